/*
 * Binds customized tasks, showing the name, the teacher, a date range and a status tag, and loads
 * the teacher avatar cropped to a circle. The status code chooses the tag text, its background and
 * the text colours. The date range is formatted against the server time, so the year appears only
 * when needed. A row click passes analytics hooks and a fast-click guard, then reaches
 * onItemClickListener with the clicked bean.
 */
package com.elbevio.quadelix.home.alltask.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.utils.DateUtils;
import com.elbevio.quadelix.home.alltask.model.CustomizeTaskBean;
import com.elbevio.quadelix.home.utils.FastClickUtil;
import com.elbevio.home.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CustomizeTaskAdapter extends BaseQuickAdapter<CustomizeTaskBean, BaseViewHolder>
{


    private List<CustomizeTaskBean> customizeTaskBeans;
    public CustomizeTaskAdapter(List<CustomizeTaskBean> customizeTaskBeans)
    {
        super(R.layout.home_customize_task_item, customizeTaskBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CustomizeTaskBean item)
    {
        // The tag starts hidden on each bind, and only codes 1, 2, 3 and 6 show it again. Start
        // and end dates are strings parsed with Long.valueOf, so a non-numeric value throws
        // NumberFormatException while the row is being bound.
        helper.setText(R.id.tv_task_name, item.getTaskName())
                .setGone(R.id.tv_task_status,false)
                .setText(R.id.tv_task_duration,convertDate(Long.valueOf(item.getStartDate()),Long.valueOf(item.getEndDate())))
                .setText(R.id.tv_teacher_name,item.getTeacherName());
        //  1 未开始 2 进行中 3、6 已完成
        if(item.getTaskStatus() == 1){
            helper.setGone(R.id.tv_task_status,true)
                  .setText(R.id.tv_task_status,"未开始")
                  .setBackgroundRes(R.id.tv_task_status,R.drawable.home_bg_customize_task_status_notstart)
                    .setTextColor(R.id.tv_task_status,mContext.getResources().getColor(R.color.home_color_FFAA0A))
                    .setTextColor(R.id.tv_task_name,mContext.getResources().getColor(R.color.home_color_D8000000))
                    .setTextColor(R.id.tv_teacher_name,mContext.getResources().getColor(R.color.home_color_D8000000));

        }
        if(item.getTaskStatus() == 2){
            helper.setGone(R.id.tv_task_status,true)
                    .setText(R.id.tv_task_status,"进行中")
                    .setBackgroundRes(R.id.tv_task_status,R.drawable.home_bg_customize_task_status_ongoing)
                    .setTextColor(R.id.tv_task_status,mContext.getResources().getColor(R.color.home_color_white))
                    .setTextColor(R.id.tv_task_name,mContext.getResources().getColor(R.color.home_color_D8000000))
                    .setTextColor(R.id.tv_teacher_name,mContext.getResources().getColor(R.color.home_color_D8000000));

        }
        // 任务完成
        if(item.getTaskStatus() == 6 || item.getTaskStatus() == 3){
            // Completed tasks reuse the not-started background and FFAA0A colour, and differ from
            // that state only in the text.
            helper.setGone(R.id.tv_task_status,true)
                    .setText(R.id.tv_task_status,"已完成")
                    .setBackgroundRes(R.id.tv_task_status,R.drawable.home_bg_customize_task_status_notstart)
                    .setTextColor(R.id.tv_task_status,mContext.getResources().getColor(R.color.home_color_FFAA0A))
                    .setTextColor(R.id.tv_task_name,mContext.getResources().getColor(R.color.home_color_D8000000))
                    .setTextColor(R.id.tv_teacher_name,mContext.getResources().getColor(R.color.home_color_D8000000));

        }
        // 隐藏状态标签，文字置灰
        if(item.getTaskStatus() == 200){
            // INVISIBLE rather than GONE keeps the tag's space, so the row's layout does not
            // shift. The name and teacher then use the lighter 66000000 colour.
            TextView tvTaskStatus = helper.getView(R.id.tv_task_status);
            tvTaskStatus.setVisibility(View.INVISIBLE);
            helper.setTextColor(R.id.tv_task_name,mContext.getResources().getColor(R.color.home_color_66000000))
                  .setTextColor(R.id.tv_teacher_name,mContext.getResources().getColor(R.color.home_color_66000000));
        }

        ImageView imageView = helper.getView(R.id.iv_teacher_avatar);

        // Loads through the context held by BcmptInitor, not the adapter's own context. The grey
        // placeholder shows while loading, the default teacher avatar shows on failure, and
        // CircleCrop rounds the result.
        Glide.with(BcmptInitor.context)
                .load(item.getTeacherImg())
                .placeholder(com.elbevio.quadelix.viewtools.R.drawable.viewtools_shape_default_gray_rectangle)
                .error(R.drawable.home_course_teacher_defalut_avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);

        helper.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When MethodAgent.trackSwitch is true, the click is consumed after the two
                // reporting calls and the listener is not called. Taps that FastClickUtil treats
                // as too quick are also dropped.
                if(MethodAgent.trackSwitch)
                {
                    return;
                }
                if (FastClickUtil.isFastClick())
                {
                    return;
                }
                if (itemClickListener != null)
                    itemClickListener.onClick(item);
            }
        });

    }

    private onItemClickListener itemClickListener;

    public interface onItemClickListener
    {
        void onClick(CustomizeTaskBean taskBean);
    }

    public void setOnItemClickListener(onItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Both ends use the long yyyyMMdd form if either one falls outside the year of
     * HttpCommonHeader.REPONSE_SERVER_TIME. They use the short MMdd form only when both share that
     * year, so the two ends always have the same shape. Formatting uses Locale.CHINA and the
     * device's default time zone.
     */
    private String convertDate(long startDate, long endDate)
    {
        String start;
        String end;
        if (!DateUtils.isSameYear(startDate, HttpCommonHeader.REPONSE_SERVER_TIME)
                || !DateUtils.isSameYear(endDate, HttpCommonHeader.REPONSE_SERVER_TIME))
        {
            start = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(startDate));
            end = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(endDate));
        }else
            {
                start = new SimpleDateFormat("MMdd", Locale.CHINA).format(new Date(startDate));
                end = new SimpleDateFormat("MMdd", Locale.CHINA).format(new Date(endDate));

            }
        start = formatDate(start);
        end = formatDate(end);

        return start +" - "+ end;

    }

    /**
     * Reads the digits by position: four characters are month and day, and any other length is
     * year, month and day. The input must therefore be one of the two patterns convertDate
     * produces. parseInt drops leading zeros, so "03" becomes 3, and any part equal to zero is
     * left out rather than printed.
     */
    private String formatDate(String convertDate)
    {
        StringBuilder date = new StringBuilder();
        Integer month = 0;
        Integer day = 0;
        Integer years = 0;
        if( convertDate.length() == 4){
            month = Integer.parseInt(convertDate.substring(0,2));
            day = Integer.parseInt(convertDate.substring(2));
        }else{
            years = Integer.parseInt(convertDate.substring(0, 4));
            month = Integer.parseInt(convertDate.substring(4, 6));
            day = Integer.parseInt(convertDate.substring(6));
        }

        if (years > 0)
            date.append(years + "年");
        if (month > 0)
            date.append(month + "月");
        if (day > 0)
            date.append(day + "日");
        return date.toString();
    }


}
