/*
 * Entry points for uploading files. initDataSerial checks one local path, uploads it through
 * UploadFileHelper and forwards progress, success and failure to its listener. initDataConcurrent
 * and onDestroy delegate to the shared concurrent manager singleton.
 */
package com.elbevio.quadelix.englishtools.utills.aliyun;

import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.app.hd.basecommon.bean.FileUploadSuccessModule;
import com.elbevio.quadelix.bcmpt.manager.UploadFileHelper;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;

import java.util.List;

/**
 * 阿里云文件上传业务类
 */
public class EnAliYunFileHelperManager {

    /**
     * 开始上传路径，串行上传
     *  @param businessType 业务类型
     * @param fileType     文件类型
     * @param nativeFileUrl     本地文件路径
     * @param listener     监听
     */
    public static void initDataSerial(String businessType, String fileType, String nativeFileUrl, final EnAliYunSerialListener listener) {

        // An empty path, or one FileUtil.isFile rejects, ends with onDataFailure and no upload is
        // started.
        if (StringUtils.isNullOrEmpty(nativeFileUrl) || !FileUtil.isFile(nativeFileUrl)) {
            //文件传入位数据,请检查数据
            if (listener != null) {
                listener.onDataFailure();
            }
            return;
        }

        UploadFileHelper fileHelper = new UploadFileHelper();
        fileHelper.initData(fileType, businessType, ClUserInfo.getInstance().getStudentId(), nativeFileUrl, new UploadFileHelper.UploadFileListener() {
            @Override
            public void progress(long currentSize, long totalSize) {
                // Each forwarding callback checks the listener, so with a null listener the upload
                // still runs but reports nothing.
                if (listener != null) {
                    listener.progress(currentSize, totalSize);
                }
            }

            @Override
            public void success(FileUploadSuccessModule aliYunUpDataFileInfo) {
                if (listener != null) {
                    listener.success(aliYunUpDataFileInfo);
                }
            }

            @Override
            public void failure(String errorCode, String errorMsg) {
                if (listener != null) {
                    listener.failure(errorCode, errorMsg);
                }
            }
        });
    }


    /**
     * 开始上传路径，并发上传
     * @param nativeFileUrls     本地全部文件路径
     */
    public static void initDataConcurrent(List<String> nativeFileUrls, String fileType, String businessType, final EnAliYunConcurrentListener listener) {
        // A null or empty list ends in the listener's onDataFailure inside startSubmit; a new call
        // resets any concurrent run still in progress.
        EnAliYunFileConcurrentManager.INSTANCE.startSubmit(nativeFileUrls, fileType, businessType, listener);
    }

    public void onDestroy() {
        // Though an instance method, it stops the shared singleton, so it cancels concurrent
        // uploads started by any caller.
        EnAliYunFileConcurrentManager.INSTANCE.onDestroy();
    }
}
