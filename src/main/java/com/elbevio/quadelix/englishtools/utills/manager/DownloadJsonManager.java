/*
 * Ensures each exercise item has a complete question JSON. Items whose stored JSON is empty or
 * fails parsing are downloaded, checked and written back to the database. checkThenDown sorts
 * items into cached successes and a download list, and downloadSingleQueue starts those downloads
 * together. Each completion increments handledCount until it equals the batch size, and then
 * checkIsSuccess reports success, retries the failed items as a new batch, or gives up. The lists
 * and counters are instance fields shared by all callbacks and rounds, and successInfos and
 * needDownloadInfos are not cleared between calls.
 */
package com.elbevio.quadelix.englishtools.utills.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.AnswerQuestionJson;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.Logger;
import com.elbevio.quadelix.englishtools.R;
import com.elbevio.quadelix.englishtools.utills.bean.ExciseBookInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 根据情况下载相应的json文件
 * 对json进行解析判断，完整才存储，不完整的重新下载，最多重试MAX_TRY_COUNT次
 */

public class DownloadJsonManager {

    /**
     * Checked for null before most calls, but downloadSingleQueue calls it unchecked when an item
     * has no URL.
     */
    private ResultCallBack mResultCallBack;
    //需要处理的数组
    private List<ExciseBookInfo> questionInfos;
    //下载成功的列表
    private List<ExciseBookInfo> successInfos = new ArrayList<>();
    //下载失败的列表
    private List<ExciseBookInfo> failInfos = new ArrayList<>();
    //需要下载的列表
    private List<ExciseBookInfo> needDownloadInfos = new ArrayList<>();
    //已经处理的
    private int handledCount = 0;
    //已经尝试的次数
    private int currentTryCount = 0;
    //最大下载次数
    private int MAX_TRY_COUNT = 3;

    /**
     * An empty list goes straight to checkIsSuccess and, with no failures, reports success with
     * that empty list.
     */
    public void checkThenDown(ResultCallBack resultCallBack, List<ExciseBookInfo> questionInfos) {
        mResultCallBack = resultCallBack;
        this.questionInfos = questionInfos;
        if (questionInfos.isEmpty()) {
            checkIsSuccess();
            return;
        }
        for (int i = 0; i < questionInfos.size(); i++) {
            String questionJson = ExciseInfoDBHelper.getDownloadJson(questionInfos.get(i));
            if (TextUtils.isEmpty(questionJson)) {
                needDownloadInfos.add(questionInfos.get(i));
            } else {
                // parseJson also attaches the parsed object to the item, so cached items come back
                // populated.
                if (parseJson(questionJson, questionInfos.get(i))) {
                    successInfos.add(questionInfos.get(i));
                } else {
                    needDownloadInfos.add(questionInfos.get(i));
                }
            }

            // The decision waits for the last item. For example, 5 items with 2 incomplete start
            // downloads for those 2 only.
            if (i == questionInfos.size() - 1) {
                if (needDownloadInfos.size() == 0) {
                    checkIsSuccess();
                } else {
                    downloadSingleQueue(needDownloadInfos);
                }
            }
        }
    }

    /**
     * 开启队列,只下载需要下载的json
     */
    private void downloadSingleQueue(List<ExciseBookInfo> needDownloadList) {
        // Network availability is checked once per batch; without a network the failure is
        // reported and no retry round runs.
        if (CommonUtils.isNetWorkAvailable(BcmptInitor.context)) {
            for (ExciseBookInfo questionInfo : needDownloadList) {
                // Stops at the first item that is null or has no URL. Downloads already started
                // for earlier items still complete and count toward the batch.
                if (questionInfo == null || TextUtils.isEmpty(questionInfo.getQuestionFileUrl())) {
                    mResultCallBack.onFailure(BcmptInitor.context.getResources().getString(R.string.ent_get_question_err));
                    break;
                } else {
                    downloadFile(questionInfo, needDownloadList.size());
                }
            }
        } else {
            if (mResultCallBack != null) {
                mResultCallBack.onFailure("网络出问题了，请检查网络");
            }
        }
    }


    /**
     * 下载json
     */
    private void downloadFile(final ExciseBookInfo exciseInfo, final int sunDownloadCount) {
        DownloadHttpHelper.request(exciseInfo, false, new DownloadHttpHelper.NetCallBack() {
            @Override
            public void onSuccess(ExciseBookInfo exciseBookInfo, String questionJson) {
                if (upDataJson(questionJson, exciseBookInfo)) {
                    successInfos.add(exciseBookInfo);
                } else {
                    addToFailedList(exciseBookInfo);
                }

                //全部处理完后检查结果
                handledCount++;
                // handledCount counts both successes and errors. With 3 downloads, two successes
                // and one error, the third callback reaches 3 and triggers checkIsSuccess.
                if (handledCount == sunDownloadCount) {
                    checkIsSuccess();
                }
            }

            @Override
            public void onError(ExciseBookInfo exciseBookInfo) {
                addToFailedList(exciseBookInfo);
                //全部处理完后检查结果
                handledCount++;
                if (handledCount == sunDownloadCount) {
                    checkIsSuccess();
                }
            }
        });
    }

    private void addToFailedList(ExciseBookInfo exciseBookInfo) {
        // Keeps one entry per item, so a repeated failure does not enlarge the next retry batch.
        if (!failInfos.contains(exciseBookInfo)) {
            failInfos.add(exciseBookInfo);
        }
    }

    /**
     * 检查是否成功
     */
    private void checkIsSuccess() {
        // Reset before any retry downloads start, so the new batch counts from zero.
        handledCount = 0;
        if (failInfos.size() == 0) {
            currentTryCount = 0;
            if (mResultCallBack != null) {
                //保证返回是主线程
                Observable.just("")
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                // Returns the whole original list, cached and downloaded items
                                // alike.
                                mResultCallBack.onSuccess(questionInfos);
                            }
                        });
            }
        } else {
            // The first failing round raises the count to 1 and retries up to 3. After the third
            // retry fails the count is 3 and the manager gives up with an empty message, so each
            // item is tried at most four times.
            if (currentTryCount >= MAX_TRY_COUNT) {
                failInfos.clear();
                currentTryCount = 0;
                if (mResultCallBack != null) {
                    mResultCallBack.onFailure("");
                }
            } else {
                currentTryCount++;
                // Copied before clearing because the new round's callbacks add their failures to
                // failInfos while it runs.
                List<ExciseBookInfo> tempList = new ArrayList<>();
                tempList.addAll(failInfos);
                failInfos.clear();
                if (tempList.size() > 0) {
                    for (ExciseBookInfo bookInfo : tempList) {
                        downloadFile(bookInfo, tempList.size());
                    }
                }
            }
        }

    }


    /**
     * 存储到数据库
     */
    private boolean upDataJson(String qJson, ExciseBookInfo exciseBookInfo) {
        if (!TextUtils.isEmpty(qJson)) {
            if (parseJson(qJson, exciseBookInfo)) {
                // The item counts as a success only if the database update also returns true.
                return ExciseInfoDBHelper.updateDownloadJson(exciseBookInfo);
            }

        }
        return false;
    }

    /**
     * 回调接口
     */
    public interface ResultCallBack {

        void onSuccess(List<ExciseBookInfo> exciseInfos);

        void onFailure(String message);

    }

    /**
     * 解析Json
     *
     * @param qJson
     * @param exciseBookInfo
     * @return
     */
    public boolean parseJson(String qJson, ExciseBookInfo exciseBookInfo) {
        // Only a top-level JSON object passes; arrays or primitives found by JSONTokener return
        // false before Gson is used.
        if (TextUtils.isEmpty(qJson)) {
            return false;
        } else {
            try {
                Object obj = new JSONTokener(qJson).nextValue();
                if (obj instanceof JSONObject) {
                    AnswerQuestionJson objectJson = new Gson().fromJson(qJson, AnswerQuestionJson.class);
                    exciseBookInfo.setAnswerQuestionJson(objectJson);
                    // Single quotes are doubled, as in an SQL string literal, before the text is
                    // stored on the item.
                    exciseBookInfo.setQuestionJson(qJson.replaceAll("'", "''"));
                    return objectJson != null;
                }
                return false;
            } catch (Exception e) {
                // Any parse or mapping exception is logged and treated as incomplete JSON, which
                // sends the item to download or retry.
                Logger.e("DownloadManager-----parseJson_log=" + e.getMessage());
                return false;
            }
        }
    }
}
