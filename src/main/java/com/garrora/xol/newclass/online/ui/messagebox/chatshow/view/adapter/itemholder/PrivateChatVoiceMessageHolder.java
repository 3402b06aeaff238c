/*
 * Renders one voice message row of the private chat list. onCreateViewHolder is called on an
 * existing holder to inflate the voice row layout and wrap it in a new holder. onBindViewHolder
 * then rewrites every piece of per-row state from the IVoiceMessageBundle: the duration text or
 * playing animation, the bubble colour and side for the sender, a width band from the voice
 * length, the send-status icon, and the click handlers. The click handlers forward to the shared
 * mListener. onViewRecycled cancels the avatar image request before the view is reused.
 */
package com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemholder;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IVoiceMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;

/**
 * 私聊语音消息的itemViewHoler,仅仅负责渲染ItemView。
 */
public class PrivateChatVoiceMessageHolder extends BasePrivateChatMessageHolder {
    /**
     * The three views are looked up once in the constructor, and every bind sets their content and
     * layout again.
     */
    public ImageView ivHead;
    public TextView tvContent;
    public ImageView ivState;

    public PrivateChatVoiceMessageHolder(View itemView) {
        super(itemView);
        ivHead = (ImageView) itemView.findViewById(R.id.iv_message_box_normal_head);
        tvContent = (TextView) itemView.findViewById(R.id.iv_message_box_normal_content);
        ivState = (ImageView) itemView.findViewById(R.id.iv_message_box_normal_state);
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent) {
        // Inflating against the parent without attaching gives the root parent-aware params, which
        // the next line replaces with full width and wrapped height.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_xolsc_item_message_voice_chat, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new PrivateChatVoiceMessageHolder(view);
    }

    @Override
    public void onBindViewHolder(IMessageBundle bundle) {
        IVoiceMessageBundle voiceMsg = (IVoiceMessageBundle) bundle;

        // While idle the bubble shows the length, for example 7 becomes "7s". While playing the
        // text is emptied so only the animated icon shows.
        if (voiceMsg.getPlayStatus() == IVoiceMessageBundle.PlayStatus.IDLE) {
            tvContent.setText(voiceMsg.getVoiceLength() + "s");
        } else {
            tvContent.setText("");
        }
        // New params are built on every bind so the START_OF or END_OF rules from a row previously
        // bound for the other sender don't pile up on reused params.
        RelativeLayout.LayoutParams ivHeadLayoutParams = new RelativeLayout.LayoutParams(DensityUtil.dip2px(ivHead.getContext(), 24), DensityUtil.dip2px(ivHead.getContext(), 24));
        RelativeLayout.LayoutParams tvContentLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams ivStateLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        switch (voiceMsg.getMessageFrom()) {
            // For a student, the avatar sits at the parent's end, the bubble to its start, and the
            // status icon to the start of the bubble.
            case STUDENT://学生消息，内容居右

                tvContent.setTextColor(tvContent.getContext().getResources().getColor(R.color.online_message_box_text_color_student));
                tvContent.setBackgroundResource(R.drawable.online_shape_message_box_chat_bg_stu);

                tvContent.setGravity(Gravity.END);

                // The URL stays null when the user or its head icon is missing, so the image call
                // still runs with the student default resource.
                String iv_head_url = null;
                if (voiceMsg.getUser() != null && voiceMsg.getUser().getHeadIcon() != null) {
                    iv_head_url = voiceMsg.getUser().getHeadIcon();
                }
                ImageManager.getInstance(itemView.getContext()).showImage(ivHead, iv_head_url, R.drawable.online_image_head_icon_default_rect);

                Drawable studentVoiceDrawable = null;
                // Idle uses a still frame. Any other status uses the animated resource, and the
                // cast below assumes that resource is an AnimationDrawable.
                if (voiceMsg.getPlayStatus() == IVoiceMessageBundle.PlayStatus.IDLE) {
                    studentVoiceDrawable = tvContent.getContext().getDrawable(R.drawable.online_icon_message_box_voice_anim3_stu);
                } else {
                    studentVoiceDrawable = tvContent.getContext().getDrawable(R.drawable.online_icon_message_box_voice_anim_stu);
                }
                // setCompoundDrawables draws with the drawable's own bounds, so a 15dp square must
                // be set first or the icon would not size correctly.
                studentVoiceDrawable.setBounds(0, 0, DensityUtil.dip2px(tvContent.getContext(), 15), DensityUtil.dip2px(tvContent.getContext(), 15));

                tvContent.setCompoundDrawables(null, null, studentVoiceDrawable, null);
                if (voiceMsg.getPlayStatus() != IVoiceMessageBundle.PlayStatus.IDLE) {
                    ((AnimationDrawable) studentVoiceDrawable).start();
                }

                ivHeadLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                tvContentLayoutParams.addRule(RelativeLayout.START_OF, R.id.iv_message_box_normal_head);
                ivStateLayoutParams.addRule(RelativeLayout.START_OF, R.id.iv_message_box_normal_content);
                ivStateLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

                ivHeadLayoutParams.setMargins(0, 0, 0, 0);
                tvContentLayoutParams.setMargins(DensityUtil.dip2px(tvContent.getContext(), 5), 0, DensityUtil.dip2px(tvContent.getContext(), 5), 0);
                ivStateLayoutParams.setMargins(0, 0, 0, 0);
                break;
            // For a tutor the layout is mirrored: the avatar is at the parent's start and the
            // bubble and status icon follow toward the end. The icon goes on the left instead of
            // the right.
            case TUTOR://老师消息，内容居左
                tvContent.setTextColor(tvContent.getContext().getResources().getColor(R.color.online_message_box_theme_white));
                tvContent.setBackgroundResource(R.drawable.online_shape_message_box_chat_bg_tutor);

                tvContent.setGravity(Gravity.START);

                ImageManager.getInstance(itemView.getContext()).showImage(ivHead, voiceMsg.getUser().getHeadIcon(), R.drawable.online_image_head_icon_default_tutor_rect);

                Drawable drawerLeft = null;
                if (voiceMsg.getPlayStatus() == IVoiceMessageBundle.PlayStatus.IDLE) {
                    drawerLeft = tvContent.getContext().getResources().getDrawable(R.drawable.online_icon_message_box_voice_anim3_tutor);
                } else {
                    drawerLeft = tvContent.getContext().getResources().getDrawable(R.drawable.online_icon_message_box_voice_anim_tutor);
                }
                drawerLeft.setBounds(0, 0, DensityUtil.dip2px(tvContent.getContext(), 15), DensityUtil.dip2px(tvContent.getContext(), 15));

                tvContent.setCompoundDrawables(drawerLeft, null, null, null);

                if (voiceMsg.getPlayStatus() != IVoiceMessageBundle.PlayStatus.IDLE) {
                    ((AnimationDrawable) drawerLeft).start();
                }

                ivHeadLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                tvContentLayoutParams.addRule(RelativeLayout.END_OF, R.id.iv_message_box_normal_head);
                ivStateLayoutParams.addRule(RelativeLayout.END_OF, R.id.iv_message_box_normal_content);
                ivStateLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

                ivHeadLayoutParams.setMargins(0, 0, 0, 0);
                tvContentLayoutParams.setMargins(DensityUtil.dip2px(tvContent.getContext(), 5), 0, DensityUtil.dip2px(tvContent.getContext(), 5), 0);
                ivStateLayoutParams.setMargins(0, 0, 0, 0);
            default:
                break;
        }

        // The minimum width comes from the voice length through calculateMessageBoxWidth.
        tvContent.setMinWidth(calculateMessageBoxWidth(tvContent.getContext(), voiceMsg.getVoiceLength()));

        ivHead.setLayoutParams(ivHeadLayoutParams);
        tvContent.setLayoutParams(tvContentLayoutParams);
        ivState.setLayoutParams(ivStateLayoutParams);

        // Visibility and the click listener are reset before the status switch so a recycled row
        // doesn't keep the previous message's state.
        ivState.setVisibility(View.VISIBLE);
        ivState.setOnClickListener(null);
        switch (voiceMsg.getMessageStatus()) {
            case MESSAGEBOXSTATUS_LOADING:
                ivState.setImageResource(R.drawable.online_message_white_loading_frame1);

                break;
            case MESSAGEBOXSTATUS_FAIL:
                ivState.setImageResource(R.drawable.online_icon_message_box_fail);

                // Tapping the fail icon passes the original bundle back to reSendListener.
                ivState.setOnClickListener((View v) -> {
                    if (mListener != null) {
                        mListener.reSendListener(bundle);
                    }
                });

                break;
            case MESSAGEBOXSTATUS_SUCESS:
                ivState.setVisibility(View.GONE);
                break;
            case MESSAGEBOXSTATUS_STARTSEND:
                ivState.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // This passes true only for the loading status.
        rotationAnimation(ivState, voiceMsg.getMessageStatus() == MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_LOADING ? true : false);
        // mListener is read when the tap happens, not at bind time, so a listener set after
        // binding still receives clicks.
        itemView.setOnClickListener((View v) -> {
            if (mListener != null) {
                mListener.itemClickListener(voiceMsg);
            }
        });
        ivHead.setOnClickListener((View v) -> {
            if (mListener != null) {
                mListener.headClickListener(v, voiceMsg.getUser());
            }
        });
    }

    /**
     * Maps the length to one of three widths: 5s gives 48dp, 15s gives 96dp, and 30s or more gives
     * 144dp. Zero or negative lengths fall into the 48dp band.
     */
    private int calculateMessageBoxWidth(Context context, int second) {
        int addWidth = 48;
        if (second <= 10) {
            addWidth = 48;
        } else if (second <= 20) {
            addWidth = 96;
        } else {
            addWidth = 144;
        }
        return DensityUtil.dip2px(context, addWidth);
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        // Cancels any Glide request tied to the avatar view so a late load can't land on the row
        // after it is reused.
        Glide.with(itemView.getContext()).clear(ivHead);
    }
}
