/*
 * Fetches remote answer content for a list of exercise items and returns the updated list through
 * AnswerContentResultCallBack. Items whose answer content starts with "http" each get a request
 * through DownloadHttpHelper, and each successful result replaces the URL with the fetched text in
 * the caller's list. A shared counter tallies finished requests per round; when it reaches the
 * round size, checkIsSuccess either reports success on the main thread, retries only the failed
 * items, or gives up after MAX_TRY_COUNT retries.
 */
package com.elbevio.quadelix.englishtools.utills.manager;

import android.text.TextUtils;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.englishtools.utills.bean.ExciseBookInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds per-run state in fields, so one instance should serve one download run at a time.
 */
public class DownloadAnsweredJsonManager {

    /**
     * Exactly one of the two methods is called per run when the network is up and every item is
     * valid.
     */
    public interface AnswerContentResultCallBack {
        void onAnswerContentSuccess(List<ExciseBookInfo> answerInfos);

        void onAnswerContentFailure(String errorMsg);
    }

    /**
     * Items whose request failed in the current round; checkIsSuccess moves them into the next
     * round and clears this list.
     */
    private List<ExciseBookInfo> failInfos = new ArrayList<>();
    private List<ExciseBookInfo> needDownloadInfos = new ArrayList<>();
    /**
     * Finished requests, successes and failures alike, in the current round; it is reset to 0 when
     * a round completes.
     */
    private int handledCount = 0;
    /**
     * Retry rounds allowed after the first attempt, so an item is tried at most 4 times.
     */
    private int MAX_TRY_COUNT = 3;
    /**
     * Retry rounds used so far; reset on both success and final failure.
     */
    private int currentTryCount = 0;
    private AnswerContentResultCallBack mResultCallBack;
    private List<ExciseBookInfo> questionInfos;

    /**
     * 下载
     *
     * @param mResultCallBack
     * @param questionInfos
     */
    public void downloadAnswerContent(AnswerContentResultCallBack mResultCallBack, List<ExciseBookInfo> questionInfos) {
        // The list is kept by reference and updated in place, so the caller's own list receives
        // the downloaded content.
        this.mResultCallBack = mResultCallBack;
        this.questionInfos = questionInfos;
        // Items with null or empty content are skipped, and content that does not start with
        // "http" is treated as already present.
        for (int i = 0; i < this.questionInfos.size(); i++) {
            if (StringUtils.isNullOrEmpty(this.questionInfos.get(i).getQuestionAnswerContent())) {
                continue;
            }
            if (this.questionInfos.get(i).getQuestionAnswerContent().startsWith("http")) {
                needDownloadInfos.add(this.questionInfos.get(i));
            }
        }
        // With nothing to fetch, success is reported at once, on the calling thread, with the
        // unchanged list.
        if (needDownloadInfos.size() <= 0) {
            mResultCallBack.onAnswerContentSuccess(this.questionInfos);
        } else {
            downloadSingleQueue(needDownloadInfos);
        }
    }

    /**
     * 开始下载
     *
     * @param listInfo
     */
    private void downloadSingleQueue(List<ExciseBookInfo> listInfo) {

        // With no network, failure is reported and no request is started, so no retry happens
        // either.
        if (!CommonUtils.isNetWorkAvailable(BcmptInitor.context)) {
            if (mResultCallBack != null) {
                mResultCallBack.onAnswerContentFailure("网络出问题了，请检查网络");
            }
            return;
        }

        // The round size passed on is the whole list size, which the per-request counter must
        // reach before the round is judged.
        for (ExciseBookInfo exciseBookInfo : listInfo) {
            if (exciseBookInfo != null
                    && !TextUtils.isEmpty(exciseBookInfo.getQuestionAnswerContent())) {
                downloadFile(exciseBookInfo, listInfo.size());
            } else {
                // Any null or empty entry stops the loop with a failure, though requests already
                // started for earlier entries still complete.
                mResultCallBack.onAnswerContentFailure("获取用户答案失败");
                return;
            }
        }
    }

    /**
     * sumDownloadCount is the size of the round this request belongs to, compared against the
     * shared handledCount.
     */
    private void downloadFile(ExciseBookInfo info, int sumDownloadCount) {

        // The success and error callbacks both count the request, so each round completes once
        // every request has answered.
        DownloadHttpHelper.request(info, true, new DownloadHttpHelper.NetCallBack() {
            @Override
            public void onSuccess(ExciseBookInfo exciseBookInfo, String content) {
                exciseBookInfo.setQuestionAnswerContent(content);
                // Every item sharing the downloaded item's question id gets the content, including
                // duplicates that were not downloaded themselves.
                for (int i = 0; i < questionInfos.size(); i++) {
                    if (questionInfos.get(i).getQuestionId().equals(exciseBookInfo.getQuestionId())) {
                        questionInfos.get(i).setQuestionAnswerContent(content);
                    }
                }
                // Example: a round of 3 with 2 successes and 1 error reaches 3 here or in onError,
                // and checkIsSuccess then retries the single failure as a round of 1.
                handledCount++;
                if (handledCount == sumDownloadCount) {
                    checkIsSuccess();
                }
            }

            @Override
            public void onError(ExciseBookInfo exciseBookInfo) {
                addToFailedList(exciseBookInfo);
                handledCount++;
                if (handledCount == sumDownloadCount) {
                    checkIsSuccess();
                }
            }
        });
    }

    /**
     * 保存下载失败的题目到failInfos
     *
     * @param info
     */
    private void addToFailedList(ExciseBookInfo info) {
        // An item already in the list is not added twice, compared with equals.
        if (!failInfos.contains(info)) {
            failInfos.add(info);
        }
    }

    /**
     * 检测下载情况
     */
    private void checkIsSuccess() {
        // Reset before the next round, since retries count from zero against the new round size.
        handledCount = 0;
        // No failures means every fetched item now holds its content.
        if (failInfos.size() == 0) {
            currentTryCount = 0;
            if (mResultCallBack != null) {
                // Subscribing on the Android main thread makes the success callback run there.
                Observable.just("").subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (questionInfos != null && questionInfos.size() > 0) {
                            mResultCallBack.onAnswerContentSuccess(questionInfos);
                        } else {
                            mResultCallBack.onAnswerContentFailure("");
                        }
                    }
                });


            }
            return;
        }
        // Reached when failures remain after three retry rounds; the failure callback then runs on
        // whatever thread delivered the last request result.
        if (currentTryCount >= MAX_TRY_COUNT) {
            failInfos.clear();
            currentTryCount = 0;
            if (mResultCallBack != null) {
                mResultCallBack.onAnswerContentFailure("");
            }
            return;
        }
        // Copies the failures into a new round and clears failInfos, so errors in that round
        // refill the list from empty.
        currentTryCount++;
        List listInfo = new ArrayList<>();
        listInfo.addAll(failInfos);
        failInfos.clear();
        if (listInfo.size() > 0) {
            for (Object exciseBookInfo : listInfo) {
                downloadFile((ExciseBookInfo) exciseBookInfo, listInfo.size());
            }
        }
    }

}
