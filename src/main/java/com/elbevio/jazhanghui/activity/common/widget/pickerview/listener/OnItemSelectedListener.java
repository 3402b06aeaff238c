/*
 * Single-method callback that receives the int index of the chosen item.
 */
package com.elbevio.jazhanghui.activity.common.widget.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int i);
}
