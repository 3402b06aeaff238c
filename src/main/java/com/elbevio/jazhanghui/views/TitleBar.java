/*
 * Wraps an existing title-bar layout and manages the title text plus buttons placed into its left,
 * center and right LinearLayout containers. Each added button is tagged with a caller-chosen
 * integer id, stored in a SparseArray under that id, and wired to this object's onClick, which
 * forwards the tag to the OnTitleClickListner; a long press on the title text forwards
 * TAG_TITLE_TXT instead. Every add, show and hide path ends in layoutChanged, which re-truncates
 * the stored title so it fits beside an estimated button width on both sides. Both constructors
 * call init, which fills the view fields and the map that the other methods read.
 */
package com.elbevio.jazhanghui.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.activity.OnTitleClickListner;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.utils.DensityUtil;

public class TitleBar implements View.OnClickListener {
    private static final String TAG = "TitleBar";
    /**
     * Tag passed to the listener when the title text is long-pressed; a button registered with -9
     * would reach the listener with the same value and could not be told apart.
     */
    public static final int TAG_TITLE_TXT = -9;
    private static final String defaultMLogTag = "custom_title";
    private static final int MARGIN_DEFAULT = DensityUtil.dip2px((float) 0);
    /**
     * Maps tag id to the view added under it; put replaces an earlier entry with the same id, so
     * later hide, show and enable calls reach only the newest view, while the earlier one stays in
     * its container.
     */
    private SparseArray<View> buttons;
    protected final Activity activity;
    protected LinearLayout centerContainer;
    /**
     * Full title as last passed to setTitle, kept so layoutChanged always truncates from the
     * complete text rather than from the already shortened text on screen.
     */
    protected String curTitle;
    protected LinearLayout leftContainer;
    protected LinearLayout rightContainer;
    protected TextView titleText;
    protected View titleLayout;
    protected OnTitleClickListner titleListener;

    public TitleBar(Activity activity, OnTitleClickListner titleListener) {
        this.activity = activity;
        this.titleListener = titleListener;
        // Looks the bar up in the activity's content, so the activity must have set its content
        // view first; otherwise titleLayout is null and init fails at its first lookup.
        titleLayout = activity.findViewById(R.id.custom_titile);

        init();
    }

    public TitleBar(Activity activity, View titleLayout_, OnTitleClickListner titleListener_) {
        this.activity = activity;
        this.titleListener = titleListener_;
        titleLayout = titleLayout_;
        init();
    }

    private void init() {
        // Any of these lookups yields null if the layout lacks that id; only titleText is checked,
        // and layoutChanged, setTitle and getTitle guard on it, while an add method reaching a
        // null container throws and ends in its catch block.
        titleText = (TextView) titleLayout.findViewById(R.id.title_text);
        rightContainer = (LinearLayout) titleLayout.findViewById(R.id.titlebar_image_right_layout);
        leftContainer = (LinearLayout) titleLayout.findViewById(R.id.titlebar_image_left_layout);
        centerContainer = (LinearLayout) titleLayout.findViewById(R.id.titlebar_center_layout);

        if (titleText != null) {
            titleText.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    if (titleListener != null) {
                        titleListener.onTitleClicked(v, TAG_TITLE_TXT);
                    }
                    // Returning true consumes the long press, so no ordinary click is delivered
                    // after it.
                    return true;
                }
            });
        }

        buttons = new SparseArray<View>();
    }

    public void addRightTitleButton(int drawable, int tagId) {
        try {
            ImageView imageView = getSimpleImageView(activity);
            // The tag is an Integer because onClick casts it back to Integer to recover the id.
            imageView.setTag(Integer.valueOf(tagId));

            // An unknown drawable id throws here, before addView, so the catch below leaves
            // nothing added and nothing recorded.
            imageView.setImageDrawable(JzhApplication.context.getResources().getDrawable(drawable));
            imageView.setOnClickListener(this);
            LinearLayout.LayoutParams imageLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            imageLp.setMargins(0, 0, MARGIN_DEFAULT, 0);
            imageView.setLayoutParams(imageLp);
            this.rightContainer.addView(imageView);
            // The map entry is written only after addView succeeds, so a failed add leaves no
            // stale entry.
            this.buttons.put(tagId, imageView);

            layoutChanged();
        } catch (Exception e) {
            Log.e(TAG, "Failed to add title button " + tagId, e);
        } catch (Throwable e) {
        }

    }

    /**
     * Builds wrap-content params with the default margin on the right edge and delegates; a null
     * view is ignored.
     */
    public void addRightTitleButton(View btn, int tagId) {
        if (btn != null) {
            LinearLayout.LayoutParams imageLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            imageLp.setMargins(0, 0, MARGIN_DEFAULT, 0);
            addRightTitleButton(btn, tagId, imageLp);
        }
    }

    public void addRightTitleButton(View btn, int tagId, LinearLayout.LayoutParams lp) {
        if (btn != null) {
            try {
                btn.setTag(tagId);

                btn.setOnClickListener(this);
                btn.setLayoutParams(lp);
                this.rightContainer.addView(btn);
                this.buttons.put(tagId, btn);

                layoutChanged();
            } catch (Exception e) {
                Log.e(TAG, "Failed to add title button " + tagId, e);
            } catch (Throwable e) {
            }

        }
    }

    public void addLeftTitleButton(int drawable, int tagId) {
        try {
            ImageView imageView = getSimpleImageView(activity);
            imageView.setTag(Integer.valueOf(tagId));

            imageView.setImageDrawable(JzhApplication.context.getResources().getDrawable(drawable));
            imageView.setOnClickListener(this);

            LinearLayout.LayoutParams imageLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            imageLp.setMargins(MARGIN_DEFAULT, 0, 0, 0);
            imageView.setLayoutParams(imageLp);

            this.leftContainer.addView(imageView);
            this.buttons.put(tagId, imageView);

            layoutChanged();
        } catch (Exception e) {
            Log.e(TAG, "Failed to add title button " + tagId, e);
        } catch (Throwable e) {
        }

    }

    /**
     * Same as the right-side overload, but the default margin goes on the left edge.
     */
    public void addLeftTitleButton(View btn, int tagId) {
        if (btn != null) {
            LinearLayout.LayoutParams imageLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            imageLp.setMargins(MARGIN_DEFAULT, 0, 0, 0);
            addLeftTitleButton(btn, tagId, imageLp);
        }

    }

    public void addLeftTitleButton(View btn, int tagId, LinearLayout.LayoutParams lp) {
        if (btn != null) {
            try {
                btn.setTag(tagId);

                btn.setOnClickListener(this);
                btn.setLayoutParams(lp);
                this.leftContainer.addView(btn);
                this.buttons.put(tagId, btn);

                layoutChanged();
            } catch (Exception e) {
                Log.e(TAG, "Failed to add title button " + tagId, e);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Center buttons take the margin on the left edge, like the left container.
     */
    public void addCenterTitleButton(View btn, int tagId) {
        if (btn != null) {
            LinearLayout.LayoutParams imageLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            imageLp.setMargins(MARGIN_DEFAULT, 0, 0, 0);
            addCenterTitleButton(btn, tagId, imageLp);
        }
    }

    public void addCenterTitleButton(View btn, int tagId, LinearLayout.LayoutParams lp) {
        if (btn != null) {
            try {
                btn.setTag(tagId);

                btn.setOnClickListener(this);
                btn.setLayoutParams(lp);
                this.centerContainer.addView(btn);
                this.buttons.put(tagId, btn);

                layoutChanged();
            } catch (Exception e) {
                Log.e(TAG, "Failed to add title button " + tagId, e);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Hides every registered view across all three containers, then recomputes the title
     * truncation.
     */
    public void hideAllButtons() {
        int size = this.buttons.size();
        for (int i = 0; i < size; i++) {
            int tagId = buttons.keyAt(i);
            View view = buttons.get(tagId);
            view.setVisibility(View.GONE);
        }
        layoutChanged();
    }

    /**
     * An unknown id changes nothing, but layoutChanged still runs.
     */
    public void hideTitleButton(int tagId) {
        View view = buttons.get(tagId);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        layoutChanged();
    }

    /**
     * Enabling or disabling does not change button widths, so unlike show and hide no layout
     * recomputation follows.
     */
    public void disableTitleButton(int tagId) {
        View view = buttons.get(tagId);
        if (view != null) {
            view.setEnabled(false);
        }
    }

    public void enableTitleButton(int tagId) {
        View view = buttons.get(tagId);
        if (view != null) {
            view.setEnabled(true);
        }
    }

    public void showTitleButton(int tagId) {
        View view = buttons.get(tagId);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        layoutChanged();
    }

    /**
     * Estimates how many title characters fit and cuts curTitle to that many plus "..". Button
     * width is the larger of (longest TextView button text length times one measured character
     * width) and (two character widths plus 10 dip); that width is subtracted for both sides, and
     * 40 dip more is taken off the screen width.
     */
    protected void layoutChanged() {

        if (titleText == null) {
            return;
        }

        int MaxBtnTxtNum = 0;
        for (int i = 0; i < buttons.size(); i++) {
            int tagId = buttons.keyAt(i);
            View view = buttons.get(tagId);
            // Only TextView buttons count toward text width; ImageView buttons are covered by the
            // fixed image estimate.
            if (view instanceof TextView) {
                int tempNum = ((TextView) view).getText().length();
                if (MaxBtnTxtNum <= tempNum) {
                    MaxBtnTxtNum = tempNum;
                }
            }
        }
        // Example: if this character measures 40 px and the longest button text has 3 characters,
        // txtBtnWidth is 120; with dip2px(10) at 30, imgBtnWidth is 110, so 120 is used; with
        // width 1080 and dip2px(40) at 120, titleWidth is 1080-240-120=720, giving 18 characters,
        // so a 20-character title shows its first 18 followed by "..".
        String test = "测";
        int btnWidth;
        TextPaint tp = titleText.getPaint();
        int testWidth = (int) tp.measureText(test);
        int txtBtnWidth = MaxBtnTxtNum * testWidth;
        int imgBtnWidth = testWidth * 2 + DensityUtil.dip2px((float) 10);
        if (txtBtnWidth > imgBtnWidth) {
            btnWidth = txtBtnWidth;
        } else {
            btnWidth = imgBtnWidth;
        }
        int titleWidth = (DensityUtil.getWidth() - btnWidth * 2) - DensityUtil.dip2px((float) 40);
        // Clamped at 0: when buttons leave no room titleWidth is negative, and substring(0, 0)
        // then shows only "..".
        int maxTitleTxtNum = Math.max(0, titleWidth / testWidth);
        // A null title clears the text and skips truncation.
        if (curTitle == null) {
            this.titleText.setText(curTitle);
        } else {
            String tempStr = curTitle;
            if (curTitle.length() > maxTitleTxtNum) {
                tempStr = new StringBuilder(String.valueOf(curTitle.substring(0, maxTitleTxtNum))).append("..").toString();
            }
            this.titleText.setText(tempStr);
            // After the manual cut, END ellipsizing still lets the TextView shorten the text
            // further if it remains too wide.
            this.titleText.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    @Override
    public void onClick(View v) {
        if (titleListener != null) {
            try {
                // The tag must be an Integer; views added by this class carry one, but a null or
                // other tag throws, is swallowed, and the listener is not called.
                int tagId = ((Integer) v.getTag()).intValue();
                titleListener.onTitleClicked(v, tagId);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * The full text is stored before layoutChanged shortens what is shown; with no title TextView
     * nothing is stored.
     */
    public void setTitle(String titleStr) {
        try {
            if (titleText != null) {
                curTitle = titleStr;
                titleText.setText(titleStr);
                layoutChanged();
            }
        } catch (Throwable e) {
        }

    }

    /**
     * Returns the displayed text, which after layoutChanged may be the truncated form ending in
     * "..", not curTitle.
     */
    public String getTitle() {
        if (titleText != null) {
            return titleText.getText().toString();
        }
        return null;
    }

    public void setBackGroup(int resid) {
        titleLayout.setBackgroundResource(resid);
    }

    public void setTextStyle(int resid) {
        if (titleText != null) {
            titleText.setTextAppearance(activity, resid);
        }
    }

    /**
     * These params are replaced by the add methods, which set their own margins.
     */
    static ImageView getSimpleImageView(Context activity) {
        ImageView imageView = new ImageView(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(params);
        return imageView;
    }

    public View getRootView() {
        return titleLayout;
    }

    /**
     * Replaces the right-side button under tagId with btn, which receives the same id and is
     * appended at the end of the right container, not at the old position. The old view is removed
     * from container and map first; if btn is non-null yet absent from the map afterwards (its add
     * failed in the catch), the old view is put back at its former index and re-registered. A null
     * btn just removes the old one.
     */
    public void UpdateRightTitleBtn(View btn, int tagId) {
        int newTagId = tagId;
        for (int i = 0; i < buttons.size(); i++) {
            int tempTagId = buttons.keyAt(i);
            if (tempTagId == tagId) {
                View oldBtn = buttons.get(tagId);
                int oldIndex = rightContainer.indexOfChild(oldBtn);
                rightContainer.removeView(oldBtn);
                buttons.delete(tempTagId);
                addRightTitleButton(btn, newTagId);
                if (btn != null && buttons.get(newTagId) == null) {
                    if (oldIndex >= 0) {
                        rightContainer.addView(oldBtn, oldIndex);
                    }
                    buttons.put(tagId, oldBtn);
                    layoutChanged();
                }
            }
        }
    }

    public void showTitleBar() {
        this.titleLayout.setVisibility(View.VISIBLE);
    }

    public void hideTitleBar() {
        this.titleLayout.setVisibility(View.GONE);
    }
}
