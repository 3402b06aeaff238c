/*
 * RecyclerView adapter showing one row per QuestionYesNoItemBundle. Each bind either shows the
 * text or, while the item is loading, hides it behind a progress bar with a loading background. A
 * tap forwards the bound item to the listener set by setOnItemClickListener and is ignored while
 * none is set. The list is stored as given, not copied, so changes to it appear only after the
 * adapter is notified.
 */
package com.garrora.vod_play.interact.yesorno.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.vod_play.R;
import com.garrora.vod_play.interact.yesorno.model.QuestionYesNoItemBundle;

import java.util.List;

public class QuestionYesNoAdapter extends RecyclerView.Adapter<QuestionYesNoAdapter.ViewHolder> {

    public interface IOnItemClickListener{


        void onItemClick(QuestionYesNoItemBundle questionYesNoItemBundle);
    }
   private List<QuestionYesNoItemBundle> items;
   private Context context;
   private IOnItemClickListener mOnItemClickListener;

    public QuestionYesNoAdapter(Context context,List<QuestionYesNoItemBundle> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with parent but not attached, as RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.vod_play_item_question_choose, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QuestionYesNoItemBundle item = items.get(position);
        holder.tvItem.setText(item.item);

        // 是否显示进度条
        if (item.isLoading){

            // Both branches set progress bar, text and background explicitly because recycled
            // holders keep the state of their previous row.
            holder.progressBar.setVisibility(View.VISIBLE);

            holder.tvItem.setVisibility(View.GONE);
            holder.ll_back.setBackgroundResource(R.drawable.online_business_shape_small_class_choice_item_loading);



        }else {

            holder.progressBar.setVisibility(View.GONE);

            holder.tvItem.setVisibility(View.VISIBLE);
            holder.ll_back.setBackgroundResource(R.drawable.online_business_selector_small_class_choice_item_bg);

        }

        // The listener is set again on every bind, so it always refers to the item of the current
        // position.
        holder.itemView.setOnClickListener(v -> {

            if (mOnItemClickListener != null) {

                mOnItemClickListener.onItemClick(item);
            }

        });
    }


    @Override
    public int getItemCount() {


        // A null list is treated as empty instead of failing.
        if(items == null)

            return  0;

        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView  tvItem;
        ProgressBar progressBar;
        RelativeLayout ll_back;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tv_choice_item);

            progressBar = itemView.findViewById(R.id.pb_progress);
            ll_back = itemView.findViewById(R.id.ll_item_back);
        }
    }


    public void setOnItemClickListener(IOnItemClickListener iOnItemClickListener){

        this.mOnItemClickListener = iOnItemClickListener;
    }

}
