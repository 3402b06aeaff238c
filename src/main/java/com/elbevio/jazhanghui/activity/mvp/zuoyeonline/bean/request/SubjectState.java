/*
 * Single shared holder of an OnLineDetailData, reached through INSTANCE. The field starts null,
 * any caller may replace it, and nothing synchronizes reads and writes.
 */
package com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.request;

import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.seaside.OnLineDetailData;

public class SubjectState {

    public static final SubjectState INSTANCE = new SubjectState();

    private SubjectState() {
    }

    OnLineDetailData mOnLineDetailData;

    public OnLineDetailData getOnLineDetailData() {
        return mOnLineDetailData;
    }

    public void setOnLineDetailData(OnLineDetailData onLineDetailData) {
        this.mOnLineDetailData = onLineDetailData;
    }
}
