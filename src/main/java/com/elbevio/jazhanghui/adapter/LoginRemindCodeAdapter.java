package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.LoginCityStuNum;

import java.util.List;

/**
 * 登录后可绑定的学员编号列表：每行城市名和编号，选中的一行标出
 */
public class LoginRemindCodeAdapter extends BaseAdapter {

    private final Context context;
    private final List<LoginCityStuNum> list;

    public LoginRemindCodeAdapter(Context context, List<LoginCityStuNum> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_login_remind_code, parent, false);
        }
        LoginCityStuNum item = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_remind_city)).setText(item.cityName);
        ((TextView) convertView.findViewById(R.id.tv_remind_code)).setText(item.card);
        convertView.findViewById(R.id.iv_remind_check).setSelected(item.isChoice);
        return convertView;
    }
}
