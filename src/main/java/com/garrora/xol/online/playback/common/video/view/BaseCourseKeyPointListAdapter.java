/*
 * Renders a course key-point list in which each row shows an icon, a title and a start time. A tap
 * posts the key point's start offset as a long on the LiveDataBus channel
 * learning_mark_and_course_keypiont_video_jump. Level-1 items get a section icon and others a page
 * icon, items with a non-zero parentId are indented 20dp, items tagged selfMarking show an extra
 * icon, and highlighted items are drawn orange. The list is held by reference, and
 * getCoursekeyPointList returns that same instance.
 */
package com.garrora.xol.online.playback.common.video.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.newclass.business.smallclassroom.submodules.coursekeypoint.CourseKeyPointListBean;
import com.garrora.xol.online.playback.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public class BaseCourseKeyPointListAdapter extends RecyclerView.Adapter<BaseCourseKeyPointListAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports 0, so no rows are bound.
     */
    protected List<CourseKeyPointListBean.CourseKeyPointBean> coursekeyPointList;
    protected Context context;

    public BaseCourseKeyPointListAdapter(List<CourseKeyPointListBean.CourseKeyPointBean> coursekeyPointList, Context context) {
        this.coursekeyPointList = coursekeyPointList;
        this.context = context;
    }

    public List<CourseKeyPointListBean.CourseKeyPointBean> getCoursekeyPointList() {
        return coursekeyPointList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.online_xolsc_view_course_keypoint_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        CourseKeyPointListBean.CourseKeyPointBean itemBean = coursekeyPointList.get(position);
        // Both icon branches set a drawable, so recycled rows always show the icon for their
        // current level.
        if(itemBean.getLevelIndex()==1){
            viewHolder.ivItemIcon.setImageResource(R.drawable.online_xolsc_course_keypoint_section_icon);
        }else {
            viewHolder.ivItemIcon.setImageResource(R.drawable.online_xolsc_course_keypoint_page_icon);
        }

        viewHolder.tvTitleContent.setText(itemBean.getName());
        // The label shows the calculated start offset, treated as seconds and formatted as
        // hh:mm:ss.
        viewHolder.tvPlayTime.setText(convertTimeFormat(itemBean.getCalculatedStartOffset()));

        // The null check lets items without tags skip the selfMarking test and hide the icon.
        if (itemBean.getTagList()!=null &&itemBean.getTagList().contains("selfMarking")){
            viewHolder.ivItemMyIcon.setVisibility(View.VISIBLE);
        }else{
            viewHolder.ivItemMyIcon.setVisibility(View.GONE);
        }
        // The cast requires the icon's parent in the item layout to be a ConstraintLayout. Both
        // branches set the margin, so a recycled row never keeps an earlier indent.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.ivItemIcon.getLayoutParams();
        if(itemBean.getParentId()!=0){
           layoutParams.leftMargin = ScreenUtil.dip2px(context,20);
        }else {
            layoutParams.leftMargin = ScreenUtil.dip2px(context,0);
        }
        viewHolder.ivItemIcon.setLayoutParams(layoutParams);


        // Highlighted rows use orange for both texts. Other rows use translucent white, with the
        // title (alpha E6) brighter than the time (alpha 99).
        if(itemBean.isHighlight()){
            viewHolder.tvTitleContent.setTextColor(Color.parseColor("#FA9E00"));
            viewHolder.tvPlayTime.setTextColor(Color.parseColor("#FA9E00"));
        }else {
            viewHolder.tvTitleContent.setTextColor(Color.parseColor("#E6FFFFFF"));
            viewHolder.tvPlayTime.setTextColor(Color.parseColor("#99FFFFFF"));
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When MethodAgent.trackSwitch is set, the click is only reported to MethodAgent
                // and the jump is skipped.
                if (MethodAgent.trackSwitch){
                    return;
                }
                // Posts the raw startOffset rather than the calculated one shown in the label;
                // String.valueOf followed by Long.parseLong turns it into a long to match the
                // channel's long.class type.
                LiveDataBus.get().withSticky("learning_mark_and_course_keypiont_video_jump",
                        long.class).postValue(Long.parseLong(String.valueOf(itemBean.getStartOffset())));

            }
        });
    }

    @Override
    public int getItemCount() {

        return coursekeyPointList == null ? 0 : coursekeyPointList.size();
    }



    /**
     * Looks up the four row views once per inflated row, so binding skips repeated findViewById
     * calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivItemIcon;
        ImageView ivItemMyIcon;
        TextView tvTitleContent;
        TextView tvPlayTime;

        public ViewHolder(View viewItem){
            super(viewItem);
            ivItemIcon=viewItem.findViewById(R.id.iv_item_icon);
            ivItemMyIcon = viewItem.findViewById(R.id.iv_item_my_icon);
            tvTitleContent=viewItem.findViewById(R.id.tv_title_content);
            tvPlayTime=viewItem.findViewById(R.id.tv_play_time);
        }

    }
    /**
     * 将秒数转换为  时:分:秒 格式。
     */
    private String convertTimeFormat(long currentTime) {
        // Splits seconds into hours, minutes and seconds and zero-pads each to two digits. Hours
        // are not wrapped: 3725 gives 01:02:05 and 360000 gives 100:00:00.
        long secondTotal = currentTime;
        long second = secondTotal % 60;
        long minuteTotal = secondTotal / 60;
        long minute = minuteTotal % 60;
        long hourTotal = minuteTotal / 60;
        String strSec = second < 10 ? ("0" + second) : ("" + second);
        String strMin = minute < 10 ? ("0" + minute) : ("" + minute);
        String strHour = hourTotal < 10 ? ("0" + hourTotal) : ("" + hourTotal);
        return strHour + ":" + strMin + ":" + strSec;
    }




}
