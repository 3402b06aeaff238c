/*
 * Hosts the background picker as an end-aligned dialog whose list is driven by BgListAdapter, and
 * rotates its content panel to follow device orientation without recreating it. setBgList must run
 * before the dialog's views are initialised, because initView builds the adapter only when a list
 * is present; taps are relayed from the adapter to the OnBgSelectedListener with the new checked
 * state. rotateTips and clearSelected do nothing until the views or the adapter exist.
 */
package com.elbevio.jazhanghui.activity.mvp.web.videohomework.magical;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.ktx.widget.dialogfragment.BottomAnimDialog;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.jazhanghui.activity.R;

import java.util.ArrayList;
import java.util.Objects;

public class HomeworkVideoBgDialog extends BottomAnimDialog {
    private FrameLayout layoutBlursBg;
    private RecyclerView layoutItemList;
    private LinearLayout layoutItem;
    private LinearLayout bgContent;
    private OnBgSelectedListener selectedListener;
    private ArrayList<VirtualBgModel> bgList;
    private BgListAdapter bgListAdapter;

    /**
     * Unrotated size of bgContent, captured on the first rotateTips run and reused to swap width
     * and height for landscape.
     */
    private int originalW,originalH;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_homework_video_bg_dialog, container);
    }

    @Override
    public void initView() {
        bgContent = (LinearLayout)getView().findViewById(R.id.bgContent);
        layoutItem = getView().findViewById(R.id.layout_item);
        layoutItemList = getView().findViewById(R.id.layout_item_list);
        // Without a list set beforehand no adapter is created, and clearSelected then does
        // nothing.
        if(bgList != null){
            bgListAdapter = new BgListAdapter(bgList);
            bgListAdapter.setItemClickListener(new BgListAdapter.OnItemClickListener() {
                @Override
                public void onClick(VirtualBgModel virtualBgModel, int position, boolean isCheck) {
                    if(selectedListener != null){
                        selectedListener.onSelect(virtualBgModel,isCheck);
                    }
                }
            });
            layoutItemList.setAdapter(bgListAdapter);
            layoutItemList.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        // A zero dim amount leaves the screen behind the dialog undimmed; requireNonNull throws if
        // the dialog or its window is absent at this point.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setDimAmount(0f);
    }

    @Override
    public void initData() {

    }

    @Override
    public float getLayoutHeight() {
        return 1f;
    }

    @Override
    public float getLayoutWidth() {
        return 0.25f;
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.END;
    }


    @Override
    public int getAnimations() {
        return R.style.login_dialogRightAnimation200;
    }

    /**
     * The fixed tag bgDialog is the name the FragmentManager records this dialog under.
     */
    public void showBgDialog(FragmentManager fragmentManager){
        this.show(fragmentManager,"bgDialog");
    }

    /**
     * Maps orientation codes to a rotation of the content panel: 2 gives 0, 1 gives -90, -2 gives
     * 180 and -1 gives 90 degrees, and any other value changes nothing. Portrait states restore
     * the original size and a centred, vertical list, while landscape states swap width and
     * height, start-align the item block with a 30 dp margin and make the list horizontal.
     */
    public void rotateTips(final int orientation) {
        //当前弹窗还未显示
        if(null == bgContent){
            return;
        }

        // Posting runs the update on the view's UI thread after work already queued there, which
        // is where the width and height below are read.
        bgContent.post(new Runnable() {
            @Override
            public void run() {
                // Captured before any branch below changes the layout params, so later swaps start
                // from the initial size.
                if(originalW == 0 || originalH == 0){
                    originalW = bgContent.getWidth();
                    originalH = bgContent.getHeight();
                }

                if (orientation == 2) {
                    // 竖向上
                    if (bgContent.getRotation() != 0) {
                        bgContent.setRotation(0);
                        ViewGroup.LayoutParams layoutParams = bgContent.getLayoutParams();
                        layoutParams.width = originalW;
                        layoutParams.height = originalH;
                        bgContent.setLayoutParams(layoutParams);
                        bgContent.setTranslationX(0);
                        bgContent.setTranslationY(0);
                        LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
                        itemLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                        itemLayoutParams.leftMargin = ScreenUtil.dip2px(getContext(), 0f);
                        layoutItem.setLayoutParams(itemLayoutParams);
                        LinearLayoutManager layoutManager = (LinearLayoutManager) layoutItemList.getLayoutManager();
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    }
                } else if (orientation == 1) {
                    // 横的 - 向右
                    if (bgContent.getRotation() != -90) {
                        bgContent.setRotation(-90);
                        ViewGroup.LayoutParams layoutParams = bgContent.getLayoutParams();
                        layoutParams.width = originalH;
                        layoutParams.height = originalW;
                        bgContent.setLayoutParams(layoutParams);
                        // Rotation pivots on the view's centre, and swapping the box moves that
                        // centre; e.g. with 300x1000 the box becomes 1000x300, and translating by
                        // (-350, +350) puts its centre back at (150, 500).
                        bgContent.setTranslationX(-(originalH - originalW) / 2f);
                        bgContent.setTranslationY(-(originalW - originalH) / 2f);
                        LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
                        itemLayoutParams.gravity = Gravity.START;
                        itemLayoutParams.leftMargin = ScreenUtil.dip2px(getContext(), 30f);
                        layoutItem.setLayoutParams(itemLayoutParams);
                        LinearLayoutManager layoutManager = (LinearLayoutManager) layoutItemList.getLayoutManager();
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    }
                } else if (orientation == -2) {
                    // 竖向下
                    if (bgContent.getRotation() != 180) {
                        bgContent.setRotation(180);
                        ViewGroup.LayoutParams layoutParams = bgContent.getLayoutParams();
                        layoutParams.width = originalW;
                        layoutParams.height = originalH;
                        bgContent.setLayoutParams(layoutParams);
                        bgContent.setTranslationX(0);
                        bgContent.setTranslationY(0);
                        LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
                        itemLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                        itemLayoutParams.leftMargin = ScreenUtil.dip2px(getContext(), 0f);
                        layoutItem.setLayoutParams(itemLayoutParams);
                        LinearLayoutManager layoutManager = (LinearLayoutManager) layoutItemList.getLayoutManager();
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    }
                } else if (orientation == -1) {
                    // 横的 - 向左
                    if (bgContent.getRotation() != 90) {
                        // Same size swap and translation as the -90 case, only turned the other
                        // way.
                        bgContent.setRotation(90);
                        ViewGroup.LayoutParams layoutParams = bgContent.getLayoutParams();
                        layoutParams.width = originalH;
                        layoutParams.height = originalW;
                        bgContent.setLayoutParams(layoutParams);
                        bgContent.setTranslationX(-(originalH - originalW) / 2f);
                        bgContent.setTranslationY(-(originalW - originalH) / 2f);
                        LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
                        itemLayoutParams.gravity = Gravity.START;
                        itemLayoutParams.leftMargin = ScreenUtil.dip2px(getContext(), 30f);
                        layoutItem.setLayoutParams(itemLayoutParams);
                        LinearLayoutManager layoutManager = (LinearLayoutManager) layoutItemList.getLayoutManager();
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    }
                }
            }
        });

    }

    interface OnBgSelectedListener {
        void onSelect(VirtualBgModel model, boolean check);
    }

    enum BgType {
        Blurs, Pic
    }

    public void setSelectedListener(OnBgSelectedListener c) {
        this.selectedListener = c;
    }

    public void setBgList(ArrayList<VirtualBgModel> bgList) {
        this.bgList = bgList;
    }

    /**
     * Resets selection through the adapter without notifying the select listener.
     */
    public void clearSelected(){
        if(bgListAdapter != null){
            bgListAdapter.clearSelected();
        }
    }
}
