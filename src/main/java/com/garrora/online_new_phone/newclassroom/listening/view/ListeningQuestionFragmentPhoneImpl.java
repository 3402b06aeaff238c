/*
 * Hosts one listening-question interaction in a web view and drives it over a JS bridge. start or
 * revert loads the exam or result page, and each time that page reports ready, trySendInit sends
 * header, question data and optional resume data at most once per load, fetching the template
 * first if the model lacks it. Progress and submissions from the page go to pomelo. A page
 * submission then either destroys the fragment (after stop or finish asked for a forced submit) or
 * loads the result page and raises "listening_answer_submitted" once its init is sent. After a
 * submission it also watches the activity's ClassVM channel for up to 90 seconds for this
 * student's point push and shows a point card.
 */
package com.garrora.online_new_phone.newclassroom.listening.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.vm.ClassVM;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.bridgewebview.BridgeWebViewClient;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.InteractionTemplateInfo;
import com.garrora.xol.base.business.global.InteractionTemplateMapInfo;
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.base.business.global.StudentAvatar;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.utility.DeviceInfoUtility;
import com.garrora.xol.base.business.utility.IDGeneratorUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.databinding.OnlineXolscBusinessFragmentListeningBinding;
import com.garrora.xol.newclass.interact.base.model.InteractLogic;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.view.BaseInteractFragment;
import com.garrora.xol.newclass.interact.utility.InteractAnswerPomeloLogic;
import com.garrora.xol.newclass.newclassroom.listening.manager.ListeningRecordManager;
import com.garrora.xol.newclass.newclassroom.listening.model.ListeningGradeRefresh;
import com.garrora.xol.newclass.newclassroom.listening.util.ListeningH5Url;
import com.garrora.xol.newclass.newclassroom.listening.util.ListeningLog;
import com.garrora.xol.newclass.newclassroom.listening.util.ListeningQuestionDataBuilder;
import com.garrora.xol.newclass.newclassroom.listening.vm.ListeningQuestionVM;
import com.garrora.xol.newclass.newclassroom.listening.widget.ListeningQuestionWebView;
import com.garrora.xol.online.incentive.newclass.messagebean.PointType;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 听力题Fragment
 */
public class ListeningQuestionFragmentPhoneImpl extends BaseInteractFragment<OnlineXolscBusinessFragmentListeningBinding, ListeningQuestionVM> {

    private static final String TAG = "ListeningQuestionFragmentPhoneImpl";

    /**
     * Set in initView and nulled in onDestroy; every use checks for null because delayed runnables
     * and bridge callbacks can arrive after destruction.
     */
    private ListeningQuestionWebView webView;

    /**
     * Receives the record callbacks from the page; it is released in destroyListening and again in
     * onDestroy.
     */
    private ListeningRecordManager mRecordManager;

    /**
     * True once the currently loaded page has reported ready. Cleared whenever the result page is
     * loaded again, and when start or revert loads a page.
     */
    private boolean isH5Ready = false;

    /**
     * Model from the latest start or revert. It supplies the actId for URLs, logs, pomelo bodies
     * and the bus filter, and the template and revert data for init.
     */
    private InteractModel mPendingInteractModel;

    /**
     * Keeps trySendInit to one init per page load. Cleared by start, revert, the result switch and
     * the refresh, and by onH5Ready while a result page is pending.
     */
    private boolean mInitSent = false;

    /**
     * H5 已回调答案提交
     */
    private boolean mAnswerSubmitted = false;

    /**
     * 是否已下发强制提交（stop/finish）
     */
    private boolean mForceSubmitted = false;

    /**
     * 为 true 时，收到答案提交回包后直接销毁
     */
    private boolean mDestroyAfterSubmit = false;

    /**
     * 已切入结果页，等待结果页 init 下发后再抛 “听力已提交” 事件
     */
    private boolean mResultPending = false;

    /**
     * Fallback posted on the web view while a forced submit's reply is awaited; if it runs, the
     * fragment is destroyed without the reply.
     */
    private Runnable mDestroyTimeoutRunnable;

    /** 答案提交后等待服务端 excitationSync 加分的超时，避免一直挂着 observer */
    private static final long SERVER_POINT_OBSERVE_TIMEOUT_MS = 90000L;

    /** 等待 answerSubmitted 回包的销毁兜底超时 */
    private static final long DESTROY_TIMEOUT_MS = 10000L;

    /** 用于监听加分推送的 Activity 级 ClassVM */
    private ClassVM mPointClassVM;
    /**
     * Kept so the same instance can be removed from the ClassVM LiveData by the observer itself,
     * the timeout or a new registration.
     */
    private Observer<TeacherPomeloManager.ChatMessage> mServerPointObserver;
    /**
     * Pending timeout that ends the point watch; null when none is scheduled.
     */
    private Runnable mServerPointTimeoutRunnable;
    /**
     * Main-looper handler, so the timeout removes the LiveData observer on the main thread.
     */
    private final android.os.Handler mServerPointHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_business_fragment_listening;
    }

    @Override
    protected OnlineXolscBusinessFragmentListeningBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return OnlineXolscBusinessFragmentListeningBinding.inflate(inflater);
    }

    @Override
    protected void initViewModel() {
        // Scoped to this fragment, unlike the activity-scoped ClassVM and IncentiveVm used for
        // points.
        viewModel = ViewModelProviders.of(this).get(ListeningQuestionVM.class);
    }

    @Override
    protected void initView() {
        // The binding must already be inflated here; everything in setupWebView hangs off this
        // view.
        webView = binding.webListening;
        setupWebView();
    }

    private void setupWebView() {
        // Without a web view neither the bridge nor the grade-refresh observer is set up.
        if (webView == null) return;
        // 录音管理器
        mRecordManager = new ListeningRecordManager(webView);
        try {
            // 混合内容兼容模式（MIXED_CONTENT_COMPATIBILITY_MODE）
            webView.getSettings().setMixedContentMode(2);
            webView.getSettings().setBlockNetworkImage(false);
            // 听力题专属 WebViewClient：证书错误时拒绝加载
            webView.setWebViewClient(new BridgeWebViewClient(webView) {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Cancelling without calling super skips the bridge client's own SSL handling,
                    // so a page with a certificate error never loads.
                    handler.cancel();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Super runs first so the bridge client's page-finished handling is kept; this
                    // override only adds a log.
                    super.onPageFinished(view, url);
                    ListeningLog.aliLog("h5_load_finish", "url=" + url);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    ListeningLog.aliLog("h5_load_fail", "url=" + failingUrl + " code=" + errorCode + " desc=" + description);
                }
            });
            // 注册 H5 桥回调
            webView.setListeningActionListener(new ListeningQuestionWebView.ListeningQuestionActionListener() {
                @Override
                public void onH5Ready() {
                    ListeningQuestionFragmentPhoneImpl.this.onH5Ready();
                }

                @Override
                public void onAnswerProgress(JSONObject data) {
                    // Log only; the progress payload is forwarded unchanged below with type
                    // "single".
                    LogUtil.d(TAG, "onAnswerProgress " + "queId=" + data.optString("queId") + " index=" + data.optInt("index")
                            + " right=" + data.optInt("rightNum") + " wrong=" + data.optInt("wrongNum")
                            + " unanswer=" + data.optInt("unanswerNum") + " rate=" + data.optInt("rate")
                            + " all=" + data.optInt("allNum"));
                    ListeningLog.aliLog("answer_progress", "queId=" + data.optString("queId") + " index=" + data.optInt("index"));
                    // 逐题进度上报 pomelo
                    submitAnswerToPomelo(data, "single");
                }

                @Override
                public void onAnswerSubmitted(JSONObject data) {
                    LogUtil.d(TAG, "onAnswerSubmitted ok=" + data.optBoolean("ok") + " force=" + data.optBoolean("force")
                            + " right=" + data.optInt("rightNum") + " wrong=" + data.optInt("wrongNum")
                            + " unanswer=" + data.optInt("unanswerNum") + " rate=" + data.optInt("rate")
                            + " all=" + data.optInt("allNum") + " error=" + data.optString("error")
                            + " destroyAfterSubmit=" + mDestroyAfterSubmit);
                    // Set before branching so a later stop or finish sees the answers as submitted
                    // and destroys at once instead of waiting for another reply.
                    mAnswerSubmitted = true;
                    ListeningLog.aliLog("answer_submitted", "ok=" + data.optBoolean("ok") + " force=" + data.optBoolean("force") + " destroyAfterSubmit=" + mDestroyAfterSubmit);
                    // 多题一次性提交结果上报 pomelo
                    submitAnswerToPomelo(data, "multi");
                    // 打点：试卷提交结果
                    ListeningLog.reportPaperSubmit(mPendingInteractModel != null ? mPendingInteractModel.getActId() : "", data.optBoolean("ok"));
                    // 已提交答案 → 监听 excitationSync（交互加分）出加分卡片
                    registerServerPointObserver();
                    // Three cases: a destroy was pending (stop or finish), so destroy now; no
                    // forced submit was sent (the student submitted), so load the result page; a
                    // forced submit with no pending destroy runs neither branch and the page stays
                    // as it is.
                    if (mDestroyAfterSubmit) {
                        // 需在提交后销毁：收到提交回包即销毁
                        ListeningLog.aliLog("pending_end_complete", "actId=" + (mPendingInteractModel != null ? mPendingInteractModel.getActId() : ""));
                        // Dropping the fallback first keeps it from calling destroyListening a
                        // second time.
                        cancelDestroyTimeout();
                        destroyListening();
                    } else if (!mForceSubmitted) {
                        // 自主提交：答案已提交 → 加载结果页，等 init 下发后再抛「听力已提交」事件
                        switchToResultAfterSubmit();
                    }
                }

                @Override
                public void onRecordCheck(String queId, JSONObject data) {
                    // Only start receives the payload; check, stop and cancel pass just the
                    // question id.
                    if (mRecordManager != null) mRecordManager.onRecordCheck(queId);
                }

                @Override
                public void onRecordStart(String queId, JSONObject data) {
                    if (mRecordManager != null) mRecordManager.onRecordStart(queId, data);
                }

                @Override
                public void onRecordStop(String queId, JSONObject data) {
                    if (mRecordManager != null) mRecordManager.onRecordStop(queId);
                }

                @Override
                public void onRecordCancel(String queId, JSONObject data) {
                    if (mRecordManager != null) mRecordManager.onRecordCancel(queId);
                }

                @Override
                public void onClose(JSONObject data) {
                    // Close from the page is only logged; it neither hides nor removes the
                    // fragment.
                    LogUtil.d(TAG, "onClose " + data);
                    ListeningLog.aliLog("h5_close", String.valueOf(data));
                }
            });
            ListeningLog.aliLog("bridge_registered", "listener wired");
        } catch (Exception e) {
            // A failure anywhere in the bridge setup is only logged, and the grade-refresh
            // observer below is still registered.
            LogUtil.d(TAG, "setupWebView e " + e);
        }

        // 成绩刷新事件
        LiveDataBus.get().with("listening_grade_refresh", ListeningGradeRefresh.class)
                .observe(getViewLifecycleOwner(), event -> {
                    if (event == null) return;
                    // Events that arrive before a model exists or before the page is ready are
                    // dropped, not queued.
                    if (mPendingInteractModel == null || !isH5Ready) return;
                    // Grades for another interaction are ignored; only the current actId triggers
                    // a rebuild.
                    if (!TextUtils.equals(event.actId, mPendingInteractModel.getActId())) return;
                    // 收到最终成绩：重置 WebView 并重新下发 init，让 H5 用最终成绩重建结果页
                    refreshResultH5();
                });
    }

    /**
     * 答案提交完成后切入结果页，等结果页 init 下发后再抛「听力已提交」事件。
     */
    private void switchToResultAfterSubmit() {
        // Setting mResultPending before the load makes onH5Ready from the new page resend init and
        // then fire the submitted event.
        mResultPending = true;
        // Cleared so trySendInit cannot target the old exam page before the result page reports
        // ready.
        isH5Ready = false;
        mInitSent = false;
        String actId = mPendingInteractModel != null ? mPendingInteractModel.getActId() : null;
        // With no web view or actId no result page can load, so the event is raised at once and
        // nothing waits.
        if (webView == null || TextUtils.isEmpty(actId)) {
            // 容错：无 webView/actId，直接抛事件兜底
            mResultPending = false;
            LiveDataBus.get().with("listening_answer_submitted", Object.class).setValue("");
            return;
        }
        // The chain continues when the result page calls onH5Ready, which leads to trySendInit and
        // then notifySubmittedIfPending.
        loadUrl(ListeningH5Url.result(actId));
        // H5 重新 ready → onH5Ready → trySendInit 下发结果页 init → 抛事件
    }

    /** 结果页 init 已下发：抛「听力已提交」事件 */
    private void notifySubmittedIfPending() {
        // The flag is cleared before raising the event, so one pending switch raises it only once
        // even if init is sent again.
        if (!mResultPending) return;
        mResultPending = false;
        LogUtil.d(TAG, "【结果页 init 已下发】通知显 hide 按钮");
        LiveDataBus.get().with("listening_answer_submitted", Object.class).setValue("");
    }

    /** 成绩 event 到达后重载结果页并重新 init，用最终成绩重建 H5 */
    private void refreshResultH5() {
        // Quietly does nothing without a web view or actId, leaving the current result page in
        // place.
        String actId = mPendingInteractModel != null ? mPendingInteractModel.getActId() : null;
        if (webView == null || TextUtils.isEmpty(actId)) return;
        // Reset so the reloaded page gets a fresh init with the final grades once it reports ready
        // again.
        isH5Ready = false;
        mInitSent = false;
        String resultUrl = ListeningH5Url.result(actId);
        // The page is first cleared with a blank load; the result URL is loaded after a 120 ms
        // delay posted on the web view.
        webView.loadUrl("about:blank");
        webView.postDelayed(() -> {
            // The URL is computed before the delay, so it uses the actId from when the event
            // arrived; the null check covers onDestroy running during the delay.
            if (webView != null) loadUrl(resultUrl);
        }, 120);
    }

    private void loadUrl(String url) {
        // A null URL or missing web view is skipped silently, with no load-start log.
        if (webView != null && url != null) {
            ListeningLog.aliLog("h5_load_start", "url=" + url);
            webView.loadUrl(url);
        }
    }

    /**
     * 上报答案/进度到 pomelo（type: single 逐题进度，multi 多题一次性提交）。
     */
    private void submitAnswerToPomelo(JSONObject data, String type) {
        // The body mixes values from this fragment (actId, type) with fields copied from the page
        // payload (actTempId, answerList, ext).
        if (data == null) return;
        try {
            com.google.gson.JsonObject body = new com.google.gson.JsonObject();
            // Without a model the actId is sent as an empty string rather than skipping the
            // report.
            body.addProperty("actId", mPendingInteractModel != null ? mPendingInteractModel.getActId() : "");
            body.addProperty("actTempId", data.optString("actTempId", ""));
            body.addProperty("type", type);
            if (data.has("answerList")) {
                // The org.json values are converted to Gson by printing and reparsing them. If
                // answerList is not an array or ext is not an object, the conversion throws and
                // the whole report is only logged.
                body.add("answerList", new com.google.gson.JsonParser().parse(data.optJSONArray("answerList").toString()).getAsJsonArray());
            }
            if (data.has("ext")) {
                body.add("ext", new com.google.gson.JsonParser().parse(data.opt("ext").toString()).getAsJsonObject());
            }
            // Every report goes out under the "listening" key; the type field tells single
            // progress from a multi submission.
            InteractAnswerPomeloLogic.commit(body, "listening", null);
            LogUtil.d(TAG, "submitAnswerToPomelo type=" + type + " actId=" + (mPendingInteractModel != null ? mPendingInteractModel.getActId() : ""));
        } catch (Exception e) {
            LogUtil.d(TAG, "submitAnswerToPomelo err " + e);
        }
    }

    /**
     * 订阅 ClassVM 的频道消息（excitationSync type=interaction），捕获服务端对本人的加分推送，
     * 出加分卡片。匹配「本人 stuId + point + interaction」的 excitationChanges 推送。
     */
    private void registerServerPointObserver() {
        // Both view models are scoped to the activity, so nothing is registered once the fragment
        // is detached.
        if (getActivity() == null) return;
        // 防重：先移除旧 observer
        removeServerPointObserver();
        try {
            // Kept in a field so removal later targets the same instance.
            mPointClassVM = ViewModelProviders.of(getActivity()).get(ClassVM.class);
        } catch (Exception e) {
            return;
        }
        // Taken once and captured by the observer lambda that shows the card.
        final com.garrora.xol.online.incentive.newclass.ranklist.viewmodel.IncentiveVm incentiveVm =
                ViewModelProviders.of(getActivity()).get(com.garrora.xol.online.incentive.newclass.ranklist.viewmodel.IncentiveVm.class);
        // 本人 stuId
        final int _myStuId = (AppGlobal.getInstance() != null && AppGlobal.getInstance().getUserInfo() != null)
                ? AppGlobal.getInstance().getUserInfo().stuId : 0;
        if (_myStuId == 0 || mPointClassVM == null) return;
        // Filters the channel: message type excitationSync, body type interaction, then the first
        // change of excitationType "point" for this stuId.
        mServerPointObserver = message -> {
            if (message == null) return;
            if (!TextUtils.equals(message.type, "excitationSync")) return;
            Map body = message.body;
            if (body == null) return;
            // Raw maps are read without generic types; values are type-checked before use below.
            if (!TextUtils.equals((String) body.get("type"), "interaction")) return;
            List changes = (List) body.get("excitationChanges");
            if (changes == null || changes.isEmpty()) return;
            // 只取本人的第一条加分
            for (Object o : changes) {
                if (!(o instanceof Map)) continue;
                Map change = (Map) o;
                if (!TextUtils.equals(String.valueOf(change.get("excitationType")), "point")) continue;
                Object stuIdObj = change.get("stuId");
                // A missing or non-numeric stuId becomes 0, which never matches because
                // registration requires a nonzero id.
                int stuId = stuIdObj instanceof Number ? ((Number) stuIdObj).intValue() : 0;
                if (stuId != _myStuId) continue;
                // A missing increment becomes 0. The card method then shows nothing, but the watch
                // still ends below.
                int inc = change.get("excitationIncrement") instanceof Number ? ((Number) change.get("excitationIncrement")).intValue() : 0;
                int total = change.get("excitationTotal") instanceof Number ? ((Number) change.get("excitationTotal")).intValue() : 0;
                showServerPointCard(incentiveVm, _myStuId, inc, total, change);
                removeServerPointObserver();
                return;
            }
        };
        // Observed with the activity as owner, so it outlives this fragment's view; the explicit
        // removal and the timeout end it.
        mPointClassVM.getChannelMsgLiveData().observe(getActivity(), mServerPointObserver);
        // 超时兜底：监听超过时长则移除，避免一直挂着 observer
        cancelServerPointTimeout();
        // If no matching push arrives within 90 000 ms, the observer is removed without a card.
        mServerPointTimeoutRunnable = this::removeServerPointObserver;
        mServerPointHandler.postDelayed(mServerPointTimeoutRunnable, SERVER_POINT_OBSERVE_TIMEOUT_MS);
    }

    /**
     * Safe to call when nothing is scheduled; it clears the field so the next registration starts
     * fresh.
     */
    private void cancelServerPointTimeout() {
        if (mServerPointTimeoutRunnable != null) {
            mServerPointHandler.removeCallbacks(mServerPointTimeoutRunnable);
            mServerPointTimeoutRunnable = null;
        }
    }

    /**
     * Cancels the timeout first so a pending timeout cannot run removal again later.
     */
    private void removeServerPointObserver() {
        cancelServerPointTimeout();
        if (mServerPointObserver != null) {
            try {
                // 从注册时的同一 ClassVM 上移除
                ClassVM vm = mPointClassVM != null ? mPointClassVM
                        : (getActivity() != null ? ViewModelProviders.of(getActivity()).get(ClassVM.class) : null);
                if (vm != null) {
                    vm.getChannelMsgLiveData().removeObserver(mServerPointObserver);
                }
            } catch (Exception ignored) {
            }
        }
        // Cleared even if removal threw, so the next registration does not try to remove a stale
        // observer.
        mServerPointObserver = null;
    }

    /**
     * 加分卡片。用服务端加分（increment/total）构造 PointStuBean 发给 IncentiveVm（SERVER 类型），
     * 并把本人 total 同步到本地缓存。
     */
    private void showServerPointCard(com.garrora.xol.online.incentive.newclass.ranklist.viewmodel.IncentiveVm incentiveVm,
                                     int myStuId, int increment, int total, Map<?, ?> change) {
        // An increment of 0 or less shows no card and leaves the cached points unchanged.
        if (incentiveVm == null || increment <= 0) return;
        try {
            com.garrora.xol.online.incentive.newclass.messagebean.PointStuBean stu =
                    new com.garrora.xol.online.incentive.newclass.messagebean.PointStuBean(String.valueOf(myStuId));
            // 优先用推送 change 里的 stuName/stuAvatar/headdressUrlPad，兜底本地 UserInfo/装扮
            String sName = stringFromMap(change, "stuName");
            String sAvatar = stringFromMap(change, "stuAvatar");
            String sHead = stringFromMap(change, "headdressUrlPad");
            UserInfo u = AppGlobal.getInstance() != null ? AppGlobal.getInstance().getUserInfo() : null;
            stu.setStuName(TextUtils.isEmpty(sName) ? (u != null && u.userName != null ? u.userName : "") : sName);
            stu.setStuAvatar(TextUtils.isEmpty(sAvatar) ? (u != null && u.avatar != null ? u.avatar : "") : sAvatar);
            // The headdress comes from the push, else from the local decoration, else "" if that
            // lookup fails.
            if (!TextUtils.isEmpty(sHead)) {
                stu.setHeadUrl(sHead);
            } else {
                try {
                    StudentAvatar a = StdDecorateManager.getInstance().getStudentAvant();
                    stu.setHeadUrl(a != null && a.getHeaddressUrlPad() != null ? a.getHeaddressUrlPad() : "");
                } catch (Exception e) {
                    stu.setHeadUrl("");
                }
            }
            stu.setPointNum(increment);
            stu.setPointTotal(total);
            List<com.garrora.xol.online.incentive.newclass.messagebean.PointStuBean> stuBeanList = new ArrayList<>();
            stuBeanList.add(stu);
            com.garrora.xol.online.incentive.newclass.messagebean.PointMessageBean msg =
                    new com.garrora.xol.online.incentive.newclass.messagebean.PointMessageBean();
            // Marked as a server-side point change, with the increment as the change count and a
            // one-student list.
            msg.setPointType(PointType.SERVER);
            msg.setPointChangeNum(increment);
            msg.setStuList(stuBeanList);
            // setValue delivers the card message to IncentiveVm observers synchronously on the
            // calling thread.
            incentiveVm.getBaseMessageBeanLiveData().setValue(msg);
            // 同步本人服务端 total 到本地缓存
            com.garrora.xol.base.business.global.StudentModel sm = AppGlobal.getInstance().getStudentInfo(String.valueOf(myStuId));
            if (sm == null) {
                sm = new com.garrora.xol.base.business.global.StudentModel();
                sm.setId(String.valueOf(myStuId));
            }
            sm.setPoints(total);
            AppGlobal.getInstance().updateStudentInfo(sm);
        } catch (Exception ignored) {
        }
    }

    private static String stringFromMap(Map<?, ?> map, String key) {
        // A null map or missing key gives ""; other values are stringified, so a number 12 gives
        // "12".
        if (map == null) return "";
        Object o = map.get(key);
        return o == null ? "" : String.valueOf(o);
    }

    /**
     * init 下发数据：type/actId/actTempId/actTime/quesArray/ext
     */
    private JSONObject buildQuestionData(InteractModel interactModel) {
        // Fields are put in order. An exception midway is logged and the partial object is still
        // returned, without the later fields.
        JSONObject data = new JSONObject();
        try {
            data.put("type", "listening");
            data.put("actId", interactModel.getActId());
            data.put("actTempId", interactModel.getActTempId());
            // Normalised to seconds by resolveActTimeSeconds.
            data.put("actTime", resolveActTimeSeconds(interactModel));
            InteractionTemplateMapInfo mapInfo = interactModel.getTemplateMapInfo();
            // A null mapInfo is passed through as is when a template fetch failed.
            data.put("quesArray", ListeningQuestionDataBuilder.buildQuesArray(interactModel.getQuestionIds(), mapInfo));
            data.put("ext", ListeningQuestionDataBuilder.buildExt(getActExt(interactModel), mapInfo));
        } catch (Exception e) {
            LogUtil.d(TAG, "buildQuestionData err " + e);
        }
        return data;
    }

    /**
     * 取 actExt Map（先从 data 取，缺失时从 curInteraction 兜底）。
     */
    private Map getActExt(InteractModel interactModel) {
        // The live data's actExt wins; the revert message's curInteraction is used only when the
        // first is absent or not a Map.
        try {
            Map data = interactModel.getData();
            if (data != null) {
                Object actExt = data.get("actExt");
                if (actExt instanceof Map) return (Map) actExt;
            }
            RevertInteractMessage revert = interactModel.getRevertInteractMessage();
            if (revert != null && revert.curInteraction != null) {
                Object actExt = revert.curInteraction.get("actExt");
                if (actExt instanceof Map) return (Map) actExt;
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "getActExt err " + e);
        }
        // Null when neither source has a Map, and also after any exception.
        return null;
    }

    /**
     * actTime 单位为秒(可能误为 ms)，
     * 兜底 actExt.answerTime（若误为 ms 则 /1000）。
     */
    private long resolveActTimeSeconds(InteractModel interactModel) {
        // Values above 60000 are treated as milliseconds. For example, actTime 90000 gives 90 and
        // actTime 45 stays 45. With actTime 0 and answerTime 120000 the result is 120.
        try {
            long actTime = interactModel.getActTime();
            if (actTime <= 0) {
                Map actExt = getActExt(interactModel);
                if (actExt != null) {
                    double answerTime = asDouble(actExt.get("answerTime"), 0);
                    if (answerTime > 0) {
                        if (answerTime > 60000) answerTime = answerTime / 1000.0;
                        // Fractions are truncated, so answerTime 90.9 gives 90.
                        actTime = (long) answerTime;
                    }
                }
            } else if (actTime > 60000) {
                actTime = actTime / 1000;
            }
            // When actTime is 0 or less and no positive answerTime exists, the raw non-positive
            // actTime is returned.
            return actTime;
        } catch (Exception e) {
            LogUtil.d(TAG, "resolveActTimeSeconds err " + e);
            // The exception path returns the raw value with no millisecond conversion.
            return interactModel.getActTime();
        }
    }

    /**
     * 续答恢复数据：curInteraction.isCommitAll == 1 时，从 curInteraction 构造 resume。
     */
    private JSONObject buildResume(InteractModel interactModel) {
        // Null means init is sent without resume data, so the page starts fresh.
        if (interactModel == null) return null;
        try {
            RevertInteractMessage revert = interactModel.getRevertInteractMessage();
            if (revert == null || revert.curInteraction == null) return null;
            Map cur = revert.curInteraction;
            // A missing or unparsable value becomes -1 and so sends no resume.
            int isCommitAll = asInt(cur.get("isCommitAll"), -1);

            // isCommitAll 非 1 → 不下发 resume
            if (isCommitAll != 1) {
                return null;
            }
            JSONObject resume = new JSONObject();
            resume.put("isCommitAll", isCommitAll);
            // Each field is copied under the same key only when present, so the page must treat
            // all of them as optional.
            if (cur.get("recorerQueId") != null) resume.put("recorerQueId", cur.get("recorerQueId"));

            // Raw map and list values are converted by the builder so they can sit inside the JSON
            // object.
            if (cur.get("queIds") != null) resume.put("queIds", ListeningQuestionDataBuilder.toJson(cur.get("queIds")));
            // 作答记录 queList
            if (cur.get("queList") != null) resume.put("queList", ListeningQuestionDataBuilder.toJson(cur.get("queList")));
            if (cur.get("actStartTime") != null) resume.put("actStartTime", cur.get("actStartTime"));
            // 加时（ext.updateInteractionTime.answerTime）
            double addSeconds = getAddSeconds(revert);
            // Countdown for the page, built from curInteraction's answerTime, timestamp and
            // actStartTime plus any added time.
            resume.put("remainSeconds", calcRemainSeconds(cur, addSeconds));
            LogUtil.d(TAG, "【下发init】buildResume recorerQueId=" + cur.get("recorerQueId")
                    + " queIds=" + (cur.get("queIds") != null) + " queList=" + (cur.get("queList") != null)
                    + " remainSeconds=" + resume.optLong("remainSeconds"));
            return resume;
        } catch (Exception e) {
            LogUtil.d(TAG, "buildResume err " + e);
            return null;
        }
    }

    /** 取续答追加 answerTime，异常返回 0 */
    private double getAddSeconds(RevertInteractMessage revert) {
        // A missing map or a non-Map updateInteractionTime (a cast failure) gives 0 added seconds.
        try {
            Map ext = revert != null ? revert.ext : null;
            Map m = ext != null ? (Map) ext.get("updateInteractionTime") : null;
            return m != null ? asDouble(m.get("answerTime"), 0) : 0;
        } catch (Exception ignored) {
            return 0;
        }
    }

    /**
     * 计算恢复时的剩余倒计时（秒）：
     * 剩余 = max(0, answerTime(秒) + addSeconds - (timestamp - actStartTime)/1000)
     */
    private long calcRemainSeconds(Map cur, double addSeconds) {
        try {
            // Example: answerTime 300, addSeconds 60, actStartTime 1000000, timestamp 1150000
            // gives elapsed 150 and remain 210. Without answerTime, actTime above 3600 is divided
            // by 1000, so 300000 gives 300.
            double answerTimeSec = asDouble(cur.get("answerTime"), -1);
            if (answerTimeSec < 0) {
                // 兜底：actTime 秒/毫秒（毫秒则转秒）
                double act = asDouble(cur.get("actTime"), 0);
                if (act > 3600) act = act / 1000.0;
                answerTimeSec = act;
            } else if (answerTimeSec > 60000) {
                // answerTime 为毫秒 → 转秒
                answerTimeSec = answerTimeSec / 1000.0;
            }
            answerTimeSec = answerTimeSec + addSeconds;
            long now = asLong(cur.get("timestamp"), 0);
            long actStart = asLong(cur.get("actStartTime"), 0);
            // Without an actStartTime nothing counts as elapsed and the full time, including added
            // seconds, is returned.
            long elapsed = actStart > 0 ? (now - actStart) / 1000 : 0;
            // The total is truncated to whole seconds before elapsed is subtracted, so 90.9 gives
            // 90.
            long remain = (long) answerTimeSec - elapsed;
            // An overrun gives 0, never a negative countdown; any exception also gives 0.
            return Math.max(0, remain);
        } catch (Exception e) {
            return 0;
        }
    }

    private static int asInt(Object o, int def) {
        // Numbers are narrowed, so 12.7 gives 12; the string "12" parses to 12, but "1.5" fails
        // and gives def.
        if (o instanceof Number) return ((Number) o).intValue();
        if (o instanceof String) try {
            return Integer.parseInt((String) o);
        } catch (Exception e) {
        }
        return def;
    }

    private static double asDouble(Object o, double def) {
        // Accepts any Number or a decimal string such as "2.5"; anything else, or a parse failure,
        // gives def.
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof String) try {
            return Double.parseDouble((String) o);
        } catch (Exception e) {
        }
        return def;
    }

    private static long asLong(Object o, long def) {
        // Same rules as asInt for longs; this is how the ms timestamps in curInteraction are read.
        if (o instanceof Number) return ((Number) o).longValue();
        if (o instanceof String) try {
            return Long.parseLong((String) o);
        } catch (Exception e) {
        }
        return def;
    }

    /**
     * 生成 H5 所需 header
     */
    private JSONObject buildHeaderParams() {
        // Pieces of global state that are absent are left out of the header rather than sent as
        // null; an exception leaves a partial header.
        JSONObject header = new JSONObject();
        try {
            AppGlobal appGlobal = AppGlobal.getInstance();
            header.put("terminal", OnlineApplication.TERMINAL);
            UserInfo userInfo = appGlobal != null ? appGlobal.getUserInfo() : null;
            header.put("token", userInfo != null && userInfo.getToken() != null ? userInfo.getToken() : "");
            header.put("expireTime", 0);
            // A new trace id is requested each time a header is built, and trySendInit builds one
            // per init.
            header.put("online_trace_id", IDGeneratorUtil.getUniqueId());
            header.put("version", appGlobal != null ? appGlobal.getOnlineAppVersion() : "");
            header.put("resVer", appGlobal != null ? appGlobal.getOnlineAarVersion() : "");
            if (appGlobal != null) {
                if (appGlobal.getCourseInfo() != null) {
                    header.put("branchId", appGlobal.getCourseInfo().branchId);
                    header.put("stdCourseId", appGlobal.getCourseInfo().stdCourseId);
                    header.put("stdGrade", appGlobal.getCourseInfo().stdGrade);
                    header.put("stdSubject", appGlobal.getCourseInfo().stdSubject);
                }
                if (appGlobal.getmClassInfo() != null) {
                    header.put("stdClassId", appGlobal.getmClassInfo().stdClassId);
                }
                if (appGlobal.getmLiveInfo() != null) {
                    header.put("liveId", appGlobal.getmLiveInfo().liveId);
                    header.put("liveType", appGlobal.getmLiveInfo().liveTypeString);
                }
                if (appGlobal.getmTeacherInfo() != null) {
                    header.put("tutorId", appGlobal.getmTeacherInfo().tutorId);
                    header.put("lecturerId", appGlobal.getmTeacherInfo().lecturerId);
                }
                if (userInfo != null) {
                    header.put("stuId", userInfo.stuId);
                }
                // guid is added only when the global instance exists.
                header.put("guid", appGlobal.getUUID());
            }
            header.put("systemDevice", DeviceInfoUtility.getPhoneModel(true));
            header.put("systemVersion", DeviceInfoUtility.getSystemVersion(true));
            header.put("systemName", OnlineApplication.TERMINAL);
            String cpu = DeviceInfoUtility.getCpuName();
            header.put("deviceCpuType", cpu != null ? cpu : "");
            header.put("deviceMemory", DeviceInfoUtility.getTotalMemory(OnlineApplication.APPLICATION));
            header.put("appClientType", OnlineApplication.clientType);
            header.put("isAppleSilicon", false);
        } catch (Exception e) {
            LogUtil.d(TAG, "buildHeaderParams err " + e);
        }
        return header;
    }

    /**
     * Nothing is loaded here; loading is driven by start and revert.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void start(InteractModel interactModel) {
        // Only the page-load flags are reset here; the submit and destroy flags keep their values
        // across start calls.
        mPendingInteractModel = interactModel;
        mInitSent = false;
        isH5Ready = false;
        mResultPending = false;
        ListeningLog.aliLog("start", "actId=" + interactModel.getActId());
        loadUrl(ListeningH5Url.exam(interactModel.getActId()));
        // isH5Ready was just cleared, so this call only logs and returns; init is actually sent
        // from onH5Ready.
        trySendInit();
    }

    @Override
    protected void revert(InteractModel interactModel) {
        mPendingInteractModel = interactModel;
        mInitSent = false;
        isH5Ready = false;
        LogUtil.d(TAG, "【恢复】revert actId=" + interactModel.getActId() + " actTempId=" + interactModel.getActTempId() + " queIds=" + interactModel.getQuestionIds());
        // 断线恢复：答案已提交 → 加载结果页；未提交 → 加载听力题页
        boolean committedAll = isInteractionCommittedAll(interactModel);
        // A fully submitted interaction loads the result page with mResultPending set, so its init
        // also raises the submitted event.
        mResultPending = committedAll;
        ListeningLog.aliLog("revert", "actId=" + interactModel.getActId() + " committedAll=" + committedAll);
        loadUrl(committedAll
                ? ListeningH5Url.result(interactModel.getActId())
                : ListeningH5Url.exam(interactModel.getActId()));
        trySendInit();
    }

    /**
     * 读 InteractModel.getRevertInteractMessage().curInteraction.isCommitAll，0 视为答案已提交。
     * 用于 revert 分流（结果页 vs 题目页）；异常吞掉返回 false。
     */
    private boolean isInteractionCommittedAll(InteractModel interactModel) {
        try {
            RevertInteractMessage r = interactModel != null ? interactModel.getRevertInteractMessage() : null;
            // Only the value 0 counts as committed; a missing value, -1 or 1 leads to the exam
            // page.
            return r != null && r.curInteraction != null
                    && asInt(r.curInteraction.get("isCommitAll"), -1) == 0;
        } catch (Exception ignored) {
            return false;
        }
    }

    private void onH5Ready() {
        // Marks the current page as ready; the flag is cleared whenever a new page is loaded.
        isH5Ready = true;
        LogUtil.d(TAG, "【H5 ready】onH5Ready model=" + (mPendingInteractModel != null) + " mResultPending=" + mResultPending);
        ListeningLog.aliLog("onH5Ready", "actId=" + (mPendingInteractModel != null ? mPendingInteractModel.getActId() : "") + " resultPending=" + mResultPending);
        // 结果页需重新下发 init
        if (mResultPending) mInitSent = false;
        trySendInit();
    }

    private void trySendInit() {
        // Read before the gate below, only for logging the template tasks.
        InteractionTemplateMapInfo mapInfo = mPendingInteractModel != null ? mPendingInteractModel.getTemplateMapInfo() : null;
        LogUtil.d(TAG, "trySendInit isH5Ready=" + isH5Ready + " webView=" + (webView != null)
                + " model=" + (mPendingInteractModel != null) + " mInitSent=" + mInitSent
                + " templateMapInfo=" + (mapInfo != null));
        // Log only: each task key with its listeningType and queType.
        if (mapInfo != null && mapInfo.tasks != null) {
            StringBuilder typeInfo = new StringBuilder();
            for (java.util.Map.Entry<String, InteractionTemplateInfo.QueBodyModel> entry : mapInfo.tasks.entrySet()) {
                InteractionTemplateInfo.QueBodyModel b = entry.getValue();
                typeInfo.append("[").append(entry.getKey()).append(":").append(b != null ? b.listeningType + "/" + b.queType : "null").append("]");
            }
            LogUtil.d(TAG, "templateMapInfo tasks全部=" + typeInfo);
        }
        // Without a ready page, a web view and a model, nothing is sent; a later onH5Ready
        // retries.
        if (!isH5Ready || webView == null || mPendingInteractModel == null) return;
        if (mInitSent) return;
        // Built before the branch so the async fetch callbacks send the same resume captured now.
        JSONObject resume = buildResume(mPendingInteractModel);
        if (mapInfo != null) {
            // Set before callInit so re-entry during the call cannot send a second init.
            mInitSent = true;

            JSONObject header = buildHeaderParams();
            JSONObject questionData = buildQuestionData(mPendingInteractModel);
            LogUtil.d(TAG, "【下发init】callInit questionData=" + questionData + " resume=" + (resume != null));
            try {
                // 日志：首题下发的 childTasks
                org.json.JSONArray qa = questionData.optJSONArray("quesArray");
                org.json.JSONObject firstQue = (qa != null && qa.length() > 0) ? qa.optJSONObject(0) : null;
                org.json.JSONArray childTasks = firstQue != null ? firstQue.optJSONArray("childTasks") : null;
            LogUtil.d(TAG, "【下发init】" + "childTasks.size=" + (childTasks != null ? childTasks.length() : 0) + " childTasks=" + childTasks
                            );
            } catch (Exception ignore) {
            }
            ListeningLog.aliLog("init_sent", "actId=" + (mPendingInteractModel != null ? mPendingInteractModel.getActId() : "") + " resume=" + (resume != null));
            webView.callInit(header, questionData, null, resume);
            // Init comes before the event, so the submitted event fires only after the result page
            // has its data.
            notifySubmittedIfPending();
        } else {
            // 模板信息为空，按 actTempId 异步拉取再 init
            String actTempId = mPendingInteractModel.getActTempId();
            LogUtil.d(TAG, "trySendInit templateMapInfo null, fetch actTempId=" + actTempId);
            // mInitSent is not set before the fetch, so repeated calls can start several fetches;
            // the first callback that passes the checks sends init and later ones see mInitSent
            // and return.
            InteractLogic.getSingleTemplateInfo(actTempId, new InteractLogic.TemplateInfoCall() {
                @Override
                public void onSuccess(InteractionTemplateMapInfo result) {
                    LogUtil.d(TAG, "trySendInit fetch onSuccess templateMapInfo=" + (result != null));
                    // Rechecked because the page may have been reloaded or destroyed while the
                    // fetch was running.
                    if (!isH5Ready || webView == null || mInitSent || mPendingInteractModel == null) return;
                    if (result == null) return;
                    // Stored on the model so later trySendInit calls for this model take the
                    // direct path.
                    mPendingInteractModel.setTemplateMapInfo(result);
                    mInitSent = true;
                    // 拉到模板 → 下发 init
                    JSONObject questionData = buildQuestionData(mPendingInteractModel);
                    LogUtil.d(TAG, "【下发init】callInit(拉取成功) questionData=" + questionData + " resume=" + (resume != null));
                    ListeningLog.aliLog("init_sent", "actId=" + (mPendingInteractModel != null ? mPendingInteractModel.getActId() : "") + " resume=" + (resume != null) + " fetch=success");

                    webView.callInit(buildHeaderParams(), questionData, null, resume);
                    notifySubmittedIfPending();
                }

                @Override
                public void onErr() {
                    LogUtil.d(TAG, "trySendInit fetch onErr");
                    // 拉取失败兜底：用现有（可能为空）模板数据下发，避免卡死
                    if (!isH5Ready || webView == null || mInitSent || mPendingInteractModel == null) return;
                    mInitSent = true;

                    JSONObject questionData = buildQuestionData(mPendingInteractModel);
                    LogUtil.d(TAG, "【下发init】callInit(拉取失败) questionData=" + questionData + " resume=" + (resume != null));
                    ListeningLog.aliLog("init_sent", "actId=" + (mPendingInteractModel != null ? mPendingInteractModel.getActId() : "") + " resume=" + (resume != null) + " fetch=err");
                    // Sent with the model's current template, which may be null, so quesArray and
                    // ext come from the builder's null handling.
                    webView.callInit(buildHeaderParams(), questionData, null, resume);
                    notifySubmittedIfPending();
                }
            });
        }
    }

    @Override
    protected void stop(InteractModel interactModel) {
        // 停止时强制提交听力题
        if (webView != null) {
            // Set before the call so the submission reply does not switch to the result page.
            mForceSubmitted = true;
            webView.callForceSubmit("pomelo_stop");
            // A reply is awaited only from a ready page with unsubmitted answers.
            if (!mAnswerSubmitted && isH5Ready) {
                mDestroyAfterSubmit = true;
                scheduleDestroyTimeout();
                return;
            }
        }
        // 销毁听力题
        destroyListening();
    }

    @Override
    protected void normal(int addSeconds) {
        super.normal(addSeconds);
        // Zero or negative added time is ignored; super.normal still runs either way.
        if (webView != null && addSeconds > 0) {
            webView.callAddTime(addSeconds);
            LogUtil.d(TAG, "【加时】callAddTime addSeconds=" + addSeconds);

            ListeningLog.aliLog("add_time_sent", "addSeconds=" + addSeconds);
        }
    }

    @Override
    protected void finish(InteractModel interactModel) {
        LogUtil.d(TAG, "【finish】mAnswerSubmitted=" + mAnswerSubmitted + " isH5Ready=" + isH5Ready + " mForceSubmitted=" + mForceSubmitted);
        ListeningLog.aliLog("finish", "mAnswerSubmitted=" + mAnswerSubmitted + " mForceSubmitted=" + mForceSubmitted);
        // 答案未提交且 H5 就绪 → 先强制提交（来源=pomelo_finish），再销毁
        if (!mAnswerSubmitted && isH5Ready && webView != null) {
            if (!mForceSubmitted) {
                mForceSubmitted = true;
                ListeningLog.aliLog("force_submit_sent", "reason=pomelo_finish");
                webView.callForceSubmit("pomelo_finish");
            }
            // The reply or the 10 s fallback, whichever comes first, destroys the fragment.
            mDestroyAfterSubmit = true;
            scheduleDestroyTimeout();
            return;
        }
        // 答案已提交 / H5 未就绪 → 直接销毁（callEnd/removeFragment）
        destroyListening();
    }

    /**
     * 结束听力（callEnd/pause）+ 销毁组件（removeFragment）。
     */
    private void destroyListening() {
        // Cancelled first so the fallback cannot run a second destroy; this also covers the case
        // where the fallback itself is running.
        cancelDestroyTimeout();
        // 通知 H5 结束听力并暂停 WebView
        if (webView != null) {
            try {
                ListeningLog.aliLog("end_sent", "callEnd");
                // The page is told to end before the web view is paused; a failure in either is
                // logged and the teardown continues.
                webView.callEnd("finish");
                webView.onPause();
            } catch (Exception e) {
                LogUtil.d(TAG, "destroyListening callEnd err " + e);
            }
        }
        // 录音管理器释放
        if (mRecordManager != null) mRecordManager.release();
        // Hidden before removal so it disappears at once, whatever removeFragment does.
        if (getView() != null) getView().setVisibility(View.GONE);
        removeFragment();
    }

    /**
     * 兜底：启动超时倒计时，若 answerSubmitted 迟迟不回则强制销毁。
     */
    private void scheduleDestroyTimeout() {
        // Any earlier fallback is dropped so only one is pending.
        cancelDestroyTimeout();
        mDestroyTimeoutRunnable = () -> {
            LogUtil.d(TAG, "【finish 超时兜底】answerSubmitted 未回，强制销毁");
            ListeningLog.aliLog("pending_end_timeout", "answerSubmitted 未回，强制销毁");

            destroyListening();
        };
        // Posted on the web view, so without a web view no fallback is scheduled and only the
        // reply can destroy.
        if (webView != null) webView.postDelayed(mDestroyTimeoutRunnable, DESTROY_TIMEOUT_MS);
    }

    private void cancelDestroyTimeout() {
        // Callbacks can only be removed through the web view; if it is gone, the reference is just
        // dropped.
        if (mDestroyTimeoutRunnable != null && webView != null) {
            webView.removeCallbacks(mDestroyTimeoutRunnable);
        }
        mDestroyTimeoutRunnable = null;
    }

    @Override
    public void onDestroy() {
        ListeningLog.aliLog("vm_destroy", "actId=" + (mPendingInteractModel != null ? mPendingInteractModel.getActId() : ""));
        // 销毁前移除销毁兜底超时，避免延时回调访问已销毁的 WebView/Fragment
        cancelDestroyTimeout();
        if (webView != null) {
            try {
                // Destroyed here rather than in destroyListening, which only ends the page and
                // pauses the view.
                webView.destroy();
            } catch (Exception e) {
                LogUtil.d(TAG, "onDestroy webView.destroy err " + e);
            }
            // Nulled so late callbacks and delayed runnables hit their null checks.
            webView = null;
        }
        // 释放录音器
        if (mRecordManager != null) mRecordManager.release();
        super.onDestroy();
    }
}
