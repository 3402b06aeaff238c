/*
 * Binds red bag ranking rows for a RecyclerView. setData filters the ranking in place, moves the
 * current student toward the top and then redraws. Each row shows a name, coin count and
 * decoration image, and the first row gets the best badges when haveBest is set. Subclasses supply
 * only the row layout, which must contain the ids that RedViewHolder looks up.
 */
package com.garrora.xol.newclass.interact.redbag.subview;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.redbag.model.RedRankStuInfoList;
import com.garrora.xol.newclass.online.img.ImageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public abstract class AbsRedBagAdapter extends RecyclerView.Adapter<AbsRedBagAdapter.RedViewHolder> {

    /**
     * The same ArrayList object as the passed stuInfoList, so the removals and swaps in setData
     * also change the caller's list.
     */
    private ArrayList<RedRankStuInfoList.RedRankStuInfo> list;
    private int spanCount;
    private boolean haveBest;

    public void setData(RedRankStuInfoList redRankStuInfoList, int spanCount) {
        // A null payload or a zero span count leaves the previous data in place.
        if (redRankStuInfoList == null || spanCount == 0) {
            return;
        }
        list = redRankStuInfoList.stuInfoList;
        this.spanCount = spanCount;
        this.haveBest = redRankStuInfoList.haveBest;
        Iterator<RedRankStuInfoList.RedRankStuInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            RedRankStuInfoList.RedRankStuInfo next = iterator.next();
            // Drops rows with no name, with a student id whose magnitude is under 10, or with a
            // coin below 0.1, which for an int coin means 0 or less.
            if (TextUtils.isEmpty(next.stuName) || Math.abs(next.stuId) < 10 || next.coin < 0.1) {
                iterator.remove();
            }
        }
        // If several rows match, the last match wins.
        int myPosition = -1;
        for (int index = 0; index < list.size(); index++) {
            if (isMyself(list.get(index).stuId)) {
                myPosition = index;
            }
        }
        if (myPosition >= 0) {
            // With a best entry at index 0, the current student moves to index 1 unless already
            // first, so [Best, A, Me] becomes [Best, Me, A]. Without a best entry, the student
            // moves to index 0.
            if (redRankStuInfoList.haveBest) {
                if (!isMyself(list.get(0).stuId)) {
                    Collections.swap(list, 1, myPosition);
                }
            } else {
                Collections.swap(list, 0, myPosition);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(setLayout(), parent, false);
        return new RedViewHolder(view);
    }

    protected abstract int setLayout();

    @Override
    public void onBindViewHolder(RedViewHolder holder, int position) {
        holder.name.setText("" + list.get(position).stuName);
        holder.red_bag_coin.setText("" + list.get(position).coin);
        ImageManager.getInstance(holder.imageView.getContext())
                .showImage(holder.imageView, list.get(position).decorationUrlPad, R.drawable.online_image_group_gather_user_clothing_default);

        // Both branches set visibility because recycled holders may still show the badges from a
        // previous position.
        if (haveBest && position == 0) {
            holder.red_bag_best_icon.setVisibility(View.VISIBLE);
            holder.red_bag_best_bg.setVisibility(View.VISIBLE);
        } else {
            holder.red_bag_best_icon.setVisibility(View.GONE);
            holder.red_bag_best_bg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public static class RedViewHolder extends RecyclerView.ViewHolder {
        protected ImageView imageView;
        protected TextView name;
        protected TextView red_bag_coin;
        protected ConstraintLayout red_bag_item;
        protected View red_bag_best_bg;
        protected View red_bag_best_icon;

        public RedViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.person_img);
            name = itemView.findViewById(R.id.person_name_txt);
            red_bag_coin = itemView.findViewById(R.id.red_bag_coin);
            red_bag_item = itemView.findViewById(R.id.red_bag_item);
            red_bag_best_bg = itemView.findViewById(R.id.red_bag_best_bg);
            red_bag_best_icon = itemView.findViewById(R.id.red_bag_best_icon);
        }
    }

    /**
     * 是否为自己
     *
     * @param stuId
     * @return
     */
    private boolean isMyself(double stuId) {
        // The id is truncated to int. Ids below 1 never match, and a missing user also gives
        // false.
        int stuIdInt = Double.valueOf(stuId).intValue();
        if (stuIdInt < 1) {
            return false;
        }
        UserInfo userInfo = AppGlobal.getInstance().getUserInfo();
        if (userInfo == null) {
            return false;
        }
        if (userInfo.stuId != stuIdInt) {
            return false;
        }
        return true;
    }

}
