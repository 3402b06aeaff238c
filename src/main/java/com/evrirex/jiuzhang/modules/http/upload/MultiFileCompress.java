package com.evrirex.jiuzhang.modules.http.upload;

/**
 * Compression of the pictures chosen in the picker. The picker page creates it but hands it no
 * work: chosen pictures are returned as they are and compressed later, on upload.
 */
public class MultiFileCompress {
}
