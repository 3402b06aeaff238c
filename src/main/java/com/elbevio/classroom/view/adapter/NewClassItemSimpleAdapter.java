/*
 * Shows a course schedule list in which each item's curriculumViewMode chooses one of three
 * layouts: a common course view, a self-built course row, or an end-of-list marker.
 * getItemViewType maps the mode to a ClassType code, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder first sets position-based vertical margins and an optional background
 * through initViewHolderViews, then fills in the data. Clicks on course items are forwarded to the
 * IItemSimple listener. setList must be called before add or addList, and none of the mutators
 * notify the RecyclerView.
 */
package com.elbevio.classroom.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.widget.calendar.view.CourseLableView;
import com.elbevio.classroom.R;
import com.elbevio.classroom.view.ClassRoomCalendarCourseItemView;
import com.elbevio.classroom.view.inter.IItemSimple;
import com.elbevio.classroom.view.model.ClassSimpleChildModel;

import java.util.List;

/***********************************************
 * 课表页面用adapter
 ***********************************************
 */
public class NewClassItemSimpleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

     /**
      * Held by reference. add and addList append to it in place, so it must be non-null and
      * mutable.
      */
     private List<ClassSimpleChildModel> list;

    private IItemSimple iItemSimple;

    //用于设置item背景
    private int itemBackgroundResId = -1;
    /**
     * The four margins are kept in dp and converted to pixels on every bind. By default the first
     * item gets a 20dp top margin, the last item a 20dp bottom margin, and every other top or
     * bottom margin is 8dp.
     */
    private int firstItemTopMarginInDP = 20;
    private int lastItemBottomMarginInDP = 20;
    private int otherItemTopMarginInDP = 8;
    private int otherItemBottomMarginInDP = 8;


    public NewClassItemSimpleAdapter(Context context) {

    }

    public void setList(List<ClassSimpleChildModel> list) {
        this.list = list;
    }

    /**
     * Throws if setList has not been called. Nothing is redrawn until the caller notifies the
     * adapter.
     */
    public void addList(List<ClassSimpleChildModel> nextList) {
        this.list.addAll(nextList);
    }

    public void add(ClassSimpleChildModel data) {
        this.list.add(data);
    }

    public void setItemBackgroundResource(int resId) {
        itemBackgroundResId = resId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the NO_MORE, COMMON, SELF_BUILT and BX_GOODS codes get a holder; UNKNOWN falls
        // through to null.
        if (viewType == ClassType.NO_MORE) {
            return new NoMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.classroom_item_no_more_data, parent, false));
        } else if (viewType == ClassType.COMMON) {
            return new ClassScheduleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.classroom_item_simple, parent, false));
        } else if (viewType == ClassType.SELF_BUILT || viewType == ClassType.BX_GOODS) {
            return new SelfBuiltClassViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.classroom_view_calendar_selfbuilt_course_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The click lambda below captures this model instance.
        ClassSimpleChildModel model = list.get(position);
        if (holder instanceof ClassScheduleHolder) {
            ClassScheduleHolder tempHolder = (ClassScheduleHolder) holder;
            initViewHolderViews(holder, tempHolder.courseItemView, position);
            tempHolder.courseItemView.setData(model);
            // The listener field is read at click time, so a later setItemSimple still takes
            // effect for this row.
            tempHolder.courseItemView.setOnClickListener(view -> {
                if (iItemSimple != null) {
                    iItemSimple.click(model);
                }
            });
        } else if (holder instanceof SelfBuiltClassViewHolder) {
            SelfBuiltClassViewHolder tempHolder = (SelfBuiltClassViewHolder) holder;
            initViewHolderViews(holder, tempHolder.courseItemView, position);
            // The listener is passed in at bind time and captured there; changing it later only
            // affects rows bound afterwards.
            tempHolder.bindViewHolder(model, iItemSimple);
        } else if (holder instanceof NoMoreViewHolder) {
            //暂无需处理
        }
    }

    /**
     * 根据位置设置item边距和背景
     */
    private void initViewHolderViews(RecyclerView.ViewHolder holder, View rootView, int position) {
        // Margins are read from rootView's params but applied to holder.itemView. The cast
        // requires RecyclerView.LayoutParams.
        RecyclerView.LayoutParams newLp = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        // Position 0 is tested first, so a one-item list gets the first-item top margin and the
        // ordinary bottom margin. With 3 items and the defaults, the margins are 20/8, 8/8 and
        // 8/20.
        if (position == 0) {
            newLp.topMargin = ScreenUtil.dip2px(holder.itemView.getContext(), firstItemTopMarginInDP);
            newLp.bottomMargin = ScreenUtil.dip2px(holder.itemView.getContext(), otherItemBottomMarginInDP);
        } else if (position == list.size() - 1) {
            newLp.topMargin = ScreenUtil.dip2px(holder.itemView.getContext(), otherItemTopMarginInDP);
            newLp.bottomMargin = ScreenUtil.dip2px(holder.itemView.getContext(), lastItemBottomMarginInDP);
        } else {
            newLp.topMargin = ScreenUtil.dip2px(holder.itemView.getContext(), otherItemTopMarginInDP);
            newLp.bottomMargin = ScreenUtil.dip2px(holder.itemView.getContext(), otherItemBottomMarginInDP);
        }
        holder.itemView.setLayoutParams(newLp);

        //为-1时保持自身默认的背景
        if (itemBackgroundResId != -1) {
            rootView.setBackgroundResource(itemBackgroundResId);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(list) ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Empty lists and out-of-range positions map to UNKNOWN instead of indexing the list.
        if (ListUtils.isEmpty(list) || position < 0 || position >= list.size())
            return ClassType.UNKNOWN;

        // Mode -1 maps to NO_MORE, 2 to SELF_BUILT and 3 to BX_GOODS. Every other value, for
        // example 0 or 1, renders as COMMON.
        int viewMode = list.get(position).curriculumViewMode;
        switch (viewMode) {
            case -1:
                return ClassType.NO_MORE;

            case 2:
                return ClassType.SELF_BUILT;

            case 3:
                return ClassType.BX_GOODS;
            default:
                return ClassType.COMMON;
        }
    }


    public void setItemSimple(IItemSimple iItemSimple) {
        this.iItemSimple = iItemSimple;
    }

    /**
     * Values are in dp and only apply to rows bound after the call.
     */
    public void setItemMargin(int firstItemTopMarginInDP, int lastItemBottomMarginInDP, int otherItemTopMarginInDP, int otherItemBottomMarginInDP) {
        this.firstItemTopMarginInDP = firstItemTopMarginInDP;
        this.lastItemBottomMarginInDP = lastItemBottomMarginInDP;
        this.otherItemTopMarginInDP = otherItemTopMarginInDP;
        this.otherItemBottomMarginInDP = otherItemBottomMarginInDP;
    }


    public static class ClassScheduleHolder extends RecyclerView.ViewHolder {

        ClassRoomCalendarCourseItemView courseItemView;

        public ClassScheduleHolder(View view) {
            super(view);
            courseItemView =   view.findViewById(R.id.item_root_view);
        }
    }

    /**
     * The end-of-list marker has no data, so binding leaves it untouched.
     */
    public static class NoMoreViewHolder extends RecyclerView.ViewHolder {


        public NoMoreViewHolder(View view) {
            super(view);
        }
    }

    public static class SelfBuiltClassViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout courseItemView;
        //课程开始时间
        private TextView tvBeginTime;
        //课程名称标题
        private CourseLableView tvTitle;
        //前往上课教室
        private TextView tvGoToClass;
        //前往上课教室箭头图标
        private ImageView ivGoToClassArrow;

        public SelfBuiltClassViewHolder(View view) {
            super(view);
            courseItemView = itemView.findViewById(R.id.item_root_view);
            tvBeginTime = itemView.findViewById(R.id.tvBeginTime);
            tvTitle = itemView.findViewById(R.id.courseLabelView);
            tvGoToClass = itemView.findViewById(R.id.tvGoToClass);
            ivGoToClassArrow = itemView.findViewById(R.id.ivGoToClassArrow);
        }

        /**
         * 绑定数据
         */
        public void bindViewHolder(ClassSimpleChildModel childModel, IItemSimple itemSimple) {
            // The bold font is loaded from assets again on every bind of this row.
            Typeface tf = Typeface.createFromAsset(itemView.getContext().getAssets(), "Roboto-Bold.ttf");
            if (tf != null) {
                tvBeginTime.setTypeface(tf);
            }
            tvBeginTime.setText(childModel.startTimeFormat);
            tvTitle.setCourseTitle(childModel.className);
            // The entrance label and its arrow are shown or hidden together. The GONE branch
            // clears visibility left on a recycled row.
            if (childModel.displayBroadcastEntrance) {
                tvGoToClass.setVisibility(View.VISIBLE);
                ivGoToClassArrow.setVisibility(View.VISIBLE);
                tvGoToClass.setText(childModel.broadcastEntranceName);
            } else {
                tvGoToClass.setVisibility(View.GONE);
                ivGoToClassArrow.setVisibility(View.GONE);
            }
            courseItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every click is reported to MethodAgent. When MethodAgent.trackSwitch is
                    // true, the handler returns without calling itemSimple.
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if(MethodAgent.trackSwitch)return;
                    if (itemSimple != null) {
                        itemSimple.click(childModel);
                    }
                }
            });
        }
    }

    /**
     * These codes match curriculumViewMode for -1, 2 and 3. COMMON is returned for every other
     * mode, and UNKNOWN only for an invalid position.
     */
    interface ClassType {
        int UNKNOWN = 0;
        int BX_GOODS = 3;
        int SELF_BUILT = 2;
        int COMMON = 1;
        int NO_MORE = -1;
    }

}
