/*
 * Phone variant of ChallengeAnalysisView that only overrides getLayout to return its own phone
 * layout resource.
 */
package com.garrora.xol.newclass.interact.ui.challenge.view.phone;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.challenge.view.ChallengeAnalysisView;

public class ChallengeAnalysisPhoneView extends ChallengeAnalysisView {
    public ChallengeAnalysisPhoneView(Context context) {
        // The one- and two-argument constructors chain down to the three-argument one, with null
        // attributes and style 0.
        this(context,null);
    }

    public ChallengeAnalysisPhoneView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ChallengeAnalysisPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayout() {
        return R.layout.online_xolsc_pop_anlysis_view_phone;
    }
}
