/*
 * Turns a filter list item into a tree node: it holds child nodes, a selected flag, a tree level
 * and a reference to the list it belongs to. Getters and setters expose these, and resetSelected
 * uses the stored parentData list to clear selection.
 */
package com.elbevio.jazhanghui.beans;

import com.elbevio.jazhanghui.view.TreeList;

import java.util.ArrayList;

public class SiftConditionListData extends SiftConditionListItem implements TreeList.TreeListDataListener {

  private static final long serialVersionUID = -1L;

  public ArrayList<SiftConditionListData> childList;
  public boolean isSelected;
  public boolean isTree;
  /**
   * Null until setLevel is called.
   */
  public TreeList.TreeListDataListener.TreeLevel level;
  public ArrayList<SiftConditionListData> parentData;

  @Override
  public void resetSelected() {

    // Null or empty parentData makes the reset a no-op.
    if (parentData == null || parentData.size() <= 0) {
      return;
    }

    // Clears every entry in parentData; this instance is cleared too only if it is itself in that
    // list.
    for (SiftConditionListData data : parentData) {
      data.setSelected(false);
    }
  }

  @Override
  public boolean isTree() {
    return isTree;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public boolean isSelected() {
    return isSelected;
  }

  @Override
  public void setSelected(boolean isSelected) {
    this.isSelected = isSelected;
  }

  @Override
  public ArrayList<SiftConditionListData> getChildList() {
    return childList;
  }

  @Override
  public ArrayList<SiftConditionListData> getParentData() {
    return parentData;
  }

  @Override
  public void setParentData(ArrayList<SiftConditionListData> listdata) {
    // Stores the list reference without copying, so later changes to that list are seen by
    // resetSelected.
    parentData = listdata;
  }

  @Override
  public void setLevel(TreeList.TreeListDataListener.TreeLevel level) {
    this.level = level;
  }

  @Override
  public TreeList.TreeListDataListener.TreeLevel getLevel() {
    return level;
  }

}
