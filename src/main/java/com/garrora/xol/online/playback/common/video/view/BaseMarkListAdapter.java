/*
 * Shows a student's learning marks as a timeline of screenshot cards, each labelled with its mark
 * time. Tapping a screenshot posts a seek target on the same jump channel the key-point list uses,
 * shifted when the mark falls inside an interaction, and then sends a click_TagPlay track event.
 * Tapping delete opens a confirmation dialog. Confirming calls
 * LearningMarkNetLogic.deleteMarkItem, and only on success is the item removed from the shared
 * list, the adapter refreshed and the remaining count posted on learning_mark_deleted.
 */
package com.garrora.xol.online.playback.common.video.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.business.smallclassroom.submodules.mark.LearningMarkNetLogic;
import com.garrora.xol.newclass.business.smallclassroom.submodules.mark.MarkListBean;
import com.garrora.xol.online.playback.R;
import com.garrora.xol.online.playback.common.PlayBackVideoTimeConvertUtil;
import com.garrora.xol.online.playback.common.view.PlayBackCustomDialog;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public class BaseMarkListAdapter extends RecyclerView.Adapter<BaseMarkListAdapter.ViewHolder> {
    /**
     * Held by reference and may be null; getItemCount then returns 0, and the delete path checks
     * for null before using it.
     */
    protected List<MarkListBean.StudentLearningMarkDTOSBean> markList;
    protected  Context context;

    /**
     * Holds the most recently created delete dialog; each delete tap builds a new one.
     */
    protected PlayBackCustomDialog dialog;


    public BaseMarkListAdapter(List<MarkListBean.StudentLearningMarkDTOSBean> markList, Context context) {
        this.markList = markList;
        this.context=context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.online_xolsc_view_mark_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final MarkListBean.StudentLearningMarkDTOSBean markItemBean = markList.get(position);
        // Uses the calculated mark time when it is positive, and otherwise falls back to the raw
        // markTime.
        if(markItemBean.getCalculatedMarkTime()>0){
            viewHolder.tvTimeLabel.setText(convertTimeFormat(markItemBean.getCalculatedMarkTime()));
        }else{
            viewHolder.tvTimeLabel.setText(convertTimeFormat(markItemBean.getMarkTime()));
        }

        // Glide's RoundedCorners takes its radius in pixels, so the corners are 24px at any screen
        // density.
        Glide.with(context).load(markItemBean.getCoursewareScreenshotUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(24))).into(viewHolder.ivSnapshot);

        viewHolder.tvLecturePageNo.setText("讲义" + markItemBean.getPaperPage() + "页");

        viewHolder.tvLecturePageNo.setVisibility(View.GONE);

        // Hides the upper timeline connector on the first row so the line starts at the first
        // card; other rows set it visible again, because views are recycled.
        if (position == 0) {
            viewHolder.ivTimeLineUp.setVisibility(View.GONE);
        }else {
            viewHolder.ivTimeLineUp.setVisibility(View.VISIBLE);
        }

        viewHolder.ivMarkDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // As in the key-point list, a set trackSwitch stops the click after it is reported
                // to MethodAgent, so no dialog opens.
                if (MethodAgent.trackSwitch){
                    return;
                }
                //删除标记, 弹出提示框
                showDeleteMarkDialog(position);
            }
        });


        viewHolder.ivSnapshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch){
                    return;
                }
                // Starts from the raw markTime in seconds. getCalculatedMarkTime() times 1000
                // feeds the interaction lookup, and a result of -1 keeps markTime. Any other
                // result moves the target to getRealCurrentPosition of one second past
                // finishOffset, scaled by 1000 going in and divided by 1000 coming out; for
                // example, finishOffset 120 gives getRealCurrentPosition(121000)/1000.
                long seektime = markItemBean.getMarkTime();
                long finishOffset = PlayBackVideoTimeConvertUtil.getFinishOffsetInInteraction(markItemBean.getCalculatedMarkTime() * 1000);
                LogUtil.e("BSLog", "finishOffset:" + finishOffset);
                if(finishOffset != -1){
                    seektime = PlayBackVideoTimeConvertUtil.getRealCurrentPosition((finishOffset + 1) * 1000)/1000;
                }
                LogUtil.e("BSLog", "mark seekTime = " + seektime);
                LiveDataBus.get().withSticky("learning_mark_and_course_keypiont_video_jump",
                        long.class).postValue(seektime);
                TrackManager.clickTrackNew("click_TagPlay", null,null,false);
            }
        });
    }

    /**
     * 将秒数转换为  时:分:秒 格式。
     */
    private String convertTimeFormat(long currentTime) {
        // Same hh:mm:ss formatting as the key-point list: 65 gives 00:01:05, and hours are not
        // capped at 24.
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


    @Override
    public int getItemCount() {

        return markList == null ? 0 : markList.size();
    }


    /**
     * Configured with setCancelable(false) and setCanceledOnTouchOutside(false); only the confirm
     * button passes the bound position on to deleteMarkItem.
     */
    private void showDeleteMarkDialog(int position) {
        dialog = (PlayBackCustomDialog) new PlayBackCustomDialog.Builder(context)
                .setTitle("确定删除该标记吗？")
                .setNegativeButton("取消", (dialog, which) -> {

                })
                .setPositiveButton("确定", (dialog, which) -> {
                    //执行删除接口
                    deleteMarkItem(position);
                })
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .create();
        dialog.show();
    }


    /**
     * Checks the bounds again at confirm time, because a successful delete can shrink the list
     * after the row was bound; a null list or an out-of-range position returns without sending a
     * request.
     */
    private void deleteMarkItem(int position) {
        MarkListBean.StudentLearningMarkDTOSBean markItemBean = null;

        if (markList != null
                && markList.size() > position) {
            markItemBean = markList.get(position);
        }
        if (markItemBean == null) {
            return;
        }
        // Final reference captured by the success callback; the request itself is keyed by the
        // item's id.
        final MarkListBean.StudentLearningMarkDTOSBean deletedItem = markItemBean;
        LearningMarkNetLogic.deleteMarkItem(new LearningMarkNetLogic.LearningMarkCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                LogUtil.e("BaoSen", "删除成功...");
                // The item is removed by identity because the list may change while the request is
                // in flight.
                if(markList != null){
                    markList.remove(deletedItem);
                }
                // A full refresh rebinds every position, so the first-row connector rule is
                // applied again to whichever card is now first.
                notifyDataSetChanged();
                if(markList != null){
                    // Posts the count left after removal; for example, deleting one of 3 marks
                    // posts 2.
                    LiveDataBus.get().with("learning_mark_deleted", int.class).postValue(markList.size());
                }
            }

            // On failure the list and the view stay as they were.
            @Override
            public void onError(String errorMsg) {
            }
        }, markItemBean.getId());
    }



    /**
     * Caches the five row views; ivTimeLineUp binds iv_timeline_line_part1.
     */
    public  static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivSnapshot;
        TextView tvTimeLabel;
        TextView tvLecturePageNo;
        ImageView ivTimeLineUp;
        ImageView ivMarkDelete;

        public ViewHolder(View viewItem){
            super(viewItem);
            ivSnapshot=viewItem.findViewById(R.id.iv_snapshot);
            tvTimeLabel=viewItem.findViewById(R.id.tv_time_label);
            tvLecturePageNo = viewItem.findViewById(R.id.tv_lecture_page_no);
            ivTimeLineUp = viewItem.findViewById(R.id.iv_timeline_line_part1);
            ivMarkDelete = viewItem.findViewById(R.id.iv_mark_delete);
        }
    }


}
