/*
 * Serializable result carrying one flag, fullFixedup, which reads false until setFullFixedup is
 * called.
 */
package com.elbevio.quadelix.subjectivequestion.bean;

import java.io.Serializable;

public class FixUpAnswerResult implements Serializable {

    /**
     * 完全补出
     */
    private boolean fullFixedup;

    public boolean isFullFixedup() {
        return fullFixedup;
    }

    public void setFullFixedup(boolean fullFixedup) {
        this.fullFixedup = fullFixedup;
    }
}
