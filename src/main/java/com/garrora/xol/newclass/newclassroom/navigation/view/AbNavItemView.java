/*
 * Abstract navigation-bar item that inflates a subclass layout into itself and then lets the
 * subclass bind its views. The subclass must set the icon and unread-badge fields. The item keeps
 * an unread counter shown on the badge, and its clickable override also enables the icon, dims it
 * when disabled and logs the change.
 */
package com.garrora.xol.newclass.newclassroom.navigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.xol.base.business.log.OnlineLog;

public abstract class AbNavItemView extends RelativeLayout {

    protected ImageView mIvItemView;
    protected TextView mTvUnReadMsg;
    private int mUnReadMsgCount = 0;
    private boolean mIsUpdateUnReadCount = true;

    public AbNavItemView(Context context) {
        super(context);
        init();
    }

    public AbNavItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbNavItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Both abstract methods run from the superclass constructor, before subclass field
     * initialisers. initView must therefore assign mIvItemView and mTvUnReadMsg without relying on
     * subclass fields; every other method here dereferences them.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(getLayoutRes(), this, true);
        initView();
    }

    /**
     * Each call adds one and shows the badge: a count of 99 reads "99" and 100 reads "···". The
     * else branch resets the count and hides the badge instead.
     */
    public void notityUnReadCount() {
        if (mIsUpdateUnReadCount) {
            mTvUnReadMsg.setVisibility(++mUnReadMsgCount > 0 ? VISIBLE : GONE);
            mTvUnReadMsg.setText(mUnReadMsgCount <= 99 ? mUnReadMsgCount + "" : "···");
        } else {
            clearUnReadCount();
        }
    }

    public void clearUnReadCount() {
        mUnReadMsgCount = 0;
        mTvUnReadMsg.setVisibility(GONE);
    }

    protected abstract int getLayoutRes();

    protected abstract void initView();

    public ImageView getAbNavItemImgView() {
        return mIvItemView;
    }

    public boolean hasUnRead() {
        return mUnReadMsgCount > 0;
    }

    /**
     * Disabled icons drop to 0.2 alpha and enabled ones return to full opacity, so the icon's look
     * always matches the clickable state.
     */
    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        mIvItemView.setEnabled(clickable);

        //不可点击时半透明显示
        if (clickable) {
            mIvItemView.setAlpha(1.0f);
        } else {
            mIvItemView.setAlpha(0.2f);
        }
        Log.i("Navigation", "setClickable:======= " + clickable);
        OnlineLog.logI("Navigation", "SubjectBox", "clickable:" + clickable);
    }
}
