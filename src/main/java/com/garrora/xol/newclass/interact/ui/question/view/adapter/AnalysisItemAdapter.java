/*
 * Fills a RecyclerView with numbered labels shown above an analysis. Each row takes its text and
 * color from a TextModel in the list given to the constructor. Every row is inflated from one
 * layout, and ViewHolder keeps the number and text views.
 */
package com.garrora.xol.newclass.interact.ui.question.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.newclass.interact.R;

import java.io.Serializable;
import java.util.List;

/**
 * 解析上方标签 适配器
 */
public class AnalysisItemAdapter extends RecyclerView.Adapter<AnalysisItemAdapter.ViewHolder> {
    private List<TextModel> list;
    private Context context;

    public AnalysisItemAdapter(List<TextModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.online_xolsc_item_analysis, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Numbering starts at 1, so position 0 shows "1"; concatenating the empty string turns the
        // int into text.
        holder.txt_num.setText((position + 1) + "");
        holder.txt_info.setText(list.get(position).text);

        // A null or empty color falls back to white. Any other string goes straight to
        // Color.parseColor, which throws IllegalArgumentException for a string it can't parse.
        String color = TextUtils.isEmpty(list.get(position).color) ? "#ffffff" : list.get(position).color;
        holder.txt_info.setTextColor(Color.parseColor(color));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called for it.
        return list == null ? 0 : list.size();
    }

    public static class TextModel implements Serializable {
        /**
         * 标签内容
         */
        public String text;
        /**
         * 标签内容颜色值
         */
        public String color;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_num;
        private TextView txt_info;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_num = itemView.findViewById(R.id.txt_num);
            txt_info = itemView.findViewById(R.id.txt_info);
        }
    }
}
