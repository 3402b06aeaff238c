/*
 * Binds a list of OnceChoiceBundle options into RecyclerView rows, each with a text label, a
 * background and a progress spinner. setItems() only stores the list, so refreshing the rows is
 * left to the caller. Each bind chooses the background and text colour from isSelected, the
 * single/multi mode and the isRightAnswer marker. It swaps the label for a spinner on loading
 * single-choice rows and forwards clicks to the listener together with that row's bundle.
 */
package com.garrora.vod_play.interact.questiononcechoice.view.subview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.vod_play.R;

import java.util.List;

/**
 * 单选题 多选题 选项
 */

public class ChoiceItemAdapter extends RecyclerView.Adapter<ChoiceItemAdapter.ViewHolder> {

    /**
     * 点击单个题选项监听
     */
    public interface IOnItemClickListener{

        /**
         * 点击单个题选项
         * @param singleChoiceBundle
         */
        void onItemClick(OnceChoiceBundle singleChoiceBundle);
    }

    private Context context;
    /**
     * Defaults to single choice. The mode changes the selected background and whether the loading
     * spinner can appear.
     */
    private boolean isMultiChoice = false;

    public void setMultiChoice(boolean multiChoice) {
        isMultiChoice = multiChoice;
    }

    public ChoiceItemAdapter(Context context) {
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItem;
        RelativeLayout ll_item_back;
        ProgressBar progressBar;
        public ViewHolder(View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tv_choice_item);
            progressBar = itemView.findViewById(R.id.pb_progress);
            ll_item_back = itemView.findViewById(R.id.ll_item_back);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vod_play_item_question_choose, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getItemCount() returns 0 for a null list, so binding only runs once items has been set.
        OnceChoiceBundle oneItem = items.get(position);

        // Visibility is reset on every bind because holders are recycled; otherwise a row that was
        // loading before would keep its spinner.
        holder.tvItem.setText(oneItem.item);
        holder.tvItem.setVisibility(View.VISIBLE);
        holder.progressBar.setVisibility(View.GONE);

        // For selected rows, the mode first picks a base background and white text. An
        // isRightAnswer of "right" or "wrong" then replaces that background; any other value,
        // including null, keeps it. For example, a selected single-choice row marked "wrong" ends
        // up with the wrong drawable.
        if (oneItem.isSelected) {

            // 多选 选中底色
            if(isMultiChoice){
                holder.ll_item_back.setBackgroundResource(R.drawable.online_business_shape_small_class_choice_item_loading);
            }else{
                // 单选 选中底色
                holder.ll_item_back.setBackgroundResource(R.drawable.online_business_selector_small_class_choice_item_bg);
            }

            // 字体统一变成白色
            holder.tvItem.setTextColor(Color.parseColor("#ffffff"));

            // 公布答案 正确和错误显示不同底色
            if ("right".equals(oneItem.isRightAnswer)) {
                // 显示正确
                holder.ll_item_back.setBackgroundResource(R.drawable.online_business_shape_small_class_choice_item_right);

                // 字体颜色
                holder.tvItem.setTextColor(Color.parseColor("#ffffff"));
            } else if ("wrong".equals(oneItem.isRightAnswer)) {
                // 显示错误
                holder.ll_item_back.setBackgroundResource(R.drawable.online_business_shape_small_class_choice_item_wrong);
                // 字体颜色
                holder.tvItem.setTextColor(Color.parseColor("#ffffff"));
            }

        } else {

            // 字体恢复默认
            holder.tvItem.setTextColor(Color.parseColor("#3D405A"));

            // 选中后恢复默认
            holder.ll_item_back.setBackgroundResource(R.drawable.online_business_selector_small_class_choice_item_bg);
        }

        // 如果是多选 就永远不显示
        if(!isMultiChoice){
            // 上报中 显示
            if(oneItem.isLoading){
                holder.tvItem.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.VISIBLE);
            }
        }

        // The listener is read when the click happens, so one set after binding still receives
        // clicks. It gets the same bundle object the row was bound from.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(oneItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private IOnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(IOnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private List<OnceChoiceBundle> items;

    /**
     * 单个 选项集合
     * @param items
     */
    public void setItems(List<OnceChoiceBundle> items) {
        this.items = items;
    }
}
