/*
 * Abstract base for a seat group info row built on ConstraintLayout. Every constructor calls
 * initView, where a subclass binds the name, flag and rank views. setData, also reached through
 * onGroupInfoUpdate, then fills them from a GroupInfo, with the rank icon left to the subclass.
 */
package com.garrora.xol.newclass.newclassroom.seat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.newclassroom.seat.model.GroupInfo;

/**
 * 座位小组信息item
 */
public abstract class SeatBaseGroupInfoView extends ConstraintLayout {

    private final String TAG = SeatBaseGroupInfoView.class.getSimpleName();

    /**
     * 组名
     */
    protected TextView tvGroupName;
    /**
     * 组徽章
     */
    protected ImageView ivFlag;
    /**
     * 组排名图标
     */
    protected ImageView ivRank;

    protected View rootView;


    public SeatBaseGroupInfoView(Context context) {
        super(context);
        // initView runs during the super constructor chain, before the subclass's field
        // initializers, so subclasses should not rely on their own initialized fields inside it.
        initView();
    }

    public SeatBaseGroupInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SeatBaseGroupInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 设置小组数据
     *
     * @param groupInfo
     */
    protected void setData(GroupInfo groupInfo) {

        // tvGroupName must have been assigned in initView, or this call fails.
        tvGroupName.setText(groupInfo.getGroupName());

        // The team flag is 1-based while the global flag array is 0-based. Flag 3 uses index 2,
        // and flag 0 or a value past the array end leaves the image unchanged.
        int teamFlag = groupInfo.getTeamFlag() - 1;
        if (AppGlobal.getInstance().getTeamFlag() != null && teamFlag >= 0 && teamFlag < AppGlobal.getInstance().getTeamFlag().length) {
            ivFlag.setImageResource(AppGlobal.getInstance().getTeamFlag()[teamFlag]);
        }

        setRankIcon(groupInfo.getGroupRank());
    }

    /**
     * 小组信息更新时调用
     *
     * @param groupInfo
     */
    public void onGroupInfoUpdate(GroupInfo groupInfo) {
        // Updates simply re-run setData with the new group info.
        setData(groupInfo);
    }

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 设置排名图标
     */
    protected abstract void setRankIcon(int rank);
}
