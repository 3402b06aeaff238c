/*
 * Holds the pen settings for drawing and for notes, each starting at a fixed default.
 */
package com.garrora.xol.base.business.global;

/**
 * 画笔相关信息
 */
public class GraffitiInfo {
    public int colorPosition = 0;
    public int penProgress = 3;
    public int noteColorPosition = 8;
    public float notePenSize = 2.0f;
    public int notePenProgress = 2;
}
