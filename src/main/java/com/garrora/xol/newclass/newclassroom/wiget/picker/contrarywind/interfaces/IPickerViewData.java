/*
 * Supplies the text a picker wheel shows for one data item.
 */
package com.garrora.xol.newclass.newclassroom.wiget.picker.contrarywind.interfaces;

/**
 * 对wheelview 进行数据的设置
 */
public interface IPickerViewData {
    String getPickerViewText();
}
