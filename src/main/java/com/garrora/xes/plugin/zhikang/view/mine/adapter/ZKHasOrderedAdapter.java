/*
 * Fills RecyclerView rows with ordered-course entries: the course name with an online or offline
 * label icon in front, optional time, count, teacher and location lines, and a status button.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder reads the entry at the given
 * position and sets every view in the holder. The list is the reference passed to the constructor,
 * and getItemCount treats a null list as empty. A button tap reaches the listener given to
 * setOnCancelClickListener only when that entry's signStatus is 1.
 */
package com.garrora.xes.plugin.zhikang.view.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.view.mine.model.ZKOrderedListResponseBean;
import com.garrora.xes.plugin.zhikang.view.mine.viewholder.ZKHasOrderedHolder;
import com.garrora.xes.plugin.zhikang.widget.ZKCenterImageSpan;

import java.util.List;

public class ZKHasOrderedAdapter extends RecyclerView.Adapter<ZKHasOrderedHolder> {
    private LayoutInflater mInflater;
    /**
     * Stored as passed in, not copied, so each bind and count reads whatever the list holds at
     * that moment.
     */
    private List<ZKOrderedListResponseBean.ListBean> mList;
    private Context mContext;
    /**
     * May be null; the click handler checks it before calling.
     */
    private OnCancelClickListener mOnCancelClickListener;

    public ZKHasOrderedAdapter(Context context, List<ZKOrderedListResponseBean.ListBean> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    @NonNull
    @Override
    public ZKHasOrderedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params resolve against the
        // RecyclerView, which attaches the view itself.
        View view = mInflater.inflate(R.layout.zk_item_has_ordered_course, parent, false);
        return new ZKHasOrderedHolder(view);
    }

    /**
     * Each optional field sets its label and value visibility together in both branches; holders
     * are recycled, so a branch that skipped this would keep the previous row's state.
     */
    @Override
    public void onBindViewHolder(@NonNull ZKHasOrderedHolder holder, int position) {
        String courseName = mList.get(position).getCourseName();
        int teachMode = mList.get(position).getTeachMode();
        //在课程名首位插入2个空格
        SpannableString spannableString = new SpannableString("  " + courseName);

        Drawable drawable;
        // Only teachMode 2 gets the online icon; any other value, including 0, falls to the
        // offline icon.
        if (teachMode == 2) {
            drawable = mContext.getResources().getDrawable(R.mipmap.zk_label_online_icon);
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.zk_label_offline_icon);
        }
        // A Drawable's bounds start empty, and ImageSpan draws inside them, so without this the
        // label icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //用标签图标替换课程名首位的空格，令其居中显示
        spannableString.setSpan(new ZKCenterImageSpan(drawable), 0, 1, ImageSpan.ALIGN_BASELINE);
        // The span covers only index 0, the first of the two spaces, so the second space stays as
        // a gap between icon and name.
        holder.mTvCourseName.setText(spannableString);
        String courseTime = mList.get(position).getCourseTime();
        if (!TextUtils.isEmpty(courseTime)) {
            holder.mTvCourseTime.setVisibility(View.VISIBLE);
            holder.mTvTime.setVisibility(View.VISIBLE);
            holder.mTvCourseTime.setText(courseTime);
        } else {
            holder.mTvCourseTime.setVisibility(View.GONE);
            holder.mTvTime.setVisibility(View.GONE);
        }
        String courseTotal = mList.get(position).getCourseTotal();
        if (!TextUtils.isEmpty(courseTotal)) {
            holder.mTvCount.setVisibility(View.VISIBLE);
            holder.mTvCourseCount.setVisibility(View.VISIBLE);
            // For example, courseTotal "12" shows as "12次".
            holder.mTvCourseCount.setText(courseTotal + "次");
        } else {
            holder.mTvCount.setVisibility(View.GONE);
            holder.mTvCourseCount.setVisibility(View.GONE);
        }
        String teacherName = mList.get(position).getTeacherName();
        if (!TextUtils.isEmpty(teacherName)) {
            holder.mTvTeacher.setVisibility(View.VISIBLE);
            holder.mTvTeacherName.setVisibility(View.VISIBLE);
            holder.mTvTeacherName.setText(teacherName);
        } else {
            holder.mTvTeacher.setVisibility(View.GONE);
            holder.mTvTeacherName.setVisibility(View.GONE);
        }
        ZKOrderedListResponseBean.ListBean.SchoolInfoBean schoolInfo = mList.get(position).getSchoolInfo();
        if (schoolInfo != null) {
            // The label above the location depends on the same teachMode test as the icon: 2 shows
            // the service-center string, else the location string.
            if (teachMode == 2) {
                holder.mTvLocation.setText(mContext.getResources().getString(R.string.zk_service_center));
            } else {
                holder.mTvLocation.setText(mContext.getResources().getString(R.string.zk_location));
            }

            if (schoolInfo.getType() == 0) {
                holder.mTvCourseLocation.setCompoundDrawables(null, null, null, null);
                holder.mTvCourseLocation.setEnabled(false);
            } else {
                holder.mTvCourseLocation.setCompoundDrawables(null, null, null, null);
                holder.mTvCourseLocation.setEnabled(false);
            }
            holder.mTvLocation.setVisibility(View.VISIBLE);
            holder.mTvCourseLocation.setVisibility(View.VISIBLE);
            holder.mTvCourseLocation.setText(schoolInfo.getName());
        } else {
            holder.mTvLocation.setVisibility(View.GONE);
            holder.mTvCourseLocation.setVisibility(View.GONE);
        }
        String subscribeTime = mList.get(position).getSubscribeTime();
        holder.mTvOrderInfo.setText(subscribeTime);
        holder.mTvCancelOrder.setText(mList.get(position).getSignStatusButton());
        int signStatus = mList.get(position).getSignStatus();
        // signStatus 1 gets the red style and is the only state that reacts to taps; every other
        // value is grey and inert.
        if (signStatus == 1) {
            holder.mTvCancelOrder.setBackground(mContext.getResources().getDrawable(R.drawable.zk_bg_solid_ffebeb_16));
            holder.mTvCancelOrder.setTextColor(mContext.getResources().getColor(R.color.COLOR_CD0014));
        } else {
            holder.mTvCancelOrder.setBackground(mContext.getResources().getDrawable(R.drawable.zk_bg_solid_0a000000_16));
            holder.mTvCancelOrder.setTextColor(mContext.getResources().getColor(R.color.COLOR_666666));
        }
        // The listener is set again on each bind, so it holds this row's signStatus and position;
        // rows whose status is not 1 return without calling the listener.
        holder.mTvCancelOrder.setOnClickListener(v -> {
            if (signStatus != 1) {
                return;
            }
            if (mOnCancelClickListener != null) {
                mOnCancelClickListener.onClick(mList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind is requested.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Receives the list entry of the tapped row.
     */
    public interface OnCancelClickListener {
        void onClick(ZKOrderedListResponseBean.ListBean listBean);
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        mOnCancelClickListener = onCancelClickListener;
    }
}
