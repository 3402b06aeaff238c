package quadelix.xes.com.gametask.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import quadelix.xes.com.gametask.bean.AnswersBean;
import quadelix.xes.com.gametask.bean.GameAnswerInfo;
import quadelix.xes.com.gametask.bean.GamesBean;
import quadelix.xes.com.gametask.bean.VedioAndGameParamBean;
import quadelix.xes.com.gametask.presenter.GameTaskInterfacePresenter;
import quadelix.xes.com.gametask.presenter.GameTaskPresenter;
import quadelix.xes.com.gametask.utils.GameTaskUtils;
import quadelix.xes.com.gametask.utils.GametaskSensorsBuriedPoint;

import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.widget.webview.SecureWebViewClient;
import com.garrora.xes.app.web.utils.SettingsUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BaseActivity;
import com.elbevio.quadelix.bcmpt.bean.EventBusBean;
import com.elbevio.quadelix.bcmpt.net.GsonHelper;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.util.DialogNewUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class GameTaskActivity extends BaseActivity implements GameTaskView {

    protected WebView gameWeb;
    protected TextView progressTv;
    protected VedioAndGameParamBean vedioAndGameParamBean;
    /**
     * Index into taskGames of the game being played; hasNextGame sets it to -1 when every game is
     * answered, which continueGame treats as "all passed".
     */
    protected int selectorIndex;
    private final String SELECTOR_INDEX = "selectorIndex";

    protected List<GamesBean> taskGames = new ArrayList<>();
    protected List<AnswersBean> taskGamesAnswer = new ArrayList<>();
    /**
     * Answers keyed by question ID, so hasNextGame can test a game's status without scanning
     * taskGamesAnswer.
     */
    protected Map<String, AnswersBean> taskGamesAnswerMap = new HashMap<>();

    /**
     * 首次点进来的那个index ，主要用于判断重复答题的情况是否已经遍历完
     */
    private int firstComeSelctIndex;

    /**
     * 重复答题的情况是否已经遍历完
     */
    private boolean isDuplicateAnswerOver = false;


    protected GameTaskInterfacePresenter gameTaskPresenter;
    protected ImageView bgIv, goBackIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());

        getIntentData();

        findView();

        initWebView();

        initClick();
        // A missing task or game list has already finished the screen in getIntentData.
        if (isFinishing()) {
            return;
        }
        // Only the first game is started here; later games are started again through continueGame
        // after a game-over dialog.
        getGameTaskPresenter().downloadGameRes(taskGames.get(selectorIndex).moduleId);
    }

    /**
     * Creates the presenter lazily with the paper read from the intent, so it must not be first
     * called before getIntentData.
     */
    protected GameTaskInterfacePresenter getGameTaskPresenter() {
        if (gameTaskPresenter == null) {
            gameTaskPresenter = new GameTaskPresenter(this, vedioAndGameParamBean);
        }
        return gameTaskPresenter;
    }


    /**
     * 点击事件处理
     */
    private void initClick() {
        // 返回拦截处理
        RxView.clicks(goBackIv)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aVoid) {
                        try {
                            goBack();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    //后退拦截
    protected void goBack() {
        // The page is paused before the dialog is shown; only the cancel button resumes it, while
        // confirm closes the screen.
        gamePause();
        DialogNewUtils.getInstance().showDialogContentsTwoButton(this,
                "退出后需重新答题哦，\n确定要退出吗？", "确定", "取消", false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodAgent.onViewClicked(v);
                        MethodAgent.visualizedOnViewClicked(v);
                        // When MethodAgent.trackSwitch is true the click only feeds tracking and
                        // neither button acts.
                        if (MethodAgent.trackSwitch) {
                            return;
                        }
                        int id = v.getId();
                        //确定
                        if (id == R.id.dialog_sure_txv) {
                            try {
                                GametaskSensorsBuriedPoint.getInstance().SensorsGameAnswer("按钮", "中途返回", "点击", vedioAndGameParamBean.taskId, vedioAndGameParamBean.classId, vedioAndGameParamBean.taskPackageName, vedioAndGameParamBean.paper.games.get(selectorIndex).id, vedioAndGameParamBean.paper.games.get(selectorIndex).questionName);
                                GametaskSensorsBuriedPoint.getInstance().SensorsGameAnswer("按钮", "确定退出", "点击", vedioAndGameParamBean.taskId, vedioAndGameParamBean.classId, vedioAndGameParamBean.taskPackageName, vedioAndGameParamBean.paper.games.get(selectorIndex).id, vedioAndGameParamBean.paper.games.get(selectorIndex).questionName);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            finishActivity();

                        } else if (id == R.id.dialog_cancle_txv) {
                            try {
                                GametaskSensorsBuriedPoint.getInstance().SensorsGameAnswer("按钮", "取消退出", "点击", vedioAndGameParamBean.taskId, vedioAndGameParamBean.classId, vedioAndGameParamBean.taskPackageName, vedioAndGameParamBean.paper.games.get(selectorIndex).id, vedioAndGameParamBean.paper.games.get(selectorIndex).questionName);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            gameResume();
                            //取消
                        }
                    }
                }, true, null);
    }

    private void gameResume() {
        // Dispatches a DOM event named becomeActiveResumeGame; the game page has to listen for
        // this exact name for resuming to take effect.
        gameWeb.evaluateJavascript("var resumeEvent = new Event('becomeActiveResumeGame');" +
                "document.dispatchEvent(resumeEvent);", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                System.out.println("onReceiveValue:" + value);
            }
        });
    }

    private void gamePause() {
        // Same pattern as gameResume with the event name resignActivePauseGame, used on onPause
        // and before the exit dialog.
        gameWeb.evaluateJavascript("var pauseEvent = new Event('resignActivePauseGame');" +
                "document.dispatchEvent(pauseEvent);", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                System.out.println("onReceiveValue:" + value);
            }
        });
    }


    protected int getLayout() {
        return quadelix.xes.com.gametask.R.layout.gametask_activity_layout;
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // Defaults to 0, the first game, when the launcher passes no index; the value is also kept
        // as the starting point for hasNextGame's wrap-around check.
        selectorIndex = intent.getIntExtra(SELECTOR_INDEX, 0);
        firstComeSelctIndex = selectorIndex;

        vedioAndGameParamBean = (VedioAndGameParamBean) intent.getSerializableExtra("vedioAndGameParamBean");
        if (vedioAndGameParamBean == null || vedioAndGameParamBean.getPaper().games == null) {
            finishActivity();
            return;
        }
        taskGames.clear();
        taskGamesAnswer.clear();
        taskGames.addAll(vedioAndGameParamBean.getPaper().games);
        // The list and the map are cleared and refilled, so both always mirror exactly the paper
        // in this intent.
        taskGamesAnswer.addAll(vedioAndGameParamBean.getPaper().answers);
        taskGamesAnswerMap.clear();
        listToMap(taskGamesAnswer);
    }

    /**
     * 将list转成map
     *
     * @param list
     */
    private void listToMap(List<AnswersBean> list) {
        for (AnswersBean answersBean : list) {
            // A repeated question ID overwrites the earlier entry, so the last answer in the list
            // wins.
            taskGamesAnswerMap.put(answersBean.getQuestionId(), answersBean);
        }
    }

    protected void findView() {
        bgIv = findViewById(quadelix.xes.com.gametask.R.id.bgIv);
        gameWeb = findViewById(quadelix.xes.com.gametask.R.id.gameWeb);
        goBackIv = findViewById(quadelix.xes.com.gametask.R.id.goBackIv);
        progressTv = findViewById(quadelix.xes.com.gametask.R.id.progressTv);
        // The page-shown event reads the paper again; if the intent had no paper the resulting
        // exception is caught here so setup can go on to the finish check in onCreate.
        try {
            GametaskSensorsBuriedPoint.getInstance().SensorsGameAnswer("页面", "游戏答题页面", "展示", vedioAndGameParamBean.taskId, vedioAndGameParamBean.classId, vedioAndGameParamBean.taskPackageName, vedioAndGameParamBean.paper.games.get(selectorIndex).id, vedioAndGameParamBean.paper.games.get(selectorIndex).questionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initWebView() {
        WebSettings settings = gameWeb.getSettings();
        settings.setJavaScriptEnabled(false);//True可以调用js
        // The settings object is handed to SettingsUtil right after the explicit setter, so the
        // final state of these options comes from SettingsUtil.
        SettingsUtil.setJE(settings);
        settings.setUseWideViewPort(true);//特别大的页面
        settings.setLoadWithOverviewMode(true);//页面自适应屏幕
        settings.setAllowFileAccess(true);//设置网页可以获取本地文件
        settings.setSupportZoom(false);//屏蔽缩放
        settings.setDisplayZoomControls(false);//不显示webview缩放按钮
        settings.setBuiltInZoomControls(false);//关闭webview内置缩放
        // Caching is off so each load reads the freshly downloaded game files.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        settings.setDomStorageEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        SettingsUtil.setAUAFU(settings);
        // 调试webview 允许调试
        if (AppUtils.isApkDebuggable(this))
            WebView.setWebContentsDebuggingEnabled(true);
        gameWeb.setWebViewClient(new SecureWebViewClient(gameWeb) {
            //设置响应子链接
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri parse = Uri.parse(url);
                System.out.println("url:" + url);
                // Any URL with the scheme optionblank is a message from the game page and is
                // consumed here instead of being navigated to.
                if (parse.getScheme().equals("optionblank")) {//js页面通信
                    getGamesData(parse);
                    return true;

                }


                return super.shouldOverrideUrlLoading(view, url);
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // A resource error clears the loading dialog and shows a toast whose dismissal
                // closes the screen.
                dismissDialog();
                showMapSimpleTextToast("加载失败");
            }
        });

    }

    protected void getGamesData(Uri parse) {

        String authority = parse.getAuthority();
        if (authority == null) {
            return;
        }
        Set<String> queryParameterNames = parse.getQueryParameterNames();
        switch (authority) {
            case "gameLoadSuccess":
                dismissDialog();
                // Hides the placeholder background only once the game reports success;
                // continueGame shows it again before the next game loads.
                bgIv.setVisibility(View.GONE);
                setGameProgress(parse);
                break;
            case "gameLoadProgress":
                setGameProgress(parse);
                break;
            case "gameLoadFailed":
                dismissDialog();
                showMapSimpleTextToast("加载失败");
                break;
            case "xmaGameBackAction":
                goBack();
                break;
            case "gameOver":
                if (queryParameterNames.contains("data")) {
                    String dataValue = parse.getQueryParameter("data");
                    // The data parameter holds a JSON array that Gson turns into one
                    // GameAnswerInfo per question.
                    List<GameAnswerInfo> bean = GsonHelper.getGson().fromJson(dataValue, new TypeToken<List<GameAnswerInfo>>() {
                    }.getType());

                    String totalTime = "0";

                    if (queryParameterNames.contains("totalTime")) {
                        String totalTimeValue = parse.getQueryParameter("totalTime");
                        // A non-numeric time is replaced by "0", e.g. "120" is kept and "12.5"
                        // becomes "0".
                        totalTime = isNumeric(totalTimeValue) ? totalTimeValue : "0";
                    }
                    //网络不可用时不提交完成信息
                    if (NetworkUtil.isNetAvailable(this)) {
                        // The presenter decides between a first commit and a re-commit and then
                        // drives the game-over dialog through this view.
                        getGameTaskPresenter().commitOrReCommit(bean, totalTime);
                    } else {
                        showMapSimpleTextToast("网络出问题了，请检查网络");
                    }
                }
                break;
            default:
                break;
        }

    }

    protected void setGameProgress(Uri parse) {
        String isShowValue = "";
        String nowNumberValue = "";
        String totalNumberValue = "";
        Set<String> queryParameterNames = parse.getQueryParameterNames();
        if (queryParameterNames.contains("isShow")) {
            isShowValue = parse.getQueryParameter("isShow");
        }

        if (queryParameterNames.contains("nowNumber")) {
            nowNumberValue = parse.getQueryParameter("nowNumber");
        }
        if (queryParameterNames.contains("totalNumber")) {
            totalNumberValue = parse.getQueryParameter("totalNumber");
        }
        // The counter is shown only when both numbers are present and non-empty; a message with
        // only one of them hides it.
        if (!TextUtils.isEmpty(nowNumberValue) && !TextUtils.isEmpty(totalNumberValue)) {
            progressTv.setVisibility(View.VISIBLE);
            progressTv.setText(nowNumberValue + "/" + totalNumberValue);
        } else {
            progressTv.setVisibility(View.GONE);

        }
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same pause-and-confirm path as the on-screen back button.
        goBack();
    }


    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void cleanData() {
    }

    @Override
    public void loadGame(String gamePath) {
        showLoadDialog();
        gameWeb.loadUrl("file://" + gamePath + "/index.html" + "?fileUrl=" + taskGames.get(selectorIndex).fileUrl);
    }

    @Override
    public int getSelectorIndex() {
        return selectorIndex;
    }

    @Override
    public void setSelectorIndex(int index) {
        selectorIndex = index;
    }

    @Override
    public boolean getIsDuplicateAnswerOver() {
        return isDuplicateAnswerOver;
    }

    @Override
    public void showBgImage() {
        bgIv.setVisibility(View.VISIBLE);
    }


    @Override
    public void showLoadDialog() {
        LoadingDialogUtils.getInstance().showLoadingDialog(this);
    }

    @Override
    public void dismissDialog() {
        LoadingDialogUtils.getInstance().dismissDialog();
    }

    @Override
    public void showMapSimpleTextToast(String msg) {
        // Every message shown this way closes the screen when the toast is dismissed, so load
        // failures and network errors end the session.
        DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(this, msg, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finishActivity();
            }
        });
    }

    @Override
    public void finishActivity() {
        // cleanData runs before finish so state is cleared while the activity is still alive.
        cleanData();
        finish();
    }

    @Override
    public void showGameOverDialog(boolean showStar, String headTitle, String starValue, String label, String starStandard,
                                   String bottomTitle, boolean rightSingle, String leftButton, String rightButton,
                                   int leftOrRight, String tractlistToString) {
        // The right-hand button's behaviour is chosen by leftOrRight, while the left button always
        // closes the screen.
        DialogNewUtils.getInstance().showDialogYouWin(this, 3, showStar, headTitle, starValue, label, starStandard, bottomTitle, rightSingle,
                leftButton, rightButton, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodAgent.onViewClicked(v);
                        MethodAgent.visualizedOnViewClicked(v);
                        if (MethodAgent.trackSwitch) {
                            return;
                        }
                        int id = v.getId();
                        if (id == R.id.tv_left_button) {
                            finishActivity();
                        } else if (id == R.id.tv_right_or_center_button) {
                            switch (leftOrRight) {
                                // Codes 0 and 2 move on to whichever game hasNextGame selected, 1
                                // records the finish click and asks the presenter to add the
                                // score, and 3 posts an EventBusBean with code 0 before closing.
                                case 0:
                                    continueGame();
                                    break;
                                case 1:
                                    try {
                                        GametaskSensorsBuriedPoint.getInstance().SensorsGameAnswer("按钮", "完成按钮", "点击", vedioAndGameParamBean.taskId, vedioAndGameParamBean.classId, vedioAndGameParamBean.taskPackageName, vedioAndGameParamBean.paper.games.get(selectorIndex).id, vedioAndGameParamBean.paper.games.get(selectorIndex).questionName);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    gameTaskPresenter.addScore();
                                    break;
                                case 2:
                                    continueGame();
                                    break;
                                case 3:
                                    EventBusBean bean = new EventBusBean();
                                    bean.setCode(0);
                                    EventBus.getDefault().post(bean);
                                    finishActivity();
                                    break;
                            }

                        }
                    }
                });
    }

    private void showWinDialog(String text) {
        try {
            // Shows the single-button win dialog; its button records the reward click and asks the
            // presenter to add the score.
            GametaskSensorsBuriedPoint.getInstance().SensorsGameAnswer("弹窗", "you win弹窗", "展示", vedioAndGameParamBean.taskId, vedioAndGameParamBean.classId, vedioAndGameParamBean.taskPackageName, vedioAndGameParamBean.paper.games.get(selectorIndex).id, vedioAndGameParamBean.paper.games.get(selectorIndex).questionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new GameTaskUtils().DialogYouWinSingleButton(this, text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                try {
                    GametaskSensorsBuriedPoint.getInstance().SensorsGameAnswer("按钮", "领取奖励", "点击", vedioAndGameParamBean.taskId, vedioAndGameParamBean.classId, vedioAndGameParamBean.taskPackageName, vedioAndGameParamBean.paper.games.get(selectorIndex).id, vedioAndGameParamBean.paper.games.get(selectorIndex).questionName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                gameTaskPresenter.addScore();
            }
        });
    }

    /**
     * 继续游戏
     */
    private void continueGame() {
        // selectorIndex is -1 only when hasNextGame found no unanswered game, so this branch
        // reloads the next game and the other ends the paper.
        if (selectorIndex > -1) {
            bgIv.setVisibility(View.VISIBLE);
            gameTaskPresenter.downloadGameRes(taskGames.get(selectorIndex).moduleId);
        } else {
            ToastUtil.show(this, "游戏已通关");
            finishActivity();
        }
    }

    /**
     * 验证是否有未作答的题目
     */
    @Override
    public void hasNextGame() {
        // -1 stays the result when every game is answered.
        int needPlayGameSelectIndex = -1;
        boolean existGames = false;
        //从当前这套题号往后循环一圈，找到未作答的题号
        if (selectorIndex < taskGames.size() - 1) {
            for (int i = selectorIndex + 1; i < taskGames.size(); i++) {
                if (taskGamesAnswerMap.containsKey(taskGames.get(i).questionId) && taskGamesAnswerMap.get(taskGames.get(i).questionId).getAnswerStatus() == 1) {
                    continue;
                }
                needPlayGameSelectIndex = i;
                existGames = true;
                break;
            }
        }
        // 找到最后一套题也没找到未作答的题目，从头找
        if (!existGames || selectorIndex >= taskGames.size() - 1) {
            for (int i = 0; i < taskGames.size(); i++) {
                if (taskGamesAnswerMap.containsKey(taskGames.get(i).questionId) && taskGamesAnswerMap.get(taskGames.get(i).questionId).getAnswerStatus() == 1) {
                    continue;
                }
                needPlayGameSelectIndex = i;
                existGames = true;
                break;
            }
        }
        selectorIndex = needPlayGameSelectIndex;
        // Flags that the search has returned to the game first opened, e.g. opened on 1 and sent
        // back to 1 after the others were done.
        if (selectorIndex == firstComeSelctIndex) {
            isDuplicateAnswerOver = true;
        } else {
            isDuplicateAnswerOver = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        gameResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        gamePause();
    }

    @Override
    protected void onDestroy() {
        if (gameWeb != null) {
            // Loads a blank page and clears history before teardown so the game stops running in
            // the view.
            gameWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            gameWeb.clearHistory();
            ((ViewGroup) gameWeb.getParent()).removeView(gameWeb);
            gameWeb.destroy();
            gameWeb = null;
        }
        cleanData();
        super.onDestroy();
    }

    /**
     * 判断一个字符串是否只由数字组成（空串也算）
     *
     * @param str 需要判断的字符串
     * @return true：数字 false：非数字
     */
    public boolean isNumeric(String str) {
        // Matches whole strings of digits only, so "007" is accepted and "-1" is not; the empty
        // string matches as well.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str); // matcher是全匹配
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }
    }
}
