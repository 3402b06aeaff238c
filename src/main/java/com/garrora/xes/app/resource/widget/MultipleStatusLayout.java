/*
 * A FrameLayout that switches between a loading view, an error view with a retry button, an empty
 * view and a content view, showing one at a time. The constructor inflates the three default
 * status views into child slots 0 to 2, and a content child, from XML or setContentView, goes into
 * slot 3. Each show method routes to showView, which makes the chosen view VISIBLE, hides the
 * others with GONE and records the matching Status. The showLoading, showEmpty and showError
 * overloads also fill text, image and button views held from the default layouts.
 */
package com.garrora.xes.app.resource.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * 状态布局
 */
public class MultipleStatusLayout extends FrameLayout {

    private static final int LOAD_VIEW_INDEX = 0;//下标0赋值为加载布局
    private static final int RETRY_VIEW_INDEX = 1;//下标1赋值为错误布局
    private static final int EMPTY_VIEW_INDEX = 2;//下标2赋值为空布局
    public static final int CONTENT_VIEW_INDEX = 3;//下标3赋值为内容布局

    /**
     * Starts as Main before any show method has run; it changes only inside showView.
     */
    private Status mStatus = Status.Main;

    private LayoutInflater mInflater;

    /**
     * Assigned by the four-argument addView override as well as by setContentView.
     */
    private View mContentView;
    private View mLoadingView;
    private View mRetryView;
    private View mEmptyView;

    /**
     * Read only by onReFreshBtnClick, which the default retry button handler calls; when it is
     * null the button just switches to loading.
     */
    private OnClickListener mRetryListener;

    public MultipleStatusLayout(Context context) {
        this(context, null);
    }

    public MultipleStatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MultipleStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mInflater = LayoutInflater.from(context);

        mLoadingView = generateLoadingLayoutView();
        mRetryView = generateRetryLayoutView();
        mEmptyView = generateEmptyLayoutView();

        // Each add passes through the four-argument addView override, which assigns mContentView
        // while there are three or fewer children, so after these three calls mContentView is
        // mEmptyView until a content child arrives.
        addView(mLoadingView, LOAD_VIEW_INDEX);
        addView(mRetryView, RETRY_VIEW_INDEX);
        addView(mEmptyView, EMPTY_VIEW_INDEX);

    }

    //显示加载布局
    public void showLoading() {
        showView(mLoadingView);
    }

    //显示错误布局
    public void showRetry() {
        showView(mRetryView);
    }

    //显示正常布局
    public void showContent() {
        showView(mContentView);
    }

    //显示空布局
    public void showEmpty() {
        showView(mEmptyView);
    }

    /**
     * Matches by reference in the order loading, retry, empty, content, so while mContentView is
     * still the empty view, showContent takes the empty branch and sets Status.Empty; a view held
     * in no field changes nothing.
     */
    private void showView(View shownView) {
        // showContent stops here when mContentView is null.
        if (shownView == null) {
            return;
        }

        if (shownView == mLoadingView) {
            mStatus = Status.Loading;
            mLoadingView.setVisibility(View.VISIBLE);
            if (mRetryView != null) {
                mRetryView.setVisibility(View.GONE);
            }
            if (mContentView != null) {
                mContentView.setVisibility(View.GONE);
            }
            if (mEmptyView != null) {
                mEmptyView.setVisibility(View.GONE);
            }
        } else if (shownView == mRetryView) {
            mStatus = Status.Net_Error;
            mRetryView.setVisibility(View.VISIBLE);
            if (mLoadingView != null) {
                mLoadingView.setVisibility(View.GONE);
            }
            if (mContentView != null) {
                mContentView.setVisibility(View.GONE);
            }
            if (mEmptyView != null) {
                mEmptyView.setVisibility(View.GONE);
            }
        } else if (shownView == mEmptyView) {
            mStatus = Status.Empty;
            mEmptyView.setVisibility(View.VISIBLE);
            if (mLoadingView != null) {
                mLoadingView.setVisibility(View.GONE);
            }
            if (mRetryView != null) {
                mRetryView.setVisibility(View.GONE);
            }
            if (mContentView != null) {
                mContentView.setVisibility(View.GONE);
            }
        } else if (shownView == mContentView) {
            mStatus = Status.Main;
            mContentView.setVisibility(View.VISIBLE);
            if (mLoadingView != null) {
                mLoadingView.setVisibility(View.GONE);
            }
            if (mRetryView != null) {
                mRetryView.setVisibility(View.GONE);
            }
            if (mEmptyView != null) {
                mEmptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 默认的Loading布局
     */
    private TextView tv_loading_text;
    public View generateLoadingLayoutView() {
        // Inflated without a parent, so the layout root's layout_ attributes are dropped and
        // FrameLayout's default parameters apply when the view is added.
        View view = mInflater.inflate(R.layout.include_anim_loading, null);
        // Kept for showLoading(String); it points into this default layout, so it does not follow
        // a view installed with setLoadingView.
        tv_loading_text = view.findViewById(R.id.tv_loading_text);
        return view;
    }

    /**
     * 默认的retry布局
     */
    private TextView tv_error_text;
    private TextView tv_refresh;
    private ImageView iv_error_img;
    public View generateRetryLayoutView() {
        View view = mInflater.inflate(R.layout.include_load_error, null);
        iv_error_img = (ImageView) view.findViewById(R.id.iv_error_img);
        tv_error_text = (TextView) view.findViewById(R.id.tv_error_text);
        tv_refresh = (TextView) view.findViewById(R.id.tv_refresh);
        // Default handler: after the MethodAgent tracking calls it returns early when
        // MethodAgent.trackSwitch is set, otherwise it switches to loading and forwards the click
        // to mRetryListener.
        tv_refresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) return;
                // Loading is shown before the callback, so a listener that reloads data can then
                // move the layout on to content, empty or error.
                showLoading();
                onReFreshBtnClick(v);
            }
        });
        return view;
    }

    /**
     * 默认的空布局
     */
    private TextView tv_empty_text;
    private ImageView iv_empty_img;
    public View generateEmptyLayoutView() {
        View view = mInflater.inflate(R.layout.include_empty_view, null);
        iv_empty_img = (ImageView) view.findViewById(R.id.iv_empty_img);
        tv_empty_text = (TextView) view.findViewById(R.id.tv_empty_text);
        return view;
    }


    //显示加载页面按钮
    public void showLoading(String text) {
        showLoading();
        // TextView.setText treats null as empty, so a null text clears the label.
        tv_loading_text.setText(text);
    }
    //显示空页面按钮
    public void showEmpty(String text, int imgRes) {
        showEmpty();
        // Writes into the default empty layout's views, which setEmptyView does not replace.
        iv_empty_img.setImageResource(imgRes);
        tv_empty_text.setText(text);
    }

    //显示错误页面按钮 图片，文案，按钮文案
    public void showError(String text, int imgRes, final OnClickListener listener) {
        // Passes empty button text, so the button keeps its current label while its click listener
        // is replaced.
        showError(text, imgRes, "", listener);
    }

    //显示错误页面
    public void showError(String text, int imgRes) {
        // Empty button text keeps the current label, and the button's click listener stays as it
        // is.
        showError(text, imgRes, "");
    }

    public void showError(String text, int topImgRes, String btnText, final OnClickListener listener) {
        showRetry();
        iv_error_img.setImageResource(topImgRes);
        tv_error_text.setText(text);
        // Null or empty btnText leaves the previous label in place, so a label set by an earlier
        // call persists.
        if (!TextUtils.isEmpty(btnText)) {
            tv_refresh.setText(btnText);
        }
        // Replaces the default retry handler, so showLoading and mRetryListener no longer run from
        // this button; a null listener leaves it with no click handler.
        tv_refresh.setOnClickListener(listener);
    }

    public void showError(String text, int topImgRes, String btnText) {
        showRetry();
        iv_error_img.setImageResource(topImgRes);
        tv_error_text.setText(text);
        if (!TextUtils.isEmpty(btnText)) {
            tv_refresh.setText(btnText);
        }
    }


    /** ======================= 下面全部忽略，作废 ==============================*/
    @Deprecated
    public void showErrorWhiteButton(String text, int imgRes, String btnText, final OnClickListener listener) {
        // Each deprecated overload forwards its arguments unchanged to the matching showError.
        showError(text, imgRes, btnText, listener);
    }

    @Deprecated
    public void showErrorWhiteButton(String text, int imgRes, final OnClickListener listener) {
        showError(text, imgRes, listener);
    }

    @Deprecated
    public void showErrorWhiteButton(String text, int imgRes) {
        showError(text, imgRes);
    }

    @Deprecated
    public void showErrorWhiteButton(String text, int imgRes, String btnText) {
        showError(text, imgRes, btnText);
    }


    /**----------------------------------------------------*/
    public void setEmptyView(View emptyView) {
        // Removing the old view before inserting at the same fixed index keeps the other status
        // views in their slots; the new view keeps its own visibility until the next show call.
        if (mEmptyView != null) {
            removeView(mEmptyView);
        }
        mEmptyView = emptyView;
        addView(mEmptyView, EMPTY_VIEW_INDEX);
    }

    public void setLoadingView(View loadingView) {
        if (mLoadingView != null) {
            removeView(mLoadingView);
        }
        mLoadingView = loadingView;
        addView(mLoadingView, LOAD_VIEW_INDEX);
    }

    public void setRetryView(View retryView) {
        if (mRetryView != null) {
            removeView(mRetryView);
        }
        mRetryView = retryView;
        addView(mRetryView, RETRY_VIEW_INDEX);
    }

    public void setContentView(View contentView) {
        if (mContentView != null) {
            removeView(mContentView);
        }
        mContentView = contentView;
        // The four-argument override assigns mContentView again here, because this child is none
        // of the status views.
        addView(mContentView, CONTENT_VIEW_INDEX);
    }

    public void setRetryListener(OnClickListener listener) {
        this.mRetryListener = listener;
    }

    public void onReFreshBtnClick(View v) {
        if (mRetryListener != null) {
            mRetryListener.onClick(v);
        }
    }

    @Override
    public void addView(View child) {
        // Counts the three status views too; ViewGroup then forwards this call to the
        // four-argument overload, where the same check runs again.
        if (getChildCount() > CONTENT_VIEW_INDEX +1) {
            throw new IllegalStateException("MultipleStatusLayout can host only one direct child");
        }
        super.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        if (getChildCount() > CONTENT_VIEW_INDEX +1) {
            throw new IllegalStateException("MultipleStatusLayout can host only one direct child");
        }
        super.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (getChildCount() > CONTENT_VIEW_INDEX +1) {
            throw new IllegalStateException("MultipleStatusLayout can host only one direct child");
        }
        super.addView(child, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (getChildCount() > CONTENT_VIEW_INDEX +1) {
            throw new IllegalStateException("MultipleStatusLayout can host only one direct child");
        }
        super.addView(child, index, params);
        // ViewGroup routes every addView overload here, so each added child becomes mContentView
        // until the next add. A status view does so only while no content child is present.
        if (getChildCount() <= CONTENT_VIEW_INDEX
                || (child != mLoadingView && child != mRetryView && child != mEmptyView)) {
            mContentView = child;
        }
    }

    /**
     * Reflects the last showView call, not visibility changes made to the children elsewhere.
     */
    public Status getStatus() {
        return mStatus;
    }


    public enum Status {
        /**
         * Main goes with the content view, Net_Error with the retry view, Loading and Empty with
         * their own views.
         */
        Main, Loading, Net_Error, Empty
    }


    /**
     * Values accepted by setRetryBtnType.
     */
    public static final int RETRY_BTN_TYPE_BLUE = 0X00;
    public static final int RETRY_BTN_TYPE_WHITE = 0X01;

    public void setRetryBtnType(int type) {
        // Each type sets a text color and a background drawable on the default retry button; any
        // other value changes nothing.
        if (type == RETRY_BTN_TYPE_BLUE) {
            tv_refresh.setTextColor(MultipleStatusLayout.this.getContext().getResources().getColor(R.color.COLOR_FFFFFF));
            tv_refresh.setBackgroundResource(R.drawable.btn_shape_retry);
        } else if (type == RETRY_BTN_TYPE_WHITE) {
            tv_refresh.setTextColor(MultipleStatusLayout.this.getContext().getResources().getColor(R.color.COLOR_1082FF));
            tv_refresh.setBackgroundResource(R.drawable.btn_shape_retry_white);
        }
    }

    // 设置错误图片距离视图顶部位置
    public void setErrorTopLocation(int dp) {
        ((LinearLayout.LayoutParams) iv_error_img.getLayoutParams()).setMargins(0, ScreenUtil.dip2px(getContext(), dp), 0, 0);
    }

}
