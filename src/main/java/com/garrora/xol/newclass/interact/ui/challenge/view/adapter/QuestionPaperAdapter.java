/*
 * Runs a pager of paper questions. repeatLoadView takes a QuestionPaperView from the
 * QuestionPaperRecycleManager singleton, keyed by the position as a string. It routes that view's
 * submit, data-change and load-finish callbacks to one PaperAdapterListener and fills the view
 * from the bundle at that position, including any saved userData. recycleView returns the view to
 * the manager under the same key. The position helpers near the end look up whatever view the
 * manager holds for a position and forward one call to it, doing nothing when none is held.
 */
package com.garrora.xol.newclass.interact.ui.challenge.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.ui.question.paper.QuestionPaperRecycleManager;
import com.garrora.xol.newclass.interact.ui.question.view.GetUserDataCallBack;
import com.garrora.xol.newclass.interact.ui.question.view.QuestionPaperView;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.PaperQuestionBundle;

import java.util.List;

import org.json.JSONObject;

public class QuestionPaperAdapter extends BaseQuestionVPAdapter {
    private PaperAdapterListener paperAdapterListener;
    /**
     * Passed into every paper's parameters in repeatLoadView; it is fixed at construction and has
     * no setter.
     */
    protected boolean isDefaultSubmit=false;
    public QuestionPaperAdapter(List<BaseQuestionBundle> list, Context context, String submitText,boolean isDefaultSubmit) {
        super(list, context, submitText);
        this.isDefaultSubmit=isDefaultSubmit;
    }

    public interface PaperAdapterListener {
        void onSubmitClick(PaperQuestionBundle paperQuestionBundle);
        void onDataChange();
        void onLoadFinish(int position);
    }

    public void setQuestionPaperAdapterListener(PaperAdapterListener paperAdapterListener) {
        this.paperAdapterListener = paperAdapterListener;
    }

    public List<BaseQuestionBundle> getPaperData() {
        return mList;
    }

    @Override
    public Object repeatLoadView(ViewGroup container, int position) {
        // Logs the position being loaded, under the same module name that recycleView uses.
        AliyunLogManager.logger().addMainModule("QuestionGameAdapter")
                .addSubModule("instantiateItem").addObjContent(position).log();
        LogUtil.d("instantiateItem:" + position);
        String userData = "";
        // The key is the position as text, so position 3 becomes "3". recycleView and
        // getCurrentPaperView build the key the same way, and the lookups depend on all three
        // matching.
        final QuestionPaperView questionPaperView = QuestionPaperRecycleManager.getInstance().getPaper("" + position);
        // The listener is set on every load, so a reused view reports the position it was just
        // loaded for. The onLoadFinish callback passes along this captured position.
        questionPaperView.setPaperViewListener(new QuestionPaperView.PaperViewListener() {
            @Override
            public void onSubmit(PaperQuestionBundle questionBundle) {
                if (paperAdapterListener != null) {
                    paperAdapterListener.onSubmitClick(questionBundle);
                    // The web loading indicator is hidden only when a listener has taken the
                    // submit.
                    questionPaperView.hideWebLoading();
                }
            }

            @Override
            public void onDataChange() {
                if (paperAdapterListener != null) {
                    paperAdapterListener.onDataChange();
                }
            }

            @Override
            public void onLoadFinish() {
                if (paperAdapterListener != null) {
                    paperAdapterListener.onLoadFinish(position);
                }
            }
        });
        // Assumes the item at this position is a PaperQuestionBundle; any other subtype throws
        // ClassCastException here.
        PaperQuestionBundle paperQuestionBundle = (PaperQuestionBundle) mList.get(position);
        JSONObject jsonObject = paperQuestionBundle.getPaperAnswer();
        // If there is no saved answer, or it has no "userData" key, getString throws and the
        // exception is caught, so userData stays empty.
        if (jsonObject != null) {
            try {
                userData = jsonObject.getString("userData");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // setSingle is true only when the list holds exactly one paper. Analysis and submit
        // visibility come from flags on that bundle.
        questionPaperView.initPaperData(new QuestionPaperView.PaperParam.Builder().
                        setQuestionBundle(paperQuestionBundle).
                        setSingle(mList.size() == 1).
                        setAnalysis(paperQuestionBundle.isShowAnalysis).
                        setUserData(userData).
                        setIsShowSubmit(paperQuestionBundle.isShowCommit).
                        setSubmitText(submitText).
                        setIsDefaultSubmit(isDefaultSubmit).
                        create()
        );
        // The returned view is the object the pager later hands back to recycleView.
        container.addView(questionPaperView);
        return questionPaperView;
    }

    @Override
    public void recycleView(ViewGroup container, int position, Object object) {
        AliyunLogManager.logger().addMainModule("QuestionGameAdapter")
                .addSubModule("destroyItem").addObjContent(position).log();
        QuestionPaperView questionPaperView = (QuestionPaperView) object;
        // Returned to the manager before release and removal, under the key it was loaded with.
        QuestionPaperRecycleManager.getInstance().recyclePaper("" + position, questionPaperView);
        questionPaperView.release();
        LogUtil.d("destroyItem");
        container.removeView(questionPaperView);
    }

    @Override
    public void initViewPagerView() {
        if (mList==null) {
        }
    }

    /**
     * Returns null for a negative position, a null or empty list, or an item that is not a paper
     * bundle.
     */
    public PaperQuestionBundle getCurrentPaperData(int position) {
        if (position >= 0) {
            if (mList == null || mList.size() < 1) {
                return null;
            }
            BaseQuestionBundle baseQuestionBundle = mList.get(position);
            if (baseQuestionBundle instanceof PaperQuestionBundle) {
                return (PaperQuestionBundle) baseQuestionBundle;
            }
        }
        return null;
    }

    public void showPaperLoading(int position) {
        QuestionPaperView webView = getCurrentPaperView(position);
        if (webView == null) {
            return;
        }
        webView.showWebLoading();
    }

    public void resetPaper(int position) {
        QuestionPaperView webView = getCurrentPaperView(position);
        if (webView == null) {
            return;
        }
        webView.resetPaper();
    }

    public void reload(int position) {
        QuestionPaperView webView = getCurrentPaperView(position);
        if (webView == null) {
            return;
        }
        webView.reload();
    }

    public void hidePaperLoading(int position) {
        QuestionPaperView webView = getCurrentPaperView(position);
        if (webView == null) {
            return;
        }
        webView.hideWebLoading();
    }

    public void showPaperAnalysis(int position) {
        QuestionPaperView webView = getCurrentPaperView(position);
        if (webView == null) {
            return;
        }
        // Passes the bundle at the same position so the view can switch that paper into analysis.
        webView.setAnalysis(true, mList.get(position));
    }

    public void setPaperUserData(int position) {
        QuestionPaperView webView = getCurrentPaperView(position);
        if (webView == null) {
            return;
        }
        // Casts the item at this position to a paper bundle before handing it to the view.
        webView.setWebUserAnswerData((PaperQuestionBundle) mList.get(position));
    }

    public void processBtnStatus(boolean isClick, int position) {
        QuestionPaperView webView = getCurrentPaperView(position);
        if (webView == null) {
            return;
        }
        webView.processBtnStatus(isClick);
    }

    /**
     * The callback is never invoked when no view is held for the position.
     */
    public void getUserData(int position, GetUserDataCallBack getUserDataCallBack) {
        QuestionPaperView webView = getCurrentPaperView(position);
        if (webView == null) {
            return;
        }
        webView.getUserData(position, getUserDataCallBack);
    }

    /**
     * Returns the view the manager currently holds for this position, or null if that page is not
     * loaded.
     */
    private QuestionPaperView getCurrentPaperView(int position) {
        return QuestionPaperRecycleManager.getInstance().getCurrentPaper("" + position);
    }
}
