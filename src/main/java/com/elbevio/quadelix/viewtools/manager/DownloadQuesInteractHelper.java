/*
 * Downloads the interactive questions from a level's list. startDownload keeps the full list and
 * filters out the entries whose isInteractive is true. It downloads those through the shared
 * serial download into LoginConstant.INTERACT_QUESTION_PASH. If none match, EMPTY_SUCCESS is
 * reported at once. Results go to the DownloadQuesAllListener, and on success the listener gets
 * the full list, not only the downloaded part.
 */
package com.elbevio.quadelix.viewtools.manager;

import androidx.appcompat.app.AppCompatActivity;

import com.elbevio.quadelix.bcmpt.bean.LevelQuestionsBean;
import com.elbevio.quadelix.bcmpt.constant.LoginConstant;
import com.elbevio.quadelix.bcmpt.utils.Logger;
import com.elbevio.quadelix.viewtools.listerner.DownloadQuesAllListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于管理互动题加载
 * <p>
 * 1.负责数据获取、初始化参数
 * 2.调用下载器械类启动下载
 */
public class DownloadQuesInteractHelper extends DownloadQuesAllManager {
    private List<LevelQuestionsBean> allArray;
    private DownloadQuesAllListener listener;

    public DownloadQuesInteractHelper(AppCompatActivity activity, DownloadQuesAllListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public String getLoadSourcePash() {
        return LoginConstant.INTERACT_QUESTION_PASH;//互动题解压路径
    }

    @Override
    public void onSuccess(int code, List<LevelQuestionsBean> list) {
        if (listener != null) {
            // allArray, the full input list, is passed here, not the filtered list that the base
            // class hands in.
            listener.onSuccess(code, allArray);
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public String getAssetsPash() {
        return null;
    }

    /**
     * 开始互动题下载处理
     */
    public void startDownload(List<LevelQuestionsBean> allArray) {
        this.allArray = allArray;
        List<LevelQuestionsBean> filterArray = filterData();
        // filterData never returns null, so only the size check decides which branch runs.
        if (filterArray != null && filterArray.size() > 0) {
            Logger.e("有可下载的互动题");
            downLoadFile(filterArray);
        } else {
            Logger.e("无下载的互动题");
            // With nothing to download, EMPTY_SUCCESS (1001) is reported directly, without
            // validation or a download.
            callBackListener(true, DownloadQuesCodeEnum.EMPTY_SUCCESS.code, "");
        }
    }

    /**
     * 过滤数据（取出 isInteractive 的需要下载的数据）
     *
     * @return 需要下载的数据
     */
    private List<LevelQuestionsBean> filterData() {
        List<LevelQuestionsBean> loadArray = new ArrayList<>();
        // A null or empty input gives an empty list, which leads to the EMPTY_SUCCESS branch.
        if (allArray != null && allArray.size() > 0) {
            for (LevelQuestionsBean bean : allArray) {
                if (bean.isInteractive()) {
                    loadArray.add(bean);
                }
            }
        }
        Logger.e("过滤数据：完毕");
        return loadArray;
    }
}
