/*
 * Shows one page of up to five numbered question buttons in a RecyclerView and reports taps on
 * them. The caller passes the full question list with a global question index and page number;
 * refreshDataList cuts out that page's slice. onBindViewHolder numbers each slot globally and
 * picks its background from currentState and the question's answer data. Taps pass the slot's
 * position within the page to ItemClickListener, which must map it back to a global index.
 * setCurrentState and refresh rebind every slot, and clickOnlyShowToast makes taps show a toast
 * only.
 */
package com.garrora.xol.newclass.interact.questiontopbar.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.QuestionType;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.questiontopbar.view.AbstractTopBarView;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.ArrayList;
import java.util.List;

public class AnswerTopBarAdapter extends RecyclerView.Adapter<AnswerTopBarAdapter.ViewHolder> {

    private int layoutRes = -1;

    /**
     * Page size shared with AbstractTopBarView, which uses it to convert between global question
     * indexes and page slots.
     */
    public static final int perPageNum = 5;

    private AbstractTopBarView.State currentState = AbstractTopBarView.State.ANSWER;

    private List<BaseQuestionBundle> mList = new ArrayList<>();

    /**
     * Slot index within the current page (0 to 4), not a global question index.
     */
    private int selectedPosition = 0;

    private ItemClickListener mListener;

    private int mCurrentPageNum = 0;

    private boolean clickOnlyShowToast = false;

     private Context mContext;

    /**
     * Number of full pages (list size divided by 5, rounded down); getItemCount only uses it to
     * tell whether the list has at least five questions.
     */
    private int countPage = 0;

    private Type type;

    public AnswerTopBarAdapter(int layoutRes, Context context, List<BaseQuestionBundle> list, int position, int currentPageNum, AbstractTopBarView.State currentState) {
        this.layoutRes = layoutRes;
        this.mContext = context;
        this.currentState = currentState;
        refreshDataList(list, position, currentPageNum);
    }

    public AnswerTopBarAdapter setClickOnlyShowToast(boolean clickOnlyShowToast) {
        this.clickOnlyShowToast = clickOnlyShowToast;
        return this;
    }

    public AnswerTopBarAdapter setCurrentState(AbstractTopBarView.State currentState) {
        this.currentState = currentState;
        notifyDataSetChanged();
        return this;
    }

    /**
     * With 12 questions, position 11 and page 2: start 10, end 15, slice 10..12 (two items),
     * selected slot 1, countPage 2. A page past the end falls back to page 0 and the first five
     * questions, or to the whole list if it is shorter. The slice is a subList view over the
     * caller's list.
     */
    private void refreshDataList(List<BaseQuestionBundle> list, int position, int currentPageNum) {
        this.mCurrentPageNum = currentPageNum;
        this.selectedPosition = position % perPageNum;
        int startPosition = currentPageNum * perPageNum;
        int endPosition = startPosition + perPageNum;
        if (startPosition <= list.size() - 1) {
            mList = list.subList(startPosition, Math.min(endPosition, list.size()));
        } else {
            this.mCurrentPageNum = 0;
            mList = list.size() > perPageNum ? list.subList(0, perPageNum) : list;
        }
        countPage = list.size()/perPageNum;
    }

    public void setListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public AnswerTopBarAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(mContext).inflate(layoutRes, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Slots past the slice, at the tail of a short last page, are blanked and disabled and get no
     * new click listener.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if(position >= mList.size()) {
            holder.txt.setBackgroundResource(R.color.online_transparent);
            holder.txt.setText("");
            holder.itemView.setEnabled(false);
            holder.itemView.setSelected(false);
            return;
        } else {
            holder.itemView.setEnabled(true);
        }
        // The label is the 1-based global number: page 2, slot 1 shows 12.
        holder.txt.setText((perPageNum * mCurrentPageNum + position + 1) + "");
        BaseQuestionBundle bundle = mList.get(position);
        switch (currentState) {
            // INIT leaves the background, selection and click listener as they were after the last
            // bind.
            case INIT:
                return;
            case ANSWER:
                if (QuestionType.isCompoundClozeMcChoice(bundle.queType)) {
                    if (bundle.isCompoundAnswer()) {
                        holder.txt.setBackgroundResource(R.drawable.online_xolsc_selector_answered_bg);
                    } else {
                        holder.txt.setBackgroundResource(R.drawable.online_xolsc_selector_no_answer_bg);
                    }
                } else {
                    if (bundle.isAnswer()) {
                        holder.txt.setBackgroundResource(R.drawable.online_xolsc_selector_answered_bg);
                    } else {
                        holder.txt.setBackgroundResource(R.drawable.online_xolsc_selector_no_answer_bg);
                    }
                }
                break;
            case ANALYSIS:
                // For compound items an undone question gets the no-answer background. Otherwise
                // only a score of exactly 100 counts as right, and any other score or a missing
                // userAnswerBundle counts as wrong.
                if (QuestionType.isCompoundClozeMcChoice(bundle.queType)) {
                    if (bundle.isCompoundNoDoing()) {
                        holder.txt.setBackgroundResource(R.drawable.online_xolsc_selector_no_answer_bg);
                    } else {
                        if (bundle.userAnswerBundle != null && bundle.userAnswerBundle.score == 100) {
                            holder.txt.setBackgroundResource(R.drawable.online_xolsc_selector_answer_right_bg);
                        } else {
                            holder.txt.setBackgroundResource(R.drawable.online_xolsc_selector_answer_wrong_bg);
                        }
                    }
                } else {
                    if (bundle.isAnswer()) {
                        holder.txt.setBackgroundResource(bundle.isRight ? R.drawable.online_xolsc_selector_answer_right_bg : R.drawable.online_xolsc_selector_answer_wrong_bg);
                    } else {
                        holder.txt.setBackgroundResource(R.drawable.online_xolsc_selector_no_answer_bg);
                    }
                }
                break;
        }
        holder.itemView.setSelected(position == selectedPosition);
        // The listener rechecks the state because it can change after binding. Selection only
        // moves when a listener is set, and position is the slot captured at bind time.
        holder.itemView.setOnClickListener(view -> {
            if (currentState == AbstractTopBarView.State.INIT) {
                return;
            }
            if(clickOnlyShowToast) {
                toastTips(view);
                return;
            }
            if (null != mListener) {
                mListener.itemClick(position);
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds a long, centered toast from a custom layout on the application context. Any exception
     * is caught and ignored, so then nothing is shown.
     */
    public void toastTips(View view) {
        try {
            Toast toast = new Toast(OnlineApplication.APPLICATION);
            View finalView = View.inflate(OnlineApplication.APPLICATION, R.layout.online_xolsc_interact_timer_item_click_view_toast, null);
            finalView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            toast.setView(finalView);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.show();
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // Once the list holds five or more questions, every page has five slots, so a short last
        // page keeps its layout with blank slots. With fewer than five, only the real items are
        // shown. For example, 12 questions on page 2 give 5 slots, 2 of them filled.
        return mList == null ? 0 : countPage > 0 ? perPageNum : mList.size();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        //TextView出初始化
        public TextView txt;
        public ViewHolder(View itemView) {
            super(itemView);
            //找到item布局中的TextView
            txt = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * mList holds the full list only until refreshDataList replaces it with the page slice; all
     * slots are then rebound.
     */
    public void refresh(List<BaseQuestionBundle> list, int curItemPosition, int mCurrentPageNum, AbstractTopBarView.State currentState) {
        this.currentState = currentState;
        this.mList = list;
        refreshDataList(list, curItemPosition, mCurrentPageNum);
        notifyDataSetChanged();
    }

    /**
     * Receives the slot index within the page (0 to 4), not the global question index.
     */
    public interface ItemClickListener {
        void itemClick(int position);
    }

    public enum Type {
        ANSWER_OR_NOANSWER,
        RIGHT_OR_WRONG,
        INIT
    }
}
