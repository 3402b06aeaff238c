package com.elbevio.jazhanghui.fragment;

import android.os.Bundle;
import android.view.View;

import com.elbevio.jazhanghui.activity.CrossFragActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.dto.CrossRegistStatusBean;
import com.elbevio.jazhanghui.httpTask.GetCrossRegistStatusTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.DialogUtils;

/**
 * 跨报页打开时先查跨报状态：开放且有学期时显示第一个学期的班级，否则显示“尚未开始”
 */
public class CrossLoadingFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cross_loading;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new GetCrossRegistStatusTask(activity, new TaskCallback<CrossRegistStatusBean, Object>() {
            @Override
            public void onSuccess(CrossRegistStatusBean status) {
                if (!(activity instanceof CrossFragActivity) || activity.isFinishing()) {
                    return;
                }
                if (CrossFragActivity.hasCrossTerms(status)) {
                    ((CrossFragActivity) activity).showWinter(status);
                } else {
                    ((CrossFragActivity) activity).showNotStart(status);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                if (!(activity instanceof CrossFragActivity) || activity.isFinishing()) {
                    return;
                }
                DialogUtils.showCommonErrorToast(activity);
                ((CrossFragActivity) activity).showNotStart(null);
            }
        }).executeTask();
    }
}
