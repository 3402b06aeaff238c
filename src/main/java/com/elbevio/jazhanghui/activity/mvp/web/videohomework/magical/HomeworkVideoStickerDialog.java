/*
 * Shows a dialog listing stickers and reports each selection change to a listener. setStickerList
 * has to run before the view is created, because initView wraps that list in a StickerListAdapter
 * once; the listener is read only at click time, so it can be set at any point. rotateTips turns
 * the dialog's content to follow the device orientation, swapping its width and height in the two
 * portrait cases and switching the list between vertical and horizontal. The content's unrotated
 * size is measured on the first run that sees a non-zero size and reused after that.
 */
package com.elbevio.jazhanghui.activity.mvp.web.videohomework.magical;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.ktx.widget.dialogfragment.BottomAnimDialog;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.jazhanghui.activity.R;

import java.util.ArrayList;
import java.util.Objects;

public class HomeworkVideoStickerDialog extends BottomAnimDialog {
    // Inverted orientations as passed in by the caller
    private static final int ORIENTATION_PORTRAIT_INVERTED = -1;
    /**
     * Both values are negative, so they never clash with Configuration.ORIENTATION_PORTRAIT (1) or
     * ORIENTATION_LANDSCAPE (2), which rotateTips also accepts.
     */
    private static final int ORIENTATION_LANDSCAPE_INVERTED = -2;

    private OnStickerSelectedListener selectedListener;
    private ArrayList<StickerModel> stickerList;
    private LinearLayout stickerContent;
    private LinearLayout layoutItem;
    private RecyclerView layoutItemList;
    private StickerListAdapter stickerListAdapter;
    /**
     * Unrotated width and height of stickerContent, read once inside rotateTips; zero means not
     * read yet.
     */
    private int originalW;
    private int originalH;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_homework_video_sticker_dialog, container);
    }

    @Override
    public void initView() {
        stickerContent = getView().findViewById(R.id.stickerContent);
        layoutItem = getView().findViewById(R.id.layout_item);
        layoutItemList = getView().findViewById(R.id.layout_item_list);
        // The adapter is built only if a list was supplied before this point. A list set
        // afterwards is never shown, and without one layoutItemList gets neither an adapter nor a
        // layout manager.
        if (stickerList != null) {
            stickerListAdapter = new StickerListAdapter(stickerList);
            // The bitmap passed on is the one StickerListAdapter stored on the model when the
            // row's image finished loading, so it is null if the sticker is tapped before that.
            stickerListAdapter.setItemClickListener((stickerModel, pos, checked) -> {
                if (selectedListener != null) {
                    selectedListener.onSelect(stickerModel.stickerType, stickerModel.bitmap, checked);
                }
            });
            layoutItemList.setAdapter(stickerListAdapter);
            layoutItemList.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        // A zero dim amount leaves the screen behind the dialog undarkened; requireNonNull throws
        // if the dialog or its window is missing here.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setDimAmount(0f);
    }


    @Override
    public int getAnimations() {
        return R.style.login_dialogRightAnimation200;
    }

    @Override
    public float getLayoutWidth() {
        return 0.25f;
    }

    @Override
    public float getLayoutHeight() {
        return 1f;
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.END;
    }

    @Override
    public void initData() {

    }

    public void showStickerDialog(FragmentManager manager) {
        show(manager, "stickerDialog");
    }

    public void rotateTips(int orientation) {
        if (stickerContent != null) {
            // The body is posted to stickerContent's queue, so it runs later on the UI thread,
            // after work already queued, where the view's size is read.
            stickerContent.post(new Runnable() {
                @Override
                public void run() {
                    // The size is captured once and reused, because the portrait cases below swap
                    // the layout width and height, so a later read would return swapped values. A
                    // zero width or height is retried on the next call.
                    if ((originalW == 0) || (originalH == 0)) {
                        originalW = stickerContent.getWidth();
                        originalH = stickerContent.getHeight();
                    }
                    if (orientation == ORIENTATION_PORTRAIT_INVERTED) {
                        // The rotation check turns a repeated call with the same orientation into
                        // a no-op, so the size swap is never applied twice.
                        if (stickerContent.getRotation() != 90) {
                            stickerContent.setRotation(90);
                            ViewGroup.LayoutParams params = stickerContent.getLayoutParams();
                            // Width and height are swapped so that, once turned by 90 degrees, the
                            // box covers an area of the original shape.
                            params.width = originalH;
                            params.height = originalW;
                            stickerContent.setLayoutParams(params);
                            // The shift recentres the resized box on the original one. With W=300
                            // and H=100 the box becomes 100×300 with its centre at (50,150), and a
                            // shift of x +100, y -100 moves that centre to (150,50), the centre of
                            // the 300×100 box.
                            stickerContent.setTranslationX(-((originalH - originalW) / 2f));
                            stickerContent.setTranslationY(-((originalW - originalH) / 2f));

                            // The cast requires layoutItem to sit inside a LinearLayout. In both
                            // portrait cases the item block is pinned to the start with a 30dp
                            // left margin and the list runs horizontally.
                            LinearLayout.LayoutParams itemParam = (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
                            itemParam.gravity = Gravity.START;
                            itemParam.leftMargin = ScreenUtil.dip2px(getContext(), 30f);
                            itemParam.bottomMargin = ScreenUtil.dip2px(getContext(), 0);
                            layoutItem.setLayoutParams(itemParam);
                            ((LinearLayoutManager) layoutItemList.getLayoutManager()).setOrientation(LinearLayoutManager.HORIZONTAL);
                        }
                    } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        if (stickerContent.getRotation() != 0) {
                            stickerContent.setRotation(0);
                            // Landscape restores the recorded size and clears the shift, undoing
                            // any portrait swap, then centres the item block with a 10dp bottom
                            // margin and a vertical list.
                            ViewGroup.LayoutParams params = stickerContent.getLayoutParams();
                            params.width = originalW;
                            params.height = originalH;
                            stickerContent.setLayoutParams(params);
                            stickerContent.setTranslationX(0);
                            stickerContent.setTranslationY(0);

                            LinearLayout.LayoutParams itemParam = (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
                            itemParam.gravity = Gravity.CENTER_HORIZONTAL;
                            itemParam.leftMargin = ScreenUtil.dip2px(getContext(), 0);
                            itemParam.bottomMargin = ScreenUtil.dip2px(getContext(), 10f);
                            layoutItem.setLayoutParams(itemParam);
                            ((LinearLayoutManager) layoutItemList.getLayoutManager()).setOrientation(LinearLayoutManager.VERTICAL);
                        }
                    } else if (orientation == ORIENTATION_LANDSCAPE_INVERTED) {
                        if (stickerContent.getRotation() != 180) {
                            // A half turn keeps the box's footprint, so it uses the same size,
                            // shift and item layout as plain landscape.
                            stickerContent.setRotation(180);
                            ViewGroup.LayoutParams params = stickerContent.getLayoutParams();
                            params.width = originalW;
                            params.height = originalH;
                            stickerContent.setLayoutParams(params);
                            stickerContent.setTranslationX(0);
                            stickerContent.setTranslationY(0);

                            LinearLayout.LayoutParams itemParam = (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
                            itemParam.gravity = Gravity.CENTER_HORIZONTAL;
                            itemParam.leftMargin = ScreenUtil.dip2px(getContext(), 0);
                            itemParam.bottomMargin = ScreenUtil.dip2px(getContext(), 10f);
                            layoutItem.setLayoutParams(itemParam);
                            ((LinearLayoutManager) layoutItemList.getLayoutManager()).setOrientation(LinearLayoutManager.VERTICAL);
                        }
                    } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        if (stickerContent.getRotation() != -90) {
                            // Portrait turns the other way from the inverted case but uses the
                            // same swapped size and shift. The double arithmetic gives the same
                            // values as the float version, x +100 and y -100 for W=300, H=100.
                            stickerContent.setRotation(-90);
                            ViewGroup.LayoutParams params = stickerContent.getLayoutParams();
                            params.width = originalH;
                            params.height = originalW;
                            stickerContent.setLayoutParams(params);
                            stickerContent.setTranslationX((float) -((originalH - originalW) / 2.0));
                            stickerContent.setTranslationY((float) -((originalW - originalH) / 2.0));

                            LinearLayout.LayoutParams itemParam = (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
                            itemParam.gravity = Gravity.START;
                            itemParam.leftMargin = ScreenUtil.dip2px(getContext(), 30f);
                            itemParam.bottomMargin = ScreenUtil.dip2px(getContext(), 0);
                            layoutItem.setLayoutParams(itemParam);
                            ((LinearLayoutManager) layoutItemList.getLayoutManager()).setOrientation(LinearLayoutManager.HORIZONTAL);
                        }
                    }
                }
            });
        }
    }

    public void setSelectedListener(OnStickerSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public void setStickerList(ArrayList<StickerModel> items) {
        stickerList = items;
    }

    public void clearSelected() {
        // This does nothing until initView has built the adapter.
        if (stickerListAdapter != null) stickerListAdapter.clearSelected();
    }

    interface OnStickerSelectedListener {
        /**
         * add is the sticker's checked state after the tap. Selecting a new sticker silently
         * unchecks the previous one, with no separate call for it.
         */
        void onSelect(StickerType type, Bitmap bitmap, boolean add);
    }

    /**
     * Kind of sticker held by each StickerModel and passed on to OnStickerSelectedListener.
     */
    enum StickerType {
        Frog,
        BlowFish,
        Cat
    }
}
