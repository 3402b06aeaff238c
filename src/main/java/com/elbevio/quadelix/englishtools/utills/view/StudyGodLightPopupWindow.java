/*
 * Shows a small fixed-size popup with a set prompt text and two buttons that play a scale
 * animation. Each button records the click through MethodAgent and then closes the popup, unless
 * MethodAgent.trackSwitch is on, in which case the popup stays open. The overridden size setters
 * ignore their arguments and keep the popup at 255×126 dp.
 */
package com.elbevio.quadelix.englishtools.utills.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.utils.AnimationUtils;
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.quadelix.englishtools.R;
import com.elbevio.quadelix.viewtools.view.BasePopupWindow;

/**
 * 描述: 学神之灯弹窗
 */
public class StudyGodLightPopupWindow extends BasePopupWindow {

    private Activity mActivity;

    public StudyGodLightPopupWindow(Activity activity) {
        super(activity);
        mActivity = activity;
        initView();
    }

    private void initView() {
        View view = View.inflate(mActivity, R.layout.ent_pop_study_god_light_layout, null);


        ((TextView)view.findViewById(R.id.title)).setText("亲爱的同学\n" +
                "若认真思考过后，本题还是没有思路，\n" +
                "那就让学神之灯，助你解题！");

        // The two buttons are the layout's video_parse and view_parse views, and both are passed
        // together to the scale animation.
        Button btSeeVideo = view.findViewById(R.id.video_parse);
        Button btWriteAnswer = view.findViewById(R.id.view_parse);
        AnimationUtils.setScaleAnimation(mActivity, btSeeVideo, btWriteAnswer);

        btSeeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                // When the tracking switch is on, the click is only recorded and the popup remains
                // visible.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                dismiss();
            }
        });
        btWriteAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                dismiss();
            }
        });

        // These layout params match the 255×126 dp enforced by setWidth and setHeight below, so
        // the content and the window agree in size.
        view.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtil.dipToPx(mActivity,255),DisplayUtil.dipToPx(mActivity,126)));
        setContentView(view);
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.bcm_ActionSheetDialogAnimation);

    }

    @Override
    public void setWidth(int width) {
        // Uses the app-wide BcmptInitor.context rather than the activity for the dp conversion, so
        // whatever width the base class asks for is replaced.
        super.setWidth(DisplayUtil.dipToPx(BcmptInitor.context,255));
    }

    @Override
    public void setHeight(int height) {
        super.setHeight(DisplayUtil.dipToPx(BcmptInitor.context,126));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
