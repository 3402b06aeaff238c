/*
 * Callback that reports, as three flags, whether courseware exists, whether its zip exists and
 * whether its files are valid.
 */
package com.garrora.xol.newclass.newclassroom.courseware.load;

public interface ICourseWareStateCheck {

    void onIsExistAndLoadFinished(boolean isExist, boolean isZipExist, boolean isFileValid);
}
