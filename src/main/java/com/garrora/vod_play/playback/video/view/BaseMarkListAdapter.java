/*
 * Adapter for a student's learning marks. Each row shows a time label, a rounded screenshot and a
 * delete icon, with a timeline segment above every row but the first. Tapping the screenshot
 * converts the mark time into a seek target through the playback time utility, posts it on the
 * sticky jump key shared with the key-point list, and records a click event. Deleting goes through
 * a confirmation dialog and a network request. On success the item leaves the list held by
 * reference, all rows rebind, and the remaining count is posted on a bus key.
 */
package com.garrora.vod_play.playback.video.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garrora.vod_play.R;
import com.garrora.vod_play.playback.PlayBackVideoTimeConvertUtil;
import com.garrora.vod_play.playback.view.PlayBackCustomDialog;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.business.smallclassroom.submodules.mark.LearningMarkNetLogic;
import com.garrora.xol.newclass.business.smallclassroom.submodules.mark.MarkListBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public class BaseMarkListAdapter extends RecyclerView.Adapter<BaseMarkListAdapter.ViewHolder> {

    protected List<MarkListBean.StudentLearningMarkDTOSBean> markList;
    protected Context context;
    /**
     * Holds the latest delete dialog; each delete tap builds a new one and replaces it.
     */
    protected PlayBackCustomDialog dialog;

    public BaseMarkListAdapter(List<MarkListBean.StudentLearningMarkDTOSBean> markList, Context context) {
        this.markList = markList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_xolsc_view_mark_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MarkListBean.StudentLearningMarkDTOSBean markItemBean = markList.get(position);
        // A positive calculated time wins; zero or below falls back to the raw mark time. For
        // example, calculated 0 and raw 95 shows 00:01:35.
        if(markItemBean.getCalculatedMarkTime()>0){
            holder.tvTimeLabel.setText(convertTimeFormat(markItemBean.getCalculatedMarkTime()));
        }else {
            holder.tvTimeLabel.setText(convertTimeFormat(markItemBean.getMarkTime()));
        }
        // The screenshot corners are rounded with a 24 pixel radius.
        Glide.with(context).load(markItemBean.getCoursewareScreenshotUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(24)))
                .into(holder.ivSnapshot);
        holder.tvLecturePageNo.setText("讲义" + markItemBean.getPaperPage() + "页");
        // The page label text is filled in, but the label is hidden on every bind.
        holder.tvLecturePageNo.setVisibility(View.GONE);
        // Only the first row hides the upper timeline segment; both branches set the visibility
        // because holders are recycled.
        if (position == 0) {
            holder.ivTimeLineUp.setVisibility(View.GONE);
        } else {
            holder.ivTimeLineUp.setVisibility(View.VISIBLE);
        }
        holder.ivMarkDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // Passes the bound position; deleteMarkItem checks it against the list size again
                // when the user confirms.
                showDeleteMarkDialog(position);
            }
        });
        holder.ivSnapshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // The calculated mark time is taken as seconds and scaled to milliseconds for the
                // lookup.
                long finishOffset = PlayBackVideoTimeConvertUtil.getFinishOffsetInInteraction(markItemBean.getCalculatedMarkTime() * 1000L);
                LogUtil.e("BSLog", "finishOffset:" + finishOffset);

                long seekTime =0;
                // A result of -1 falls back to the raw mark time. Otherwise one second past
                // finishOffset is scaled to milliseconds, converted, and divided back to seconds;
                // a finishOffset of 300 passes 301000.
                if(finishOffset != -1){
                    seekTime = PlayBackVideoTimeConvertUtil.getRealCurrentPosition((finishOffset + 1) * 1000) / 1000;
                }else {
                    seekTime = markItemBean.getMarkTime();
                }
                LogUtil.e("BSLog", "mark seekTime = " + seekTime);
                // Posts a value in seconds on the same key the key-point list posts its jumps on.
                LiveDataBus.get().withSticky("learning_mark_and_course_keypiont_video_jump", long.class).postValue(seekTime);
                TrackManager.clickTrackNew("click_TagPlay", null, null, false);
            }
        });
    }

    /**
     * Same hh:mm:ss formatting as the key-point adapter: 59 gives 00:00:59 and 3600 gives
     * 01:00:00.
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

    @Override
    public int getItemCount() {
        if (markList == null) {
            return 0;
        }
        return markList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivSnapshot, ivTimeLineUp, ivMarkDelete;
        TextView tvTimeLabel, tvLecturePageNo;

        public ViewHolder(View itemView) {
            super(itemView);
            ivSnapshot = itemView.findViewById(R.id.iv_snapshot);
            tvTimeLabel = itemView.findViewById(R.id.tv_time_label);
            tvLecturePageNo = itemView.findViewById(R.id.tv_lecture_page_no);
            ivTimeLineUp = itemView.findViewById(R.id.iv_timeline_line_part1);
            ivMarkDelete = itemView.findViewById(R.id.iv_mark_delete);
        }
    }


    private void showDeleteMarkDialog(int position) {
        // The dialog cannot be cancelled or closed by an outside touch, so the user must press a
        // button; the negative button runs no action.
        dialog = (PlayBackCustomDialog) new PlayBackCustomDialog.Builder(context)
                .setTitle("确定删除该标记吗？")
                .setNegativeButton("取消", (dialog, which) -> {

                }).setPositiveButton("确定", (dialog, which) -> {
                    deleteMarkItem(position);
                }).setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .create();
        dialog.show();
    }

    private void deleteMarkItem(int position) {

        MarkListBean.StudentLearningMarkDTOSBean learningMarkDTOSBean = null;
        // Returns without sending a request when the list is null or the position is past its end,
        // as happens if the list shrank after the row was bound.
        if (markList != null && markList.size() > position) {
            learningMarkDTOSBean = markList.get(position);
        }

        if (learningMarkDTOSBean == null) {
            return;
        }

        final MarkListBean.StudentLearningMarkDTOSBean deletedItem = learningMarkDTOSBean;
        LearningMarkNetLogic.deleteMarkItem(new LearningMarkNetLogic.LearningMarkCallBack<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                LogUtil.e("BaoSen", "删除成功...");
                // Removed by identity because the list may change while the request is in
                // flight.
                if (markList != null) {
                    markList.remove(deletedItem);
                }
                // Rebinds every row, so the new first row also hides its upper timeline segment.
                BaseMarkListAdapter.this.notifyDataSetChanged();
                if (markList != null) {
                    // Posts the remaining count, for example 0 after the last mark is deleted.
                    LiveDataBus.get().with("learning_mark_deleted", int.class).postValue(markList.size());
                }
            }

            @Override
            public void onError(String errStr) {

            }
        }, learningMarkDTOSBean.getId());

    }
}
