/*
 * Binds a private-chat text message: content text, sender avatar, and a status icon that is hidden
 * on success or start-send, spins while loading, and offers resend on failure. Layout rules are
 * rebuilt on every bind: tutor messages run from the start side with the avatar first, and student
 * messages mirror this from the end side. Taps on the avatar and on the fail icon go to the shared
 * listener when one is set. The avatar image load is cleared when the row is recycled.
 */
package com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.INormalChatMessage;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;

public class PrivateChatNormalMessageHolder extends BasePrivateChatMessageHolder {

    public ImageView ivHead;
    public TextView tvContent;
    public ImageView ivState;

    public PrivateChatNormalMessageHolder(View itemView) {
        super(itemView);
        ivHead = itemView.findViewById(R.id.iv_message_box_normal_head);
        tvContent = itemView.findViewById(R.id.iv_message_box_normal_content);
        ivState = itemView.findViewById(R.id.iv_message_box_normal_state);

    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_xolsc_item_message_normal_chat, parent, false);
        // Replaces the inflated layout params with full-width, wrap-height ones.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new PrivateChatNormalMessageHolder(view);
    }

    @Override
    public void onBindViewHolder(IMessageBundle iMessageBundle) {
        INormalChatMessage message = (INormalChatMessage) iMessageBundle;
        LogUtil.e("--online", iMessageBundle.toString());
        tvContent.setText(message.getContent());
        // Visibility and the click handler are reset first, because a recycled holder may still
        // carry the previous message's fail state.
        ivState.setVisibility(View.VISIBLE);
        ivState.setOnClickListener(null);

        // Spins only while loading; any other status cancels a spin left from an earlier bind.
        boolean isLoading = message.getMessageStatus() == MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_LOADING;
        rotationAnimation(ivState, isLoading);

        // A status not listed here leaves the icon visible with its previous image.
        switch (message.getMessageStatus()) {
            case MESSAGEBOXSTATUS_SUCESS:
            case MESSAGEBOXSTATUS_STARTSEND:
                ivState.setVisibility(View.GONE);
                break;
            case MESSAGEBOXSTATUS_LOADING:
                ivState.setImageResource(R.drawable.online_message_white_loading_frame1);
                break;
            case MESSAGEBOXSTATUS_FAIL:
                ivState.setImageResource(R.drawable.online_icon_message_box_fail);
                // Resends the bundle that was bound in this pass; with no listener the tap does
                // nothing.
                ivState.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.reSendListener(iMessageBundle);
                    }
                });
                break;
        }

        // New params are made on each bind, so rules added for one sender never carry over into a
        // recycled row used by the other; the avatar is a fixed 24 dp square.
        RelativeLayout.LayoutParams layoutParams_head = new RelativeLayout.LayoutParams(DensityUtil.dip2px(ivHead.getContext(), 24), DensityUtil.dip2px(ivHead.getContext(), 24));
        RelativeLayout.LayoutParams layoutParams_content = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams layoutParams_state = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // A sender that is neither tutor nor student gets params with no rules for all three
        // views.
        switch (message.getMessageFrom()) {
            case TUTOR:
                tvContent.setBackgroundResource(R.drawable.online_shape_message_box_chat_bg_tutor);
                tvContent.setTextColor(tvContent.getContext().getResources().getColor(R.color.online_message_box_text_color_tutor));
                ImageManager.getInstance(itemView.getContext()).showImage(ivHead, message.getUser().getHeadIcon(), R.drawable.online_image_head_icon_default_tutor_rect);
                layoutParams_head.addRule(RelativeLayout.ALIGN_PARENT_START);
                // The content follows the avatar and the status follows the content, so the status
                // icon trails the bubble.
                layoutParams_content.addRule(RelativeLayout.END_OF, R.id.iv_message_box_normal_head);
                layoutParams_state.addRule(RelativeLayout.END_OF, R.id.iv_message_box_normal_content);
                layoutParams_state.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutParams_head.setMargins(0, 0, 0, 0);
                // A 5 dp gap on both sides of the bubble; the other margins are zeroed.
                layoutParams_content.setMargins(DensityUtil.dip2px(tvContent.getContext(), 5), 0, DensityUtil.dip2px(tvContent.getContext(), 5), 0);
                layoutParams_state.setMargins(0, 0, 0, 0);
                break;
            case STUDENT:
                tvContent.setTextColor(tvContent.getContext().getResources().getColor(R.color.online_message_box_text_color_student));
                tvContent.setBackgroundResource(R.drawable.online_shape_message_box_chat_bg_stu);
                ImageManager.getInstance(itemView.getContext()).showImage(ivHead, message.getUser().getHeadIcon(), R.drawable.online_image_head_icon_default_rect);
                layoutParams_head.addRule(RelativeLayout.ALIGN_PARENT_END);
                // Mirror of the tutor chain: content before the avatar and status before the
                // content, both on the end side.
                layoutParams_content.addRule(RelativeLayout.START_OF, R.id.iv_message_box_normal_head);
                layoutParams_state.addRule(RelativeLayout.START_OF, R.id.iv_message_box_normal_content);
                layoutParams_state.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutParams_head.setMargins(0, 0, 0, 0);
                layoutParams_content.setMargins(DensityUtil.dip2px(tvContent.getContext(), 5), 0, DensityUtil.dip2px(tvContent.getContext(), 5), 0);
                layoutParams_state.setMargins(0, 0, 0, 0);
                break;
        }
        ivHead.setLayoutParams(layoutParams_head);
        tvContent.setLayoutParams(layoutParams_content);
        ivState.setLayoutParams(layoutParams_state);

        /*绑定头像的点击事件*/
        ivHead.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.headClickListener(v, message.getUser());
            }
        });
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        // Cancels any pending avatar load, so a slow request cannot land in this holder after it
        // is reused.
        Glide.with(itemView.getContext()).clear(ivHead);
    }
}
