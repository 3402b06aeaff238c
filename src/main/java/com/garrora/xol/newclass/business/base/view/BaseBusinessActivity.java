/*
 * Supplies shared lifecycle behaviour for business activities: it creates and attaches an MVP
 * presenter, and detaches it on destroy. It also wires an optional back button. Leaving through
 * the system back key or that button calls dismissPomelo. The subclass-set flags isTimed and
 * isHaveEvaluateShow decide whether the button actually finishes the activity. Most other
 * overrides are empty hooks for subclasses.
 */
package com.garrora.xol.newclass.business.base.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;
import com.garrora.xol.base.business.mvp.View.IBaseActivity;
import com.garrora.xol.base.business.pomelo.LecturerPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorSoloPomeloManager;
import com.garrora.xol.base.business.templatedata.TemplateDataManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.interact.base.view.BaseTransactionFragment;
import com.garrora.xol.newclass.online.ui.activity.BaseActivity;
import com.garrora.xol.newclass.online.ui.prompt.dialog.DialogManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * 此类用于写在activity生命周期中的公共方法
 */

public abstract class BaseBusinessActivity<P extends IBasePresenter> extends BaseActivity implements
        IBaseActivity, BaseTransactionFragment.IHandleFragmentLife {
    protected P mBaserPresenter;
    /**
     * Optional callback fired from the custom back button, except in a self-study class.
     */
    protected IPlayBackEndListener iPlayBackEndListener;


    protected boolean isTimed = false;
    protected boolean isHaveEvaluateShow = false;



    /**
     * Subclasses return the view that acts as their back button; null, the default, installs no
     * click handler.
     */
    public View getBackPressView() {
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismissPomelo();
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        dealBackPressView();
    }


    protected abstract P createPresenter();

    private void dealBackPressView() {
        View backPressView = getBackPressView();
        if (backPressView != null) {
            backPressView.setOnClickListener(view -> {
                MethodAgent.onViewClicked(view);
                dismissPomelo();
                // Self-study classes skip the playback-end callback.
                if(iPlayBackEndListener != null && AppGlobal.getInstance().getmLiveInfo().getLiveType() != LiveInfo.LiveType.SELF_STUDY_CLASS){
                    iPlayBackEndListener.onEnd();
                }
                // Logging is wrapped so any failure while building or sending the log line is
                // swallowed and cannot stop the exit path below.
                try {
                    AliyunLogManager.logger().addMainModule("BaseBusinessActivity")
                            .addSubModule("dealBackPressView").addObjContent(" isTimed " + isTimed + " isHaveEvaluateShow " + isHaveEvaluateShow)
                            .log();
                }catch (Exception e){
                }
                // Finishes when the class is untimed, when an evaluation has been shown, or in a
                // self-study class; e.g. isTimed=true with isHaveEvaluateShow=false in a live
                // class runs the cleanup above but keeps the activity open.
                if(!isTimed || isHaveEvaluateShow  || AppGlobal.getInstance().getmLiveInfo().getLiveType() == LiveInfo.LiveType.SELF_STUDY_CLASS) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is created and attached before super.onCreate, so getPresenter already
        // returns it during anything the base class runs in its own onCreate.
        mBaserPresenter = createPresenter();
        if (mBaserPresenter != null) {
            mBaserPresenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }


    @Override
    public P getPresenter() {
        return mBaserPresenter;
    }

    @Override
    protected void onDestroy() {
        // Detaching and nulling the presenter drops its link to this activity; the null check
        // covers subclasses whose createPresenter returned null.
        super.onDestroy();
        if (mBaserPresenter != null) {
            mBaserPresenter.detachView();
            mBaserPresenter = null;
        }
        Toasty.destroyView();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Stops all three Pomelo managers and template file loading; both exit paths call it, and
     * being public lets other code do the same without leaving.
     */
    public void dismissPomelo() {
        LogUtil.d("BaseBusinessActivity:dismissPomelo");
        LecturerPomeloManager.getInstance().dismissPomelo();
        TutorPomeloManager.getInstance().dismissPomelo();
        TutorSoloPomeloManager.getInstance().dismissPomelo();
        TemplateDataManager.getInstance().stopLoadTemplateFile();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected ViewBinding getViewBinding() {
        return null;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {

    }



    /**
     * Shows a non-cancelable notice that this study session is unsupported; its button dismisses
     * the dialog and then runs the optional listener.
     */
    public void showUnKnowClassTip(final View.OnClickListener listener) {
        final DialogManager dialogManager = new DialogManager(this);
        dialogManager.setCancelable(false);
        dialogManager.show("暂不支持本次学习",
                "当前版本不支持本次学习，请尝试升级，或联系老师获取下载安装方式。", "我知道了", new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodAgent.onViewClicked(v);
                        MethodAgent.visualizedOnViewClicked(v);
                        // When MethodAgent.trackSwitch is set the click only reports to tracking
                        // and returns, leaving the dialog open and the listener uncalled.
                        if (MethodAgent.trackSwitch) {
                            return;
                        }
                        dialogManager.dismiss();
                        if (null != listener) {
                            listener.onClick(v);
                        }
                    }
                });
    }

    @Override
    public void setFragmentReady(Fragment fragment) {

    }

    @Override
    public void setFragmentRemove(Fragment fragment) {

    }

    @Override
    public void setFragmentDestroy(Fragment fragment) {

    }
}
