/*
 * Helps Robolectric tests wait for the API and read a screen. waitUntil runs the paused main
 * looper over and over, so callbacks that background threads post to it are delivered, until a
 * condition holds. shownTexts and withText both rest on shownViews, which walks the visible part
 * of a view tree.
 */
package com.calmevel.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: runs the main looper while the API answers, and reads what a screen shows.
 */
public final class Screens {

    /**
     * Idles the main looper before each check, so the condition is first tested after the pending
     * main-thread work runs. It polls every 20 ms and throws once a failed check comes more than
     * 10 seconds of wall time after the start. An interrupt during the sleep also fails the test.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the views that are shown, in layout order. */
    public static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : shownViews(root)) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The first shown view whose text is the given one. */
    public static View withText(View root, String text) {
        for (View view : shownViews(root)) {
            // Matches the exact text only. With several matches, the first in depth-first order
            // wins, so a parent row's text beats its children's texts.
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /**
     * Walks the tree depth-first, each view before its children and children in index order. An
     * INVISIBLE or GONE view is dropped together with its whole subtree, even where a child is
     * itself VISIBLE.
     */
    private static List<View> shownViews(View root) {
        List<View> views = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE) {
            views.add(root);
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    views.addAll(shownViews(((ViewGroup) root).getChildAt(i)));
                }
            }
        }
        return views;
    }
}
