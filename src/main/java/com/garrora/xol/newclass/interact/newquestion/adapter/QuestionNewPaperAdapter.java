/*
 * Feeds a question pager with web-style paper pages, one QuestionNewPaperView per position. Views
 * come from QuestionPaperRecycleManager under the position written as a string, and recycleView
 * returns them under the same key. repeatLoadView passes the activity info, connects page events
 * to a PaperAdapterListener, then loads the bundle into the page. Later calls by position look up
 * the current page through the same key and do nothing when none is found. setInfo must run before
 * pages load, because each new page copies the fields as they are at that moment.
 */
package com.garrora.xol.newclass.interact.newquestion.adapter;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.garrora.xol.newclass.interact.newquestion.paper.PaperNewQuestionBundle;
import com.garrora.xol.newclass.interact.newquestion.paper.QuestionNewPaperView;
import com.garrora.xol.newclass.interact.newquestion.paper.QuestionPaperRecycleManager;
import com.garrora.xol.newclass.interact.ui.challenge.view.adapter.BaseQuestionVPAdapter;
import com.garrora.xol.newclass.interact.ui.question.view.GetUserDataCallBack;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionNewPaperAdapter extends BaseQuestionVPAdapter {

    private String TAG = "QuestionNewPaperAdapter";
    private PaperAdapterListener paperAdapterListener;
    /**
     * Set through setInfo and copied into each page when it is loaded.
     */
    private String actId, actType, actVersion;

    public QuestionNewPaperAdapter(List<BaseQuestionBundle> list, Context context) {
        super(list, context);
    }

    public void setInfo(String actId, String actType, String actVersion) {
        this.actId = actId;
        this.actType = actType;
        this.actVersion = actVersion;
    }

    public void setQuestionPaperAdapterListener(PaperAdapterListener paperAdapterListener) {
        this.paperAdapterListener = paperAdapterListener;
    }

    @Override
    public Object repeatLoadView(ViewGroup container, final int position) {
        // The key is the position as a decimal string, for example 3 becomes "3"; recycleView and
        // getCurrentPaperView use the same form.
        QuestionNewPaperView paperView = QuestionPaperRecycleManager.getInstance().getPaper(position + "");
        paperView.setInfo(actId, actType, actVersion);
        // Items that are not PaperNewQuestionBundle are still added to the pager, but without a
        // listener or data.
        if (mList.get(position) instanceof PaperNewQuestionBundle) {
            final PaperNewQuestionBundle paperNewQuestionBundle = (PaperNewQuestionBundle) mList.get(position);
            // Each callback forwards the event with the position captured when the page was
            // loaded; with no adapter listener set, the events are dropped.
            paperView.setPaperViewListener(new QuestionNewPaperView.PaperViewListener() {
                @Override
                public void onSubmit(PaperNewQuestionBundle paperNewQuestionBundle) {
                    Log.d("PAPER", "点击完成：" + position);
                    if (paperAdapterListener != null) {
                        paperAdapterListener.onSubmitClick(paperNewQuestionBundle);
                    }
                }

                @Override
                public void onLoadFinish() {
                    Log.d("PAPER", "渲染完成：" + position);
                    if (paperAdapterListener != null) {
                        paperAdapterListener.onLoadFinish(position);
                    }
                }

                @Override
                public void switchSubQues(String subQuestionInfo) {
                    if (paperAdapterListener != null) {
                        paperAdapterListener.switchSubQues(subQuestionInfo);
                    }
                }
            });
            Log.d("PAPER", "开始渲染:" + position + "---" + paperNewQuestionBundle.getUserAnswer());
            paperView.initPaperData(paperNewQuestionBundle);
        }

        container.addView(paperView);
        return paperView;
    }

    @Override
    public void recycleView(ViewGroup container, int position, Object object) {
        // object is the view returned by repeatLoadView. It goes back to the manager under its
        // key, is released, and is then detached from the pager.
        QuestionNewPaperView view = (QuestionNewPaperView) object;
        QuestionPaperRecycleManager.getInstance().recyclePaper(position + "", view);
        view.release();
        container.removeView(view);
    }

    @Override
    public void initViewPagerView() {
        if (mList == null) return;
    }

    public void shutdownAudioAndVideo(int position) {


        // Null when the manager has no current page for that position, for example one not yet
        // loaded.
        QuestionNewPaperView paperView = getCurrentPaperView(position);
        if (paperView == null) return;

        Log.d("PAPER", "关闭音视频：" + position);
        paperView.shutdownAudioAndVideo();

    }

    /**
     * 切换成试卷题的解析
     */
    public void showPaperAnalysis(int position) {
        QuestionNewPaperView paperView = getCurrentPaperView(position);
        if (paperView == null) return;
        // Switches the page to analysis mode using the bundle at the same index.
        paperView.setAnalysis(true,mList.get(position));
    }

    public void getUserData(boolean isSubmiting, int position, GetUserDataCallBack getUserDataCallBack) {
        QuestionNewPaperView paperView = getCurrentPaperView(position);
        if (paperView == null) return;
        // When no page is found, the method returns without ever calling getUserDataCallBack.
        paperView.getUserData(isSubmiting, position, getUserDataCallBack);
    }

    private QuestionNewPaperView getCurrentPaperView(int position) {
        return QuestionPaperRecycleManager.getInstance().getCurrentPaper(position + "");
    }

    /**
     * 滚动到指定题目位置
     */
    public void scrollToQuestion(String queId, int position) {
        QuestionNewPaperView paperView = getCurrentPaperView(position);
        if (paperView == null) return;
        // Wraps the id as a JSON object under "data"; for example, queId "q7" becomes
        // {"data":"q7"}. A JSONException is rethrown unchecked.
        String param = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", queId);
            param = jsonObject.toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        paperView.scrollToQuestion(param);
    }

    private void aLiYunLog(String mainModule, String subModule, String errorMsg) {

    }

    /**
     * Receives events from every loaded page; onLoadFinish is given the pager position the page
     * was built for.
     */
    public interface PaperAdapterListener {
        /**
         * 点击完成了
         */
        void onSubmitClick(PaperNewQuestionBundle paperNewQuestionBundle);

        /**
         * 页面加载完成了
         */
        void onLoadFinish(int index);

        /**
         * 切换子题
         */
        void switchSubQues(String subQuestionInfo);
    }
}
