/*
 * Small-class phone variant of ChallengeAnalysisView; its getLayout returns its own layout
 * resource.
 */
package com.garrora.xol.newclass.interact.ui.challenge.view.phone.smallclass;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.challenge.view.ChallengeAnalysisView;

public class AnalysisSmallPhoneView extends ChallengeAnalysisView {
    /**
     * Each constructor calls the matching base constructor directly instead of chaining within
     * this class.
     */
    public AnalysisSmallPhoneView(Context context) {
        super(context);
    }

    public AnalysisSmallPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnalysisSmallPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayout() {
        return R.layout.online_xolsc_view_anlysis_phone_small;
    }
}
