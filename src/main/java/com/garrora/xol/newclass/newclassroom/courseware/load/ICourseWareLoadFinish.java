/*
 * Package-private callback with one method, called when a courseware load has finished.
 */
package com.garrora.xol.newclass.newclassroom.courseware.load;

interface ICourseWareLoadFinish {

    void onLoadFinished();
}
