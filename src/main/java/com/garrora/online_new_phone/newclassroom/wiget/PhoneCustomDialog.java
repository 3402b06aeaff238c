/*
 * Provides a phone variant of CustomDialog whose Builder creates the dialog with the BaseDialog
 * style and inflates a phone layout. The Builder assigns that layout's views to fields inherited
 * from CustomDialog.Builder.
 */
package com.garrora.online_new_phone.newclassroom.wiget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.utility.CustomDialog;

public class PhoneCustomDialog extends CustomDialog {

    protected PhoneCustomDialog(Context context) {
        super(context);
    }

    protected PhoneCustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder extends CustomDialog.Builder{

        public Builder(Context context) {
            super(context);
        }

        /**
         * Overrides the builder's factory so it produces a PhoneCustomDialog themed with
         * R.style.BaseDialog.
         */
        @Override
        protected PhoneCustomDialog createDialog(){
            return new PhoneCustomDialog(mContext, R.style.BaseDialog);
        }

        @Override
        protected void prepareView() {
            // Sets the inherited DIALOG_WITH field to 280 together with the view lookups, so this
            // layout carries its own width value.
            DIALOG_WITH = 280;
            // A throwaway LinearLayout is passed as parent with attachToRoot false, so the root's
            // layout params are built under LinearLayout rules without the root being added to any
            // view.
            mRootView = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_phone_dialog_custom, new LinearLayout(mContext), false);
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
