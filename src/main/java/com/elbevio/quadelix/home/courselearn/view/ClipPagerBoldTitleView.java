/*
 * A tab title for a MagicIndicator pager that restyles its own text with spans as its page scrolls
 * in or out. onEnter and onLeave both pass to setSpan, which rebuilds the whole styled string from
 * the stored text on every call, so no span from an earlier call carries over. The first four
 * characters act as a headline and any remaining characters as a smaller tail. Titles shorter than
 * four characters are shown as plain text.
 */
package com.elbevio.quadelix.home.courselearn.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ClipPagerBoldTitleView extends SimplePagerTitleView {
    /**
     * Kept so that setSpan can convert dp sizes to pixels.
     */
    private Context context;
    /**
     * The raw title and the only source for each rebuild, because the view's displayed text
     * carries spans from the last call.
     */
    private String text;
    public ClipPagerBoldTitleView(Context context,String text) {
        super(context);
        this.text=text;
        this.context=context;
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        setTypeface(Typeface.DEFAULT);  // 离开的时候取消加粗
        // The unselected styling adds no bold span, so once the typeface is reset above, the
        // headline renders regular.
        setSpan(false);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // The typeface is left as it is. The bold comes from the StyleSpan on the first four
        // characters.
        setSpan(true);
    }

    private void setSpan(boolean isEnter) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // This also guards the fixed 0..4 ranges below, which would run out of bounds on shorter
        // text. For example, a three-character title skips straight to setText with no styling.
        if (text.length()>=4) {
            if (isEnter) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (text.length() > 4) {
                    // The tail is black at alpha 0x40, about a quarter opacity, and is sized 12 or
                    // 18 dp depending on ClConfig.isXesPhone. For a six-character title it covers
                    // indices 4 and 5.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#40000000")), 4, text.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DisplayUtil.dipToPx(context, ClConfig.isXesPhone ? 12 : 18)), 4, text.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new StyleSpan(Typeface.NORMAL), 4, text.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, 4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DisplayUtil.dipToPx(context, ClConfig.isXesPhone ? 16 : 22)), 0, 4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else {
                // In the unselected state the whole title is translucent, and both parts keep the
                // same sizes as when selected, so only the headline's color and weight change.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#40000000")), 0, text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DisplayUtil.dipToPx(context, ClConfig.isXesPhone ? 16 : 22)), 0, 4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (text.length() > 4) {
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DisplayUtil.dipToPx(context, ClConfig.isXesPhone ? 12 : 18)), 4, text.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }
        }

        setText(spannableStringBuilder);
    }

}
