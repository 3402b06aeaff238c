/*
 * Gives a wheel its items by index, their count, and the index of a given item.
 */
package com.garrora.xol.newclass.newclassroom.wiget.picker.contrarywind.adapter;

public interface WheelAdapter<T> {

    T getItem(int index);

    int getItemsCount();

    int indexOf(T o);
}
