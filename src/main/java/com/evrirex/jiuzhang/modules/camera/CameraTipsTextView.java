/*
 * A layout that shows one camera hint line first and switches to two configurable hint lines three
 * seconds after it is built. init inflates the layout and fills the two lines from the SDK config,
 * falling back to string resources. It then posts changeTips on the main handler, which hides the
 * single line and shows the other two.
 */
package com.evrirex.jiuzhang.modules.camera;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrirex.parentsmeeting.module.videoplayer.media.AppMainHandler;
import com.evrirex.jiuzhang.modules.SdkConfigManager;
import com.evrirex.jiuzhang.modules.buss.domain.ConfigBean;
import com.evrirex.ubiqask.sdk.R;

public class CameraTipsTextView extends LinearLayout {

    /**
     * Holds the return of inflate with attachToRoot true, which is this view itself, so every
     * lookup searches this view's own children.
     */
    private View rootView = null;

    public CameraTipsTextView(Context context) {
        super(context);
        init();
    }

    public CameraTipsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        // The layout must be inflated before the texts are set and before the delayed swap,
        // because both look up children by id.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.qa_camera_tips_text_view, this, true);

        //延迟3秒，切换为2行提示文字
        AppMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 3000 ms later on the main thread; until then the layout's initial
                // visibility decides which lines are on screen.
                changeTips();
            }
        }, 3000L);

        ConfigBean config = SdkConfigManager.getInstance().getQaSdkConfig();
        // With no config, both lines keep the text from the layout, and only the delayed
        // visibility swap still happens.
        if (rootView != null && config != null) {
            if (rootView.findViewById(R.id.tv_camera_tips1) != null) {
                String tips1 = config.getQuestionConfirmBoxDescText();
                // A null or empty config value falls back to the bundled string, so the line is
                // never left blank by config.
                if (TextUtils.isEmpty(tips1)){
                    tips1 = getResources().getString(R.string.qa_camera_rect_frame_tips1);
                }
                ((TextView) rootView.findViewById(R.id.tv_camera_tips1)).setText(tips1);
            }
            if (rootView.findViewById(R.id.tv_camera_tips2) != null) {
                String tips2 = config.getQuestionConfirmBoxSubjectText();
                if (TextUtils.isEmpty(tips2)){
                    tips2 = getResources().getString(R.string.qa_camera_rect_frame_tips2);
                }
                ((TextView) rootView.findViewById(R.id.tv_camera_tips2)).setText(tips2);
            }
        }
    }

    /**
     * Any id missing from the layout is skipped, so this is a no-op when nothing matches.
     */
    private void changeTips() {
        if (rootView != null) {
            if (rootView.findViewById(R.id.tv_camera_tips) != null) {
                rootView.findViewById(R.id.tv_camera_tips).setVisibility(View.GONE);
            }
            if (rootView.findViewById(R.id.tv_camera_tips1) != null) {
                rootView.findViewById(R.id.tv_camera_tips1).setVisibility(View.VISIBLE);
            }
            if (rootView.findViewById(R.id.tv_camera_tips2) != null) {
                rootView.findViewById(R.id.tv_camera_tips2).setVisibility(View.VISIBLE);
            }
        }

    }

}
