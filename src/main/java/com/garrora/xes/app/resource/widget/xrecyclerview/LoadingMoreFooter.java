package com.garrora.xes.app.resource.widget.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.resource.R;

/**
 * Load-more footer of XRecyclerView: a spinner with "loading" while the next page loads, nothing
 * once it is done, and the no-more text at the end of the list.
 */
public class LoadingMoreFooter extends LinearLayout {

    public static final int STATE_LOADING = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_NOMORE = 2;

    public TextView mText;
    private LinearLayout progressContainer;
    private String loadingHint;
    private String noMoreHint;

    public LoadingMoreFooter(Context context) {
        this(context, null);
    }

    public LoadingMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        removeAllViews();
        setGravity(Gravity.CENTER);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        progressContainer = new LinearLayout(getContext());
        progressContainer.setGravity(Gravity.CENTER);
        setProgressStyle(-1);
        addView(progressContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mText = new TextView(getContext());
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        mText.setPadding(padding, padding, padding, padding);
        addView(mText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        loadingHint = getContext().getString(R.string.listview_loading);
        noMoreHint = getContext().getString(R.string.nomore_loading);
        setVisibility(GONE);
    }

    /**
     * -1 shows the platform's regular spinner; any other style shows its small spinner.
     */
    public void setProgressStyle(int style) {
        if (progressContainer == null) {
            return;
        }
        progressContainer.removeAllViews();
        int attr = style == -1 ? android.R.attr.progressBarStyle : android.R.attr.progressBarStyleSmall;
        progressContainer.addView(new ProgressBar(getContext(), null, attr));
    }

    public void setLoadingHint(String hint) {
        loadingHint = hint;
    }

    public void setNoMoreHint(String hint) {
        noMoreHint = hint;
    }

    public void setState(int state) {
        switch (state) {
            case STATE_LOADING:
                progressContainer.setVisibility(View.VISIBLE);
                mText.setText(loadingHint);
                setVisibility(View.VISIBLE);
                break;
            case STATE_COMPLETE:
                mText.setText(loadingHint);
                setVisibility(View.GONE);
                break;
            case STATE_NOMORE:
                mText.setText(noMoreHint);
                progressContainer.setVisibility(View.GONE);
                setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
