// Stand-in for the Tencent COS (cloud object storage) Android SDK, which no registry serves.
// Uploads go as one plain HTTP PUT of the file to the bucket's endpoint (see TransferManager).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.model.object.PutObjectRequest;

/**
 * Starts uploads. The object goes to {scheme}://{bucket}.cos.{region}.myqcloud.com/{cosPath};
 * the system property "cos.endpoint" (a base url such as http://127.0.0.1:8080) replaces that
 * host, so runs and tests can point uploads at a local server.
 */
public class TransferManager {
    private final CosXmlService service;
    private final TransferConfig config;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    /**
     * Starts the upload on a background thread and returns its task, on which the listeners are
     * set. uploadId (resuming a multipart upload) is not used: every upload is one request.
     */
    public COSXMLUploadTask upload(PutObjectRequest request, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(request, objectUrl(request));
        task.start();
        return task;
    }

    String objectUrl(PutObjectRequest request) {
        String path = request.getCosPath() == null ? "" : request.getCosPath();
        if (!path.startsWith("/")) {
            path = "/" + path;
        }
        String endpoint = System.getProperty("cos.endpoint");
        if (endpoint != null && !endpoint.isEmpty()) {
            if (endpoint.endsWith("/")) {
                endpoint = endpoint.substring(0, endpoint.length() - 1);
            }
            return endpoint + "/" + request.getBucket() + path;
        }
        CosXmlServiceConfig serviceConfig = service.getConfig();
        String scheme = serviceConfig.isHttps() ? "https" : "http";
        return scheme + "://" + request.getBucket() + ".cos." + serviceConfig.getRegion() + ".myqcloud.com" + path;
    }
}
