/*
 * Implements each TalEvalResultListener callback as an empty method, so subclasses can override
 * only the evaluation events they handle, such as success, failure or volume updates, and ignore
 * the rest.
 */
package com.elbevio.quadelix.subjectivequestion.listener;

import com.elbevio.quadelix.talvoice.TalEvalResultListener;

public class EnRecordResultListenerAdapter implements TalEvalResultListener {

    @Override
    public void evalBegin() {

    }

    @Override
    public void evalCancel(String s) {

    }

    @Override
    public void evalFailed(int i, String s) {

    }

    @Override
    public void evalRealTimeResult(String s) {

    }

    @Override
    public void evalRecordLengthOut() {

    }

    @Override
    public void evalSuccess(String s, int i) {

    }

    @Override
    public void evalVolumeUpdate(int i) {

    }
}
