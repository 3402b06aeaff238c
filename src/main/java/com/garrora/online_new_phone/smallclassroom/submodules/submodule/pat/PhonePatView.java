/*
 * Phone pat message popup. initView inflates the layout and binds the inherited fields.
 * setPatStyle chooses a background drawable and a Lottie animation for each message type and
 * starts the animation looping. Both steps work only through fields held by the base class.
 */
package com.garrora.online_new_phone.smallclassroom.submodules.submodule.pat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieDrawable;
import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.business.smallclassroom.submodules.pat.PatBaseView;

public class PhonePatView extends PatBaseView {
    public PhonePatView(Context context) {
        super(context);
    }

    public PhonePatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhonePatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument form also passes defStyleRes through to the base constructor.
     */
    public PhonePatView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_phone_small_class_pat, this, true);
        contentView = rootView.findViewById(R.id.cl_pat_root);
        ivRootBg = (ImageView) rootView.findViewById(R.id.iv_root_bg);
        tvPatMsg = (TextView) rootView.findViewById(R.id.tv_pat_msg);
        rlReply = (RelativeLayout) rootView.findViewById(R.id.rl_reply);
        tvNegativeBtn = (TextView) rootView.findViewById(R.id.tv_negative_btn);
        tvPostiveBtn = (TextView) rootView.findViewById(R.id.tv_postive_btn);
        // The message icon is a Lottie view, so setPatStyle can swap its animation for each type.
        ivMsgIcon = (TALLottieAnimationView) rootView.findViewById(R.id.iv_msg_icon);
        ivTeacherAvatar = (ImageView) rootView.findViewById(R.id.iv_teacher_avatar);
        ivVoiceBanner = (ImageView) rootView.findViewById(R.id.iv_voice_banner);
    }

    /**
     * @param patStytle 互动消息类型 0：消息 1：鼓励 2：纪律 3：表扬
     */
    @Override
    public void setPatStyle(int patStytle) {
        // These defaults serve type 0 and any value outside 1 to 3: the encourage background with
        // the hand_heart images and data. Case 1 only restates them.
        int resId = R.drawable.online_xolsc_pat_bg_encourage;
        String path = "hand_heart/images";
        String dataPath = "hand_heart/data.json";
        // For example, type 2 gives the discipline background and loads speaker/images with
        // speaker/data.json, while type 3 gives the comment background with the smile assets.
        switch (patStytle) {
            case 1:
                resId = R.drawable.online_xolsc_pat_bg_encourage;
                break;
            case 2:
                resId = R.drawable.online_xolsc_pat_bg_discipline;
                path = "speaker/images";
                dataPath = "speaker/data.json";
                break;
            case 3:
                resId = R.drawable.online_xolsc_pat_bg_comment;
                path = "smile/images";
                dataPath = "smile/data.json";
                break;
        }
        // The null checks skip any view whose lookup in initView found nothing, so styling never
        // dereferences a missing child.
        if (ivRootBg != null) {
            ivRootBg.setBackgroundResource(resId);
        }

        if (ivMsgIcon != null) {
            // The animation's image folder and JSON come from the same branch, so they always
            // belong to the same set.
            ivMsgIcon.setImageAssetsFolder(path);
            ivMsgIcon.setAnimation(dataPath);
            // RESTART with INFINITE replays the animation from its first frame without end, and
            // playAnimation starts it at once.
            ivMsgIcon.setRepeatMode(LottieDrawable.RESTART);
            ivMsgIcon.setRepeatCount(LottieDrawable.INFINITE);
            ivMsgIcon.playAnimation();
        }
    }
}
