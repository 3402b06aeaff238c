/*
 * Pager adapter that keeps the parent's pages for objective questions and shows a
 * SubjectiveItemStateView placeholder for every other question. The placeholder's look follows the
 * adapter's current State. recycleView removes placeholders itself and passes all other pages to
 * the parent.
 */
package com.garrora.xol.online.playback.interact.latticepen.view.subview;

import android.content.Context;
import android.view.ViewGroup;

import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.newquestion.adapter.QuestionNewPaperAdapter;

import java.util.List;

public class LatticePenPaperAdapter extends QuestionNewPaperAdapter {
    /**
     * Starts at ANSWER. setState affects only pages built afterwards; existing placeholders keep
     * their state until recreated.
     */
    private State state = State.ANSWER;

    public LatticePenPaperAdapter(List<BaseQuestionBundle> list, Context appContext) {
        super(list, appContext);
    }

    @Override
    public Object repeatLoadView(ViewGroup container, int actRealPosition) {
        BaseQuestionBundle bundle = mList.get(actRealPosition);
        if (bundle.isObjective()) {
            return super.repeatLoadView(container, actRealPosition);
        }
        // The placeholder is both added to the container and returned as the page key, so
        // recycleView can recognise it by its type.
        SubjectiveItemStateView subjectiveItemStateView = new SubjectiveItemStateView(mContext);
        subjectiveItemStateView.setState(state);
        container.addView(subjectiveItemStateView);
        return subjectiveItemStateView;
    }

    @Override
    public void recycleView(ViewGroup container, int actRealPosition, Object object) {
        if (object instanceof SubjectiveItemStateView) {
            container.removeView((SubjectiveItemStateView) object);
        } else {
            super.recycleView(container, actRealPosition, object);
        }
    }

    public void setState(State state) {
        this.state = state;
    }
}
