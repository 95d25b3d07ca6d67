/*
 * Converts dp to whole pixels using the system display density, so 10dp at density 2.0 gives 20.
 */
package com.calmevel.shoppingguide.util.display;

import android.content.res.Resources;

public class DisplayUtil {

    public static int dpToPx(double dp) {
        return (int) Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
