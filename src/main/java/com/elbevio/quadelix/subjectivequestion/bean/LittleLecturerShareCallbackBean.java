/*
 * Serializable holder of a single int shareStatus, which reads 0 until setShareStatus is called.
 */
package com.elbevio.quadelix.subjectivequestion.bean;

import java.io.Serializable;

public class LittleLecturerShareCallbackBean implements Serializable {

    private int shareStatus;

    public int getShareStatus() {
        return shareStatus;
    }

    public void setShareStatus(int shareStatus) {
        this.shareStatus = shareStatus;
    }
}
