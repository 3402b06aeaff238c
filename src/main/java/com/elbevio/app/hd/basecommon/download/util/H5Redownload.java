/*
 * Redownload hook for the web layer. When the url is listed in SoUtil.h5ResFileNames, it asks
 * ResourceUpdateHelper to request every H5 resource from SoUtil.getH5ResArray again; any other url
 * is ignored.
 */
package com.elbevio.app.hd.basecommon.download.util;

import com.garrora.xes.app.web.RedownloadListener;
import com.elbevio.app.hd.basecommon.download.model.ResourceUpdateHelper;

public class H5Redownload implements RedownloadListener {
    @Override
    public void onRedownload(String url) {
        if(SoUtil.h5ResFileNames.contains(url)){
            ResourceUpdateHelper.getInstance().requestAll("",SoUtil.getH5ResArray());
        }
    }
}
