/*
 * Builds a configurable dialog with an optional cover image, a title, a message and up to two
 * buttons. Subclasses supply the layout through prepareView and the dialog instance through
 * createDialog. create() runs them in that order, then pushes every value stored by the fluent
 * setters onto the views. The builder registers itself as the dialog's show listener and forwards
 * to any listener supplied by the caller. Setters only store values; nothing reaches the views
 * until create().
 */
package com.garrora.xol.newclass.utility;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garrora.xes.app.resource.eyes.EyeProtection;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

public abstract class CustomDialog extends Dialog {
    protected CustomDialog(Context context) {
        super(context);
    }

    protected CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * The fields are filled by chained setters, each of which returns this. The protected view
     * fields belong to the subclass and must be assigned in prepareView.
     */
    public static abstract class Builder implements DialogInterface.OnShowListener{
        public static int STYLE_TITLE_IMAGE_WRAP = 0;
        public static int STYLE_TITLE_IMAGE_MATCH = 1;
        /**
         * -4 lies outside the DialogInterface button codes -1 to -3, so it can be told apart from
         * them.
         */
        public static int BUTTON_CLOSE = -4;

        /**
         * Width in dp; create() converts it with DensityUtil.dip2px and sets it on the dialog
         * window.
         */
        protected static int  DIALOG_WITH = 334;
        protected Context mContext;
        private Integer mResourceId;
        private String mTitleText;
        private int mTitleTextColor;
        private CharSequence mMessageText;
        /**
         * -1 is the sentinel for no value, which leaves the message gravity from the layout
         * unchanged.
         */
        private int mMessageTextGravity = -1;
        private String mPositiveButtonText;
        private DialogInterface.OnClickListener mPositiveClickListener;
        private String mNegativeButtonText;
        /**
         * Both text sizes are in sp, applied with TypedValue.COMPLEX_UNIT_SP.
         */
        private float mTitleTextSize = 18;
        private float mMessageTextSize = 14;
        /**
         * When true, a button click dismisses the dialog before that button's listener runs.
         */
        private boolean mDismissWhenClickButton = true;

        private DialogInterface.OnClickListener mNegativeClickListener;
        private DialogInterface.OnDismissListener mOnDismissListener;
        private DialogInterface.OnCancelListener mOnCancelListener;
        private DialogInterface.OnShowListener mOnShowListener;
        private View mContentView;
        private boolean mCancelable;
        private boolean mCanceledOnTouchOutside;
        private boolean mForceWide;
        /**
         * Must be inflated by prepareView, because create() passes it straight to setContentView.
         */
        protected View mRootView;

        /**
         * The fields from here to mNegativeButton are all dereferenced in create(), except
         * mDialog, which the builder sets itself. prepareView must therefore assign every one of
         * them.
         */
        protected LinearLayout mLlContent;
        protected ImageView mIvCover;
        protected View mViewTopMargin;

        protected TextView mTitleTextView;
        protected TextView mMessageTextView;
        /**
         * Holds the dialog made by the latest create(); the button click handlers read it when
         * they run.
         */
        private CustomDialog mDialog;
        protected ViewGroup mButtonWrapper;
        protected Button mPositiveButton;
        protected Button mNegativeButton;
        private int mTitleImageStyle = STYLE_TITLE_IMAGE_WRAP;
        private boolean mShowCloseBtn;


        /**
         * Dialogs are cancelable by the back key and by touching outside unless the caller turns
         * this off.
         */
        public Builder(Context context) {
            mContext = context;
            mCancelable = true;
            mCanceledOnTouchOutside = true;
            mTitleTextColor =  context.getResources().getColor(R.color.online_xolsc_0F1114);
        }



        /**
         * 设置图片资源id
         *
         * @param resourceId 图片资源id
         * @return
         */
        public Builder setCoverResourceId(Integer resourceId) {
                // A non-null id makes create() show the cover through Glide and hide the top
                // spacer view. With null, the cover is hidden and the spacer is shown.
                mResourceId = resourceId;
            return this;
        }


        /**
         * 设置dialog标题
         *
         * @param title dialog标题
         * @return
         */
        public Builder setTitle(String title) {
            mTitleText = title;
            return this;
        }

        /**
         * 设置dialog标题
         *
         * @param titleId dialog标题
         * @return
         */
        public Builder setTitle(int titleId) {
            mTitleText = mContext.getString(titleId);
            return this;
        }


        /**
         * 设置内容
         *
         * @param message 内容
         * @return
         */
        public Builder setMessage(CharSequence message) {
            mMessageText = message;
            return this;
        }

        /**
         * 设置内容 gravity
         *
         * @param messageTextGravity 内容 gravity 居左还是居中
         * @return
         */
        public Builder setMessageTextGravity(int messageTextGravity) {
            // Takes android.view.Gravity values; the sentinel -1 restores the layout's default
            // gravity.
            mMessageTextGravity = messageTextGravity;
            return this;
        }

        private DialogInterface.OnClickListener mCloseClickListener;

        public Builder setCloseClickListener(DialogInterface.OnClickListener closeClickListener) {
            mCloseClickListener = closeClickListener;
            return this;
        }
        public Builder setShowCloseBtn(Boolean closeBtn) {
            mShowCloseBtn = closeBtn;
            return this;
        }
        /**
         * 设置内容
         *
         * @param messageId 内容 对应的String
         * @return
         */
        public Builder setMessage(int messageId) {
            mMessageText = mContext.getString(messageId);
            return this;
        }
        /**
         * 设置点击dialog 以外区域是否消失
         * @param canceledOnTouchOutside true 点击消失  false 不消失
         * @return
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * 设置是否可以返回键取消dialog
         * @param cancelable true 点击可以取消  false 不可以取消
         * @return
         */
        public Builder setCancelable(boolean cancelable) {
            mCancelable=cancelable;
            return this;
        }
        /**
         * 设置点击positive按钮事件
         *
         * @param title    按钮文字
         * @param listener 文字监听
         * @return
         */
        public Builder setPositiveButton(String title, final DialogInterface.OnClickListener listener) {
            mPositiveButtonText = title;
            mPositiveClickListener = listener;
            return this;
        }

        /**
         * 设置点击positive按钮事件
         *
         * @param titleId  按钮文字 对应的资源ID
         * @param listener 文字监听
         * @return
         */
        public Builder setPositiveButton(int titleId, final DialogInterface.OnClickListener listener) {
            // Resolves the string resource and delegates, so both overloads store the same fields.
            return setPositiveButton(mContext.getString(titleId), listener);
        }


        /**
         * 设置点击negative按钮事件
         *
         * @param title    按钮文字
         * @param listener 文字监听
         * @return
         */
        public Builder setNegativeButton(String title, final DialogInterface.OnClickListener listener) {
            mNegativeButtonText = title;
            mNegativeClickListener = listener;
            return this;
        }

        /**
         * 设置点击negative按钮事件
         *
         * @param titleId  按钮文字 对应的资源ID
         * @param listener 文字监听
         * @return
         */
        public Builder setNegativeButton(int titleId, final DialogInterface.OnClickListener listener) {
            return setNegativeButton(mContext.getString(titleId), listener);
        }

        /**
         * Sets the callback that will be called if the dialog is dismissed for any
         * reason.
         *
         * @param onDismissListener the listener to call when the dialog is dismissed
         */
        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            mOnDismissListener = onDismissListener;
            return this;
        }

        /**
         * Sets the callback that will be called if the dialog is canceled.
         *
         * <p>Even in a cancelable Dialog, the dialog may be dismissed for reasons other than
         * being canceled or one of the supplied choices being selected.
         * If you are interested in listening for all cases where the Dialog is dismissed
         * and not just when it is canceled, see
         * {@link #setOnDismissListener(DialogInterface.OnDismissListener)
         * setOnDismissListener}.</p>
         *
         * @param onCancelListener the listener to call when the dialog is canceled
         */
        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            mOnCancelListener = onCancelListener;
            return this;
        }
        /**
         * Not attached to the dialog directly: the builder is the registered listener, and its
         * onShow forwards to this one.
         */
        public Builder setOnShowListener(DialogInterface.OnShowListener onShowListener) {
            mOnShowListener = onShowListener;
            return this;
        }


        public Builder setTitleTextColor(int titleTextColor) {
            mTitleTextColor = titleTextColor;
            return this;
        }

        public Builder setTitleTextSize(float titleTextSize) {
            mTitleTextSize = titleTextSize;
            return this;
        }

        public Builder setMessageTextSize(float messageTextSize) {
            mMessageTextSize = messageTextSize;
            return this;
        }


        public Builder setForceWide(boolean forceWide) {
            mForceWide = forceWide;
            return this;
        }

        public Builder setTitleImageStyle(int titleImageStyle) {
            mTitleImageStyle = titleImageStyle;
            return this;
        }
        private String mTitleImageUrl;
        private RequestOptions mTitleImgOptions;

        public Builder setTitleImageUrl(String titleImageUrl, RequestOptions titleImgOptions) {
            mTitleImageUrl = titleImageUrl;
            mTitleImgOptions = titleImgOptions;
            return this;
        }

        public boolean isDismissWhenClickButton() {
            return mDismissWhenClickButton;
        }

        /**
         * 点击按钮是否消失
         * @param dismissWhenClickButton
         * @return
         */
        public Builder setDismissWhenClickButton(boolean dismissWhenClickButton) {
            mDismissWhenClickButton = dismissWhenClickButton;
            return this;
        }

        /**
         * Null until create() has run prepareView, which assigns the button.
         */
        public Button getPositiveButton() {
            return mPositiveButton;
        }

        public Button getNegativeButton() {
            return mNegativeButton;
        }
        /**
         * 创建dialog
         */
        public CustomDialog create() {
            // prepareView must come first, so that mRootView and the view fields exist before
            // anything below touches them.
            prepareView();
            mDialog = createDialog();
            mDialog.setContentView(mRootView);
            // Registers the builder itself, which keeps the caller's listener reachable through
            // onShow.
            mDialog.setOnShowListener(this);
            if (mResourceId != null) {
                mIvCover.setVisibility(View.VISIBLE);
                mViewTopMargin.setVisibility(View.GONE);
                // Corner radius is 8 dp, converted to pixels before Glide applies the transform.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(mContext,8.0f)));
                Glide.with(mContext).load(mResourceId).apply(requestOptions).into(mIvCover);
            } else {
                // Without a cover, the title is fixed at two lines tall, even when its text is
                // short.
                mTitleTextView.setLines(2);
                mIvCover.setVisibility(View.GONE);
                mViewTopMargin.setVisibility(View.VISIBLE);
            }

            // An empty title hides the title view. Visibility is only changed when it differs from
            // the current value.
            if (TextUtils.isEmpty(mTitleText)) {
                if (mTitleTextView.getVisibility() != View.GONE) {
                    mTitleTextView.setVisibility(View.GONE);
                }
            } else {
                if (mTitleTextView.getVisibility() != View.VISIBLE) {
                    mTitleTextView.setVisibility(View.VISIBLE);
                }
                mTitleTextView.setText(mTitleText);
                mTitleTextView.setTextColor(mTitleTextColor);
                mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleTextSize);
            }

            // The wrapper is hidden only when both button texts are empty. The three-way check
            // below repeats this case and also restyles a lone button.
            if (TextUtils.isEmpty(mPositiveButtonText) && TextUtils.isEmpty(mNegativeButtonText)) {
                mButtonWrapper.setVisibility(View.GONE);
            } else {
                mButtonWrapper.setVisibility(View.VISIBLE);
            }
            mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            mDialog.setCancelable(mCancelable);
            // Exactly one of three layouts applies. With only a negative button, it gets the
            // normal style and loses its right margin so it sits alone. With only a positive
            // button, its margins are cleared and it gets the important style with white text.
            // With both, the layout's own styling is kept.
            boolean hasNegativeBtn = !TextUtils.isEmpty(mNegativeButtonText);
            boolean hasPositiveBtn = !TextUtils.isEmpty(mPositiveButtonText);
            if (!hasNegativeBtn && !hasPositiveBtn){
                mButtonWrapper.setVisibility(View.GONE);
            } else if (hasNegativeBtn && !hasPositiveBtn) { // 仅显示取消按钮
                mNegativeButton.setBackgroundResource(R.drawable.online_xolsc_shape_dialog_button_normal);
                mNegativeButton.setTextColor(ContextCompat.getColor(mContext, R.color.online_xolsc_0F1114));
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mNegativeButton.getLayoutParams();
                params.rightMargin = 0;
                mNegativeButton.setLayoutParams(params);
            } else if (!hasNegativeBtn && hasPositiveBtn) { // 仅显示确定按钮
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mPositiveButton.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                mPositiveButton.setLayoutParams(params);
                mPositiveButton.setBackgroundResource(R.drawable.online_xolsc_shape_dialog_button_important);
                mPositiveButton.setTextColor(ContextCompat.getColor(mContext, R.color.online_white));
            }
            if (hasNegativeBtn) {
                mNegativeButton.setText(mNegativeButtonText);
                // The dialog is dismissed first, if mDismissWhenClickButton allows it. The
                // caller's listener then receives mDialog and BUTTON_NEGATIVE, and it runs even
                // when dismissal is turned off.
                mNegativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodAgent.onViewClicked(view);
                        if (mDialog != null && mDismissWhenClickButton) {
                            mDialog.dismiss();
                        }
                        if (mNegativeClickListener != null) {
                            mNegativeClickListener.onClick(mDialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    }
                });
                if (mNegativeButton.getVisibility() != View.VISIBLE) {
                    mNegativeButton.setVisibility(View.VISIBLE);
                }
            } else {
                // With no text, the button is hidden so an empty button never shows.
                if (mNegativeButton.getVisibility() != View.GONE) {
                    mNegativeButton.setVisibility(View.GONE);
                }
            }
            if (hasPositiveBtn) {
                mPositiveButton.setText(mPositiveButtonText);
                // Same order as the negative button: optional dismiss first, then the listener
                // with BUTTON_POSITIVE.
                mPositiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodAgent.onViewClicked(view);
                        if (mDialog != null && mDismissWhenClickButton) {
                            mDialog.dismiss();
                        }
                        if (mPositiveClickListener != null) {
                            mPositiveClickListener.onClick(mDialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    }
                });
                if (mPositiveButton.getVisibility() != View.VISIBLE) {
                    mPositiveButton.setVisibility(View.VISIBLE);
                }
            } else {
                if (mPositiveButton.getVisibility() != View.GONE) {
                    mPositiveButton.setVisibility(View.GONE);
                }
            }
            // The scrolling movement method lets a long message scroll inside its TextView instead
            // of growing the dialog.
            if (!TextUtils.isEmpty(mMessageText)) {
                if (mMessageTextGravity != -1) {
                    mMessageTextView.setGravity(mMessageTextGravity);
                }
                mMessageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mMessageTextSize);
                mMessageTextView.setText(mMessageText);
                mMessageTextView.setMovementMethod(new ScrollingMovementMethod());
                mMessageTextView.setVisibility(View.VISIBLE);
            } else {
                mMessageTextView.setVisibility(View.GONE);
            }

            // Only non-null listeners are attached; a null value leaves the dialog's current
            // listener in place.
            if (mOnCancelListener != null) {
                mDialog.setOnCancelListener(mOnCancelListener);
            }
            if (mOnDismissListener != null) {
                mDialog.setOnDismissListener(mOnDismissListener);
            }
            // Runs after setContentView, so the width applies to the window that holds mRootView.
            WindowManager.LayoutParams params =  mDialog.getWindow().getAttributes();
            params.width = DensityUtil.dip2px(mContext,DIALOG_WITH);
            mDialog.getWindow().setAttributes(params);

            // Applied to the content container last, after every view has been configured.
            EyeProtection.trySetEyeProtectionColor(mLlContent);
            return mDialog;
        }

        /**
         * Called once per create(), after prepareView; it returns the dialog the built layout is
         * placed into.
         */
        protected abstract CustomDialog createDialog();

        /**
         * Must inflate mRootView and assign mLlContent, mIvCover, mViewTopMargin, the title and
         * message views, mButtonWrapper and both buttons.
         */
        protected abstract void prepareView();

        @Override
        public void onShow(DialogInterface dialog) {
            if (mOnShowListener != null){
                mOnShowListener.onShow(dialog);
            }
        }
    }



}
