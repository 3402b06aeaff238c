/*
 * Abstract header for a seat group. The constructor inflates the subclass layout and calls
 * setupView, which must bind the name, flag and rank icon views before setData is used. setData
 * shows the group name, picks a team flag from the global flag array and sets a rank badge.
 */
package com.garrora.xol.newclass.newclassroom.seatsplit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.newclassroom.seat.R;
import com.garrora.xol.newclass.newclassroom.seat.model.GroupInfo;

public abstract class SeatGroupItemView extends LinearLayout {

    protected TextView seat_item_group_name;
    protected ImageView seat_item_group_flag;
    protected ImageView seat_item_group_icon;
    protected View seat_show_chat;
    protected View seat_show_chat_first;

    public SeatGroupItemView(Context context) {
        this(context, null);
    }

    public SeatGroupItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatGroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, getLayoutId(), this);
        setupView();
    }

    protected abstract int getLayoutId();

    protected abstract void setupView();


    public void setData(GroupInfo groupInfo) {
        seat_item_group_name.setText(groupInfo.getGroupName());

        // The team flag is 1-based, e.g. flag 3 uses index 2; a flag of 0, or one past the array,
        // leaves the image unchanged.
        int index = groupInfo.getTeamFlag() - 1;
        if (AppGlobal.getInstance().getTeamFlag() != null && index >= 0 && index < AppGlobal.getInstance().getTeamFlag().length) {
            seat_item_group_flag.setImageResource(AppGlobal.getInstance().getTeamFlag()[index]);
        }

        setRankIcon(groupInfo.getGroupRank());
    }

    protected void setRankIcon(int rank) {
        int rankSrc;
        // Ranks 1 to 3 get their own badge; every other rank, including 0 or negative values, gets
        // the shared badge.
        if (rank == 1) {
            rankSrc = R.drawable.online_pad_seat_group_rank1;
        } else if (rank == 2) {
            rankSrc = R.drawable.online_pad_seat_group_rank2;
        } else if (rank == 3) {
            rankSrc = R.drawable.online_pad_seat_group_rank3;
        } else {
            rankSrc = R.drawable.online_pad_seat_group_rank_other;
        }

        seat_item_group_icon.setImageResource(rankSrc);
    }

    public void setChatViewShow(boolean show) {
        // A subclass may leave this view unset, in which case the call does nothing.
        if (seat_show_chat != null) {
            if (show) {
                seat_show_chat.setVisibility(VISIBLE);
            } else {
                seat_show_chat.setVisibility(GONE);
            }
        }
    }

}
