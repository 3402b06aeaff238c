/*
 * Data for a plain text element, holding its string and the text type tag.
 */
package com.garrora.xol.newclass.interact.ui.richtextview.databundle;

public class TextRichTextElementBundle extends RichTextElementBundle {
  public String contentStr;

  public TextRichTextElementBundle() {
    this.elementType = RichTextElementType.RICHTEXT_ELEMNET_TYPE_TEXT;
  }
}
