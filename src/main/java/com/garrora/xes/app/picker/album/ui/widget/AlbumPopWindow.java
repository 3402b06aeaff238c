/*
 * A popup that drops below an anchor and lists albums in a vertical RecyclerView, optionally
 * dimming a chosen view group or the hosting activity's root while it is open. The constructor
 * inflates the layout, wires the adapter back to this window and estimates the list height used
 * for sizing. Showing applies the dim, the grey treatment when the gray manager asks for it, and
 * the enter animation. Dismissing clears the dim and plays the exit animation, and the real
 * dismissal waits for it to end. A picked album goes to the registered listener, which then closes
 * the window.
 */
package com.garrora.xes.app.picker.album.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.picker.R;
import com.garrora.xes.app.picker.album.model.AlbumInfo;
import com.garrora.xes.app.picker.album.ui.activity.PickerAlbumActivityNew;
import com.garrora.xes.app.picker.album.ui.adapter.PickerAlbumAdapterNew;
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;

import java.util.List;

public class AlbumPopWindow extends PopupWindow implements
        PickerAlbumAdapterNew.OnAlbumClicked {

    /**
     * Fraction of full alpha for the dim drawable: 255 * 0.8 gives 204.
     */
    private final float DEFAULT_DIM = 0.8f;

    private Context mContext;

    private List<AlbumInfo> mAlbumInfos;

    private View mContentView;

    private OnAlbumClicked mOnAlbumClicked;

    /**
     * The color's own alpha is then scaled by the drawable alpha set in applyDim, so the overlay
     * is fainter than this color alone.
     */
    private int mDimColor = Color.parseColor("#80000000");
    // set background dim
    private float mDimValue = DEFAULT_DIM;
    private boolean isBackgroundDim;

    private ViewGroup mDimView;

    private Animation animationShow;
    private Animation animationHide;

    /**
     * Estimated list height in pixels, 80dp per album, computed in initRv and read by setHeight.
     */
    private int mRvHeight;

    public AlbumPopWindow(@NonNull Context context, List<AlbumInfo> albumInfos) {
        super(context);
        mContext = context;
        mAlbumInfos = albumInfos;
        initView(context);
    }


    /**
     * Turns dimming on immediately, targeting the given view group.
     */
    public AlbumPopWindow(@NonNull Context context, List<AlbumInfo> albumInfos, ViewGroup dimView) {
        super(context);
        mContext = context;
        mAlbumInfos = albumInfos;
        this.isBackgroundDim = true;
        mDimView = dimView;
        initView(context);
    }

    // set background dim view
    public AlbumPopWindow setDimView(ViewGroup dimView) {
        // Read by both showAsDropDown and dismiss, so change it only while hidden; otherwise
        // dismiss clears a different overlay than the one dimmed.
        this.mDimView = dimView;
        return this;
    }

    // enable background dim
    public AlbumPopWindow isBackgroundDim(boolean isBackgroundDim) {
        // Toggling this off while shown makes dismiss skip clearing the dim that was added.
        this.isBackgroundDim = isBackgroundDim;
        return this;
    }

    private void initView(Context context) {
        setAnimationStyle(R.style.photo_dialog_default_style);
        animationShow = AnimationUtils.loadAnimation(context, R.anim.photo_album_pop_show_anim);
        animationHide = AnimationUtils.loadAnimation(context, R.anim.photo_album_pop_hiden_anim);
        mContentView = View.inflate(context, R.layout.photo_album_pop_window_layout, null);
        setContentView(mContentView);

        RecyclerView recyclerView = mContentView.findViewById(R.id.rvAlbum);
        setOutsideTouchable(true);
        setFocusable(true);
        // Must run before setHeight below, which needs mRvHeight.
        initRv(recyclerView);
        // Both arguments are ignored by the overrides below.
        setWidth(0);
        setHeight(0);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @SuppressLint("WrongConstant")
    @Override
    public void setWidth(int width) {
        // Always full width, whatever width is passed.
        super.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void setHeight(int height) {
        // Caps height at 70% of the screen, e.g. a 2000px screen gives 1400px; 20 albums at 240px
        // each (80dp at density 3) total 4800px and get 1400px, while 5 albums total 1200px and
        // wrap content.
        int maxHeight = (int) (ScreenUtil.getScreenHeight(mContext) * 0.7);
        if (mRvHeight > maxHeight) {
            super.setHeight(maxHeight);
        } else {
            super.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void initRv(RecyclerView rvAlbum) {
        PickerAlbumAdapterNew adapter = new PickerAlbumAdapterNew(mContext, mAlbumInfos);
        adapter.setOnAlbumClicked(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvAlbum.setLayoutManager(layoutManager);
        rvAlbum.setAdapter(adapter);
        mRvHeight = mAlbumInfos.size() * ScreenUtil.dip2px(mContext, 80);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Dim goes on before the window appears, so the backdrop is in place when the popup is
        // drawn.
        handleBackgroundDim();
        super.showAsDropDown(anchor, xoff, yoff);
        if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()) {
            XesGrayPageManager.getInstance().setGrayWithTargetView(mContentView);
        }
        if(mContentView!=null && animationShow!=null) {
            // Clearing first restarts the enter animation even if a previous one is still running.
            mContentView.clearAnimation();
            mContentView.startAnimation(animationShow);
        }
    }

    @Override
    public void dismiss() {
        // The dim is removed at once, before the exit animation plays.
        clearBackgroundDim();
        if(mContentView!=null && animationHide!=null) {
            mContentView.clearAnimation();
            mContentView.startAnimation(animationHide);
            // The listener is attached just after starting; the window itself is only removed in
            // onAnimationEnd.
            animationHide.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    AlbumPopWindow.super.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        // Lets the hosting picker activity react to the close.
        if(mContext instanceof PickerAlbumActivityNew){
            ((PickerAlbumActivityNew)mContext).setTvDraw();
        }
    }

    @Override
    public void onAlbumClicked(AlbumInfo albumInfo) {
        // With no listener the click is ignored and the window stays open.
        if(mOnAlbumClicked!=null) {
            mOnAlbumClicked.onAlbumClick(albumInfo);
            dismiss();
        }
    }

    /**
     * 处理背景颜色
     */
    private void handleBackgroundDim() {
        if (isBackgroundDim) {
            // set background dim
            if (mDimView != null) {
                applyDim(mDimView);
            } else {
                if (this.getContentView() != null) {
                    Context context = this.getContentView().getContext();
                    // The content view's context is cast to Activity; a null context skips
                    // dimming.
                    Activity activity = (Activity) context;
                    if (activity != null) {
                        applyDim(activity);
                    }
                }
            }
        }
    }

    /**
     * 设置透明度
     */
    private void applyDim(@NonNull Activity activity) {
        // Dims the whole root of the window's decor view rather than a chosen group.
        ViewGroup parentView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        Drawable dim = new ColorDrawable(mDimColor);
        // Bounds are fixed to the view's size now, so the dim does not follow a later resize.
        dim.setBounds(0, 0, parentView.getWidth(), parentView.getHeight());
        dim.setAlpha((int) (255 * mDimValue));
        ViewGroupOverlay overlay = parentView.getOverlay();
        overlay.add(dim);
    }

    /**
     * 设置透明度
     */
    private void applyDim(@NonNull ViewGroup parentView) {
        Drawable dim = new ColorDrawable(mDimColor);
        dim.setBounds(0, 0, parentView.getWidth(), parentView.getHeight());
        dim.setAlpha((int) (255 * mDimValue));
        ViewGroupOverlay overlay = parentView.getOverlay();
        overlay.add(dim);
    }

    private void clearBackgroundDim() {
        if (isBackgroundDim) {
            // clear background dim
            if (mDimView != null) {
                clearDim(mDimView);
            } else {
                if (this.getContentView() != null) {
                    Context context = this.getContentView().getContext();
                    Activity activity = (Activity) context;
                    if (activity != null) {
                        clearDim(activity);
                    }
                }
            }
        }
    }

    /**
     * 清除透明
     */
    private void clearDim(@NonNull Activity activity) {
        ViewGroup parentView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        ViewGroupOverlay overlay = parentView.getOverlay();
        // Clearing removes every drawable in this overlay, not only the dim added by applyDim.
        overlay.clear();
    }

    /**
     * 清除透明
     */
    private void clearDim(@NonNull ViewGroup parentView) {
        ViewGroupOverlay overlay = parentView.getOverlay();
        overlay.clear();
    }

    /**
     * The single receiver of picks; replacing it drops the previous one.
     */
    public void setOnAlbumClicked(OnAlbumClicked onAlbumClicked) {
        mOnAlbumClicked = onAlbumClicked;
    }

    /**
     * Called with the album the user tapped, just before the window dismisses itself.
     */
    public interface OnAlbumClicked {
        void onAlbumClick(AlbumInfo albumInfo);
    }
}
