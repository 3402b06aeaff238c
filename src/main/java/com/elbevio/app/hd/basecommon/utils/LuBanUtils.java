/*
 * Compresses one image or a list of images with Luban off the main thread and hands the results to
 * a callback on the main thread. A single lazily created instance keeps a CompositeDisposable that
 * holds each running compression and drops it when the flow ends. Every call checks its inputs,
 * resolves and creates the output directory through getPath, then compresses on the io scheduler
 * and switches back to the main thread before the callbacks run. Errors reach onErrorAccept and
 * the flow is then replaced by an empty one, so a failed call never reaches SuccessAccept.
 */
package com.elbevio.app.hd.basecommon.utils;

import android.content.Context;

import com.elbevio.quadelix.bcmpt.utils.BitmapUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import top.zibin.luban.Luban;

/**
 * 图片压缩工具
 */
public class LuBanUtils {
    /**
     * The output directory of the latest call. It is overwritten by each call; each compression
     * uses the directory captured when its call was made.
     */
    private String path = "";
    /**
     * Holds only subscriptions that are still running; subscribeTracked adds each one and removes
     * it when its flow terminates.
     */
    private CompositeDisposable mDisposable;

    private LuBanUtils() {
        if ( mDisposable == null ) {
            mDisposable = new CompositeDisposable();
        }
    }

    /**
     * The holder class is loaded on first use, and the JVM runs its static initializer once, so
     * every caller gets the same instance.
     */
    public static LuBanUtils getInstance() {
        return LuBanUtilsHolder.INSTANCE;
    }

    private static class LuBanUtilsHolder {
        // 单例
        private static LuBanUtils INSTANCE = new LuBanUtils();

    }

    /**
     * 单图片压缩
     *
     * @param path     图片url
     * @param context  上下文
     * @param fileTemp 压缩图片存储地
     * @param callBack 压缩结果回调
     */
    public void pictureCompression(String path, Context context, String fileTemp, PictureCompressionCallBack callBack) {
        // A null callback ends the call silently. Any other bad input is reported to the callback
        // at once, synchronously on the caller's thread.
        if ( path == null || "".equals(path) || context == null || callBack == null ) {
            if ( callBack != null ) {
                callBack.onErrorAccept(new Throwable("数据异常请重试~"));
            }
            return;
        }
        if ( mDisposable == null ) {
            mDisposable = new CompositeDisposable();
        }
        // The directory is resolved and created on the calling thread before compression starts.
        this.path = getPath(fileTemp);
        final String targetDir = this.path;
        // Luban returns the original file for images of at most 200 KB; otherwise get(path) writes
        // a compressed copy into targetDir and returns it, and that File reaches SuccessAccept.
        subscribeTracked(Flowable.just(path)
                                .observeOn(Schedulers.io())
                                .map(item -> Luban.with(context)
                                                  .setTargetDir(targetDir)
                                                  .ignoreBy(200)
                                                  .load(new File(path)) //传入要压缩的图片
                                                  .get(path))
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(e -> {
                                    // doOnError sits after the second observeOn, so the error
                                    // callback runs on the main thread. onErrorResumeNext then
                                    // ends the flow empty, so no error reaches subscribe, which
                                    // has no error handler.
                                    if ( e == null ) {
                                        e = new Throwable("出错了throwable空了");
                                    }
                                    callBack.onErrorAccept(e);
                                    //出错尝试恢复
                                }).onErrorResumeNext(Flowable.empty()),
                        callBack::SuccessAccept);
    }

    /**
     * 单图片压缩
     *
     * @param path       图片url
     * @param context    上下文
     * @param fileTemp   压缩图片存储地
     * @param ignoreSize 忽略的压缩的大小
     * @param callBack   压缩结果回调
     */
    public void pictureCompression(String path, Context context, String fileTemp, int ignoreSize, PictureCompressionCallBack callBack) {
        if ( path == null || "".equals(path) || context == null || callBack == null ) {
            if ( callBack != null ) {
                callBack.onErrorAccept(new Throwable("数据异常请重试~"));
            }
            return;
        }
        if ( mDisposable == null ) {
            mDisposable = new CompositeDisposable();
        }
        this.path = getPath(fileTemp);
        final String targetDir = this.path;
        // Same flow as the other overload, except that the caller sets the threshold; Luban reads
        // ignoreSize in KB.
        subscribeTracked(Flowable.just(path)
                                .observeOn(Schedulers.io())
                                .map(item -> Luban.with(context)
                                                  .setTargetDir(targetDir)
                                                  .ignoreBy(ignoreSize) // 忽略压缩图片尺寸
                                                  .load(new File(path)) //传入要压缩的图片
                                                  .get(path))
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(e -> {
                                    if ( e == null ) {
                                        e = new Throwable("出错了throwable空了");
                                    }
                                    callBack.onErrorAccept(e);
                                    //出错尝试恢复
                                }).onErrorResumeNext(Flowable.empty()),
                        callBack::SuccessAccept);
    }

    /**
     * 多图片压缩
     *
     * @param imagePath 图片url集合
     * @param context   上下文
     * @param fileTemp  压缩图片存储地
     * @param callBack  压缩结果回调
     */
    public void picturesCompression(List<File> imagePath, Context context, String fileTemp, PicturesCompressionCallBack callBack) {
        // Only a null list is rejected here; an empty list passes and ends in the empty-result
        // branch below.
        if ( imagePath == null || context == null || callBack == null ) {
            if ( callBack != null ) {
                callBack.onErrorAccept(new Throwable("数据异常请重试~"));
            }
            return;
        }
        if ( mDisposable == null ) {
            mDisposable = new CompositeDisposable();
        }
        this.path = getPath(fileTemp);
        final String targetDir = this.path;
        // The dialog opens on the calling thread before work starts. It is dismissed on the main
        // thread by the error handler or by the result consumer, and an error ends the flow empty,
        // so only one of them runs.
        LoadingDialogUtils.getInstance().showLoadingDialog(context);
        subscribeTracked(Flowable.just(imagePath)
                                //在Io线程进行压缩,执行线程不影响主流
                                .observeOn(Schedulers.io())
                                .map(new Function<List<File>, List<File>>() {
                                    @Override
                                    public List<File> apply(List<File> imagePath) throws Exception {
                                        // `targetDir` is the output directory captured when
                                        // this call was made.
                                        return Luban.with(context)
                                                    .setTargetDir(targetDir)
                                                    .load(imagePath)  //传入要压缩的图片列表
                                                    .get();//执行压缩方法
                                    }
                                })
                                //回调在主线程,将结果返回
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable e) {
                                        if ( e == null ) {
                                            e = new Throwable("出错了throwable空了");
                                        }
                                        callBack.onErrorAccept(e);
                                        LoadingDialogUtils.getInstance().dismissDialog();
                                    }
                                })
                                .onErrorResumeNext(Flowable.empty()),
                                new Consumer<List<File>>() {
                                    @Override
                                    public void accept(List<File> value) {
                                        // Example: an empty input list compresses to an empty
                                        // list, so the caller gets onErrorAccept instead of an
                                        // empty success.
                                        if ( value != null && value.size() > 0 ) {
                                            callBack.SuccessAccept(value);
                                        } else {
                                            Throwable e = new Throwable("数据异常请重试");
                                            callBack.onErrorAccept(e);
                                        }
                                        LoadingDialogUtils.getInstance().dismissDialog();
                                    }
                                });
    }

    /**
     * 获取要存储的地址
     */
    protected String getPath(String tempFile) {
        File file;
        // null or "" selects BitmapUtil.NEW_PATH as the directory.
        if ( tempFile == null || "".equals(tempFile) ) {
            file = new File(BitmapUtil.NEW_PATH);
        } else {
            file = new File(tempFile);
        }
        // mkdirs also creates any missing parent directories.
        if ( !file.exists() ) {
            //如果文件夹不存在，创建文件夹
            file.mkdirs();
        }
        return file.toString();
    }

    /**
     * Subscribes and keeps the subscription in mDisposable only until the flow terminates.
     */
    private <T> void subscribeTracked(Flowable<T> flowable, Consumer<? super T> onNext) {
        // ref lets the doFinally action, which is built before the Disposable exists, find that
        // Disposable later.
        AtomicReference<Disposable> ref = new AtomicReference<>();
        Disposable disposable = flowable.doFinally(() -> {
            Disposable d = ref.get();
            if ( d != null ) {
                // delete removes the finished subscription from the composite without disposing it
                // again.
                mDisposable.delete(d);
            }
        }).subscribe(onNext);
        // Added before ref is set, so a termination after this point finds it through ref and
        // removes it.
        mDisposable.add(disposable);
        ref.set(disposable);
        // If the flow ended before ref.set, doFinally saw null and removed nothing. A finished
        // subscriber reports disposed, so it is removed here instead.
        if ( disposable.isDisposed() ) {
            mDisposable.delete(disposable);
        }
    }



    /**
     * Both methods run on the main thread, except the input-check error, which runs on the
     * caller's thread.
     */
    public interface PictureCompressionCallBack {
        void SuccessAccept(File file);

        void onErrorAccept(Throwable throwable);

    }

    public interface PicturesCompressionCallBack {
        void SuccessAccept(List<File> fileList);

        void onErrorAccept(Throwable throwable);

    }


}
