/*
 * Playback version of CustomDialog whose builder supplies its own layout and style. createDialog
 * returns a dialog themed with R.style.BaseDialog. prepareView sets the width value and fills the
 * builder's inherited view fields from the playback dialog layout, so every id looked up here must
 * exist in that layout.
 */
package com.garrora.xol.online.playback.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xol.newclass.utility.CustomDialog;
import com.garrora.xol.online.playback.R;

/**
 * 回放自定义对话框
 */
public class PlayBackCustomDialog extends CustomDialog {

    protected PlayBackCustomDialog(Context context) {
        super(context);
    }

    protected PlayBackCustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder extends CustomDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected PlayBackCustomDialog createDialog() {
            return new PlayBackCustomDialog(mContext, R.style.BaseDialog);
        }

        @Override
        protected void prepareView() {
            // This is an inherited width value, and the base builder decides how it is applied.
            DIALOG_WITH = 280;
            // Inflating against a throwaway LinearLayout with attachToRoot false lets the root's
            // layout attributes be read as LinearLayout params without attaching the view
            // anywhere.
            mRootView = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_playback_dialog_custom, new LinearLayout(mContext), false);
            mButtonWrapper=(ViewGroup) mRootView.findViewById(R.id.dialog_ll_bt_wrapper);
            mMessageTextView = (TextView) mRootView.findViewById(R.id.dialog_tv_message);
            mPositiveButton = (Button) mRootView.findViewById(R.id.dialog_bt_positive);
            mNegativeButton = (Button) mRootView.findViewById(R.id.dialog_bt_negative);
            mTitleTextView = (TextView) mRootView.findViewById(R.id.dialog_tv_title);
            mLlContent = (LinearLayout) mRootView.findViewById(R.id.ll_content);
            mIvCover=(ImageView) mRootView.findViewById(R.id.dialog_iv_cover);
            mViewTopMargin=mRootView.findViewById(R.id.dialog_view_top_margin);
        }
    }
}
