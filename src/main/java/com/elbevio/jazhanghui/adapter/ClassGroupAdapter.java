package com.elbevio.jazhanghui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.dto.JiaoFeiClsGroup;
import com.elbevio.xesspeiyou.adapter.SectionListAdapter;
import com.elbevio.xesspeiyou.entity.ClassInfos;

/**
 * 待缴费班级：按优惠活动分组，每个班一行（班名、老师、上课时间、价格和勾选框）。平时勾选的是要缴费的班，
 * 编辑时勾选的是要删除的班；勾选变化交给SelectionListener
 */
public class ClassGroupAdapter extends SectionListAdapter<JiaoFeiClsGroup, ClassInfos> {

    /** isGroup为真时是编辑（删除）的勾选，flag是改之前的勾选状态 */
    public interface SelectionListener {
        void onItemSelectChanged(boolean isGroup, boolean flag, ClassInfos info);
    }

    private final Dialog loadingDialog;
    private boolean editMode;
    private SelectionListener selectionListener;

    public ClassGroupAdapter(Context context, ExpandableListView listView, Handler handler, Dialog loadingDialog) {
        super(context, listView, handler);
        this.loadingDialog = loadingDialog;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_jiaofei_group, null);
        }
        JiaoFeiClsGroup group = getGroup(groupPosition);
        TextView title = (TextView) convertView.findViewById(R.id.tv_jiaofei_group_title);
        String text = group == null ? null : group.getTitle();
        title.setText(text);
        title.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_jiaofei_class, null);
        }
        final ClassInfos info = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.tv_jiaofei_class_name)).setText(info.cla_name);
        ((TextView) convertView.findViewById(R.id.tv_jiaofei_teacher)).setText(info.cla_teacher_names);
        ((TextView) convertView.findViewById(R.id.tv_jiaofei_time)).setText(info.getClsDateName());
        ((TextView) convertView.findViewById(R.id.tv_jiaofei_price)).setText("￥" + info.getPayPrice());
        CheckBox check = (CheckBox) convertView.findViewById(R.id.cb_jiaofei_select);
        check.setOnCheckedChangeListener(null);
        if (editMode) {
            check.setEnabled(true);
            check.setChecked(info.isEditSelected);
        } else {
            check.setEnabled(info.canSelect);
            check.setChecked(info.isSelected);
        }
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectionListener != null) {
                    selectionListener.onItemSelectChanged(editMode, editMode ? info.isEditSelected : info.isSelected, info);
                }
            }
        });
        return convertView;
    }
}
