/*
 * Callback for an asynchronous result: a success value, a failure with message, or progress.
 */
package com.elbevio.quadelix.subjectivequestion.util;

public interface ResultCallBack<T> {

    void onSuccess(T t);

    void onFailure(Exception e, String msg);

    void onLoading(long total, long current, boolean isUpLoading);
}
