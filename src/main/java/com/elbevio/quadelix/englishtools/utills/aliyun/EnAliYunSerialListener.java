package com.elbevio.quadelix.englishtools.utills.aliyun;

import com.elbevio.app.hd.basecommon.bean.FileUploadSuccessModule;
/**
 * 阿里云文件上传监听
 */
public interface EnAliYunSerialListener {

    /**
     * 阿里上传回调
     *
     * @param currentSize 当前上传字节
     * @param totalSize   总字节数
     */
    void progress(long currentSize, long totalSize);

    /**
     * 阿里上传回调
     */
    void success(FileUploadSuccessModule aliYunUpDataFileInfo);

    /**
     * 阿里上传回调
     */
    void failure(String errorCode, String errorMsg);

    /**
     * 文件传入位数据,请检查数据
     */
    void onDataFailure();

}
