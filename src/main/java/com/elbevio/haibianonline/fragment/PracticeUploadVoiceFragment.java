/*
 * Records a spoken answer to a practice text, has the iFlytek SpeechEvaluator score it, uploads
 * the saved WAV file through QiNiuNetClientAPI, and hands the file URL and the scoring XML to the
 * host PracticeDetailActivity and the web page. The page supplies the text through
 * getVoiceTextFromJs. A throttled, permission-checked start tap switches the UI, starts the
 * seconds timer, sets evaluator parameters and starts evaluating. A finish tap stops the
 * evaluator, and its last result triggers the upload, whose completion ends the task. Errors,
 * upload failures and onPause all end in cancleRecord, and the two handlers share the
 * continueCount flag that stops the timer.
 */
package com.elbevio.haibianonline.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.garrora.app.core.base.BaseHandler;
import com.garrora.app.core.utils.AndroidNetWorkUtil;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.bean.practice.PracticeAnswerBean;
import com.garrora.app.seaside.bean.practice.PracticeVoiceTextBean;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.constant.Constant;
import com.garrora.app.seaside.databinding.FragmentPracticeUploadvoiceBinding;
import com.garrora.app.seaside.net.QiNiuNetClientAPI;
import com.garrora.app.seaside.net.response.UploadFileToQiNiuResponse;
import com.garrora.app.seaside.util.LogUtil;
import com.garrora.app.seaside.util.LoginStateUtil;
import com.garrora.app.seaside.util.ToastUtil;
import com.garrora.app.seaside.widget.BaseDialog;
import com.garrora.app.seaside.widget.LoadingDialog;
import com.umeng.analytics.MobclickAgent;
import com.elbevio.haibianonline.activity.practice.PracticeDetailActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 功能: 口语上传语音界面
 */

public class PracticeUploadVoiceFragment extends PracticeDetailFragment {

    private static final String TAG = PracticeUploadVoiceFragment.class
            .getSimpleName();
    FragmentPracticeUploadvoiceBinding binding;
    /**
     * Message "what" codes: COUNT_TIME drives the one-second ticks of countTimeHandler, and
     * SET_VOLUME_VIEW carries volume updates to volumeHandler.
     */
    public static final int COUNT_TIME = 10000;
    public static final int SET_VOLUME_VIEW = 10002;
    public static final int AFTER_FINISHED_SPEECH = 10001;
    /** 科大讯飞 录音文本最大字数 **/
    public static final int KDXF_TEXT_MAX_LENGTH = 180;
    /**
     * Starts at 0, then set to 1 when recording starts, 2 after the upload completes and 3 after a
     * cancel.
     */
    public int recordState = 0;
    /** 科大讯飞 语音操作对象 **/
    private SpeechEvaluator mIse;
    private String evaText;// 要评测的文本
    // 语音识别后的xml文本数据
    private String evaluateResultXml;
    /**
     * Set only after the upload returns a non-empty hash, and cleared in startRecord so that
     * endRecordTask never forwards an earlier take's URL.
     */
    private String voiceHttpUrl;
    /**
     * A new WAV path is chosen in setKdxfParams for each recording; the evaluator writes the file
     * there and uploadVoice reads it back.
     */
    private String voiceLocalPath;
    private int countTime = 0;
    /**
     * When false, the next countTimeHandler tick resets countTime instead of scheduling another
     * tick, which ends the tick chain.
     */
    private boolean continueCount = true;
    private String language;
    private String category;
    private String result_level;
    /**
     * Throttle window in milliseconds: 1000 for the start button and doubled to 2000 for the
     * finish button.
     */
    private static final int internal = 1000;
    private static final String PREFER_NAME = "ise_settings";
    private BaseDialog dialog;

    public PracticeUploadVoiceFragment() {
    }

    /**
     * The question's uuid and type later go into the answer bean, and url goes into the error
     * statistics.
     */
    public PracticeUploadVoiceFragment(String uuid, String url, int questionType, int subQuestionType) {
        super(uuid, url, questionType, subQuestionType);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding must exist before initView and initWebView run, because both read views from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_practice_uploadvoice, container, false);
        initView();
        return binding.getRoot();

    }

    private void initView() {
        // 初始化识别对象
        mIse = SpeechEvaluator.createEvaluator(context, null);
        // Start taps pass at most once per second and then go through an RxPermissions request.
        // The granted flag it emits is ignored; the permissions are checked again below.
        com.jakewharton.rxbinding.view.RxView.clicks(binding.llStartRecord).throttleFirst(
                internal, TimeUnit.MILLISECONDS)
                .compose(com.tbruyelle.rxpermissions.RxPermissions.getInstance(context)
                        .ensure(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAPTURE_AUDIO_OUTPUT))
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        com.tbruyelle.rxpermissions.RxPermissions permissions =
                                com.tbruyelle.rxpermissions.RxPermissions.getInstance(context);
                        // Only RECORD_AUDIO and WRITE_EXTERNAL_STORAGE must be granted, so a
                        // denied read or capture permission does not block recording.
                        if (permissions.isGranted(Manifest.permission.RECORD_AUDIO)
                                && permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            startRecordAction();
                        }
                    }
                });

        com.jakewharton.rxbinding.view.RxView.clicks(binding.tvFinish).throttleFirst(
                internal * 2, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finishRecord();
            }
        });

    }

    @Override
    protected void initWebView() {
        // Gives the parent fragment this layout's web view, progress bar and pull-to-refresh
        // layout.
        webView = binding.webView;
        webProgress = binding.webProgress;
        ptrFrameLayout = binding.ptrRefreshLayout;
    }

    // 点击录音按钮的处理方法
    private void startRecordAction() {
        LogUtil.e(evaText);
        // With no text, questionType 12 falls back to a fixed sentence. Any other type shows a
        // toast and returns before the UI or the evaluator is touched.
        if (TextUtils.isEmpty(evaText)) {
            if (questionType != 12) {
                ToastUtil.showToastShort(R.string.upload_voice_no_content);
                return;
            } else {
                evaText = "Where there is a will, there is a way";
            }

        }
        MobclickAgent.onEvent(SeaApplication.applicationContext, "1010102");
        // The UI and timer switch before evaluation starts; if the evaluator then fails, onError
        // calls cancleRecord, which restores the UI.
        beforeStartRecord();
        startRecord();
    }

    // 开始录制前的界面变化
    private void beforeStartRecord() {
        // A previous removeHandlerCallBack left this false; without the reset, the first tick
        // would zero the count and stop.
        continueCount = true;
        countTime = 0;
        binding.tvCountTime.setText(countTime + "'");
        binding.llStartRecord.setVisibility(View.GONE);
        binding.llVolume.setVisibility(View.VISIBLE);
        binding.tvFinish.setVisibility(View.VISIBLE);
        recordState = 1;
        // The first tick comes after one second, and each tick schedules the next.
        countTimeHandler.sendEmptyMessageDelayed(COUNT_TIME, 1000);
        // Pauses any media playing on the page and disables playback while recording.
        webView.loadUrl("javascript:$.practice.media.pause();");
        // 禁用播放前的操作
        webView.loadUrl("javascript:$.practice.media.disabledPlay();");
    }

    // 开始录制
    private void startRecord() {
        // Clears the previous take's results so that endRecordTask forwards only this take.
        evaluateResultXml = null;
        voiceHttpUrl = null;
        // Parameters must be set before startEvaluating, because setKdxfParams also picks the new
        // voiceLocalPath the evaluator saves to.
        setKdxfParams();
        mIse.startEvaluating(evaText, null, evaluatorListener);
    }

    // 点击完成后的处理
    private void finishRecord() {
        // With no network, or with the evaluator not running, there is nothing to stop, so the
        // recording is cancelled. Otherwise the loading dialog shows, the timers stop and the
        // evaluator stops; the final result then arrives in onResult, which starts the upload.
        if (!AndroidNetWorkUtil.isConnected(context)) {
            cancleRecord();
        } else {
            if (mIse != null && !mIse.isEvaluating()) {
                cancleRecord();
            } else {
                createLoadingDialog();
                removeHandlerCallBack();
                if (mIse.isEvaluating()) {
                    mIse.stopEvaluating();
                }
            }
        }
    }

    // 录制完成后的操作
    private void endRecordTask() {
        // Called from the upload's onCompleted.
        closeDialog();
        recordState = 2;
        resetView();
        removeHandlerCallBack();
        webView.loadUrl("javascript:$.practice.media.disabledPlay();");
        // Both values are needed. If onNext got an empty hash, voiceHttpUrl stays null and nothing
        // is sent to the page, but the UI still resets.
        if (!TextUtils.isEmpty(evaluateResultXml) && !TextUtils.isEmpty(voiceHttpUrl)) {
            addUrlToWeb("voice", voiceHttpUrl, evaluateResultXml);
        }
    }

    // 取消录音操作
    private void cancleRecord() {
        // Runs from finishRecord, evaluator errors, upload failures, a missing file and onPause,
        // so it checks mIse and webView for null, which onDestroy can leave them.
        if (mIse != null)
            mIse.cancel();
        closeDialog();
        recordState = 3;
        resetView();
        removeHandlerCallBack();
        if (webView != null)
            webView.loadUrl("javascript:$.practice.media.disabledPlay();");
    }

    private void removeHandlerCallBack() {
        // Set first so that a tick already being handled resets the count instead of scheduling
        // another tick.
        continueCount = false;
        if (volumeHandler != null)
            volumeHandler.removeCallbacksAndMessages(null);
        if (countTimeHandler != null)
            countTimeHandler.removeCallbacksAndMessages(null);
    }

    // 重置界面
    private void resetView() {
        countTime = 0;
        if (binding != null) {
            binding.tvCountTime.setText(countTime + "'");
            binding.llVolume.setVisibility(View.GONE);
            binding.tvFinish.setVisibility(View.GONE);
            binding.llStartRecord.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps volume to six images: below 1 gives volume_0, 1–2 volume_1, 3–4 volume_2, 5–6 volume_3,
     * 7–8 volume_4, and 9 or more volume_5. For example, volume 6 fails the checks for less than
     * 1, 3 and 5, then passes the check for less than 7, giving volume_3.
     */
    private void setVolumeImage(int volume) {
        if (volume < 1) {
            binding.ivVolume.setImageResource(R.drawable.volume_0);
        } else if (volume < 3) {
            binding.ivVolume.setImageResource(R.drawable.volume_1);
        } else if (volume < 5) {
            binding.ivVolume.setImageResource(R.drawable.volume_2);
        } else if (volume < 7) {
            binding.ivVolume.setImageResource(R.drawable.volume_3);
        } else if (volume < 9) {
            binding.ivVolume.setImageResource(R.drawable.volume_4);
        } else {
            binding.ivVolume.setImageResource(R.drawable.volume_5);
        }
    }

    /**
     * Receives the messages posted by onVolumeChanged and updates the volume image.
     */
    BaseHandler<PracticeUploadVoiceFragment> volumeHandler = new BaseHandler<PracticeUploadVoiceFragment>(
            this) {
        @Override
        public void handleMyMessage(Message msg) {
            switch (msg.what) {
                case SET_VOLUME_VIEW:
                    // The "volume" key must match the key used in onVolumeChanged.
                    int volume = msg.getData().getInt("volume");
                    setVolumeImage(volume);
                    break;

                default:
                    break;
            }
        }
    };

    /** 用来显示录制时间的 handler **/
    BaseHandler<PracticeUploadVoiceFragment> countTimeHandler = new BaseHandler<PracticeUploadVoiceFragment>(
            this) {

        @Override
        public void handleMyMessage(Message msg) {
            switch (msg.what) {
                case COUNT_TIME:
                    // Each tick adds one second to the label and schedules the next tick one
                    // second later, until removeHandlerCallBack clears continueCount.
                    if (continueCount) {
                        countTime++;
                        binding.tvCountTime.setText(countTime + "'");
                        countTimeHandler.sendEmptyMessageDelayed(COUNT_TIME,
                                1000);
                    } else {
                        countTime = 0;
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /** 科大讯飞 评测监听回调 **/
    private EvaluatorListener evaluatorListener = new EvaluatorListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Wraps the evaluator's volume in a Message so that volumeHandler applies it.
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putInt("volume", volume);
            msg.setData(bundle);
            msg.what = SET_VOLUME_VIEW;
            volumeHandler.sendMessage(msg);
        }

        @Override
        public void onBeginOfSpeech() {
            Log.d(TAG, "evaluator begin");
        }

        @Override
        public void onEndOfSpeech() {
            Log.d(TAG, "evaluator stoped");
        }

        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            // Only the last result acts. The XML is stored before the upload because onNext puts
            // it in the answer bean and endRecordTask sends it to the page. createLoadingDialog
            // does nothing if finishRecord already showed the dialog.
            if (isLast) {
                MobclickAgent.onEvent(getActivity(), "200005");
                createLoadingDialog();
                evaluateResultXml = result.getResultString();
                LogUtil.e(evaluateResultXml);
                removeHandlerCallBack();
                // 上传语音文件
                uploadVoice(voiceLocalPath);
            }

        }

        @Override
        public void onError(SpeechError error) {

            // Shows the error description as a toast and records it in statistics; a null error is
            // recorded with empty fields. Either way the recording is cancelled.
            if (error != null) {
                Toast.makeText(context, error.getErrorDescription() + "\n请稍后再试!",
                        Toast.LENGTH_SHORT).show();
                umengStatistickdxfError(error.getErrorCode() + "",
                        error.getErrorDescription());
            } else {
                Log.d(TAG, "evaluator over");
                umengStatistickdxfError("", "");
            }
            cancleRecord();
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {
            // 会话 id 事件
            if (20001 == eventType) {
                // The session id is only logged.
                String sid = bundle.getString("session_id");
                Log.d(TAG, "session id =" + sid);
            }
        }
    };

    private void umengStatistickdxfError(String errorCode,
                                         String errorDescription) {
        // Collects the user id, login account, page url, error code and description, and sends
        // them as one "kdxf_error" event.
        Map<String, String> map = new HashMap<String, String>();
        String loginAccount = LoginStateUtil
                .getLoginAccount(SeaApplication.applicationContext);
        map.put("kdxf_error_user_id", AccountConstant.getUserInfo().getUserId());
        map.put("kdxf_error_phone_num", loginAccount);
        map.put("kdxf_error_url", url);
        map.put("kdxf_error_code", errorCode);
        map.put("kdxf_error_description", errorDescription);
        MobclickAgent.onEventValue(getActivity(),
                "kdxf_error", map, 10000001);
    }

    private void setKdxfParams() {
        LogUtil.e("setkdx");
        // Each setting comes from the ise_settings preferences with a default. With nothing saved:
        // language en_us, category read_sentence, result_level complete, vad_bos 5000, vad_eos
        // 1800, speech_timeout -1.
        SharedPreferences pref = context.getSharedPreferences(
                PREFER_NAME, Activity.MODE_PRIVATE);
        // 设置支持语言、类型、结果等级
        language = pref.getString("language", "en_us");
        category = pref.getString("category",
                "read_sentence");
        result_level = pref.getString("result_level", "complete");

        String vad_bos = pref.getString("vad_bos", "5000"); // 静默时间
        String vad_eos = pref.getString("vad_eos", "1800");// 后尾音时间
        String speechTimeout = pref.getString("speech_timeout", "-1");// 最长录音

        mIse.setParameter("language", language);
        mIse.setParameter("category", category);
        mIse.setParameter("text_encoding", "utf-8");
        mIse.setParameter("vad_bos", vad_bos);
        mIse.setParameter("vad_eos", vad_eos);
        mIse.setParameter("speech_timeout", speechTimeout);
        mIse.setParameter("result_level", result_level);
        // 设置音频格式和保存路径
        mIse.setParameter("audio_format", "wav");
        // The name has one-second resolution, so two recordings started in the same second share
        // one path.
        voiceLocalPath = generateSpeechTmpPath();
        LogUtil.e("setkdx  "
                + mIse.setParameter("ise_audio_path", voiceLocalPath));
    }

    /*
     * 上传语音文件的操作
     */
    private void uploadVoice(final String localPath) {
        File file = new File(localPath);
        // If the evaluator saved no file, a toast shows and the recording is cancelled without any
        // upload.
        if (!file.exists()) {
            Toast.makeText(context, R.string.no_voice_file_exit,
                    Toast.LENGTH_SHORT).show();
            cancleRecord();
            return;
        }
        // Drops any earlier upload subscription before starting a new one. The upload runs on the
        // io scheduler, and its callbacks run on the main thread.
        unsubscribe();
        subscription = QiNiuNetClientAPI.uploadFileToQiNiu(localPath)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UploadFileToQiNiuResponse>() {
                    @Override
                    public void onCompleted() {
                        // Runs even when onNext found no hash, so the UI resets without any answer
                        // being set.
                        endRecordTask();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, R.string.toast_upload_voice_fail,
                                Toast.LENGTH_SHORT).show();
                        MobclickAgent.onEvent(getActivity(), "200003");
                        // A failed upload discards the take through cancleRecord.
                        cancleRecord();
                    }

                    @Override
                    public void onNext(UploadFileToQiNiuResponse response) {
                        if (response == null) {
                            Toast.makeText(context, R.string.toast_get_upload_voice_url_fail, Toast.LENGTH_SHORT).show();
                        } else {
                            String hashCode = response.getHash();
                            if (TextUtils.isEmpty(hashCode)) {
                                Toast.makeText(context, R.string.toast_get_upload_voice_url_fail, Toast.LENGTH_SHORT).show();
                            } else {
                                // The URL is built from the returned hash. The answer bean holds
                                // the uuid, a one-element list with that URL, the question type
                                // and the scoring XML. The cast requires the host activity to be a
                                // PracticeDetailActivity.
                                voiceHttpUrl = "http://file.example/" + hashCode;
                                MobclickAgent.onEvent(getActivity(), "200004");
                                Toast.makeText(context, R.string.toast_upload_voice_success
                                        , Toast.LENGTH_SHORT).show();
                                PracticeAnswerBean bean = new PracticeAnswerBean();
                                bean.setUuid(uuid);
                                List<String> stringList = new ArrayList<>();
                                stringList.add(voiceHttpUrl);
                                bean.setAnswer(stringList);
                                bean.setType(questionType);
                                bean.setEvaluateResultXml(evaluateResultXml);
                                ((PracticeDetailActivity) getActivity()).setAnswer(bean);
                            }
                        }
                    }
                });
    }

    /*
     * 产生录音文件的路径
     */
    private String generateSpeechTmpPath() {
        // The file goes under SPEECH_CACHE_PATH, named with the current time to the second plus
        // ".wav".
        return Constant.SPEECH_CACHE_PATH + "/"
                + getCurrentDate() + ".wav";
    }

    private String getCurrentDate() {
        // Locale.US keeps the digits ASCII whatever the device locale.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy_MM_dd_HHmmss",
                Locale.US);
        String date = sDateFormat
                .format(new Date(System.currentTimeMillis()));
        return date;
    }

    @Override
    public void getVoiceTextFromJs(String voiceText) {
        // Parses the page's JSON into a PracticeVoiceTextBean and keeps its text. Text longer than
        // 180 characters is cut, so 200 characters keep the first 180.
        LogUtil.e(voiceText);
        Gson gson = new Gson();
        PracticeVoiceTextBean voiceTextBean = gson.fromJson(voiceText,
                PracticeVoiceTextBean.class);
        evaText = voiceTextBean.getVoiceText();
        if (evaText.length() > KDXF_TEXT_MAX_LENGTH)
            evaText = evaText.substring(0, KDXF_TEXT_MAX_LENGTH);
    }

    private void createLoadingDialog() {
        // The dialog is created lazily and reused; showing it only when hidden keeps the calls
        // from finishRecord and onResult to a single dialog.
        if (dialog == null) {
            dialog = new LoadingDialog(context);
        }
        if (!dialog.isShowing()) {
            dialog.show();
            String msg = context.getResources().getString(R.string.upload_voice);
            dialog.setMessage("", msg);
        }

    }
    /**
     * 关闭dialog
     */
    protected void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen cancels any recording in progress and stops its timers.
        cancleRecord();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /** 退出时释放连接 */
        if (null != mIse) {
            // Releases the evaluator and drops the handlers and dialog; the null checks in
            // cancleRecord and removeHandlerCallBack rely on this order.
            mIse.destroy();
            mIse = null;
        }
        volumeHandler = null;
        countTimeHandler = null;
        dialog = null;
    }



}
