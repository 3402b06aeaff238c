/*
 * Shows the option rows of a yes/no question in a RecyclerView, inflating one row layout per item
 * and binding each QuestionYesNoItemBundle's text. A row's isLoading flag swaps the text for a
 * progress bar and a loading background; otherwise the text and the selectable background show.
 * Taps pass the row's bundle to a listener set through setOnItemClickListener. The caller's list
 * is kept as given, so changes to it appear once the adapter is notified and rebinds.
 */
package com.garrora.xol.newclass.interact.yesorno.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.yesorno.model.QuestionYesNoItemBundle;

import java.util.List;

public class QuestionYesNoAdapter extends RecyclerView.Adapter<QuestionYesNoAdapter.ViewHolder> {


    private Context context;
    private List<QuestionYesNoItemBundle> items;
    
    /**
     * Stays null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    private IOnItemClickListener mOnItemClickListener;

    public QuestionYesNoAdapter(Context context, List<QuestionYesNoItemBundle> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.online_xolsc_item_question_choose, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final QuestionYesNoItemBundle bundle = items.get(position);
        holder.tvItem.setText(bundle.item);


        // Both branches set all three views because holders are recycled: setting only one state
        // would leave a reused row with the previous row's spinner or hidden text.
        if (!bundle.isLoading) {
            holder.progressBar.setVisibility(View.GONE);
            holder.tvItem.setVisibility(View.VISIBLE);
            holder.ll_back.setBackgroundResource(R.drawable.online_business_selector_small_class_choice_item_bg);
        } else {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.tvItem.setVisibility(View.GONE);
            holder.ll_back.setBackgroundResource(R.drawable.online_business_shape_small_class_choice_item_loading);
        }


        // The listener is read at tap time rather than bind time, so a listener set after rows are
        // bound still receives their taps.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener!=null){
                mOnItemClickListener.onItemClick(bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(IOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public interface IOnItemClickListener {

        void onItemClick(QuestionYesNoItemBundle itemBundle);

    }


    /**
     * Looks up the three row views once per inflated row, so binding does not search the layout
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvItem;
        ProgressBar progressBar;
        RelativeLayout ll_back;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tv_choice_item);
            progressBar = itemView.findViewById(R.id.pb_progress);
            ll_back = itemView.findViewById(R.id.ll_item_back);
        }
    }
}
