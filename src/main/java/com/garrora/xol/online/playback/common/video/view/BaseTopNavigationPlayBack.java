/*
 * Abstract top bar for playback screens that passes taps on four child views to a
 * TopNavigationListener or to a data bus. A subclass builds the layout in initView. The
 * constructor calls initView first and then registers this object as the click listener for the
 * more, back, capture and airdrop views, so initView must assign all four. onClick dims the tapped
 * view and then calls onMore, onActivityExit or onAirdrop. The capture button instead posts to the
 * LiveDataBus channel "ScreenCaptureButtonClick". No tap does anything until a listener is set
 * through setmListener.
 */
package com.garrora.xol.online.playback.common.video.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.xol.newclass.interact.newquestion.util.ClickUtils;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.newclass.online.utility.ViewSetUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

public abstract class BaseTopNavigationPlayBack extends FrameLayout implements View.OnClickListener{
    protected TextView tvLiveName;
    protected View view, backView, iv_capture_img, moreView, rootView,airdrop;
    private TopNavigationListener mListener;

    public BaseTopNavigationPlayBack(@NonNull Context context) {
        this(context, null);
    }

    public BaseTopNavigationPlayBack(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTopNavigationPlayBack(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    /**
     * This runs inside the superclass constructor, before subclass field initializers run, so an
     * initializer on a subclass field would overwrite any value set here.
     */
    protected abstract void initView();

    private void initListener() {
        moreView.setOnClickListener(this);
        backView.setOnClickListener(this);
        iv_capture_img.setOnClickListener(this);
        airdrop.setOnClickListener(this);
    }

    public void setTitle(String title) {
        // A null or empty title is ignored, and the text already shown stays.
        if (!TextUtils.isEmpty(title)) {
            tvLiveName.setText(title);
        }
    }

    public void setmListener(TopNavigationListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onClick(View view) {
        MethodAgent.onViewClicked(view);
        MethodAgent.visualizedOnViewClicked(view);
        // When MethodAgent.trackSwitch is true, clicks are only reported to MethodAgent and no
        // navigation action runs.
        if (MethodAgent.trackSwitch) {
            return;
        }
        if (mListener == null) {
            return;
        }
        if (view == moreView) {
            ViewSetUtil.setViewAlpha(moreView, 200);
            mListener.onMore(view);
        } else if (view == backView) {
            ViewSetUtil.setViewAlpha(backView, 200);
            mListener.onActivityExit();
        }else if (view == airdrop) {
            ViewSetUtil.setViewAlpha(airdrop, 200);
            mListener.onAirdrop();
        }  else if (view == iv_capture_img) {
            ViewSetUtil.setViewAlpha(iv_capture_img, 200);
            // The alpha change comes before this check, so a rapid repeat tap still dims the
            // button but posts nothing.
            if (ClickUtils.isFastClick()) {
                return;
            }
            LiveDataBus.get().with("ScreenCaptureButtonClick").setValue("");
        }
    }

    public void setNaviBg(int id) {
        // rootView is optional, and without it the call does nothing.
        if (rootView != null)
            rootView.setBackgroundResource(id);
    }
    
     
     /**
     * 点击包含导航的View时的回调
     */
    public interface TopNavigationListener {
        void onAirdrop();

        void onActivityExit();

        void onMore(View view);
    }
}
