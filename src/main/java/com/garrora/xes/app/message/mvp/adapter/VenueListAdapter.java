/*
 * Lists venues by name and marks the one whose name matches the selected name passed to setData. A
 * click on a row hands that row's bean to the VenueSelectListener. The listener must be set before
 * rows can be clicked, because the click handler calls it without a null check.
 */
package com.garrora.xes.app.message.mvp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.message.mvvm.model.AppraiseVenueListBean;
import com.garrora.xes.plugin.classgroup.R;

import java.util.ArrayList;

/**
 * 场地选择列表
 */
public class VenueListAdapter extends RecyclerView.Adapter<VenueListAdapter.VenueViewHolder> {
    
    private LayoutInflater mLayoutInflater;
    private VenueSelectListener mVenueSelectListener;
    /**
     * Starts empty, so getItemCount returns 0 before setData is called.
     */
    private ArrayList<AppraiseVenueListBean> mDatas = new ArrayList<>();
    private String mAlSelectedItem;
    
    public VenueListAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
    }
    
    @Override
    public VenueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VenueViewHolder(mLayoutInflater.inflate(R.layout.venue_select_adapter_item_layout, parent, false));
    }
    
    @Override
    public void onBindViewHolder(VenueViewHolder holder, int position) {
        AppraiseVenueListBean bean = mDatas.get(position);
        String venueName = bean.venue_name;
        holder.mVenueName.setText(venueName);
        // Matching is by name only: a null or empty name or selection hides the selection tag
        // image, and if two venues share the selected name, both show it.
        if(TextUtils.isEmpty(venueName) || TextUtils.isEmpty(mAlSelectedItem) || !venueName.equals(mAlSelectedItem)){
            holder.selectTagImg.setVisibility(View.GONE);
        }else {
            holder.selectTagImg.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(v ->{
            // The bean is captured per bind, so a recycled holder reports the venue it currently
            // shows.
            mVenueSelectListener.selectVenue(bean);
        });
    }

    /**
     * Both fields are set before notifyDataSetChanged, so every redrawn row compares against the
     * new selection; the list is kept by reference, and a null list is not guarded.
     */
    public void setData(ArrayList<AppraiseVenueListBean> data, String mAlSelectedItem) {
        this.mAlSelectedItem = mAlSelectedItem;
        mDatas = data;
        notifyDataSetChanged();
    }

    public void setVenueItemSelectedListener(VenueSelectListener venueSelectListener) {
        mVenueSelectListener = venueSelectListener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    
    class VenueViewHolder extends RecyclerView.ViewHolder {
        public TextView mVenueName;
        public ImageView selectTagImg;

        public VenueViewHolder(View itemView) {
            super(itemView);
            mVenueName = (TextView) itemView.findViewById(R.id.venue_item_venueName);
            selectTagImg = (ImageView) itemView.findViewById(R.id.venue_item_select_tag_img);
        }
    }
    
    public interface VenueSelectListener {
        void selectVenue(AppraiseVenueListBean mVenue);
    }
}
