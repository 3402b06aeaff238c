/*
 * Data for a blanks element, which holds the list of per-blank states, the selected blank index
 * and flags for filling and deleting.
 */
package com.garrora.xol.newclass.interact.ui.richtextview.databundle;

import com.garrora.xol.newclass.interact.ui.richtextview.blanksubview.GapFillingViewStateInfo;

import java.util.List;

public class BlanksRichTextElementBundle extends RichTextElementBundle {

  public String defualtContent;
  public String editContent;
  public int start;
  public int end;
  public List<GapFillingViewStateInfo> fillList;
  public String headStr;
  public GapFillingViewStateInfo spellStateInfo;
  public String fillText;
  public int index;
  public int blankIndex;
  public boolean isFillBlank;
  public boolean isFillBlankDelete = false;
  public boolean isDelete = false;
  public int keyboardType;

  public BlanksRichTextElementBundle() {
    this.elementType = RichTextElementType.RICHTEXT_ELEMENT_TYPE_BLANKS;
  }

  /**
   * Returns null when blankIndex lies outside fillList. fillList must be non-null.
   */
  public String getFillSelectedContent() {
    if (blankIndex < 0 || blankIndex >= fillList.size()) {
      return null;
    }
    return fillList.get(blankIndex).content;
  }
}
