/*
 * Interface for index-based item lookup, item count and reverse index lookup.
 */
package com.garrora.xes.business.ucenter.utils;

public interface WheelAdapter<T> {

  T getItem(int index);

  int getItemsCount();

  int indexOf(T t);
}
