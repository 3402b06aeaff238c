/*
 * Supplies the phone layout for the base questionnaire survey view. getLayout names the layout
 * resource, and initView binds mRootView, tv_term, tv_ok and rc_content, which are fields
 * inherited from BaseQuestionnaireSurveyView.
 */
package com.garrora.online_new_phone.newclassroom.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.newclassroom.wiget.BaseQuestionnaireSurveyView;

public class PhoneQuestionnaireSurveyView extends BaseQuestionnaireSurveyView {
    public PhoneQuestionnaireSurveyView(Context context) {
        super(context);
    }

    public PhoneQuestionnaireSurveyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneQuestionnaireSurveyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayout() {
        return R.layout.online_xolsc_business_questionnaire_survey_phone;
    }

    /**
     * Each id looked up here must exist in the layout returned by getLayout, or the matching field
     * is left null.
     */
    @Override
    protected void initView() {
        mRootView = (RelativeLayout) findViewById(R.id.rl_root);
        tv_term = (TextView) findViewById(R.id.tv_term);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        rc_content = (RecyclerView) findViewById(R.id.rc_content);
    }
}
