/*
 * Shows one inflated layout, holding an image, a message and an action text, reconfigured for
 * empty, error or offline states. Each getter sets those three widgets and returns the same view.
 * Because they share one set of widgets, the last getter called decides what is shown. An empty or
 * null hint argument falls back to a default message. Retry-style getters attach a click handler
 * that reports RETRY to the listener given at construction or via setRetryClickListener;
 * getNoNetView opens the system wireless settings instead.
 */
package com.elbevio.quadelix.viewtools.view;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.viewtools.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 网络、服务器异常、空界面
 *
 */

public class EmptyView extends LinearLayout {

    private Context mContext;
    private ImageView errorIv;
    private TextView errorText;
    private TextView clickText;
    private ErrorClickListener mClickListener;
    /**
     * This holds the result of inflate, which is this layout itself, so every getter returns this
     * view.
     */
    private View emptyView;

    public EmptyView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public EmptyView(Context context, ErrorClickListener listener) {
        super(context);
        mContext = context;
        mClickListener = listener;
        initView();
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        // inflate attaches the layout into this view because this is passed as root.
        emptyView = inflate(mContext, R.layout.viewtools_no_data_layout, this);
        errorIv = emptyView.findViewById(R.id.errorIv);
        errorText = emptyView.findViewById(R.id.errorText);
        clickText = emptyView.findViewById(R.id.clickText);
    }

    public void setErrorImagePosition(int marginTop) {
        // This copies errorIv's current size into new params and changes only the top margin.
        // marginTop is in dp and is converted with BcmptInitor.context rather than this view's
        // context.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(errorIv.getLayoutParams());
        layoutParams.topMargin = ScreenUtil.dip2px(BcmptInitor.context, marginTop);
        errorIv.setLayoutParams(layoutParams);
    }

    /**
     * The click handlers read mClickListener at click time, so it may be set before or after a
     * getter. If it is null, a retry tap does nothing.
     */
    public void setRetryClickListener(ErrorClickListener listener) {
        this.mClickListener = listener;
    }

    /**
     * 带提示文本的空数据界面
     *
     * @param errHintText
     * @return
     */
    public View getNoDataView(String errHintText) {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.viewtools_empty_box);
        // A null or empty hint falls back to the default message; the message's visibility is left
        // as it was.
        errorText.setText(TextUtils.isEmpty(errHintText) ? "暂无数据" : errHintText);
        clickText.setVisibility(GONE);
        return emptyView;
    }

    /**
     * 暂无数据
     * @return
     */

    public View getNoDataViewBook(String errHintText) {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.viewtools_icon_classroom_empty);
        errorText.setText(TextUtils.isEmpty(errHintText) ? "暂无数据" : errHintText);
        clickText.setVisibility(GONE);
        return emptyView;
    }
    public View getNoDataViewBook() {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.viewtools_icon_classroom_empty);
        // Unlike the String overload, this one forces the message visible.
        errorText.setVisibility(VISIBLE);
        errorText.setText("暂无数据");
        clickText.setVisibility(GONE);
        return emptyView;
    }


    public View getNoDataViewClassRoom(String errHintText) {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.viewtools_icon_classroom_empty);
        errorText.setText(TextUtils.isEmpty(errHintText) ? "还没报班，赶快去示例课堂App选课吧~" : errHintText);
        clickText.setVisibility(GONE);
        return emptyView;
    }

    public View getNoDataView() {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.viewtools_empty_box);
        errorText.setVisibility(VISIBLE);
        errorText.setText("暂无数据");
        clickText.setVisibility(GONE);
        return emptyView;
    }

    public View getPadSystemErrorView(String errHintText) {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.viewtools_pad_error);
        errorText.setText(TextUtils.isEmpty(errHintText) ? "系统开小差了" : errHintText);

        // setOnClickListener replaces any earlier handler, so after several getter calls only the
        // last one's action remains.
        clickText.setText("刷新重试");
        clickText.setVisibility(View.VISIBLE);
        clickText.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // Every retry-style getter reports RETRY, whatever the action text says.
            if (mClickListener != null) mClickListener.onErrorClick(RETRY);
        });
        return emptyView;
    }

    public View getPadNoNetView() {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.viewtools_pad_nodata);
        errorText.setText("网络不可用,请检查网络设置");
        clickText.setText("刷新重试");
        clickText.setVisibility(View.VISIBLE);
        clickText.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mClickListener != null) mClickListener.onErrorClick(RETRY);
        });
        return emptyView;
    }

    public View getPadNoData() {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.viewtools_pad_nodata);
        errorText.setText("暂无课程");
        clickText.setVisibility(GONE);
        return emptyView;
    }


    public View getSystemErrorView() {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.viewtools_error);
        errorText.setText("系统开小差了");
        clickText.setText("刷新重试");
        clickText.setVisibility(View.VISIBLE);
        clickText.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mClickListener != null) mClickListener.onErrorClick(RETRY);
        });
        return emptyView;
    }

    public View getSystemErrorView(String errHintText) {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.viewtools_error);
        errorText.setText(TextUtils.isEmpty(errHintText) ? "系统开小差了" : errHintText);
        clickText.setText("刷新重试");
        clickText.setVisibility(View.VISIBLE);
        clickText.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mClickListener != null) mClickListener.onErrorClick(RETRY);
        });
        return emptyView;
    }

    public View getSystemErrorView(String errHintText, String clickHintText) {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.viewtools_error);
        errorText.setText(TextUtils.isEmpty(errHintText) ? "系统开小差了" : errHintText);
        clickText.setText(TextUtils.isEmpty(clickHintText) ? "刷新重试" : clickHintText);
        clickText.setVisibility(View.VISIBLE);
        clickText.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mClickListener != null) mClickListener.onErrorClick(RETRY);
        });
        return emptyView;
    }

    public View getSystemErrorView(String errHintText, String clickHintText, int clickVisible) {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.viewtools_error);
        errorText.setText(TextUtils.isEmpty(errHintText) ? "系统开小差了" : errHintText);
        clickText.setText(TextUtils.isEmpty(clickHintText) ? "刷新重试" : clickHintText);
        // The int goes straight to setVisibility, so it should be View.VISIBLE, View.INVISIBLE or
        // View.GONE.
        clickText.setVisibility(clickVisible);
        clickText.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mClickListener != null) mClickListener.onErrorClick(RETRY);
        });
        return emptyView;
    }

    public View getNoNetView() {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.viewtools_error);
        errorText.setText("网络不可用,请检查网络设置");
        clickText.setText("设置网络");
        clickText.setVisibility(View.VISIBLE);
        // This handler opens the settings screen itself and does not call mClickListener.
        clickText.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            try {
                Intent settings = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                mContext.startActivity(settings);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return emptyView;
    }

    /**
     * These are the option codes passed to ErrorClickListener.onErrorClick.
     */
    public static final int SETTING_NET = 1;
    public static final int RETRY = 2;

    /**
     * This is a source-only marker for the int option parameter and has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorOption {

    }


    public interface ErrorClickListener {
        void onErrorClick(@ErrorOption int option);
    }

    /**
     * Zero for clickTvBgResId or clickTextColorId selects the default background drawable or the
     * default text color. ivResId is used as given. A false clickVisible hides the action text
     * with GONE.
     */
    public View getEmptyViewNew(String errHintText, String clickHintText, boolean clickVisible,int ivResId,int clickTvBgResId,int clickTextColorId) {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(ivResId);
        errorText.setText(TextUtils.isEmpty(errHintText) ? "系统开小差了" : errHintText);
        clickText.setText(TextUtils.isEmpty(clickHintText) ? "刷新重试" : clickHintText);
        clickText.setBackgroundResource(clickTvBgResId==0?R.drawable.viewtools_bg_radius_4_2567ff:clickTvBgResId);
        if (clickTextColorId!=0) {
            // The id is resolved through this view's resources, so it must be a color resource id,
            // not a color value.
            clickText.setTextColor(getResources().getColor(clickTextColorId));
        }else {
            clickText.setTextColor(getResources().getColor(R.color.viewtools_color_333333));
        }

        clickText.setVisibility(clickVisible?VISIBLE:GONE);
        clickText.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mClickListener != null) mClickListener.onErrorClick(RETRY);
        });
        return emptyView;
    }


}
