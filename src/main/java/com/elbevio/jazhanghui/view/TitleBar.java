package com.elbevio.jazhanghui.view;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.OnTitleBarSelectListener;
import com.elbevio.jazhanghui.activity.R;

/**
 * 页面顶部的标题栏：页面布局里的R.id.custom_titile区域，含标题、左右两侧的视图区。
 * 加入的视图被点击时，以加入时给的编号通知OnTitleBarSelectListener；布局里没有标题栏时，
 * 设置都不生效。
 */
public class TitleBar implements View.OnClickListener {
    /** 返回按钮和右侧按钮的编号 */
    private static final int POSITION_BACK = 1;
    private static final int POSITION_RIGHT = 2;

    private final Activity activity;
    private final OnTitleBarSelectListener listener;
    private final View titleLayout;
    private final TextView titleText;
    private final LinearLayout leftContainer;
    private final LinearLayout rightContainer;
    private TextView subtitleText;

    public TitleBar(Activity activity, OnTitleBarSelectListener listener) {
        this.activity = activity;
        this.listener = listener;
        titleLayout = activity.findViewById(R.id.custom_titile);
        if (titleLayout != null) {
            titleText = (TextView) titleLayout.findViewById(R.id.title_text);
            leftContainer = (LinearLayout) titleLayout.findViewById(R.id.titlebar_image_left_layout);
            rightContainer = (LinearLayout) titleLayout.findViewById(R.id.titlebar_image_right_layout);
        } else {
            titleText = null;
            leftContainer = null;
            rightContainer = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null && v.getTag() instanceof Integer) {
            listener.onTitleBarSelect(v, (Integer) v.getTag());
        }
    }

    private void add(LinearLayout container, View v, int id, LinearLayout.LayoutParams params) {
        if (container == null || v == null) {
            return;
        }
        v.setTag(id);
        v.setOnClickListener(this);
        if (params != null) {
            container.addView(v, params);
        } else {
            container.addView(v);
        }
    }

    public void setTitle(String s) {
        if (titleText != null) {
            titleText.setText(s);
        }
    }

    public void setTitle(int resId) {
        setTitle(activity.getString(resId));
    }

    /** 标题可点击，点击时报告pos */
    public void setTitle(int resId, int pos) {
        setTitle(resId);
        if (titleText != null) {
            titleText.setTag(pos);
            titleText.setOnClickListener(this);
        }
    }

    public void setTitleColor(int colorId) {
        if (titleText != null) {
            titleText.setTextColor(activity.getResources().getColor(colorId));
        }
    }

    /** 设置标题栏中编号为id的文字视图的字号 */
    public void setTextSize(int id, float textSize) {
        View v = titleLayout == null ? null : titleLayout.findViewWithTag(id);
        if (v instanceof TextView) {
            ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
    }

    public void setSubtitle(int resId) {
        if (titleText == null) {
            return;
        }
        if (subtitleText == null) {
            subtitleText = new TextView(activity);
            ViewGroup parent = (ViewGroup) titleText.getParent();
            parent.addView(subtitleText, parent.indexOfChild(titleText) + 1);
        }
        subtitleText.setText(resId);
    }

    /** 标题文字视图；布局里没有标题栏时给一个不显示的视图 */
    public TextView getTitleView() {
        return titleText != null ? titleText : new TextView(activity);
    }

    public void addLeftView(View v, int id) {
        add(leftContainer, v, id, null);
    }

    public void addLeftView(View v, int id, LinearLayout.LayoutParams params) {
        add(leftContainer, v, id, params);
    }

    public void addRightView(View v, int id) {
        add(rightContainer, v, id, null);
    }

    public void addRightView(View v, int id, LinearLayout.LayoutParams params) {
        add(rightContainer, v, id, params);
    }

    /** 加在右侧已有视图的前面 */
    public void addExtraView(View v, int id) {
        if (rightContainer == null || v == null) {
            return;
        }
        v.setTag(id);
        v.setOnClickListener(this);
        rightContainer.addView(v, 0);
    }

    public void setBackButton(int resId) {
        ImageView back = new ImageView(activity);
        back.setImageResource(resId);
        add(leftContainer, back, POSITION_BACK, null);
    }

    /** 右侧图片按钮，点击时报告pos */
    public void setRight(int resId, int pos) {
        ImageView right = new ImageView(activity);
        right.setImageResource(resId);
        add(rightContainer, right, pos, null);
    }

    public void setRightButton(int resId) {
        setRight(resId, POSITION_RIGHT);
    }

    public void setRightText(int resId) {
        TextView right = new TextView(activity);
        right.setText(resId);
        add(rightContainer, right, POSITION_RIGHT, null);
    }

    /** 去掉标题和两侧的视图 */
    public void clear() {
        if (titleText != null) {
            titleText.setText("");
        }
        if (leftContainer != null) {
            leftContainer.removeAllViews();
        }
        if (rightContainer != null) {
            rightContainer.removeAllViews();
        }
    }

    /** 显示或隐藏加入时编号为id的视图 */
    public void setItemVisible(int id, boolean visible) {
        View v = titleLayout == null ? null : titleLayout.findViewWithTag(id);
        if (v != null) {
            v.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** 显示或收起整个标题栏 */
    public void setVisible(boolean visible) {
        if (titleLayout != null) {
            titleLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void refresh() {
        if (titleLayout != null) {
            titleLayout.requestLayout();
        }
    }
}
