package com.garrora.online.rule;

import com.garrora.online.py.WXTGraffitiEngine;

/**
 * The straight ruler the teacher lays on the board (message type 11). Its look is set from the
 * classroom before the engine draws it; lengths are relative to the canvas width.
 */
public class RulerExtension {

    public static final WXTGraffitiEngine.ExtensionFactory FACTORY = new WXTGraffitiEngine.ExtensionFactory(11);

    public static float BG_HEIGHT;
    public static int BG_FILL_COLOR;
    public static int RULER_COLOR;
    public static int BG_RULER_MARK_COLOR;
    public static boolean RULER_MARK_COLOR_OVERLAY;
    public static float RULER_STORE_WIDTH;
    public static float RULER_PADDING_LEFT;
    public static float RULER_BASE_HEIGHT;
    /** Distance between two marks. */
    public static float RULER_INTERVAL;
    public static float RULER_LINE_WIDTH;
    public static float RULER_TEXT_SIZE;
    public static float FILL_TEXT_SIZE;
    public static float FILL_TEXT_PADDING_BOTTOM;
    /** Mark heights, repeated along the ruler. */
    public static float[] RULER_HEIGHT_LIST;
}
