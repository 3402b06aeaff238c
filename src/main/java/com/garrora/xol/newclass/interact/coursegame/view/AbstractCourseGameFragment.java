/*
 * Runs a web-based classroom mini-game inside a fragment and links it to CourseGameVM in both
 * directions. Classroom interaction events (start, stop, finish, clear, revert) go to the view
 * model. The view model answers through LiveData streams, which load, stop, restore or end the
 * game in GameWebView and drive the countdown. Messages from the game page come in through the
 * GameCallBackAdapter installed in setListener and are passed on to the view model. setListener
 * and initLiveData dereference the bound views, so they must run after binding; finishGame and
 * onDestroy release the web view, the counter and the view model.
 */
package com.garrora.xol.newclass.interact.coursegame.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.dialog.PermissionRequestDialog;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.XesPermissionUtils;
import com.garrora.xol.newclass.interact.base.manager.StopInteractPlayBackListener;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.view.BaseInteractFragment;
import com.garrora.xol.newclass.interact.coursegame.vm.CourseGameVM;
import com.garrora.xol.newclass.interact.coursegame.webview.GameWebView;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.elbevio.basedatasupport.asm.MethodAgent;

import org.json.JSONObject;

/**
 * 师生交互（小游戏）
 */
public abstract class AbstractCourseGameFragment<T extends ViewBinding> extends BaseInteractFragment<ViewBinding, CourseGameVM> implements StopInteractPlayBackListener {
    private static final String TAG = "AbstractCourseGameFragment";
    protected ImageView ivFail, ivAnswer;

    protected LinearLayout countDownLayout;

    protected GameCounterTextView counterTime;

    protected GameWebView mGameWebView;
    protected View rootView;

    protected View btRefresh;
    protected View errorPage;
    protected TextView mTxtLeave;
    /**
     * Cleared to null when the game finishes.
     */
    protected String actId;

    /**
     * Ending playback tears the game down the same way a finish event from the view model does.
     */
    @Override
    public void finishInteractPlayBack() {
        finishGame();
    }

    /**
     * Only asks the view model to stop; unlike finishInteractPlayBack it neither hides nor
     * releases the game view.
     */
    @Override
    public void stopInteractPlayBack() {
        getBaseVM().stop();
    }

    @Override
    protected void initData() {

    }



    @Override
    protected void initLiveData() {
        // Every observer below uses this fragment as its lifecycle owner, so events arrive only
        // while it is started and observers are removed once it is destroyed.
        super.initLiveData();
        viewModel.getCourseGameModel().startGame.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String updateUrlEvent) {
                startGame(updateUrlEvent);
            }
        });
        viewModel.getCourseGameModel().stopGame.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean stopGameEvent) {
                // The Boolean value is not read; any emission stops the game in the page.
                mGameWebView.getProxy().stopGame();
            }
        });
        viewModel.getCourseGameModel().finishGame.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finishGameEvent) {
                finishGame();
            }
        });
        viewModel.getCourseGameModel().recoveryGame.observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject recoveryGameEvent) {
                recoveryGame(recoveryGameEvent);
            }
        });
        viewModel.getCourseGameModel().startCounter.observe(this, dataMap -> {
            // The map's "time" entry is the play time in seconds; startCounter multiplies it by
            // 1000.
            long usedTime = (Long) dataMap.get("time");
            startCounter(usedTime);
        });

        viewModel.getCourseGameModel().reportTalAnswer.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String talResultEvent) {
                mGameWebView.getProxy().reportTalResult(talResultEvent);
            }
        });

        viewModel.getCourseGameModel().showNoAnswerView.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showNoAnswerEvent) {
                // Only true shows the view; false is ignored and hides nothing here.
                if (showNoAnswerEvent) {
                    showNoAnswerView();
                }
            }
        });
    }

    protected abstract void showNoAnswerView();

    @Override
    protected void normal(int id) {
        // id is a time change in seconds: id = -5 shifts the remaining countdown by -5000 ms, and
        // a result below zero ends the countdown at once.
        counterTime.updateTime(id * 1000);
    }

    @Override
    protected void start(InteractModel interactModel) {
        viewModel.onStartInteract(interactModel);
    }

    @Override
    protected void stop(InteractModel interactModel) {
        viewModel.onStopInteract(interactModel);
    }

    @Override
    protected void finish(InteractModel interactModel) {
        viewModel.OnFinishOrClearInteract(interactModel);
    }

    /**
     * Clearing is handled exactly like finishing, through the same view model call.
     */
    @Override
    public void clear(InteractModel interactModel) {
        viewModel.OnFinishOrClearInteract(interactModel);
    }

    @Override
    protected void revert(InteractModel interactModel) {
        viewModel.onRevertInteractMsg(interactModel);

    }

    @Override
    protected void initViewModel() {
        // ViewModelProviders.of(this) scopes the instance to this fragment, so it survives
        // configuration changes and is cleared when the fragment is destroyed for good.
        viewModel = ViewModelProviders.of(this).get(CourseGameVM.class);
    }

    /**
     * Callbacks from the game page are mostly passed on to the view model, and several call the
     * adapter's default first. The start and over callbacks also hide or show the leave button.
     * The page-error and load-timeout callbacks show the error page.
     */
    protected void setListener() {
        mGameWebView.setCallBack(new GameWebView.GameCallBackAdapter() {
            @Override
            public void onGameResultReceive(JSONObject jsonObject, String callBackFunction, CallBackFunction function) {
                viewModel.onReceiveResult(jsonObject, callBackFunction);
            }

            @Override
            public void onResLoadComplete(JSONObject jsonObject, String callBackFunction, CallBackFunction function) {
                super.onResLoadComplete(jsonObject, callBackFunction, function);
                viewModel.onResReloadComplete();
            }

            @Override
            public void onGameRecordReceive(JSONObject jsonObject, String callBackFunction, CallBackFunction function) {
                super.onGameRecordReceive(jsonObject, callBackFunction, function);
                viewModel.onReceiveRecord(jsonObject);
            }

            @Override
            public void onGameStart(JSONObject jsonObject, String callBackFunction, CallBackFunction function) {
                super.onGameStart(jsonObject, callBackFunction, function);
                viewModel.onGameStart(jsonObject);
                // The leave button is hidden while a game is running.
                processLeave(false);
            }

            @Override
            public void onGameOver(JSONObject jsonObject, String callBackFunction, CallBackFunction function) {
                super.onGameOver(jsonObject, callBackFunction, function);
                viewModel.onGameFinished(jsonObject, callBackFunction);
                // The leave button appears once the game is over, except during playback.
                processLeave(true);
            }

            @Override
            public void onPageError() {
                super.onPageError();
                showError(true);
            }

            @Override
            public void onSpeechRecordStart(JSONObject jsonObject, String callBackFunction, CallBackFunction function) {
                viewModel.startRecord(jsonObject);
            }

            @Override
            public void onSpeechRecordEnd(JSONObject jsonObject, String callBackFunction, CallBackFunction function) {
                viewModel.finishRecord();
            }

            @Override
            public void onLoadStart(JSONObject jsonObject, String callBackFunction, CallBackFunction function) {
                super.onLoadStart(jsonObject, callBackFunction, function);
                viewModel.aLiYunLog(TAG,"engine_load_start","引擎开始加载");
            }

            @Override
            public void onLoadResTimeout() {
                super.onLoadResTimeout();
                showError(true);
            }

            @Override
            public void getMicPhoneRights(JSONObject jsonObject, String callBackFunction, CallBackFunction function) {
                // A granted permission maps to code 200 and a refusal to 300; the JSON built from
                // that code is sent back to the page.
                XesPermissionUtils.requestPermission(getActivity(), PermissionRequestDialog.PermissionType.MIKE, permission -> {
                    mGameWebView.getProxy().returnMicPhoneRights(getBaseVM().getMicPhoneRightJson(permission ? 200 : 300));
                });
            }

            @Override
            public void reportStatisticData(String data) {
                super.reportStatisticData(data);
                viewModel.reportStatisticData(data);
            }

            @Override
            public void onAdditionalResultReceive(JSONObject jsonObject, String callBackFunction, CallBackFunction function) {
                super.onAdditionalResultReceive(jsonObject, callBackFunction, function);
                viewModel.onAdditionalReceiveResult(jsonObject, callBackFunction);
            }

            @Override
            public void onAdditionalOver(JSONObject jsonObject, String callBackFunction, CallBackFunction function) {
                super.onAdditionalOver(jsonObject, callBackFunction, function);
                viewModel.onAdditionalOver(jsonObject, callBackFunction);
            }
        });

        btRefresh.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // Retry reloads the game URL through the view model.
            getBaseVM().reloadUrl();
        });
    }

    /**
     * 回放没有离开课堂
     *
     * @param isExit true 时显示离开按钮，false 时隐藏
     */
    private void processLeave(boolean isExit) {
        // In playback the button is always hidden and its click listener removed, whatever isExit
        // says.
        if (AppGlobal.getInstance().isPlayBack()) {
            mTxtLeave.setVisibility(View.GONE);
            mTxtLeave.setOnClickListener(null);
            return;
        }
        if (isExit) {
            mTxtLeave.setVisibility(View.VISIBLE);
            mTxtLeave.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                // A click posts an empty string to the "live_leave_interact" bus channel.
                LiveDataBus.get().with("live_leave_interact").setValue("");
            });
        } else {
            mTxtLeave.setVisibility(View.GONE);
            mTxtLeave.setOnClickListener(null);
        }
    }

    protected void showError(boolean isShow) {
        errorPage.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void recoveryGame(JSONObject respone) {
        mGameWebView.getProxy().recoveryGame(respone);
    }

    private void startGame(String url) {
        // The root view stays hidden until a start event supplies a URL; finishGame hides it
        // again.
        rootView.setVisibility(View.VISIBLE);

        mGameWebView.loadUrlAndMarkStart(url);
        viewModel.aLiYunLog(TAG, "loadUrlAndMarkStart", "开始加载：" + url);
    }

    /**
     * Order matters here. The counter reset cancels its timer and drops the listener, so no later
     * onTimeFinish can call stop on the view model after teardown. The interaction listener is
     * told that COURSE_GAME stopped before the fragment removes itself.
     */
    private void finishGame() {
        this.actId = null;
        rootView.setVisibility(View.GONE);
        mGameWebView.release();
        counterTime.reset();
        if (interactlisenter != null) {
            interactlisenter.stop(InteractEventType.COURSE_GAME);
        }
        removeFragment();
    }

    private void startCounter(long playTime) {
        // A non-positive time starts no countdown. Example: playTime 90 becomes 90000 ms, and the
        // countdown layout appears on the first tick at or below 60000 ms, about 30 seconds later.
        if (playTime > 0) {
            counterTime.setTime(playTime * 1000);
            counterTime.setmListener(new GameCounterTextView.OnTimeFinishListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (millisUntilFinished <= 60 * 1000 && countDownLayout.getVisibility() != View.VISIBLE) {
                        countDownLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onTimeFinish() {
                    // When time runs out, the view model is told to stop and the keyword content
                    // is logged.
                    getBaseVM().stop();
                    InteractUtility.alLog(TAG,"time_stop","data",getBaseVM().getAliyunKeyWord().getContent());
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each reference is null-checked, so teardown still runs when a view or the view model was
        // never set. Release and reset may repeat work that finishGame has already done.
        if (mGameWebView != null) {
            mGameWebView.release();
        }

        if (counterTime != null) {
            counterTime.reset();
        }
        if (getBaseVM() != null) {
            getBaseVM().destroy();
        }
    }
}
