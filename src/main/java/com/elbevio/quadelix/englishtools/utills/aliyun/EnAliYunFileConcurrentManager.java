/*
 * Starts one upload per local path, spaced by a fixed interval, and reports each result plus a
 * single all-done result to one listener. startSubmit resets the lists and the index, then an
 * interval stream takes the next path on the main thread at each tick and hands it to request,
 * which starts a helper upload on a new thread. Helper callbacks add the path to the success or
 * failure list. When the two lists together reach the path count, the all-done callback fires.
 * onDestroy stops ticks and uploads and drops both lists.
 */
package com.elbevio.quadelix.englishtools.utills.aliyun;

import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.app.hd.basecommon.bean.FileUploadSuccessModule;
import com.elbevio.quadelix.bcmpt.utils.Logger;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 并发处理多个上传，一次性启动
 */
public enum  EnAliYunFileConcurrentManager {

    /**
     * Enum singleton, so every caller shares this state. Starting a new run stops the pending ticks
     * and resets the index and count of any run still in progress.
     */
    INSTANCE;

    /**
     * Gap in milliseconds between two upload starts; with 3 paths the starts fall at 0, 300 and
     * 600 ms after startSubmit.
     */
    private final int period = 300;

    /**
     * Replaced on every startSubmit call, even one with an empty list, so callbacks from a run
     * still in progress go to the newest listener.
     */
    private EnAliYunConcurrentListener listener;
    private Disposable intervalDisposable;
    /**
     * Holds the disposable of every started upload so onDestroy can stop them together; clear
     * keeps the container usable for later runs.
     */
    private final CompositeDisposable upDataDisposables = new CompositeDisposable();
    /**
     * Position in pathList of the next path to upload; only the tick consumer on the main thread
     * reads and advances it.
     */
    private int index = 0;
    /**
     * Path count of the current run; isAllUpdateFinish compares the sum of both list sizes against
     * it.
     */
    private int allDataCount;
    /**
     * Paths whose upload succeeded or failed. The lists are created on the first result, cleared
     * at the start of each run and set to null by onDestroy.
     */
    private List<String> successList;
    private List<String> failureList;

    public void startSubmit(final List<String> pathList, final String fileType, final String businessType, EnAliYunConcurrentListener listener){
        this.listener = listener;
        // A null or empty list starts nothing and only reports onDataFailure.
        if (pathList != null && pathList.size() > 0) {

            if (successList != null) {
                successList.clear();
            }
            if (failureList != null) {
                failureList.clear();
            }

            //使用Rxjava真正启动每个上传
            if (intervalDisposable != null && !intervalDisposable.isDisposed()) {
                intervalDisposable.dispose();
            }
            index = 0;
            allDataCount = pathList.size();
            // intervalRange emits allDataCount ticks, the first at once and then one per period.
            // onBackpressureBuffer keeps ticks if the main thread falls behind, and observeOn runs
            // the consumer on the main thread.
            intervalDisposable = Flowable.intervalRange(0, allDataCount,0, period, TimeUnit.MILLISECONDS)
                    .onBackpressureBuffer()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Keeps index inside pathList, so a tick beyond the path count starts
                            // nothing.
                            if (index < allDataCount) {
                                request(pathList.get(index), fileType, businessType);
                                index++;
                            }
                        }
                    });
        } else{
            //文件传入位数据,请检查数据
            if (listener != null) {
                listener.onDataFailure();
            }
            Logger.e("轮询数据有问题");
        }
    }

   private void request(final String nativeFileUrl, final String fileType,final String businessType) {
       // Each upload runs on its own new thread. The emitter completes once the upload has been
       // handed to the helper.
       upDataDisposables.add(Flowable.create(new FlowableOnSubscribe<Object>() {
           @Override
           public void subscribe(FlowableEmitter<Object> e) throws Exception {
               Logger.e("单个请求：subscribe线程：" + Thread.currentThread().getName());
               // Only starts the upload; its result arrives later through the helper callbacks,
               // after this emitter has completed.
               doUpDataPicToAlYun(nativeFileUrl, fileType, businessType);
               e.onComplete();
           }
       }, BackpressureStrategy.ERROR)
       .subscribeOn(Schedulers.newThread())
       .subscribe());
    }

    private void doUpDataPicToAlYun(final String nativeFileUrl, String fileType, String businessType) {
        // Each file gets its own helper instance, created with the current student id.
        EnAliYunFileConcurrentHelper helper = new EnAliYunFileConcurrentHelper();
        helper.initData(fileType, businessType, ClUserInfo.getInstance().getStudentId(), nativeFileUrl, new EnAliYunFileConcurrentHelper.AliYunUploadListener() {
            @Override
            public void progress(long currentSize, long totalSize) {
                //这里屏蔽进度回调
            }

            @Override
            public void success(FileUploadSuccessModule aliYunUpDataFileInfo) {

                if (successList == null) {
                    successList = new ArrayList<>();
                }
                // The list records local paths; the upload result module goes only to the
                // single-file callback.
                successList.add(nativeFileUrl);
                //单个请求成功
                if (listener != null) {
                    listener.onAliYunSingleFileSuccess(nativeFileUrl, aliYunUpDataFileInfo);
                    // Whichever upload finishes last fires the all-done callback. It is success
                    // only if no upload failed, and failure with the failed paths otherwise.
                    if (isAllUpdateFinish()) {
                        // Example: 3 paths, one failed and then the last two succeed; at the last
                        // success 2 + 1 = 3, so onAliYunAllFileFailure gets the one failed path.
                        if (failureList != null && !failureList.isEmpty()) {
                            listener.onAliYunAllFileFailure(failureList);
                        } else {
                            //全部结束成功
                            listener.onAliYunAllFileSuccess(successList);
                        }
                    }
                }
            }

            @Override
            public void failure(String errorCode, String errorMsg) {
                if (failureList == null) {
                    failureList = new ArrayList<>();
                }
                failureList.add(nativeFileUrl);
                if (listener != null) {
                    //单个请求失败
                    listener.onAliYunSingleFileFailure(nativeFileUrl, errorCode, errorMsg);
                    // This upload failed, so the failure list is non-empty and an all-done result
                    // here is always a failure.
                    if (isAllUpdateFinish()) {
                        //全部结束失败
                        listener.onAliYunAllFileFailure(failureList);
                    }
                }
            }
        });
    }

    /**总的标记*/
    public boolean isAllUpdateFinish(){
        int sizeSuccess = successList != null ? successList.size() : 0;
        int sizeFailure = failureList != null ?  failureList.size() : 0;
        // Null lists count as zero. Example: allDataCount 4 with 3 successes and 1 failure gives 4
        // == 4, so true.
        boolean allCount = sizeSuccess + sizeFailure == allDataCount;
        return allCount;
    }

    /**
     * Stops pending ticks and every started upload. Both lists are dropped, so the
     * next run recreates them.
     */
    public void onDestroy(){
        if (intervalDisposable != null && !intervalDisposable.isDisposed()){
            intervalDisposable.dispose();
        }
        upDataDisposables.clear();
        if (successList != null){
            successList.clear();
            successList = null;
        }
        if (failureList != null){
            failureList.clear();
            failureList = null;
        }
    }
}
