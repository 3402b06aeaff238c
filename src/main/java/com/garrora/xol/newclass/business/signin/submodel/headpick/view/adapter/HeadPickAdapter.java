/*
 * Shows avatar choices in a RecyclerView, where each item is a camera tile, a file tile or a head
 * image, and reports the user's choice through HeadPickListener. onCreateViewHolder inflates a
 * phone or pad layout based on the global device type. onBindViewHolder fills a MyViewHolder and
 * attaches a click handler for the item. A click on an unselected image item moves the single
 * selected flag to it, redraws the whole list and passes the image URL to the listener. The list
 * given to the constructor is kept by reference, and its elements' selected flags are changed in
 * place.
 */
package com.garrora.xol.newclass.business.signin.submodel.headpick.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.signin.submodel.headpick.mode.HeadPickMode;
import com.garrora.xol.newclass.online.img.ImageManager;

import java.util.List;

public class HeadPickAdapter extends RecyclerView.Adapter<HeadPickAdapter.MyViewHolder> {
    private HeadPickListener headPickListener;
    /**
     * Kept as the caller's own list object; it may be null, in which case getItemCount reports
     * zero items.
     */
    private List<HeadPickMode> headPickModes;

    public HeadPickAdapter(List<HeadPickMode> headPickModes) {
        this.headPickModes = headPickModes;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        // Any device type other than PHONE falls through to the pad layout.
        if (DeviceType.PHONE == AppGlobal.getInstance().getmDeviceType()) {
            // Passing false for attachToRoot applies the parent's layout params while leaving it
            // to RecyclerView to add the view.
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.online_xolsc_phone_head_pick_item, viewGroup, false);
        } else {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.online_xolsc_pad_head_pick_item, viewGroup, false);
        }
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // A new click listener is set on every bind and captures this position's mode, so a
        // recycled holder always acts for the item it currently shows.
        HeadPickMode mode = headPickModes.get(i);
        myViewHolder.setMode(mode);
        myViewHolder.rootView.setOnClickListener(v -> {
            // Camera and file tiles only forward to the listener and never change selection; a
            // click on an image that is already selected does nothing.
            if (mode.isFilePick()) {
                if (headPickListener != null) {
                    headPickListener.onOpenFile();
                }
            } else if (mode.isCameraPick()) {
                if (headPickListener != null) {
                    headPickListener.onOpenCamera();
                }
            } else if (!mode.isSelected()) {
                // Clearing every flag before setting one keeps at most one item selected. For
                // example, with A selected and B clicked, A becomes false and B true, and
                // notifyDataSetChanged rebinds both rows so the highlight moves.
                setDataSelected(mode);
                notifyDataSetChanged();
                if (headPickListener != null) {
                    // The URL is passed as-is, even when it is empty.
                    headPickListener.onSelectedConfig(mode.getHeadUrl());
                }
            }
        });

    }

    private void setDataSelected(HeadPickMode mode) {
        for (HeadPickMode headPickMode : headPickModes) {
            headPickMode.setSelected(false);
        }
        mode.setSelected(true);
    }

    @Override
    public int getItemCount() {
        return headPickModes == null ? 0 : headPickModes.size();
    }

    /**
     * The listener may stay unset; every callback site checks it for null first.
     */
    public void setHeadPickListener(HeadPickListener headPickListener) {
        this.headPickListener = headPickListener;
    }


    public interface HeadPickListener {
        void onOpenCamera();

        void onOpenFile();

        void onSelectedConfig(String headUrl);
    }

    /**
     * Caches the item's subviews; both the phone and pad item layouts need these ids, or setMode
     * would dereference a null view.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private ViewGroup viewPick;
        private ImageView ivContent;
        private ImageView ivPick;
        private TextView tvPick;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;
            ivContent = itemView.findViewById(R.id.iv_content);
            viewPick = itemView.findViewById(R.id.ll_pick);
            ivPick = itemView.findViewById(R.id.iv_pick);
            tvPick = itemView.findViewById(R.id.tv_pick_describe);
        }

        /**
         * Visibility and background are reset first because holders are recycled; otherwise a view
         * that last showed a selected image or a pick tile would keep that look.
         */
        void setMode(HeadPickMode mode) {
            viewPick.setVisibility(View.GONE);
            rootView.setBackground(null);
            if (mode.isCameraPick()) {
                ivContent.setImageResource(R.drawable.online_pad_shape_head_pick_bg);
                // Clearing the tag means that if this holder later shows an image item, the URL
                // comparison below cannot wrongly skip loading it.
                ivContent.setTag(null);
                viewPick.setVisibility(View.VISIBLE);
                ivPick.setImageResource(R.drawable.online_pad_image_head_pick_camera);
                tvPick.setText("相机");
            } else if (mode.isFilePick()) {
                ivContent.setImageResource(R.drawable.online_pad_shape_head_pick_bg);
                ivContent.setTag(null);
                viewPick.setVisibility(View.VISIBLE);
                ivPick.setImageResource(R.drawable.online_pad_image_head_pick_file);
                tvPick.setText("相册");
            } else {
                // The view tag records the URL last loaded into ivContent. Rebinding the same URL,
                // as happens after a selection click redraws the list, therefore skips a repeated
                // image request.
                if (!TextUtils.isEmpty(mode.getHeadUrl()) &&
                        !mode.getHeadUrl().equals(ivContent.getTag())) {
                    ImageManager.getInstance(OnlineApplication.APPLICATION)
                            .showImage(ivContent, mode.getHeadUrl(), R.drawable.online_image_head_icon_default_rect);
                    ivContent.setTag(mode.getHeadUrl());
                }
                // Only image items can get the selected background; the reset at the top removes
                // it in every other case.
                if (mode.isSelected()) {
                    rootView.setBackgroundResource(R.drawable.online_pad_shape_image_pick_selected);
                }
            }
        }
    }

}
