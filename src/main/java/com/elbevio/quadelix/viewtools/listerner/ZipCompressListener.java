/*
 * Callback pair that marks the start and the end of a zip extraction, as DownloadJsSdkHelper uses
 * it.
 */
package com.elbevio.quadelix.viewtools.listerner;

public interface ZipCompressListener {

    void compressStart();

    void compressEnd();

}
