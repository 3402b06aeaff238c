/*
 * Receives each clicked view from TrackMethod after the click is recorded.
 */
package com.garrora.xes.app.trackersdk.asm.inter;

import android.view.View;

public interface IVisualizedAgent {
    public void onViewClicked(View view);
}
