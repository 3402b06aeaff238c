/*
 * RecyclerView adapter for the strip of photo previews. It draws each PrePicItem as a rounded
 * image, with a white background when selected, and supports tap to select, drag to reorder, and
 * deleting the selected entry. Changes are pushed to ITakePhotoPreControl: onItemClick with the
 * chosen URL, notifyDataChanged with the whole list, or onNotHasItem when the list empties. Taps,
 * adds and deletions call the control without a null check, so it has to be set before them.
 */
package com.garrora.xol.newclass.interact.subjective.subjectbox.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.subjective.model.PrePicItem;
import com.garrora.xol.newclass.online.img.ImageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TakePhotoPreAdapter extends RecyclerView.Adapter<TakePhotoPreAdapter.MyViewHolder> implements ItemTouchHelperAdapter {
    private List<PrePicItem> mData = new ArrayList<>();
    /**
     * A 3dp corner radius, converted to pixels once per adapter from the application context.
     */
    private int mRadiusWidth = DensityUtil.dip2px(OnlineApplication.APPLICATION, 3);
    private ITakePhotoPreControl iTakePhotoPreControl;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.online_xolsc_item_img, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ImageManager.getInstance(holder.imageView.getContext())
                .showCornerImage(holder.imageView, mData.get(position).imaUrl, mRadiusWidth);
        if (mData.get(position).selected) {
            holder.rootView.setBackgroundResource(R.drawable.online_shape_radius_3_ffffff);
        } else {
            holder.rootView.setBackgroundColor(ContextCompat.getColor(holder.imageView.getContext(), android.R.color.transparent));
        }
        // A tap selects only this item and reports its URL. It then redraws all rows for the new
        // backgrounds and sends the full list.
        holder.imageView.setOnClickListener(v -> {
            PrePicItem prePicItem = mData.get(position);
            checkItemSelected(position);
            iTakePhotoPreControl.onItemClick(prePicItem.imaUrl);
            notifyDataSetChanged();
            iTakePhotoPreControl.notifyDataChanged(mData);
        });
    }

    private void checkItemSelected(int position) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).selected = i == position;
        }
    }

    public void clearItemSelected() {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).selected = false;
        }
        if (mData.size() > 0) {
            notifyDataSetChanged();
        }
    }

    /**
     * Does nothing on an empty list, so onNotHasItem fires only when items were actually removed.
     */
    public void clearAllItem() {
        if (!mData.isEmpty()) {
            mData.clear();
            notifyDataSetChanged();
            if (iTakePhotoPreControl != null) {
                iTakePhotoPreControl.onNotHasItem();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder descHolder) {
        int from = srcHolder.getAdapterPosition();
        int to = descHolder.getAdapterPosition();
        //重新设置数据位置
        if (from < mData.size() && to < mData.size()) {
            Collections.swap(mData, from, to);
            notifyItemMoved(from, to);
        }
        onItemClear(srcHolder);
    }

    @Override
    public void onItemDelete(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder userHolder) {
        userHolder.itemView.setScaleX(1.2f);
        userHolder.itemView.setScaleY(1.2f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder userHolder) {
        userHolder.itemView.setScaleX(1.0f);
        userHolder.itemView.setScaleY(1.0f);
    }

    /**
     * Deletes the selected item and moves the selection to a neighbour. With one item, it is
     * removed only if it is selected, and onNotHasItem follows. With several items and none
     * selected, only the list is reported.
     */
    public void delectSelectItem() {
        if (mData.size() <= 0) {
            return;
        }
        if (mData.size() == 1) {
            if (mData.get(0).selected) {
                onItemDelete(0);
                iTakePhotoPreControl.onNotHasItem();
            }
        } else {
            int selectIndex = -1;
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).selected) {
                    selectIndex = i;
                    break;
                }
            }
            if (selectIndex < 0) {
                iTakePhotoPreControl.notifyDataChanged(mData);
                return;
            }
            // 删除最后一项时选中前一项，否则选中补位到当前位置的项
            int nextIndex = selectIndex;
            // For example, with 4 items and index 3 selected, nextIndex becomes 2. With index 1
            // selected, nextIndex stays 1, which after removal holds the former index 2.
            if (selectIndex == mData.size() - 1) {
                nextIndex = selectIndex - 1;
            }
            onItemDelete(selectIndex);
            checkItemSelected(nextIndex);
            // The new selection's URL is reported through onItemClick, as a tap would report it.
            iTakePhotoPreControl.onItemClick(mData.get(nextIndex).imaUrl);
            notifyDataSetChanged();
        }
        // Reached after the single-item path, even when nothing was deleted, and after a
        // multi-item deletion. An empty list returns before any report.
        iTakePhotoPreControl.notifyDataChanged(mData);
    }

    public void addData(PrePicItem prePicItem) {
        mData.add(prePicItem);
        notifyDataSetChanged();
        iTakePhotoPreControl.notifyDataChanged(mData);
    }

    /**
     * Returns the live backing list, so the caller's changes affect what the adapter shows.
     */
    public List<PrePicItem> getPrePicItems() {
        return mData;
    }

    /**
     * 图片切换
     */
    public interface ITakePhotoPreControl {
        void onItemClick(String url);

        void onNotHasItem();

        void notifyDataChanged(List<PrePicItem> mData);
    }

    public void setTakePhotoPreControl(ITakePhotoPreControl iTakePhotoPreControl) {
        this.iTakePhotoPreControl = iTakePhotoPreControl;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private ImageView imageView;

        public MyViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.online_pre_photo_root);
            imageView = view.findViewById(R.id.online_iv_pre_photo);
        }
    }

}
