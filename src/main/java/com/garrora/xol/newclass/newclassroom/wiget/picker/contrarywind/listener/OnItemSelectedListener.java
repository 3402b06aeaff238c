/*
 * Receives the index of the item chosen on a wheel.
 */
package com.garrora.xol.newclass.newclassroom.wiget.picker.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
