/*
 * Callback pair that reports the start and the end of a zip compression.
 */
package com.elbevio.app.hd.basecommon.listerner;

public interface ZipCompressListener {

    void compressStart();

    void compressEnd();
}
