/*
 * Single-method contract giving one String for each picker item.
 */
package com.elbevio.jazhanghui.activity.common.widget.pickerview.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
