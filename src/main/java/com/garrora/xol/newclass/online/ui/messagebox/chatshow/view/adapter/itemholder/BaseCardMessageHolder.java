/*
 * Helpers for card-style holders that build styled message text: a colored name prefix, icon
 * badges inserted in front of it (tutor, win streak, team flag), and icons appended after it
 * (resend, loading). Each icon is an image span covering one space of a padding string, sized in
 * dp and drawn by CenterAlignImageSpan. The append methods change the builder they are given and
 * return it, so calls can be chained. Badges inserted at index 0 appear in reverse call order.
 */
package com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.widget.CenterAlignImageSpan;

/**
 * 卡片消息
 */


public abstract class BaseCardMessageHolder extends MessageHolder {
    /**
     * Indexed by winCount - 2: counts 2 to 6 each get their own badge, and 7 or more all use the
     * last entry.
     */
    private static int[] WIN_FLAGS = new int[]{
            R.drawable.online_image_card_win_list_2_continuous_normal, R.drawable.online_image_card_win_list_3_continuous_normal,
            R.drawable.online_image_card_win_list_4_continuous_normal, R.drawable.online_image_card_win_list_5_continuous_normal,
            R.drawable.online_image_card_win_list_6_continuous_normal, R.drawable.online_image_card_win_list_legendary_normal};

    public BaseCardMessageHolder(View itemView) {
        super(itemView);
    }

    /**
     * Places the drawable at the origin, with width and height as its right and bottom bounds in
     * dp.
     */
    SpannableString getDrawableSpan(int drawableRes, int width, int height) {
        return getDrawableSpan(drawableRes, 0, 0, width, height);
    }

    private SpannableString getDrawableSpan(int drawableRes, float left, float top,
                                            float right, float bottom) {
        return getDrawableSpan(drawableRes, left, top, right, bottom, 0, 1);
    }

    /**
     * The string holds user + size + 1 spaces, and the image replaces the space at index user,
     * leaving user spaces before it and size spaces after it; for example, user 2 and size 1 give
     * four spaces with the icon at index 2.
     */
    private SpannableString getDrawableSpan(int drawableRes, float left, float top,
                                            float right, float bottom,
                                            int user, int size) {
        Context context = itemView.getContext();
        Drawable drawable = context.getResources().getDrawable(drawableRes);
        SpannableString spannableString = new SpannableString(getSpaceString(size + user + 1));
        // Bounds are converted from dp to pixels with this view's context, so the icon scales with
        // screen density.
        drawable.setBounds(DensityUtil.dip2px(context, left), DensityUtil.dip2px(context, top),
                DensityUtil.dip2px(context, right), DensityUtil.dip2px(context, bottom));
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        spannableString.setSpan(imageSpan,
                user, user + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /*格式化名称与内容*/
    SpannableStringBuilder formatNameAndContent(String name, String content) {
        // Names longer than 8 characters are cut to 8 and end in "...", before the ": " separator.
        String nameText = ellipsizeEnd(name, 8) + ": ";
        String text = nameText + content;

        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#6C8DFF"));
        // Only the name and separator are colored; for example, "abcdefghij" becomes "abcdefgh...:
        // ", and the span covers indices 0 to 13, exclusive.
        builder.setSpan(foregroundColorSpan, 0, nameText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /*附加导师标签*/
    SpannableStringBuilder appendTutorMark(SpannableStringBuilder builder) {
        SpannableString tutor = getDrawableSpan(R.drawable.online_image_message_tutor_tag, 0, 0, 19, 9.5f);
        // Prepends the badge, so a badge inserted later appears to the left of earlier ones.
        builder.insert(0, tutor);
        return builder;
    }

    /*附加状态失败标签*/
    SpannableStringBuilder appendStateFail(SpannableStringBuilder builder, ClickableSpan onClickListener) {
        // Two padding spaces, the icon, and one trailing space: four characters in all.
        SpannableString fail = getDrawableSpan(R.drawable.online_icon_message_box_resend, 0, 0, 12, 10, 2, 1);
        builder.append(fail);
        // The click span covers the last two characters, the icon space and the trailing space, so
        // only the icon end of the text is clickable.
        builder.setSpan(onClickListener, builder.length() - 2, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /*附加状态加载标签*/
    SpannableStringBuilder appendStateLoading(SpannableStringBuilder builder) {
        // Same four-character layout as the resend icon, but 12 by 12 dp and with no click span.
        SpannableString fail = getDrawableSpan(R.drawable.online_icon_message_loading_anim, 0, 0, 12, 12, 2, 1);
        builder.append(fail);
        return builder;
    }

    /*附加胜利标签*/
    SpannableStringBuilder appendWinMark(SpannableStringBuilder builder, int winCount) {
        // Streaks below 2, including zero and negative counts, get no badge.
        if (winCount < 2) {
            return builder;
        }
        int index = winCount > 7 ? 7 : winCount;
        // For example, winCount 4 uses WIN_FLAGS[2], and winCount 12 is clamped to 7 and uses
        // WIN_FLAGS[5]; one space pads before the icon and two follow it.
        SpannableString win = getDrawableSpan(WIN_FLAGS[index - 2], 0, 0, 20, 11, 1, 2);
        builder.insert(0, win);
        return builder;
    }

    /*添加组和旗标签*/
    SpannableStringBuilder appendGroupFlagMark(SpannableStringBuilder builder, int index) {

        // index is 1-based into the global team-flag array, and values below 1 mean no flag.
        if (index < 1) {
            return builder;
        }

        int resourceId;
        try {
            // An index past the end of the array leaves the text unchanged instead of throwing.
            if (index > AppGlobal.getInstance().getTeamFlag().length) {
                return builder;
            }
            resourceId = AppGlobal.getInstance().getTeamFlag()[index - 1];
            // A zero entry means that team has no drawable, so nothing is inserted.
            if (resourceId == 0) {
                return builder;
            }
        } catch (Exception ignored) {
            return builder;
        }
        SpannableString flag = getDrawableSpan(resourceId, 0, 0, 10, 12.5f, 0, 2);
        builder.insert(0, flag);
        return builder;
    }

    /**
     * Returns length spaces, used as placeholder text for image spans; a negative length throws
     * when the array is allocated.
     */
    String getSpaceString(int length) {
        char[] temp = new char[length];
        for (int i = 0; i < temp.length; i++) {
            temp[i] = ' ';
        }
        return new String(temp);
    }
}
