package com.garrora.xol.newclass.online.ui.messagebox.chatinput;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 软键盘高度：在页面上放一个宽 0、高满屏且随键盘缩放的透明弹窗，
 * 弹窗可见区域变矮的部分就是键盘高度，每次变化回调一次（收起时为 0）
 */
public class HeightProvider extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface HeightListener {
        void onHeightChanged(int height);
    }

    private final Activity mActivity;
    private final View mRootView;
    private HeightListener mListener;
    private int mHeightMax;
    private int mLastHeight = -1;

    public HeightProvider(Activity activity) {
        super(activity);
        mActivity = activity;
        mRootView = new View(activity);
        setContentView(mRootView);
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    public HeightProvider init() {
        if (!isShowing()) {
            final View decor = mActivity.getWindow().getDecorView();
            decor.post(() -> {
                if (!isShowing() && decor.getWindowToken() != null && !mActivity.isFinishing()) {
                    showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
                }
            });
        }
        return this;
    }

    public HeightProvider setHeightListener(HeightListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        mRootView.getWindowVisibleDisplayFrame(rect);
        if (rect.bottom > mHeightMax) {
            mHeightMax = rect.bottom;
        }
        int keyboardHeight = mHeightMax - rect.bottom;
        if (keyboardHeight != mLastHeight) {
            mLastHeight = keyboardHeight;
            if (mListener != null) {
                mListener.onHeightChanged(keyboardHeight);
            }
        }
    }

    @Override
    public void dismiss() {
        mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        mListener = null;
        super.dismiss();
    }
}
