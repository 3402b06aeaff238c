package com.garrora.xes.plugin.zhikang.widget.bottom_bar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garrora.xes.plugin.zhikang.R;

/**
 * Bottom-bar tab that stacks an icon above a title and swaps the icon and title color when its
 * selected state changes.
 */
public class ZKBottomBarTab extends FrameLayout {

    private int mTabPosition = -1;
    private Context mContext;
    private ImageView mIcon;
    private TextView mTvTitle, mTvUnreadCount;
    private int normalIconResId;
    private int selectIconResId;

    public ZKBottomBarTab(Context context, int icon, CharSequence title) {
        this(context, null, icon, title);
    }

    public ZKBottomBarTab(Context context, int icon, int selectIcon, CharSequence title) {
        this(context, null, 0, icon, selectIcon, title);
    }

    public ZKBottomBarTab(Context context, AttributeSet attrs,
                          int icon, CharSequence title) {
        this(context, attrs, 0, icon, title);
    }

    public ZKBottomBarTab(Context context, AttributeSet attrs,
                          int defStyleAttr, int icon,
                          CharSequence title) {
        super(context, attrs, defStyleAttr);
        // This constructor stores no selected icon, so selectIconResId stays 0 and
        // setSelected(true) passes 0 to setImageResource.
        init(context, icon, 0, title);
    }

    public ZKBottomBarTab(Context context, AttributeSet attrs,
                          int defStyleAttr, int icon, int selectIcon,
                          CharSequence title) {
        super(context, attrs, defStyleAttr);
        init(context, icon, selectIcon, title);
    }

    /**
     * Builds a vertical LinearLayout centered in the frame. The icon and the title each get a 4dp
     * top margin.
     */
    private void init(Context context, int icon, int selecticon, CharSequence title) {
        mContext = context;
        normalIconResId = icon;
        selectIconResId = selecticon;
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        linearLayout.setLayoutParams(layoutParams);
        /*
         * Icon
         */
        mIcon = new ImageView(context);
        int iconSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 32, getResources()
                        .getDisplayMetrics());
        LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        iconLp.topMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                        .getDisplayMetrics());
        mIcon.setImageResource(normalIconResId);
        mIcon.setLayoutParams(iconLp);
        linearLayout.addView(mIcon);


        /*
         * Title
         */
        mTvTitle = new TextView(context);
        mTvTitle.setText(title);
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLp.topMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                        .getDisplayMetrics());
        // The single-argument setTextSize is in sp, so this is 10sp.
        mTvTitle.setTextSize(10);
        // The starting color matches neither the selected nor the unselected color. It holds until
        // setSelected is first called.
        mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.COLOR_C9C9C9));
        mTvTitle.setLayoutParams(titleLp);
        linearLayout.addView(mTvTitle);

        addView(linearLayout);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            mIcon.setImageResource(selectIconResId);
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_232B36));
        } else {
            mIcon.setImageResource(normalIconResId);
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_9BA1B0));
        }
    }

    /**
     * Only position 0 selects itself, which makes the first tab start selected. Other positions
     * leave the selection unchanged.
     */
    public void setTabPosition(int position) {
        mTabPosition = position;
        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }

    /**
     * Zero or less stores "0" and hides the badge. 1 to 99 shows the number, and anything above 99
     * shows the hk_99_more string.
     */
    public void setUnreadCount(int unredCount) {
        if (unredCount <= 0) {
            mTvUnreadCount.setText(String.valueOf(0));
            mTvUnreadCount.setVisibility(View.GONE);
        } else {
            mTvUnreadCount.setVisibility(View.VISIBLE);
            if (unredCount > 99) {
                mTvUnreadCount.setText(R.string.hk_99_more);
            } else {
                mTvUnreadCount.setText(String.valueOf(unredCount));
            }
        }
    }

    /**
     * Reads the count back from the badge text. A count above 99 reads back as 99 only if
     * hk_99_more renders exactly as "99+". Any other non-numeric text falls through to the parse
     * and yields 0.
     */
    public int getUnreadCount() {
        if (TextUtils.isEmpty(mTvUnreadCount.getText())) {
            return 0;
        } else if (mTvUnreadCount.getText().toString().equals("99+")) {
            return 99;
        } else {
            int unreadCount = 0;
            try {
                unreadCount = Integer.valueOf(mTvUnreadCount.getText().toString());
            } catch (Exception e) {

            }
            return unreadCount;
        }
    }

    private int dip2px(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }
}
