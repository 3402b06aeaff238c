/*
 * Shows a list of collection entries in a RecyclerView, one row per entry with a title, a date and
 * an optional rounded cover image. The adapter keeps the caller's list itself and writes checked
 * flags straight onto its entries, so selections made here are visible to the caller. setMode
 * switches an edit mode in which every row shows a selection icon drawn from its entry's checked
 * flag. The bulk check setters and setMode both rebind all rows. Row taps are passed, with the
 * holder and position, to the listener set through setOnItemClick.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrora.xes.app.common.utils.DateUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.web.model.CollectionBean;
import com.elbevio.jazhanghui.activity.widget.RoundImageView;

import java.util.Calendar;
import java.util.List;

public class MyCollectionAdapter extends RecyclerView.Adapter<MyCollectionAdapter.CollectionViewHolder> {
    private Context context;
    /**
     * Caller-owned list; getItemCount reports 0 for null, while the bulk setters and binding
     * require it to be non-null.
     */
    private List<CollectionBean.DataEntity> rows;
    /**
     * True while rows show their selection icon.
     */
    private boolean mMode;
    private OnItemClick onItemClick;

    public interface OnItemClick{
        void OnItemClickListener(CollectionViewHolder holder, int position);
    }
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick=onItemClick;
    }

    public MyCollectionAdapter(Context context, List<CollectionBean.DataEntity> rows) {
        this.context = context;
        this.rows = rows;
    }

    public void setMode(boolean mode) {
        mMode = mode;
        notifyDataSetChanged();
    }

    /**
     * Sets every entry's checked flag to mode, then rebinds all rows so the icons follow.
     */
    public void setAllChecked(boolean mode) {
        for(int i = 0; i < rows.size(); i++){
            rows.get(i).setChecked(mode);
        }
        notifyDataSetChanged();
    }

    /**
     * Same loop as setAllChecked: each entry gets the passed value, whatever it is.
     */
    public void setAllNoChecked(boolean mode){
        for(int i = 0; i < rows.size(); i++){
            rows.get(i).setChecked(mode);
        }
        notifyDataSetChanged();
    }

    @Override
    public CollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.minecollection_item, parent, false);
        return new CollectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CollectionViewHolder holder, int position) {
        LinearLayout rl_feed_layout = holder.rl_feed_layout;
        if (mMode){
            holder.collectionSelect.setVisibility(View.VISIBLE);
        }else {
            holder.collectionSelect.setVisibility(View.GONE);
        }
        holder.collectionSelect.setImageResource(rows.get(position).isChecked()? R.mipmap.rdp_corner_checked : R.mipmap.rdp_corner_uncheck);

        // The listener is called without a null check, so setOnItemClick must run before any row
        // can be tapped; position is the value captured at bind time.
        rl_feed_layout.setOnClickListener(v->{
            onItemClick.OnItemClickListener(holder, position);
        });

        CollectionBean.DataEntity feedMessage = rows.get(position);
        String img_url = feedMessage.getCover_photo_url();
        String title = feedMessage.getTitle();
        if ( TextUtils.isEmpty(title) ) {
            title = "";
        }
        holder.tv_feed_title.setText(title);
        // The stored publish time is multiplied by 1000 and formatted as yyyy-MM-dd.
        String sourceStr = DateUtil.formatTime(feedMessage.getPub_datetime() * 1000L, "yyyy-MM-dd");
        // Dates in the current year are shown without the year
        if(sourceStr.startsWith(Calendar.getInstance().get(Calendar.YEAR) + "")){
            // Index 5 skips the four year digits and the dash, turning a yyyy-MM-dd string into
            // MM-dd.
            sourceStr = sourceStr.substring(5);
        }
        holder.tv_feed_source.setText(sourceStr);

        rl_feed_layout.setTag(position);

        if ( TextUtils.isEmpty(img_url) ) {
            holder.iv_feed_img.setVisibility(View.GONE);
        } else {
            if ( TextUtils.isEmpty(img_url) ) {
                holder.iv_feed_img.setVisibility(View.GONE);
            } else {
                holder.iv_feed_img.setVisibility(View.VISIBLE);
                // Loads with a placeholder drawable while fetching and a corner radius of 4.
                ImageLoaderManager.getInstance().loadRoundedCornersImages(img_url, R.mipmap.xesapp_home_feeds_empty_icon, 4, holder.iv_feed_img);
            }
        }
    }

    @Override
    public int getItemCount() {
        return rows == null ? 0 : rows.size();
    }

    /**
     * Inner, not static, so its constructor can read the adapter's context.
     */
    public class CollectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_feed_layout)
        LinearLayout rl_feed_layout;
        @BindView(R.id.tv_feed_title)
        TextView tv_feed_title;
        @BindView(R.id.tv_feed_source)
        TextView tv_feed_source;
        @BindView(R.id.iv_feed_img)
        RoundImageView iv_feed_img;
        @BindView(R.id.ll_feed_layout)
        LinearLayout llFeedLayout;
        @BindView(R.id.v_div_thin)
        View vThin;
        @BindView(R.id.collectionSelect)
        public ImageView collectionSelect;

        public CollectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Rounds the image view's corners by 4dp converted to pixels for this screen.
            iv_feed_img.setRadius(ScreenUtil.dip2px(context, 4.0F));
        }
    }
}
