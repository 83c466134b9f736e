/*
 * Searches a view tree depth first for a visible, laid-out TextView with exact text, and climbs
 * from a found view to the item a RecyclerView holds. Together they let tests tap a list row by
 * the label a user reads, even when the label is nested deep inside the row.
 */
package com.quavetor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Finds what a screen shows by its text, as a person reads it.
 */
public final class Views {

    private Views() {
    }

    /**
     * The first shown TextView under root whose text is text and that has a height, or null.
     */
    public static TextView text(View root, String text) {
        // An invisible or gone view hides its whole subtree, so the search returns here without
        // visiting any children.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares against the CharSequence directly, so styled text still matches.
        // A zero-height view is skipped because it takes no room on screen, even if its text
        // matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.getHeight() > 0) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The row of a list that holds the view.
     */
    public static View row(View view) {
        // The view must lie inside a RecyclerView, since the loop has no other stop. The result is
        // the direct child of the list, which is the item view a tap on the row lands on.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
