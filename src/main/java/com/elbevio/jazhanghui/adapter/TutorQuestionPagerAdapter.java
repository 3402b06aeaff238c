/*
 * Supplies a pager with one page per TutorQuestionInfo, building either a selection view or a
 * feedback view for each position and handling both as TutorQuestionView. instantiateItem creates
 * the view, tags its root View, adds it to the container and records it in views by position.
 * destroyItem releases that recorded view and detaches the root, while clearItems releases and
 * forgets every recorded view. Feedback clicks become HWFeedbackItemInfo objects passed to
 * whichever listener setItemClickListener installed.
 */
package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.TutorQuestionInfo;
import com.elbevio.jazhanghui.beans.TutorQuestionResultInfo;
import com.elbevio.jazhanghui.dto.HWFeedbackItemInfo;
import com.elbevio.jazhanghui.view.FeedbackViewCallback;
import com.elbevio.jazhanghui.view.TutorQuestionView;
import com.elbevio.jazhanghui.view.TutorSelectQuestionView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TutorQuestionPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<TutorQuestionInfo> questions;
    /**
     * Page views keyed by position; written by instantiateItem, read by getItemView and
     * destroyItem, emptied by clearItems.
     */
    private final HashMap<Integer, TutorQuestionView> views = new HashMap<Integer, TutorQuestionView>();
    private final Map<String, TutorQuestionResultInfo> results;
    private final String paperId;
    /**
     * Handed to each view when it is built, so a new value from setAnswerSource only reaches pages
     * created afterwards.
     */
    private String answerSource;
    private OnQuestionClickListener listener;

    public void setAnswerSource(String answerSource){
        this.answerSource = answerSource;
    }

    public TutorQuestionPagerAdapter(final Context context, final List<TutorQuestionInfo> questions, final Map<String, TutorQuestionResultInfo> results, final String paperId, final String answerSource){

        this.context = context;
        this.questions = questions;
        this.results = results;
        this.paperId = paperId;
        this.answerSource = answerSource;
    }

    @Override
    public int getCount() {
        // A null question list gives an empty pager instead of failing.
        return questions == null ? 0 : questions.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        final TutorQuestionInfo question = questions.get(position);
        TutorQuestionView questionView = null;
        // Only the two select types get TutorSelectQuestionView; every other quesType, including
        // null, falls through to FeedbackViewCallback.
        if(TutorQuestionInfo.QuestionType.TYPE_SINGLE_SELECT.getType().equals(question.quesType) || TutorQuestionInfo.QuestionType.TYPE_MULTIPLE_SELECT.getType().equals(question.quesType)){
            questionView = new TutorSelectQuestionView(context, question, results, answerSource, position);
        } else{
            questionView = new FeedbackViewCallback(context, question, results, paperId, answerSource, position);

            ((FeedbackViewCallback)questionView).setOnFeedbackClickListener(new FeedbackViewCallback.OnFeedbackClickListener() {
                @Override
                public void onFeedbackClick(String qid, int what) {

                    // The listener field is read at click time, so it may be set after pages
                    // exist; with no listener the click is dropped.
                    if(listener != null){
                        HWFeedbackItemInfo info = new HWFeedbackItemInfo();
                        info.qid = qid;
                        // The int code is stored as its decimal text, for example 2 becomes "2",
                        // and isLook is always "1".
                        info.isKnow = String.valueOf(what);
                        info.isLook = "1";
                        listener.onClick(info);
                    }
                }
            });
        }

        View child = questionView.getView();
        // The keyed tag holds the TutorQuestionView and the plain tag holds the position; the two
        // tag slots are separate, so neither overwrites the other.
        child.setTag(R.id.tutor_question_view_interface_tag, questionView);
        child.setTag(position);

        container.addView(child);

        // A second instantiation at the same position replaces the earlier entry.
        views.put(position, questionView);
        return child;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the child View itself as the page key, so identity comparison is
        // enough.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Releases the view recorded for this position before its root is removed from the
        // container.
        getItemView(position).release();
        System.gc();
        container.removeView((View) object);
    }

    public TutorQuestionView getItemView(final int templatePosition){

        return views.get(templatePosition);
    }

    /**
     * Releases every recorded view and empties the map; children already added to a container are
     * not removed here.
     */
    public void  clearItems(){

        for(Integer key : views.keySet()){

            final TutorQuestionView questionView = views.get(key);
            if(questionView != null){
                questionView.release();
            }
        }

        views.clear();
    }

    public void setItemClickListener(final OnQuestionClickListener listener){
        this.listener = listener;
    }

    public interface OnQuestionClickListener {
        /**
         * Feedback clicks deliver an HWFeedbackItemInfo through this Object parameter.
         */
        void onClick(final Object object);
    }
}
