/*
 * Base for the seat-list strategies: filter copies the items the subclass accepts into a new list
 * and sorts that list with the subclass's sort, leaving the input list as it was.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.data.strategy;

import java.util.ArrayList;
import java.util.List;

abstract public class CourseStrategy<T> {

    public List<T> filter(List<T> data) {
        List<T> result = new ArrayList<>();
        for (T t : data) {
            if (isMatch(t)) {
                result.add(t);
            }
        }
        sort(result);

        return result;
    }

    public abstract boolean isMatch(T data);

    public abstract int getAddAt(List<T> items, T data);

    public abstract void sort(List<T> items);

}
