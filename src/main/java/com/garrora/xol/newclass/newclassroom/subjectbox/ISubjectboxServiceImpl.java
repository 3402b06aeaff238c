/*
 * Stores one answer-result callback and a take-view visibility flag. answer() sends a success to
 * the callback's onSuccess with the interaction id, and a failure to onError with the error text.
 * If no callback is set, nothing happens. setAnswerResultCallback must run before answer() for
 * results to arrive, and release() detaches the callback.
 */
package com.garrora.xol.newclass.newclassroom.subjectbox;

import android.content.Context;

import com.garrora.xol.newclass.interact.subjective.subjectbox.ISubjectboxService;

public class ISubjectboxServiceImpl implements ISubjectboxService {

    private boolean isShowTakeView = false;

    private IAnswerResult mIAnswerResult;

    @Override
    public void init(Context context) {

    }

    @Override
    public void answer(boolean isSuccess, String interactionId, String error) {
        if(isSuccess) {
            if(mIAnswerResult != null) {
                mIAnswerResult.onSuccess(isSuccess, interactionId);
            }
        } else {
            if(mIAnswerResult != null) {
                mIAnswerResult.onError(error);
            }
        }
    }

    @Override
    public void setAnswerResultCallback(IAnswerResult iAnswerResult) {
        this.mIAnswerResult = iAnswerResult;
    }

    @Override
    public void release() {
        // After release, answer() calls are silently dropped until a new callback is set.
        this.mIAnswerResult = null;
    }

    @Override
    public boolean isShowTakeView() {
        return isShowTakeView;
    }

    @Override
    public void setShowTakeView(boolean showAnswerView) {
        isShowTakeView = showAnswerView;
    }
}
