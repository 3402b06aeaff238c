package com.elbevio.jazhanghui.activity;

import android.widget.Toast;

import com.elbevio.jazhanghui.dto.DownloadResponse;
import com.elbevio.jazhanghui.httpTask.TaskCallback;

/**
 * 手动检查更新：收起进度框，有新版本提示更新，没有则提示已是最新；失败时提示
 */
class ManualUpdateCallback extends TaskCallback<DownloadResponse, Object> {

    private final IndexActivity activity;

    ManualUpdateCallback(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DownloadResponse res) {
        activity.progressDialog.dismiss();
        activity.downloadResponse = res;
        IndexActivity.showManualUpdateResult(activity);
    }

    @Override
    public void onFailure(Throwable error, String content) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "检查更新失败，请稍后再试", Toast.LENGTH_SHORT).show();
    }
}
