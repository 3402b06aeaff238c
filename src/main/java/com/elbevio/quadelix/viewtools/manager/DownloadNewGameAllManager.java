/*
 * Downloads and unpacks a list of resource packages one after another and reports one combined
 * result to a subclass. downLoadFile validates the whole list first. serialLoad then hands the
 * entry at seriaIndex to a new DownloadNewGameManager. Each success advances seriaIndex and starts
 * the next entry, while the first error resets it and ends the run. Subclasses supply the storage
 * root and assets folder and receive the outcome through onSuccess or onError, which
 * callBackListener chooses between.
 */
package com.elbevio.quadelix.viewtools.manager;

import androidx.appcompat.app.AppCompatActivity;

import com.elbevio.quadelix.bcmpt.utils.Logger;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.bean.DownLoadNewGameBean;

import java.util.List;

public abstract class DownloadNewGameAllManager {

    protected AppCompatActivity activity;

    public DownloadNewGameAllManager(AppCompatActivity activity){
        this.activity = activity;
    }

    /**
     * Set by downLoadFile and read by every later step; seriaIndex points into it and is reset to
     * 0 whenever a run ends, so the next run starts again from the first entry.
     */
    private List<DownLoadNewGameBean> loadFileUrllArray;
    private int seriaIndex;

    protected void callBackListener(boolean success, int code, String msg){
        if(success){
            DownLoadNewGameBean qDownloadSdkBean = new DownLoadNewGameBean();
            // Success reports only the first entry, or a fresh empty bean if the list is empty;
            // since each DownloadNewGameManager writes localUrl onto the bean it was given, the
            // first entry carries its unpacked path.
            onSuccess(code,loadFileUrllArray.size()>0?loadFileUrllArray.get(0):qDownloadSdkBean);
        }else{
            onError(code, msg);
        }
    }

    public abstract String getLoadSourcePash();

    public abstract String getAssetsPash();

    public abstract void onSuccess(int code, DownLoadNewGameBean qDownloadSdkBean);

    public abstract void onError(int code, String message);


    /**
     * 通用资源包下载（逐个串行下载）
     */
    public void downLoadFile(List<DownLoadNewGameBean> loadFileUrllArray){
        this.loadFileUrllArray = loadFileUrllArray;
        int verification = validateArrayData();
        switch (verification){

            case 0:
                //单线程下载
                serialLoad(loadFileUrllArray.get(seriaIndex));
                Logger.e("单线程下载");
                break;

            default:
                // 数据校验不通过
                callBackListener(false, verification, activity.getString(R.string.viewtools_content_download_fail)+verification+")");
                break;
        }
    }

    private int validateArrayData(){
        //是否数据校验通过
        int result;
        if(loadFileUrllArray!=null && loadFileUrllArray.size()>0){
            // An entry fails if it is null or its zipUrl is rejected by StringUtils.isNullOrEmpty,
            // isHaveSpace or isChinese; the first failing entry returns -2003 at once, skipping
            // the log below.
            for(DownLoadNewGameBean bean : loadFileUrllArray){
                // 数据不完整 url
                if(bean==null|| StringUtils.isNullOrEmpty(bean.zipUrl)
                        || StringUtils.isHaveSpace(bean.zipUrl) || StringUtils.isChinese(bean.zipUrl)){
                    result = DownloadQuesCodeEnum.DOWNLOAD_ALL_DATA_FAILURE.code;
                    return result;
                }
            }
            result = 0;
        }else{
            // A null or empty list yields -2002, so serialLoad is never reached with nothing to
            // fetch.
            result = DownloadQuesCodeEnum.DOWNLOAD_DATA_FAILURE.code;
        }

        Logger.e("验证完成性："+(result==0));
        return result;
    }


    //单线程下载
    private void serialLoad(DownLoadNewGameBean downLoadSdkBean){
        Logger.e("一共"+loadFileUrllArray.size()+"个文件需要下载");
        Logger.e("开始第"+seriaIndex+"次下载");
        Logger.e("URL下载地址："+ downLoadSdkBean.zipUrl);
        new DownloadNewGameManager(activity, getLoadSourcePash(), getAssetsPash(), new DownloadNewGameManager.InteractQuesDownloadListener() {
            @Override
            public void onSuccess(int code, DownLoadNewGameBean qDownLoadNewGameBean) {
                seriaValidateFileDownLoad();
            }

            @Override
            public void onError(int code, String message) {
                seriaIndex = 0;
                callBackListener(false, code, message);
            }
        }).downLoadQuesFile(downLoadSdkBean);
    }

    //单线程下载验证验证数量
    private void seriaValidateFileDownLoad(){
        //加载下一个
        Logger.e("第"+seriaIndex+"下载成功：");
        seriaIndex = seriaIndex +1;
        // With three entries, finishing index 2 makes seriaIndex 3, which exceeds size-1 = 2, so
        // the run ends with code 1000; otherwise the next entry is loaded.
        if(seriaIndex > loadFileUrllArray.size()-1){
            seriaIndex = 0;
            Logger.e("全部下载成功"+seriaIndex+"===一共需要"+loadFileUrllArray.size()+"下载");
            callBackListener(true, DownloadQuesCodeEnum.DOWNLOAD_SUCCESS.code,"");
        }else{
            serialLoad(loadFileUrllArray.get(seriaIndex));
        }
    }



    /**
     * 错误码枚举
     */
    public enum DownloadQuesCodeEnum {


        DOWNLOAD_SUCCESS(1000),//加载成功
        EMPTY_SUCCESS(1001),//不加载成功
        DATA_HAVE_SUCCESS(1002),//资源有

        DOWNLOAD_FAILURE(-2000),//下载失败（sdcard下载失败）
        UNCOMPRESS_FAILURE(-2001),//解压失败
        DOWNLOAD_DATA_FAILURE(-2002),//数据不完整
        DOWNLOAD_ALL_DATA_FAILURE(-2003),//存在不完整的下载数据


        ;


        public int code;

        private DownloadQuesCodeEnum(int code) {
            this.code = code;
        }
    }

}
