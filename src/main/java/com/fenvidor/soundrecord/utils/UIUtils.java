/*
 * Converts between dp, sp and pixels using the context's display metrics; a null context yields 0.
 */
package com.fenvidor.soundrecord.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class UIUtils {
    public static float dp2px(Context cxt, float dp) {
        return dip2px(cxt, dp);
    }

    public static int dp2px(Context cxt, int dp) {
        // Casting truncates, so 10dp at density 2.75 gives 27, not 27.5.
        return (int) dip2px(cxt, dp);
    }

    public static float dip2px(Context cxt, float dp) {
        if (cxt == null) {
            return 0f;
        }
        DisplayMetrics d = cxt.getResources().getDisplayMetrics();
        // dp is multiplied by the display density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, d);
    }

    public static float sp2px(Context cxt, float sp) {
        if (cxt == null) {
            return 0f;
        }
        DisplayMetrics d = cxt.getResources().getDisplayMetrics();
        // Uses the scaled density, so sp follows the user's font size.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, d);
    }

    public static float px2dip(Context cxt, float pxValue) {
        if (cxt == null) {
            return 0f;
        }
        final float scale = cxt.getResources().getDisplayMetrics().density;
        // Inverse of the dp conversion: 275px at density 2.75 gives 100.
        return pxValue / scale;
    }
}
