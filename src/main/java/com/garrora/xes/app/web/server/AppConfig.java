/*
 * Registers AndServer website content from storage, rooted at the path CoreService received in its
 * latest start intent; that path is null before any start.
 */
package com.garrora.xes.app.web.server;

import android.content.Context;

import com.yanzhenjie.andserver.framework.config.WebConfig;
import com.yanzhenjie.andserver.framework.website.StorageWebsite;

/**
 * 功能：web配置
 */
public class AppConfig implements WebConfig {

    @Override
    public void onConfig(Context context, Delegate config) {
        String rootPath = CoreService.getRootPath();
        config.addWebsite(new StorageWebsite(rootPath));
    }
}
