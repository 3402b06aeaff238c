/*
 * Makes a question package for one LevelQuestionsBean available on local storage and reports the
 * result to an InteractQuesDownloadListener. downLoadQuesFile stores the bean, derives the paths
 * from it and checks its fields. If the type and version directories both already hold files, it
 * reports success at once. Otherwise it clears the type directory and gets the zip, either by
 * copying a matching zip from assets on an io thread or by downloading it from the bean's URL.
 * unZipFiles then extracts the zip into a "_copy" directory and renames that directory to
 * saveFilePash. Every outcome passes through callBackListener, which cancels the copy subscription
 * and, on success, writes saveFilePash into the bean before notifying the listener.
 */
package com.elbevio.quadelix.viewtools.manager;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xes.app.net.download.DownloadHelper;
import com.garrora.xes.app.net.download.DownloadListener;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.LevelQuestionsBean;
import com.elbevio.quadelix.bcmpt.utils.Logger;
import com.elbevio.quadelix.bcmpt.utils.SensorsBuriedPoint;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.listerner.ZipCompressListener;
import com.elbevio.quadelix.viewtools.util.DialogNewUtils;
import com.elbevio.quadelix.viewtools.util.DialogUtils;
import com.elbevio.quadelix.viewtools.util.ZipUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class DownloadQuesManager {

    private AppCompatActivity mActivity;
    /**
     * Replaced on each downLoadQuesFile call. Every path getter reads it and returns "" while it
     * is null. On success it receives saveFilePash as its native SDK URL.
     */
    private LevelQuestionsBean downLoadSdkBean;

    private InteractQuesDownloadListener listener;    //下载结束回调函数

    /**
     * Joined to other parts by plain concatenation, so it must end with a separator; getDir
     * returns such a path. Example: sourcePash "/root/", libraryId "L", qstType 2, moduleId "M",
     * zipVersion "3" give typeFilePash "/root/L_2_M/" and versionFilePash "/root/L_2_M/3/".
     */
    private String sourcePash;      //文件目录根路径(传过来的路径)
    private String typeFilePash;    // type 目录路径（根路径 + type）
    private String versionFilePash; // version目录路径（根路径 + type + version）

    private String assetsPash;      //assets下zip文件所在目录
    private String assetFileName;   //assets目录下zip文件名称
    private String assetFilePath;   //assets目录下zip文件路径（包含要拷贝文件名称）
    private String assetTagetFilePath;   //拷贝资源文件路径

    /**
     * Final directory of the extracted package: the version directory plus ZipUtils.getZipName of
     * the zip URL. The "_copy" extraction directory is renamed to this path.
     */
    private String saveFilePash;


    /**
     * Set only by copyNativeZip's subscriber. Cleared nowhere, so every later report cancels it
     * again.
     */
    private Subscription mSubscription;


    /**
     * Appended to moduleId and version in getNativeZipName to form the asset zip name.
     */
    private final String UFFIX_ZIP = ".zip";


    /**
     * 下载进行时监听
     */
    public interface InteractQuesDownloadListener {
        //下载成功
        void onSuccess(int code, LevelQuestionsBean data);

        //下载失败
        void onError(int code, String data);
    }

    public DownloadQuesManager(AppCompatActivity activity, String sourcePash, String assetsPash, InteractQuesDownloadListener listener) {
        this.mActivity = activity;
        this.listener = listener;
        this.sourcePash = sourcePash;
        this.assetsPash = assetsPash;
    }

    /**
     * 监听回调
     */
    private void callBackListener(boolean isScuuess, int code, String errorMsg) {
        // Stops the asset-copy stream once a result has been reported.
        if (mSubscription != null) {
            mSubscription.cancel();
        }
        if (listener != null) {
            if (isScuuess) {
                // Runs before onSuccess so the listener already sees the local path in the bean,
                // both for a cached hit and for a fresh extraction.
                setLoadNativeSdkUrl();
                listener.onSuccess(code, downLoadSdkBean);
            } else {
                listener.onError(code, errorMsg);
            }
        }
    }

    /**
     * Must run after downLoadSdkBean is set, and versionFilePash must be computed before
     * assetTagetFilePath, which is built from it. With a null bean all derived paths are "",
     * except assetFilePath, which becomes assetsPash plus a separator.
     */
    private void initFilePash() {
        typeFilePash = getFileTypePash();
        versionFilePash = getFileVersionPash();

        assetFileName = getNativeZipName();
        assetFilePath = assetsPash + File.separator + assetFileName;
        assetTagetFilePath = versionFilePash + assetFileName;

        saveFilePash = getNativeFileUrl();
    }

    /**
     * 下载数据包
     */
    public void downLoadQuesFile(LevelQuestionsBean bean) {
        this.downLoadSdkBean = bean;
        // Runs before the null check below; the getters tolerate a null bean.
        initFilePash();

        //参数缺少
        if (downLoadSdkBean == null
                || StringUtils.isNullOrEmpty(downLoadSdkBean.getLibraryId())
                || StringUtils.isNullOrEmpty(downLoadSdkBean.getQstType() + "")
                || StringUtils.isNullOrEmpty(downLoadSdkBean.getModuleId())
                || StringUtils.isNullOrEmpty(downLoadSdkBean.getZipVersion())
                || StringUtils.isNullOrEmpty(downLoadSdkBean.getZipUrl())
                || StringUtils.isChinese(downLoadSdkBean.getZipUrl())
                || !isPlainName(getErPash())
                || !isPlainName(downLoadSdkBean.getZipVersion())
                || !isPlainName(getUrlFileName(downLoadSdkBean.getZipUrl()))
                || !isPlainName(ZipUtils.getName(downLoadSdkBean.getZipUrl()))
                || !isPlainName(ZipUtils.getZipName(downLoadSdkBean.getZipUrl()))
                || !isPlainName(assetFileName)
        ) {
            // Reached when the bean is null, a required field is empty, or the URL contains
            // Chinese characters. It is also reached when any name used in a path is ".", "..", or
            // contains a separator. That keeps every derived path one level under the type and
            // version directories.
            Logger.e("文件下载失败：内容缺失");
            // The message is the resource text followed by the numeric code and ")". Unlike
            // errorToast, this path uses DialogUtils' single-line toast.
            String errorMsg = mActivity.getString(R.string.viewtools_content_download_fail) + DownloadQuesAllManager.DownloadQuesCodeEnum.DOWNLOAD_DATA_FAILURE.code + ")";
            DialogUtils.getInstance().showMapSimpleTextToast(mActivity, errorMsg);
            callBackListener(false, DownloadQuesAllManager.DownloadQuesCodeEnum.DOWNLOAD_DATA_FAILURE.code, errorMsg);
            return;
        }

        // 判断type文件夹存不存在
        boolean isTypeHave = !StringUtils.isNullOrEmpty(typeFilePash) && FileUtil.isDir(typeFilePash) && FileUtil.listFilesInDir(typeFilePash).size() > 0;
        Logger.e("文件下载type地址：" + typeFilePash);
        // 判断version文件夹存不存在
        boolean isVersionHave = !StringUtils.isNullOrEmpty(versionFilePash) && FileUtil.isDir(versionFilePash) && FileUtil.listFilesInDir(versionFilePash).size() > 0;
        Logger.e("文件下载version地址：" + versionFilePash);

        //判断本地已存在文件，不下载
        if (isVersionHave && isTypeHave) {
            Logger.e("文件下载过");
            callBackListener(true, DownloadQuesAllManager.DownloadQuesCodeEnum.DATA_HAVE_SUCCESS.code, "");
            return;
        }

        //清理旧的文件
        if (isTypeHave) {
            // Here the version directory is missing or empty, so any files in the type directory
            // belong to another version. The whole type directory is wiped so that only the new
            // version remains.
            FileUtil.cleanCustomCache(typeFilePash);
            Logger.e("不是最新版本号，清理文件夹中所有文件");
        }

        //assets有文件，拷贝assets数据到文件夹并解压
        if (!StringUtils.isNullOrEmpty(assetsPash) && isHaveAssetZip()) {
            // The asset copy is preferred whenever assetsPash is set and its listing contains
            // assetFileName exactly.
            Logger.e("拷贝文件");
            copyNativeZip();
        }
        //无assets文件，下载URL数据文件并解压
        else {
            //统计
            SensorsBuriedPoint.getInstance().gameZipByAppCache(false, downLoadSdkBean.getModuleId(), downLoadSdkBean.getZipVersion(), downLoadSdkBean.getZipUrl());
            // The first tracking argument is false on this path; a successful asset copy sends
            // true instead.
            downLoadFile();
        }
    }


    /**
     * 下载新文件
     */
    private void downLoadFile() {
        // Saves the zip in the version directory under the URL's last path segment. onFinish then
        // unzips the name ZipUtils.getName gives for the URL, so extraction relies on that name
        // matching the saved file.
        Logger.e("下载文件");
        Logger.e("开始下载地址本地：" + versionFilePash);
        Logger.e("开始下载地址URL：" + downLoadSdkBean.getZipUrl());

        DownloadHelper downloadHelper = new DownloadHelper(new DownloadListener() {
            @Override
            public void onStart(long contentLength) {

            }

            @Override
            public void onProgress(int progress) {
                Logger.e("正在下载:" + progress);
                //任务进度
            }

            @Override
            public void onFinish(long fileSize) {
                Logger.e("下载成功，开始解压");
                //任务完成
                String zipName = ZipUtils.getName(downLoadSdkBean.getZipUrl());
                // isFromAsset is false, so an extraction failure here is reported instead of
                // triggering another download.
                unZipFiles(zipName, false);
            }

            @Override
            public void onError(String message) {
                Logger.e("下载失败,原因：" + message);
                //任务失败
                FileUtil.cleanCustomCache(typeFilePash);
                errorToast(DownloadQuesAllManager.DownloadQuesCodeEnum.DOWNLOAD_FAILURE.code);
            }

            @Override
            public void onCancel() {
                //任务取消
            }
        });

        String localUrl = versionFilePash + getUrlFileName(downLoadSdkBean.getZipUrl());
        downloadHelper.download(downLoadSdkBean.getZipUrl(), new File(localUrl));
    }


    /**
     * 解压文件
     */
    private void unZipFiles(String zipName, boolean isFromAsset) {
        // Extracts into a separate "_copy" directory, deletes the zip and the path derived from
        // zipName, then renames the copy to saveFilePash. For either exception path, an asset
        // source clears the type directory and falls back to downloading. A download source
        // reports UNCOMPRESS_FAILURE. Because downLoadFile passes false, the fallback can happen
        // at most once.
        Logger.e("解压的文件名称：" + zipName);
        Logger.e("解压的文件路径：" + versionFilePash + zipName);

        try {
            // Extracting beside the final path means saveFilePash only receives the contents
            // through the rename after extraction ends.
            ZipUtils.unZipFiles(versionFilePash + zipName, versionFilePash + ZipUtils.getZipName(zipName + "_copy" + File.separator), new ZipCompressListener() {
                @Override
                public void compressStart() {
                    Logger.e("解压中");
                }

                @Override
                public void compressEnd() {
                    Logger.e("解压完毕");
                    try {
                        // Both deletions happen before the rename, so the zip is gone even if the
                        // rename then fails.
                        ZipUtils.deleteAllFile(versionFilePash + ZipUtils.getZipName(zipName));
                        ZipUtils.deleteAllFile(versionFilePash + zipName);
                        // A false result is reported as an extraction failure, with no download
                        // fallback even for an asset source.
                        boolean rename = ZipUtils.renameFile(versionFilePash + ZipUtils.getZipName(zipName + "_copy"), saveFilePash);
                        if (!rename) {
                            errorToast(DownloadQuesAllManager.DownloadQuesCodeEnum.UNCOMPRESS_FAILURE.code);
                            return;
                        }
                        callBackListener(true, DownloadQuesAllManager.DownloadQuesCodeEnum.DOWNLOAD_SUCCESS.code, "");
                    } catch (Exception e) {
                        // Handles exceptions thrown while deleting or renaming after extraction
                        // has finished.
                        Logger.e("解压异常2");
                        e.printStackTrace();
                        FileUtil.cleanCustomCache(typeFilePash);
                        if (isFromAsset) {
                            downLoadFile();
                        } else {
                            errorToast(DownloadQuesAllManager.DownloadQuesCodeEnum.UNCOMPRESS_FAILURE.code);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Handles exceptions thrown synchronously by ZipUtils.unZipFiles itself.
            Logger.e("解压异常1");
            e.printStackTrace();
            FileUtil.cleanCustomCache(typeFilePash);
            if (isFromAsset) {
                downLoadFile();
            } else {
                errorToast(DownloadQuesAllManager.DownloadQuesCodeEnum.UNCOMPRESS_FAILURE.code);
            }
        }
    }

    /**
     * 发生错误，提示
     *
     */
    private void errorToast(int code) {
        // Used for download, extraction and rename failures. It shows the multi-line toast, then
        // reports failure with the same code and message.
        String errorMsg = mActivity.getString(R.string.viewtools_content_download_fail) + code + ")";
        DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(mActivity, errorMsg, null);
        callBackListener(false, code, errorMsg);
    }

    /**
     * 拷贝assets目录下数据
     */

    private void copyNativeZip() {
        // copyAssetFile catches its own exceptions and returns false, so a failed copy arrives
        // through onNext rather than onError. On false, the type directory is cleared on the io
        // thread, and onNext on the main thread falls back to downLoadFile.
        Flowable.create((FlowableOnSubscribe<Boolean>) e -> {
            boolean copyResult = copyAssetFile(assetFilePath, assetTagetFilePath);
            if (copyResult) {
                e.onNext(true);
            } else {
                FileUtil.cleanCustomCache(typeFilePash);
                e.onNext(false);
            }
            e.onComplete();
        }, BackpressureStrategy.ERROR)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        mSubscription = s;
                        // Requesting an unbounded amount means the single emission always has
                        // demand, so the ERROR backpressure strategy never rejects it.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(Boolean copyResult) {
                        if (copyResult) {
                            if (downLoadSdkBean != null) {
                                //统计
                                SensorsBuriedPoint.getInstance().gameZipByAppCache(true, downLoadSdkBean.getModuleId(), downLoadSdkBean.getZipVersion(), downLoadSdkBean.getZipUrl());
                            }
                            Logger.e("拷贝成功");
                            // isFromAsset is true, so a failed extraction of the copied zip falls
                            // back to downloading.
                            unZipFiles(assetFileName, true);
                        } else {
                            Logger.e("拷贝失败");
                            downLoadFile();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 是否有本地zip文件
     */
    private boolean isHaveAssetZip() {
        // Lists the entries of the assetsPash asset folder and looks for an exact name match. Any
        // exception leaves the result false, which sends the caller to the download path.
        String[] files = null;
        boolean assetSuccess = false;
        try {
            files = mActivity.getAssets().list(assetsPash);
            if (files != null) {
                if (files.length > 0) {
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].equals(assetFileName)) {
                            assetSuccess = true;
                            break;
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.e("assets本地文件路径：" + assetsPash);
        Logger.e("assets文件名称    ：" + assetFileName);
        Logger.e("assets是否包含文件：" + assetSuccess);
        return assetSuccess;
    }

    /**
     * 拷贝方法
     *
     * @param assetPath  - asset下的路径
     * @param targetPath - 复制到的新路径
     */
    private boolean copyAssetFile(String assetPath, String targetPath) {
        // Streams the asset into the target file in 1 KB chunks and returns true only after the
        // output is flushed and closed. On any exception it returns false and may leave a partial
        // file, which the caller removes by clearing the type directory. An empty targetPath has
        // no parent, so the NullPointerException is caught and the method returns false.
        InputStream in = null;
        OutputStream out = null;
        try {
            File file = new File(targetPath);
            if (!file.getParentFile().exists())
                file.getParentFile().mkdirs();

            AssetManager assetManager = mActivity.getAssets();
            in = assetManager.open(assetPath);
            out = new FileOutputStream(targetPath);

            in.available();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Nulling each stream after closing it makes the finally block skip it on the success
            // path.
            in.close();
            in = null;
            out.flush();
            out.close();
            out = null;
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.flush();
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**************************************************************************
     *                               文件处理
     **************************************************************************/

    /**
     * 获取 type 文件夹名称
     */
    private String getErPash() {
        // Example: libraryId "L", qstType 2, moduleId "M" give "L_2_M".
        return downLoadSdkBean != null ? downLoadSdkBean.getLibraryId() + "_" + downLoadSdkBean.getQstType() + "_" + downLoadSdkBean.getModuleId() : "";
    }

    /**
     * 获取 type文件夹 路径
     */
    private String getFileTypePash() {
        return downLoadSdkBean != null ? sourcePash + getErPash() + File.separator : "";
    }


    /**
     * 获取 version文件夹 路径    version/
     */
    private String getFileVersionPash() {
        return downLoadSdkBean != null ? sourcePash + getErPash() + File.separator + downLoadSdkBean.getZipVersion() + File.separator : "";
    }

    /**
     * 获取 完整文件的 路径
     */
    private String getNativeFileUrl() {
        // Example: versionFilePash "/root/L_2_M/3/" plus ZipUtils.getZipName of the zip URL.
        return downLoadSdkBean != null ? getFileVersionPash() + ZipUtils.getZipName(downLoadSdkBean.getZipUrl()) : "";
    }

    /**
     * 存储路径
     */
    private void setLoadNativeSdkUrl() {
        if (downLoadSdkBean != null) {
            downLoadSdkBean.setNativeSDKUrl(saveFilePash);
        }
    }

    /**
     * 获取本地Zip包的名称
     */
    private String getNativeZipName() {
        // Built from getVersion, not getZipVersion, so the asset name and the version directory
        // can come from different values.
        return downLoadSdkBean != null ? ZipUtils.getName(downLoadSdkBean.getModuleId() + "_" + downLoadSdkBean.getVersion() + UFFIX_ZIP) : "";
    }


    /**************************************************************************
     *                               硬盘操作
     **************************************************************************/
    /**
     * 测试路径
     */
    private void initTestPash() {
        // Replaces the root passed to the constructor with the app storage directory from getDir.
        sourcePash = getDir();
    }

    /**
     * Uses the app's external files directory when external storage is mounted, otherwise an
     * app-private directory, both under the name "quadeLix". It creates the directory if needed
     * and returns the path with a trailing separator, as the path getters require.
     */
    private String getDir() {
        File file;
        String temp = "quadeLix";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String filePash = BcmptInitor.context.getExternalFilesDir(null).getAbsolutePath() + File.separator + temp;
            file = new File(filePash);
            Logger.e("new file");
        } else {
            file = BcmptInitor.context.getDir(temp, Context.MODE_PRIVATE);
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        Logger.e("文件创建成功：" + file.exists());
        return file.getAbsolutePath() + File.separator;
    }


    // 判断是否为单级文件/目录名称
    private boolean isPlainName(String name) {
        // Null counts as plain; null values are caught by the emptiness checks in
        // downLoadQuesFile. Example: "pkg.zip" passes, while "a/b" and ".." fail.
        if (name == null) {
            return true;
        }
        return !name.equals(".") && !name.equals("..")
                && name.indexOf('/') < 0 && name.indexOf(File.separatorChar) < 0;
    }

    // 从URL中获取到文件名字（包含扩展名）
    private String getUrlFileName(String urlStr) {
        if (!TextUtils.isEmpty(urlStr)) {
            return urlStr.substring(urlStr.lastIndexOf("/") + 1);
        }
        return null;
    }

}
