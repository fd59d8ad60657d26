/*
 * Sets a TextView's typeface from a FontType choice.
 */
package com.velnotra.common.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class FontHelper {

    public enum FontType {
        FONTBRUSHSCRIPTSTD, FONTREGULAR
    }

    public static void applyFont(Context context, TextView textView, FontType fontType) {
        // Only FONTBRUSHSCRIPTSTD gets the platform's cursive family; any other value, null
        // included, falls back to the default typeface.
        if (fontType == FontType.FONTBRUSHSCRIPTSTD)
            textView.setTypeface(Typeface.create("cursive", Typeface.NORMAL));
        else
            textView.setTypeface(Typeface.DEFAULT);
    }
}
