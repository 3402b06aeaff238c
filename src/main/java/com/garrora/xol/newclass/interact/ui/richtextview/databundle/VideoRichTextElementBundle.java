/*
 * Data for a video element, with its source link, the images for each playback status and the
 * current status.
 */
package com.garrora.xol.newclass.interact.ui.richtextview.databundle;

import android.graphics.drawable.Drawable;

import java.util.List;

public class VideoRichTextElementBundle extends RichTextElementBundle {
  public String videoUrl;
  public List<Drawable> statusImages;
  public int status;

  public VideoRichTextElementBundle() {
    this.elementType = RichTextElementType.RICHTEXT_ELEMNET_TYPE_VIDEO;
  }
}
