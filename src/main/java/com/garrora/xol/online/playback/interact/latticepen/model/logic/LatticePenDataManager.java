/*
 * Keeps per-activity state for lattice-pen paper exercises, held as LatticePenActModel entries
 * keyed by activity id, along with paper records keyed the same way. Server data enters through
 * dealPdfData (paper names), saveActAnswer (saved answers) and dealActCheckData or the two
 * upDataActMap overloads (commit and check states). initData parses an activity's questions and
 * merges in saved answers and any stashed verdicts. For a new model to get its paper name and
 * saved answers, dealPdfData and saveActAnswer must run before the model is created. Check-state
 * changes are announced through PomeloVodPenSubject, and release empties both maps and resets the
 * singleton.
 */
package com.garrora.xol.online.playback.interact.latticepen.model.logic;

import android.text.TextUtils;

import com.garrora.vod_play.base.model.LatticePenActDataManger;
import com.garrora.vod_play.base.model.LatticePenActModel;
import com.garrora.vod_play.base.util.ClassLogUtil;
import com.garrora.vod_play.base.util.GsonUtils;
import com.garrora.vod_play.base.util.PomeloVodPenSubject;
import com.garrora.vod_play.interact.base.model.InteractModel;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.PaperNewQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.UserAnswerBundle;
import com.garrora.vod_play.interact.base.question.utils.GetQuestionListLogic;
import com.garrora.xol.online.incentive.newclass.ranklist.incentivemanager.IncentiveStrategiesSmallClassManager;
import com.garrora.xol.online.playback.common.ai.model.LatticePenAnswerBean;
import com.garrora.xol.online.playback.common.ai.model.LatticePenCheckBean;
import com.garrora.xol.online.playback.common.ai.model.SubjectiveReplyBean;
import com.garrora.xol.online.playback.interact.latticepen.model.PdfAndQueModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LatticePenDataManager{

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * manager to another thread.
     */
    private static volatile LatticePenDataManager instance;
    /**
     * Taken from LatticePenActDataManger at construction; every model this class creates or
     * updates goes into this map, and release nulls it.
     */
    private HashMap<String, LatticePenActModel> actMap = null;
    /**
     * Paper records from dealPdfData, read only by getPaperName to fill actName when a model is
     * first created.
     */
    private HashMap<String, PdfAndQueModel> pdfMap = null;
    /**
     * Latest saved answers from saveActAnswer; initData reads them through getActBean and nothing
     * here clears them.
     */
    private LatticePenAnswerBean latticePenAnswerBean;

    
    /**
     * Private so the only way in is getInstance.
     */
    private LatticePenDataManager() {
        actMap = LatticePenActDataManger.getInstance().getActMap();
        pdfMap = new HashMap<>();
    }


    /**
     * An activity with no model counts as not committed.
     */
    private boolean getIsCommitFromActId(String actId) {
        LatticePenActModel model = actMap.get(actId);
        if(model != null) {
            return model.isCommitAll;
        }
        return false;
    }



    /**
     * Uses the third comma field only when the code has at least four fields, turns every 'B' into
     * '0' and parses it, so leading zeros drop: "a,b,B012,c" gives "0012", then 12, then "12".
     * Empty or shorter codes give "". Non-digit text in that field makes Integer.valueOf throw
     * NumberFormatException.
     */
    private String getBookIdFromWriteCode(String writeCode) {
        String bookId = "";
        if (!TextUtils.isEmpty(writeCode)){
            String[] writeCodeString = writeCode.split(",");
            if (writeCodeString.length>3){
                String  bookIdString = writeCodeString[2].replace('B','0');
                bookId = bookId + Integer.valueOf(bookIdString);
            }
        }
        return bookId;
    }

    /**
     * 根据 queId 判断该题是否已作答
     * @param questionList
     * @param queId
     * @return
     */
    private boolean getIsAnswerByQueId(List<BaseQuestionBundle> questionList, String queId) {
        // Null or empty lists, and ids with no match, count as unanswered; with duplicate ids the
        // first bundle decides.
        if (questionList == null || questionList.size() == 0) {
            return false;
        }

        for (BaseQuestionBundle bundle : questionList) {
            if (TextUtils.equals(bundle.queId, queId)) {
                return bundle.isAnswer();
            }
        }

        return false;
    }

    /**
     * Returns "" for a null or empty list or an unknown id, never null from this method itself.
     */
    private String getQueTypeByQueId(List<BaseQuestionBundle> questionList, String queId) {
        if (questionList == null || questionList.size() == 0) {
            return "";
        }

        for(BaseQuestionBundle bundle : questionList) {
            if (TextUtils.equals(bundle.queId, queId)) {
                return bundle.queType;
            }
        }
        return "";
    }


    /**
     * True only for a known, non-null model that is fully committed and still in CHECK_ING;
     * anything else gives false.
     */
    public boolean isShowSubjectiveTagView(String actId) {
        boolean isObjectiveQue = false;
        if (actMap != null && actMap.containsKey(actId)) {
            LatticePenActModel actModel = actMap.get(actId);
            if (actModel == null) {
                return false;
            }
            if (actModel.isCommitAll && actModel.checkState == LatticePenActModel.CheckState.CHECK_ING) {
                isObjectiveQue = true;
            }
        }
        return isObjectiveQue;
    }


    /**
     * 解析获取pdf协议数据
     * 1：首先判断条件，学案 pdf 操作的 act id
     * 2：本节课中多个 pdf ， 对应的多套习题
     * @param responseString
     */
    public void dealPdfData(String responseString) {
        // Entries with an empty actId are skipped, and a later entry with the same actId replaces
        // an earlier one.
        List<PdfAndQueModel> pdfList = GsonUtils.parseJsonArrayWithGson(responseString, PdfAndQueModel.class);
        if (pdfList == null || pdfList.size()==0){
            return;
        }
        for (PdfAndQueModel pdfauthor : pdfList){
            if (pdfMap!=null&&!TextUtils.isEmpty(pdfauthor.actId)){
                pdfMap.put(pdfauthor.actId,pdfauthor);
            }
        }
    }


    /**
     * 创建对应act id ， 和 对应习题集合 ，并添加到对应的集合中
     */
    public LatticePenActModel initData(InteractModel interactModel) {
        // A model that already has parsed questions is returned as is. A model with no questions
        // yet, such as one made by dealActCheckData, is reused and completed. An unknown id gets a
        // fresh CHECK_INIT model.
        LatticePenActModel curentActModel;

        if (interactModel == null) {
            return null;
        }

        //首先判断是否包含对应 Act id  且 已经解析好题目集合
        if (actMap.containsKey(interactModel.getActId())) {
            curentActModel = actMap.get(interactModel.getActId());
            List<BaseQuestionBundle> questionLists = curentActModel.questionBundles;
            if (questionLists != null && questionLists.size() > 0) {
                return actMap.get(interactModel.getActId());
            }
        } else {
            // actName stays "" unless dealPdfData has already stored a record for this id.
            curentActModel = new LatticePenActModel();
            curentActModel.actId = interactModel.getActId();
            curentActModel.actName = getPaperName(curentActModel.actId);

            curentActModel.checkState = LatticePenActModel.CheckState.CHECK_INIT;
        }

        //需要解析模板数据
        List<BaseQuestionBundle> questions = GetQuestionListLogic.getQuestionsList(interactModel.getTemplateMapInfo(), interactModel.getQuestionIds(),interactModel.getVersion());
        curentActModel.questionBundles = questions;

        // Saved answers are matched on interactionId, so nothing is merged unless saveActAnswer
        // ran first.
        LatticePenAnswerBean.ActBean data =  getActBean(interactModel.getActId());
        if (data != null) {

            // Only commitAll == 1 means committed; 0 or any other value leaves it false.
            curentActModel.isCommitAll = (data.commitAll == 1? true : false);
            // An unknown or missing current question id falls back to index 0, the first question.
            curentActModel.currentAnswerIndex = getQueIndex(data.currentQueId, curentActModel.questionBundles);

            List<LatticePenAnswerBean.QuestionAnswer> answerList = data.answerList;
            if (answerList != null && answerList.size() > 0) {
                for (BaseQuestionBundle baseQuestion : curentActModel.questionBundles) {
                    LatticePenAnswerBean.QuestionAnswer qAnswer = getQuestionAnswer(baseQuestion.queId, answerList);
                    if (qAnswer != null) {
                        baseQuestion.userAnswerBundle = new UserAnswerBundle();
                        // Correct only at a score of exactly 100; a score of 80 sets isRight to
                        // false, while score and realScore are still kept.
                        baseQuestion.isRight = (qAnswer.score == 100? true : false);
                        baseQuestion.userAnswerBundle.score = qAnswer.score;
                        baseQuestion.userAnswerBundle.realScore = qAnswer.realScore;



                        // Builds {"userData":{"data":answer,"isAnwserData":true|false}}; the flag
                        // is false when the saved answer text is empty.
                        JSONObject  answerJsonObject = new JSONObject();
                        JSONObject userDataJsonObject = new JSONObject();
                        try {
                            userDataJsonObject.put("data", qAnswer.answer);
                            userDataJsonObject.put("isAnwserData", !TextUtils.isEmpty(qAnswer.answer));

                            answerJsonObject.put("userData", userDataJsonObject);
                        } catch (JSONException e){
                            e.printStackTrace();
                        }

                        ((PaperNewQuestionBundle)baseQuestion).setPaperAnswer(answerJsonObject);
                    } else {
                        // Verdicts stashed by upDataActMap(SubjectiveReplyBean) while questions
                        // were not yet parsed are applied here and removed, so each is used once.
                        // Any left are applied to all questions after the saved answers.
                        // This is reached only when the saved act has a non-empty answer list and
                        // this question has no saved answer.
                        if (curentActModel.checkQueBundles != null && curentActModel.checkQueBundles.size() >0 ) {
                            BaseQuestionBundle baseQue = getIsRight(baseQuestion.queId, curentActModel.checkQueBundles);
                            if (baseQue != null) {
                                baseQuestion.isRight = baseQue.isRight;
                                curentActModel.checkQueBundles.remove(baseQue);
                            }
                        }
                    }
                }
            }

        }

        // This pass runs even when there are no saved answers, and it can overwrite an isRight
        // that was just set from a saved score.
        if (questions != null && curentActModel.checkQueBundles != null && curentActModel.checkQueBundles.size() > 0) {
            for (BaseQuestionBundle baseQuestion : questions) {
                BaseQuestionBundle baseQue = getIsRight(baseQuestion.queId, curentActModel.checkQueBundles);
                if (baseQue != null) {
                    baseQuestion.isRight = baseQue.isRight;
                    curentActModel.checkQueBundles.remove(baseQue);
                }
            }
        }

        // Stores the model under the activity id, adding it or replacing the entry already there.
        actMap.put(interactModel.getActId(), curentActModel);

        return curentActModel;
    }


    /**
     * Returns the first stashed verdict with this queId, or null; removing the match afterwards is
     * up to the caller.
     */
    private BaseQuestionBundle getIsRight(String queId, List<BaseQuestionBundle> checkQueBundles) {
        for (BaseQuestionBundle baseQue : checkQueBundles) {
            if (TextUtils.equals(baseQue.queId, queId)) {
                return baseQue;
            }
        }
        return null;
    }

    private LatticePenAnswerBean.QuestionAnswer getQuestionAnswer(String queId, List<LatticePenAnswerBean.QuestionAnswer> answerList ) {

        for (LatticePenAnswerBean.QuestionAnswer answer : answerList) {
            if (TextUtils.equals(queId, answer.queId)) {
                return answer;
            }
        }
        return null;
    }

    /**
     * Returns null when no answers were saved, the list is empty, or no entry's interactionId
     * matches.
     */
    private LatticePenAnswerBean.ActBean getActBean(String interactId) {
        if (latticePenAnswerBean == null || latticePenAnswerBean.list == null || latticePenAnswerBean.list.size() == 0) {
            return null;
        }
        for (int i = 0; i < latticePenAnswerBean.list.size(); i++) {
            LatticePenAnswerBean.ActBean data = latticePenAnswerBean.list.get(i);
            if (TextUtils.equals(interactId, data.interactionId)) {
                return data;
            }
        }
        return null;
    }

    /**
     * Returns 0 both for a null or empty list and for an id that is not found, so callers can't
     * tell these cases from a real first question.
     */
    private int getQueIndex(String queId, List<BaseQuestionBundle> questionBundles) {
        if (questionBundles == null || questionBundles.size() == 0) {
            return 0;
        }

        for (int i = 0; i < questionBundles.size(); i++) {
            if (TextUtils.equals(queId, questionBundles.get(i).queId)) {
                return i;
            }
        }

        return 0;
    }

    /**
     *保存做题答案
     * @param latticePenAnswerBean
     */
    public void saveActAnswer(LatticePenAnswerBean latticePenAnswerBean) {
        // Replaces any earlier answers; it changes no existing model, and only later initData
        // calls read the new data.
        this.latticePenAnswerBean = latticePenAnswerBean;
    }


    /**
     * 根据提交预览返回的数据保存提交预览报告 ，或 更新事件状态
     * @param latticePenCheckBean
     */
    public void dealActCheckData(LatticePenCheckBean latticePenCheckBean) {
        // A null bean or an empty paperInfo list returns without notifying observers.
        if (latticePenCheckBean == null ||latticePenCheckBean.paperInfo == null ||latticePenCheckBean.paperInfo.size() == 0) {
            return;
        }

        for (LatticePenCheckBean.PaperInfoBean infoBean : latticePenCheckBean.paperInfo) {
            LatticePenActModel model;

            // Ids not seen before get a model with no questions; a later initData fills it in.
            if (actMap.containsKey(infoBean.interactionId)) {
                model = actMap.get(infoBean.interactionId);
            } else {
                model = new LatticePenActModel();
                model.actId = infoBean.interactionId;
                model.actName = getPaperName(model.actId);
                actMap.put(infoBean.interactionId,model);
            }
            model.checkState = getCheckState(infoBean.paperStatus);
            // Any non-zero status, including -1, counts as committed; for example status 2 gives
            // committed with CHECK_FINISH.
            model.isCommitAll = (infoBean.paperStatus != 0 ? true : false);
            // Only viewStatus 1 sets isCheckState; every other value clears it.
            model.isCheckState = (infoBean.viewStatus == 1? true : false);
            model.commitAllTime = infoBean.timestamp;
        }
        // One notification per call, after all entries, passing null rather than a particular
        // activity id.
        PomeloVodPenSubject.getInstance().notifyObservers(null);
    }

    /**
     * @param actId
     * 全部提交后更新对应 act 的提交和批改状态
     */
    public void upDataActMap(String actId) {
        // An unknown activity id is ignored, and no observers are notified in any case.
        LatticePenActModel model = actMap.get(actId);
        if (model != null) {
            model.isCommitAll = true;
            model.commitAllTime = ""+System.currentTimeMillis();
            // Any non-objective question means the paper waits for checking (CHECK_ING); an
            // all-objective paper gets CHECK_NO. The model must already hold a non-null question
            // list.
            model.checkState = (isHaveSubjectiveItem(model.questionBundles)? LatticePenActModel.CheckState.CHECK_ING : LatticePenActModel.CheckState.CHECK_NO);
        }


    }

    /**
     * Stops at the first question whose bundle reports it is not objective.
     */
    private boolean isHaveSubjectiveItem(List<BaseQuestionBundle> questionBundles) {
        for (BaseQuestionBundle bundle : questionBundles) {
            if (!bundle.isObjective()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns "" when no paper record exists for the activity.
     */
    private String getPaperName(String actId) {
        PdfAndQueModel model =  pdfMap.get(actId);
        if (model != null) {
            return model.paperName;
        }
        return "";
    }

    /**
     * @param paperStatus
     * 获取批改的状态
     */
    private LatticePenActModel.CheckState getCheckState(int paperStatus){

        // Maps 2 to CHECK_FINISH, 1 to CHECK_ING and -1 to CHECK_NO; 0 and any other value stay
        // CHECK_INIT.
        LatticePenActModel.CheckState mEnum = LatticePenActModel.CheckState.CHECK_INIT;
        if (paperStatus == 2){
            mEnum = LatticePenActModel.CheckState.CHECK_FINISH;
        }else if(paperStatus==1){
            mEnum = LatticePenActModel.CheckState.CHECK_ING;
        }else if (paperStatus==-1){
            mEnum = LatticePenActModel.CheckState.CHECK_NO;
        }
        return mEnum;
    }





    /**
     * Returns early, with no notification, for a null reply, an empty interactionId or an empty
     * activity map.
     */
    public void upDataActMap(SubjectiveReplyBean responseString)  {
        if (responseString == null) {
            return;
        }
        if (TextUtils.isEmpty(responseString.interactionId) || actMap.size() == 0) {
            return;
        }
        //积分更新
        if (!TextUtils.isEmpty(responseString.excitationType)) {
            // Points are added before the activity id is checked against the map, so they count
            // even for an unknown activity.
            if ("point".equals(responseString.excitationType)) {
                IncentiveStrategiesSmallClassManager.getInstance().addPoint(responseString.excitationValue);
            }
        }


        if (!actMap.containsKey(responseString.interactionId)) {
            // An unknown activity is only logged, but observers are still notified below.
            ClassLogUtil.log("LatticePenDataManager", "dotMatrixPen:","actMap.!containsKey"+responseString.interactionId);
        } else {
            LatticePenActModel model = actMap.get(responseString.interactionId);
            if (model == null) {
                return;
            }
            // Any reply marks the activity as finished and clears isCheckState, whatever the
            // verdicts are.
            model.isCheckState = false;
            model.checkState = LatticePenActModel.CheckState.CHECK_FINISH;

            if(model.questionBundles != null && !model.questionBundles.isEmpty()){
                Map<String,SubjectiveReplyBean.SubjectivesAnswerBean> replyMap=getReplyMap(responseString.subjectives);
                for (int i = 0; i < model.questionBundles.size(); i++) {
                    BaseQuestionBundle bundle = model.questionBundles.get(i);
                    // Questions missing from the reply keep their current isRight; any status
                    // other than exactly "RIGHT" sets false.
                    if (replyMap.containsKey(bundle.queId)){
                        bundle.isRight = "RIGHT".equals(replyMap.get(bundle.queId).replyStatus);
                    }

                }
            } else {
                // No parsed questions yet, so verdicts are kept in checkQueBundles for initData to
                // apply later. Clearing first makes the newest reply replace an earlier batch.
                // A null subjectives list leaves the stash empty.
                if (model.checkQueBundles == null) {
                    model.checkQueBundles = new ArrayList<>();
                } else {
                    model.checkQueBundles .clear();
                }

                for (int i = 0; responseString.subjectives != null && i < responseString.subjectives.size(); i++) {
                    BaseQuestionBundle baseQueBundle = new BaseQuestionBundle();
                    baseQueBundle.queId = responseString.subjectives.get(i).queId;
                    baseQueBundle.isRight = "RIGHT".equals(responseString.subjectives.get(i).replyStatus);
                    baseQueBundle.queType = responseString.subjectives.get(i).queType;
                    model.checkQueBundles.add(baseQueBundle);
                }



            }

        }
        // Passes the activity id to observers.
        PomeloVodPenSubject.getInstance().notifyObservers(responseString.interactionId);
    }






    /**
     * Returns an empty map for null or empty input; if a queId appears twice, the later entry
     * wins.
     */
    private Map<String,SubjectiveReplyBean.SubjectivesAnswerBean> getReplyMap(List<SubjectiveReplyBean.SubjectivesAnswerBean>  subjectives){
        Map<String,SubjectiveReplyBean.SubjectivesAnswerBean> replyMap=new HashMap<>();
        if (subjectives==null||subjectives.size()==0){
            return replyMap;
        }
        for (int i = 0; i < subjectives.size(); i++) {
            replyMap.put(subjectives.get(i).queId,subjectives.get(i));
        }
        return replyMap;
    }


    /**
     * Exact, case-sensitive match on these three type strings; null or any other type gives false.
     */
    public boolean isObjective(String queType) {
        return TextUtils.equals(queType, "singleChoice")
                || TextUtils.equals(queType, "multipleChoice")
                || TextUtils.equals(queType, "blankFilling");
    }



    /**
     * Nulls both maps and the singleton reference, so the next getInstance builds a fresh manager
     * and takes the activity map from LatticePenActDataManger again.
     */
    public void release() {
        if (actMap != null) {
            actMap.clear();
            actMap = null;
        }
        if (pdfMap != null) {
            pdfMap.clear();
            pdfMap = null;
        }

        instance = null;
    }



    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second
     * check stops two threads from both creating one.
     */
    public static LatticePenDataManager getInstance() {
        if (instance == null) {
            synchronized (LatticePenDataManager.class) {
                if (instance == null) {
                    instance = new LatticePenDataManager();
                }
            }
        }
        return instance;
    }

}
