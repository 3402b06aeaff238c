/*
 * Groups a teacher View with its width, height and fromLayout value as public fields; toString
 * prints all four, the view through its own toString.
 */
package com.garrora.xol.newclass.online.model;

import android.view.View;

public class TeacherViewBeen {

    public int fromLayout;
    public int width;
    public int height;
    public View teacherView;


    @Override
    public String toString() {
        return "TeacherViewBeen{" +
                "fromLayout=" + fromLayout +
                ", width=" + width +
                ", height=" + height +
                ", teacherView=" + teacherView +
                '}';
    }
}
