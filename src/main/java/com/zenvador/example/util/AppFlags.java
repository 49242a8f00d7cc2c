package com.zenvador.example.util;

/**
 * Alternation flags of the list's ad rows: mode for banner rows, defaultMode for native rows.
 */
public class AppFlags {
    public static int mode = 0;
    public static int defaultMode = 0;
}
