/*
 * Builds request payloads for an English game module, sends them through EnGameRequest, and
 * reports each outcome by posting a result bean on the default EventBus instead of returning it.
 * Answer commits take per-question data from the static lists in AnswerQuestionHelpUtils and
 * student and class data from ClUserInfo and ClassCourseInfoUtil, so those must be filled before a
 * commit. The story-game load, save and remove calls all reuse one shared state bean. Commit and
 * the extracurricular-work calls post a new bean each time. Callers get results only from these
 * posted beans, and subscribers tell them apart by bean type and, for state beans, by the state
 * constant.
 */
package com.elbevio.english.engame.utils;

import quadelix.xes.com.gametask.bean.AnswersBean;
import quadelix.xes.com.gametask.bean.VedioAndGameParamBean;

import com.elbevio.quadelix.bcmpt.bean.AnswerQuestionHelpUtils;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.LevelQuestionsBean;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.GsonHelper;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.bcmpt.utils.ClassCourseInfoUtil;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.english.engame.bean.CommitAnswerParamsModule;
import com.elbevio.english.engame.bean.CommitResult;
import com.elbevio.english.engame.bean.CreateGameStateBean;
import com.elbevio.english.engame.bean.GameAnswerInfo;
import com.elbevio.english.engame.bean.LoadCreateGameModule;
import com.elbevio.english.engame.bean.LoadStoryToJsonBean;
import com.elbevio.english.engame.bean.OpusByLevelBean;
import com.elbevio.english.engame.bean.SaveStoryGameModule;
import com.elbevio.english.engame.bean.StoryGameRecordBean;
import com.elbevio.english.engame.bean.StoryGameStateBean;
import com.elbevio.english.engame.request.EnGameRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class GameDataUtil {

    /**
     * Eagerly created single instance. Because the constructor is private, this is the only object
     * that owns mStateBean.
     */
    private static final GameDataUtil gameDataUtil = new GameDataUtil();

    /**
     * The same bean instance is updated and posted by the load, save and remove story calls.
     * Subscribers receive this shared object, not a copy. On a save or remove error only success and
     * result change, so state keeps the value from the last successful call.
     */
    private StoryGameStateBean mStateBean = new StoryGameStateBean();

    private GameDataUtil() {
    }

    /**
     * Every caller gets the same object, so all of them share the story state bean held on it.
     */
    public static GameDataUtil getInstance() {
        return gameDataUtil;
    }

    /**
     * 提交答题信息
     *
     * @param list         答案
     * @param currentIndex 当前题目的下标
     * @param isContinueGo 为true时逐条提交答题明细
     */
    public void commitGamesData(final List<GameAnswerInfo> list, int currentIndex, String elapsedTime, boolean isContinueGo) {
        // The isContinueGo flag shapes the payload here and is also passed to commitGameRequest.
        // Both uses must agree, so the flag goes to both calls.
        final String json = assemblingSubmitData(list, currentIndex, elapsedTime, isContinueGo);
        // A success posts only the flag and nothing from the server response. A failure carries
        // the exception message in failureString.
        EnGameRequest._instance.commitGameRequest(json, isContinueGo, new NetDialogCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                CommitResult commitResult = new CommitResult();
                commitResult.setSuccess(true);
                EventBus.getDefault().post(commitResult);
            }

            @Override
            public void onError(ClHttpException ex, String autoToast) {
                CommitResult commitResult = new CommitResult();
                commitResult.setSuccess(false);
                commitResult.setFailureString(ex.getMessage());
                EventBus.getDefault().post(commitResult);
            }
        });
    }

    /**
     * 组装答题数据
     */
    private String assemblingSubmitData(List<GameAnswerInfo> list, int currentIndex, String elapsedTime, boolean isContinueGo) {
        // The payload is always a JSON array, even in the summary case where it holds a single
        // element.
        List<CommitAnswerParamsModule> mCommitList = new ArrayList<>();
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // same instance is reused for every module built in this call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // With isContinueGo true, each answer becomes its own array element with elapsedTime "0"
        // and its own status. With it false, one summary element carries the elapsed time and
        // nests the whole list in gameList. For example, three answers give three elements in the
        // first case and one element with a gameList of three in the second.
        if (isContinueGo) {
            for (int i = 0; i < list.size(); i++) {
                // Shared fields come from assemblingData first. The per-answer fields then
                // overwrite the defaults it set.
                CommitAnswerParamsModule module = assemblingData(currentIndex, sdf, "0");
                GameAnswerInfo gameAnswerInfo = list.get(i);
                module.levelQuestionDetailID = gameAnswerInfo.levelQuestionDetailID;
                module.leveLQuestionDetailNum = gameAnswerInfo.leveLQuestionDetailNum;
                module.answerStatus = gameAnswerInfo.answerStatus;
                module.answerTime = gameAnswerInfo.answerTime;
                module.answerContext = gameAnswerInfo.answerContext;
                mCommitList.add(module);
            }
        } else {
            CommitAnswerParamsModule module = assemblingData(currentIndex, sdf, elapsedTime);
            // The summary element is marked "1" whatever the individual answers' statuses are.
            module.answerStatus = "1";
            //加入答题明细信息
            module.gameList = list;

            mCommitList.add(module);
        }
        return GsonHelper.getGson().toJson(mCommitList);
    }

    /**
     * Fills the fields common to every submitted element: question data, fixed constants, student
     * identity, and class and course details. The answer-specific fields are left to the caller.
     */
    private CommitAnswerParamsModule assemblingData(int currentIndex, SimpleDateFormat sdf, String elapsedTime) {
        CommitAnswerParamsModule module = new CommitAnswerParamsModule();
        // Only the upper bound is checked. When currentIndex is past the end of the list, the
        // question fields stay at the module's defaults while the rest of the module is still
        // filled.
        if (AnswerQuestionHelpUtils.levelQuestionsBeans.size() > currentIndex) {
            LevelQuestionsBean levelQuestionsBean = AnswerQuestionHelpUtils.levelQuestionsBeans.get(currentIndex);

            module.questionId = levelQuestionsBean.getId();
            module.courseLevelId = levelQuestionsBean.getCourseLevelId();
            // The numeric num and score are turned into strings by concatenation with an empty
            // string.
            module.questionNum = levelQuestionsBean.getNum() + "";
            module.score = levelQuestionsBean.getScore() + "";
            // Note the mapping: knowledgeId2 takes the third-level id and knowledgeId takes the
            // second-level id.
            module.knowledgeId2 = levelQuestionsBean.getThirdKwlgId();
            module.knowledgeId = levelQuestionsBean.getSecondKwlgId();
        }

        module.padVersion = "3";
        module.fromSys = "2";

        // 默认为0
        module.levelQuestionStatus = "0";

        module.courseLevelTime = "0";
        // startTime is stamped when this module is built. Elements in one per-answer batch
        // therefore get nearly identical times.
        module.startTime = sdf.format(new Date());
        module.studentId = ClUserInfo.getInstance().getStudentId();
        module.studentName = ClUserInfo.getInstance().getName();
        module.cityCode = ClUserInfo.getInstance().getAreaCode();
        module.gradeType = ClUserInfo.getInstance().getGradeType();
        // The step status depends on whether currentIndex is the last question in the static list.
        // See getLevelStepStatus.
        module.levelStepStatus = getLevelStepStatus(currentIndex, AnswerQuestionHelpUtils.levelQuestionsBeans.size());
        module.courseLevelTypeId = AnswerQuestionHelpUtils.levelTypeId;

        //通用游戏类型
        module.questionTypeStatus = "4";

        module.levelVersion = AnswerQuestionHelpUtils.levelVersion;
        // The literal "undefined", in any letter case, is sent as "0". elapsedTime must not be
        // null, because equalsIgnoreCase is called on it.
        if (elapsedTime.equalsIgnoreCase("undefined")) {
            module.elapsedTime = "0";
        } else {
            module.elapsedTime = elapsedTime;
        }

        // 答题内容
        module.answerContent = "";
        module.termId = ClassCourseInfoUtil.getInstance().getCourse_termid();
        long classEndTime = ClassCourseInfoUtil.getInstance().getCourse_endtime();
        // The course end time, held as epoch milliseconds, is formatted with the same pattern as
        // startTime.
        module.classOverTime = sdf.format(new Date(classEndTime));
        module.year = ClassCourseInfoUtil.getInstance().getCourse_year();
        module.courseLevelOrder = ClassCourseInfoUtil.getInstance().getCourse_sortorder() + "";
        module.subjectId = ClassCourseInfoUtil.getInstance().getCourse_subjectid();

        module.gradeId = ClassCourseInfoUtil.getInstance().getCourse_gradeid();
        module.curriculumId = ClassCourseInfoUtil.getInstance().getCourse_curriculumid();
        module.curriculumOrder = ClassCourseInfoUtil.getInstance().getCourse_order() + "";
        module.courseId = ClassCourseInfoUtil.getInstance().getCourse_courseid();
        module.className = ClassCourseInfoUtil.getInstance().getClass_classname();
        module.classId = ClassCourseInfoUtil.getInstance().getClass_classId();
        module.classLevelId = ClassCourseInfoUtil.getInstance().getClass_classlevelid();
        return module;
    }

    /**
     * Returns "1" for any question but the last. Returns "2" or "3" for the last, depending on
     * isLastUpPassLevel. For example, with 5 questions, index 4 gives "3" if that flag is set and
     * "2" otherwise, and indexes 0 to 3 give "1". An index beyond the end also gives "1".
     */
    private String getLevelStepStatus(int currentIndex, int questionSize) {
        if (currentIndex == questionSize - 1) {
            return AnswerQuestionHelpUtils.isLastUpPassLevel ? "3" : "2";
        } else {
            return "1";
        }
    }

    /**
     * 加载故事游戏的JSON数据
     */
    public void loadStoryGameRecord(String nationCode, String cityCode) {
        EnGameRequest._instance.loadStoryGameRecordRequest("1", nationCode, cityCode, new NetDialogCallback<List<StoryGameRecordBean>>() {
            @Override
            public void onSuccess(List<StoryGameRecordBean> storyGameRecords) {
                // Success and state are written onto the shared bean before the result.
                // Subscribers holding the earlier posted reference will see these changes too.
                mStateBean.setSuccess(true);
                mStateBean.setState(StoryGameStateBean.LOAD_STORY_GAME);
                // A null or empty list still counts as success and posts an empty result.
                if (storyGameRecords != null && storyGameRecords.size() > 0) {

                    // Only id and data are copied from each record, so any other fields are left
                    // out of the JSON.
                    List<LoadStoryToJsonBean> jsonList = new ArrayList<>();
                    for (StoryGameRecordBean record : storyGameRecords) {
                        LoadStoryToJsonBean bean = new LoadStoryToJsonBean();
                        bean.setId(record.getId());
                        bean.setData(record.getData());
                        jsonList.add(bean);
                    }
                    String result = null;
                    try {
                        // The JSON is URL-encoded, so consumers must decode it. URLEncoder turns
                        // spaces into '+' rather than '%20'.
                        result = URLEncoder.encode(GsonHelper.getGson().toJson(jsonList), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    mStateBean.setResult(result);
                    EventBus.getDefault().post(mStateBean);
                } else {
                    mStateBean.setResult("");
                    EventBus.getDefault().post(mStateBean);
                }
            }

            @Override
            public void onError(ClHttpException ex, String autoToast) {
                // The error path also sets the load state, so subscribers can tell which call
                // failed.
                mStateBean.setSuccess(false);
                mStateBean.setState(StoryGameStateBean.LOAD_STORY_GAME);
                mStateBean.setResult(ex.getMessage());
                EventBus.getDefault().post(mStateBean);
            }
        });
    }

    /**
     * 传入参数(保存记录),保存故事游戏的JSON数据
     *
     * @param id       Id
     * @param gameType 游戏类型
     * @param data     JSON数据
     */
    public void saveStoryGameRecord(String id, String questionId, String gameType, String data, String moduleId, String libraryId) {
        // The payload is built synchronously from the arguments plus the current user and course
        // info before the request starts.
        final String json = assemblingStoryData(id, questionId, gameType, data, moduleId, libraryId);
        EnGameRequest._instance.saveStoryGameRequest(json, new NetDialogCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                mStateBean.setSuccess(true);
                // A fixed "0000" is posted as the result on success, not anything from the
                // response.
                mStateBean.setResult("0000");
                mStateBean.setState(StoryGameStateBean.SAVE_STORY_GAME);
                EventBus.getDefault().post(mStateBean);
            }

            @Override
            public void onError(ClHttpException ex, String autoToast) {
                mStateBean.setSuccess(false);
                mStateBean.setResult(ex.getMessage());
                EventBus.getDefault().post(mStateBean);
            }
        });
    }

    /**
     * 传入参数(uuid),删除单个故事游戏的JSON数据
     *
     * @param uuid 保存记录的uuid
     */
    public void removeStoryGameRecord(final String uuid) {
        // The uuid is captured by the callback so the success result can echo which record was
        // removed.
        EnGameRequest._instance.removeStoryGameRequest(uuid, new NetDialogCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                mStateBean.setSuccess(true);
                // Echoing the uuid lets a subscriber drop the matching entry locally.
                mStateBean.setResult(uuid);
                mStateBean.setState(StoryGameStateBean.REMOVE_STORY_GAME);
                EventBus.getDefault().post(mStateBean);
            }

            @Override
            public void onError(ClHttpException ex, String autoToast) {
                mStateBean.setSuccess(false);
                mStateBean.setResult(ex.getMessage());
                EventBus.getDefault().post(mStateBean);
            }
        });
    }

    /**
     * 保存故事游戏的数据组装
     */
    private String assemblingStoryData(String id, String questionId, String gameType, String data, String moduleId, String libraryId) {
        // courseLevelId here comes from ClassCourseInfoUtil, whereas the answer commit takes it
        // from the current question bean.
        SaveStoryGameModule params = new SaveStoryGameModule();
        params.id = id;
        params.studentId = ClUserInfo.getInstance().getStudentId();
        params.courseId = ClassCourseInfoUtil.getInstance().getCourse_courseid();
        params.courseLevelId = ClassCourseInfoUtil.getInstance().getCourse_levelid();
        params.questionId = questionId;
        params.cityCode = ClUserInfo.getInstance().getAreaCode();
        params.year = ClassCourseInfoUtil.getInstance().getCourse_year();
        params.termId = ClassCourseInfoUtil.getInstance().getCourse_termid();
        params.gradeId = ClassCourseInfoUtil.getInstance().getCourse_gradeid();
        params.subjectId = ClassCourseInfoUtil.getInstance().getCourse_subjectid();
        params.classLevelId = ClassCourseInfoUtil.getInstance().getClass_classlevelid();
        params.classId = ClassCourseInfoUtil.getInstance().getClass_classId();
        params.curriculumId = ClassCourseInfoUtil.getInstance().getCourse_curriculumid();
        params.gameType = gameType;
        params.data = data;
        params.moduleId = moduleId;
        params.className = ClassCourseInfoUtil.getInstance().getClass_classname();
        params.libraryId = libraryId;
        return GsonHelper.getGson().toJson(params);
    }

    /**
     * 获取课外作品数据信息
     */
    public void QueryOpusByLevelRequest(final VedioAndGameParamBean bean, final AnswersBean answersBean) {

        // The query uses bean.taskId, and only the first returned work is used.
        EnGameRequest._instance.queryOpusByLevelRequest(bean.taskId, new NetDialogCallback<List<OpusByLevelBean>>() {
            @Override
            public void onSuccess(List<OpusByLevelBean> opusByLevelBeans) {
                // An empty list still posts success, with a placeholder element: empty review URL,
                // answerStatus -1, and the class, lesson and student ids.
                if (opusByLevelBeans.size() > 0) {
                    OpusByLevelBean opusByLevelBean = opusByLevelBeans.get(0);
                    assemblingLoadCreateData(opusByLevelBean, bean, answersBean);
                } else {
                    // This branch builds the same single-element array shape as
                    // assemblingLoadCreateData, so subscribers parse both cases the same way.
                    List<LoadCreateGameModule> mCommitList = new ArrayList<>();
                    LoadCreateGameModule loadCreateGameModule = new LoadCreateGameModule();
                    loadCreateGameModule.teaEveluateUrl = "";
                    loadCreateGameModule.answerStatus = -1;
                    loadCreateGameModule.classID = bean.classId;
                    loadCreateGameModule.lessonID = bean.taskPackageId;
                    loadCreateGameModule.studentId = ClUserInfo.getInstance().getStudentId();
                    mCommitList.add(loadCreateGameModule);
                    String json = GsonHelper.getGson().toJson(mCommitList);
                    CreateGameStateBean stateBean = new CreateGameStateBean();
                    stateBean.setSuccess(true);
                    stateBean.setResult(json);
                    stateBean.setState(CreateGameStateBean.LOAD_CREATE_GAME);
                    EventBus.getDefault().post(stateBean);
                }
            }

            @Override
            public void onError(ClHttpException ex, String autoToast) {
                // Only success and the exception message are set here; state is not assigned on
                // this path.
                CreateGameStateBean stateBean = new CreateGameStateBean();
                stateBean.setSuccess(false);
                stateBean.setResult(ex.getMessage());
                EventBus.getDefault().post(stateBean);
            }
        });
    }

    /**
     * 加载课外作品数据的数据组装
     */
    private void assemblingLoadCreateData(OpusByLevelBean opusByLevelBean, VedioAndGameParamBean bean, AnswersBean answersBean) {
        // Produces a one-element JSON array describing the work and posts it as a successful
        // LOAD_CREATE_GAME state.
        List<LoadCreateGameModule> mCommitList = new ArrayList<>();
        LoadCreateGameModule loadCreateGameModule = new LoadCreateGameModule();
        // Only a non-empty URL with an extension of exactly "aac" is kept, and it is rewritten to
        // end in ".mp3". For example, "x/rec.aac" becomes "x/rec.mp3", while "x/rec.mp3" and
        // "x/rec.AAC" both become an empty string.
        if (!StringUtils.isNullOrEmpty(opusByLevelBean.getTeaEveluateUrl()) && getExtensionName(opusByLevelBean.getTeaEveluateUrl()).equals("aac")) {
            loadCreateGameModule.teaEveluateUrl = getFileNameNoEx(opusByLevelBean.getTeaEveluateUrl()) + ".mp3";
        } else {
            loadCreateGameModule.teaEveluateUrl = "";
        }
        // answerStatus comes from the caller's AnswersBean, not from the queried work.
        loadCreateGameModule.answerStatus = answersBean.answerStatus;
        loadCreateGameModule.classID = bean.classId;
        loadCreateGameModule.lessonID = bean.taskPackageId;
        loadCreateGameModule.studentId = ClUserInfo.getInstance().getStudentId();
        mCommitList.add(loadCreateGameModule);
        String json = GsonHelper.getGson().toJson(mCommitList);
        CreateGameStateBean stateBean = new CreateGameStateBean();
        stateBean.setSuccess(true);
        stateBean.setResult(json);
        stateBean.setState(CreateGameStateBean.LOAD_CREATE_GAME);
        EventBus.getDefault().post(stateBean);
    }

    /**
     * 删除课外作品记录
     */
    public void QueryRemoveStudentOpusRequest(String opusId) {
        // Both outcomes use the REMOVE_CREATE_GAME state. The result is the string "true" or
        // "false", and the error message is not passed on.
        EnGameRequest._instance.removeStudentOpusRequest(opusId, new NetDialogCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                CreateGameStateBean stateBean = new CreateGameStateBean();
                stateBean.setSuccess(true);
                stateBean.setState(CreateGameStateBean.REMOVE_CREATE_GAME);
                stateBean.setResult("true");
                EventBus.getDefault().post(stateBean);
            }

            @Override
            public void onError(ClHttpException ex, String autoToast) {
                CreateGameStateBean stateBean = new CreateGameStateBean();
                stateBean.setSuccess(false);
                stateBean.setState(CreateGameStateBean.REMOVE_CREATE_GAME);
                stateBean.setResult("false");
                EventBus.getDefault().post(stateBean);
            }
        });
    }

    /**
     * 去掉文件扩展名路径
     */
    private String getFileNameNoEx(String filename) {
        // Cuts at the last dot anywhere in the string. For example, "a/rec.aac" gives "a/rec". A
        // string with no dot is returned unchanged, and null or empty input is returned as is.
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length()))) {
                return filename.substring(0, dot);
            }
        }
        return filename;
    }

    /**
     * 获取文件扩展名
     */
    private String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            // The dot must come before the last character. So "rec.aac" gives "aac", while "rec."
            // and "rec" both give an empty string, as do null and empty input.
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return "";
    }
}
