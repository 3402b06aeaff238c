/*
 * Declares the calls an IntegralRiseTextView exposes: setDuration and withNumber return that view
 * so they chain, then setOnEnd and start.
 */
package com.elbevio.quadelix.viewtools.intertace;

import com.elbevio.quadelix.viewtools.view.IntegralRiseTextView;

public interface IntegralRiseInterFace {
    IntegralRiseTextView setDuration(long duration);
    IntegralRiseTextView withNumber(int from, int end);
    void setOnEnd(IntegralRiseTextView.EndListener listener);
    void start();
}
