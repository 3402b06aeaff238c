package com.elbevio.haibianonline.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elbevio.haibianonline.activity.practice.PracticeReportActivity;
import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.bean.practice.PracticeReportBean;
import com.garrora.app.seaside.databinding.TabReportItemBinding;
import com.garrora.app.seaside.events.PracticeReportRefreshEvent;
import com.garrora.app.seaside.net.HbNetUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Rows of the report list. Tapping an unread report marks it read and opens it.
 */
public class ReportItemAdapter extends BaseRecyclerApdater<PracticeReportBean> {

    public ReportItemAdapter(Context context, List<PracticeReportBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(final BaseBindingHolder holder, int position) {
        TabReportItemBinding binding = (TabReportItemBinding) holder.getBinding();
        binding.setBean(list.get(position));
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition < 0 || adapterPosition >= list.size()) {
                    return;
                }
                PracticeReportBean bean = list.get(adapterPosition);
                if (bean.getIsRead() != 1) {
                    PracticeReportRefreshEvent event = new PracticeReportRefreshEvent();
                    event.setPosition(adapterPosition);
                    EventBus.getDefault().post(event);
                }
                Intent intent = new Intent(context, PracticeReportActivity.class);
                intent.putExtra("study_report_url", HbNetUtil.getPracticeReportUrl(bean));
                context.startActivity(intent);
            }
        });
    }
}
