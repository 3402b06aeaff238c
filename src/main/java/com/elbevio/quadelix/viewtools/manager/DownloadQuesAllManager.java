/*
 * Downloads a list of question zip packages one at a time and reports a single result through the
 * abstract onSuccess or onError. downLoadFile stores the list and validates every entry. It then
 * starts serialLoad at seriaIndex, and each DownloadQuesManager success moves on to the next
 * entry. The first failure, or the end of the list, resets seriaIndex to 0 and calls
 * callBackListener. Subclasses supply the target folder and the assets path, and decide what to do
 * with the result.
 */
package com.elbevio.quadelix.viewtools.manager;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.elbevio.quadelix.bcmpt.bean.LevelQuestionsBean;
import com.elbevio.quadelix.bcmpt.utils.Logger;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.util.DialogNewUtils;

import java.util.List;

/**
 * desc :
 * 题目下载的上层抽象类
 * 外层拿到数据进行启动
 */
public abstract class DownloadQuesAllManager {
    protected AppCompatActivity activity;

    public DownloadQuesAllManager(AppCompatActivity activity) {
        this.activity = activity;
    }

    //外层数据
    private List<LevelQuestionsBean> loadFileUrllArray;

    /**
     * 供下层调用的回调
     */
    protected void callBackListener(boolean isSingSuccess, int code, String msg) {
        // A success always hands over the list stored by downLoadFile, not anything from the
        // individual downloads.
        if (isSingSuccess) {
            onSuccess(code, loadFileUrllArray);
        } else {
            onError(code, msg);
        }
    }

    /**
     * 外部调用startDownload时调用的回调，下载成功回调
     *
     * @param code 状态
     * @param list 成功数据
     */
    public abstract void onSuccess(int code, List<LevelQuestionsBean> list);

    public abstract void onError(int code, String msg);

    public abstract String getLoadSourcePash();//下载文件夹名称

    public abstract String getAssetsPash();//assets路径名称

    /**
     * 开始下载（真实下载调用）
     *
     * @param loadFileUrllArray
     */
    public void downLoadFile(List<LevelQuestionsBean> loadFileUrllArray) {
        // The list is stored before validation because callBackListener reads it later for the
        // success callback.
        this.loadFileUrllArray = loadFileUrllArray;
        int code = validateArrayData();
        if (code != 0) {
            final int errorCode = code;
            // The toast text is the string resource followed by the code and ")", for example code
            // -2003 for an incomplete entry.
            String toast = activity.getString(R.string.viewtools_content_download_fail) + code + ")";
            DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(activity, toast, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // The error callback is delayed until the user dismisses the toast.
                    callBackListener(false, errorCode, toast);
                }
            });
            return;
        }
        // seriaIndex is 0 here, because it is reset after every completed run and after every
        // error.
        serialLoad(loadFileUrllArray.get(seriaIndex));//加载第一个zip文件
        Logger.e("单线程下载");
    }

    /**
     * 验证数据准确性
     * DOWNLOAD_ALL_DATA_FAILURE：数据不全或URL没用
     * DOWNLOAD_DATA_FAILURE：集合数据没有（服务器没有数据）
     * 0：数据完整
     */
    private int validateArrayData() {
        int code = 0;
        // A null or empty list gives DOWNLOAD_DATA_FAILURE (-2002).
        if (loadFileUrllArray == null || loadFileUrllArray.size() <= 0) {
            code = DownloadQuesCodeEnum.DOWNLOAD_DATA_FAILURE.code;
        } else {
            for (LevelQuestionsBean bean : loadFileUrllArray) {
                // The first bad entry stops the loop with DOWNLOAD_ALL_DATA_FAILURE (-2003), so
                // nothing in the list is downloaded.
                if (bean == null
                        || StringUtils.isNullOrEmpty(bean.getLibraryId())
                        || StringUtils.isNullOrEmpty("" + bean.getQstType())
                        || StringUtils.isNullOrEmpty(bean.getModuleId())

                        //zipversion、zipurl（zipurl不能存在中文、不能有空格）
                        || StringUtils.isNullOrEmpty(bean.getZipVersion())
                        || StringUtils.isNullOrEmpty(bean.getZipUrl())
                        || StringUtils.isHaveSpace(bean.getZipUrl())
                        || StringUtils.isChinese(bean.getZipUrl())
                ) {
                    code = DownloadQuesCodeEnum.DOWNLOAD_ALL_DATA_FAILURE.code;
                    break;
                }
            }
        }

        Logger.e("验证完成性：" + (code == 0));
        return code;
    }

    /**
     * This is the position in loadFileUrllArray of the entry currently downloading. It is shared
     * across the asynchronous callbacks.
     */
    private int seriaIndex;//当前数据

    /**
     * 单线程下载
     */
    private void serialLoad(LevelQuestionsBean bean) {
        Logger.e("一共" + loadFileUrllArray.size() + "个文件需要下载");
        Logger.e("开始第" + seriaIndex + "次下载");
        Logger.e("URL下载地址：" + bean.getZipUrl());
        // A new DownloadQuesManager is created for each file, and each one reports back to this
        // instance.
        DownloadQuesManager manger = new DownloadQuesManager(activity, getLoadSourcePash(), getAssetsPash(), new DownloadQuesManager.InteractQuesDownloadListener() {
            @Override
            public void onSuccess(int code, LevelQuestionsBean bean) {
                seriaValidateFileDownLoad();
            }

            @Override
            public void onError(int code, String msg) {//下载失败时回调
                // After an error, the remaining entries are not attempted. The next downLoadFile
                // call starts again from the first entry.
                seriaIndex = 0;//重置下载index
                callBackListener(false, code, msg);
            }
        });
        manger.downLoadQuesFile(bean);
    }

    /**
     * 单线程下载
     */
    private void seriaValidateFileDownLoad() {
        Logger.e("第" + seriaIndex + "下载成功：");
        // With 3 entries, the indexes run 0, 1, 2. After entry 2 succeeds, the index becomes 3,
        // and the test 3 <= 2 fails, so success is reported.
        ++seriaIndex;

        if (seriaIndex <= loadFileUrllArray.size() - 1) {
            serialLoad(loadFileUrllArray.get(seriaIndex));
        } else {
            seriaIndex = 0;//重置下载index
            Logger.e("全部下载成功" + seriaIndex + "===" + "一共需要" + loadFileUrllArray.size() + "下载");
            callBackListener(true, DownloadQuesCodeEnum.DOWNLOAD_SUCCESS.code, "");
        }

    }

    /**
     * Success codes are positive (1000 to 1002) and failure codes are negative (-2000 to -2003).
     * The code field is the number sent to callbacks and shown in toasts.
     */
    public enum DownloadQuesCodeEnum {
        DOWNLOAD_SUCCESS(1000),//下载成功
        EMPTY_SUCCESS(1001),//空数据(服务器没有数据)下载成功（可以进入aty）
        DATA_HAVE_SUCCESS(1002),//已存在数据（按照需求，进行加载显示）

        DOWNLOAD_FAILURE(-2000),//下载失败
        UNCOMPRESS_FAILURE(-2001),//解压缩失败（可以直接跳过不干扰正常流程）
        DOWNLOAD_DATA_FAILURE(-2002),//获取数据失败(url字段为空等等)
        DOWNLOAD_ALL_DATA_FAILURE(-2003),//全部数据获取失败（数据为空、数据不全，url错误等）
        ;
        public int code;//下载状态

        DownloadQuesCodeEnum(int code) {
            this.code = code;
        }
    }
}
