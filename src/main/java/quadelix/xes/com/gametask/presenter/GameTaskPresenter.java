/*
 * Drives one game task screen from the task's paper, which supplies the list of games and the
 * answer records. downloadGameRes starts a package download; the helper reports back through
 * onSuccess, which stores the package version and loads the local game, or through onError.
 * commitOrReCommit stores the answer list in a field, builds a request for the selected game and
 * posts it. The reply then picks a game-over dialog type and may update the cached score. addScore
 * asks the server for settlement, shows a reward dialog, and on dismissal notifies subscribers,
 * logs a tracking event and closes the activity.
 */
package quadelix.xes.com.gametask.presenter;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import quadelix.xes.com.gametask.activity.GameTaskActivity;
import quadelix.xes.com.gametask.activity.GameTaskView;
import quadelix.xes.com.gametask.bean.AnswersBean;
import quadelix.xes.com.gametask.bean.CommitAnswerBean;
import quadelix.xes.com.gametask.bean.CommitResult;
import quadelix.xes.com.gametask.bean.CommitSettlementBean;
import quadelix.xes.com.gametask.bean.GameAnswerInfo;
import quadelix.xes.com.gametask.bean.GamesBean;
import quadelix.xes.com.gametask.bean.VedioAndGameParamBean;
import quadelix.xes.com.gametask.request.CommitGameRequest;
import quadelix.xes.com.gametask.request.QueryCommitRequest;
import quadelix.xes.com.gametask.utils.GametaskSensorsBuriedPoint;

import com.elbevio.quadelix.bcmpt.bean.AddScoreBean;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.EventBusBean;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.viewtools.bean.DownLoadNewGameBean;
import com.elbevio.quadelix.viewtools.manager.DownloadNewGameHelper;
import com.elbevio.quadelix.viewtools.util.DialogNewUtils;
import com.elbevio.quadelix.viewtools.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GameTaskPresenter implements GameTaskInterfacePresenter {

    /**
     * Created on the first download and reused afterwards. This presenter is its listener, so
     * download results arrive in onSuccess and onError below.
     */
    private DownloadNewGameHelper downloadManager;
    /**
     * Indexed by the view's selector index to find the game being submitted.
     */
    private List<GamesBean> taskGames;
    /**
     * Its size is compared with the number of games to decide whether every game has a record.
     */
    private List<AnswersBean> taskGamesAnswer;//当前任务答题记录
    /**
     * Written by commitOrReCommit and read again after the network reply, by commitGamesData's
     * callback and by getRightNum, so it holds the most recently submitted list.
     */
    private volatile List<GameAnswerInfo> gameWholeAnswerInfoArr;
    /**
     * Set when a package unpacks and sent as the game version on each commit; it stays null until
     * a package has loaded.
     */
    private String zipGameVersion;
    private GameTaskView gameTaskView;
    private VedioAndGameParamBean vedioAndGameParamBean;
    /**
     * These codes are passed as the type argument of the view's showGameOverDialog.
     * showGameOverDialog below chooses among 0 to 3, and addScore passes 3 when points were not
     * granted.
     */
    public static final int GOLD_DOUBLE_BTN = 0;//第一次玩未全部答对，双按钮
    public static final int GOLD_SINGLE_BTN = 1;//第一次全部答对
    public static final int NO_GOLD_DOUBLE_BTN = 2;//非第一次玩，双按钮
    public static final int NO_GOLD_SINGLE_BTN = 3;//非第一次玩且答案重复，单按钮
    public static final int GOLD_SINGLE_BTN_ALLPASS = 4;//全部通过，单按钮
    private GameTaskActivity mActivity;
    /**
     * Both flags are recomputed from every commit reply. isFirstGameOver stays true until the
     * first reply arrives.
     */
    public boolean isFirstAllPass = false;//第一次全部答对
    public boolean isFirstGameOver = true;
    /**
     * Holds the last dialog type chosen by showGameOverDialog.
     */
    private int type = 0;

    /**
     * Requires getPaper() to be non-null. The view's context must be a GameTaskActivity, or the
     * cast throws ClassCastException.
     */
    public GameTaskPresenter(GameTaskView gameTaskView, VedioAndGameParamBean vedioAndGameParamBean) {
        this.gameTaskView = gameTaskView;
        this.vedioAndGameParamBean = vedioAndGameParamBean;
        taskGames = vedioAndGameParamBean.getPaper().games;
        taskGamesAnswer = vedioAndGameParamBean.getPaper().answers;
        mActivity = (GameTaskActivity) gameTaskView.getContext();
    }

    /**
     * 下载游戏包
     * @param gameHttpUrl
     */
    @Override
    public void downloadGameRes(String gameHttpUrl) {
        if (downloadManager == null) {
            downloadManager = new DownloadNewGameHelper((AppCompatActivity) gameTaskView.getContext(), this);
        }
        // The loading dialog is shown before the download starts. onError dismisses a dialog only
        // when it gets a non-empty message.
        gameTaskView.showLoadDialog();
        downloadManager.startDownload(gameHttpUrl);
    }

    /**
     * 加分接口
     */
    @Override
    public void addScore() {
        // The loading dialog is shown first. Without a network it is dismissed through
        // LoadingDialogUtils, and the method returns without a request or any message.
        gameTaskView.showLoadDialog();
        if (!CommonUtils.isNetWorkAvailable(mActivity)) {
            LoadingDialogUtils.getInstance().dismissDialog();
            return;
        }
        // Queries settlement for this task and class. The reply decides whether points were
        // granted and which reward dialog to show.
        new QueryCommitRequest(vedioAndGameParamBean.taskId,vedioAndGameParamBean.getClassId()).enqueue(new NetCallback<CommitSettlementBean>() {
            @Override
            public void onError(ClHttpException e, String errorMsg) {
                gameTaskView.dismissDialog();
                ToastUtil.showToastLong(mActivity, " 请求接口失败");
                // Any request failure ends the screen after the toast.
                mActivity.finishActivity();
            }

            @Override
            public void onSuccess(CommitSettlementBean data) {
                gameTaskView.dismissDialog();
                if(data.isPointSuccess()) {
                    String scoreStr = ClUserInfo.getInstance().getScore();
                    // The cached score is kept as a string, and an empty value counts as 0. For
                    // example, "120" plus a point of 30 stores "150". A non-numeric value makes
                    // parseInt throw.
                    int score = TextUtils.isEmpty(scoreStr) ? 0 : Integer.parseInt(scoreStr);
                    score = score + data.getPoint();
                    ClUserInfo.getInstance().setScore(String.valueOf(score));
                    // 92：转盘弹窗，93：游戏卡弹窗
                    if (data.showType == 92) {
                        // For type 92, the turntable dialog receives the rule condition and the
                        // points. Both reward dialogs call gameFinish only on dismissal, so the
                        // screen closes after the user dismisses it. Any other showType shows no
                        // dialog and does not finish the screen.
                        AddScoreBean addScoreBean = new AddScoreBean();
                        addScoreBean.setRuleCondition(data.getCondition());
                        addScoreBean.setPoints(data.point);
                        DialogNewUtils.getInstance().showTurntableDialog(mActivity, addScoreBean,
                                new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        gameFinish();
                                    }
                                });
                    } else if (data.showType == 93) {
                        DialogNewUtils.getInstance().showGameCardDialog(mActivity, data.point + "", new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                gameFinish();
                            }
                        });
                    }
                }else {
                    // Points not granted: shows the game-over dialog with zero points, the server
                    // message as title, no ok button, "完成" as the button text and type 3
                    // (NO_GOLD_SINGLE_BTN).
                    gameTaskView.showGameOverDialog(false, "0","0",data.getMessage(),
                            "","",false,"完成","",3,"");
                }
            }
        });
    }

    /**
     * Posts an EventBusBean with code 0 to subscribers, logs a tracking event for the selected
     * game, then finishes the activity. The catch lets finishActivity run even if tracking throws,
     * for example on an out-of-range selector index.
     */
    private void gameFinish() {
        EventBusBean eventBusBean = new EventBusBean();
        eventBusBean.setCode(0);
        EventBus.getDefault().post(eventBusBean);
        try {
            GametaskSensorsBuriedPoint.getInstance().SensorsGameAnswer("按钮", "领取奖励",
                    "点击", vedioAndGameParamBean.taskId, vedioAndGameParamBean.classId,
                    vedioAndGameParamBean.taskPackageName, vedioAndGameParamBean.paper.games.get(gameTaskView.getSelectorIndex()).id,
                    vedioAndGameParamBean.paper.games.get(gameTaskView.getSelectorIndex()).questionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mActivity.finishActivity();
    }

    /**
     * 游戏包解压成功 返回地址在localUrl中
     * @param i
     * @param downLoadNewGameBean
     */
    @Override
    public void onSuccess(int i, DownLoadNewGameBean downLoadNewGameBean) {
        // The version is saved before the game loads so that later commits can send it.
        zipGameVersion = downLoadNewGameBean.version;
        gameTaskView.loadGame(downLoadNewGameBean.localUrl);
    }

    /**
     * 游戏包解压失败
     * @param i
     * @param msg
     */
    @Override
    public void onError(int i, String msg) {
        // An empty message is ignored here: nothing is cleaned up, dismissed or shown.
        if (!TextUtils.isEmpty(msg)) {
            gameTaskView.cleanData();
            DialogUtils.getInstance().dismissDialog();
            gameTaskView.showMapSimpleTextToast(msg);
        }
    }

    @Override
    public void commitOrReCommit(List<GameAnswerInfo> gameWholeAnswerInfoArr, String elapsedTime) {
        // Stored in the field because the asynchronous reply path reads this list again.
        this.gameWholeAnswerInfoArr = gameWholeAnswerInfoArr;

        // The selector index must fall inside taskGames. Otherwise only a toast is shown and no
        // request is sent.
        if (taskGames != null && taskGames.size() > gameTaskView.getSelectorIndex()) {
            gameTaskView.showLoadDialog();
            CommitAnswerBean data = assemblingSubmitData(this.gameWholeAnswerInfoArr, gameTaskView.getSelectorIndex(), elapsedTime);
            commitGamesData(data);
        } else {
            Toast.makeText(gameTaskView.getContext(), "数据错误，重新进入", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Copies each answer into a GameListBean in list order. The rest comes from user info, the
     * task parameters and the selected game, with numeric game fields sent as strings. startTime
     * is the clock time at assembly. gameVersion is whatever the last unpacked package reported.
     */
    private CommitAnswerBean assemblingSubmitData(List<GameAnswerInfo> gameWholeAnswerInfoArr, int intentSelectorIndex, String intentElapsedTime) {
        CommitAnswerBean commitAnswerBean = new CommitAnswerBean();
        List<CommitAnswerBean.GameListBean> gameListBeans = new ArrayList<>();
        for (GameAnswerInfo gameWholeAnswerInfo : gameWholeAnswerInfoArr) {
            CommitAnswerBean.GameListBean gameListBean = new CommitAnswerBean.GameListBean();
            gameListBean.setAnswerContext(gameWholeAnswerInfo.answerContext);
            gameListBean.setAnswerStatus(gameWholeAnswerInfo.answerStatus);
            gameListBean.setAnswerTime(gameWholeAnswerInfo.answerTime);
            gameListBean.setLevelQuestionDetailID(gameWholeAnswerInfo.levelQuestionDetailID);
            gameListBean.setLeveLQuestionDetailNum(gameWholeAnswerInfo.leveLQuestionDetailNum);
            gameListBeans.add(gameListBean);
        }
        commitAnswerBean.setGameList(gameListBeans);

        commitAnswerBean.setCityCode(ClUserInfo.getInstance().getAreaCode());
        commitAnswerBean.setTaskId(vedioAndGameParamBean.getTaskId());
        commitAnswerBean.setTaskType(vedioAndGameParamBean.getTaskType());
        commitAnswerBean.setElapsedTime(intentElapsedTime);
        // The selected game supplies questionId, questionOrder, answerType and paperId.
        commitAnswerBean.setQuestionId(taskGames.get(intentSelectorIndex).questionId);
        commitAnswerBean.setQuestionNum(taskGames.get(intentSelectorIndex).questionOrder + "");
        commitAnswerBean.setQuestionTypeStatus(taskGames.get(intentSelectorIndex).answerType + "");
        commitAnswerBean.setStartTime(System.currentTimeMillis() + "");
        commitAnswerBean.setStudentId(ClUserInfo.getInstance().getStudentId());
        commitAnswerBean.setGameVersion(zipGameVersion);
        commitAnswerBean.setStudTaskStatusId(vedioAndGameParamBean.getStudentTaskStatusId());
        commitAnswerBean.setResourceId(taskGames.get(intentSelectorIndex).paperId);
        commitAnswerBean.setClassId(vedioAndGameParamBean.getClassId());
        return commitAnswerBean;
    }

    /**
     * 提交游戏数据到后台
     */
    private void commitGamesData(CommitAnswerBean commitAnswerBean) {
        // On error the dialog is dismissed and the message shown. The answers stay in the field,
        // so a later commitOrReCommit can resubmit them.
        new CommitGameRequest(commitAnswerBean).enqueue(new NetCallback<CommitResult>() {
            @Override
            public void onError(ClHttpException e, String errorMsg) {
                gameTaskView.dismissDialog();
                gameTaskView.showMapSimpleTextToast(errorMsg);
            }

            @Override
            public void onSuccess(CommitResult data) {
                gameTaskView.dismissDialog();
                // Passes the field, meaning the most recently stored list.
                commitGameAnswer(gameWholeAnswerInfoArr, data);
            }
        });
    }

    private void commitGameAnswer(List<GameAnswerInfo> gameWholeAnswerInfoArr, CommitResult commitResultRequest) {
        // The index is checked again when the reply arrives, because the view's selection is read
        // afresh here.
        if (taskGames != null && taskGames.size() > gameTaskView.getSelectorIndex()) {
            showGameOverDialog(gameWholeAnswerInfoArr, commitResultRequest);
        }
    }


    private void showGameOverDialog(List<GameAnswerInfo> gameWholeAnswerInfoArr, CommitResult commitResultRequest) {
        // A null result shows no dialog; the loading dialog has already been dismissed.
        if (commitResultRequest == null) {
            return;
        }
        String scoreStr = ClUserInfo.getInstance().getScore();
        int score = TextUtils.isEmpty(scoreStr) ? 0 : Integer.parseInt(scoreStr);
        // The new score is the cached score plus the reply's point. It is stored only on the
        // first-play path.
        score = score + commitResultRequest.getPoint();
        String continueText = "完成";
        String okText = "取消";
        String score1 = String.valueOf(score);
        String point = commitResultRequest.getPoint() + "";
        String totalNum = gameWholeAnswerInfoArr.size() + "";
        String rightNum = getRightNum() + "";
        isFirstAllPass = commitResultRequest.getAllowTaskPoint() == 1;
        isFirstGameOver = commitResultRequest.getAnswerSaveEnum() == 0;
        // Called for its effect on the view; nothing it returns is read here.
        gameTaskView.hasNextGame();
        boolean isOver = gameTaskView.getIsDuplicateAnswerOver();
        // True when the answer records match the game count, for example 5 records for 5 games.
        boolean isSelectAll = taskGamesAnswer.size() == taskGames.size();
        boolean isShowOkButton = false;
        String showTitle = "";
        boolean isPointSuccess = false;
        // Reduces isOver to isOver && isSelectAll, so it is true only when both hold.
        if ((isOver) && isSelectAll) {
            isOver = true;
        } else {
            isOver = false;
        }
        //第一次玩 拿金币 单按钮 多按钮
        if (isFirstGameOver) {
            // First play: type 1 (single button) when everything passed. Otherwise type 0 with the
            // ok button and "继续游戏". Both cases save the new score.
            if (isFirstAllPass) {
                type = GOLD_SINGLE_BTN;
            } else {
                type = GOLD_DOUBLE_BTN;
                isShowOkButton = true;
                continueText = "继续游戏";
            }
            ClUserInfo.getInstance().setScore(score1);

        } else {
            //之后玩不拿金币 单按钮 多按钮
            if (isOver && isSelectAll) {
                // Later plays never store the score. Type 3 with one button needs
                // duplicate-answer-over and a record for every game; anything else gives type 2
                // with two buttons and "继续游戏".
                type = NO_GOLD_SINGLE_BTN;
                isShowOkButton = false;
            } else {
                type = NO_GOLD_DOUBLE_BTN;
                continueText = "继续游戏";
                isShowOkButton = true;
            }
        }
        // The server message becomes the title only on first play when the point grant failed.
        // isPointSuccess is true only on first play with a successful grant; later plays get an
        // empty title and false.
        if (isFirstGameOver && commitResultRequest.isPointSuccess() == false) {
            showTitle = commitResultRequest.getMessage();
        } else if (isFirstGameOver && commitResultRequest.isPointSuccess() == true) {
            showTitle = "";
            isPointSuccess = true;
        } else {
            showTitle = "";
        }
        // Arguments in order: isPointSuccess, point, score1, showTitle, totalNum, rightNum,
        // isShowOkButton, okText, continueText, type, and the reply's pass message.
        gameTaskView.showGameOverDialog(isPointSuccess, point, score1, showTitle, totalNum, rightNum, isShowOkButton, okText
                , continueText, type, commitResultRequest.getPassMessage());
    }

    /**
     * Counts answers whose status is the string "1", reading the field rather than a parameter.
     * For example, statuses "1", "0", "1" give 2, and an empty list gives 0.
     */
    private int getRightNum() {
        int answerRightCount = 0;
        for (GameAnswerInfo gameWholeAnswerInfo : gameWholeAnswerInfoArr) {
            if ("1".equals(gameWholeAnswerInfo.answerStatus)) {
                answerRightCount++;
            }
        }
        return answerRightCount;
    }
}
