/*
 * Carries the element that was clicked inside the rich text.
 */
package com.garrora.xol.newclass.interact.ui.richtextview.databundle;

public class RichTextClickDataBundle {

  public RichTextElementBundle mRichTextElementBundle;

}
