/*
 * Handles a redownload request from the web layer: only a name equal to
 * SoUtil.CLOUDLEANRING_H5_FILENAME makes ResourceUpdateHelper requestAll for
 * SoUtil.CLOUDLEANRING_H5, and other names are ignored.
 */
package com.elbevio.quadelix.bcmpt.download.util;

import com.garrora.xes.app.web.RedownloadListener;
import com.elbevio.quadelix.bcmpt.download.model.ResourceUpdateHelper;

public class H5Redownload implements RedownloadListener {
    @Override
    public void onRedownload(String fileName) {
        if (fileName.equals(SoUtil.CLOUDLEANRING_H5_FILENAME)) {
            ResourceUpdateHelper.getInstance().requestAll(SoUtil.CLOUDLEANRING_H5);
        }
    }
}
