/*
 * Shows one badge per question in a RecyclerView and picks between two row layouts by question
 * type. getItemViewType maps each bundle to 1 or 2, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder passes the holder to a process method that sets the text and colors,
 * plus a smaller fixed size on phones. Row clicks go to an optional ItemClickListener with the row
 * position, and refresh swaps in a new list.
 */
package com.garrora.xol.newclass.interact.questionpk.view.subview.pk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.utility.ScreenUtils;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.List;

public class AnswerResultAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference and not copied; may be null, which getItemCount treats as an empty list.
     */
    private List<BaseQuestionBundle> mList;
    private Context mContext;
    private ItemClickListener mListener;

    public void setListener(ItemClickListener listener) {
        mListener = listener;
    }

    //条目点击回调
    public interface ItemClickListener {
        void itemClick(int position);
    }

    public AnswerResultAdapter(Context context, List<BaseQuestionBundle> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 gets the plain badge layout; any other value, which is 2 from getItemViewType,
        // gets the layout with an index label.
        if (viewType == 1) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_business_item_pk_answer_result, viewGroup, false);
            return new ViewHolderNoVoice(inflate);
        } else {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_item_answer_sheet_say, viewGroup, false);
            return new ViewHolderVocie(inflate);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BaseQuestionBundle questionBundle = mList.get(position);
        // The holder's class decides the branch, so this relies on onCreateViewHolder having built
        // the holder that matches this row's type.
        if (holder instanceof ViewHolderNoVoice) {
            processNoVoiceViewHolder((ViewHolderNoVoice) holder, questionBundle, position);
        } else {
            processVoiceViewHolder((ViewHolderVocie) holder, questionBundle, position);
        }
        // The lambda reports the position captured at this bind, so it can be stale if rows shift
        // without a rebind; with no listener set, clicks do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.itemClick(position);
            }
        });
    }

    private void processNoVoiceViewHolder(ViewHolderNoVoice holder, BaseQuestionBundle questionBundle, int position) {
        // mutate gives this row its own drawable state, so the stroke and fill changes below don't
        // spread to other views that share the background resource. The cast requires the layout's
        // background to be a GradientDrawable.
        GradientDrawable gradientDrawable = (GradientDrawable) holder.txt.getBackground().mutate();
        gradientDrawable.setStroke(0, mContext.getResources().getColor(android.R.color.transparent));
        // Integer addition runs before string concatenation, so position 0 shows "1" and position
        // 9 shows "10".
        holder.txt.setText(position + 1 + "");
        // Unanswered and answered-wrong get the same fill, and only an answer with isRight set
        // gets the other one. The text color is the same in all three branches.
        if (!questionBundle.isAnswer()) {
            holder.txt.setTextColor(mContext.getResources().getColor(R.color.online_white));
            gradientDrawable.setColor(Color.parseColor("#F56A58"));
        } else if (questionBundle.isRight) {
            holder.txt.setTextColor(mContext.getResources().getColor(R.color.online_white));
            gradientDrawable.setColor(Color.parseColor("#00B422"));
        } else {
            holder.txt.setTextColor(mContext.getResources().getColor(R.color.online_white));
            gradientDrawable.setColor(Color.parseColor("#F56A58"));
        }

        // Only on phones is the badge forced to a 30dp square with 15sp text; other devices keep
        // the sizes from the layout.
        if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
            ViewGroup.LayoutParams layoutParams = holder.txt.getLayoutParams();
            layoutParams.width = ScreenUtils.INSTANCE.dp2px(30);
            layoutParams.height = ScreenUtils.INSTANCE.dp2px(30);
            holder.txt.setLayoutParams(layoutParams);
            holder.txt.setTextSize(15);
        }
        holder.itemView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.itemClick(position);
            }
        });
    }

    private void processVoiceViewHolder(ViewHolderVocie viewHolder, BaseQuestionBundle questionBundle, int position) {
        // Position 2 gives the label 第3题.
        String index = "第" + (position + 1) + "题";
        viewHolder.index.setText(index);
        // Thanks to short-circuit evaluation, userAnswerBundle is not read when the question is
        // unanswered. A score of -1 also counts as unanswered, while any other score, including 0,
        // is shown as a number.
        if (!questionBundle.isAnswer() || questionBundle.userAnswerBundle.score == -1) {
            viewHolder.txt.setText("未答");
            viewHolder.txt.setTextColor(Color.parseColor("#404040"));
            viewHolder.txt.setBackgroundResource(R.drawable.online_shape_report_card_no);
        } else {
            viewHolder.txt.setText(questionBundle.userAnswerBundle.score + "");
            viewHolder.txt.setTextColor(mContext.getResources().getColor(R.color.online_white));
            viewHolder.txt.setBackgroundResource(R.drawable.online_shape_report_card_right);
        }
        if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
            ViewGroup.LayoutParams layoutParams = viewHolder.txt.getLayoutParams();
            layoutParams.width = ScreenUtils.INSTANCE.dp2px(30);
            layoutParams.height = ScreenUtils.INSTANCE.dp2px(30);
            viewHolder.txt.setLayoutParams(layoutParams);
            viewHolder.txt.setTextSize(15);
        }
    }

    public static class ViewHolderNoVoice extends RecyclerView.ViewHolder {
        public TextView txt;

        public ViewHolderNoVoice(View itemView) {
            super(itemView);
            txt = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    public static class ViewHolderVocie extends RecyclerView.ViewHolder {
        public TextView txt;
        public TextView index;

        public ViewHolderVocie(View itemView) {
            super(itemView);
            txt = (TextView) itemView.findViewById(R.id.tv_content);
            index = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // TextUtils.equals handles null, so a null queType falls through to type 1.
        if (TextUtils.equals(mList.get(position).queType, "sayItLoudly")) {
            return 2;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind or type lookup ever touches it.
        return null == mList ? 0 : mList.size();
    }

    /**
     * Replaces the list reference and rebinds every row, because notifyDataSetChanged reports no
     * finer-grained changes.
     */
    public void refresh(List<BaseQuestionBundle> dataList) {
        this.mList = dataList;
        notifyDataSetChanged();
    }
}
