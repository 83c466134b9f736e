/*
 * Same divider as CommonItemDecoration, sized at 10dp through its protected constructor.
 */
package com.quavetor.widget;

/**
 * A 10dp grey gap under every item of a list, for lists of cards.
 */
public class CommonBigItemDecoration extends CommonItemDecoration {

    public CommonBigItemDecoration() {
        super(10);
    }
}
