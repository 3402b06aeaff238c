/*
 * Callback that receives whole-number download percentages computed by the progress response body.
 */
package com.garrora.xes.app.resource.glide.progressmodel;

public interface ProgressListener {

    void onProgress(int progress);

}
