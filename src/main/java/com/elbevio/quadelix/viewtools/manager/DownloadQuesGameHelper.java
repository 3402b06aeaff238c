/*
 * Downloads a single game question package. startDownload asks the server for the latest version
 * of the given bean. On success, the response's version and zip URL overwrite the bean's values.
 * The bean is then passed as a one-element list to the shared serial download, which unpacks into
 * LoginConstant.GAME_QUESTION_PASH. Results are forwarded to the DownloadQuesAllListener.
 */
package com.elbevio.quadelix.viewtools.manager;

import androidx.appcompat.app.AppCompatActivity;

import com.elbevio.quadelix.bcmpt.bean.LevelQuestionsBean;
import com.elbevio.quadelix.bcmpt.constant.LoginConstant;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.utils.Logger;
import com.elbevio.quadelix.viewtools.bean.GameGetLastVersionBean;
import com.elbevio.quadelix.viewtools.listerner.DownloadQuesAllListener;
import com.elbevio.quadelix.viewtools.request.GameGetLastVersionRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于管理游戏题加载
 * <p>
 * 1.负责数据获取、初始化参数
 * 2.调用下载器械类启动下载
 */
public class DownloadQuesGameHelper extends DownloadQuesAllManager {

    public DownloadQuesGameHelper(AppCompatActivity activity, DownloadQuesAllListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public String getLoadSourcePash() {
        return LoginConstant.GAME_QUESTION_PASH;//游戏题解压路径
    }

    @Override
    public void onSuccess(int code, List<LevelQuestionsBean> list) {
        // With a null listener, the result is dropped.
        if (listener != null) {
            listener.onSuccess(code, list);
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
        return "game";//游戏题assets路径
    }

    public void startDownload(LevelQuestionsBean bean) {
        //获取url
        getLastVertion(bean);
    }

    private DownloadQuesAllListener listener;

    private void getLastVertion(LevelQuestionsBean gameBean) {
        new GameGetLastVersionRequest(gameBean).enqueue(new NetCallback<GameGetLastVersionBean>() {
            @Override
            public void onSuccess(GameGetLastVersionBean data) {
                getLastVertionSuccess(gameBean, data);
            }

            @Override
            public void onError(ClHttpException e, String msg) {
                // On failure, null is passed so that the bean keeps the version and URL it already
                // had, and the download still goes ahead.
                getLastVertionSuccess(gameBean, null);
            }
        });
    }

    private void getLastVertionSuccess(LevelQuestionsBean gameBean, GameGetLastVersionBean data) {
        if (data != null) {//请求失败时沿用原有的版本和地址
            // The caller's bean is changed in place, so the caller sees the new version and URL
            // too.
            gameBean.setVersion(data.getVersion());
            gameBean.setZipUrl(data.getResourceUrl());
        }
        Logger.e("zipUrl:" + gameBean.getZipUrl());
        //开始下载
        List<LevelQuestionsBean> dataArray = new ArrayList<>();
        // The single bean is wrapped in a list so that the base class validation and serial loop
        // apply unchanged.
        dataArray.add(gameBean);
        downLoadFile(dataArray);
    }
}
