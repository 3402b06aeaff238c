package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elbevio.jazhanghui.beans.SiftConditionListData;

import java.util.ArrayList;

/**
 * 两级筛选列表: 左列是一级条件, 选中带子项的一级条件时右列列出它的二级条件.
 * 选中一个没有子项的条件即回调 {@link OnItemSelectListener}.
 */
public class TreeList {

    /** 树上一项的数据. */
    public interface TreeListDataListener {

        enum TreeLevel {
            level1, level2
        }

        void resetSelected();

        boolean isTree();

        String getId();

        String getName();

        boolean isSelected();

        void setSelected(boolean isSelected);

        ArrayList<SiftConditionListData> getChildList();

        ArrayList<SiftConditionListData> getParentData();

        void setParentData(ArrayList<SiftConditionListData> listdata);

        void setLevel(TreeLevel level);

        TreeLevel getLevel();
    }

    public interface OnItemSelectListener {
        void onItemSelected(SiftConditionListData data);
    }

    private final LinearLayout root;
    private final LevelAdapter level1Adapter;
    private final LevelAdapter level2Adapter;
    private final ListView level2View;
    private OnItemSelectListener listener;

    public TreeList(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        ListView level1View = new ListView(context);
        level2View = new ListView(context);
        level2View.setVisibility(View.GONE);
        root.addView(level1View, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(level2View, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        level1Adapter = new LevelAdapter(context);
        level2Adapter = new LevelAdapter(context);
        level1View.setAdapter(level1Adapter);
        level2View.setAdapter(level2Adapter);
        level1View.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onLevel1Click(level1Adapter.getItem(position));
            }
        });
        level2View.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select(level2Adapter.getItem(position));
            }
        });
    }

    public View getView() {
        return root;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void setData(ArrayList<SiftConditionListData> data) {
        level1Adapter.setItems(data);
        SiftConditionListData opened = null;
        if (data != null) {
            for (SiftConditionListData item : data) {
                if (item.isSelected() && item.isTree()) {
                    opened = item;
                }
            }
        }
        showChildren(opened);
    }

    private void onLevel1Click(SiftConditionListData item) {
        if (item.isTree()) {
            item.resetSelected();
            item.setSelected(true);
            level1Adapter.notifyDataSetChanged();
            showChildren(item);
        } else {
            showChildren(null);
            select(item);
        }
    }

    private void showChildren(SiftConditionListData item) {
        if (item == null || item.getChildList() == null) {
            level2Adapter.setItems(null);
            level2View.setVisibility(View.GONE);
        } else {
            level2Adapter.setItems(item.getChildList());
            level2View.setVisibility(View.VISIBLE);
        }
    }

    private void select(SiftConditionListData item) {
        item.resetSelected();
        item.setSelected(true);
        level1Adapter.notifyDataSetChanged();
        level2Adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onItemSelected(item);
        }
    }

    private static class LevelAdapter extends BaseAdapter {
        private final Context context;
        private ArrayList<SiftConditionListData> items = new ArrayList<SiftConditionListData>();

        LevelAdapter(Context context) {
            this.context = context;
        }

        void setItems(ArrayList<SiftConditionListData> items) {
            this.items = items == null ? new ArrayList<SiftConditionListData>() : items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public SiftConditionListData getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView text = (TextView) convertView;
            if (text == null) {
                text = new TextView(context);
                text.setGravity(Gravity.CENTER_VERTICAL);
                int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
                text.setPadding(pad, pad, pad, pad);
            }
            SiftConditionListData item = getItem(position);
            text.setText(item.getName());
            text.setTextColor(item.isSelected() ? Color.parseColor("#ff6600") : Color.parseColor("#333333"));
            return text;
        }
    }
}
