/*
 * Single-method callback that hands its implementer a list of FilePoint download entries.
 */
package com.garrora.xol.newclass.newclassroom.courseware.load;

import com.garrora.xes.app.download.model.FilePoint;

import java.util.ArrayList;

public interface ICourseWareLoadCallBack {

    void OnSuccess(ArrayList<FilePoint> list);
}
