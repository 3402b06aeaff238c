/*
 * Shows a centred dialog with an optional title, an optional message and a vertical list of text
 * buttons, each built from an AdapterBean. Title, message and bean list must be set before the
 * dialog is first created, because BaseDialog's onCreate calls initView, which reads them once
 * through updateView. The nested adapter reads the outer dialog's list field directly, so the list
 * handed in is the one rendered in the RecyclerView.
 */
package com.garrora.xes.app.resource.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.resource.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterDialog extends BaseDialog {
    TextView                        titleTv;
    TextView                        content;
    RecyclerView                    rvButton;
    private String                  titleStr;
    private String                  contentStr;
    private ArrayList<AdapterBean>  list;

    public AdapterDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_adapter;
    }

    @Override
    public void initView() {
        // A tap outside the window does not cancel the dialog.
        setCanceledOnTouchOutside(false);
        titleTv = (TextView) findViewById(R.id.title);
        content = (TextView) findViewById(R.id.content);
        rvButton = (RecyclerView) findViewById(R.id.rv_button);
        updateView();
    }

    private void updateView() {
        if (titleTv != null) {
            // An empty or null title hides the title view rather than leaving a blank line.
            if (TextUtils.isEmpty(titleStr)) {
                titleTv.setVisibility(View.GONE);
            } else {
                titleTv.setText(titleStr);
            }
        }

        if (content != null) {
            if (TextUtils.isEmpty(contentStr)) {
                content.setVisibility(View.GONE);
            } else {
                content.setText(contentStr);
            }
        }

        // With no button list set, no adapter or layout manager is attached and the RecyclerView
        // stays empty.
        if (list != null) {
            ListDialogAdapter adapter = new ListDialogAdapter();
            rvButton.setLayoutManager(new LinearLayoutManager(context));
            rvButton.setAdapter(adapter);
        }
    }

    @Override
    public List<View> getEyeProtectionView() {
        ArrayList<View> views = new ArrayList<>();
        View view = findViewById(R.id.contentView);
        views.add(view);
        return views;
    }

    /**
     * One button row; buttonColor goes straight to setTextColor, so it is a colour value, not a
     * resource id, and a null listener leaves the row without a click handler.
     */
    public static class AdapterBean {
        public int buttonColor;
        public String buttonText;
        public View.OnClickListener listener;
    }

    public class ListDialogAdapter extends RecyclerView.Adapter<ListDialogAdapter.VH> {

        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dialog_common,parent,false);
            return new VH(view);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            // Text, colour and click handler come from the bean at the same index in the outer
            // dialog's list.
            AdapterBean bean = list.get(position);
            holder.textView.setText(bean.buttonText);
            holder.textView.setTextColor(bean.buttonColor);
            holder.textView.setOnClickListener(bean.listener);
            // Only the first row gets a text size, 16 in scaled pixels; the other rows keep the
            // size from the item layout.
            if (position == 0) {
                holder.textView.setTextSize(16);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class VH extends RecyclerView.ViewHolder {

            private final TextView textView;

            public VH(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_adapter_button);
            }
        }
    }

    public String getDialogTitleStr() {
        return titleStr;
    }

    public void setDialogTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public String getDialogContentStr() {
        return contentStr;
    }

    public void setDialogContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public void setDialogAdapterButtonList(ArrayList<AdapterBean> list) {
        this.list = list;
    }

    @Override
    public int getAnimations() {
        return 0;
    }

    @Override
    public int getLayoutWidth() {
        return 1;
    }

    @Override
    public int getLayoutHeight() {
        return 0;
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.CENTER;
    }
}
