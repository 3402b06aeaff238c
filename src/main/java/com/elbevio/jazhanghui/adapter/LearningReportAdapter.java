package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.IMWebViewActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.dto.LearningReportItem;
import com.elbevio.jazhanghui.utils.StringUtil;

/**
 * 学习规划师报告列表：报告名、学科、评价、总评和时间；点开在网页里看报告
 */
public class LearningReportAdapter extends BaseListAdapter<LearningReportItem> {

    private final Context context;

    public LearningReportAdapter(Context context, Handler handler, AbsListView listView) {
        super(handler, listView);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_learning_report, null);
        }
        final LearningReportItem item = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_report_name)).setText(item.reportName);
        ((TextView) convertView.findViewById(R.id.tv_report_subject)).setText(item.subjectName);
        ((TextView) convertView.findViewById(R.id.tv_report_evaluate)).setText(item.evaluate);
        ((TextView) convertView.findViewById(R.id.tv_report_grade)).setText(item.totalGrade);
        ((TextView) convertView.findViewById(R.id.tv_report_time)).setText(item.getReportTime());
        convertView.setOnClickListener(StringUtil.isNullOrEmpty(item.linkUrl) ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, IMWebViewActivity.class);
                intent.putExtra("webUrl", item.linkUrl);
                intent.putExtra("webName", item.reportName);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
