/*
 * Package-private holder pairing a video URL with a recorded-time value.
 */
package com.elbevio.quadelix.classlearn.videohomework;

public class HomeworkVideoUploadResultBean {
    String videoUrl;
    long videoRecordTime;
}
