/*
 * A CustomDialog variant whose Builder supplies its own dialog class, theme and layout.
 * createDialog builds this dialog with the BaseDialog style. prepareView inflates the playback
 * dialog layout and fills the base builder's view fields from it.
 */
package com.garrora.vod_play.playback.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrora.vod_play.R;
import com.garrora.xol.newclass.utility.CustomDialog;

public class PlayBackCustomDialog extends CustomDialog {

    /**
     * Protected constructors leave creation to the Builder, subclasses and code in this package.
     */
    protected PlayBackCustomDialog(@NonNull Context context) {
        super(context);
    }

    protected PlayBackCustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

    }


    public static class Builder extends CustomDialog.Builder {

        public Builder(@NonNull Context context) {
            super(context);
        }

        @Override
        protected PlayBackCustomDialog createDialog() {
            return new PlayBackCustomDialog(mContext, R.style.BaseDialog);
        }

        @Override
        protected void prepareView() {
            DIALOG_WITH = 280;
            // Inflating against a throwaway LinearLayout without attaching gives the root
            // LinearLayout layout params from its XML attributes, while leaving it unparented.
            mRootView = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_playback_dialog_custom, new LinearLayout(mContext), false);
            // Every view field the base builder works with is bound from this layout, so the
            // layout must contain each of these ids.
            mButtonWrapper = (ViewGroup) mRootView.findViewById(R.id.dialog_ll_bt_wrapper);
            mMessageTextView = (TextView) mRootView.findViewById(R.id.dialog_tv_message);
            mPositiveButton = (Button) mRootView.findViewById(R.id.dialog_bt_positive);
            mNegativeButton = (Button) mRootView.findViewById(R.id.dialog_bt_negative);
            mTitleTextView = (TextView) mRootView.findViewById(R.id.dialog_tv_title);
            mLlContent = (LinearLayout) mRootView.findViewById(R.id.ll_content);
            mIvCover = (ImageView) mRootView.findViewById(R.id.dialog_iv_cover);
            mViewTopMargin = mRootView.findViewById(R.id.dialog_view_top_margin);
        }
    }
}
