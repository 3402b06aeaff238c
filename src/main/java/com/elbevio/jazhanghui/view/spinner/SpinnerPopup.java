package com.elbevio.jazhanghui.view.spinner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉框弹出的列表：每行一个SpinnerItem的文本，当前文本所在的行标亮；点一行即关闭并告诉监听者
 */
public class SpinnerPopup extends PopupWindow {

    /** 一行：显示的文本和它代表的值 */
    public static class SpinnerItem {
        public String text;
        public Object value;

        public SpinnerItem(String text, Object value) {
            this.text = text;
            this.value = value;
        }
    }

    public interface SpinnerPopupListener {
        void onDismiss();

        void onItemClick(View view, SpinnerItem sItem);
    }

    private final List<SpinnerItem> items = new ArrayList<SpinnerItem>();
    private final ArrayAdapter<SpinnerItem> adapter;
    private String currentText;

    public SpinnerPopup(Context context, List<SpinnerItem> items, final SpinnerPopupListener listener) {
        super(context);
        if (items != null) {
            this.items.addAll(items);
        }
        final int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        adapter = new ArrayAdapter<SpinnerItem>(context, 0, this.items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
                tv.setPadding(padding, padding, padding, padding);
                tv.setGravity(Gravity.CENTER_VERTICAL);
                String text = getItem(position).text;
                tv.setText(text);
                tv.setTextColor(text != null && text.equals(currentText) ? Color.parseColor("#3699FF") : Color.parseColor("#333333"));
                return tv;
            }
        };
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SpinnerItem item = SpinnerPopup.this.items.get(position);
                currentText = item.text;
                dismiss();
                if (listener != null) {
                    listener.onItemClick(view, item);
                }
            }
        });
        setContentView(listView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    public void setItems(List<SpinnerItem> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        adapter.notifyDataSetChanged();
    }

    public void setCurrentText(String currentText) {
        this.currentText = currentText;
        adapter.notifyDataSetChanged();
    }
}
