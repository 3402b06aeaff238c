// Stand-in for the Tencent COS (cloud object storage) Android SDK, which no registry serves.
// Uploads go as one plain HTTP PUT of the file to the bucket's endpoint (see TransferManager).
package com.tencent.cos.xml.model.tag;

/**
 * A started multipart upload: bucket, key and the id that resumes it.
 */
public class InitiateMultipartUpload {
    public String bucket;
    public String key;
    public String uploadId;
}
