/*
 * A ViewPager adapter with one PaperQuestionView per bundle in mList. Views are cached by position
 * in viewArrayMap, so a page that is built again reuses its earlier view. Per-page actions (close
 * media, show analysis, fetch the user's answer) look their view up in that cache. getUserData
 * reads the answer JSON from the view, stores it in the PaperV1QuestionBundle, scores it with
 * judgeAnswer and hands the bundle to the caller's callback. Submit and load-finish events are
 * forwarded to PaperAdapterListener, and diagnostics go to LogUtil and to the Aliyun log with the
 * activity info from setAliInfo.
 */
package com.garrora.vod_play.interact.newquestion.adapter;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.garrora.vod_play.base.util.GsonUtils;
import com.garrora.vod_play.base.util.LogUtil;
import com.garrora.vod_play.interact.base.question.GetV1UserDataCallBack;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.PaperV1QuestionBundle;
import com.garrora.vod_play.interact.newquestion.paper.PaperV1WebViewData;
import com.garrora.vod_play.interact.newquestion.paperkit.PaperQuestionView;
import com.garrora.vod_play.interact.newquestion.paperkit.core.DataCallback;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaperQuestionAdapter extends PagerAdapter {

    private static final String TAG = "PaperQuestionAdapter";
    /**
     * Every element must be a PaperV1QuestionBundle, since instantiateItem and getUserData cast to
     * it and a ClassCastException results otherwise.
     */
    protected List<BaseQuestionBundle> mList;

    /**
     * Entries are added in instantiateItem and never removed, not even in destroyItem, so a view
     * outlives its page and is re-added when the page returns.
     */
    private final ArrayMap<Integer, PaperQuestionView> viewArrayMap = new ArrayMap<>();

    /**
     * Bundle of the page most recently instantiated, which, with the pager building neighbouring
     * pages too, need not be the visible one.
     */
    private PaperV1QuestionBundle mPaperQuestionBundle;

    private PaperAdapterListener paperAdapterListener;

    private String actId;
    private String actType;
    private String actVersion;

    public PaperQuestionAdapter(List<BaseQuestionBundle> leftQuestionBundleList) {
        this.mList = leftQuestionBundleList;
    }

    public void setQuestionPaperAdapterListener(PaperAdapterListener paperAdapterListener) {
        this.paperAdapterListener = paperAdapterListener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A page built again gets its cached view back, keeping whatever state it already held.
        PaperQuestionView paperQuestionView = viewArrayMap.get(position);
        if (paperQuestionView == null) {
            paperQuestionView = new PaperQuestionView(container.getContext());
            viewArrayMap.put(position, paperQuestionView);
        }

        // The listener is replaced on every instantiation. Both callbacks use the captured
        // position, so onSubmit ignores its own pos argument.
        paperQuestionView.setPaperViewListener(new PaperQuestionView.PaperViewListener() {
            @Override
            public void onSubmit(int pos) {
                LogUtil.d("qauser", "点击完成：" + position);
                if (paperAdapterListener != null) {
                    PaperV1QuestionBundle questionNewPaperBundle = (PaperV1QuestionBundle) mList.get(position);
                    paperAdapterListener.onSubmitClick(questionNewPaperBundle);
                }
            }

            @Override
            public void onLoadFinish() {
                LogUtil.d(TAG, "渲染完成：" + position);
                if (paperAdapterListener != null) {
                    paperAdapterListener.onLoadFinish(position);
                }
            }
        });
        // The listener is attached before setData, so any callback raised during setData already
        // reaches this adapter.
        mPaperQuestionBundle = (PaperV1QuestionBundle) mList.get(position);
        paperQuestionView.setData(mList.get(position), position);
        container.addView(paperQuestionView);
        return paperQuestionView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; the cached copy stays in viewArrayMap for reuse.
        container.removeView((View) object);
    }

    /**
     * Does nothing for a position whose view was never built.
     */
    public void toCloseMedia(int pos) {
        PaperQuestionView paperQuestionView = viewArrayMap.get(pos);
        if (paperQuestionView != null) {
            paperQuestionView.toCloseMedia();
        }
    }

    public void toShowAnalyze(int pos) {
        PaperQuestionView paperQuestionView = viewArrayMap.get(pos);
        if (paperQuestionView != null) {
            paperQuestionView.toShowAnalyze();
        }
    }

    /**
     * Asynchronous. dataCallBack runs only from onSuccess; on onError, or when no view exists for
     * pos, the caller is never called back.
     */
    public void getUserData(int pos, GetV1UserDataCallBack dataCallBack) {
        PaperQuestionView paperQuestionView = viewArrayMap.get(pos);
        if (paperQuestionView != null) {
            paperQuestionView.getUserAnswerData(new DataCallback() {
                @Override
                public void onSuccess(String data) {
                    PaperV1QuestionBundle bundle = (PaperV1QuestionBundle) mList.get(pos);
                    PaperV1QuestionBundle questionBundle = bundle;
                    aLiYunLog("getUserData", bundle.queId, "返回的元数据：" + data);
                    try {
                        LogUtil.e("当前项目ID", "返回的元数据：" + data);
                        // An empty reply or the literal text "null" clears the stored answer and
                        // skips judging, so isRight and score keep their earlier values.
                        if (TextUtils.isEmpty(data) || TextUtils.equals("null", data)) {
                            questionBundle.setPaperAnswer(null);
                        } else {
                            // If the text is not valid JSON, the constructor throws before
                            // setPaperAnswer, the old answer stays, and the catch only logs.
                            questionBundle.setPaperAnswer(new JSONObject(data));
                            judgeAnswer(questionBundle);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        aLiYunLog("getUserData", bundle.queId, "数据异常：" + e.toString());
                        LogUtil.e(TAG, "返回的元数据：" + e);
                    }
                    // Reached on every success path, including a parse failure, so the caller
                    // always receives the bundle in whatever state it ended in.
                    if (dataCallBack != null) {
                        LogUtil.e("当前项目ID", "pos1 = " + questionBundle.itemPosition + " /上次点击的POS=" + pos);
                        dataCallBack.userData(questionBundle, pos);
                    }
                    aLiYunLog("getUserData", bundle.queId, "端上处理完：" + questionBundle.toString());
                }

                @Override
                public void onError(String e) {
                    PaperV1QuestionBundle bundle = (PaperV1QuestionBundle) mList.get(pos);
                    aLiYunLog("getUserData", bundle.queId, "sdk 获取 数据异常：" + e);
                    LogUtil.e(TAG, "返回的元数据 ERROR："+e );
                }
            });
            return;
        }

    }

    /**
     * Reads only judgeData[0].judge, an array of ints (-2 unanswered, 1 right, else wrong), and
     * sets score and isRight. [1,1] gives 100 and true; [-2,-2] gives -1 and false; [1,-2,1] gives
     * 0 and false; [1,0] gives 0 and false; an empty judge array becomes 100 and then -1, ending
     * false. A missing or empty judgeData throws and lands in the catch, giving -1 and false.
     */
    private void judgeAnswer(PaperV1QuestionBundle bundle) {
        if (bundle != null && bundle.getPaperAnswer() != null) {

            try {
                JSONArray judgeDataArray = bundle.getPaperAnswer().getJSONArray("judgeData");
                boolean isAllLengthRight = judgeDataArray.length() >= 1;
                JSONArray minTypeArray = judgeDataArray.getJSONObject(0).getJSONArray("judge");
                if(minTypeArray.length() < 1) {
                    isAllLengthRight = false;
                }

                boolean isRightAll = true;
                int minNullNum = 0;
                int minRightNum = 0;
                // -2: not answered, 1: right, anything else: wrong
                for (int i = 0; i < minTypeArray.length(); i++) {
                    // Each element must come out as an Integer. A Long, Double or String throws
                    // ClassCastException, which the catch turns into score -1 and isRight false.
                    int judge = (int) minTypeArray.get(i);
                    if (judge == -2) {
                        minNullNum++;
                    } else if (judge == 1) {
                        minRightNum++;
                    } else {
                        isAllLengthRight = false;
                        bundle.userAnswerBundle.score = 0;
                        break;
                    }
                }

                // Checked after the loop; a break leaves minRightNum below the length, so any
                // wrong mark rules out 100.
                if (minRightNum == minTypeArray.length()) {
                    bundle.userAnswerBundle.score = 100;
                }

                if (minNullNum == minTypeArray.length()) {
                    bundle.userAnswerBundle.score = -1;
                    isAllLengthRight = false;
                }

                // With no wrong marks but some blanks, as in [1,-2], the score is forced to 0.
                if (isAllLengthRight) {
                    if (minNullNum > 0) {
                        isRightAll = false;
                        bundle.userAnswerBundle.score = 0;
                    }
                } else {
                    isRightAll = false;
                }

                bundle.isRight = isRightAll;

            } catch (Exception e) {
                e.printStackTrace();
                bundle.isRight = false;
                bundle.userAnswerBundle.score = -1;
                aLiYunLog("getUserData", bundle.queId, "数据异常：" + e);
            }

        }
    }


    /**
     * Parses a web-view reply and, when its first rootId differs from mPaperQuestionBundle.rootId,
     * returns the list bundle whose queId equals that rootId. Otherwise, or with no match, it
     * returns mPaperQuestionBundle, which needs instantiateItem to have run at least once.
     */
    private PaperV1QuestionBundle getPaperNewQuestionBundle(String data) {
        PaperV1QuestionBundle v1QuestionBundle = null;
        PaperV1WebViewData viewData = GsonUtils.parseJsonWithGson(data, PaperV1WebViewData.class);
        if (viewData != null && viewData.userDataList != null && !viewData.userDataList.isEmpty()) {
            String tempRootId = viewData.userDataList.get(0).getRootId();
            if (!TextUtils.equals(tempRootId, mPaperQuestionBundle.rootId) && !mList.isEmpty()) {
                for (BaseQuestionBundle questionBundle : mList) {
                    if (TextUtils.equals(questionBundle.queId, tempRootId)) {
                        v1QuestionBundle = (PaperV1QuestionBundle) questionBundle;
                        break;
                    }
                }
            }
        }
        if (v1QuestionBundle == null) {
            return mPaperQuestionBundle;
        }
        return v1QuestionBundle;
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes every notifyDataSetChanged destroy and rebuild all pages; the rebuilt pages get
        // their cached views back from viewArrayMap.
        return POSITION_NONE;
    }

    /**
     * Builds a new record for each call; actId, actType and actVersion stay null until setAliInfo
     * runs.
     */
    private void aLiYunLog(String method, String ytkId, String msg) {
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = "PaperQuestionAdapter";
        aliyunLogModel.subModule = method;
        aliyunLogModel.content = msg;
        aliyunLogModel.actId = actId;
        aliyunLogModel.actType = actType;
        aliyunLogModel.actVersion = actVersion;
        aliyunLogModel.queId = ytkId;
        AliyunLogManager.log(aliyunLogModel);
    }

    public interface PaperAdapterListener {
        void onSubmitClick(PaperV1QuestionBundle questionNewPaperBundle);

        void onLoadFinish(int postion);
    }

    /**
     * Affects only records logged after this call.
     */
    public void setAliInfo(String actId, String actType, String actVersion) {
        this.actId = actId;
        this.actType = actType;
        this.actVersion = actVersion;
    }
}
