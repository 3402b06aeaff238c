/*
 * Lists a user's classes in either an ongoing or a finished style. Rows with view modes 2 and 3
 * use the self-study row; all other modes use a standard course row. The isFinishedClass flag set
 * by setFinishedClassStyle decides both which layout standard rows inflate and which flags
 * setCourseData receives at bind time. Tapping a row of either kind opens the class detail page
 * through ARouter, with no click tracking.
 */
package com.elbevio.classroom.mvp.schedule.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.ListUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.classroom.R;
import com.elbevio.classroom.mvp.room.model.ClassBean;
import com.elbevio.classroom.view.ClassRoomCourseItemView;
import com.elbevio.classroom.view.ClassRoomCourseSelfItemView;

import java.util.List;

public class MyClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ClassBean> classBeans;
    /**
     * Read both when holders are created and when they are bound. Holders inflated before the flag
     * changes keep the layout they were created with.
     */
    private boolean isFinishedClass = false;
    private Context mContext;
    private static final int COURSE_TYPE_OTHER = 0;
    private static final int COURSE_TYPE_SELF = 2;
    private static final int COURSE_TYPE_BX_GOODS = 3;

    public MyClassAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Modes 2 and 3 get the self-study row whatever the finished style is.
        if (viewType == COURSE_TYPE_SELF || viewType == COURSE_TYPE_BX_GOODS) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.classroom_item_end_self_class, parent, false);
            return new SelfClassHolder(view);
        } else {
            // Finished classes reuse the ended-class row layout, while ongoing classes use the
            // course layout. Both must hold a ClassRoomCourseItemView with id class_item_layout
            // for MyClassHolder.
            int viewRes = isFinishedClass ? R.layout.classroom_item_end_class : R.layout.classroom_item_class_course;

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(viewRes, parent, false);
            return new MyClassHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassBean classBean = classBeans.get(position);

        if (holder instanceof MyClassHolder) {
            MyClassHolder classHolder = (MyClassHolder) holder;
            if (isFinishedClass) {//结班的adapter
                // The finished style passes false for both flags, as EndClassAdapter does, while
                // the ongoing style passes true for both.
                classHolder.courseItemView.setCourseData(classBean, false, false, position);
            } else {//未结班adapter
                classHolder.courseItemView.setCourseData(classBean, true, true, position);
            }

            classHolder.courseItemView.setOpeListener(new ClassRoomCourseItemView.OnOpeListener() {
                @Override
                public void onItemClick(ClassBean classBean) {
                    // A null bean or an empty class id makes the tap do nothing.
                    if (classBean == null || TextUtils.isEmpty(classBean.getClassId())) {
                        return;
                    }
                    int selfStudyType = 0;
                    // Modes 0 and 1 map to selfStudyType 0 and any other mode to 1; for example,
                    // mode 3 gives 1.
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
            // Navigation is done only by the OnOpeListener above.
            classHolder.courseItemView.setOnClickListener(v -> MethodAgent.onViewClicked(v));

        } else if (holder instanceof SelfClassHolder) {
            SelfClassHolder classHolder = (SelfClassHolder) holder;
            // Self-study rows receive only the bean, so the finished style does not change how
            // they are drawn.
            classHolder.courseItemView.setCourseData(classBean);
            classHolder.courseItemView.setOpeListener(new ClassRoomCourseItemView.OnOpeListener() {
                @Override
                public void onItemClick(ClassBean classBean) {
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

    /**
     * Does not notify the adapter. Call it before the list is first laid out, since rows already
     * on screen keep their old flags until rebound and their old layout until re-created.
     */
    public void setFinishedClassStyle(boolean isFinished) {
        this.isFinishedClass = isFinished;
    }

    public static class MyClassHolder extends RecyclerView.ViewHolder {
        ClassRoomCourseItemView courseItemView;

        public MyClassHolder(View itemView) {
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
