/*
 * Click handler held by a NoClassFragment that opens SearchConditionActivity from the fragment's
 * activity.
 */
package com.elbevio.jazhanghui.view;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elbevio.xesspeiyou.activity.SearchConditionActivity;

@NBSInstrumented
class LearningStatusView$NoClassFragment$1 implements View.OnClickListener {
    /**
     * Supplies both the Context for the Intent and the startActivity call.
     */
    final LearningStatusView.NoClassFragment fragment;

    LearningStatusView$NoClassFragment$1(LearningStatusView.NoClassFragment noClassFragment) {
        this.fragment = noClassFragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // An explicit Intent with no extras, so the new screen receives nothing from this
        // fragment.
        Intent intent = new Intent(this.fragment.getActivity(), SearchConditionActivity.class);
        this.fragment.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }
}
