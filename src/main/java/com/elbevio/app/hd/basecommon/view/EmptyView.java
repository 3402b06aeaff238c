/*
 * A LinearLayout that inflates one placeholder layout with an image, a message and an action
 * button, then reshapes those same three child views into no-data, no-network or error states on
 * request. Each getter sets the image, message and button and returns the same inflated view. The
 * last call therefore wins, and anything a getter leaves unset keeps the value from an earlier
 * call. Retry buttons send RETRY to the ErrorClickListener given at construction or through
 * setRetryClickListener. That listener is read only when the button is clicked, so one set after
 * the getter still receives the click. The no-network button opens the system wireless settings
 * itself.
 */
package com.elbevio.app.hd.basecommon.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.app.hd.basecommon.R;
import com.elbevio.app.hd.basecommon.base.BaseCommonInitor;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EmptyView extends LinearLayout {

    /**
     * Source-retained marker for the int passed to onErrorClick; it lists no allowed values
     * itself, and within this class only RETRY is ever passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorOption {
    }

    /**
     * Not passed by this class: the no-network button opens settings directly instead of calling
     * the listener.
     */
    public static final int SETTING_NET = 1;
    public static final int RETRY = 2;

    /**
     * Result of inflating with this view as root, which View.inflate returns, so it is this
     * EmptyView itself and every getter hands back the same object.
     */
    private View emptyView;
    private ImageView errorIv;
    private TextView errorText, clickText;
    private Context mContext;
    /**
     * Read only when a retry button is clicked; while null, clicks are reported to MethodAgent and
     * otherwise ignored.
     */
    private ErrorClickListener mClickListener;

    /**
     * Every getter and setErrorImagePosition use the three child views found here, so this must
     * run first; every constructor calls it.
     */
    private void initView() {
        emptyView = View.inflate(mContext, R.layout.bc_no_data_layout, this);
        errorIv = emptyView.findViewById(R.id.errorIv);
        errorText = emptyView.findViewById(R.id.errorText);
        clickText = emptyView.findViewById(R.id.clickText);
    }

    /**
     * The new LinearLayout.LayoutParams is built from the plain ViewGroup.LayoutParams type, so
     * only width and height carry over and any other margins or gravity from the layout are reset.
     * The top margin is converted from dp to px with the app-wide context, not mContext.
     */
    public void setErrorImagePosition(int marginTop) {
        LinearLayout.LayoutParams lll = new LinearLayout.LayoutParams(errorIv.getLayoutParams());
        lll.topMargin = ScreenUtil.dip2px(BaseCommonInitor.context, marginTop);
        errorIv.setLayoutParams(lll);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public EmptyView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     * Equivalent to the one-argument constructor followed by setRetryClickListener.
     */
    public EmptyView(Context context, ErrorClickListener clickListener) {
        super(context);
        this.mContext = context;
        this.mClickListener = clickListener;
        initView();
    }

    public void setRetryClickListener(ErrorClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public View getNoDataView() {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.bc_empty_box);
        errorText.setVisibility(VISIBLE);
        errorText.setText("暂无数据");
        clickText.setVisibility(GONE);
        return emptyView;
    }

    /**
     * Unlike getNoDataView(), this leaves the message's visibility as an earlier call set it; an
     * empty or null msg falls back to the default no-data text.
     */
    public View getNoDataView(String msg) {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.bc_empty_box);
        errorText.setText(TextUtils.isEmpty(msg) ? "暂无数据" : msg);
        clickText.setVisibility(GONE);
        return emptyView;
    }

    public View getNoDataViewBook() {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.bc_icon_classroom_empty);
        errorText.setVisibility(VISIBLE);
        errorText.setText("暂无数据");
        clickText.setVisibility(GONE);
        return emptyView;
    }

    /**
     * Same image as getNoDataViewBook(); like getNoDataView(String), it does not touch the
     * message's visibility.
     */
    public View getNoDataViewBook(String msg) {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.bc_icon_classroom_empty);
        errorText.setText(TextUtils.isEmpty(msg) ? "暂无数据" : msg);
        clickText.setVisibility(GONE);
        return emptyView;
    }

    /**
     * Same classroom image as getNoDataViewBook, but an empty msg falls back to a longer prompt
     * instead of the plain no-data text.
     */
    public View getNoDataViewClassRoom(String msg) {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.bc_icon_classroom_empty);
        errorText.setText(TextUtils.isEmpty(msg) ? "还没有学习内容，赶快去学而思App看看吧~" : msg);
        clickText.setVisibility(GONE);
        return emptyView;
    }

    /**
     * The button starts the wireless settings activity from mContext. Any exception from
     * startActivity, such as no activity handling the action, is printed and swallowed, so the
     * click then does nothing.
     */
    public View getNoNetView() {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.bc_error);
        errorText.setText("网络不可用,请检查网络设置");
        clickText.setText("设置网络");
        clickText.setVisibility(VISIBLE);
        clickText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                try {
                    mContext.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return emptyView;
    }

    public View getSystemErrorView() {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.bc_error);
        errorText.setText("系统开小差了");
        clickText.setText("刷新重试");
        clickText.setVisibility(VISIBLE);
        // A fresh listener replaces the one set by any earlier getter, so after this call the
        // button no longer opens settings even if getNoNetView ran first.
        clickText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                if (mClickListener != null) {
                    mClickListener.onErrorClick(RETRY);
                }
            }
        });

        return emptyView;
    }

    /**
     * status goes straight to setVisibility, so callers pass View.VISIBLE, INVISIBLE or GONE. An
     * empty msg or button falls back to the default error text or retry label; for example, (null,
     * "Retry", GONE) shows the default message with the button hidden.
     */
    public View getSystemErrorView(String msg, String button, int status) {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.bc_error);
        errorText.setText(TextUtils.isEmpty(msg) ? "系统开小差了" : msg);
        clickText.setText(TextUtils.isEmpty(button) ? "刷新重试" : button);
        clickText.setVisibility(status);
        clickText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                if (mClickListener != null) {
                    mClickListener.onErrorClick(RETRY);
                }
            }
        });
        return emptyView;
    }

    public View getSystemErrorView(String msg, String button) {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.bc_error);
        errorText.setText(TextUtils.isEmpty(msg) ? "系统开小差了" : msg);
        clickText.setText(TextUtils.isEmpty(button) ? "刷新重试" : button);
        clickText.setVisibility(VISIBLE);
        clickText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                if (mClickListener != null) {
                    mClickListener.onErrorClick(RETRY);
                }
            }
        });
        return emptyView;
    }

    public View getSystemErrorView(String msg) {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.bc_error);
        errorText.setText(TextUtils.isEmpty(msg) ? "系统开小差了" : msg);
        clickText.setText("刷新重试");
        clickText.setVisibility(VISIBLE);
        clickText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                if (mClickListener != null) {
                    mClickListener.onErrorClick(RETRY);
                }
            }
        });
        return emptyView;
    }

    public View getPadSystemErrorView(String msg) {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.bc_pad_error);
        errorText.setText(TextUtils.isEmpty(msg) ? "系统开小差了" : msg);
        clickText.setText("刷新重试");
        clickText.setVisibility(VISIBLE);
        clickText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                if (mClickListener != null) {
                    mClickListener.onErrorClick(RETRY);
                }
            }
        });
        return emptyView;
    }


    /**
     * Uses the pad no-data image with the network message, and unlike getNoNetView its button
     * reports RETRY to the listener instead of opening settings.
     */
    public View getPadNoNetView() {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.bc_pad_nodata);
        errorText.setText("网络不可用,请检查网络设置");
        clickText.setText("刷新重试");
        clickText.setVisibility(VISIBLE);
        clickText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                if (mClickListener != null) {
                    mClickListener.onErrorClick(RETRY);
                }
            }
        });

        return emptyView;
    }

    public View getPadNoData() {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(R.drawable.bc_pad_nodata);
        errorText.setText("暂无课程");
        clickText.setVisibility(GONE);
        return emptyView;
    }

    /**
     * bgRes and textColor are resource ids, with 0 meaning default: 0 picks bc_bg_radius_4_2567ff
     * or bc_color_333333. textColor is resolved through getColor, so a raw ARGB value would be
     * treated as an id. Only this getter sets background and text color, so both persist into
     * later getters. With isShowButton false the button is hidden but still gets the retry
     * listener.
     */
    public View getEmptyViewNew(String msg, String button, boolean isShowButton, int res,
                                int bgRes, int textColor) {
        if (emptyView == null) {
            initView();
        }
        errorIv.setImageResource(res);
        errorText.setText(TextUtils.isEmpty(msg) ? "系统开小差了" : msg);
        clickText.setText(TextUtils.isEmpty(button) ? "刷新重试" : button);
        clickText.setBackgroundResource(bgRes == 0 ? R.drawable.bc_bg_radius_4_2567ff : bgRes);
        Resources resources = getResources();
        clickText.setTextColor(textColor != 0 ? resources.getColor(textColor) : resources.getColor(R.color.bc_color_333333));
        clickText.setVisibility(isShowButton ? VISIBLE : GONE);
        clickText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                if (mClickListener != null) {
                    mClickListener.onErrorClick(RETRY);
                }
            }
        });
        return emptyView;
    }


    /**
     * Receives RETRY from every retry button built in this class.
     */
    public interface ErrorClickListener {
        void onErrorClick(@ErrorOption int errorOption);
    }
}
