package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elbevio.jazhanghui.dto.CorrectStatus;

import java.util.List;

/**
 * 批改进度：每步一行，标题和时间
 */
public class CorrectStatusAdapter extends BaseAdapter {

    private final Context context;
    private final List<CorrectStatus> statusList;

    public CorrectStatusAdapter(Context context, List<CorrectStatus> statusList) {
        this.context = context;
        this.statusList = statusList;
    }

    @Override
    public int getCount() {
        return statusList == null ? 0 : statusList.size();
    }

    @Override
    public Object getItem(int position) {
        return statusList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, android.R.layout.simple_list_item_2, null);
        }
        CorrectStatus status = statusList.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(status.title == null ? "" : status.title);
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(status.datetime == null ? "" : status.datetime);
        return convertView;
    }
}
