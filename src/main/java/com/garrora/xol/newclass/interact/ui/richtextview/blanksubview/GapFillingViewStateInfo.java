/*
 * Plain holder for one blank's text, colours, index and error flag.
 */
package com.garrora.xol.newclass.interact.ui.richtextview.blanksubview;

public class GapFillingViewStateInfo {
    public String  content;
    public String  color;
    public String  leftColor;
    public int     index;

    public boolean isError;
}
