/*
 * Shows a list of key/value choices in a dialog that fills the screen width and the middle
 * two-thirds of its height. The row equal to the preset selection gets a checked radio button. The
 * constructor stores the list and builds the window and adapter at once. setSelectedItem and
 * setItemClickListener set shared fields that each row holder reads when it binds or is clicked. A
 * click on a row passes its item to the listener and changes nothing in the dialog itself.
 */
package com.elbevio.jazhanghui.view.dialog;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elbevio.jazhanghui.activity.R;

import java.util.ArrayList;

public class DialogSelector extends BaseDialog2 {

    public interface ItemClickListener {
        void onClick(SelectorItem item);
    }
    /**
     * A parcelable pair. The parcel constructor reads key then value in the same order that
     * writeToParcel writes them, so the two must change together.
     */
    public static class SelectorItem implements Parcelable {
        public String key;
        public String value;

        public SelectorItem(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public SelectorItem() {
        }

        public SelectorItem(Parcel in) {
            this.key = in.readString();
            this.value = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.key);
            dest.writeString(this.value);
        }

        public static final Parcelable.Creator<SelectorItem> CREATOR = new Parcelable.Creator<SelectorItem>() {
            @Override
            public SelectorItem createFromParcel(Parcel source) {
                return new SelectorItem(source);
            }

            @Override
            public SelectorItem[] newArray(int size) {
                return new SelectorItem[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            SelectorItem that = (SelectorItem) o;

            // Two items are equal when both key and value match, with null matching only null;
            // bind uses this to decide which row is checked.
            if (key != null ? !key.equals(that.key) : that.key != null) return false;
            return value != null ? value.equals(that.value) : that.value == null;

        }

        @Override
        public String toString() {
            return "SelectorItem{" +
                    "key='" + key + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }

    private ArrayList<SelectorItem> items;
    private SelectorItem selectedItem;
    private ItemClickListener itemClickListener;
    /**
     * The list is kept by reference and handed to the adapter inside initView, so items must be
     * assigned before that call.
     */
    public DialogSelector(Context context, ArrayList<SelectorItem> list) {
        super(context);
        items = list;
        initView();
    }

    public void setSelectedItem(SelectorItem item) {
        this.selectedItem = item;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void initView() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Padding the decor view by a sixth of the screen height above and below, in a
        // match-parent window, leaves the middle two-thirds for content. On a screen 1920 pixels
        // high, that is 320 pixels on each side and 1280 in between.
        int screenHeight = windowManager.getDefaultDisplay().getHeight();

        Window window = getWindow();
        window.setContentView(R.layout.dialog_normal);

        window.getDecorView().setPadding(0, screenHeight / 6, 0, screenHeight / 6);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        ListView selectorItemListView = (ListView) window.findViewById(R.id.lv);
        SelectorAdapter adapter = new SelectorAdapter(items);
        selectorItemListView.setAdapter(adapter);
        selectorItemListView.setSelector(R.drawable.bg_item_pressed);
    }



    private class SelectorAdapter extends BaseAdapter {
        private ArrayList<SelectorItem> items;

        public SelectorAdapter(ArrayList<SelectorItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // A null list gives an empty dialog with no rows, so getItem is never reached for it.
            return items != null ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SelectorItemViewHolder holder;
            // Recycled rows reuse the holder stored in their tag. New rows inflate the item layout
            // and store a fresh holder, which registers its click listener once.
            if (convertView != null) {
                holder = (SelectorItemViewHolder) convertView.getTag();
            } else {
                convertView = View.inflate(DialogSelector.this.context, R.layout.dialog_citylist_item, null);
                holder = new SelectorItemViewHolder(convertView);
                convertView.setTag(holder);
            }
            holder.bind(items.get(position));
            return convertView;
        }
    }

    @NBSInstrumented
    public class SelectorItemViewHolder implements View.OnClickListener{
        public RelativeLayout rootLayout;
        public TextView cityText;
        public RadioButton checkButton;
        /**
         * The item last bound to this row, which is the one a click reports.
         */
        private SelectorItem item;

        public SelectorItemViewHolder(View view) {
            rootLayout = (RelativeLayout) view.findViewById(R.id.rl_layout);
            rootLayout.setOnClickListener(this);
            cityText = (TextView) view.findViewById(R.id.tv_city);
            checkButton = (RadioButton) view.findViewById(R.id.iv_check);

        }

        public void bind(SelectorItem item) {
            // A null entry is not bound. Otherwise the check state is set both ways on every bind,
            // because a recycled row may still carry the check from an earlier item.
            if (item!=null){
                this.item = item;
                cityText.setText(this.item.value);
                //判空
                if (selectedItem != null && selectedItem.equals(this.item)) {
                    checkButton.setChecked(true);
                } else {
                    checkButton.setChecked(false);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // The tracing calls bracket the handler. Only the row root has this holder as its
            // listener, so rl_layout is the one id handled.
            NBSEventTraceEngine.onClickEventEnter(v,this);
            switch (v.getId()) {
                case R.id.rl_layout:
                    if (item != null && itemClickListener != null) {
                        itemClickListener.onClick(item);
                    }
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }
}
