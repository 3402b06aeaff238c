/*
 * Builds the phone stream layer of the split classroom. getViewBinding stores the parent content
 * layer and inflates into it. setupView looks up the attention float container, its image and the
 * three seat areas by id in that layer. setupSeatView then places the seat views, which the base
 * gets from the factory overrides below, into those areas; the layout depends on group frame mode
 * and on whether the class type is "groups". onFrameModeChange hides the group avatars in
 * attention mode, and the dp getters give the base its phone offsets.
 */
package com.garrora.online_new_phone.splitclassroom.layer.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscSplitPhoneViewStreamControllerBinding;
import com.garrora.online_new_phone.newclassroom.seat.view.SeatToastResource;
import com.garrora.online_new_phone.splitclassroom.seat.view.MyAttentionItemPhoneView;
import com.garrora.online_new_phone.splitclassroom.seat.view.SeatAreaPhoneView;
import com.garrora.online_new_phone.splitclassroom.seat.view.SeatPhoneGroupItemView;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;
import com.garrora.xol.newclass.newclassroom.seat.itemcard.view.SeatBaseItemCardView;
import com.garrora.xol.newclass.newclassroom.seat.view.ISeatToastResource;
import com.garrora.xol.newclass.newclassroom.seatnew.config.SeatConfig;
import com.garrora.xol.newclass.newclassroom.seatnew.view.MyAttentionItemView;
import com.garrora.xol.newclass.newclassroom.seatnew.view.MyItemPhoneView;
import com.garrora.xol.newclass.newclassroom.seatnew.view.MyItemView;
import com.garrora.xol.newclass.newclassroom.seatsplit.view.SeatAreaView;
import com.garrora.xol.newclass.newclassroom.seatsplit.view.SeatGroupItemView;
import com.garrora.xol.newclass.splitclassroom.layer.content.sub.BaseStreamViewController;

public class PhoneStreamViewController extends BaseStreamViewController<OnlineXolscSplitPhoneViewStreamControllerBinding> {

    public PhoneStreamViewController(ViewGroup parentViewGroup) {
        super(parentViewGroup);
    }

    @Override
    public OnlineXolscSplitPhoneViewStreamControllerBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup contentLayer) {
        // contentLayer must be stored before setupView runs, because every lookup there goes
        // through it.
        this.contentLayer = contentLayer;
        return OnlineXolscSplitPhoneViewStreamControllerBinding.inflate(layoutInflater, contentLayer, true);
    }

    @Override
    public void setupView(View rootView) {
        super.setupView(rootView);
        // Lookups search the whole contentLayer rather than only this binding's root, so they
        // depend on these ids being present under that group.
        attentionFloatContainer = ((FrameLayout) contentLayer.findViewById(R.id.content_layer_stream_float));
        attentionFloatImage = (ImageView) contentLayer.findViewById(R.id.attention_float_image);

        seatGroupArea = (ConstraintLayout) contentLayer.findViewById(R.id.content_layer_seat_group_area);
        seatArea1 = (ConstraintLayout) contentLayer.findViewById(R.id.content_layer_seat_area1);
        seatArea2 = (ConstraintLayout) contentLayer.findViewById(R.id.content_layer_seat_area2);
    }

    @Override
    protected void setupSeatView(SeatConfig seatConfig) {
        // Returns early once seatAreaView has a parent, so a repeated call does not add the same
        // views again, which would throw.
        if (seatAreaView != null && seatAreaView.getParent() != null) {
            return;
        }
        // One MATCH_PARENT params object is used for every addView below, so each seat view fills
        // its area.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        seatGroupArea.addView(seatAreaView, lp);

        // 根据分组模式添加座位View
        if (ClassConfigManager.get().isGroupFrameMode()) {
            // the strip holds the four seats the group's list is filled to
            seatAreaView.setShowCount(4);
            // In group frame mode, only my own item goes into seatArea2; the teacher item and
            // stage window are not added.
            seatArea2.addView(myItemView, lp);
            // 分组班型（有组头像）
            if ("groups".equals(ClassConfigManager.get().getClassType())) {
                seatArea1.addView(groupItemView, lp);
                // 设置组头像区域宽高比
                ConstraintLayout.LayoutParams clp = ((ConstraintLayout.LayoutParams) seatArea1.getLayoutParams());
                // "h,158:64" makes ConstraintLayout derive the height from the width at 158:64, so
                // an area 316 px wide gets 128 px of height; setLayoutParams applies the change.
                clp.dimensionRatio = "h,158:64";
                seatArea1.setLayoutParams(clp);
            } else {
                // Group frame mode without the "groups" class type has no group avatar row, so
                // seatArea1 is hidden entirely.
                seatArea1.setVisibility(View.GONE);
            }

            attentionFloatContainer.addView(myAttentionItemView);
        } else {
            // Outside group frame mode: teacher in seatArea1, me in seatArea2 and the stage window
            // in the inherited contentAreaView.
            seatArea1.addView(teacherItemView, lp);
            seatArea2.addView(myItemView, lp);
            contentAreaView.addView(stageWindowView, lp);

            // The teacher's attention view is added first, so in the FrameLayout my attention view
            // is drawn on top of it.
            attentionFloatContainer.addView(teacherAttentionItemView);
            attentionFloatContainer.addView(myAttentionItemView);
        }
    }

    @Override
    protected void onFrameModeChange(int frameMode) {
        super.onFrameModeChange(frameMode);

        // Attention mode is worked out from the new frameMode argument, while group mode and class
        // type are read from the current config.
        boolean attentionMode = ClassConfigManager.get().isAttentionMode(frameMode);

        if (ClassConfigManager.get().isGroupFrameMode()) {
            if ("groups".equals(ClassConfigManager.get().getClassType())) {
                // groupItemView may still be null when the frame mode changes; in that case
                // nothing is hidden.
                if (groupItemView != null) {
                    // 关注模式下隐藏组头像
                    groupItemView.setVisibility(attentionMode ? View.GONE : View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected SeatAreaView getSeatAreaView(Context context) {
        return new SeatAreaPhoneView(context);
    }

    // 子类重写
    @Override
    protected MyItemView getMyselfItemView(Context context) {
        return new MyItemPhoneView(context);
    }

    // 子类重写
    @Override
    protected SeatGroupItemView getGroupItemView(Context context) {
        return new SeatPhoneGroupItemView(context);
    }

    // 子类重写
    @Override
    protected SeatBaseItemCardView getGroupItemCardView(Context context) {
        // Phone provides no group item card view and returns null.
        return null;
    }

    // 子类重写
    @Override
    protected MyAttentionItemView getMyAttentionItemView(Context context) {
        return new MyAttentionItemPhoneView(context);
    }

    @Override
    protected ISeatToastResource getToastResource() {
        return new SeatToastResource();
    }

    @Override
    protected float getOffsetXdp() {
        return 8;
    }

    @Override
    protected float getOffsetYdp() {
        return 8;
    }

    @Override
    protected float getAttentionModeOffsetYdp() {
        // In attention mode, the Y offset is 74 dp, compared with 8 dp from getOffsetYdp.
        return 74;
    }
}
