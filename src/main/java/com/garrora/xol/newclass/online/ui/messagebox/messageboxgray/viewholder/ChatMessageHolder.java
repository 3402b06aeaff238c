/*
 * Renders one grouped chat row, giving each message in the StateItem its own AnimateSpanTextView
 * inside a vertical container. Views are added on demand and hidden, not removed, when a recycled
 * holder shows a smaller group. Each line is a span string of an optional title image, role
 * prefix, shortened name, content and a status suffix. A failed message gets a clickable resend
 * link that calls the listener the adapter passes after creation. Only the first message decides
 * whether a custom emoji image is shown, and holders are built only through the shared factory,
 * which inflates the row layout.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.view.SafeLinkMovementMethod;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.ChatMessageBoxGrayView;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.CustomEmojiData;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessageChat;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.StateItem;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.widget.AnimateSpanTextView;
import com.garrora.xol.newclass.online.ui.widget.CenterAlignImageSpan;
import com.garrora.xol.newclass.online.utility.TiredOutResUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageHolder extends BaseViewHolder {


    /**
     * Registered in the adapter's factory map, and a chat message must report this value from
     * getItemType to be bound by this holder.
     */
    public final static Integer CHAT_VIEW_TYPE = 101;

    private final LinearLayout llContainer;
    private ArrayList<AnimateSpanTextView> animTexts;
    private final ImageView customEmojiview;
    private ChatMessageBoxGrayView.OnResendListener mResendListener;

    private ChatMessageHolder(View itemView) {
        super(itemView);
        animTexts = new ArrayList<>();
        llContainer = itemView.findViewById(R.id.ll_message_chat_Container);
        customEmojiview = itemView.findViewById(R.id.iv_custom_emoji);
        // The inflated layout must already hold one AnimateSpanTextView as the container's first
        // child. Further lines are appended to the container during binding.
        animTexts.add((AnimateSpanTextView) llContainer.getChildAt(0));
    }

    @Override
    public void setOnResendListener(ChatMessageBoxGrayView.OnResendListener resendListener) {
        super.setOnResendListener(resendListener);
        // Kept so the resend span built during binding can call it. With no listener set, tapping
        // resend does nothing.
        mResendListener = resendListener;
    }


    @Override
    public StateItem getEntity() {
        return entity;
    }

    private StateItem<IMessageChat> entity;

    @Override
    public void onBindViewHolder(BaseViewHolder holder, StateItem entity) {
        // Stored before the empty check, so getEntity reports the last bound group even when
        // nothing is drawn.
        this.entity = entity;
        List<IMessageChat> entities = entity.getEntities();

        if (entities == null || entities.size() == 0) return;
        // Afterwards the container has at least as many children as messages. Example: 1 child and
        // 3 messages adds 2 views.
        ensureChildCount(llContainer, entities);

        // The first entities.size() children are shown and rebound. Later children remain from an
        // earlier bind of a larger group and are set GONE.
        for (int i = 0; i < llContainer.getChildCount(); i++) {
            if (i < entities.size()) {
                llContainer.getChildAt(i).setVisibility(View.VISIBLE);
                IMessageChat messageChat = entities.get(i);
                AnimateSpanTextView contentTextView = (AnimateSpanTextView) llContainer.getChildAt(i);
                bindAnimateSpanView(messageChat, contentTextView, i);
            } else {
                llContainer.getChildAt(i).setVisibility(View.GONE);
            }
        }

        //自定义表情
        IMessageChat messageChat = entities.get(0);
        // Only the first message is checked. When both emoji id and name are set, non-empty text
        // keeps the container full width and hides the image. Empty text shrinks the container to
        // its content and shows the emoji resource.
        if (messageChat.getEmojiId() != null && messageChat.getEmojiName() != null) {
            if (!TextUtils.isEmpty(messageChat.getContent())) { //带过来的文字消息不为空,内容居中
                ((ConstraintLayout.LayoutParams) llContainer.getLayoutParams()).width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                // Setting the same params object again makes the layout apply the changed width.
                llContainer.setLayoutParams(llContainer.getLayoutParams());
                customEmojiview.setVisibility(View.GONE);
            } else {  //自定义表情
                ((ConstraintLayout.LayoutParams) llContainer.getLayoutParams()).width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                llContainer.setLayoutParams(llContainer.getLayoutParams());
                String messageId = messageChat.getEmojiId();
                int id = CustomEmojiData.getCustomEmojiResId(messageId);
                customEmojiview.setImageResource(id);
                customEmojiview.setVisibility(View.VISIBLE);
            }
        } else {
            customEmojiview.setVisibility(View.GONE);
        }

        dealMessageItemTitle(messageChat);
    }

    /***
     * 处理标题
     * @param messageChat
     */
    private void dealMessageItemTitle(IMessageChat messageChat) {
        messageChat.getWinTitle();
    }

    /***
     * 补齐不够的子view,多余的在绑定时只改visible
     */
    private void ensureChildCount(LinearLayout llContainer, List<IMessageChat> entity) {
        //添加不够的ui
        for (int i = llContainer.getChildCount(); i < entity.size(); i++) {
            llContainer.addView(createSubItem());
        }
    }

    private AnimateSpanTextView createSubItem() {
        // Phones get a smaller text size (12) than other device types (13).
        float textSize = AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE ? 12 : 13;
        Context context = llContainer.getContext();
        AnimateSpanTextView atv = new AnimateSpanTextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        atv.setTextColor(Color.parseColor("#ffffff"));
        atv.setTextSize(textSize);
        atv.setLayoutParams(layoutParams);
        return atv;
    }


    /**
     * Builds the name and content span, then adds a suffix by status: a loading icon, or an icon
     * plus a resend link for a failure. Other statuses add nothing.
     */
    private void bindAnimateSpanView(IMessageChat messageChat, AnimateSpanTextView animateSpanTextView, int position) {
        SpannableStringBuilder ssb = formatNameAndContent(messageChat);

        MESSAGEBOXSTATUS messageStatus = messageChat.getMessageStatus();

        switch (messageStatus) {
            case MESSAGEBOXSTATUS_LOADING:
                appendStateLoading(ssb);
                break;
            case MESSAGEBOXSTATUS_FAIL:
                appendStateFail(ssb, new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        MethodAgent.onViewClicked(widget);
                        MethodAgent.visualizedOnViewClicked(widget);
                        // When the tracking switch is on, the click is only reported to
                        // MethodAgent and no resend happens.
                        if (MethodAgent.trackSwitch) {
                            return;
                        }
                        if (mResendListener != null) {
                            mResendListener.onResend(messageChat);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Draws the link gray with no underline, at 9dp converted to pixels.
                        ds.setColor(Color.parseColor("#999999"));
                        ds.setUnderlineText(false);
                        ds.setTextSize(DensityUtil.dip2px(animateSpanTextView.getContext(), 9f));
                    }
                });
                break;

        }
        animateSpanTextView.setText(ssb);
        // A link movement method is needed for the resend ClickableSpan to receive taps.
        animateSpanTextView.setMovementMethod(SafeLinkMovementMethod.getInstance());
    }


    /**
     * Assembles the line as optional role prefix, then the name cut to three characters plus a
     * space, then ": " and the content. Example: a tutor named Alexander saying hi gives
     * "[辅导]Ale... : hi". A non-empty title swaps in a builder that starts with an extra space
     * carrying the title image, so every later offset counts that space. Null content is
     * concatenated as the text null.
     */
    SpannableStringBuilder formatNameAndContent(IMessageChat msg) {


        String name = msg.getName();

        boolean isLecture = msg.isLecture();

        boolean isTutor = msg.isTutor();

        boolean isMy = msg.isMyself();

        String emptyStr = " ";
        String nameText = ellipsizeEnd(name, 3) + emptyStr;
        String showText;

        String contentStr = msg.getContent();

        // The tutor flag wins when both role flags are set.
        if (isTutor) {
            showText = "[辅导]" + nameText + ": " + contentStr;
        } else if (isLecture) {
            showText = "[主讲]" + nameText + ": " + contentStr;
        } else {
            showText = nameText + ": " + contentStr;
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(showText);


        Context context = itemView.getContext();
        if (!TextUtils.isEmpty(msg.getWinTitle())) {
            Drawable drawable = context.getResources().getDrawable(TiredOutResUtils.getChatUserTitleResource(msg.getWinTitle()));
            // Bounds are shifted down by 2 pixels while keeping the drawable's intrinsic size.
            drawable.setBounds(0, 2, drawable.getIntrinsicWidth(), 2+drawable.getIntrinsicHeight());
            final ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
            spannableString = new SpannableStringBuilder(" "+showText);
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Colours the start of the line: cyan for tutors or lecturers, covering the prefix, the
        // name and the next character; yellow for the user's own messages; translucent white
        // otherwise. Example without a title: nameText "Ale... " has length 7. A tutor span then
        // ends at 12 and covers "[辅导]Ale... :", and an ordinary span ends at 8 and covers "Ale...
        // :".
        if (isTutor || isLecture) {
            // 4 为身份前缀的长度
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3CFDF1")), 0, nameText.length() + 4 + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            if (isMy) {
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE86F")), 0, nameText.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#41FFFFFF")), 0, nameText.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

        }
        return spannableString;
    }

    /**
     * Keeps at most maxLength characters and appends "..." when it cuts, and a null input comes
     * back as null. Example: "Alexander" with 3 gives "Ale...", while "Bob" stays "Bob".
     */
    public String ellipsizeEnd(String input, int maxLength) {
        String result = input;
        if (input != null) {
            if (input.length() > maxLength) {
                result = input.substring(0, maxLength) + "...";
            }
        }
        return result;
    }


    private SpannableStringBuilder appendTutorMark(SpannableStringBuilder ssb) {
        ssb.insert(0, getDrawableSpan(R.drawable.online_image_message_tutor_tag, 0, 0, 19f, 10f));
        return ssb;
    }

    private SpannableStringBuilder appendWinNumMark(SpannableStringBuilder ssb, int userLevelId) {
        if (userLevelId < 2) return ssb;

        ssb.insert(0, getDrawableSpan(R.drawable.online_image_message_tutor_tag, 0, 0, 19f, 10f));
        return ssb;
    }

    private int getColorBy(IMessageChat messageChat) {

        if (messageChat.isTutor()) {
            return Color.parseColor("#3CFDF1");
        }
        if (messageChat.isMyself()) {
            return Color.parseColor("#41FFFFFF");
        }
        return Color.parseColor("#FFE86F");
    }

    private int getDrawableByWinNum(String serialWinNum) {
        if ("1".equals(serialWinNum)) {
            return R.drawable.online_xolsc_chat_item_title_xinshou;
        } else if ("2".equals(serialWinNum)) {
            return R.drawable.online_xolsc_chat_item_title_nengshou;
        } else if ("3".equals(serialWinNum)) {
            return R.drawable.online_xolsc_chat_item_title_gaoshou;
        } else if ("4".equals(serialWinNum)) {
            return R.drawable.online_xolsc_chat_item_title_xueba;
        } else if ("5".equals(serialWinNum)) {
            return R.drawable.online_xolsc_chat_item_title_xuesheng;
        } else if ("6".equals(serialWinNum)) {
            return R.drawable.online_xolsc_chat_item_title_xueshen;
        } else if ("7".equals(serialWinNum)) {
            return R.drawable.online_xolsc_chat_item_title_shenwang;
        } else {
            return R.drawable.online_xolsc_chat_item_title_xinshou;
        }
    }

    /**
     * Appends a 12dp resend icon inside a four-space run (two spaces, the icon, one space),
     * followed by the four-character resend text.
     */
    private SpannableStringBuilder appendStateFail(SpannableStringBuilder ssb, ClickableSpan clickableSpan) {
        ssb.append(getDrawableSpan(R.drawable.online_icon_message_box_resend, 0f, 0, 12, 12, 2, 1));
        ssb.append("点击重发");
        // The click span covers the last seven characters: the second leading space, the icon, its
        // trailing space and the resend text. Tapping the icon therefore also resends.
        ssb.setSpan(clickableSpan, ssb.length() - 7, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Adds only the 12dp loading icon, with two spaces before it and one after.
     */
    private SpannableStringBuilder appendStateLoading(SpannableStringBuilder ssb) {
        ssb.append(getDrawableSpan(R.drawable.online_icon_message_loading_anim, 0f, 0, 12, 12, 2, 1));
        return ssb;
    }

    /**
     * Shorthand with no margins and one trailing space.
     */
    SpannableString getDrawableSpan(int resId, int dpWidth, int dpHeight) {
        return getDrawableSpan(resId, 0f, 0f, dpWidth, dpHeight);
    }

    private SpannableString getDrawableSpan(int resId, float marginLeft, float marginTop, float dpWidth, float dpHeight) {
        return getDrawableSpan(resId, marginLeft, marginTop, dpWidth, dpHeight, 0, 1);
    }

    /**
     * Builds preSpaceCount + afterSpaceCount + 1 spaces and puts the image on the space at index
     * preSpaceCount. The margins set the top-left corner and the dp sizes set the right and bottom
     * edges, so with zero margins the image is exactly dpWidth by dpHeight. Example: pre 2 and
     * after 1 give four spaces with the image on index 2.
     */
    private SpannableString getDrawableSpan(int resId, float marginLeft, float marginTop, float dpWidth, float dpHeight, int preSpaceCount, int afterSpaceCount) {
        Context context = itemView.getContext();
        Drawable drawable = context.getResources().getDrawable(resId);
        SpannableString spannableString = new SpannableString(getSpaceString(preSpaceCount + afterSpaceCount + 1));

        drawable.setBounds(DensityUtil.dip2px(context, marginLeft), DensityUtil.dip2px(context, marginTop), DensityUtil.dip2px(context, dpWidth), DensityUtil.dip2px(context, dpHeight));
        spannableString.setSpan(new CenterAlignImageSpan(drawable), preSpaceCount, preSpaceCount + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Returns count spaces, and a count of 0 gives an empty string.
     */
    String getSpaceString(int count) {
        char[] space = new char[count];
        for (int i = 0; i < count; i++) {
            space[i] = ' ';
        }
        return new String(space);
    }

    /**
     * Returns one shared factory, created lazily on first use through the nested holder class.
     */
    public static BaseHolderFactory getFactory() {
        return ChatMessageHolder.Holder.INSTANCE;
    }

    private static class Holder {
        private static Factory INSTANCE = new Factory();
    }

    private static class Factory implements BaseHolderFactory {

        @Override
        public BaseViewHolder create(ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_xolsc_item_chat_message, parent, false);
            return new ChatMessageHolder(view);
        }
    }
}
