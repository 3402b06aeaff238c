package com.elbevio.quadelix.englishtools.utills.aliyun;

import com.elbevio.app.hd.basecommon.bean.FileUploadSuccessModule;
import java.util.List;

/**
 * 阿里云文件上传监听
 */
public interface EnAliYunConcurrentListener {

    /**
     * 阿里单个文件上传成功
     */
    void onAliYunSingleFileSuccess(String oldFileUrl, FileUploadSuccessModule aliYunUpDataFileInfo);

    /**
     * 阿里单个文件上传失败
     */
    void onAliYunSingleFileFailure(String oldFileUrl, String errorCode, String errorString);

    /**
     * 阿里上传回调全部成功
     */
    void onAliYunAllFileSuccess(List<String> successFileList);

    /**
     * 阿里上传回调全部失败
     */
    void onAliYunAllFileFailure(List<String> failureFileList);

    /**
     * 文件传入位数据,请检查数据
     * */
    void onDataFailure();
}
