/*
 * Converts dp to whole pixels using the system display density, rounding to the nearest: 10 dp at
 * density 2.625 gives 26.
 */
package com.mivario.shoppingguide.util.common;

import android.content.res.Resources;

/**
 * @desc 屏幕尺寸工具
 */
public class DisplayUtil {

    /** dp转px */
    public static int dpToPx(double dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }
}
