/*
 * Callback set through which a courseware load reports item counts, byte size, progress, position
 * and its finished, failed or checked outcome.
 */
package com.garrora.xol.newclass.newclassroom.courseware.load;

public interface ICourseWareLoadCheck {

    void onLoadData(int filed, int success);

    void onLoadDataSize(long len);

    void onLoadProgress(int progress);

    void onLoadFinished();

    void onLoadFail();

    void onCourseWareCheckFinish();

    void onCourseExist(boolean operation);

    void onCourseWareLoad(int size, int pos, long total);

    void onAudioAndVideoPackageLoadedNumber(int number);

}
