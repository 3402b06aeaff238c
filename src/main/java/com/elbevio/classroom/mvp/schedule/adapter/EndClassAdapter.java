/*
 * Lists ended classes, choosing one of two row layouts from each bean's view mode. When a row is
 * tapped it sends a click-tracking event and routes to the class detail page. getItemViewType
 * returns the bean's view mode; onCreateViewHolder maps modes 2 and 3 to the self-study row and
 * every other mode to the ended-class row; onBindViewHolder fills whichever holder it receives.
 * One map of tracking parameters is shared by all rows: the client type is fixed at construction,
 * and the course id is overwritten on every bind and every click.
 */
package com.elbevio.classroom.mvp.schedule.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.classroom.R;
import com.elbevio.classroom.mvp.room.model.ClassBean;
import com.elbevio.classroom.view.ClassRoomCourseItemView;
import com.elbevio.classroom.view.ClassRoomCourseSelfItemView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EndClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ClassBean> classBeans;
    /**
     * These are values of ClassBean.getViewMode. Any mode other than 2 or 3, including 0, gets the
     * standard ended-class row.
     */
    private static final int COURSE_TYPE_OTHER = 0;
    private static final int COURSE_TYPE_SELF = 2;
    private static final int COURSE_TYPE_BX_GOODS = 3;

    /**
     * Shared by every row and click rather than built per event, so course_id holds whatever was
     * written last. Each click writes its own bean's id first, so the event carries the tapped
     * class whenever that bean is not null.
     */
    final Map<String, String> map = new HashMap<>();
    private final String type;

    public EndClassAdapter(Context mContext) {
        // The client type is read once here, and the context argument is not kept.
        type = AppUtils.getAppClientType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == COURSE_TYPE_SELF || viewType == COURSE_TYPE_BX_GOODS) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.classroom_item_end_self_class, parent, false);
            return new SelfClassHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.classroom_item_end_class, parent, false);
            return new EndClassHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassBean classBean = classBeans.get(position);
        //点击上报参数
        map.put("clienttype", String.valueOf(type));
        if (classBean != null) {
            map.put("course_id", classBean.getClassId());
        }

        if (holder instanceof EndClassHolder) {
            EndClassHolder classHolder = (EndClassHolder) holder;
            // Both flags are false here, the same values MyClassAdapter passes in its
            // finished-class style.
            classHolder.courseItemView.setCourseData(classBean, false, false, position);
            classHolder.courseItemView.setOpeListener(new ClassRoomCourseItemView.OnOpeListener() {
                @Override
                public void onItemClick(ClassBean classBean) {
                    //item点击事件上报
                    if (classBean != null) {
                        map.put("course_id", classBean.getClassId());
                    }
                    // The event is sent before the id check below, so a tap on a bean with no
                    // class id is still tracked but does not navigate.
                    TrackAgent.getInstance().track(
                            "click", "click_o6RcFulC", "xesapp",
                            "", map);
                    if (classBean == null || TextUtils.isEmpty(classBean.getClassId())) {
                        return;
                    }
                    // Jump modes 0 and 1 open the detail page with selfStudyType 0. Any other
                    // mode, for example 2, passes 1.
                    int selfStudyType = 0;
                    if (classBean.getJumpMode() == 0 || classBean.getJumpMode() == 1) {
                        selfStudyType = 0;
                    } else {
                        selfStudyType = 1;
                    }

                    ARouter.getInstance().build("/ClassLearn/ClassLearnDetail")
                            .withString("classId", classBean.getClassId())
                            .withInt("selfStudyType", selfStudyType)
                            .navigation();
                }
            });
            // The row view's click listener only hands the view to MethodAgent.onViewClicked.
            // Opening the detail page happens only in the OnOpeListener above.
            classHolder.courseItemView.setOnClickListener(v -> MethodAgent.onViewClicked(v));


        } else if (holder instanceof SelfClassHolder) {
            SelfClassHolder classHolder = (SelfClassHolder) holder;
            // Self-study rows receive only the bean, with no position or flags.
            classHolder.courseItemView.setCourseData(classBean);
            classHolder.courseItemView.setOpeListener(new ClassRoomCourseItemView.OnOpeListener() {
                @Override
                public void onItemClick(ClassBean classBean) {
                    //item点击事件上报
                    if (classBean != null) {
                        map.put("course_id", classBean.getClassId());
                    }
                    // Tracking and routing for self-study rows match the standard row, including
                    // tracking before the id check.
                    TrackAgent.getInstance().track(
                            "click", "click_o6RcFulC", "xesapp",
                            "", map);
                    if (classBean == null || TextUtils.isEmpty(classBean.getClassId())) {
                        return;
                    }
                    int selfStudyType = 0;
                    if (classBean.getJumpMode() == 0 || classBean.getJumpMode() == 1) {
                        selfStudyType = 0;
                    } else {
                        selfStudyType = 1;
                    }

                    ARouter.getInstance().build("/ClassLearn/ClassLearnDetail")
                            .withString("classId", classBean.getClassId())
                            .withInt("selfStudyType", selfStudyType)
                            .navigation();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(classBeans) ? 0 : classBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null list, or a null bean at this position, falls back to the standard row type
        // instead of throwing.
        if (classBeans != null && classBeans.get(position) != null) {
            return classBeans.get(position).getViewMode();
        }
        return COURSE_TYPE_OTHER;
    }

    /**
     * Replaces the reference without notifying the adapter, so the caller must trigger a refresh.
     */
    public void setClassBeans(List<ClassBean> classBeans) {
        this.classBeans = classBeans;
    }

    public static class EndClassHolder extends RecyclerView.ViewHolder {
        ClassRoomCourseItemView courseItemView;

        public EndClassHolder(View itemView) {
            super(itemView);
            courseItemView = itemView.findViewById(R.id.class_item_layout);
        }
    }

    public static class SelfClassHolder extends RecyclerView.ViewHolder {
        ClassRoomCourseSelfItemView courseItemView;

        public SelfClassHolder(View itemView) {
            super(itemView);
            courseItemView = itemView.findViewById(R.id.class_item_layout);
        }
    }
}
