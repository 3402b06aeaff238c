package com.garrora.online.rule;

import com.garrora.online.py.WXTGraffitiEngine;

/**
 * The set squares (message types 12 and 14). Lengths are relative to the canvas width.
 */
public class TriangularRulerExtension {

    public static final WXTGraffitiEngine.ExtensionFactory FACTORY12 = new WXTGraffitiEngine.ExtensionFactory(12);
    public static final WXTGraffitiEngine.ExtensionFactory FACTORY14 = new WXTGraffitiEngine.ExtensionFactory(14);

    public static float RULER_BASE_HEIGHT;
    public static boolean CENTER_COLOR_OVERLAY;
    public static int BG_FILL_COLOR;
    public static int CENTER_COLOR;
    public static float SIDES_WIDTH;
    public static float RULER_INTERVAL;
    public static float RULER_PADDING_LEFT;
    public static float TEXT_SIZE;
    public static float TEXT_MARGIN_LEFT;
    public static float TEXT_MARGIN_BOTTOM;
    public static int RULER_TEXT_COLOR;
    public static float[] RULER_HEIGHT_LIST;
}
