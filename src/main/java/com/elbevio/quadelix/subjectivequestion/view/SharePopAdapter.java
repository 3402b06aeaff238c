/*
 * Shows share channels in a RecyclerView list, one icon and name per ShareItemBean. Each row's
 * click is throttled and then reported through IOnShareItemClick with the row position and that
 * item's channel type. The listener may be set at any time, because it is read when a click
 * arrives and not when the row is bound.
 */
package com.elbevio.quadelix.subjectivequestion.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.elbevio.quadelix.basewebview.adapter.BaseRecyclerAdapter;
import com.elbevio.quadelix.subjectivequestion.R;
import com.elbevio.quadelix.englishtools.utills.bean.ShareItemBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * description: 分享适配器
 *
 */
public class SharePopAdapter extends BaseRecyclerAdapter<ShareItemBean, SharePopAdapter.ShareViewHolder> {

    public SharePopAdapter(Context context,List<ShareItemBean>list) {
        super(context);
        // The given list is stored in the list field from the base adapter, which the bind step
        // indexes by position.
        this.list = list;
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.subjective_ent_share_item_layout, parent, false);
        return new ShareViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShareViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.shareImg.setImageResource(list.get(position).getImageResource());
        holder.title.setText(list.get(position).getName());
        // throttleFirst passes only the first click in each one-second window, so a double tap
        // triggers a single share. The final position captured here is the position at bind time.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(ignored ->{
            if (mIOnShareItemClick != null) {
                // The first argument passed is the row position, not a channel, even though the
                // interface names it type.
                mIOnShareItemClick.onShareItemClick(position, list.get(position).getChannelType());
            }
        });
    }


    class ShareViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        ImageView shareImg;

        ShareViewHolder(View itemView) {
            super(itemView);
            shareImg = itemView.findViewById(R.id.share_img);
            title = itemView.findViewById(R.id.title);
        }
    }

    public void setIOnShareItemClick(IOnShareItemClick onShareItemClick) {
        this.mIOnShareItemClick = onShareItemClick;
    }

    public interface IOnShareItemClick {
        void onShareItemClick(int type, SHARE_MEDIA channelType);
    }

    private IOnShareItemClick mIOnShareItemClick;

}
