/*
 * Data for an image element, holding its image link and the image type tag.
 */
package com.garrora.xol.newclass.interact.ui.richtextview.databundle;

public class ImageRichTextElementBundle extends RichTextElementBundle {
  public String imageUrl;

  public ImageRichTextElementBundle() {
    this.elementType = RichTextElementType.RICHTEXT_ELEMNET_TYPE_IMAGE;
  }
}
