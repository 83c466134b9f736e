/*
 * Subclass that passes 5 as the divider size in dp.
 */
package com.quavetor.widget;

/**
 * A 5dp grey gap under every item of a list.
 */
public class CommonNormalItemDecoration extends CommonItemDecoration {

    public CommonNormalItemDecoration() {
        super(5);
    }
}
