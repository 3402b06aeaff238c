package com.garrora.xes.app.resource.widget.xrecyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garrora.xes.app.resource.R;

/**
 * Pull-to-refresh header of XRecyclerView. It grows with the finger (onMove), starts a refresh
 * when released past its full height (releaseAction) and folds away after refreshComplete.
 * Subclasses replace the look through initView and follow the state in setState.
 */
public class ArrowRefreshHeader extends LinearLayout {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_DONE = 3;

    private static final int SCROLL_DURATION = 300;
    private static final int DONE_DELAY = 200;

    protected LinearLayout mContainer;
    protected int mMeasuredHeight;
    protected int mState = STATE_NORMAL;

    private TextView mStatusText;
    private ValueAnimator mAnimator;

    public ArrowRefreshHeader(Context context) {
        this(context, null);
    }

    public ArrowRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Builds the container: a spinner and the state text, folded to zero height.
     */
    public void initView() {
        mContainer = new LinearLayout(getContext());
        mContainer.setGravity(Gravity.CENTER);
        mContainer.setOrientation(HORIZONTAL);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mContainer.setPadding(0, padding, 0, padding);
        ProgressBar progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
        mContainer.addView(progressBar);
        mStatusText = new TextView(getContext());
        mStatusText.setPadding(padding, 0, 0, 0);
        mContainer.addView(mStatusText);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        setGravity(Gravity.BOTTOM);
        mContainer.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mMeasuredHeight = mContainer.getMeasuredHeight();
        showStateText(STATE_NORMAL);
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        if (state == mState) {
            return;
        }
        showStateText(state);
        mState = state;
    }

    private void showStateText(int state) {
        if (mStatusText == null) {
            return;
        }
        int text;
        switch (state) {
            case STATE_RELEASE_TO_REFRESH:
                text = R.string.xrecyclerview_release_to_refresh;
                break;
            case STATE_REFRESHING:
                text = R.string.xrecyclerview_refreshing;
                break;
            case STATE_DONE:
                text = R.string.xrecyclerview_refresh_done;
                break;
            default:
                text = R.string.xrecyclerview_pull_to_refresh;
                break;
        }
        mStatusText.setText(text);
    }

    public int getVisibleHeight() {
        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        return lp.height;
    }

    public void setVisibleHeight(int height) {
        if (height < 0) {
            height = 0;
        }
        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        lp.height = height;
        mContainer.setLayoutParams(lp);
    }

    /**
     * Grows or shrinks the header by the finger's travel. Before a refresh, the state says whether
     * letting go now would refresh.
     */
    public void onMove(float delta) {
        if (getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight((int) delta + getVisibleHeight());
            if (mState <= STATE_RELEASE_TO_REFRESH) {
                setState(getVisibleHeight() > mMeasuredHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }
    }

    /**
     * Called when the finger lifts. Returns true when this release starts a refresh; the header
     * then stays open at its full height, otherwise it folds away.
     */
    public boolean releaseAction() {
        boolean startRefresh = false;
        int height = getVisibleHeight();
        if (height > mMeasuredHeight && mState < STATE_REFRESHING) {
            setState(STATE_REFRESHING);
            startRefresh = true;
        }
        smoothScrollTo(mState == STATE_REFRESHING ? mMeasuredHeight : 0);
        return startRefresh;
    }

    /**
     * Opens the header at full height in the refreshing state, for a refresh started in code.
     */
    public void startRefreshing() {
        setState(STATE_REFRESHING);
        smoothScrollTo(mMeasuredHeight);
    }

    public void refreshComplete() {
        setState(STATE_DONE);
        postDelayed(this::reset, DONE_DELAY);
    }

    public void reset() {
        smoothScrollTo(0);
        setState(STATE_NORMAL);
    }

    public void destroy() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    private void smoothScrollTo(int destHeight) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(getVisibleHeight(), destHeight);
        mAnimator.setDuration(SCROLL_DURATION);
        mAnimator.addUpdateListener(animation -> setVisibleHeight((int) animation.getAnimatedValue()));
        mAnimator.start();
    }
}
