/*
 * Answer data for rich text, which holds whether filling is in progress, the per-blank states and
 * a title colour.
 */
package com.garrora.xol.newclass.interact.ui.richtextview.databundle;

import com.garrora.xol.newclass.interact.ui.richtextview.blanksubview.GapFillingViewStateInfo;

import java.util.List;

public class RichTextAnswerBundle {

  public boolean isFilling;
  public List<GapFillingViewStateInfo> answerInfoList;
  public String titleColor;
}
