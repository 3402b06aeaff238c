/*
 * Brings one package into a local directory and reports where it lives. downLoadQuesFile derives
 * every path from the bean's modueId, version and zipUrl. It then takes one of three routes: it
 * reports an already unpacked version, copies a bundled zip out of the app assets on an IO thread,
 * or downloads the zip from zipUrl. Both sources end in unZipFiles, which unpacks into a "_copy"
 * directory and renames it to saveFilePash. An asset copy or unpack failure falls back to the
 * network download. Every result goes through callBackListener, which on success writes
 * saveFilePash into the bean's localUrl before notifying the listener.
 */
package com.elbevio.quadelix.viewtools.manager;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xes.app.net.download.DownloadHelper;
import com.garrora.xes.app.net.download.DownloadListener;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.utils.Logger;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.bean.DownLoadNewGameBean;
import com.elbevio.quadelix.viewtools.listerner.ZipCompressListener;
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

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class DownloadNewGameManager {

    private AppCompatActivity mActivity;
    private InteractQuesDownloadListener listener;
    /**
     * Set only when copyNativeZip subscribes; it stays null on the cached and network paths, and
     * callBackListener cancels it before reporting.
     */
    private Subscription mSubscription;

    private String sourcePash;
    private String assetsPash;

    private String assetFileName;
    private String assetFilePath;
    private String assetTagetFilePath;
    //game/1/
    private String typeFilePash;
    //game/1/1.0.0/
    private String versionFilePash;
    //game/1/1.0.0/ 下的解压目录
    private String saveFilePash;
    /**
     * The caller's bean object itself; setLoadNativeSdkUrl writes localUrl into it, so the caller
     * sees the path on the same object after onSuccess.
     */
    private DownLoadNewGameBean downLoadSdkBean;
    private final String UFFIX_ZIP = ".zip";


    public DownloadNewGameManager(AppCompatActivity activity, String source, String assets, InteractQuesDownloadListener listener){
        this.mActivity = activity;
        this.listener = listener;

        sourcePash = source;
        assetsPash = assets;

    }

    private void callBackListener(boolean success, int code, String msg){

        // The copy subscription, if any, is cancelled before the listener runs so it delivers
        // nothing further.
        if(mSubscription!=null){
            mSubscription.cancel();
        }

        if(listener != null){
            if(success){
                // localUrl is filled in before onSuccess so the listener can read the unpacked
                // directory from the bean.
                setLoadNativeSdkUrl();
                listener.onSuccess(code,downLoadSdkBean);
            }else{
                listener.onError(code,msg);
            }
        }
    }

    public interface InteractQuesDownloadListener{
        /**
         * 获取数据成功
         */
        void onSuccess(int code, DownLoadNewGameBean qDownloadSdkBean);

        /**
         * 获取数据失败
         */
        void onError(int code, String message);

    }

    /**
     * Must run before any file step because every path below comes from downLoadSdkBean; with a
     * null bean each getter returns "". For modueId "1" and version "1.0.0", typeFilePash is
     * sourcePash+"1/" and versionFilePash is sourcePash+"1/1.0.0/". saveFilePash is named from
     * zipUrl, not version, so an unpacked assets zip is renamed into the same directory a network
     * download would produce.
     */
    private void initFilePash(){
        //game/1/
        typeFilePash = getFileTypePash();

        //game/1/1.0.0/
        versionFilePash = getFileVersionPash();

        //assets game目录下zip文件名字
        assetFileName = getNativeZipName();

        //assets路径 game/1.0.0.zip
        assetFilePath = assetsPash + File.separator + assetFileName;

        //assets复制到sdcard下的zip路径 game/1/1.0.0/1.0.0.zip
        assetTagetFilePath = versionFilePash + assetFileName;

        //game/1/1.0.0/ 下的解压目录
        saveFilePash = getNativeFileUrl();
    }

    /**
     * The bean is stored first because every path and the final localUrl are derived from it.
     */
    public void downLoadQuesFile(DownLoadNewGameBean qDownloadSdkBean){
        this.downLoadSdkBean = qDownloadSdkBean;

        //初始化所有相关文件地址
        initFilePash();

        if(downLoadSdkBean!= null
                && !StringUtils.isNullOrEmpty(downLoadSdkBean.zipUrl)
                && !StringUtils.isNullOrEmpty(downLoadSdkBean.version)){
            /**判断文件夹下是否有文件*/
            //判断type文件夹下是否有内容
            boolean isNewVision = false;
            // isNewVision means the module directory exists and holds anything, of any version.
            if(!StringUtils.isNullOrEmpty(typeFilePash) && FileUtil.isDir(typeFilePash) && FileUtil.listFilesInDir(typeFilePash).size()>0){
                //type文件夹下
                isNewVision = true;
            }else{
                isNewVision = false;
            }
            Logger.e("文件下载type地址："+typeFilePash);


            //判断version文件夹下是否有内容
            boolean isDownDataFile = false;
            // isDownDataFile means the directory for this exact version is non-empty, which is
            // taken as a finished unpack.
            if(!StringUtils.isNullOrEmpty(versionFilePash) && FileUtil.isDir(versionFilePash)
                    && FileUtil.listFilesInDir(versionFilePash).size()>0){
                //version文件夹中有内容，表示下载已经完成
                isDownDataFile = true;
            }else{
                //version文件夹不存在或为空
                isDownDataFile = false;
            }
            Logger.e("文件下载version地址："+versionFilePash);

            // If both are true, DATA_HAVE_SUCCESS is reported without touching files. If the
            // module directory is present but this version is not, the module directory is wiped,
            // removing other versions, before fetching. If the module directory is absent, the
            // package is simply fetched.
            if(!isNewVision || !isDownDataFile){
                //如果不是最新版本，清理最文件夹中所有文件
                if(isNewVision){
                    FileUtil.cleanCustomCache(typeFilePash);
                    Logger.e("不是最新版本号，清理文件夹中所有文件");
                }
                // The bundled zip is used only if an assets folder is set and it contains a file
                // named exactly assetFileName, e.g. 1.0.0.zip for version 1.0.0; otherwise the zip
                // comes from the network.
                if(StringUtils.isNullOrEmpty(assetsPash) || !isHaveAssetZip()){
                    //assets中没有*.zip
                    downLoadFile();
                }else{
                    Logger.e("拷贝文件");
                    copyNativeZip();
                }
            }else{
                Logger.e("文件下载过");
                // callBackListener still sets localUrl to saveFilePash here, so a cached result
                // gives the same path as a fresh unpack.
                callBackListener(true, DownloadQuesAllManager.DownloadQuesCodeEnum.DATA_HAVE_SUCCESS.code,"");
            }

        }else{
            //数据不完整 url
            Logger.e("文件下载失败：内容缺失");
            // Incomplete data both shows a toast and reports DOWNLOAD_DATA_FAILURE with the same
            // message text.
            String message = mActivity.getString(R.string.viewtools_content_download_fail)+DownloadQuesAllManager.DownloadQuesCodeEnum.DOWNLOAD_DATA_FAILURE.code+")";
            DialogUtils.getInstance().showMapSimpleTextToast(mActivity, message);
            callBackListener(false, DownloadQuesAllManager.DownloadQuesCodeEnum.DOWNLOAD_DATA_FAILURE.code, message);
        }
    }

    private void downLoadFile(){
        Logger.e("下载文件");
        Logger.e("开始下载地址本地："+versionFilePash);
        Logger.e("开始下载地址URL："+downLoadSdkBean.zipUrl);
        DownloadHelper downloadHelper = new DownloadHelper(new DownloadListener() {
            @Override
            public void onProgress(int progress) {
                Logger.e("正在下载:"+progress);
            }

            @Override
            public void onStart(long fileSize) {

            }

            @Override
            public void onFinish(long fileLength) {
                Logger.e("下载成功，开始解压");
                // The unpack uses ZipUtils.getName(zipUrl) while the file was saved under
                // getUrlFileName(zipUrl); both must name the same file under versionFilePash.
                final String localFileRealName = ZipUtils.getName(downLoadSdkBean.zipUrl);
                unZipFiles(localFileRealName, false);
            }

            @Override
            public void onError(String reason) {
                Logger.e("下载失败,原因："+reason);
                // A failed download wipes the whole module directory, so the next attempt starts
                // from an empty state.
                FileUtil.cleanCustomCache(typeFilePash);
                errorToast(DownloadQuesAllManager.DownloadQuesCodeEnum.DOWNLOAD_FAILURE.code);
            }

            @Override
            public void onCancel() {

            }

        });
        // E.g. a zipUrl ending in /pkg/a.zip is saved to versionFilePash + "a.zip".
        String downloadingPath = versionFilePash + getUrlFileName(downLoadSdkBean.zipUrl);
        downloadHelper.download(downLoadSdkBean.zipUrl,new File(downloadingPath));
    }

    private String getUrlFileName(String filePath) {
        String fileName = null;
        if (!TextUtils.isEmpty(filePath)) {
            // lastIndexOf returns -1 when there is no '/', so the whole string is returned; null
            // or empty input gives null.
            fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        }
        return fileName;
    }

    private void unZipFiles(final String localFileRealName, final boolean fromAssets){
        //先解压到 *_copy 目录，再改名为最终目录
        Logger.e("解压的文件名称："+localFileRealName);
        Logger.e("解压的文件路径："+ versionFilePash + localFileRealName);
        try {
            // localFileRealName is the zip's file name under versionFilePash, so the zip must
            // already be there, either downloaded or copied from assets.
            ZipUtils.unZipFiles(versionFilePash + localFileRealName, versionFilePash + ZipUtils.getZipName(localFileRealName+"_copy"+File.separator), new ZipCompressListener() {
                @Override
                public void compressStart() {
                    Logger.e("解压中");
                }

                @Override
                public void compressEnd() {
                    Logger.e("解压完毕");
                    // The old unpacked directory is deleted before the rename so the new directory
                    // can take its place, and the zip is removed so versionFilePash holds only the
                    // unpacked result.
                    try {
                        //删除旧的解压目录
                        ZipUtils.deleteAllFile(versionFilePash + ZipUtils.getZipName(localFileRealName));

                        //删除下载的.zip文件
                        ZipUtils.deleteAllFile(versionFilePash + localFileRealName);


                        //解压目录改名
                        boolean isSuccess = ZipUtils.renameFile(versionFilePash + ZipUtils.getZipName(localFileRealName + "_copy"), saveFilePash);

                        // A failed rename reports UNCOMPRESS_FAILURE without cleanup or a network
                        // fallback, even for an assets zip.
                        if(!isSuccess){
                            errorToast(DownloadQuesAllManager.DownloadQuesCodeEnum.UNCOMPRESS_FAILURE.code);
                        }else{
                            callBackListener( true, DownloadQuesAllManager.DownloadQuesCodeEnum.DOWNLOAD_SUCCESS.code,"");
                        }
                    } catch (Exception e) {
                        Logger.e("解压异常2");
                        e.printStackTrace();
                        // Any error while deleting or renaming wipes the module directory. An
                        // assets zip then falls back to a network download, while a downloaded zip
                        // ends in UNCOMPRESS_FAILURE.
                        FileUtil.cleanCustomCache(typeFilePash);
                        if(fromAssets){
                            //assets中的包解压失败，改为从网络下载
                            downLoadFile();
                        }else{
                            errorToast(DownloadQuesAllManager.DownloadQuesCodeEnum.UNCOMPRESS_FAILURE.code);
                        }
                    }
                }
            });
        } catch (Exception e) {
            Logger.e("解压异常1");
            e.printStackTrace();
            // The same recovery applies when ZipUtils.unZipFiles throws before its listener runs.
            FileUtil.cleanCustomCache(typeFilePash);
            if(fromAssets){
                //assets中的包解压失败，改为从网络下载
                downLoadFile();
            }else{
                errorToast(DownloadQuesAllManager.DownloadQuesCodeEnum.UNCOMPRESS_FAILURE.code);
            }
        }
    }

    private void errorToast(int code){
        // The message is the download-fail string plus the code and a closing parenthesis; the
        // toast and the listener get the same text.
        final String message = mActivity.getString(R.string.viewtools_content_download_fail)+code+")";
        DialogUtils.getInstance().showMapSimpleTextToast(mActivity, message);
        callBackListener(false, code, message);
    }

    private void copyNativeZip(){
        // The copy runs on an IO thread and emits one boolean, which is handled on the main
        // thread, where unpacking or the network fallback starts.
        Flowable.create((FlowableOnSubscribe<Boolean>) emitter -> {
            //copy文件
            if(copyAssetFile(assetFilePath, assetTagetFilePath)){
                emitter.onNext(true);
            }else{
                //复制失败清理文件夹中所有文件
                FileUtil.cleanCustomCache(typeFilePash);
                // Emitted after the module directory is wiped, so no partial zip is left for the
                // network download the subscriber then starts.
                emitter.onNext(false);
            }
            emitter.onComplete();
        }, BackpressureStrategy.ERROR)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        mSubscription = s;
                        // Requesting Long.MAX_VALUE means the single emitted item never runs into
                        // the BackpressureStrategy.ERROR limit.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(Boolean copySuccess) {
                        // copyAssetFile wrote assetFileName into versionFilePash, so that name is
                        // unpacked; fromAssets=true lets an unpack failure fall back to the
                        // network.
                        if(copySuccess){
                            Logger.e("拷贝成功");
                            //解压
                            unZipFiles(assetFileName, true);
                        }else{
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

    //遍历assets看是否包含*.zip
    private boolean isHaveAssetZip() {
        boolean isContains = false;
        try {
            // AssetManager.list returns the entry names of that assets folder; any exception
            // leaves isContains false.
            String[] fileNames = mActivity.getAssets().list(assetsPash);
            if (fileNames != null && fileNames.length > 0) {
                for (int i = 0; i < fileNames.length; i++) {
                    if (fileNames[i].equals(assetFileName)) {
                        isContains = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.e("assets本地文件路径："+assetsPash);
        Logger.e("assets文件名称    ："+ assetFileName);
        Logger.e("assets是否包含文件："+isContains);
        return isContains;
    }

    //拷贝assets文件到sdcard指定路径
    private boolean copyAssetFile(String fileName, String tarFile) {
        InputStream is = null;
        FileOutputStream fos = null;
        boolean isCopySuccess = true;
        try {
            File file = new File(tarFile);
            // Creates the version directory when it does not exist yet, so the zip can be written
            // into it.
            if (!file.getParentFile().exists()) {    //如果文件夹不存在，则创建文件夹
                file.getParentFile().mkdirs();
            }
            is = mActivity.getAssets().open(fileName);
            fos = new FileOutputStream(tarFile);
            int size = is.available();
            // Copies in 1 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[1024];
            int byteCount = 0;
            while ((byteCount = is.read(buffer)) != -1) {
                fos.write(buffer, 0, byteCount);
            }
            is.close();
            fos.flush();
            fos.close();

            isCopySuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a missing asset, returns false; the finally block closes
            // whatever streams are still open.
            isCopySuccess = false;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isCopySuccess;
    }

    private String getErPash(){
        // Returns an empty string with no bean; otherwise modueId is the directory level between
        // sourcePash and the version.
        return downLoadSdkBean!=null?downLoadSdkBean.modueId:"";
    }

    //game/1/
    private String getFileTypePash(){
        return downLoadSdkBean!=null?(sourcePash+getErPash()+File.separator):"";
    }

    //game/1/1.0.0/
    private String getFileVersionPash(){
        return downLoadSdkBean!=null?(sourcePash+getErPash()+File.separator+downLoadSdkBean.version+File.separator):"";
    }

    //game/1/1.0.0/ 下的解压目录
    private String getNativeFileUrl(){
        return downLoadSdkBean!=null? (getFileVersionPash()+ ZipUtils.getZipName(downLoadSdkBean.zipUrl)):"";
    }

    private void setLoadNativeSdkUrl(){
        if(downLoadSdkBean!=null){
            downLoadSdkBean.localUrl = saveFilePash;
        }
    }

    private String getNativeZipName(){
        // For version 1.0.0 this is ZipUtils.getName("1.0.0.zip"), the name looked up in assets
        // and used for the copied zip.
        return downLoadSdkBean!=null?ZipUtils.getName(downLoadSdkBean.version + UFFIX_ZIP):"";
    }

    /**
     * 初始化测试用的资源保存目录
     */
    private void initTestPash(){
        //设置资源保存路径
        sourcePash = getDir();
    }


    private String getDir() {

       File dir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {


             final String projectName = "quadeLix";
            final String path = BcmptInitor.context.
                    getExternalFilesDir(null).getAbsolutePath() + File.separator +projectName;
            dir = new File(path);
            Logger.e("new file");

        } else {
            dir = BcmptInitor.context.getDir("quadeLix", Context.MODE_PRIVATE);
        }

        if (!dir.exists()) {
            dir.mkdirs();
        }
        Logger.e("文件创建成功：" + dir.exists());
        return dir.getAbsolutePath()+File.separator;

    }

}
