package com.zenvador.example.util;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

/**
 * Replaces one of Typeface's static defaults (such as SERIF) with a font from the assets.
 */
public class FontOverride {

    public static void setCustomFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        final Typeface customFont = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            final Field staticField = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            staticField.setAccessible(true);
            staticField.set(null, customFont);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
