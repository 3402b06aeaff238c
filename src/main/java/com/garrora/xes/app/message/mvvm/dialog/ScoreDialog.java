/*
 * Shows a centered dialog holding an image, whose address is read from preferences, and two
 * buttons. One button only closes the dialog. The other opens an in-app web page when a stored
 * link exists. The overridden getters supply layout, gravity, size and animation values to
 * BaseDialog, and initView binds the views and wires both buttons. Each tap reports the button's
 * name through TrackAgent under one shared event id and then dismisses the dialog.
 */
package com.garrora.xes.app.message.mvvm.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.dialog.BaseDialog;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.plugin.classgroup.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.HashMap;
import java.util.List;

public class ScoreDialog extends BaseDialog {
    TextView close;
    TextView please;
    ImageView mIvCourseAssess;

    /**
     * Uses the dialogStyle theme for the window.
     */
    public ScoreDialog(Context context) {
        super(context, R.style.dialogStyle);
    }


    @Override
    public int getAnimations() {
        return 0;
    }

    @Override
    public List<View> getEyeProtectionView() {
        return null;
    }

    @Override
    public int getLayoutHeight() {
        return 0;
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutWidth() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_score;
    }

    @Override
    public void initView() {
        // These lookups need the dialog_score layout to be set on the dialog already; before that
        // they find nothing.
        close = (TextView) findViewById(R.id.text_close);
        please = (TextView) findViewById(R.id.text_please);
        mIvCourseAssess = (ImageView) findViewById(R.id.iv_course_assess);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                HashMap<String, String> map = new HashMap<>();
                // Both buttons report under the same event id and differ only by this button_name
                // value.
                map.put("button_name", "关闭");
                TrackAgent.getInstance().track("12-007-004$0.0.5", map);
                ScoreDialog.this.dismiss();
            }
        });
        please.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                // Navigation happens only when the stored link is non-empty. Tracking and
                // dismissal run either way, so with no link the button behaves like the close
                // button apart from its reported name.
                if (!TextUtils.isEmpty(PreferenceUtil.getStr("class_banner_url")))
                    ARouter.getInstance().build("/xes/app/AppWebViewActivity").withString("url", PreferenceUtil.getStr("class_banner_url")).navigation();
                HashMap<String, String> map = new HashMap<>();
                map.put("button_name", "邀请好友");
                TrackAgent.getInstance().track("12-007-004$0.0.5", map);
                ScoreDialog.this.dismiss();
            }
        });
        // The stored image address is passed to the loader as-is, even when it is empty.
        String strUrl = PreferenceUtil.getStr("comment_class_toast_img");
        ImageLoaderManager.getInstance().loadImage(strUrl,mIvCourseAssess);
    }
}
