// Stand-in for SmartRefreshLayout 1.1.x, which no registry serves: a header with an arrow, a state line and the time of the
// last successful refresh. The REFRESH_HEADER_* texts are read when a header is made.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends InternalAbstract implements RefreshHeader {
    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_LOADING = "正在加载...";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";

    private final String mTextPulling = REFRESH_HEADER_PULLING, mTextRefreshing = REFRESH_HEADER_REFRESHING,
            mTextLoading = REFRESH_HEADER_LOADING, mTextRelease = REFRESH_HEADER_RELEASE,
            mTextFinish = REFRESH_HEADER_FINISH, mTextFailed = REFRESH_HEADER_FAILED;
    private final ImageView mArrowView;
    private final TextView mTitleText;
    private final TextView mLastUpdateText;
    private int mFinishDuration = 500;
    private boolean mEnableLastTime = true;
    private Date mLastTime;

    public ClassicsHeader(Context context) {
        super(context, null, 0);
        setMinimumHeight(DensityUtil.dp2px(60));
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        mArrowView = new ImageView(context);
        row.addView(mArrowView, new LinearLayout.LayoutParams(DensityUtil.dp2px(20), DensityUtil.dp2px(20)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleText = new TextView(context);
        mTitleText.setText(mTextPulling);
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setVisibility(GONE);
        texts.addView(mTitleText);
        texts.addView(mLastUpdateText);
        row.addView(texts);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(row, lp);
        setDrawableMarginRight(20);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText(mTextPulling);
                mArrowView.setVisibility(VISIBLE);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(mTextRelease);
                break;
            case RefreshReleased:
            case Refreshing:
                mTitleText.setText(mTextRefreshing);
                mArrowView.setVisibility(GONE);
                break;
            case Loading:
                mTitleText.setText(mTextLoading);
                mArrowView.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mTitleText.setText(success ? mTextFinish : mTextFailed);
        if (success) {
            mLastTime = new Date();
            mLastUpdateText.setText("上次更新 " + new SimpleDateFormat("M-d HH:mm", Locale.getDefault()).format(mLastTime));
            setEnableLastTime(mEnableLastTime);
        }
        return mFinishDuration;
    }

    /** Whether the time of the last successful refresh is shown under the state line. */
    public ClassicsHeader setEnableLastTime(boolean enable) {
        mEnableLastTime = enable;
        mLastUpdateText.setVisibility(enable && mLastTime != null ? VISIBLE : GONE);
        return this;
    }

    /** How long (ms) the finished header stays open. */
    public ClassicsHeader setFinishDuration(int delay) {
        mFinishDuration = delay;
        return this;
    }

    /** Space (dp) between the arrow and the texts. */
    public ClassicsHeader setDrawableMarginRight(float dp) {
        ((LinearLayout.LayoutParams) mArrowView.getLayoutParams()).rightMargin = DensityUtil.dp2px(dp);
        mArrowView.requestLayout();
        return this;
    }

    public ClassicsHeader setArrowResource(int resId) {
        mArrowView.setImageResource(resId);
        return this;
    }

    /** Colour of the texts and the arrow. */
    public ClassicsHeader setAccentColor(int accentColor) {
        mTitleText.setTextColor(accentColor);
        mLastUpdateText.setTextColor(accentColor);
        mArrowView.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
        return this;
    }

    /** colors[0] is the background, colors[1] (if given) the accent colour. */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
        if (colors.length > 1) setAccentColor(colors[1]);
    }
}
