/*
 * RecyclerView adapter for share options. Each ShareItemBean supplies an icon, a name and a
 * SHARE_MEDIA channel. Item clicks are throttled to one per second and forwarded to
 * IOnShareItemClick with the position and channel. Holder fields are filled through ButterKnife's
 * generated binding.
 */
package com.elbevio.quadelix.englishtools.utills.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.elbevio.quadelix.englishtools.R;
import com.elbevio.quadelix.englishtools.utills.bean.ShareItemBean;
import com.elbevio.quadelix.viewtools.adapter.BaseRecyclerAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SharePopAdapter extends BaseRecyclerAdapter<ShareItemBean, SharePopAdapter.ShareViewHolder> {

    public SharePopAdapter(Context context, List<ShareItemBean> list) {
        super(context);
        // The caller's list is kept by reference, so changes made to it later show up on the next
        // bind.
        this.list = list;
    }

    /**
     * Optional. While it is null, clicks are ignored. It is read at click time, so setting it
     * after rows are bound still takes effect.
     */
    private IOnShareItemClick mIOnShareItemClick;

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.ent_share_item_layout, parent, false);
        return new ShareViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShareViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        holder.shareImg.setImageResource(list.get(position).getImageResource());
        holder.title.setText(list.get(position).getName());
        // Each bind subscribes anew. throttleFirst passes the first click and drops further clicks
        // for one second. The position is the one captured when the row was bound.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (mIOnShareItemClick != null) {
                mIOnShareItemClick.onShareItemClick(position, list.get(position).getChannelType());
            }
        });
    }

    class ShareViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.share_img)
        ImageView shareImg;
        @BindView(R.id.title)
        TextView title;


        ShareViewHolder(final View itemView) {
            super(itemView);
            // Fills shareImg and title through the generated binding and fails if either view is
            // missing.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setIOnShareItemClick(IOnShareItemClick IOnShareItemClick) {
        mIOnShareItemClick = IOnShareItemClick;
    }

    public interface IOnShareItemClick {
        void onShareItemClick(int position, SHARE_MEDIA share_media);
    }
}
