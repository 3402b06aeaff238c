/*
 * Binds one group of course tasks per row: a time header, the group name, the finish text, subject
 * tags and a nested grid of the group's task items. How the row looks depends on the TaskType
 * given at construction and on the bean's collapse flag. A click on a nested item passes a
 * fast-click check and then goes to onChildClickListener with the group and child positions. The
 * collapse area is registered through addOnClickListener for the adapter's item-child click
 * handling.
 */
package com.elbevio.quadelix.home.alltask.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.internal.FlowLayout;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.home.alltask.HomeTaskContract;
import com.elbevio.quadelix.home.alltask.model.CourseTaskBean;
import com.elbevio.quadelix.home.utils.FastClickUtil;
import com.elbevio.home.R;

import java.util.Arrays;
import java.util.List;

public class CourseTaskAdapter extends BaseQuickAdapter<CourseTaskBean, BaseViewHolder>
{
    private HomeTaskContract.TaskType type;

    public CourseTaskAdapter(List<CourseTaskBean> data, HomeTaskContract.TaskType type)
    {
        super(R.layout.home_course_task_group_item, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder serviceViewHolder, CourseTaskBean bean)
    {
        // setGone here takes a visible flag. The top placeholder appears only at layout position
        // 0. The nested task list appears only when the collapse flag is not "0". The tag row
        // appears only when there are subject names.
        serviceViewHolder.setText(R.id.timeTv, bean.getTime(type)).setText(R.id.taskGroupNameTv, bean.getPackageName()).setText(R.id.finishTaskTv, bean.getFinishText(type))
                .setGone(R.id.task_time_place_holder, serviceViewHolder.getLayoutPosition() == 0)
                .setGone(R.id.taskRv, !bean.getIsCollapsed().equals("0")).setGone(R.id.flowLayout, !TextUtils.isEmpty(bean.getSubjectName())).addOnClickListener(R.id.collapsedRl);

        TextView finishTaskTv = (TextView) serviceViewHolder.getView(R.id.finishTaskTv);
        Drawable drawable;
        // The arrow drawable and the bottom padding placeholder follow the same flag that hides
        // the task list. A "0" group gets the retract drawable and shows the padding.
        if (bean.getIsCollapsed().equals("0"))
        {
            drawable = mContext.getResources().getDrawable(R.drawable.home_arrow_ash_retract);
            serviceViewHolder.setGone(R.id.task_bottom_padding_place_holder,true);
        }
        else
        {
            drawable = mContext.getResources().getDrawable(R.drawable.home_arrow_ash_unfold);
            serviceViewHolder.setGone(R.id.task_bottom_padding_place_holder,false);
        }
        finishTaskTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        // Both values are read at bind time and captured by the click lambda below. If a row is
        // inserted above this one, the positions stay stale until this row is bound again.
        final int headerLayoutCount = getHeaderLayoutCount();
        final int adapterPosition = serviceViewHolder.getAdapterPosition();
        // Only lists other than week group their headers; week rows always show their time.
        if (type != HomeTaskContract.TaskType.week)
        {
            if (adapterPosition <= headerLayoutCount)
            {
                serviceViewHolder.setGone(R.id.timeTv, true);
            }
            else
            {
                // Compares this group's time with the previous group's in mData, turning the
                // adapter position into a data index by subtracting the header count and one more.
                // For times A, A, B with no header, rows 0 and 2 show the time and row 1 hides it.
                if (!bean.getTime(type).equals(mData.get(adapterPosition - headerLayoutCount - 1).getTime(type)))
                {
                    serviceViewHolder.setGone(R.id.timeTv, true);
                }
                else
                {
                    serviceViewHolder.setGone(R.id.timeTv, false);
                }
            }
        }
        else
        {
            serviceViewHolder.setGone(R.id.timeTv, true);
        }

        TextView view = serviceViewHolder.getView(R.id.timeTv);
        if (bean.isToady(type))
        {
            serviceViewHolder.setTextColor(R.id.timeTv, mContext.getResources().getColor(R.color.home_color_333333));
            view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        else
        {
            serviceViewHolder.setTextColor(R.id.timeTv, mContext.getResources().getColor(R.color.home_color_9BA1B0));
            view.setTypeface(null);
        }

        if (!TextUtils.isEmpty(bean.getSubjectName()))
        {
            String[] subjectStrings = bean.getSubjectName().split(",");
            List<String> strings = Arrays.asList(subjectStrings);
            FlowLayout flowLayout = (FlowLayout) serviceViewHolder.getView(R.id.flowLayout);
            // The layout is cleared first so that a recycled row does not keep tags from an
            // earlier bean. Each comma-separated name becomes an 11sp white tag with 2dp of
            // padding on each side.
            flowLayout.removeAllViews();
            for (String name : strings)
            {
                TextView text = new TextView(mContext);
                text.setText(name);
                text.setTextColor(mContext.getResources().getColor(R.color.home_color_FFFFFF));
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                text.setBackgroundResource(R.drawable.home_shape_subject_tag);
                text.setPadding(ScreenUtil.dip2px(mContext, 2), 0, ScreenUtil.dip2px(mContext, 2), 0);
                flowLayout.addView(text);
            }
        }

        // A new layout manager and item adapter are created on every bind. The grid has 3 columns
        // when ClConfig.isXesPhone is set and 6 otherwise.
        GridLayoutManager recyclerLayoutManager = new GridLayoutManager(mContext, ClConfig.isXesPhone ? 3 : 6);
        RecyclerView bottomRecycler = (RecyclerView) serviceViewHolder.getView(R.id.taskRv);
        bottomRecycler.setLayoutManager(recyclerLayoutManager);
        CourseTaskItemAdapter courseTaskItemAdapter = new CourseTaskItemAdapter(bean.getItems());
        courseTaskItemAdapter.bindToRecyclerView(bottomRecycler);

        courseTaskItemAdapter.setOnItemClickListener((adapter, view1, position) ->
        {
            if (FastClickUtil.isFastClick())
                return;
            if (onChildClickListener != null)
                onChildClickListener.onClick(adapter, adapterPosition - headerLayoutCount, position);
        });

    }

    private onChildClickListener onChildClickListener;

    public interface onChildClickListener
    {
        void onClick(BaseQuickAdapter adapter, int groupPosition, int childPosition);
    }

    public void setOnChildClickListener(onChildClickListener onChildClickListener)
    {
        this.onChildClickListener = onChildClickListener;
    }

}
