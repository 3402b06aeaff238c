/*
 * A loading overlay for a question paper that shows either a shimmering loading panel or a retry
 * panel, or hides itself once loading succeeds. The layout is chosen once, at construction, from
 * the device type and, on phones, from the live class type. The caller then drives the view
 * through setStatus and learns of retry taps through the CallBack registered with setCallBack.
 */
package com.garrora.xol.newclass.interact.ui.question.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.shimmer.ShimmerFrameLayout;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * 试卷加载进度
 */
public class QuestionPaperLoadingView extends FrameLayout implements View.OnClickListener {

    public interface CallBack {
        void clickTxtTry();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * May be null, in which case a retry tap does nothing.
     */
    private CallBack callBack;

    private View mRootView;

    private ConstraintLayout layout_try;//尝试再次加载

    private ConstraintLayout layout_load;//正在加载中

    private ShimmerFrameLayout shimmerFrameLayout;

    private TextView txt_try;//重新尝试按钮

    public QuestionPaperLoadingView(Context context) {
        this(context, null);
    }

    public QuestionPaperLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionPaperLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        // The pad layout is the default, so any device type other than PAD or PHONE also gets it.
        int resourceView = R.layout.online_xolsc_view_question_paper_loading_pad;
        switch (AppGlobal.getInstance().getmDeviceType()) {
            case PAD:
                resourceView = R.layout.online_xolsc_view_question_paper_loading_pad;
                break;
            case PHONE:
                resourceView = R.layout.online_xolsc_view_question_paper_loading_phone;
                //手机样式区分大小流程
                switch (AppGlobal.getInstance().getmLiveInfo().getLiveType()) {
                    case ONE_ON_ONE_CLASS:
                    case SMALL_CLASS:
                        resourceView = R.layout.online_xolsc_view_question_paper_loading_phone_small;
                        break;
                }
                break;
        }

        // With attachToRoot true the inflater returns this view itself as the root, so the lookups
        // below search the children that were just inflated into it.
        mRootView = LayoutInflater.from(context).inflate(resourceView, this, true);

        layout_try = mRootView.findViewById(R.id.layout_try);
        layout_load = mRootView.findViewById(R.id.layout_load);
        txt_try = mRootView.findViewById(R.id.txt_try);

        shimmerFrameLayout = (ShimmerFrameLayout) mRootView.findViewById(R.id.shimmer_view_container);
        txt_try.setOnClickListener(this);
    }

    // 加载状态
    public enum Status {
        Load, // 加载
        Fail, // 失败
        Success,
        Init
    }

    /**
     * 设置加载状态
     */
    public void setStatus(Status status) {
        // A null status throws NullPointerException from the enum switch. Only Load starts the
        // shimmer; Success, Init and Fail all stop it first, so it never keeps running behind a
        // hidden view or the retry panel.
        switch (status) {
            // Success hides the whole view; the inner panels keep whatever visibility they already
            // had.
            case Success:
                shimmerFrameLayout.stopShimmer();
                setVisibility(GONE);
                break;
            // Init shows the view but hides both panels, leaving it empty.
            case Init:
                shimmerFrameLayout.stopShimmer();
                setVisibility(VISIBLE);
                mRootView.setVisibility(VISIBLE);
                layout_load.setVisibility(GONE);
                layout_try.setVisibility(GONE);
                break;
            case Fail:
                shimmerFrameLayout.stopShimmer();
                setVisibility(VISIBLE);
                mRootView.setVisibility(VISIBLE);
                layout_try.setVisibility(VISIBLE);
                layout_load.setVisibility(GONE);
                break;
            case Load:
                setVisibility(VISIBLE);
                mRootView.setVisibility(VISIBLE);
                layout_load.setVisibility(VISIBLE);
                layout_try.setVisibility(GONE);
                shimmerFrameLayout.startShimmer();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        // When this flag is set, the tap is passed to MethodAgent only and never reaches the
        // callback.
        if (MethodAgent.trackSwitch) {
            return;
        }
        if (v.getId() == R.id.txt_try)
            if (callBack != null) {
                callBack.clickTxtTry();
            }
    }
}
