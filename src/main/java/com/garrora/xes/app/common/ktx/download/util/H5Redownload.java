/*
 * Reacts to a damaged H5 file by asking ResourceUpdateHelper to download every known H5 package
 * again.
 */
package com.garrora.xes.app.common.ktx.download.util;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.web.RedownloadListener;

public class H5Redownload implements RedownloadListener {

    @Override
    public void onRedownload(String fileName) {
        // Names outside SoUtil.h5ResFileNames are ignored, and the request fires only in slim APK
        // builds.
        if (SoUtil.h5ResFileNames.contains(fileName)) {
            //针对静默包，当h5..zip损坏的时候，直接请求所有的h5包进行下载
            if(XesApplicationUtil.INSTANCE.getBuildSlimApk()) {
                // Requests the whole h5ResFiles list, not just the damaged file.
                ResourceUpdateHelper.getInstance().requestAll("h5", SoUtil.h5ResFiles.toArray(new String[0]));
            }
        }
    }
}
