// Stand-in for the Tencent COS (cloud object storage) Android SDK, which no registry serves.
// Uploads go as one plain HTTP PUT of the file to the bucket's endpoint (see TransferManager).
package com.tencent.cos.xml.model;

import java.util.List;
import java.util.Map;

/**
 * A successful reply: its headers and the address the object can be read at.
 */
public class CosXmlResult {
    public int httpCode;
    public Map<String, List<String>> headers;
    public String accessUrl;
}
