package com.elbevio.haibianonline.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garrora.app.core.file.bean.PhotoFileItem;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.util.ImageBindingUtils;

import java.util.List;

/**
 * The photos of one album folder in a grid. A tap checks a photo (a tap on the checked one
 * unchecks it), marks it and is passed on with its position.
 */
public class PhotoAlbumAdapter extends RecyclerView.Adapter<PhotoAlbumAdapter.Holder> {

    public interface OnCheckListener {
        void onCheck(int position);
    }

    private final Context context;
    private final List<PhotoFileItem> list;
    private final int layoutId;
    private OnCheckListener onCheckListener;
    private int checkedPosition = -1;

    public PhotoAlbumAdapter(Context context, List<PhotoFileItem> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ImageBindingUtils.loadImage(holder.photo, list.get(position).getPath());
        holder.check.setVisibility(position == checkedPosition ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position < 0) {
                    return;
                }
                // a tap on the checked photo unchecks it
                checkedPosition = checkedPosition == position ? -1 : position;
                notifyDataSetChanged();
                if (onCheckListener != null) {
                    onCheckListener.onCheck(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final ImageView check;

        Holder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.photo);
            check = itemView.findViewById(R.id.check);
        }
    }
}
