/*
 * Binds service center records into RecyclerView rows, one shared layout per row. onBindViewHolder
 * builds a venue line from the record's teach point names, then passes each text field through
 * doShowText, which shows or hides either the TextView itself or its surrounding hint row
 * depending on whether the text is empty. Taps on a row go to the optional OnItemClickListener,
 * and the phone view gets its listener from UiUtil. The adapter keeps the caller's list by
 * reference, so the caller edits that list and notifies the adapter.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.ServiceCenterBean;
import com.garrora.xes.business.ucenter.model.TeachPointBean;
import com.garrora.xes.business.ucenter.utils.UiUtil;
import com.garrora.xes.xeslogin.baseadapter.base.ViewHolder;

import java.util.List;

/**
 * 服务中心适配器
 */
public class SCenterListAdapter extends RecyclerView.Adapter<ViewHolder>
{
    protected Context mContext;
    protected List<ServiceCenterBean> mList;
    private int mScreenWidth = 0;
    private OnItemClickListener mOnItemClickListener;

    public SCenterListAdapter(Context context, List<ServiceCenterBean> list)
    {
        this.mContext = context;
        this.mList = list;

        // Reads the display width once at construction. From KITKAT on, getRealSize gives the full
        // physical size including system bars; older versions fall back to getSize, which can
        // report less. The x value is stored in mScreenWidth.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // 获取屏幕信息
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            display.getRealSize(point);
        }
        else
        {
            display.getSize(point);
        }
        this.mScreenWidth = point.x;
    }

    @Override
    public int getItemCount()
    {
        // A null list gives zero rows, so the adapter can be attached before data arrives.
        return mList == null ? 0 : mList.size();
    }

    public ServiceCenterBean getItem(int position)
    {
        // Callers must pass a position below getItemCount; a null list or an out-of-range index
        // throws.
        return mList.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // viewType is ignored, so every row inflates the same group layout.
        return ViewHolder.createViewHolder(mContext, parent, R.layout.item_service_center_group);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        final ServiceCenterBean servicecenterbean = getItem(position);


        StringBuilder venueText = new StringBuilder();
        // Non-blank teach point names are joined, each followed by a space: names A and B give "A
        // B ". The venue line is title + " | " + names, and only when at least one name exists.
        // Otherwise venueText stays empty and the address row is hidden.
        if (!ListUtils.isEmpty(servicecenterbean.getTeachpointList())) {
            StringBuilder str = new StringBuilder();;
            List<TeachPointBean> m = servicecenterbean.getTeachpointList();
            for (TeachPointBean teachPointBean : m) {
                if (!TextUtils.isEmpty(teachPointBean.getTeachpointName())) {
                    str.append(teachPointBean.getTeachpointName());
                    str.append(" ");
                }
            }
            if (!TextUtils.isEmpty(str.toString())) {
                venueText.append(mContext.getResources().getString(R.string.classandvenue_appraise_venue_mark_title));
                venueText.append(" | ");
                venueText.append(str.toString());
            }
        }


        final RelativeLayout Name_layout = (RelativeLayout) holder.getView(R.id.SCenter_Group_Name_layout);
        // The name container starts hidden and is shown again below only if the name has text.
        // Rows are recycled, so every bind sets each visibility explicitly; INVISIBLE still keeps
        // the container's space in the layout.
        Name_layout.setVisibility(View.INVISIBLE);
        final TextView Name = (TextView) holder.getView(R.id.SCenter_Group_Name);
        final LinearLayout ll_timeHint = (LinearLayout) holder.getView(R.id.ll_time_hint_view);
        final TextView Time = (TextView) holder.getView(R.id.SCenter_Group_time);
        final LinearLayout ll_addressHint = (LinearLayout) holder.getView(R.id.ll_address_hint_view);
        TextView Venue = (TextView) holder.getView(R.id.SCenter_Group_venue);
        TextView SCenter_Group_Phone = (TextView) holder.getView(R.id.SCenter_Group_Phone);
        TextView tv_reading_hint = (TextView) holder.getView(R.id.service_center_reading_tv);
        TextView distance = (TextView) holder.getView(R.id.SCenter_Group_distance_tv);

        // With a null layout, doShowText toggles the TextView itself. With a layout, it toggles
        // only the wrapper row (time and address) and leaves the TextView's own visibility
        // unchanged.
        doShowText(servicecenterbean.getFormatDistance(), distance, null);
        doShowText(servicecenterbean.getName(), Name, null);
        //设置电话
        doShowText(servicecenterbean.getPhone(), SCenter_Group_Phone, null);
        doShowText(servicecenterbean.businessTime, Time, ll_timeHint);
        doShowText(venueText.toString(), Venue, ll_addressHint);
        // Name's visibility was just set by doShowText, so this reads whether the name was
        // non-empty. The name is capped at 210dp wide.
        if(Name.getVisibility() == View.VISIBLE)
        {
            Name.setMaxWidth(ScreenUtil.dip2px(mContext,210));
            Name_layout.setVisibility(View.VISIBLE);
        }
        else
        {
            Name_layout.setVisibility(View.INVISIBLE);
        }

        tv_reading_hint.setVisibility(servicecenterbean.inStudy ? View.VISIBLE : View.GONE);

        // The lambda captures this bind's bean, and each bind replaces the listener, so a recycled
        // row always reports the record it currently shows.
        holder.getConvertView().setOnClickListener(v -> {
            if (mOnItemClickListener != null)
            {
                mOnItemClickListener.onItemClicked(servicecenterbean);
            }
        });

        UiUtil.setPhoneClickListener(mContext, 1,  holder.getView(R.id.SCenter_Group_Phone), servicecenterbean);
    }

    /**
     * Empty or null text hides the target, or the layout when one is given. Otherwise the text is
     * shown trimmed: "  Hall " displays as "Hall". Text made only of spaces is not empty to
     * TextUtils.isEmpty, so it stays visible and displays as an empty string.
     */
    private void doShowText(String text, TextView target, LinearLayout layout)
    {
        if (layout == null) {
            if (!TextUtils.isEmpty(text))
            {
                target.setVisibility(View.VISIBLE);
                target.setText(text.trim());
            }
            else
            {
                target.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(text)) {
                layout.setVisibility(View.VISIBLE);
                target.setText(text.trim());
            } else {
                layout.setVisibility(View.GONE);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Flips the record's expanded flag and redraws every row, because notifyDataSetChanged rebinds
     * them all.
     */
    private void setPointsBottomClickListener(View textView_PointsBottom, ServiceCenterBean servicecenterBean){
        textView_PointsBottom.setOnClickListener(v -> {
            servicecenterBean.setExpanded(!servicecenterBean.isExpanded());
            notifyDataSetChanged();
        });
    }


    public interface OnItemClickListener {
        void onItemClicked(ServiceCenterBean servicecenterdetailbean);
    }


}
