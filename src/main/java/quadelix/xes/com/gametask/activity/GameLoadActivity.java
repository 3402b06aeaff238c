/*
 * Turns the task data passed as JSON in the launching intent either into a server settlement of a
 * finished task or into a level-selection dialog that starts a game. onCreate sends an audio
 * broadcast and then calls initBundle to parse the bean, initView to pick the path, and
 * setOnclick. initView either sends the commit request or calls initData to build the dialog.
 * Picking a level stores its position in index and goes through jumpToGameTask, enablePlay and
 * jumpToGameTask again to route to a game screen, then closes this screen. The reward button calls
 * getAddAllScore instead, and both server paths end in result dialogs that close the activity.
 */
package quadelix.xes.com.gametask.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import quadelix.xes.com.gametask.R;
import quadelix.xes.com.gametask.bean.AddAllGameSore;
import quadelix.xes.com.gametask.bean.AnswersBean;
import quadelix.xes.com.gametask.bean.CommitSettlementBean;
import quadelix.xes.com.gametask.bean.GamesBean;
import quadelix.xes.com.gametask.bean.PaperBean;
import quadelix.xes.com.gametask.bean.VedioAndGameParamBean;
import quadelix.xes.com.gametask.request.QueryAddAllScoreRequest;
import quadelix.xes.com.gametask.request.QueryCommitRequest;
import quadelix.xes.com.gametask.utils.GametaskSensorsBuriedPoint;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.google.gson.Gson;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BaseActivity;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.AddScoreBean;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.EventBusBean;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.route.RouteManager;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.viewtools.bean.PassThroughFlightResultModule;
import com.elbevio.quadelix.viewtools.listerner.PassThroughFlightItemClickListener;
import com.elbevio.quadelix.viewtools.util.DialogNewUtils;
import com.elbevio.quadelix.viewtools.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 游戏加载
 */
public class GameLoadActivity extends BaseActivity {
    /**
     * Back arrow in the layout, which closes the screen unless the tracking switch is on.
     */
    private ImageView backicon;

    /**
     * Parsed task data; stays null when the JSON is missing and is set back to null when it lacks
     * a paper or games, and every later step needs it non-null.
     */
    public VedioAndGameParamBean vedioAndGameParamBean;

    /**
     * Read from the "taskType" intent extra, defaulting to -1 when absent; only assigned in this
     * class.
     */
    public int taskType;
    /**
     * Set by the start dialog's click handler so that the dialog's dismiss listener can tell a
     * button click from a plain dismissal, which closes the screen.
     */
    private boolean isCLickStart = false;
    /**
     * Position of the chosen level; enablePlay reads this field rather than a parameter, so it
     * must be set before jumpToGameTask is called with false.
     */
    private int index = 0;

    //进行游戏，判断是否免打扰权限回调
    public static final int ON_DO_NOT_DISTURB_CALLBACK_CODE = 1001;

    /**
     * The order matters: the layout must be set before the back icon is looked up, and initBundle
     * must fill the bean before initView reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.gametask_game_load_layout);
        StatusBarUtil.setTransparent(this);
        backicon = findViewById(R.id.goBackIv);
        // When light status-bar mode cannot be applied, a fully opaque (alpha 255) view is added
        // behind the status bar instead.
        if (!StatusBarUtil.setLightMode(this)) {
            StatusBarUtil.addTranslucentView(this, 255);
        }
        // Sent before any data is parsed, so it goes out even when the data later proves invalid.
        sendAudioConflictBroadcast();
        initBundle();
        initView();
        setOnclick();
    }

    private void setOnclick() {
        backicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With trackSwitch on, the click is only reported to MethodAgent and the screen
                // stays open; the same guard is used by every click handler in this class.
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (!MethodAgent.trackSwitch){
                    finish();
                }

            }
        });
    }

    /**
     * Status from the "taskStatus" intent extra (default -1); the value 200 makes both
     * getAddAllScore and getCommitRequest return without a request. This int is separate from the
     * String taskStatus inside the bean that initView checks.
     */
    private int taskStatus;

    /**
     * Errors do not stop onCreate: showErrorDialog only closes the screen once its dialog is
     * dismissed, and initView then does nothing because the bean is null.
     */
    private void initBundle() {
        String json = getIntent().getStringExtra("json");
        taskType = getIntent().getIntExtra("taskType", -1);
        taskStatus = getIntent().getIntExtra("taskStatus", -1);
        if (!StringUtils.isNullOrEmpty(json)) {
            Gson gson = new Gson();
            vedioAndGameParamBean = gson.fromJson(json,
                    VedioAndGameParamBean.class);
            // A null paper or null games list would crash initData and the tracking calls, so the
            // bean is dropped here and the error dialog is shown.
            if (vedioAndGameParamBean == null
                    || vedioAndGameParamBean.getPaper() == null
                    || vedioAndGameParamBean.getPaper().games == null) {
                showErrorDialog("数据异常请重试！");
                vedioAndGameParamBean = null;
            }
        } else {
            showErrorDialog("数据异常请重试！");
        }
    }

    /**
     * Only the bean's String fields choose the path: taskStatus "1" together with pointStatus "0"
     * goes to settlement, and every other combination goes to the level dialog.
     */
    private void initView() {
        if (vedioAndGameParamBean != null) {
            if (vedioAndGameParamBean.taskStatus.equals("1")
                    && vedioAndGameParamBean.pointStatus.equals("0")) {
                getCommitRequest();
            } else {
                initData();
            }
        }
    }

    //错误提示弹窗，关闭后退出页面
    private void showErrorDialog(String msg) {
        // The dismiss listener ties closing the toast to finishing the activity, so every error
        // shown through this method ends the screen.
        DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(this, msg, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }


    /**
     * Builds one dialog row per game and works out the button labels from the answers already
     * recorded.
     */
    private void initData() {
        Map<String, AnswersBean> map = new HashMap<>();
        List<PassThroughFlightResultModule> list = new ArrayList<>();

        String taskPackageName = vedioAndGameParamBean.getTaskPackageName();
        PaperBean paperBean = vedioAndGameParamBean.getPaper();
        if (paperBean == null) {
            return;
        }
        // Answers are keyed by question id, so two answers with the same id collapse into one
        // entry, which affects the map-size counts below.
        if (paperBean.answers != null && paperBean.answers.size() > 0) {
            for (AnswersBean answersBean :
                    paperBean.answers) {
                map.put(answersBean.getQuestionId(), answersBean);
            }
        }
        // Stays empty unless some answer has answerStatus 5; the dialog receives the reward label
        // only in that case.
        String taskFinish = "";
        if (paperBean.answers != null) {
            for (int i = 0; i < paperBean.answers.size(); i++) {
                if (paperBean.answers.get(i).getAnswerStatus() == 5) {
                    taskFinish = "领取奖励";
                    break;
                }
            }
        }
        for (GamesBean gamesBean :
                paperBean.games) {
            PassThroughFlightResultModule module = new PassThroughFlightResultModule();
            module.setId(gamesBean.id);
            // The row title is the game's questionOrder turned into a string, for example 3
            // becomes "3".
            module.setTitle(gamesBean.questionOrder + "");
            if (map.containsKey(gamesBean.questionId)) {
                AnswersBean answersBean = map.get(gamesBean.questionId);
                module.setCorrectNum(answersBean.correctAmount);
                // For example 4 correct and 1 incorrect give a correct count of 4 and a total of
                // 5.
                module.setSumNum(answersBean.correctAmount + answersBean.incorrectAmount);
                module.setHasAnswered(true);
            } else {
                module.setHasAnswered(false);
            }
            list.add(module);
        }
        // 默认选中第一个未作答的关卡
        int firstUnanswered = 0;
        // The first row without an answer is selected by default; if every row is answered the
        // default stays at 0, the first level.
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isHasAnswered()) {
                firstUnanswered = i;
                break;
            }
        }
        if (firstUnanswered < 0) {
            firstUnanswered = 0;
        }
        final int selectorIndex = firstUnanswered;

        String buttonText;

        // Example with 3 games: no answers gives "开始", answers for 2 questions give "继续游戏", and
        // answers for all 3 give "重玩一遍".
        if (map.isEmpty()) {
            buttonText = "开始";
        } else if (map.size() > 0 && map.size() < paperBean.games.size()) {
            buttonText = "继续游戏";
        } else {
            buttonText = "重玩一遍";
        }
        final String titleName = buttonText;

        // One click listener serves the start button, the reward button and the close icon; row
        // taps go through the item listener, and the dismiss listener closes the screen when no
        // button was clicked.
        DialogNewUtils.getInstance().showPassThroughFlightDialog(this, true, taskPackageName, titleName, taskFinish, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch)return;
                // Set before the id checks, so the close icon also counts as a click; it finishes
                // the screen directly anyway.
                isCLickStart = true;

                int id = v.getId();
                if (id == com.elbevio.quadelix.viewtools.R.id.btn_sure) {
                    // The start button always opens the default first unanswered level, not a row
                    // the user may have looked at.
                    index = selectorIndex;
                    jumpToGameTask(selectorIndex,false);
                } else if (id == com.elbevio.quadelix.viewtools.R.id.tv_dialog_cancle_dismiss) {
                    // Like the other tracking calls here, this one always reports the first game's
                    // id and name, whatever level is selected.
                    GametaskSensorsBuriedPoint.getInstance().SensorsGameAnswer("按钮","领取奖励", "点击", vedioAndGameParamBean.taskId, vedioAndGameParamBean.classId, vedioAndGameParamBean.taskPackageName, vedioAndGameParamBean.paper.games.get(0).id, vedioAndGameParamBean.paper.games.get(0).questionName);
                    getAddAllScore();
                } else if (id == com.elbevio.quadelix.viewtools.R.id.iv_close) {
                    finish();
                    GametaskSensorsBuriedPoint.getInstance().SensorsGameAnswer("按钮","开始游戏弹窗关闭", "点击", vedioAndGameParamBean.taskId, vedioAndGameParamBean.classId, vedioAndGameParamBean.taskPackageName, vedioAndGameParamBean.paper.games.get(0).id, vedioAndGameParamBean.paper.games.get(0).questionName);
                }
                // Runs after whichever branch matched, so the reward and close buttons are
                // reported twice, once under their own label and once under the main button's
                // label.
                GametaskSensorsBuriedPoint.getInstance().SensorsGameAnswer("按钮",titleName, "点击", vedioAndGameParamBean.taskId, vedioAndGameParamBean.classId, vedioAndGameParamBean.taskPackageName, vedioAndGameParamBean
                        .paper.games.get(0).id, vedioAndGameParamBean.paper.games.get(0).questionName);
            }
        }, list, new PassThroughFlightItemClickListener() {
            @Override
            public void onItemClick(int position, String id, int correctNum, int sumNum, String title) {
                // Stored in the field first because enablePlay reads index rather than the
                // position passed here.
                index = position;
                jumpToGameTask(position,false);
            }
        }, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!isCLickStart) {
                    finish();
                    GametaskSensorsBuriedPoint.getInstance().SensorsGameAnswer("按钮","开始游戏弹窗关闭", "点击", vedioAndGameParamBean.taskId, vedioAndGameParamBean.classId, vedioAndGameParamBean.taskPackageName, vedioAndGameParamBean.paper.games.get(0).id, vedioAndGameParamBean.paper.games.get(0).questionName);
                }
            }
        });
    }

    /**
     * With isFrom false the call only goes through enablePlay, which calls back with isFrom true
     * and the stored index; only the true path routes.
     */
    private void jumpToGameTask(int index,boolean isFrom) {
        if (!isFrom) {
            enablePlay();
            return;
        }
        List<GamesBean> games = vedioAndGameParamBean.getPaper().games;
        // Rejects an index past the end; for example with 3 games, index 3 needs 4 entries and
        // returns without routing or finishing.
        if (games == null || games.size() == 0 || games.size() < index + 1) {
            return;
        }

        int answerType = games.get(index).answerType;
        // Answer types 2 and 3 route to the English game screen; every other type routes to the
        // general game task screen.
        boolean isEn = (answerType == 3 || answerType == 2);

        RouteManager.build(isEn ? "/englishGames/enGameActivity" : "/gametask/gameTaskActivity")
                .withSerializable("vedioAndGameParamBean", vedioAndGameParamBean)
                .withInt("selectorIndex", index)
                .navigation(this, new NavigationCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {

                    }

                    // If the English route is not found, the same extras are sent to the general
                    // game task route as a fallback.
                    @Override
                    public void onLost(Postcard postcard) {
                        RouteManager.build("/gametask/gameTaskActivity")
                                .with(postcard.getExtras())
                                .navigation(GameLoadActivity.this);
                    }

                    @Override
                    public void onFound(Postcard postcard) {

                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {

                    }
                });
        // Called right after navigation starts, so this screen closes whether or not a route was
        // found.
        finish();
    }

    /**
     * Claims the reward for the whole task and shows the result in a win dialog whose button
     * closes the screen.
     */
    private void getAddAllScore() {
        if (taskStatus == 200) {
            return;
        }
        // The loading dialog is shown before the network check and is dismissed on every exit
        // after that point.
        LoadingDialogUtils.getInstance().showLoadingDialog(this);
        if (!CommonUtils.isNetWorkAvailable(this)) {
            showErrorDialog("网络出问题了，请检查网络");
            LoadingDialogUtils.getInstance().dismissDialog();
            return;
        }
        new QueryAddAllScoreRequest(vedioAndGameParamBean.taskId, vedioAndGameParamBean.getClassId()).enqueue(new NetCallback<AddAllGameSore>() {
            @Override
            public void onSuccess(AddAllGameSore data) {
                LoadingDialogUtils.getInstance().dismissDialog();
                // A null response still shows a win dialog, with the failure flag and no points or
                // score.
                if (data == null) {
                    DialogNewUtils.getInstance().showDialogYouWin(
                            GameLoadActivity.this, 0, false, null, null, "",
                            null, false, "", "完成", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MethodAgent.onViewClicked(v);
                                    MethodAgent.visualizedOnViewClicked(v);
                                    if (MethodAgent.trackSwitch)return;
                                    finish();
                                    GametaskSensorsBuriedPoint.getInstance().SensorsGameAnswer("按钮","完成返回", "点击", vedioAndGameParamBean.taskId, vedioAndGameParamBean.classId, vedioAndGameParamBean.taskPackageName, vedioAndGameParamBean.paper
                                            .games.get(0).id, vedioAndGameParamBean.paper.games.get(0).questionName);
                                }
                            });
                } else if (data.pointSuccess) {
                    // Adds the awarded points to the stored score held as text; for example "120"
                    // plus 30 stores "150". A score that is not a number leaves the stored value
                    // unchanged and only prints the trace.
                    try {
                        ClUserInfo.getInstance().setScore(
                                String.valueOf(Integer.valueOf(ClUserInfo.getInstance()
                                        .getScore()) + data.point));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    DialogNewUtils.getInstance().showDialogYouWin(
                            GameLoadActivity.this, 0, true, String.valueOf(data.getPoint()),
                            ClUserInfo.getInstance().getScore(), data.getMessage(),
                            null, false, "", "完成", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MethodAgent.onViewClicked(v);
                                    MethodAgent.visualizedOnViewClicked(v);
                                    if (MethodAgent.trackSwitch)return;
                                    finish();
                                    GametaskSensorsBuriedPoint.getInstance().SensorsGameAnswer("按钮","完成返回", "点击", vedioAndGameParamBean.taskId, vedioAndGameParamBean.classId, vedioAndGameParamBean.taskPackageName, vedioAndGameParamBean.paper
                                            .games.get(0).id, vedioAndGameParamBean.paper.games.get(0).questionName);

                                }
                            });
                } else {
                    DialogNewUtils.getInstance().showDialogYouWin(
                            GameLoadActivity.this, 0, false, String.valueOf(data.getPoint()),
                            ClUserInfo.getInstance().getScore(), data.getMessage(),
                            null, false, "", "完成", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MethodAgent.onViewClicked(v);
                                    MethodAgent.visualizedOnViewClicked(v);
                                    if (MethodAgent.trackSwitch)return;
                                    // Unlike the other two dialogs, this one only closes the
                                    // screen when the right or center button is clicked.
                                    if (v.getId() == com.elbevio.quadelix.viewtools.R.id.tv_right_or_center_button) {
                                        finish();
                                        GametaskSensorsBuriedPoint.getInstance().SensorsGameAnswer("按钮","完成返回", "点击", vedioAndGameParamBean.taskId, vedioAndGameParamBean.classId, vedioAndGameParamBean.taskPackageName, vedioAndGameParamBean.paper
                                                .games.get(0).id, vedioAndGameParamBean.paper.games.get(0).questionName);

                                    }
                                }
                            });
                }
            }

            @Override
            public void onError(ClHttpException e, String errorMsg) {
                // Shows the exception message rather than errorMsg, and the dismissed error dialog
                // closes the screen.
                showErrorDialog(e.getMessage());
                LoadingDialogUtils.getInstance().dismissDialog();
            }
        });
    }


    /**
     * Settles a task that initView found complete but not yet rewarded, then shows the matching
     * reward dialog.
     */
    private void getCommitRequest() {
        LoadingDialogUtils.getInstance().showLoadingDialog(this);
        // With no network the screen is finished at once, without waiting for the error dialog to
        // be dismissed.
        if (!CommonUtils.isNetWorkAvailable(this)) {
            showErrorDialog("网络出问题了，请检查网络");
            LoadingDialogUtils.getInstance().dismissDialog();
            finish();
            return;
        }
        // Status 200 skips the request after the network check; the loading dialog is closed and
        // no other dialog is shown.
        if (taskStatus == 200) {
            LoadingDialogUtils.getInstance().dismissDialog();
            return;
        }
        new QueryCommitRequest(vedioAndGameParamBean.taskId, vedioAndGameParamBean.getClassId()).enqueue(new NetCallback<CommitSettlementBean>() {
            @Override
            public void onSuccess(CommitSettlementBean data) {
                LoadingDialogUtils.getInstance().dismissDialog();
                // An EventBusBean with code 0 is posted before the result is checked, so
                // subscribers hear about every successful response.
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setCode(0);
                EventBus.getDefault().post(eventBusBean);
                if (data.isPointSuccess()) {
                    try {
                        // Same text-score update as in getAddAllScore; a score that is not a
                        // number leaves the stored value unchanged.
                        ClUserInfo.getInstance().setScore(String.valueOf(Integer.valueOf(ClUserInfo.getInstance()
                                .getScore()) + data.point));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // showType 92 shows the turntable dialog built from the rule condition and
                    // points, and 93 shows the game card dialog with the points; any other value
                    // shows no dialog, so the screen stays open.
                    if (data.showType == 92) {
                        AddScoreBean boBean = new AddScoreBean();
                        boBean.setRuleCondition(data.condition);
                        boBean.setPoints(data.point);
                        DialogNewUtils.getInstance().showTurntableDialog(GameLoadActivity.this, boBean, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                            }
                        });
                    } else if (data.showType == 93) {
                        DialogNewUtils.getInstance().showGameCardDialog(GameLoadActivity.this, "" + data.point, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                            }
                        });
                    }

                } else {
                    DialogNewUtils.getInstance().showDialogYouWin(
                            GameLoadActivity.this, 0, false, null, null, data.getMessage(),
                            null, false, "", "完成", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MethodAgent.onViewClicked(v);
                                    MethodAgent.visualizedOnViewClicked(v);
                                    if (MethodAgent.trackSwitch)return;
                                    // The tracking call is wrapped so that any exception it throws
                                    // cannot stop the finish call below.
                                    try {
                                        GametaskSensorsBuriedPoint.getInstance().SensorsGameAnswer("按钮","完成返回", "点击", vedioAndGameParamBean.taskId, vedioAndGameParamBean.classId, vedioAndGameParamBean.taskPackageName, vedioAndGameParamBean.paper
                                                .games.get(0).id, vedioAndGameParamBean.paper.games.get(0).questionName);
                                    } catch (Exception e) {

                                    }
                                    finish();
                                }
                            });
                }
            }

            @Override
            public void onError(ClHttpException e, String errorMsg) {
                showErrorDialog(e.getMessage());
                LoadingDialogUtils.getInstance().dismissDialog();
            }
        });
    }


    /**
     * Declared with package access and not read or written anywhere in this class.
     */
    boolean isOnActivityResult;

    /*** 进入游戏 */
    private void enablePlay() {
        jumpToGameTask(index,true);
    }

    /**
     * Handles only the do-not-disturb request code; other results are ignored, and on releases
     * before Android N nothing happens here at all.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ON_DO_NOT_DISTURB_CALLBACK_CODE) {
            NotificationManager n = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);
            if (n != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // With access granted the device is silenced before routing to the game;
                    // without it the screen just closes.
                    if (n.isNotificationPolicyAccessGranted()) {
                        //有权限
                        silentSwitchOn();
                        jumpToGameTask(index,true);
                    } else {
                        finish();
                    }
                }
            }
        }
    }

    /**
     * 开启静音模式
     */
    private void silentSwitchOn() {
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            // Sets the ringer to silent and music volume to 0; FLAG_PLAY_SOUND asks the system to
            // play its volume-change sound.
            audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
        }
    }

    /**
     * Sends the "dealSeizeAudioFocus" action as an intent that setPackage limits to receivers in
     * this app's own package, using the shared application context from BcmptInitor.
     */
    private void sendAudioConflictBroadcast() {
        String DEAL_SEIZE_AUDIO_FOCUS = "dealSeizeAudioFocus";
        Intent intent = new Intent(DEAL_SEIZE_AUDIO_FOCUS);
        intent.setPackage(BcmptInitor.context.getPackageName());
        BcmptInitor.context.sendBroadcast(intent);
    }
}
