/*
 * Keeps per-interaction lattice pen state in an act map taken from LatticePenActDataManger, kept
 * in step with answer history, check status and correction results. initData builds or reuses a
 * LatticePenActModel, filling its question bundles and restoring answers from the record stored by
 * saveActAnswer, so saveActAnswer must run first for answers to appear. dealActCheckData and the
 * two upDataActMap overloads update check and submit flags as events arrive. Corrections for an
 * act whose questions are not built yet are parked in checkQueBundles and applied by the next
 * initData. Unless they return early, dealActCheckData and the correction overload then notify
 * PomeloVodPenSubject observers.
 */
package com.garrora.xol.online.playback.interact.latticepen.model.logic;

import android.text.TextUtils;

import com.garrora.vod_play.base.model.LatticePenActDataManger;
import com.garrora.vod_play.base.model.LatticePenActModel;
import com.garrora.vod_play.base.util.ClassLogUtil;
import com.garrora.vod_play.base.util.GsonUtils;
import com.garrora.vod_play.base.util.LogUtil;
import com.garrora.vod_play.base.util.PomeloVodPenSubject;
import com.garrora.vod_play.interact.base.model.InteractModel;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.PaperV1QuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.QuestionPicItem;
import com.garrora.vod_play.interact.base.question.bundle.UserAnswerBundle;
import com.garrora.vod_play.interact.base.question.utils.GetQuestionListLogic;
import com.garrora.xol.online.playback.common.ai.model.LatticePenAnswerBean;
import com.garrora.xol.online.playback.common.ai.model.LatticePenCheckBean;
import com.garrora.xol.online.playback.common.ai.model.SubjectiveReplyBean;
import com.garrora.xol.online.playback.interact.latticepen.model.AnswerUserDataPicBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 互动题目 数据缓存控制类  （点阵笔）
 */
public class InteractV1DataManger {

    /**
     * Created lazily by getInstance with double-checked locking; volatile makes the fully built
     * object visible to other threads that read it.
     */
    private static volatile InteractV1DataManger instance;
    /**
     * Taken from LatticePenActDataManger once at construction and keyed by interaction id; the
     * models stored here are what the other methods read and change.
     */
    private HashMap<String, LatticePenActModel> actMap  = null;
    /**
     * Answer history set by saveActAnswer and read by initData through getActBean; while it is
     * null, no answers are restored.
     */
    private LatticePenAnswerBean latticePenAnswerBean;//互动答案

    private InteractV1DataManger() {
        // The map is captured only here, so after release a new instance from getInstance reads it
        // again.
        actMap = LatticePenActDataManger.getInstance().getActMap();
    }


    /**
     * 初始化 互动数据
     */
    public  LatticePenActModel initData(InteractModel  actModel){
        // A null input returns null without touching the map.
        if (actModel == null)return null;
        //内存中缓存了该 题目进去
        LatticePenActModel cacheModel = null;
        // A cached model that already has questions is returned unchanged, so later saved answers
        // or parked corrections are not applied to it. A cached model with no questions is rebuilt
        // in place and keeps its flags and parked corrections.
        if (actMap.containsKey(actModel.getActId())){
            cacheModel = actMap.get(actModel.getActId());
            //题目信息不为空 直接返回 无需重构建
            if (cacheModel.questionBundles!=null &&cacheModel.questionBundles.size()>0){
                return actMap.get(actModel.getActId());
            }
        }else {
            // New models start in CHECK_INIT and are put into the map only at the end of this
            // method.
            cacheModel=new LatticePenActModel();
            cacheModel.actId = actModel.getActId();
            cacheModel.checkState =  LatticePenActModel.CheckState.CHECK_INIT;
        }

        //初始化题目基础数据
        cacheModel.questionBundles =
                GetQuestionListLogic.getQuestionsList(
                        actModel.getTemplateMapInfo(),
                        actModel.getQuestionIds(),
                        actModel.getVersion());

        // The question list has just been rebuilt from the template map, question ids and version;
        // the answer record for this act is now found by interaction id. currentAnswerIndex
        // becomes the position of currentQueId in that list, or 0 if the id is absent, so a match
        // on the third bundle gives 2.
        LatticePenAnswerBean.ActBean actBean = getActBean(actModel.getActId());
        if (actBean!=null ){
            //已经交卷
            cacheModel.isCommitAll = (actBean.commitAll == 1);
            //统计题目当前答题位置  //根据答题中断数据 获取当前答题位置
            cacheModel.currentAnswerIndex = getQueIndex(actBean.currentQueId,cacheModel.questionBundles);
            // Answers are restored only when the act has a non-empty answer list. Pending check
            // results left over are applied to all questions below.
            if (actBean.answerList!=null && actBean.answerList.size() >0){
                // Each bundle is matched to its answer by queId. An answered bundle gets a fresh
                // UserAnswerBundle, while an unanswered one takes a parked correction if there is
                // one.
                LatticePenAnswerBean.QuestionAnswer questionAnswer=null;
                for (BaseQuestionBundle paperQuestion : cacheModel.questionBundles) {

                    // The cast assumes GetQuestionListLogic returns PaperV1QuestionBundle items;
                    // any other bundle type throws ClassCastException.
                    PaperV1QuestionBundle questionBundle = (PaperV1QuestionBundle)paperQuestion ;
                    questionAnswer  = getQuestionAnswer(questionBundle.queId,actBean.answerList );
                    if (questionAnswer!=null){
                        //填充答题内容
                        questionBundle.userAnswerBundle = new UserAnswerBundle();
                        // Only a score of exactly 100 counts as right, so 99 leaves isRight false.
                        questionBundle.isRight = (questionAnswer.score == 100);
                        questionBundle.userAnswerBundle.score   =  questionAnswer.score;
                        questionBundle.userAnswerBundle.realScore =  questionAnswer.realScore;
                        try {
                            if(questionAnswer.newAnswer != null){
                                // newAnswer is read as a JSON object for setPaperAnswer and, for
                                // subjective questions, parsed again with Gson into
                                // AnswerUserDataPicBean.
                                JSONObject jsonObject = new JSONObject(questionAnswer.newAnswer.toString());
                                LogUtil.e("InteractV1DataManger 11="+questionAnswer.newAnswer.toString());
                                questionBundle.setPaperAnswer(jsonObject);
                                if (!questionBundle.isObjective()){
                                    AnswerUserDataPicBean   picBean = GsonUtils.parseJsonWithGson(questionAnswer.newAnswer.toString(), AnswerUserDataPicBean.class);
                                    // Only the first userData entry is read. Each of its strings
                                    // becomes a QuestionPicItem with an empty second argument, so
                                    // data holding two strings gives two items in the same order.
                                    if (picBean.userData!=null && picBean.userData.size()>0 && picBean.userData.get(0).data!=null && !picBean.userData.get(0).data.isEmpty()){
                                        questionBundle.picItemList = new ArrayList<>();
                                        for (int i = 0; i < picBean.userData.get(0).data.size(); i++) {
                                            QuestionPicItem item = new QuestionPicItem(picBean.userData.get(0).data.get(i),"");
                                            questionBundle.picItemList.add(item);
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed answer is logged and skipped; the scores already set
                            // stay, and the loop goes on with the next bundle.
                            e.printStackTrace();
                            LogUtil.e("JSON InteractV1DataManger 解析异常");
                        }
                    }else if (cacheModel.checkQueBundles!=null &&  cacheModel.checkQueBundles.size()>0){
                        //走批改 没有选中数据时、 要把批改后回传数据赋值到   初始化item
                        BaseQuestionBundle checkItem =  getIsRight(questionBundle.queId,cacheModel.checkQueBundles);
                        if (checkItem!=null){//判断按钮选中状态
                            questionBundle.isRight =  checkItem.isRight ;
                            cacheModel.checkQueBundles.remove(checkItem);
                        }
                    }

                }


            }

        }
        // Runs even when there was no answer record or answer list, so parked corrections reach a
        // freshly built question list. Corrections left over also override the isRight that
        // answered bundles got from their scores. Each applied entry is removed, and unmatched
        // entries stay parked.
        if (cacheModel.questionBundles!=null && cacheModel.checkQueBundles!=null && cacheModel.checkQueBundles.size()>0){
            for (BaseQuestionBundle questionBundle : cacheModel.questionBundles) {
                BaseQuestionBundle checkItem =  getIsRight(questionBundle.queId,cacheModel.checkQueBundles);
                if (checkItem!=null){
                    questionBundle.isRight =  checkItem.isRight ;
                    cacheModel.checkQueBundles.remove(checkItem);
                }
            }
        }
        // The model is stored under the act id whether it is new or rebuilt.
        actMap.put(actModel.getActId(),cacheModel);
        return  cacheModel;
    }




    /**
     * 试卷批改状态通知
     * @param checkBean
     */
    public void dealActCheckData(LatticePenCheckBean  checkBean){
        // Nothing changes and no observers are told when the bean or its paper list is null or
        // empty.
        if (checkBean == null ||  checkBean.paperInfo== null  || checkBean.paperInfo.size() == 0)return;
        LatticePenActModel actModel = null;
        for (LatticePenCheckBean.PaperInfoBean paperInfo : checkBean.paperInfo) {
            // An unknown interaction gets a bare model with no questions, which initData fills
            // later.
            if (actMap.containsKey(paperInfo.interactionId)){
                actModel =  actMap.get(paperInfo.interactionId);
            }else {
                actModel = new LatticePenActModel();
                actModel.actId = paperInfo.interactionId;
                actMap.put(paperInfo.interactionId,actModel);
            }
            // getCheckState maps 2 to finished, 1 to checking, -1 to no check and anything else to
            // init. Any non-zero status, including -1, marks the paper as submitted.
            actModel.checkState = getCheckState(paperInfo.paperStatus);
            actModel.isCommitAll = (paperInfo.paperStatus != 0);
            // isCheckState is true only when viewStatus is 1.
            actModel.isCheckState = (paperInfo.viewStatus == 1);
            // commitAllTime keeps the server timestamp as given. Observers are then notified once
            // for the whole batch, with a null argument.
            actModel.commitAllTime = paperInfo.timestamp;
        }

        //通知刷新
        PomeloVodPenSubject.getInstance().notifyObservers(null);
    }

    /**
     * 收到 互动管理 最后回传状态
     */
    public  void upDataActMap(String  actId){
        // An unknown act id is ignored. This overload does not notify observers.
        LatticePenActModel newModel = actMap.get(actId);
        if (newModel!=null){
            newModel.isCommitAll = true;
            // The submit time is the current time in milliseconds, stored as a decimal string.
            newModel.commitAllTime = System.currentTimeMillis()+"";
            // An act with any subjective question waits for checking in CHECK_ING, while an
            // all-objective act gets CHECK_NO.
            newModel.checkState =   isHaveSubjectiveItem(newModel.questionBundles)?
                    LatticePenActModel.CheckState.CHECK_ING:
                    LatticePenActModel.CheckState.CHECK_NO;
        }
    }

    /**
     * Returns true at the first bundle that is not objective; an empty list gives false.
     */
    private boolean isHaveSubjectiveItem(List<BaseQuestionBundle> paperQuestionBundles){
        for (BaseQuestionBundle paperQuestionBundle : paperQuestionBundles) {
            if (!paperQuestionBundle.isObjective()){
                return true;
            }
        }
        return  false;
    }

    /**
     * Status values not listed, for example 0 or 3, fall back to CHECK_INIT.
     */
    private LatticePenActModel.CheckState getCheckState(int paperStatus){
        LatticePenActModel.CheckState checkState  = LatticePenActModel.CheckState.CHECK_INIT;
        if (paperStatus == 2) {
            checkState  = LatticePenActModel.CheckState.CHECK_FINISH;
        } else if (paperStatus == 1) {
            checkState  = LatticePenActModel.CheckState.CHECK_ING;
        } else if (paperStatus == -1) {
            checkState  = LatticePenActModel.CheckState.CHECK_NO;
        }
        return  checkState;
    }

    /**
     * Replaces the whole answer record. Only later initData calls read it, and models that are
     * already built are not updated.
     */
    public void  saveActAnswer(LatticePenAnswerBean latticePenAnswerBean1){
        this.latticePenAnswerBean = latticePenAnswerBean1;
    }

    /**
     * Returns the first answer whose queId equals the given one; TextUtils.equals treats two nulls
     * as equal.
     */
    private LatticePenAnswerBean.QuestionAnswer getQuestionAnswer(String  queId ,List<LatticePenAnswerBean.QuestionAnswer> answerList ){
        for (LatticePenAnswerBean.QuestionAnswer questionAnswer1 : answerList) {
            if (TextUtils.equals(queId,questionAnswer1.queId)){
                return  questionAnswer1;
            }
        }
        return  null;
    }

    /**
     * Returns the index of the first bundle with the given queId. A null or empty list, or an id
     * that is not found, gives 0, so answering resumes at the first question.
     */
    private int getQueIndex(String  queId ,List<BaseQuestionBundle> questionBundles){
        if (questionBundles==null || questionBundles.size() == 0 )return 0;
        for (int i = 0; i < questionBundles.size(); i++) {
            if (TextUtils.equals(queId,questionBundles.get(i).queId)){
                return  i;
            }
        }
        return  0;
    }

    /**
     * Returns the first parked correction with a matching queId, or null.
     */
    private BaseQuestionBundle   getIsRight( String queId , List<BaseQuestionBundle>  checkQueBundles){
        for (BaseQuestionBundle checkInfoUi : checkQueBundles) {
            if (TextUtils.equals(checkInfoUi.queId,queId)){
                return  checkInfoUi;
            }

        }
        return  null;
    }

    /**
     * Scans the saved answer record in order and returns the first entry for the act; a null
     * record or an empty list gives null.
     */
    private LatticePenAnswerBean.ActBean getActBean(String  actId ){
        if (latticePenAnswerBean!=null && latticePenAnswerBean.list!=null && latticePenAnswerBean.list.size()!=0 ){
            for (int i = 0; i < latticePenAnswerBean.list.size(); i++) {
                LatticePenAnswerBean.ActBean actBean = latticePenAnswerBean.list.get(i);
                if (TextUtils.equals(actId,actBean.interactionId)){
                    return  actBean;
                }
            }
        }
        return  null;
    }

    /**
     * 收到 服务器 批改数据
     * @param bean  数据
     */
    public void upDataActMap(SubjectiveReplyBean bean){

        // Replies without an interaction id are ignored, and nothing happens while the map is
        // empty; neither case notifies observers.
        if (bean == null || TextUtils.isEmpty(bean.interactionId)  || actMap.size() ==0 ){
            return;
        }


        //没有当前互动实体时只记录日志、仍然通知
        if (!actMap.containsKey(bean.interactionId)){
            // An unknown interaction is only logged, and observers are still notified below with
            // its id.
            ClassLogUtil.log("InteractV1DataManger","dotMatrixPen:","actMap.!containsKey"+bean.interactionId);
        }else {
            LatticePenActModel model = actMap.get(bean.interactionId);
            // A key that maps to null returns without notifying observers.
            if (model == null){
                //互动对象为空说明初始化也不成功
                return ;
            }
            //更新缓存信息
            model.isCheckState = false;
            // A correction reply always finishes checking and clears isCheckState, whatever the
            // reply holds.
            model.checkState =  LatticePenActModel.CheckState.CHECK_FINISH;
            //如果现阶段没有初始化 act.question对应关系 、 优先将结果放入临时缓存(或者意味着、当前学生没有进入过互动)
            if ( model.questionBundles==null || model.questionBundles.isEmpty()){
                // With no built questions the reply is parked for initData. The parked list is
                // created or cleared first, so only the latest reply is kept.
                if (   model.checkQueBundles== null ){
                    model.checkQueBundles =new ArrayList<>();
                }else {
                    model.checkQueBundles.clear();
                }
                //将批阅转化为 临时的 初始化数据
                for (int i = 0; bean.subjectives != null && i < bean.subjectives.size(); i++) {
                    BaseQuestionBundle baseQuestionBundle = new BaseQuestionBundle();
                    baseQuestionBundle.queId =  bean.subjectives.get(i).queId;
                    baseQuestionBundle.isRight =   "RIGHT".equals(bean.subjectives.get(i).replyStatus) ;
                    baseQuestionBundle.queType = bean.subjectives.get(i).queType;
                    model.checkQueBundles.add(baseQuestionBundle);
                }
            }else { //有答题内容、遍历直接给出答案
                //过滤为map
                Map<String , SubjectiveReplyBean.SubjectivesAnswerBean> replyMap = getReplyMap(bean.subjectives);
                // An empty reply list returns without notifying observers.
                if (replyMap == null || replyMap.size()<1){
                    return;
                }
                BaseQuestionBundle baseQuestionBundle;
                // Questions that are absent from the reply keep their current isRight, so a reply
                // covering one of three questions changes only that one.
                for (int i = 0; i < model.questionBundles.size(); i++) {
                    baseQuestionBundle = model.questionBundles.get(i);

                    if (replyMap.containsKey(baseQuestionBundle.queId)){
                        baseQuestionBundle.isRight = "RIGHT".equals(replyMap.get(baseQuestionBundle.queId).replyStatus);

                    }
                }
            }
        }

        //通知 互动管理 去更新
        PomeloVodPenSubject.getInstance().notifyObservers(bean.interactionId);
        // Observers receive the interaction id here, unlike the null argument sent by
        // dealActCheckData.
        LogUtil.e("isCheckState_update InteractV1DataManger="+bean.interactionId);

    }

    /**
     * Builds a map from queId to reply, in which the later entry wins for a repeated queId. A null
     * or empty list gives an empty map, never null.
     */
    private Map<String ,  SubjectiveReplyBean.SubjectivesAnswerBean> getReplyMap(List<SubjectiveReplyBean.SubjectivesAnswerBean> quesInfo){
        Map<String , SubjectiveReplyBean.SubjectivesAnswerBean> map = new HashMap<>();

        if (quesInfo == null || quesInfo .size() == 0)return map;

        for (int i = 0; i < quesInfo.size(); i++) {
             map.put(quesInfo.get(i).queId,quesInfo.get(i));
        }

        return map;

    }


    /**
     * Clears the act data held by LatticePenActDataManger and drops the singleton, so the next
     * getInstance builds a new manager that reads the act map again; the saved answer record is
     * dropped along with the old instance.
     */
    public void release(){
        LatticePenActDataManger.getInstance().clear();
        instance = null;
    }

    /**
     * The unsynchronized check skips the lock once the instance exists, and the second check
     * inside the lock stops two threads from both creating one.
     */
    public static  InteractV1DataManger getInstance() {
        if (instance == null) {
            synchronized (InteractV1DataManger.class) {
                if (InteractV1DataManger.instance == null) {
                    InteractV1DataManger.instance = new InteractV1DataManger();
                }
            }
        }
        return instance;
    }
}
