// Stand-in for AndroidPdfViewer (com.github.barteksc), which no registry here serves.
package com.github.barteksc.pdfviewer.listener;

/** Told when a document cannot be opened or drawn. */
public interface OnErrorListener {
    void onError(Throwable t);
}
