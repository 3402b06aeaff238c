/*
 * Receives progress counts while an operation runs, then its result or its failure.
 */
package com.elbevio.jazhanghui.activity.widget;

public interface ResultCallBack<T> {

    void onLoading(long total, long current, boolean isUploading);

    void onSuccess(T t);

    void onFailure(Exception ex, String message);
}
