/*
 * Extends BaseQuestionVPAdapter with pages that are QuestionNewPaperView instances taken from and
 * returned to the QuestionPaperRecycleManager singleton, keyed by the position as a string.
 * repeatLoadView gives a view the log info, a listener, its bundle and the whole list. recycleView
 * hands the view back, releases it and detaches it. The other public methods fetch the manager's
 * view for a position and forward media shutdown, the analysis/answer switch or user-data
 * retrieval, doing nothing when no view is returned.
 */
package com.garrora.vod_play.interact.newquestion.adapter;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.garrora.vod_play.interact.base.question.GetUserDataCallBack;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.PaperNewQuestionBundle;
import com.garrora.vod_play.interact.base.widget.BaseQuestionVPAdapter;
import com.garrora.vod_play.interact.newquestion.paper.QuestionNewPaperView;
import com.garrora.vod_play.interact.newquestion.paper.QuestionPaperRecycleManager;

import java.util.List;

public class QuestionNewPaperAdapter extends BaseQuestionVPAdapter {
    private String TAG = "QuestionNewPaperAdapter";

    public QuestionNewPaperAdapter(List<BaseQuestionBundle> mList, Context mContext) {
        super(mList, mContext);
    }

    private String actId;
    private String actType;
    private String actVersion;

    /**
     * Read when each page loads, so a call made after a page loaded does not reach that page's
     * view.
     */
    public void setInfo(String actId, String actType, String actVersionId) {
        this.actId = actId;
        this.actType = actType;
        this.actVersion = actVersionId;
    }

    public interface PaperAdapterListener {
        void onSubmitClick(PaperNewQuestionBundle questionNewPaperBundle);

        void onLoadFinish(int postion);
    }

    private PaperAdapterListener paperAdapterListener;

    public void setQuestionPaperAdapterListener(PaperAdapterListener paperAdapterListener) {
        this.paperAdapterListener = paperAdapterListener;
    }

    @Override
    public Object repeatLoadView(ViewGroup container, final int position) {
        // The key is the decimal position, e.g. position 3 becomes "3", the same key recycleView
        // and getCurrentPaperView use.
        final QuestionNewPaperView questionPaperView = QuestionPaperRecycleManager.getInstance().getPaper(position + "");
        questionPaperView.setInfo(actId, actType, actVersion);
        // Every element must be a PaperNewQuestionBundle, or this cast throws ClassCastException.
        PaperNewQuestionBundle questionNewBundle = (PaperNewQuestionBundle) mList.get(position);
        questionPaperView.setPaperViewListener(new QuestionNewPaperView.PaperViewListener() {
            @Override
            public void onSubmit(PaperNewQuestionBundle questionNewBundle) {
                Log.d("PAPER", "点击完成：" + position);
                if (paperAdapterListener != null) {
                    paperAdapterListener.onSubmitClick(questionNewBundle);
                }
            }

            @Override
            public void onLoadFinish() {
                Log.d("PAPER", "渲染完成：" + position);
                if (paperAdapterListener != null) {
                    paperAdapterListener.onLoadFinish(position);
                }
            }
        });
        Log.d("PAPER", "开始渲染:" + position + "---" + questionNewBundle.getUserAnswer());

        // The view gets the whole list as well as its own bundle.
        questionPaperView.initPaperData(questionNewBundle, mList);

        container.addView(questionPaperView);
        return questionPaperView;
    }

    @Override
    public void recycleView(ViewGroup container, int position, Object object) {
        QuestionNewPaperView questionPaperView = (QuestionNewPaperView) object;
        // The view is handed back under its key before release and detachment, so the manager
        // holds it again once the page is gone.
        QuestionPaperRecycleManager.getInstance().recyclePaper(position + "", questionPaperView);
        questionPaperView.release();
        container.removeView(questionPaperView);
    }

    @Override
    public void initViewPagerView() {
        if (mList == null) {
            return;
        }

    }

    public void shutdownAudioAndVideo(int pos) {
        QuestionNewPaperView paperView = getCurrentPaperView(pos);
        if (paperView == null) {
            return;
        }
        Log.d("PAPER", "关闭音视频：" + pos);
        paperView.shutdownAudioAndVideo();
    }

    /**
     * Differs from showPaperAnswer only by passing true to setAnalysis along with the bundle at
     * pos.
     */
    public void showPaperAnalysis(int pos) {
        QuestionNewPaperView paperView = getCurrentPaperView(pos);
        if (paperView == null) {
            return;
        }
        paperView.setAnalysis(true, mList.get(pos));
    }

    public void showPaperAnswer(int pos) {
        QuestionNewPaperView paperView = getCurrentPaperView(pos);
        if (paperView == null) {
            return;
        }
        paperView.setAnalysis(false, mList.get(pos));
    }

    /**
     * When no view is found, it returns without calling getUserDataCallBack, so the caller must
     * not wait on it.
     */
    public void getUserData(int pos, GetUserDataCallBack getUserDataCallBack) {
        QuestionNewPaperView paperView = getCurrentPaperView(pos);
        if (paperView == null) {
            return;
        }
        paperView.getUserData(pos, getUserDataCallBack);
    }

    private QuestionNewPaperView getCurrentPaperView(int pos) {
        return QuestionPaperRecycleManager.getInstance().getCurrentPaper(pos + "");
    }

    private void aLiYunLog(String method, String ytkId, String msg) {
    }

}
