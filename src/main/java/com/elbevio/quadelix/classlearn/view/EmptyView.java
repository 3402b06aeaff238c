/*
 * Shows a placeholder made of an image, a message line and an optional action button for empty
 * lists, lost network and failed loads. Every constructor inflates one layout into this
 * LinearLayout and keeps the three child views. Each get...View method rewrites those same views
 * and returns the inflated root, so the most recent call decides what is shown. The action button
 * either opens the system wireless settings or reports RETRY to the ErrorClickListener, and null
 * or empty text arguments fall back to built-in messages.
 */
package com.elbevio.quadelix.classlearn.view;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.classlearn.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EmptyView extends LinearLayout {

    /**
     * Limits onErrorClick arguments to the two constants for lint checks only, since SOURCE
     * retention drops it from compiled code. Among the methods here only RETRY is ever reported,
     * because the no-network button opens settings itself.
     */
    @IntDef({SETTING_NET, RETRY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorOption {
    }

    public static final int SETTING_NET = 1;
    public static final int RETRY = 2;

    private Context mContext;
    private View emptyView;
    private ImageView errorIv;
    private TextView errorText;
    private TextView clickText;
    /**
     * Optional; when it is null, taps on the retry-style buttons do nothing beyond the MethodAgent
     * call.
     */
    private ErrorClickListener mClickListener;

    public EmptyView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    /**
     * Sets the listener before inflating, and no XML attributes are read on this path.
     */
    public EmptyView(Context context, ErrorClickListener listener) {
        super(context);
        this.mContext = context;
        this.mClickListener = listener;
        initView();
    }

    /**
     * View.inflate with this as root attaches the layout's children to this view and returns this,
     * so emptyView is the EmptyView itself and every getter returns it. The layout must contain
     * errorIv, errorText and clickText, or the later setters fail on null.
     */
    private void initView() {
        emptyView = View.inflate(mContext, R.layout.classlearn_no_data_layout, this);
        errorIv = (ImageView) emptyView.findViewById(R.id.errorIv);
        errorText = (TextView) emptyView.findViewById(R.id.errorText);
        clickText = (TextView) emptyView.findViewById(R.id.clickText);
    }

    /**
     * Replaces the image's layout params with a LinearLayout copy whose top margin is the dp value
     * converted to pixels through the app-wide BcmptInitor.context. Because the source is typed as
     * ViewGroup.LayoutParams, only its width and height carry over.
     */
    public void setErrorImagePosition(int marginTopDp){
        LayoutParams params = new LayoutParams(errorIv.getLayoutParams());
        params.topMargin = ScreenUtil.dip2px(BcmptInitor.context,marginTopDp);
        errorIv.setLayoutParams(params);
    }

    /**
     * Swaps the listener for every retry button, including buttons configured before this call,
     * because each click lambda reads mClickListener only when it runs.
     */
    public void setRetryClickListener(ErrorClickListener listener) {
        this.mClickListener = listener;
    }

    public View getNoDataView() {
        if (emptyView == null) {
            initView();
        }

        errorIv.setImageResource(R.drawable.classlearn_empty_box);
        // Visibility is forced here because an earlier caller may have hidden the message; the
        // String overload below leaves it as it was.
        errorText.setVisibility(View.VISIBLE);
        errorText.setText("暂无数据");
        clickText.setVisibility(View.GONE);

        return emptyView;
    }

    public View getNoDataView(String text) {
        if (emptyView == null) {
            initView();
        }

        errorIv.setImageResource(R.drawable.classlearn_empty_box);
        // Null or an empty string selects the default, so getNoDataView(null) shows the same
        // message as getNoDataView().
        errorText.setText(TextUtils.isEmpty(text) ? "暂无数据" : text);
        clickText.setVisibility(View.GONE);

        return emptyView;
    }

    public View getNoDataViewBook() {
        if (emptyView == null) {
            initView();
        }

        errorIv.setImageResource(R.drawable.classlearn_icon_classroom_empty);
        errorText.setVisibility(View.VISIBLE);
        errorText.setText("暂无数据");
        clickText.setVisibility(View.GONE);

        return emptyView;
    }

    public View getNoDataViewBook(String text) {
        if (emptyView == null) {
            initView();
        }

        errorIv.setImageResource(R.drawable.classlearn_icon_classroom_empty);
        errorText.setText(TextUtils.isEmpty(text) ? "暂无数据" : text);
        clickText.setVisibility(View.GONE);

        return emptyView;
    }

    public View getNoDataViewClassRoom(String text){
        if (emptyView == null) {
            initView();
        }

        errorIv.setImageResource(R.drawable.classlearn_icon_classroom_empty);
        // The app type is read up to twice: the two listed types get one default prompt and every
        // other type gets the other. Non-empty text wins in both branches.
        if (AppUtils.getAppType(BcmptInitor.context)==AppUtils.APP_TYPE.XJY || AppUtils.getAppType(BcmptInitor.context)==AppUtils.APP_TYPE.XJYHD) {
            errorText.setText(TextUtils.isEmpty(text) ? "还没报班，赶快去学而思学习空间App选课吧~" : text);
        }else {
            errorText.setText(TextUtils.isEmpty(text) ? "还没报班，赶快去学而思培优App选课吧~" : text);
        }
        clickText.setVisibility(View.GONE);

        return emptyView;
    }

    /**
     * Unlike the pad variant, this button opens the system wireless settings directly and never
     * calls the listener.
     */
    public View getNoNetView() {
        if (emptyView == null) {
            initView();
        }

        errorIv.setImageResource(R.drawable.classlearn_error);
        errorText.setText("网络不可用,请检查网络设置");
        clickText.setText("设置网络");
        clickText.setVisibility(View.VISIBLE);
        // A view keeps a single click listener, so this replaces whatever handler an earlier
        // get...View call installed.
        clickText.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // startActivity can throw, for example when no activity handles the settings action;
            // the failure is only logged.
            try {
                mContext.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return emptyView;
    }

    public View getSystemErrorView() {
        if (emptyView == null) {
            initView();
        }

        errorIv.setImageResource(R.drawable.classlearn_error);
        errorText.setText("系统开小差了");
        clickText.setText("刷新重试");
        clickText.setVisibility(View.VISIBLE);
        clickText.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mClickListener != null) {
                mClickListener.onErrorClick(RETRY);
            }
        });
        return emptyView;
    }

    /**
     * visible goes straight to setVisibility, so it should be VISIBLE, INVISIBLE or GONE.
     */
    public View getSystemErrorView(String errorText, String clickText, int visible) {
        if (emptyView == null) {
            initView();
        }

        errorIv.setImageResource(R.drawable.classlearn_error);
        this.errorText.setText(TextUtils.isEmpty(errorText) ? "系统开小差了" : errorText);
        this.clickText.setText(TextUtils.isEmpty(clickText) ? "刷新重试" : clickText);
        this.clickText.setVisibility(visible);
        this.clickText.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mClickListener != null) {
                mClickListener.onErrorClick(RETRY);
            }
        });
        return emptyView;
    }

    public View getSystemErrorView(String errorText, String clickText) {
        if (emptyView == null) {
            initView();
        }

        errorIv.setImageResource(R.drawable.classlearn_error);
        this.errorText.setText(TextUtils.isEmpty(errorText) ? "系统开小差了" : errorText);
        this.clickText.setText(TextUtils.isEmpty(clickText) ? "刷新重试" : clickText);
        this.clickText.setVisibility(VISIBLE);
        this.clickText.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mClickListener != null) {
                mClickListener.onErrorClick(RETRY);
            }
        });
        return emptyView;
    }

    public View getSystemErrorView(String errorText) {
        if (emptyView == null) {
            initView();
        }

        errorIv.setImageResource(R.drawable.classlearn_error);
        this.errorText.setText(TextUtils.isEmpty(errorText) ? "系统开小差了" : errorText);
        clickText.setText("刷新重试");
        clickText.setVisibility(VISIBLE);
        this.clickText.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mClickListener != null) {
                mClickListener.onErrorClick(RETRY);
            }
        });
        return emptyView;
    }

    public View getPadSystemErrorView(String errorText) {
        if (emptyView == null) {
            initView();
        }

        errorIv.setImageResource(R.drawable.classlearn_pad_error);
        this.errorText.setText(TextUtils.isEmpty(errorText) ? "系统开小差了" : errorText);
        clickText.setText("刷新重试");
        clickText.setVisibility(VISIBLE);
        this.clickText.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mClickListener != null) {
                mClickListener.onErrorClick(RETRY);
            }
        });
        return emptyView;
    }

    /**
     * Shows the same message as getNoNetView, but the button reads as retry and reports RETRY
     * instead of opening settings.
     */
    public View getPadNoNetView() {
        if (emptyView == null) {
            initView();
        }

        errorIv.setImageResource(R.drawable.classlearn_pad_nodata);
        errorText.setText("网络不可用,请检查网络设置");
        clickText.setText("刷新重试");
        clickText.setVisibility(View.VISIBLE);
        clickText.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mClickListener != null) {
                mClickListener.onErrorClick(RETRY);
            }
        });
        return emptyView;
    }

    public View getPadNoData() {
        if (emptyView == null) {
            initView();
        }

        errorIv.setImageResource(R.drawable.classlearn_pad_nodata);
        errorText.setText("暂无课程");
        clickText.setVisibility(View.GONE);

        return emptyView;
    }

    /**
     * A zero clickBg or txtColor selects the default background or the 333333 color resource.
     * txtColor is a color resource id resolved through getResources(), not an ARGB value, and
     * errIcon has no fallback.
     */
    public View getEmptyViewNew(String errorText, String clickText, boolean isClickVisible, int errIcon, int clickBg, int txtColor) {
        if (emptyView == null) {
            initView();
        }

        errorIv.setImageResource(errIcon);
        this.errorText.setText(TextUtils.isEmpty(errorText) ? "系统开小差了" : errorText);
        this.clickText.setText(TextUtils.isEmpty(clickText) ? "刷新重试" : clickText);
        // The other getters do not reset the background or text color, so values set here stay on
        // the button after switching to another state.
        this.clickText.setBackgroundResource(clickBg == 0 ? R.drawable.classlearn_shape_empty_button_bg : clickBg);
        this.clickText.setTextColor(txtColor == 0 ? getResources().getColor(R.color.classlearn_color_333333) : getResources().getColor(txtColor));
        this.clickText.setVisibility(isClickVisible ? VISIBLE : GONE);
        this.clickText.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mClickListener != null) {
                mClickListener.onErrorClick(RETRY);
            }
        });
        return emptyView;
    }

    public interface ErrorClickListener {
        void onErrorClick(@ErrorOption int option);
    }
}
