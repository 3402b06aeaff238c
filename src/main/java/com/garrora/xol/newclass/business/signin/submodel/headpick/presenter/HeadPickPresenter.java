/*
 * Builds the avatar picker's grid and saves the avatar the user chooses. start puts the camera
 * tile and the album tile first, then the preset avatars (from server config, or a built-in list
 * when config gives none), marks the current avatar as selected and passes both to the view. A
 * chosen local file is uploaded first, and the returned URL goes to updateImage. updateImage sends
 * the URL and the user name through UpdateUserAvatarLogic. Success goes to the view's onSuccess;
 * every error goes through dealErr, which delivers onErr on the main thread.
 */
package com.garrora.xol.newclass.business.signin.submodel.headpick.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.AliyunUploadManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.mvp.Presenter.BasePresenter;
import com.garrora.xol.base.business.mvp.View.IBaseView;
import com.garrora.xol.newclass.business.signin.submodel.headpick.mode.HeadPickMode;
import com.garrora.xol.newclass.business.signin.submodel.headpick.mode.logic.UpdateUserAvatarLogic;
import com.garrora.xol.newclass.business.signin.submodel.headpick.view.IHeadPickView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HeadPickPresenter extends BasePresenter<IHeadPickView> implements IHeadPickPresenter {

    @Override
    public void uploadImage(File file) {
        // Only the absolute path is handed to the uploader. A successful upload chains into
        // updateImage with the remote URL. A failed upload reports the fixed tip "uploadErr". The
        // path callback is left empty.
        AliyunUploadManager.getInstance().uploadFile(file.getAbsolutePath(), AliyunUploadManager.FileType.PICTURE, new AliyunUploadManager.PostResultListener() {
            @Override
            public void onSuccess(String url) {
                updateImage(url);
            }

            @Override
            public void onFailure() {
                dealErr("uploadErr");
            }

            @Override
            public void path(String path) {
            }
        });
    }

    @Override
    public void updateImage(String avatar) {
        // An upload that reports success with an empty URL ends here as an error, and the update
        // request is never sent.
        if (TextUtils.isEmpty(avatar)) {
            dealErr("url is empty");
            return;
        }
        // The name defaults to an empty string when the user info's name is null. The catch covers
        // the case where the user info itself is missing, so the update still goes out.
        String userName = "";
        try {
            String name = AppGlobal.getInstance().getUserInfo().userName;
            if (name != null) {
                userName = name;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        UpdateUserAvatarLogic.updateUserAvatar(avatar, userName, new UpdateUserAvatarLogic.NetResult<String>() {
            // Success is handed to the view on whatever thread the callback runs on; only errors
            // are routed through dealErr.
            @Override
            public void onSuccess(String s) {
                getView().onSuccess(s);
            }

            @Override
            public void onErr(String errTips) {
                dealErr(errTips);
            }
        });
    }

    private void dealErr(final String errTips){
        // The current thread is compared with the main looper's thread. From any other thread,
        // onErr is posted to the main looper, so the view is always updated on the UI thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            getView().onErr(errTips);
        } else{
            new Handler(Looper.getMainLooper()).post(() -> getView().onErr(errTips));
        }
    }

    @Override
    public void attachView(IBaseView view) {
        super.attachView(view);
    }

    @Override
    public void start() {
        //得到所有数据
        dealImageData();
    }

    private void dealImageData(){
        // Fixed order: the camera tile at index 0 and the album tile at index 1, then every avatar
        // item after them.
        List<HeadPickMode> data = new ArrayList<>();
        HeadPickMode headPickMode1 = new HeadPickMode();
        headPickMode1.setCameraPickType();
        HeadPickMode headPickMode2 = new HeadPickMode();
        headPickMode2.setFilePickType();
        data.add(headPickMode1);
        data.add(headPickMode2);
        //得到所有自定义的头像
        final List<HeadPickMode> configAvatar = new ArrayList<>();
        // Any failure along the config chain (missing config or list) is swallowed. configAvatar
        // keeps whatever was added before the failure, and empty URLs are skipped.
        try {
            List<String> _configAvatar = AppGlobal.getInstance().getServerConfig().mClassConfig.appConfigAvatar.data;
            for (String url : _configAvatar) {
                if (!TextUtils.isEmpty(url)) {
                    HeadPickMode headPickMode = new HeadPickMode();
                    headPickMode.setHeadUrl(url);
                    configAvatar.add(headPickMode);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When config yields no usable URL, the miss is logged remotely and the seven built-in
        // URLs are used instead.
        if (configAvatar.size()<1) {
            AliyunLogManager.logger().addMainModule("HeadPickPresenter").addSubModule("dealImageData").addObjContent("config image no get").log();
            final String[] defaultData = new String[]{"https://avatars.example/classrecord/images/avatar/default/beautifulgirl.png",
                    "https://avatars.example/classrecord/images/avatar/default/doctor.png",
                    "https://avatars.example/classrecord/images/avatar/default/freshgirl.png",
                    "https://avatars.example/classrecord/images/avatar/default/prettygirl.png",
                    "https://avatars.example/classrecord/images/avatar/default/shinyboy.png",
                    "https://avatars.example/classrecord/images/avatar/default/sportsboy.png",
                    "https://avatars.example/classrecord/images/avatar/default/trendygirl.png"
            };
            for (String url : defaultData){
                HeadPickMode headPickMode = new HeadPickMode();
                headPickMode.setHeadUrl(url);
                configAvatar.add(headPickMode);
            }
        }
        // This must run before addAll. setAvatarSelected may insert the user's own avatar at index
        // 0 of configAvatar, which then lands right after the two pick tiles.
        setAvatarSelected(configAvatar);
        data.addAll(configAvatar);
        getView().showPickView(data);
    }

    /**
     * Three cases. A saved avatar that is in the list gets its item selected, with flag false. A
     * saved avatar not in the list is inserted at index 0 and selected, with flag false. With no
     * saved avatar, the first preset is selected and reported with flag true; for example, presets
     * [a, b] give showPickAvatar(true, a). An empty list with no saved avatar reports false with
     * the empty URL.
     */
    private void setAvatarSelected(List<HeadPickMode> configAvatar){
        String currentImage = AppGlobal.getInstance().getUserInfo().avatar;
        String avatarUrl = currentImage;
        boolean isUseConfigAvatar = true;
        if (!TextUtils.isEmpty(currentImage)) {
            boolean isHaveConfigAvatar = false;
            for (HeadPickMode headPickMode : configAvatar) {
                if (TextUtils.equals(headPickMode.getHeadUrl(), currentImage)){
                    headPickMode.setSelected(true);
                    isHaveConfigAvatar = true;
                    break;
                }
            }
            if (!isHaveConfigAvatar) {
                HeadPickMode headPickMode = new HeadPickMode();
                headPickMode.setHeadUrl(currentImage);
                headPickMode.setSelected(true);
                configAvatar.add(0, headPickMode);
            }
            isUseConfigAvatar = false;
        } else {
            if (!configAvatar.isEmpty()){
                configAvatar.get(0).setSelected(true);
                avatarUrl = configAvatar.get(0).getHeadUrl();
            } else {
                isUseConfigAvatar = false;
            }
        }
        // The flag tells the view whether avatarUrl is a preset suggestion not yet saved (true) or
        // the user's saved avatar (false).
        getView().showPickAvatar(isUseConfigAvatar, avatarUrl);
    }
}
