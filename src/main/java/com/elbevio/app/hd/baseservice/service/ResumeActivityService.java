/*
 * ARouter provider contract through which activity creation and resume events are passed to an
 * implementing module.
 */
package com.elbevio.app.hd.baseservice.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 说明：保持应用还原相关
 */
public interface ResumeActivityService extends IProvider {

    /**
     * 应用生命周期相关解耦
     */
    void resumeActivity(Activity activity);

    void onCreateActivity(Activity activity);
}
