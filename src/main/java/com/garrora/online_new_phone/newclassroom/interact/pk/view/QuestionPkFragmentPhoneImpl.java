/*
 * Phone layout for the PK question game. Its interaction events are forwarded to a single
 * PKSmallPhoneView found in initView, and the view's answer and rival callbacks are passed back to
 * the view model. View model live data drives judge results and the six revert cases. Most steps
 * also write a JSON record through aLiYunLog or AliyunLogManager. initView must run before the
 * other methods, because they all dereference mPkView.
 */
package com.garrora.online_new_phone.newclassroom.interact.pk.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneSmallFragmentQuestionGameBinding;
import com.garrora.online_new_phone.newclassroom.interact.pk.view.subview.PKSmallPhoneView;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.questionpk.view.AbstractQuestionPkFragment;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.QuestionBean;
import com.garrora.xol.newclass.interact.questionpk.vm.QuestionPkVM;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionPkFragmentPhoneImpl extends AbstractQuestionPkFragment<OnlineXolscPhoneSmallFragmentQuestionGameBinding> {

    private PKSmallPhoneView mPkView;

    /**
     * A failure in start is caught and logged with its message and stack trace, so the fragment
     * carries on. The view is made visible only if start succeeds.
     */
    @Override
    protected void openQuestionPkView(Map data, List<BaseQuestionBundle> questionBundlesList) {
        try {
            mPkView.start(data, questionBundlesList);
            mPkView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            LogUtil.d("mPkView.start error", e.getMessage());
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("mPkView.start error msg", e.getMessage());
                jsonObject.put("mPkView.start error trace", Arrays.toString(e.getStackTrace()));
                aLiYunLog("openQuestionGameView", jsonObject.toString());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
        // The input map, list and list size are logged whether or not start succeeded. A null data
        // or list throws here, and the broad catch absorbs it.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("map", data.toString());
            jsonObject.put("list", Arrays.toString(questionBundlesList.toArray()));
            jsonObject.put("list.size", questionBundlesList.size());
            aLiYunLog("openQuestionGameView", jsonObject.toString());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    @Override
    protected void initView() {
        mRootView = binding.getRoot();
        mPkView = mRootView.findViewById(R.id.pk_view);
        setPkViewCallBack();
        mRootView.setOnClickListener(v -> MethodAgent.onViewClicked(v));
    }

    /**
     * Each callback forwards to the view model first and logs afterwards. closePkView hides the
     * root view and removes this fragment.
     */
    private void setPkViewCallBack() {
        mPkView.setCallBack(new PKSmallPhoneView.OnCommitCallBack() {
            @Override
            public void getPkRivalMsg(String rivalId) {
                viewModel.getPkRivalMsg(rivalId);
                AliyunLogManager.logger().addMainModule("QuestionGameFragment").addSubModule("getPkRivalMsg").addObjContent(rivalId).log();

            }

            @Override
            public void commitMyAnwserInfo(BaseQuestionBundle questionBundle, int id, String actId, String actTmpId) {
                viewModel.commit(questionBundle, id, actId, actTmpId);
                AliyunLogManager.logger().addMainModule("QuestionGameFragment").addSubModule("commitMyAnwserInfo").addObjContent("questionBundle", questionBundle)
                        .addObjContent("actId", actId).addObjContent("actTempId", actTmpId).log();
            }

            @Override
            public void commitMyAnwserInfoAll(QuestionBean mQuestionBean, int id, String actId, String actTmpId) {
                viewModel.commitAll(mQuestionBean, id, actId, actTmpId);
                AliyunLogManager.logger().addMainModule("QuestionGameFragment").addSubModule("commitMyAnwserInfoAll").addObjContent("mQuestionBean", mQuestionBean)
                        .addObjContent("index", id).addObjContent("actId", actId).addObjContent("actTempId", actTmpId).log();
            }

            @Override
            public void closePkView() {
                mRootView.setVisibility(View.GONE);
                removeFragment();
                AliyunLogManager.logger().addMainModule("QuestionGameFragment").addSubModule("closePkView").addObjContent("").log();
            }
        });
    }

    @Override
    protected void stop(InteractModel interactModel) {
        mPkView.stop();
    }
    @Override
    protected void finish(InteractModel interactModel) {
        mPkView.finishView();
    }
    /**
     * Clearing does the same view teardown as finishing.
     */
    @Override
    protected void clear(InteractModel interactModel) {
        mPkView.finishView();
    }

    /**
     * Only the "PK" command shows the root and PK views and passes the data to receiveRivalMsg;
     * other commands are ignored. A command value that is not a String fails the cast.
     */
    @Override
    protected void pre(InteractModel interactModel) {
        Map data = interactModel.getData();
        String command = (String) data.get("command");
        if ("PK".equals(command)) {
            mRootView.setVisibility(View.VISIBLE);
            mPkView.setVisibility(View.VISIBLE);
            mPkView.receiveRivalMsg(interactModel.getData());
        }
    }

    @Override
    public void closeFragmentEvent() {
        super.closeFragmentEvent();
        mPkView.closeFragmentEvent();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPkView.handleLifecycleStop();
    }

    /**
     * The base observers are registered first. Each observer here is bound to this fragment's
     * lifecycle.
     */
    @Override
    protected void initLiveData() {
        super.initLiveData();
        viewModel.getHadJudgedAnswerLivaData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean judged) {
                mPkView.hadJudgedAnswer(judged);
                // The judged value is passed to the view, while the log entry records only the
                // event name.
                aLiYunLog("hadJudgedAnswer", "");
            }
        });

        viewModel.getJudgePkSubmitAnswerStatusLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean judged) {
                mPkView.judgePkSubmitAnswerStatus(judged);
                aLiYunLog("judgePkSubmitAnswerStatus", judged + "");
            }
        });

        // A null model is ignored. Otherwise the view's lifecycle-stop handling runs before any
        // revert, and the type code then picks the view's revert method. Unknown types do nothing
        // after that stop.
        viewModel.getPkRevertModelLiveData().observe(this, new Observer<QuestionPkVM.PkRevertModel>() {
            @Override
            public void onChanged(QuestionPkVM.PkRevertModel pkRevertModel) {
                if (pkRevertModel == null) {
                    return;
                }
                mPkView.handleLifecycleStop();
                JSONObject jsonObject = null;
                switch (pkRevertModel.type){
                    // Type 1 restarts the view from the saved map and question bundles, passes my
                    // status to revertShowTrack, and logs both inputs.
                    case 1:
                        mPkView.revertStart(pkRevertModel.revertMap,pkRevertModel.mQuestionBean.mQuestionBundlesList,pkRevertModel.myStatusBean);
                        revertShowTrack(pkRevertModel.myStatusBean);
                        try {
                            jsonObject = new JSONObject();
                            jsonObject.put("bodyMessage",pkRevertModel.revertMap.toString());
                            jsonObject.put("questionBundles",pkRevertModel.mQuestionBean.mQuestionBundlesList.toString());
                            aLiYunLog("revertPkStart", jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    // Types 2 and 3 restore the stopped or finished state without changing
                    // visibility or logging.
                    case 2:
                        mPkView.revertPkStop(pkRevertModel.myStatusBean,pkRevertModel.mRivalStatusBean,pkRevertModel.mQuestionBean);
                        break;
                    case 3:
                        mPkView.revertPkFinish();
                        break;
                    // Types 4 and 5 make the PK view visible before restoring the answer result or
                    // the answering status.
                    case 4:
                        mPkView.setVisibility(View.VISIBLE);
                        mPkView.revertPkAnswerResult(pkRevertModel.myStatusBean,pkRevertModel.mRivalStatusBean,pkRevertModel.mQuestionBean);
                        revertShowTrack(pkRevertModel.myStatusBean);
                        break;
                    case 5:
                        mPkView.setVisibility(View.VISIBLE);
                        mPkView.revertPkAnsweringStatus(pkRevertModel.myStatusBean,pkRevertModel.mQuestionBean,pkRevertModel.mRivalStatusBean);
                        revertShowTrack(pkRevertModel.myStatusBean);
                        try {
                            jsonObject = new JSONObject();
                            jsonObject.put("myStatusBean",pkRevertModel.myStatusBean.toString());
                            jsonObject.put("questionBean",pkRevertModel.mQuestionBean.toString());
                            jsonObject.put("rivalStatusBean",pkRevertModel.mRivalStatusBean.toString());
                            aLiYunLog("revertPkAnsweringStatus", jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    // Type 6 also shows the root view, because the restored rival-message state
                    // needs the whole fragment visible.
                    case 6:
                        mRootView.setVisibility(View.VISIBLE);
                        mPkView.setVisibility(View.VISIBLE);
                        mPkView.revertReceiveRivalMsg(pkRevertModel.myStatusBean,pkRevertModel.mQuestionBean,pkRevertModel.mRivalStatusBean);
                        revertShowTrack(pkRevertModel.myStatusBean);
                        try {
                            jsonObject = new JSONObject();
                            jsonObject.put("myStatusBean",pkRevertModel.myStatusBean.toString());
                            jsonObject.put("questionBean",pkRevertModel.mQuestionBean.toString());
                            jsonObject.put("rivalStatusBean",pkRevertModel.mRivalStatusBean.toString());
                            aLiYunLog("revertPkReceiveRivalMsg", jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                        default:
                            break;
                }
            }
        });
    }

    /**
     * Rival answer data from the interaction is passed straight to the view.
     */
    @Override
    protected void answer(InteractModel interactModel) {
        mPkView.updateRivalStatus(interactModel.getData());
    }

    /**
     * The count n from the base class is passed to the view as the answer time.
     */
    @Override
    protected void normal(int n) {
        mPkView.updateAnswerTime(n);
    }


    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_small_fragment_question_game;
    }

    /**
     * Inflates the binding without attaching it to a parent.
     */
    @Override
    protected OnlineXolscPhoneSmallFragmentQuestionGameBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return OnlineXolscPhoneSmallFragmentQuestionGameBinding.inflate(inflater);
    }

}
