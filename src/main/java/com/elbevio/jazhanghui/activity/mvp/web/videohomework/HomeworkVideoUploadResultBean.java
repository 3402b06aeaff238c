/*
 * Holds an uploaded video's URL and recording time, both package-private.
 */
package com.elbevio.jazhanghui.activity.mvp.web.videohomework;

public class HomeworkVideoUploadResultBean {
    String videoUrl;
    long videoRecordTime;
}
