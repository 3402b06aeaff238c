/*
 * Data for an audio element in rich text, with its source link, the images for each playback
 * status and the current status.
 */
package com.garrora.xol.newclass.interact.ui.richtextview.databundle;

import android.graphics.drawable.Drawable;

import java.util.List;

public class AudioRichTextElementBundle extends RichTextElementBundle {
  public String audioUrl;
  public List<Drawable> statusImages;
  public int status;

  public AudioRichTextElementBundle() {
    this.elementType = RichTextElementType.RICHTEXT_ELEMNET_TYPE_AUDIO;
  }
}
