/*
 * Serializable bundle of a CourseWare with a page index and page id; fields are public, unchecked,
 * and default to null, 0 and null.
 */
package com.garrora.xol.newclass.newclassroom.bean;

import java.io.Serializable;

public class CourseWareSizeInfo implements Serializable {
    public CourseWare data;
    public int currentIndex;
    public String pageId;

    @Override
    public String toString() {
        return "CourseWareSizeInfo{" +
                "data=" + data +
                ", currentIndex=" + currentIndex +
                ", pageId='" + pageId + '\'' +
                '}';
    }
}
