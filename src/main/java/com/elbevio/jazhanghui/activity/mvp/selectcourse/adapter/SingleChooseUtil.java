/*
 * Updates the selected flags of list items after a tap, with the same logic written twice: once
 * for BaseBean through setSelectedApp, and once for ScFilterBean through its isSelected field. The
 * tapped item is either toggled or forced on. In single-choice mode, if it ends up selected, every
 * other item is then cleared. For example, with [A on, B off], position 1, toggle and single mode:
 * B turns on, all are cleared, then B is set, leaving only B selected.
 */
package com.elbevio.jazhanghui.activity.mvp.selectcourse.adapter;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.business.purchase.base.BaseBean;
import com.elbevio.jazhanghui.activity.mvp.servicecenter.model.ScFilterBean;

import java.util.List;

public class SingleChooseUtil {

    /**
     * 用于列表单选多选
     *
     * @param _list      列表
     * @param position   当前选中item
     * @param isExchange 是否切换选中状态
     * @param canSingle  是否单选
     * @param <T>        任意列表BaseBean
     */
    public static <T extends BaseBean> void chooseItem(List<T> _list, int position,
                                                       boolean isExchange,
                                                       boolean canSingle) {
        // An empty list returns without changes. A position outside the list throws, because
        // nothing checks it.
        if (ListUtils.isEmpty(_list)) {
            return;
        }
        //isExchange传过来是否要切换 否就是直接选上；如果canSingle说明是单选，就取消其他项的选中
        if (isExchange) {
            _list.get(position).setSelectedApp(!_list.get(position).isSelectedApp());
        } else {
            if (!_list.get(position).isSelectedApp()) {
                _list.get(position).setSelectedApp(true);
            }
        }

        // In single mode, toggling off the selected item leaves every item off, because the
        // clearing only runs when the tapped item ends up selected.
        if (canSingle) {
            if (_list.get(position).isSelectedApp()) {
                // Clearing all items and then setting the tapped one again is simpler than
                // skipping it inside the loop.
                for (BaseBean bean : _list) {
                    bean.setSelectedApp(false);
                }
                _list.get(position).setSelectedApp(true);
            }
        }
    }

    /**
     * 用于服务中心列表单选多选·点击以后分别是要切换还是一律选中
     *
     * @param _list      列表
     * @param position   当前选中item
     * @param isExchange 是否切换选中状态
     * @param canSingle  是否单选
     */
    public static void chooseItemSc(List<ScFilterBean> _list, int position,
                                    boolean isExchange,
                                    boolean canSingle) {
        if (ListUtils.isEmpty(_list)) {
            return;
        }
        //isExchange传过来是否要切换 否就是直接选上；如果canSingle说明是单选，就取消其他项的选中
        if (isExchange) {
            _list.get(position).isSelected = !_list.get(position).isSelected;
        } else {
            if (!_list.get(position).isSelected) {
                _list.get(position).isSelected = true;
            }
        }

        // Same rule as in chooseItem: nothing else changes when the tapped item ends up
        // unselected.
        if (canSingle) {
            if (_list.get(position).isSelected) {
                for (ScFilterBean bean : _list) {
                    bean.isSelected = false;
                }
                _list.get(position).isSelected = true;
            }
        }
    }
}
