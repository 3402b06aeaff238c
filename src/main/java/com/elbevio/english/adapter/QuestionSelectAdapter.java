/*
 * Shows a list of answer-sheet questions. Each row shows its 1-based number and name, plus a text
 * colour and background picked from the question's answer status. A tap on a row is throttled and
 * passed to an optional listener with the row's position. The list, context and inflater come from
 * BaseRecyclerAdapter, and the view holder reads the adapter's context to resolve colours.
 */
package com.elbevio.english.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.viewtools.adapter.BaseRecyclerAdapter;
import com.elbevio.english.R;
import com.elbevio.english.bean.ExerAnswerPopQuestionBean;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class QuestionSelectAdapter extends BaseRecyclerAdapter<ExerAnswerPopQuestionBean,QuestionSelectAdapter.QuestionSelectViewHolder> {

    /**
     * The click listener stays null until setIOnQuestionClick is called, and taps are ignored in
     * the meantime.
     */
    private QuestionSelectAdapter.IOnQuestionClick mIOnQuestionClick;

    public QuestionSelectAdapter(Context context, List<ExerAnswerPopQuestionBean> list) {
        super(context, list);
    }

    @Override
    public QuestionSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.en_pop_question_select_item,parent,false);
        return new QuestionSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuestionSelectViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The position is read once at bind time, and the click callback below reports that
        // captured value.
        int pos = holder.getAdapterPosition();
        ExerAnswerPopQuestionBean bean = list.get(position);
        // A null or empty name leaves the name view unchanged.
        if (!StringUtils.isNullOrEmpty(bean.getName())){
            holder.tvPopQuesName.setText(bean.getName());
        }
        // The answer status picks the colour scheme. The second argument does not affect the
        // result.
        holder.checkState(bean.getAnsStatus(),bean.getType());
        // The number is 1-based: the row at adapter position 0 is formatted with "1", and position
        // 4 with "5".
        holder.tvPopQuesOrder.setText(context.getString(R.string.en_pop_question_order,String.valueOf(pos + 1)));
        // throttleFirst lets the first tap through and drops further taps on the same row for the
        // next 2 seconds.
        RxView.clicks(holder.itemView).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mIOnQuestionClick != null){
                    mIOnQuestionClick.onQuesClick(pos);
                }
            }
        });
    }

    /**
     * This holder is an inner class rather than static, so checkState can reach the enclosing
     * adapter's context for colour lookups.
     */
    class QuestionSelectViewHolder extends RecyclerView.ViewHolder{
        @BindView(2131428453)
        TextView tvPopQuesOrder;
        @BindView(2131428452)
        TextView tvPopQuesName;
        @BindView(2131427527)
        ConstraintLayout clQues;

        QuestionSelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Status 1 gives the right-answer style, 2 the wrong-answer style and 3 the in-progress
         * style. Any other value, such as 0, gives the not-started style. Every branch sets both
         * text colours and the background, so a recycled row never keeps the previous question's
         * look.
         */
        void checkState(int type,String ansType){
                switch (type){
                    case 1:
                        tvPopQuesOrder.setTextColor(context.getResources().getColor(R.color.en_ques_pop_right_color));
                        tvPopQuesName.setTextColor(context.getResources().getColor(R.color.en_ques_pop_right_color));
                        clQues.setBackgroundResource(R.drawable.ent_pop_ques_right);
                        break;
                    case 2:
                        tvPopQuesOrder.setTextColor(context.getResources().getColor(R.color.en_ques_pop_wrong_color));
                        tvPopQuesName.setTextColor(context.getResources().getColor(R.color.en_ques_pop_wrong_color));
                        clQues.setBackgroundResource(R.drawable.ent_pop_ques_error);
                        break;
                    case 3:
                        tvPopQuesOrder.setTextColor(context.getResources().getColor(R.color.en_ques_pop_doing_color));
                        tvPopQuesName.setTextColor(context.getResources().getColor(R.color.en_ques_pop_doing_color));
                        clQues.setBackgroundResource(R.drawable.ent_pop_ques_doing);
                        break;
                    default:
                        tvPopQuesOrder.setTextColor(context.getResources().getColor(R.color.en_ques_pop_undo_color));
                        tvPopQuesName.setTextColor(context.getResources().getColor(R.color.en_ques_pop_undo_color));
                        clQues.setBackgroundResource(R.drawable.ent_pop_ques_un_start);
                        break;
                }

        }

    }

    /**
     * Passing null turns off click reporting again.
     */
    public void setIOnQuestionClick(IOnQuestionClick IOnQuestionClick) {
        mIOnQuestionClick = IOnQuestionClick;
    }

    /**
     * onQuesClick receives the adapter position that was captured when the row was last bound.
     */
    public interface IOnQuestionClick{
        void onQuesClick(int position);
    }
}
