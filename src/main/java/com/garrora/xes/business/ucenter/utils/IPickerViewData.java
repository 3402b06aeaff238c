package com.garrora.xes.business.ucenter.utils;

/**
 * Supplies the text a picker shows for one item.
 */
public interface IPickerViewData {
    /**
     * 显示的名字.
     *
     * @return 名字.如果名字是多语言, 则需要处理.
     */
    String getPickerViewText();
}
