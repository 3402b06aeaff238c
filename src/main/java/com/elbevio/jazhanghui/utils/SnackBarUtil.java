/*
 * Shows a "new content" notice in two ways: a restyled Snackbar, and a slide animation on an
 * existing TextView. Both use a blue background and a count message when the number is above zero,
 * and a gray "no new content" message otherwise. The Snackbar path hides the stock action and text
 * views and inserts its own inflated layout, so the message is centered in a full-width bar 35 dp
 * high.
 */
package com.elbevio.jazhanghui.utils;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;

public class SnackBarUtil {

    /**
     * 设置snackBar
     */
    public static void setSnackBar(View view, int total, final Context context) {
        String promptText = "";
        if (total > 0) {
            // The count fills the placeholder in update_num_content; for example, total 5 is
            // formatted into that string.
            promptText = context.getString(R.string.update_num_content, total);
        } else {
            promptText = context.getString(R.string.no_new_content);
        }
        // Created with empty text because the visible message comes from the layout inflated
        // below.
        Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT);
        View snackbarView = snackbar.getView();
        if (total > 0) {
            snackbarView.setBackgroundColor(context.getResources()
                    .getColor(R.color.snackbar_blue));
        } else {
            snackbarView.setBackgroundColor(context.getResources()
                    .getColor(R.color.snackbar_gray));
        }
        // Built-in Snackbar children are found by IDs from the com.garrora.app.core R class.
        final Button action = (Button) snackbarView.findViewById(com.garrora.app.core.R.id.snackbar_action);
        action.setVisibility(View.GONE);
        final TextView snackBarText = (TextView) snackbarView.findViewById(com.garrora.app.core.R.id.snackbar_text);
        // The stock message view is shrunk to 1×1 pixel rather than removed, so it stays in the
        // layout but takes no visible room.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(1, 1);
        snackBarText.setLayoutParams(layoutParams);
        // This cast only works while the Snackbar's root view is a SnackbarLayout.
        Snackbar.SnackbarLayout parent = (Snackbar.SnackbarLayout) snackbarView;

        // Full width with a fixed height of 35 dp, converted to pixels by DensityUtil.dip2px.
        CoordinatorLayout.LayoutParams barParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 35));

        parent.setLayoutParams(barParams);

        LayoutInflater mInflater = LayoutInflater.from(snackbarView.getContext());

        // Inflated without a parent, so the layout root's own size attributes are ignored; the
        // params below set width, height and gravity instead.
        View snackView = mInflater.inflate(R.layout.my_snackbar_text_layout, null);
        TextView messageTextView = (TextView) snackView.findViewById(R.id.snackbar_title);

        messageTextView.setText(promptText);

        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        // Index 0 places the custom view ahead of the stock text and action children.
        parent.addView(snackView, 0, params);
        snackbar.show();
    }

    /**
     * type is used as the count: above zero gives the count message at alpha 0.9, zero or below
     * gives the no-new-content message at alpha 0.7. isShowAnima chooses between sliding the tip
     * in and sliding it out.
     */
    public static void setUpdateTipsAnimation(final TextView updateTips, int type, boolean isShowAnima, final Context context) {
        if (isShowAnima) {
            if (type > 0) {
                updateTips.setBackgroundColor(context.getResources().getColor(R.color.snackbar_blue));
            } else {
                updateTips.setBackgroundColor(context.getResources().getColor(R.color.snackbar_gray));
            }
            String promptText = "";
            if (type > 0) {
                promptText = context.getString(R.string.update_num_content, type);
                updateTips.setAlpha(0.9f);
            } else {
                promptText = context.getString(R.string.no_new_content);
                updateTips.setAlpha(0.7f);
            }
            updateTips.setText(promptText);
            updateTips.setVisibility(View.VISIBLE);
            TranslateAnimation lateTranslateAnimation;
            // Starts one full view height above (-1.0 of its own height) and moves down to its
            // layout position over 500 ms.
            lateTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            lateTranslateAnimation.setDuration(500);
            updateTips.startAnimation(lateTranslateAnimation);
        } else {
            // Slides up by one view height over 500 ms, the reverse of the show animation.
            TranslateAnimation lateTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
            lateTranslateAnimation.setDuration(500);
            lateTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Hiding only at the end stops the view from jumping back into place once the
                    // animation finishes.
                    updateTips.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            updateTips.startAnimation(lateTranslateAnimation);
        }
    }
}
