// Stand-in for the Tencent COS (cloud object storage) Android SDK, which no registry serves.
// Uploads go as one plain HTTP PUT of the file to the bucket's endpoint (see TransferManager).
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;

/**
 * Puts a local file into the bucket under cosPath.
 */
public class PutObjectRequest extends CosXmlRequest {
    private final String cosPath;
    private final String srcPath;

    public PutObjectRequest(String bucket, String cosPath, String srcPath) {
        super(bucket);
        this.cosPath = cosPath;
        this.srcPath = srcPath;
    }

    public String getCosPath() {
        return cosPath;
    }

    public String getSrcPath() {
        return srcPath;
    }
}
