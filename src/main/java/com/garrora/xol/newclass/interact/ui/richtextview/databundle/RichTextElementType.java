/*
 * Tags each kind of rich text element so that a reader can cast to the matching bundle.
 */
package com.garrora.xol.newclass.interact.ui.richtextview.databundle;

public enum RichTextElementType {
  RICHTEXT_ELEMNET_TYPE_TEXT,
  RICHTEXT_ELEMNET_TYPE_IMAGE,
  RICHTEXT_ELEMNET_TYPE_AUDIO,
  RICHTEXT_ELEMNET_TYPE_VIDEO,
  RICHTEXT_ELEMENT_TYPE_BLANKS,
}
