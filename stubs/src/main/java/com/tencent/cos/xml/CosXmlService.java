// Stand-in for the Tencent COS (cloud object storage) Android SDK, which no registry serves.
// Uploads go as one plain HTTP PUT of the file to the bucket's endpoint (see TransferManager).
package com.tencent.cos.xml;

import android.content.Context;

/**
 * The service a TransferManager uploads through.
 */
public class CosXmlService {
    private final Context context;
    private final CosXmlServiceConfig config;

    public CosXmlService(Context context, CosXmlServiceConfig config) {
        this.context = context;
        this.config = config;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    public Context getContext() {
        return context;
    }
}
