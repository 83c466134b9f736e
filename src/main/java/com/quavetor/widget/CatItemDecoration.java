/*
 * Reuses CommonItemDecoration, passing 10 as its divider size in dp.
 */
package com.quavetor.widget;

/**
 * A 10dp grey gap under every row of a home category page.
 */
public class CatItemDecoration extends CommonItemDecoration {

    public CatItemDecoration() {
        super(10);
    }
}
