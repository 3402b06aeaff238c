/*
 * Hosts the avatar picker panel, whose root view stays hidden until showHeadPick asks the
 * presenter to start. The presenter answers with the grid items through showPickView and with the
 * preselected avatar through showPickAvatar. PickData compares the saved avatar with the one
 * chosen from a preset, the camera or the album, and confirming saves only when the two differ.
 * Camera and album requests go through ImageHeadPick, so activity and permission results are
 * forwarded to it. Save results update global user info, post an event bus message and notify the
 * HeadPickListener.
 */
package com.garrora.xol.newclass.business.signin.submodel.headpick.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.mvp.View.BaseMVPFragment;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.TextUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.signin.model.logics.SignInTrackLogic;
import com.garrora.xol.newclass.business.signin.submodel.headpick.IImageHeadPick;
import com.garrora.xol.newclass.business.signin.submodel.headpick.ImageHeadPick;
import com.garrora.xol.newclass.business.signin.submodel.headpick.mode.HeadPickMode;
import com.garrora.xol.newclass.business.signin.submodel.headpick.presenter.HeadPickPresenter;
import com.garrora.xol.newclass.business.signin.submodel.headpick.presenter.IHeadPickPresenter;
import com.garrora.xol.newclass.business.signin.submodel.headpick.view.adapter.HeadPickAdapter;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.ui.widget.GridItemTRDecoration;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.bean.EventBusBean;
import com.elbevio.quadelix.bcmpt.utils.Rx2Bus;

import java.io.File;
import java.util.List;

public class HeadPickFragment extends BaseMVPFragment<IHeadPickPresenter> implements IHeadPickView, HeadPickAdapter.HeadPickListener, ImageHeadPick.ImagePickResult, View.OnClickListener {
    private ViewGroup mRootView;
    private RecyclerView mRecyclerView;
    private ImageView mIvHead;
    private TextView mTvName;
    private IHeadPickPresenter mPresenter;
    private IImageHeadPick mImageHeadPick;
    /**
     * Null until showPickAvatar runs. Every reader checks for null first, so clicks before the
     * presenter has answered do nothing.
     */
    private PickData mPickData;
    private HeadPickListener mHeadPickListener;
    /**
     * Created lazily by receiveClassMessage. Its pending delayed confirm is removed in
     * onDestroyView.
     */
    private Handler mHandler;
    public void setHeadPickListener(HeadPickListener headPickListener){
        mHeadPickListener = headPickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is chosen by device type. Both layouts must contain every view id that init
        // looks up.
        if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
            mRootView = (ViewGroup) inflater.inflate(
                    R.layout.online_xolsc_phone_fragment_head_pick, container, false);
        } else {
            mRootView = (ViewGroup) inflater.inflate(
                    R.layout.online_xolsc_pad_fragment_head_pick, container, false);
        }
        init();
        return mRootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImageHeadPick started the camera or album from this fragment, so the result arrives here
        // and has to be passed on.
        if (mImageHeadPick != null) {
            mImageHeadPick.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mImageHeadPick != null) {
            mImageHeadPick.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void init() {
        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.rl_content);
        // 16dp spacing in both directions. The decoration and the layout manager share the same
        // spanCount of 5, so their columns line up.
        final int space = DensityUtil.dip2px(OnlineApplication.APPLICATION, 16.0F);
        final int spanCount = 5;
        final GridItemTRDecoration gridItemTRDecoration = new GridItemTRDecoration(space, space, spanCount);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        mRecyclerView.addItemDecoration(gridItemTRDecoration);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mIvHead = (ImageView) mRootView.findViewById(R.id.iv_avatar);
        mTvName = (TextView) mRootView.findViewById(R.id.tv_name);
        mRootView.findViewById(R.id.iv_head_pick_close).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_head_pick_comfirm).setOnClickListener(this);
        // The root gets a click listener so taps on the backdrop reach onClick, which has no
        // branch for the root id.
        mRootView.setOnClickListener(this);
        mRootView.setVisibility(View.GONE);

        mImageHeadPick = new ImageHeadPick("online_photo", this);
        mImageHeadPick.setImageResultListener(this);
        // The presenter comes from the base class, which builds it through createPresenter.
        mPresenter = getPresenter();
    }

    /**
     * Returns "0" when the user has no saved avatar; this check runs last and overrides the
     * others. Otherwise it returns "2" when PickData's current avatar is in the config list and
     * "1" when it is not. It stays "" when PickData does not exist yet and the user has an avatar.
     */
    public String getCurrentHeadType() {
        String type = "";
        if (mPickData != null) {
            try {
                type = AppGlobal.getInstance().getServerConfig().mClassConfig.appConfigAvatar.data.contains(mPickData.currentAvatar) ? "2" : "1";
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        try {
            if (TextUtils.isEmpty(AppGlobal.getInstance().getUserInfo().avatar)) {
                type = "0";
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return type;
    }

    public String getConfigIndex(String image) {
        String index = "0";
        try {
            // Gives the 1-based position in the config list, so the third entry yields "3". An
            // image not in the list gives indexOf -1, which becomes "0", as do the built-in
            // fallback URLs; a missing config keeps "0".
            index = "" + (AppGlobal.getInstance().getServerConfig().mClassConfig.appConfigAvatar.data.indexOf(image) + 1);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        LogUtil.d("jdoe", index);
        return index;
    }

    public void showHeadPick() {
        // Each opening rebuilds the adapter and PickData, so a pick that was not confirmed last
        // time is discarded.
        mPresenter.start();
        mRootView.setVisibility(View.VISIBLE);
    }

    public boolean isShowPick() {
        return mRootView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showPickView(List<HeadPickMode> data) {
        HeadPickAdapter adapter = new HeadPickAdapter(data);
        adapter.setHasStableIds(true);
        adapter.setHeadPickListener(this);
        mRecyclerView.setAdapter(adapter);

        String name = "";
        try {
            String currentName = AppGlobal.getInstance().getUserInfo().userName;
            name = currentName;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // The user name is shortened through TextUtil to a length of 12 before display.
        name = TextUtil.handleTextShowLength(name, 12);
        mTvName.setText(name);
    }

    @Override
    protected IHeadPickPresenter createPresenter() {
        return new HeadPickPresenter();
    }

    @Override
    public void onOpenCamera() {
        mImageHeadPick.openCamera();
        SignInTrackLogic.pickHeadFromCamera(getCurrentHeadType());
    }

    @Override
    public void onOpenFile() {
        mImageHeadPick.openPhotoAlbum();
        SignInTrackLogic.pickHeadFromFile(getCurrentHeadType());
    }

    @Override
    public void onSelectedConfig(String image) {
        ImageManager.getInstance(getActivity()).showImage(mIvHead, image, R.drawable.online_image_head_icon_default_rect);
        // Only the preview changes here. The null file keeps isFile false, so confirming calls
        // updateImage with this URL.
        setPickData(image, null);
        SignInTrackLogic.clickPreHead(getConfigIndex(image));
    }

    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch) {
            return;
        }
        // Closing hides the panel without saving anything.
        if (v.getId() == R.id.iv_head_pick_close) {
            SignInTrackLogic.clickClosePickHead(getChangeType(), getHeadId());
            mRootView.setVisibility(View.GONE);
        } else if (v.getId() == R.id.btn_head_pick_comfirm){
            dealCloseEvent();
            SignInTrackLogic.clickUsePickHead(getChangeType(), getHeadId());
        }
    }

    private String getChangeType(){
        // "1" only when PickData holds a pick that differs from the saved avatar.
        return mPickData!=null && mPickData.isPick() ? "1" : "0";
    }

    private String getHeadId(){
        String headId = "";
        if (mPickData!=null && mPickData.isPick()) {
            // A file pick reports "0" and a preset pick reports its config index. With no pick,
            // the saved avatar's index is reported instead.
            headId = mPickData.isFile() ? "0" : getConfigIndex(mPickData.getPickAvatar());
        } else if (mPickData!=null){
            if (mPickData.currentAvatar!=null){
                headId = getConfigIndex(mPickData.currentAvatar);
            }
        }
        return headId;
    }

    private void dealCloseEvent(){
        // The panel is hidden first. Only a real pick notifies the host that saving has started
        // and then either uploads the file or updates with the URL; a choice equal to the saved
        // avatar sends nothing.
        mRootView.setVisibility(View.GONE);
        if (mPickData!=null && mPickData.isPick()){
            if (mHeadPickListener!=null){
                mHeadPickListener.startUpdateAvatar();
            }
            if (mPickData.isFile()) {
                mPresenter.uploadImage(mPickData.getPickFile());
            } else {
                mPresenter.updateImage(mPickData.getPickAvatar());
            }
        }
    }

    /**
     * Code 1121 carries the new URL on the bus. Setting currentAvatar and pickAvatar to it makes
     * isPick false for the same pick, so a second confirm does nothing.
     */
    @Override
    public void onSuccess(String url) {
        LogUtil.d("jdoe", url);
        EventBusBean eventBusBean = new EventBusBean();
        eventBusBean.setCode(1121);
        eventBusBean.setTips(url);
        Rx2Bus.getInstance().post(eventBusBean);
        // The global user info is updated, so the next setAvatarSelected and getCurrentHeadType
        // see the new avatar.
        AppGlobal.getInstance().getUserInfo().avatar = url ;
        if (mPickData!=null) {
            mPickData.setCurrentAvatar(url);
            mPickData.setPickAvatar(url);
        }
        if (mHeadPickListener!=null) {
            mHeadPickListener.onSuccess(url);
        }
    }

    @Override
    public void onErr(String tips) {
        if (mHeadPickListener!=null) {
            mHeadPickListener.onErr(tips);
        }
        LogUtil.d("jdoe", tips);
        // Errors also go to the remote log, in addition to the host listener.
        AliyunLogManager.logger().addMainModule("HeadPickFragment").addSubModule("onErr").addObjContent(tips).log();
    }

    @Override
    public void onPermissionDeny() {
        if (getActivity()!=null) {
            Toasty.showToast(getActivity(), "请开启对应权限");
        }
    }

    @Override
    public void onPickImage(File file) {
        // The local path is previewed and stored as pickAvatar together with the file, so
        // confirming uploads the file.
        ImageManager.getInstance(getActivity()).showImage(mIvHead, file.getAbsolutePath(), R.drawable.online_image_head_icon_default_rect);
        setPickData(file.getAbsolutePath(), file);
    }

    private void setPickData(String pick, File file){
        // Does nothing before showPickAvatar has created PickData.
        if (mPickData!=null) {
            mPickData.setPickAvatar(pick);
            mPickData.setPickFile(file);
        }
    }

    @Override
    public void onPickErr(String error) {
        Toasty.showToast(OnlineApplication.APPLICATION, "形象选择功能异常，请反馈到技术支持");
        AliyunLogManager.logger().addMainModule("HeadPickFragment").addSubModule("onPickErr").addObjContent(error).log();
    }

    @Override
    public void showPickAvatar(boolean isConfigAvatar, String avatarUrl) {
        // PickData is replaced on every start. With a preset suggestion, pickAvatar is set while
        // currentAvatar stays "", so isPick is true and confirming saves the preset even if the
        // user touched nothing. With a saved avatar, only currentAvatar is set, so isPick stays
        // false until the user picks.
        mPickData =  new PickData();
        if (isConfigAvatar) {
            mPickData.setPickAvatar(avatarUrl);
        } else {
            mPickData.setCurrentAvatar(avatarUrl);
        }
        ImageManager.getInstance(getActivity()).showImage(mIvHead, avatarUrl, R.drawable.online_image_head_icon_default_rect);
    }

    public void receiveClassMessage(){
        Toasty.showToast(OnlineApplication.APPLICATION, "开始了，3s后自动进入学习");
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        // After 3000 ms, the confirm path runs and saves any pending pick. A camera or album
        // activity still open is then closed by its request code, where -1 means none is open.
        mHandler.postDelayed(() -> {
            dealCloseEvent();
            if (getActivity()!=null && mImageHeadPick!=null && mImageHeadPick.getCurrentRequestCode() != -1) {
                getActivity().finishActivity(mImageHeadPick.getCurrentRequestCode());
            }
        }, 3000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pick helper is released, and the delayed confirm is removed so it cannot run after
        // the view is gone.
        if (mImageHeadPick!=null) {
            mImageHeadPick.release();
        }
        if (mHandler!=null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Holds the saved avatar (currentAvatar) next to the one now chosen (pickAvatar, plus the file
     * when picked from camera or album).
     */
    static class PickData{
        private String currentAvatar = "";
        private String pickAvatar = "";
        private File pickFile = null;
        void setCurrentAvatar(String currentAvatar){
            this.currentAvatar = currentAvatar;
        }
        String getPickAvatar() {
            return pickAvatar;
        }
        void setPickAvatar(String pickAvatar) {
            this.pickAvatar = pickAvatar;
        }
        File getPickFile() {
            return pickFile;
        }
        void setPickFile(File pickFile) {
            this.pickFile = pickFile;
        }

        public boolean isPick(){
            // Current "a" with pick "a" is false. Current "" with pick "b" is true. An empty pick
            // is always false.
            return !TextUtils.equals(currentAvatar, pickAvatar) && !TextUtils.isEmpty(pickAvatar);
        }

        public boolean isFile(){
            return pickFile!=null;
        }
    }

    /**
     * The host is told when a save starts and whether it succeeded or failed. onErr arrives on the
     * main thread through the presenter's dealErr.
     */
    public interface HeadPickListener{
        void onSuccess(String url);
        void onErr(String error);
        void startUpdateAvatar();
    }
}
