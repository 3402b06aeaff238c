/*
 * Contract for a configurable animated progress indicator; setters return IProgressParameter so
 * configuration calls can be chained, and start, pause, resume and stop drive the animation.
 */
package com.garrora.xol.newclass.online.ui.progressbar;

public interface IProgressParameter {
    IProgressParameter setDuration(int duration);

    IProgressParameter setBgColor(int color);

    IProgressParameter setProgressColor(int color);

    IProgressParameter setProgressContinuously(float progress);

    IProgressParameter setProgressListener(IProgressListener listener);

    void startProgressAnimation();

    void resumeProgressAnimation();

    void pauseProgressAnimation();

    void stopProgressAnimation();
}
