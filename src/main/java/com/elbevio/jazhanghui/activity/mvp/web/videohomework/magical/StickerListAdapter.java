/*
 * Shows stickers as rounded images with a check mark, and its click handling keeps a single
 * sticker checked. Tapping an unchecked row unchecks the previously checked one and checks the
 * tapped one; tapping the checked row unchecks it. Either way the listener gets the item, its
 * position and its new state. Each row's position travels in its view's tag, set in
 * onBindViewHolder and read in the click handler. When a sticker image finishes loading, its
 * bitmap is stored on the model so the listener can pass it on.
 */
package com.elbevio.jazhanghui.activity.mvp.web.videohomework.magical;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;

import java.util.ArrayList;

public class StickerListAdapter extends RecyclerView.Adapter<StickerListAdapter.StickerViewHolder> {
    private ArrayList<StickerModel> stickerList;
    private OnItemClickListener clickListener;
    /**
     * RoundedCorners takes its radius in pixels; this one options object is shared by every row's
     * load.
     */
    private final RequestOptions requestOptions = new RequestOptions().transform(new RoundedCorners(20));

    public StickerListAdapter(ArrayList<StickerModel> list) {
        this.stickerList = list;
    }

    @NonNull
    @Override
    public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_homework_sticker,
                parent, false);
        // There is one listener per created row view. Because the view is rebound to other
        // positions, the item is looked up through the tag instead of being captured here.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // While MethodAgent.trackSwitch is set, a tap ends here: nothing is toggled and
                // the listener is not called.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // Without a listener, taps change nothing either.
                if (clickListener != null) {
                    int position = (int) v.getTag();
                    StickerModel item = stickerList.get(position);

                    if (!item.isChecked) {
                        // The loop stops at the first checked item, relying on the
                        // single-selection rule. That row is redrawn to hide its check mark, and
                        // its unchecking is not reported to the listener.
                        for (int i = 0; i < stickerList.size(); i++) {
                            if (stickerList.get(i).isChecked) {
                                stickerList.get(i).isChecked = false;
                                notifyItemChanged(i);
                                break;
                            }
                        }
                        item.isChecked = true;
                    } else {
                        item.isChecked = false;
                    }

                    // The listener sees the model already updated, before the tapped row is
                    // redrawn.
                    clickListener.onClick(item, position, item.isChecked);
                    notifyItemChanged(position);
                }
            }
        });
        return new StickerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull StickerViewHolder holder, int position) {
        final StickerModel item = stickerList.get(position);
        // The image comes from the model's resId. Returning false from both callbacks lets Glide
        // show the result in the ImageView as usual; onResourceReady only keeps the bitmap on the
        // model.
        Glide.with(holder.itemView.getContext()).asBitmap().load(item.resId).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                        Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                           DataSource dataSource, boolean isFirstResource) {
                item.bitmap = resource;
                return false;
            }
        }).apply(requestOptions).into(holder.stickerIV);

        if (item.isChecked) {
            holder.checkIV.setVisibility(View.VISIBLE);
        } else {
            holder.checkIV.setVisibility(View.GONE);
        }
        // Stores the bound position for the click handler to read.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return stickerList.size();
    }

    public void setItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void clearSelected() {
        // Clears every check without calling the listener, then redraws all rows.
        for (StickerModel item : stickerList) {
            item.isChecked = false;
        }
        notifyDataSetChanged();
    }

    static class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView stickerIV;
        public ImageView checkIV;

        public StickerViewHolder(@NonNull View itemView) {
            super(itemView);
            stickerIV = itemView.findViewById(R.id.iv_sticker);
            checkIV = itemView.findViewById(R.id.iv_check);
        }
    }

    /**
     *   1.mItem 选中的 item
     *   2.mPosition 选中的位置
     *   3.isChecked 是否已经选中
     */
    interface OnItemClickListener {
        /**
         * isChecked is the item's state after the tap has toggled it.
         */
        void onClick(StickerModel mItem, int mPosition, boolean isChecked);
    }
}
