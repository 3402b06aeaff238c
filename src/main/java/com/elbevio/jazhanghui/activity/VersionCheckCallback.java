package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.dto.DownloadResponse;
import com.elbevio.jazhanghui.httpTask.TaskCallback;

/**
 * 进首页时自动检查新版本：有结果就按强制更新、提示更新或只标记新版本处理；失败不打扰用户
 */
class VersionCheckCallback extends TaskCallback<DownloadResponse, Object> {

    private final IndexActivity activity;

    VersionCheckCallback(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DownloadResponse res) {
        activity.downloadResponse = res;
        IndexActivity.showAutoUpdateResult(activity);
    }

    @Override
    public void onFailure(Throwable error, String content) {
    }
}
