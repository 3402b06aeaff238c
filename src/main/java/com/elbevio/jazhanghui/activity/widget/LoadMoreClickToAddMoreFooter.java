/*
 * A RecyclerView footer that shows a progress indicator beside a text label and switches among
 * four states: loading, complete (tap to load more), no more data, and hidden. initView builds the
 * indicator inside a SimpleViewSwitcher plus a TextView, and fixes the footer at full width and 50
 * dp tall. setState sets which views show and what the label says. In the complete state a tap on
 * the label moves the footer to loading and then calls the ClickToloadMoreListener. The footer
 * stays in loading until its owner calls setState again.
 */
package com.elbevio.jazhanghui.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.widget.xrecyclerview.LoadingMoreFooter;
import com.garrora.xes.app.resource.widget.xrecyclerview.SimpleViewSwitcher;
import com.garrora.xes.app.resource.widget.xrecyclerview.progressindicator.AVLoadingIndicatorView;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;

public class LoadMoreClickToAddMoreFooter extends LoadingMoreFooter {
    /**
     * These four codes are the only values setState handles; curState starts at STATE_NONE.
     */
    public final static int STATE_LOADING = 0;

    public final static int STATE_COMPLETE = 1;

    public final static int STATE_NOMORE = 2;

    public final static int STATE_NONE = 3;

    protected TextView mText;
    private SimpleViewSwitcher progressCon;
    private int curState = STATE_NONE;
    private ClickToloadMoreListener mClickToloadMoreListener;

    public LoadMoreClickToAddMoreFooter(Context context) {
        super(context);
        initView();
    }

    public LoadMoreClickToAddMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    @Override
    public void initView() {
        // Clears any children already present, so running initView again does not add a second
        // indicator and label.
        removeAllViews();
        setGravity(Gravity.CENTER);
        // RecyclerView.LayoutParams is the type a RecyclerView uses for its children, so the
        // footer can sit directly in the list with its width filling it.
        ViewGroup.LayoutParams dfParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(dfParams);

        progressCon = new SimpleViewSwitcher(getContext());
        ViewGroup.LayoutParams progressParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressCon.setLayoutParams(progressParams);
        AVLoadingIndicatorView progressView = new AVLoadingIndicatorView(getContext());
        progressView.setIndicatorColor(0xffb5b5b5);
        progressView.setIndicatorId(22);
        progressCon.setView(progressView);
        addView(progressCon);

        mText = new TextView(getContext());
        mText.setText("正在加载...");
        addView(mText);

        // getLayoutParams returns the dfParams object set above, so changing its height changes
        // the footer's own params; this read depends on setLayoutParams having run first. For
        // example, 50 dp becomes 150 px on a 3.0 density screen.
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        layoutParams.height = ScreenUtil.dip2px(XesApplicationUtil.application, 50);
    }

    @Override
    public void setProgressStyle(int style) {
        // -1 selects the system progress bar
        if (style == -1) {
            progressCon.setView(new ProgressBar(getContext(), null, android.R.attr.progressBarStyle));
        } else {
            // Any style other than -1 is passed straight through as the indicator id, with the
            // same grey as initView uses.
            AVLoadingIndicatorView progressView = new AVLoadingIndicatorView(getContext());
            progressView.setIndicatorColor(0xffb5b5b5);
            progressView.setIndicatorId(style);
            progressCon.setView(progressView);
        }
    }

    @Override
    public void setState(int state) {
        // curState is stored even for a code outside the four, in which case no branch runs and
        // the views keep their current look.
        curState = state;
        switch (state) {
            case STATE_LOADING:
                progressCon.setVisibility(View.VISIBLE);
                mText.setText(getContext().getText(com.garrora.xes.app.resource.R.string.listview_loading));
                // Loading removes the label's click listener, so taps during a load do nothing.
                mText.setOnClickListener(null);
                setVisibility(View.VISIBLE);
                break;
            case STATE_COMPLETE:
                progressCon.setVisibility(View.GONE);
                mText.setText(getContext().getString(com.garrora.xes.app.resource.R.string.click_to_addmore));
                // A new listener replaces the previous one each time the footer enters the
                // complete state.
                mText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodAgent.onViewClicked(v);
                        MethodAgent.visualizedOnViewClicked(v);
                        // When MethodAgent.trackSwitch is set, the tap is only reported to
                        // MethodAgent and the load listener is not run.
                        if (MethodAgent.trackSwitch) {
                            return;
                        }
                        // With no listener the tap does nothing and the footer stays complete.
                        // Otherwise the footer switches to loading before the callback, so
                        // getCurState() already returns STATE_LOADING inside clicktoLoadmore.
                        if (mClickToloadMoreListener != null) {
                            setState(STATE_LOADING);
                            mClickToloadMoreListener.clicktoLoadmore();
                        }
                    }
                });
                setVisibility(View.VISIBLE);
                break;
            case STATE_NOMORE:
                mText.setText(getContext().getText(R.string.nomore_loading));
                progressCon.setVisibility(View.GONE);
                mText.setOnClickListener(null);
                setVisibility(View.VISIBLE);
                break;
            case STATE_NONE:
                // GONE hides the whole footer, so it takes no space in the list.
                mText.setText("");
                progressCon.setVisibility(View.GONE);
                mText.setOnClickListener(null);
                setVisibility(View.GONE);
                break;
        }
    }

    public ClickToloadMoreListener getClickToloadMoreListener() {
        return mClickToloadMoreListener;
    }

    public void setClickToloadMoreListener(ClickToloadMoreListener clicktoLoadMoreListener) {
        this.mClickToloadMoreListener = clicktoLoadMoreListener;
    }

    public int getCurState() {
        return curState;
    }

    public interface ClickToloadMoreListener {
        void clicktoLoadmore();
    }

}
