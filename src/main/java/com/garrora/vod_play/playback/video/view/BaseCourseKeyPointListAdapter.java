/*
 * Adapter showing course key points as rows with a level icon, a title, an hh:mm:ss start time, a
 * self-mark badge, an indent for child items and a highlight colour. It keeps the list passed in
 * by reference and exposes it through a getter, so callers that change that list must notify the
 * adapter themselves. Tapping a row posts the item's start offset on a sticky bus key, the same
 * key the mark list posts its seek times on.
 */
package com.garrora.vod_play.playback.video.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.vod_play.R;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.newclass.business.smallclassroom.submodules.coursekeypoint.CourseKeyPointListBean.CourseKeyPointBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public class BaseCourseKeyPointListAdapter extends RecyclerView.Adapter<BaseCourseKeyPointListAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows.
     */
    protected List<CourseKeyPointBean> coursekeyPointList;
    protected Context context;


    public BaseCourseKeyPointListAdapter(List<CourseKeyPointBean> coursekeyPointList, Context context) {
        this.coursekeyPointList = coursekeyPointList;
        this.context = context;
    }

    public List<CourseKeyPointBean> getCoursekeyPointList() {
        return coursekeyPointList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_xolsc_view_course_keypoint_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        CourseKeyPointBean itemBean = coursekeyPointList.get(position);
        // Level index 1 gets the section icon; every other level, including 0, gets the page icon.
        if (itemBean.getLevelIndex() == 1) {
            holder.ivItemIcon.setImageResource(R.drawable.online_xolsc_course_keypoint_section_icon);
        } else {
            holder.ivItemIcon.setImageResource(R.drawable.online_xolsc_course_keypoint_page_icon);
        }

        holder.tvTitleContent.setText(itemBean.getName());
        // The label shows the calculated start offset, while the click posts getStartOffset, so
        // the shown time and the jump target can differ.
        holder.tvPlayTime.setText(convertTimeFormat(itemBean.getCalculatedStartOffset()));
        // A null tag list hides the badge; only a list that contains exactly selfMarking shows it.
        if (itemBean.getTagList() != null && itemBean.getTagList().contains("selfMarking")) {
            holder.ivItemMyIcon.setVisibility(View.VISIBLE);
        } else {
            holder.ivItemMyIcon.setVisibility(View.GONE);
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.ivItemIcon.getLayoutParams();
        // Any nonzero parent id indents the icon by 20dp. Zero resets the margin, which a recycled
        // holder needs after it showed an indented item.
        if (itemBean.getParentId() != 0) {
            layoutParams.leftMargin = DensityUtil.dip2px(context,20f);
        }else {
            layoutParams.leftMargin = DensityUtil.dip2px(context,0f);
        }
        holder.ivItemIcon.setLayoutParams(layoutParams);

        // Both branches set both colours, so a recycled row never keeps an earlier highlight.
        if (itemBean.isHighlight()) {
            holder.tvTitleContent.setTextColor(Color.parseColor("#FA9E00"));
            holder.tvPlayTime.setTextColor(Color.parseColor("#FA9E00"));
        } else {
            holder.tvTitleContent.setTextColor(Color.parseColor("#E6FFFFFF"));
            holder.tvPlayTime.setTextColor(Color.parseColor("#99FFFFFF"));
        }

        // A fresh listener is set on each bind and captures this bind's item, so a recycled row
        // jumps to the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // Converts the start offset to a long through its string form; an integer offset
                // of 125 posts 125L.
                LiveDataBus.get().withSticky("learning_mark_and_course_keypiont_video_jump", long.class).postValue(Long.parseLong(String.valueOf(itemBean.getStartOffset())));//播放制定位置的播放视频
            }
        });
    }

    @Override
    public int getItemCount() {
        if (coursekeyPointList == null) {
            return 0;
        }
        return coursekeyPointList.size();
    }

    /**
     * Splits seconds into zero-padded hours, minutes and seconds. For example, 3725 gives 5
     * seconds and 62 minutes, which become 2 minutes and 1 hour, so the result is 01:02:05. Hours
     * of 100 or more print as three digits.
     */
    private String convertTimeFormat(long totalSeconds) {
        long second = totalSeconds % 60;
        long totalMinutes = totalSeconds / 60;

        long minute = totalMinutes % 60;
        long hour = totalMinutes / 60;
        String secondTime = second < 10 ? ("0" + second) : ("" + second);
        String minuteTime = minute < 10 ? ("0" + minute) : ("" + minute);
        String hourTime = hour < 10 ? ("0" + hour) : ("" + hour);
        return hourTime + ":" + minuteTime + ":" + secondTime;
    }

    /**
     * Finds the four child views once per inflated row, so each bind reuses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivItemIcon, ivItemMyIcon;
        TextView tvTitleContent, tvPlayTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ivItemIcon = itemView.findViewById(R.id.iv_item_icon);
            ivItemMyIcon = itemView.findViewById(R.id.iv_item_my_icon);
            tvTitleContent = itemView.findViewById(R.id.tv_title_content);
            tvPlayTime = itemView.findViewById(R.id.tv_play_time);
        }
    }
}
