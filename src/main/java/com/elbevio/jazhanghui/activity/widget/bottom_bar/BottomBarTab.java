package com.elbevio.jazhanghui.activity.widget.bottom_bar;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elbevio.jazhanghui.activity.R;

/**
 * Bottom navigation tab holding an icon, a title and an unread badge, all inflated from
 * layout_bottom_bar and added as its only child.
 */
public class BottomBarTab extends FrameLayout {
    private Context mContext;
    private int mTabPosition = -1;

    private TextView mTvTitle;
    private TextView mTvUnreadCount;
    private CharSequence title;
    private int normalIconResId;
    private int selectIconResId;
    private ImageView mIcon;
    private AnimationDrawable animationDrawable;

    public BottomBarTab(Context context) {
        this(context, null);
    }

    public BottomBarTab(Context context, AttributeSet attrs) {
        // Tabs built from XML get icon id -1, no selected icon and a null title.
        this(context, attrs, -1, null);
    }

    public BottomBarTab(Context context, int iconResId, CharSequence title) {
        this(context, null, iconResId, title);
    }

    public BottomBarTab(Context context, int iconResId, int selectIconResId, CharSequence title) {
        this(context, null, 0, iconResId, selectIconResId, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int iconResId, CharSequence title) {
        this(context, attrs, 0, iconResId, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, int iconResId, CharSequence title) {
        super(context, attrs, defStyleAttr);
        // The selected icon id is 0 here, so selecting this tab calls setBackgroundResource(0),
        // which clears the icon background.
        init(context, iconResId, 0, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, int iconResId, int selectIconResId, CharSequence title) {
        super(context, attrs, defStyleAttr);
        init(context, iconResId, selectIconResId, title);
    }

    private void init(Context context, int iconResId, int selectIconResId, CharSequence title) {
        mContext = context;
        this.title = title;
        normalIconResId = iconResId;
        this.selectIconResId = selectIconResId;
        // Inflated with a null parent, so the layout root's own layout params are ignored and
        // addView applies default FrameLayout params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_bar, null);
        mIcon = (ImageView) view.findViewById(R.id.img_bottom_bar);
        mIcon.setBackgroundResource(normalIconResId);
        mTvTitle = (TextView) view.findViewById(R.id.tv_bottom_bar);
        mTvTitle.setText(title);
        mTvUnreadCount = (TextView) view.findViewById(R.id.tv_bottom_bar_tips);
        addView(view);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            mIcon.setBackgroundResource(selectIconResId);
            // Only an animated selected icon is kept in animationDrawable; it plays once per
            // selection.
            if (mIcon.getBackground() instanceof AnimationDrawable) {
                animationDrawable = (AnimationDrawable) mIcon.getBackground();
                animationDrawable.setOneShot(true);
                animationDrawable.start();
            }
            if (mTvTitle.getText().toString().equals(getResources().getString(R.string.vip))) {
                mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_E59E33));
            } else {
                mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_FIRST_NEW));
            }
            mTvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            mIcon.setBackgroundResource(normalIconResId);
            mTvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_TEXT_HINT));
        }
        // Every selection change puts back the constructor title, overwriting anything set through
        // setText.
        mTvTitle.setText(title);
    }

    public void setTabPosition(int position) {
        mTabPosition = position;
        // Position 0 becomes selected as soon as its position is assigned; other tabs stay
        // unselected until setSelected is called.
        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }

    /**
     * Only toggles the badge's visibility; the badge text is never written here.
     */
    public void setUnreadCount(int count) {

        if (count <= 0) {
            mTvUnreadCount.setVisibility(GONE);
        } else {
            mTvUnreadCount.setVisibility(VISIBLE);
        }
    }

    public TextView getTvTitle() {
        return mTvTitle;
    }

    public void setSelectIconRes(int iconRes) {
        mIcon.setBackgroundResource(iconRes);
    }

    /**
     * Reads the badge text back: empty gives 0, "99+" gives 99, and non-numeric text gives 0.
     */
    public int getUnreadCount() {
        if (TextUtils.isEmpty(mTvUnreadCount.getText())) {
            return 0;
        } else {
            if (mTvUnreadCount.getText().toString().equals("99+")) {
                return 99;
            }
            int count = 0;
            try {
                count = Integer.valueOf(mTvUnreadCount.getText().toString());
            } catch (Exception e) {

            }
            return count;
        }
    }

    private int dip2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }

    public void setIcon(int icon) {
        if (mIcon != null) {
            mIcon.setBackgroundResource(icon);
        }
    }

    public void setText(String text) {
        if (mTvTitle != null) {
            mTvTitle.setText(text);
        }
    }

    /**
     * Requires an earlier setSelected(true) that loaded an AnimationDrawable, because the field is
     * null before that. It stops first because start() on a running animation does not restart it.
     */
    public void setSelectAnimation() {
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        animationDrawable.start();
    }
}
