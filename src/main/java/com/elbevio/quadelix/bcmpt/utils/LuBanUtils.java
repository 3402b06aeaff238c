/*
 * Compresses images with the Luban library on an RxJava io thread and reports results through
 * callback interfaces on the Android main thread. Each public method checks its inputs, prepares
 * the target directory with getPath, builds a Flowable that compresses inside map, moves back to
 * the main thread, sends errors to the callback and then swallows them, and passes the flow to
 * subscribeTracked. subscribeTracked keeps each subscription in the shared CompositeDisposable
 * only while it runs. The multi-file method also shows and hides the LoadingDialogUtils loading
 * dialog around the work, so its Context must be an Activity.
 */
package com.elbevio.quadelix.bcmpt.utils;

import android.content.Context;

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

public class LuBanUtils {

    /**
     * Last directory resolved by getPath; each call overwrites it and copies it into a local
     * targetDir, so a flow already running keeps its own directory.
     */
    private String path = "";
    /**
     * Holds subscriptions still in flight; subscribeTracked adds and removes them.
     */
    private CompositeDisposable mDisposable;

    private LuBanUtils() {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
    }

    /**
     * The holder class is initialised on the first getInstance call, so the single instance is
     * created lazily under the JVM's class-initialisation lock.
     */
    private static class LuBanUtilsHolder {
        private static LuBanUtils INSTANCE = new LuBanUtils();
    }

    public static LuBanUtils getInstance() {
        return LuBanUtilsHolder.INSTANCE;
    }


    /**
     * 压缩图片
     *
     * @param filePath       路径
     * @param context        上下文
     * @param targetFilePath 压缩后图片存放的路径
     * @param back            压缩成功后数据回调
     */
    public void pictureCompression(String filePath, Context context, String targetFilePath,
                                   PictureCompressionCallBack back) {
        // A null or empty path, null context or null callback fails fast; a non-null callback gets
        // the error synchronously on the calling thread.
        if (filePath == null || "".equals(filePath) || context == null || back == null) {
            if (back != null) back.onErrorAccept(new Throwable("数据异常请重试~"));
            return;
        }
        // Recreated here if null, though the constructor already sets it.
        if (mDisposable == null) mDisposable = new CompositeDisposable();
        path = getPath(targetFilePath);
        final String targetDir = path;
        // ignoreBy 100 is passed to Luban; get(filePath) returns one File. After observeOn,
        // doOnError runs on the main thread, then onErrorResumeNext ends the flow empty, so on
        // failure SuccessAccept is never called.
        subscribeTracked(Flowable.just(filePath).observeOn(Schedulers.io()).map(source -> Luban.with(context).setTargetDir(targetDir).ignoreBy(100).load(new File (filePath)).get(filePath))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    Throwable mThrowable = null == e ? new Throwable("出错了throwable空了") : e;
                    back.onErrorAccept(mThrowable);
                })
                .onErrorResumeNext(Flowable.empty()),
                compressed -> back.SuccessAccept(compressed));
    }

    /**
     *
     * @param targetFilePath 存放路径
     * @param ignoreBy 传给 Luban 的 ignoreBy 值
     */
    public void pictureCompression(String filePath, Context context,
                                   String targetFilePath, int ignoreBy,
                                   PictureCompressionCallBack back) {
        // Same input checks as the overload above; the only difference is that the caller chooses
        // ignoreBy.
        if (filePath == null || "".equals(filePath) || context == null
                || back == null) {
            if (back != null)
                back.onErrorAccept(new Throwable("数据异常请重试~"));
            return;
        }
        if (mDisposable == null)
            mDisposable = new CompositeDisposable();
        path = getPath(targetFilePath);
        final String targetDir = path;
        // Same pipeline as above, with the caller's ignoreBy given to Luban.
        subscribeTracked(Flowable.just(filePath)
                .observeOn(Schedulers.io())
                .map(source -> Luban.with(context)
                        .setTargetDir(targetDir)
                        .ignoreBy(ignoreBy)
                        .load(new File(filePath))
                        .get(filePath))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    Throwable mThrowable = null == e ? new Throwable("出错了throwable空了") : e;
                    back.onErrorAccept(mThrowable);
                })
                .onErrorResumeNext(Flowable.empty()),
                compressed -> back.SuccessAccept(compressed));
    }


    /**
     * 多张图片压缩
     * @param mTargetFileList 需要被压缩的图片文件集合
     * @param context 上下文
     * @param targetFilePath 压缩后集合存放路径
     * @param callBack 压缩后回调
     */
    public void picturesCompression(List<File> mTargetFileList, Context context, String
            targetFilePath, PicturesCompressionCallBack callBack) {
        // An empty list is not rejected here; if compression yields no files, the consumer below
        // reports an error.
        if (mTargetFileList == null || context == null || callBack == null) {
            if (callBack != null)
                callBack.onErrorAccept(new Throwable("数据异常请重试~"));
            return;
        }
        if (mDisposable == null) mDisposable = new CompositeDisposable();
        path = getPath(targetFilePath);
        final String targetDir = path;
        // Shown before subscribing; both the error handler and the success consumer dismiss it.
        LoadingDialogUtils.getInstance().showLoadingDialog(context);
        subscribeTracked(Flowable.just(mTargetFileList)
                .observeOn(Schedulers.io())
                .map(new Function<List<File>, List<File>>() {
                    @Override
                    public List<File> apply(List<File> files) throws Exception {
                        // The whole list is compressed in one Luban call into targetDir, with no
                        // ignoreBy set.
                        return Luban.with(context).setTargetDir(targetDir).load(files).get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        Throwable mThrowable = null == e ? new Throwable("出错了throwable空了") : e;
                        callBack.onErrorAccept(mThrowable);
                        LoadingDialogUtils.getInstance().dismissDialog();
                    }
                })
                .onErrorResumeNext(Flowable.empty()),
                new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> compressed) {
                        // A null or empty result is reported through onErrorAccept rather than
                        // SuccessAccept.
                        if (null != compressed && compressed.size() > 0) {
                            callBack.SuccessAccept(compressed);
                        } else {
                            Throwable mThrowable = new Throwable("数据异常请重试");
                            callBack.onErrorAccept(mThrowable);
                        }
                        LoadingDialogUtils.getInstance().dismissDialog();
                    }
                });
    }


    protected String getPath(String path) {
        File mFile;
        // A null or empty path falls back to BitmapUtil.NEW_PATH; a missing directory is created
        // along with its parents.
        if (path != null && !"".equals(path)) {
            mFile = new File(path);
        } else {
            mFile = new File(BitmapUtil.NEW_PATH);
        }

        if (!mFile.exists()) {
            mFile.mkdirs();
        }
        return mFile.toString();
    }

    /**
     * Subscribes and keeps the subscription in mDisposable only until the flow terminates.
     */
    private <T> void subscribeTracked(Flowable<T> flowable, Consumer<? super T> onNext) {
        // Holds the Disposable, which does not exist yet when the doFinally action is declared.
        AtomicReference<Disposable> ref = new AtomicReference<>();
        Disposable disposable = flowable.doFinally(() -> {
            Disposable d = ref.get();
            // Null when the flow ends inside subscribe() before ref is set; that case is handled
            // after add below.
            if (d != null) mDisposable.delete(d);
        }).subscribe(onNext);
        mDisposable.add(disposable);
        ref.set(disposable);
        // Covers synchronous termination: doFinally ran while ref was still empty, so the finished
        // subscription is removed here instead.
        if (disposable.isDisposed()) mDisposable.delete(disposable);
    }

    /**
     * Callback for the single-file methods; both methods run on the main thread, or synchronously
     * on the caller's thread for rejected input.
     */
    public interface PictureCompressionCallBack {

        /**
         * 图片压缩成功返回图片
         *
         * @param compressedFile 压缩成功后的图片
         */
        void SuccessAccept(File compressedFile);


        /**
         * @param throwable 压缩失败信息抛出
         */
        void onErrorAccept(Throwable throwable);

    }


    /**
     * Callback for picturesCompression; onErrorAccept also reports an empty result.
     */
    public interface PicturesCompressionCallBack {

        /**
         * 图片压缩成功返回图片集合
         *
         * @param compressedFiles 压缩成功后的图片集合
         */
        void SuccessAccept(List<File> compressedFiles);


        /**
         * @param throwable 压缩失败信息抛出
         */
        void onErrorAccept(Throwable throwable);

    }
}
