/*
 * Loads the JSON for a list of questions, from the local question database when it is cached there
 * and over HTTP otherwise, and reports one overall result through ResultCallBack. The constructor
 * starts the work at once via downloadSingleQueue, which checks the input and passes each question
 * either to parseJson or to downloadFile. Each finished item increments currentDownloadCount and
 * goes into successList or failureList. When the count reaches the size of the current batch,
 * checkIsSuccess either reports the result or retries only the failures. Every result call passes
 * the original list, whose QuestionInfo objects carry their parsed bean and escaped JSON on
 * success.
 */
package com.elbevio.quadelix.viewtools.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrora.xes.log.L;
import com.elbevio.quadelix.bcmpt.bean.AnswerQuestionJson;
import com.elbevio.quadelix.bcmpt.bean.QuestionInfo;
import com.elbevio.quadelix.bcmpt.constant.LoginConstant;
import com.elbevio.quadelix.bcmpt.manager.QuestionInfoDBHelper;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.util.DialogNewUtils;
import com.elbevio.quadelix.viewtools.util.DownloadHttpHelper;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class DownloadManager {
    /**
     * Type value that skips the database: questions are always fetched, and the downloaded JSON is
     * not written back. Any other value, or no value, uses the database.
     */
    public static final String RECOMMAND_DOWNLOAD = "1";
    public static final String OTHER_DOWNLOAD = "2";
    private String xes = LoginConstant.QUESTION_JSON_PATH;
    private String urlType;
    private List<QuestionInfo> mQuestionInfoList;
    private List<QuestionInfo> successList = new ArrayList<>();
    private List<QuestionInfo> failureList = new ArrayList<>();
    private ResultCallBack mResultCallBack;
    /**
     * Held through a SoftReference, so get() returns null once the collector has cleared the
     * Activity.
     */
    private SoftReference<Activity> mActivity;
    /**
     * Number of retry rounds allowed after the first pass, so an item can be tried four times in
     * all.
     */
    private int MAX_TRY_COUNT = 3;
    private int currentTryCount = 0;
    /**
     * Counts completions within the current batch; checkIsSuccess resets it to 0 before each retry
     * batch.
     */
    private int currentDownloadCount = 0;
    private String mType;//1推荐

    public DownloadManager(ResultCallBack resultCallBack, Activity activity, List<QuestionInfo> uniqueQuestionIdList) {
        initManager(resultCallBack, activity, uniqueQuestionIdList);
    }

    public DownloadManager(ResultCallBack resultCallBack, Activity activity, List<QuestionInfo> uniqueQuestionIdList, String type) {
        mType = type;
        initManager(resultCallBack, activity, uniqueQuestionIdList);
    }

    private void initManager(ResultCallBack resultCallBack, Activity activity, List<QuestionInfo> uniqueQuestionIdList) {
        mResultCallBack = resultCallBack;
        mActivity = new SoftReference<>(activity);
        mQuestionInfoList = uniqueQuestionIdList;
        downloadSingleQueue(uniqueQuestionIdList);
    }


    /**
     * 下载习题
     */

    private void downloadSingleQueue(List<QuestionInfo> questionIDList) {
        // A null or empty list fails at once with a toast, and the callback gets false with the
        // same list.
        if (questionIDList == null || questionIDList.size() == 0) {
            DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(mActivity.get(), mActivity.get().getString(R.string.viewtools_download_question_error),null);
            if (mResultCallBack != null) {
                mResultCallBack.result(false, mQuestionInfoList);
            }
            return;
        }

        // Without a network, nothing is attempted and the result is false.
        if (!CommonUtils.isNetWorkAvailable(mActivity.get())) {
            DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(mActivity.get(), mActivity.get().getString(R.string.viewtools_net_error),null);
            if (mResultCallBack != null) {
                mResultCallBack.result(false, mQuestionInfoList);
            }
            return;
        }

        // Makes sure the question JSON directory exists before any item is handled.
        File file = new File(xes);
        if (!file.exists()) {
            file.mkdirs();
        }

        currentTryCount = 0;
        for (QuestionInfo questionID : questionIDList) {
            // A null entry, or one without a file URL, stops the rest of the loop and reports
            // false.
            if (questionID == null || TextUtils.isEmpty(questionID.getFileUrl())) {
                DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(mActivity.get(), mActivity.get().getString(R.string.viewtools_download_question_error),null);
                if (mResultCallBack != null) {
                    mResultCallBack.result(false, mQuestionInfoList);
                }
                return;
            }

            // A null, empty or non-1 mType takes the database-first path.
            if (TextUtils.isEmpty(mType) || !RECOMMAND_DOWNLOAD.equals(mType)) {
                // 数据库已有习题则直接解析，否则下载
                if (QuestionInfoDBHelper.checkDownLoaded(questionID.getFileUrl())) {
                    // Cached items finish within this loop, and they are counted against the full
                    // list size in the same way as downloads.
                    if (!parseJson(questionID))
                        failureList.add(questionID);
                    else
                        successList.add(questionID);
                    currentDownloadCount++;
                    if (currentDownloadCount == questionIDList.size()) {
                        checkIsSuccess();
                    }
                } else {
                    downloadFile(questionID, questionIDList.size());
                }
            }else{
                downloadFile(questionID, questionIDList.size());
            }

        }
    }

    /**
     * 下载单个习题
     */
    private void downloadFile(final QuestionInfo questionID, final int sumDownloadCount) {
        // Each callback counts its item once, whether it passed or failed, and the completion that
        // brings the count to sumDownloadCount triggers checkIsSuccess. For example, with 5
        // questions of which 2 were cached, the check runs when the count reaches 5.
        DownloadHttpHelper.request(questionID, new DownloadHttpHelper.NetCallBack() {
            @Override
            public void onSuccess(QuestionInfo info, String json) {
                // A download counts as a success only if readFile parses the JSON and, for
                // non-recommend types, also saves it to the database.
                if (readFile(questionID, json)) {
                    currentDownloadCount++;
                    successList.add(questionID);
                    if (currentDownloadCount == sumDownloadCount) {
                        checkIsSuccess();
                    }
                } else {
                    failureList.add(questionID);
                    currentDownloadCount++;
                    if (currentDownloadCount == sumDownloadCount) {
                        checkIsSuccess();
                    }
                }
            }

            @Override
            public void onError(QuestionInfo info) {
                L.e("onError");
                failureList.add(questionID);
                currentDownloadCount++;
                if (currentDownloadCount == sumDownloadCount) {
                    checkIsSuccess();
                }
            }
        });
    }

    /**
     * 检查下载是否成功
     */
    private void checkIsSuccess() {
        // Reset first so the retry batch counts from zero against its own size. For example, with
        // 10 questions and 2 failures, the retry round ends when the count reaches 2.
        currentDownloadCount = 0;
        if (failureList.size() == 0) {//全部下载成功
            currentTryCount = 0;
            if (mResultCallBack != null) {
                mResultCallBack.result(true, mQuestionInfoList);
            }
        } else {//失败了
            // Trace: failures after the first pass raise the try count to 1, then to 2, then to 3
            // across three retry batches. Failures after the third retry find 3 >= 3 and report
            // false.
            if (currentTryCount >= MAX_TRY_COUNT) {
                failureList.clear();
                currentTryCount = 0;
                if (mResultCallBack != null) {
                    mResultCallBack.result(false, mQuestionInfoList);
                }
            } else {
                currentTryCount++;
                // Copied before the clear so that failures from this retry batch go into an empty
                // failureList.
                List<QuestionInfo> reDownloadQuestionIdList = new ArrayList<>();
                reDownloadQuestionIdList.addAll(failureList);
                failureList.clear();
                if (reDownloadQuestionIdList.size() > 0) {
                    for (QuestionInfo reDownloadQuestionID : reDownloadQuestionIdList) {
                        downloadFile(reDownloadQuestionID, reDownloadQuestionIdList.size());
                    }
                }
            }
        }
    }

    public interface ResultCallBack {
        void result(boolean isSuccess, List<QuestionInfo> list);
    }


    /**
     * 解析数据库习题
     */
    public boolean parseJson(QuestionInfo questionID) {
        // Parses the JSON that the database holds for this file URL.
        return parseJson(QuestionInfoDBHelper.getDownloadJson(questionID.getFileUrl()), questionID);
    }

    /**
     * 解析习题json
     */
    public boolean parseJson(String json, QuestionInfo questionID) {
        // Empty input means nothing was cached or downloaded, so it counts as a failure.
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            // nextValue decides the top-level kind. A JSON object is mapped into
            // AnswerQuestionJson, a JSON array is kept only as text, and any other value, such as
            // a bare string, falls through to false.
            Object obj = new JSONTokener(json).nextValue();
            if (obj instanceof JSONObject) {
                AnswerQuestionJson bean = new Gson().fromJson(json, AnswerQuestionJson.class);
                questionID.setAnswerQuestionJson(bean);
                // 单引号转义后存库
                questionID.setJsonFileDownload(json.replaceAll("'", "''"));
                return bean != null;
            } else if (obj instanceof JSONArray) {
                questionID.setJsonFileDownload(json.replaceAll("'", "''"));
                return true;
            }
        } catch (Exception e) {
            // Malformed JSON or a mapping error is logged and returns false.
            L.tag("DownloadManager-----parseJson").e("log=" + e.getMessage());
        }
        return false;
    }

    public boolean readFile(QuestionInfo questionID, String json) {
        // Requires a question, its file URL and non-empty JSON; if any is missing it returns false
        // without parsing.
        if (questionID != null && !TextUtils.isEmpty(questionID.getFileUrl()) && !TextUtils.isEmpty(json)) {
            if (!parseJson(json, questionID))
                return false;
            // Follows the same type rule as RECOMMAND_DOWNLOAD, written as the literal 1: only
            // other types are persisted, and the result of the database update becomes the return
            // value.
            if (TextUtils.isEmpty(mType) || !"1".equals(mType)) {
                return QuestionInfoDBHelper.updateDownloadJson(questionID);
            }
            return true;
        }
        return false;
    }


}
