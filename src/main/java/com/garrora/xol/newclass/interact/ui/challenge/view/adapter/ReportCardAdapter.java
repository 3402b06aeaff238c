/*
 * Builds a report-card list: one cell per question bundle, in one of two layouts. getItemViewType
 * picks layout 2 for the "sayItLoudly" type and layout 1 for every other type, and
 * onBindViewHolder dispatches to the matching processViewHolder overload. That overload colours
 * the cell by answer state. Tapping any cell reports its adapter position to the
 * ItemClickListener. refresh swaps in a new list and rebinds everything.
 */
package com.garrora.xol.newclass.interact.ui.challenge.view.adapter;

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
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.List;

public class ReportCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<BaseQuestionBundle> mList;
    private ItemClickListener mListener;

    public void setListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    public ReportCardAdapter(Context context, List<BaseQuestionBundle> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is returned for every type other than "sayItLoudly", so it is the default layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_item_answer_sheet, parent, false);
            return new ViewHolder1(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_item_answer_sheet_say, parent, false);
            return new ViewHolder2(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseQuestionBundle questionBundle = mList.get(position);

        if (holder instanceof ViewHolder1) {
            processViewHolder((ViewHolder1) holder, questionBundle, position);
        } else {
            processViewHolder((ViewHolder2) holder, questionBundle, position);
        }
        // The lambda captures the position at bind time. This stays correct because refresh
        // rebinds every row with notifyDataSetChanged.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.itemClick(position);
            }
        });
    }

    private void processViewHolder(ViewHolder1 holder, BaseQuestionBundle questionBundle, int position) {
        // Numbers are 1-based, so the cell at position 0 shows "1".
        holder.txt.setText("" + (position + 1));
        // Three states: an unanswered cell is grey on the "no" background; an answered cell gets
        // white text on the right or error background, depending on isRight.
        if (!questionBundle.isAnswer()) {
            holder.txt.setTextColor(Color.parseColor("#404040"));
            holder.txt.setBackgroundResource(R.drawable.online_shape_report_card_no);
        } else {
            if (questionBundle.isRight) {
                holder.txt.setTextColor(mContext.getResources().getColor(R.color.online_message_box_theme_white));
                holder.txt.setBackgroundResource(R.drawable.online_shape_report_card_right);
            } else {

                holder.txt.setTextColor(mContext.getResources().getColor(R.color.online_message_box_theme_white));
                holder.txt.setBackgroundResource(R.drawable.online_shape_report_card_error);
            }
        }
    }

    private void processViewHolder(ViewHolder2 holder, BaseQuestionBundle questionBundle, int position) {
        // The position is shown 1-based inside the label, so position 2 shows "第3题".
        holder.index.setText("第" + (position + 1) + "题");
        if (!questionBundle.isAnswer()) {
            holder.txt.setText("未答");
            holder.txt.setTextColor(Color.parseColor("#404040"));
            holder.txt.setBackgroundResource(R.drawable.online_shape_report_card_no);
        } else {
            // An answered item shows its score and always uses the right background, whatever
            // isRight says.
            holder.txt.setText("" + questionBundle.userAnswerBundle.score);
            holder.txt.setTextColor(mContext.getResources().getColor(R.color.online_message_box_theme_white));
            holder.txt.setBackgroundResource(R.drawable.online_shape_report_card_right);
        }
    }


    @Override
    public int getItemViewType(int position) {
        BaseQuestionBundle questionBundle = mList.get(position);
        // TextUtils.equals accepts null, so a bundle with no queType gets layout 1.
        if (TextUtils.equals(questionBundle.queType, "sayItLoudly")) {
            return 2;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so the bind and type methods are not reached.
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder1 extends RecyclerView.ViewHolder {

        public TextView txt;

        public ViewHolder1(@NonNull View itemView) {
            super(itemView);
            txt = itemView.findViewById(R.id.tv_content);
        }
    }

    public static class ViewHolder2 extends RecyclerView.ViewHolder {
        public TextView txt;
        public TextView index;

        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
            txt = itemView.findViewById(R.id.tv_content);
            index = itemView.findViewById(R.id.tv_index);
        }
    }

    /**
     * The caller's list is kept by reference, not copied.
     */
    public void refresh(List<BaseQuestionBundle> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void itemClick(int index);
    }


}
