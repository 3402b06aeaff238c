/*
 * A RecyclerView adapter for an album grid that shows each photo's thumbnail, a numbered selection
 * badge in multi-select mode, a mask once the selection limit is reached, and a duration label for
 * videos. Selection state lives in three places that must stay in step: each PhotoInfo's choose
 * flag, the selected list shared with the caller and changed in place, and the counter mHasSelect.
 * Tapping the badge updates all three, rebinds every row and then calls the listener. Tapping the
 * item only forwards the list and position. updateSelectInfo rebuilds the flags from a new
 * selected list, and updatePhotos swaps the grid data.
 */
package com.garrora.xes.app.picker.album.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.media.AlbumUtil;
import com.garrora.xes.app.picker.R;
import com.garrora.xes.app.picker.album.helper.NoDoubleClickUtils;
import com.garrora.xes.app.picker.album.model.PhotoInfo;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.Formatter;
import java.util.List;
import java.util.Locale;

/**
 * 相册里面的单个分组
 */
public class PickerPhotoAdapterNew extends RecyclerView.Adapter<PickerPhotoAdapterNew.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Selected photos in the order they were picked; that order gives the badge numbers, and the
     * caller sees every add and remove made here.
     */
    private List<PhotoInfo> mHaveSelectPhoto;
    private List<PhotoInfo> mInfoList;
    private boolean mIsMutiMode;
    private int mMaxSelectSize;
    protected Formatter mFormatter;
    private OnPhotoSelectClickListener mOnPhotoSelectClickListener;
    private StringBuilder mFormatBuilder;
    /**
     * Number of selected photos, compared against mMaxSelectSize both to block a new pick and to
     * decide which rows get the mask.
     */
    private int mHasSelect;

    public PickerPhotoAdapterNew(Context mContext, List<PhotoInfo> mInfoList, List<PhotoInfo> mHaveSelectPhoto, boolean mIsMutiMode, int mMaxSelectSize) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.mHaveSelectPhoto = mHaveSelectPhoto;
        // Starts at the size of the list passed in, so photos already selected count toward the
        // limit.
        this.mHasSelect = mHaveSelectPhoto.size();
        this.mInfoList = mInfoList;
        this.mIsMutiMode = mIsMutiMode;
        this.mMaxSelectSize = mMaxSelectSize;
        mFormatBuilder = new StringBuilder();
        // mFormatter appends into mFormatBuilder, so stringForTime must clear the builder before
        // each call.
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = mInflater.inflate(R.layout.photo_item_pick_photo_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PhotoInfo photoInfo = mInfoList.get(position);
        if (mIsMutiMode){//多选模式下显示选择框
            holder.tvPhotoSelected.setVisibility(View.VISIBLE);
        }else {
            holder.tvPhotoSelected.setVisibility(View.GONE);
        }
        // type 2 为视频，显示时长
        if (photoInfo.type == 2) {
            holder.tvVideoDuration.setVisibility(View.VISIBLE);
            // photoInfo.duration is cast to int and treated as milliseconds.
            holder.tvVideoDuration.setText(stringForTime((int) photoInfo.duration, true));
        } else {
            holder.tvVideoDuration.setVisibility(View.GONE);
        }
        // The listener captures this photoInfo rather than the position, so the toggle acts on the
        // object that was bound.
        holder.tvPhotoSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // While trackSwitch is set, the click does nothing after the tracking calls.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (photoInfo.isChoose()){//已选择
                    photoInfo.setChoose(false);
                    mHasSelect--;
                    mHaveSelectPhoto.remove(photoInfo);
                }else {
                    // With a limit of 9 and 9 already picked, a new pick only shows the limit
                    // toast, and no state changes.
                    if (mHasSelect >= mMaxSelectSize) {
                        Toast.makeText(mContext, String.format(mContext.getResources().getString(R.string.photo_image_exceed_max_image_select), mMaxSelectSize), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        photoInfo.setChoose(true);
                        mHasSelect++;
                        // The contains check keeps a photo from being listed twice if its flag was
                        // false while it was still in the list.
                        if (!mHaveSelectPhoto.contains(photoInfo))
                            mHaveSelectPhoto.add(photoInfo);
                    }
                }
                // A full rebind is needed because other rows change too: removing the second pick
                // renumbers every later badge, and reaching the limit masks every unselected row.
                notifyDataSetChanged();
                if (mOnPhotoSelectClickListener != null) {
                    mOnPhotoSelectClickListener.onPhotoSelect();
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // Taps that NoDoubleClickUtils reports as a double click are dropped.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    if (mOnPhotoSelectClickListener != null)
                        mOnPhotoSelectClickListener.onPhotoSingleClick(mInfoList, position);
                }
            }
        });
        if (photoInfo.isChoose()) {
            if (!ListUtils.isEmpty(mHaveSelectPhoto)) {
                // The badge shows the 1-based index in the selected list, so the third pick shows
                // "3".
                holder.tvPhotoSelected.setText(mHaveSelectPhoto.indexOf(photoInfo) + 1 + "");
            }
            holder.tvPhotoSelected.setSelected(true);
        } else {
            holder.tvPhotoSelected.setText("");
            holder.tvPhotoSelected.setSelected(false);
        }
        //遮罩条件，选中张数已满并且此图片并非已选择
        if (mHasSelect >= mMaxSelectSize && !photoInfo.isChoose()) {
            holder.ivNotSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivNotSelect.setVisibility(View.GONE);
        }
        //加载缩略图，加载中或失败时显示默认图片
        String photoPath = AlbumUtil.getThumbnailWithImageID(photoInfo.getImageId(), photoInfo.getFilePath());
        Glide.with(mContext)
                .load(photoPath)
                .centerCrop()
                .placeholder(R.drawable.photo_xes_image_default)
                .error(R.drawable.photo_xes_image_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.image);
    }

    /**
     * For example, 3725000 ms gives 3725 s, which is 1 h 2 min 5 s. That becomes "1:02:05", or
     * "62:05" when showHours is false. 65000 ms gives "01:05".
     */
    protected String stringForTime(int timeMs, boolean showHours) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        mFormatBuilder.setLength(0);
        if (hours > 0) {
            if (showHours) {
                return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
            } else
                return mFormatter.format("%02d:%02d", totalSeconds / 60, seconds).toString();
        }

        return mFormatter.format("%02d:%02d", minutes, seconds).toString();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return mInfoList == null ? 0 : mInfoList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView tvPhotoSelected;
        private ImageView ivNotSelect;
        private TextView tvVideoDuration;

        public ViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.iv_photo_grid_itm);
            tvPhotoSelected = (TextView) view.findViewById(R.id.tv_photo_item_select);
            ivNotSelect = (ImageView) view.findViewById(R.id.iv_not_select);
            tvVideoDuration = (TextView) view.findViewById(R.id.tvVideoDuration);
        }
    }

    /**
     * Replaces the shared list and the counter, then sets each photo's flag if any selected item
     * has the same image id. Matching by id lets the list hold different PhotoInfo objects from
     * the grid. The cost is grid size times selection size.
     */
    public void updateSelectInfo(List<PhotoInfo> beans) {
        this.mHaveSelectPhoto = beans;
        this.mHasSelect = mHaveSelectPhoto.size();
        for (PhotoInfo photoInfo : mInfoList) {
            photoInfo.setChoose(false);
            for (PhotoInfo photoInfo1 : mHaveSelectPhoto) {
                if (photoInfo1.getImageId() == photoInfo.getImageId()) {
                    photoInfo.setChoose(true);
                }
            }

        }
        notifyDataSetChanged();
    }

    /**
     * Only swaps the data: flags and mHasSelect are left as they are, so call updateSelectInfo
     * afterwards if the selection must be re-matched.
     */
    public void updatePhotos(List<PhotoInfo> infos) {
        this.mInfoList = infos;
        notifyDataSetChanged();
    }

    public interface OnPhotoSelectClickListener {
        void onPhotoSelect();

        /**
         * whichPhoto is the adapter position captured when the row was bound.
         */
        void onPhotoSingleClick(List<PhotoInfo> phontInfos, int whichPhoto);
    }

    public void setOnPhotoSelectClickListener(OnPhotoSelectClickListener onPhotoSelectClickListener) {
        this.mOnPhotoSelectClickListener = onPhotoSelectClickListener;
    }

}
