/*
 * Looks up the latest package version for a game module and feeds it as a one-entry list into the
 * serial download of DownloadNewGameAllManager, forwarding the final result to a
 * DownloadNewGameListener. Packages are stored under LoginConstant.GAME_QUESTION_PASH and looked
 * for in the "game" assets folder.
 */
package com.elbevio.quadelix.viewtools.manager;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.elbevio.quadelix.bcmpt.constant.LoginConstant;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.utils.Logger;
import com.elbevio.quadelix.viewtools.bean.DownLoadNewGameBean;
import com.elbevio.quadelix.viewtools.bean.GameGetLastVersionBean;
import com.elbevio.quadelix.viewtools.listerner.DownloadNewGameListener;
import com.elbevio.quadelix.viewtools.request.NewGameGetLastVersionRequest;

import java.util.ArrayList;
import java.util.List;

public class DownloadNewGameHelper extends DownloadNewGameAllManager{

    private DownloadNewGameListener listener;

    public DownloadNewGameHelper(AppCompatActivity activity, DownloadNewGameListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public String getLoadSourcePash() {
        return LoginConstant.GAME_QUESTION_PASH;
    }

    @Override
    public void onSuccess(int code, DownLoadNewGameBean qDownloadSdkBean) {
        // The listener may be null, in which case results are not passed on.
        if(listener != null){
            listener.onSuccess(code,qDownloadSdkBean);
        }
    }

    @Override
    public void onError(int code, String message) {
        if(listener != null){
            listener.onError(code,message);
        }
    }

    //游戏moduleid
    private String moduleId;

    public void startDownload(String moduleId) {
        // Kept so getLastVertionSuccess can stamp the module id on the bean, where it becomes a
        // directory level of the storage path.
        this.moduleId = moduleId;
        if(!TextUtils.isEmpty(moduleId)){
            //获取服务器版本
            getLastVertion(moduleId);
        } else {
            // An empty module id skips the network request and goes straight on with no version
            // data.
            getLastVertionSuccess(null);
        }
    }

    private void getLastVertion(String moduleid) {
        //请求获取服务器版本信息
        new NewGameGetLastVersionRequest(moduleid).enqueue(new NetCallback<GameGetLastVersionBean>() {
            @Override
            public void onSuccess(GameGetLastVersionBean data) {
                getLastVertionSuccess(data);
            }

            @Override
            public void onError(ClHttpException clHttpException, String errorMsg) {
                // A failed request is treated like missing data rather than reported here; the
                // empty bean then meets the zipUrl check in downLoadFile.
                getLastVertionSuccess(null);
            }
        });
    }

    private void getLastVertionSuccess(GameGetLastVersionBean data) {

        DownLoadNewGameBean qDownloadSdkBean = new DownLoadNewGameBean();
        // Without data the bean keeps zipUrl, version and modueId unset, but it is still added to
        // the list, so the outcome comes back through the validation in downLoadFile instead of
        // ending silently.
        if(null!=data){
            qDownloadSdkBean.version = data.gameZipVersion;
            qDownloadSdkBean.zipUrl = data.gameZipUrl;
            qDownloadSdkBean.modueId = moduleId;
        }

        Logger.e("zipUrl:"+qDownloadSdkBean.zipUrl);

        List<DownLoadNewGameBean> loadFileUrllArray = new ArrayList<>();
        loadFileUrllArray.add(qDownloadSdkBean);

        downLoadFile(loadFileUrllArray);
    }

    @Override
    public String getAssetsPash() {
        return "game";
    }
}
