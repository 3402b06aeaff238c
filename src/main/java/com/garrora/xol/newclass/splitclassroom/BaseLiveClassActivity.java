/*
 * Runs a live class screen by stacking four layer controllers (content, tools, encourage, system)
 * into the root FrameLayout, all sharing one ClassViewModel. onCreate prepares the window before
 * super.onCreate, then builds the interact fragment wrapper, which needs the content and system
 * controllers that initView assigns. initData chains LiveData observers that convert the teaching
 * type between the enum model and its string key and keep ClassConfigManager in step. Start,
 * resume, stop and destroy events are forwarded to the view model, each layer controller and the
 * group live manager, and a lazily created graffiti holder serves drawing and its channel
 * messages.
 */
package com.garrora.xol.newclass.splitclassroom;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrora.online.graffiti.holder.IGraffitiManager;
import com.garrora.online.tencentboard.core.NoteWhiteBoardView;
import com.garrora.online.tencentboard.core.WhiteBoardGraffitiUtil;
import com.garrora.online.tencentboard.core.WhiteBoardView;
import com.garrora.online.webgraffiti.WebGraffitiUtil;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.fulllink.base.FullLinkLogManager;
import com.garrora.xol.base.business.classdispatch.model.logics.PomeloConnectLogic;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassStatusAndConf;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;
import com.garrora.xol.newclass.business.classroom.submodules.currentlog.viewmodel.CurrentLogVM;
import com.garrora.xol.newclass.interact.base.view.BaseTransactionFragment;
import com.garrora.xol.newclass.interact.base.view.InteractTransactionWrapper;
import com.garrora.xol.newclass.interact.subjective.model.SubjectItem;
import com.garrora.xol.newclass.interact.subjective.subjectbox.utils.SubjectLog;
import com.garrora.xol.newclass.interact.utility.InteractAnswerHttpLogic;
import com.garrora.xol.newclass.newclassroom.graffiti.IGraffitiProvider;
import com.garrora.xol.newclass.newclassroom.graffiti.factory.GraffitiFactory;
import com.garrora.xol.newclass.newclassroom.graffiti.holder.GraffitiManagerHolder;
import com.garrora.xol.newclass.newclassroom.graffiti.net.MarsGraffitiNetService;
import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.garrora.xol.newclass.online.ui.activity.BaseActivity;
import com.garrora.xol.newclass.splitclassroom.layer.base.BaseLayerController;
import com.garrora.xol.newclass.splitclassroom.layer.content.BaseContentLayerController;
import com.garrora.xol.newclass.splitclassroom.layer.encourage.BaseEncourageLayerController;
import com.garrora.xol.newclass.splitclassroom.layer.system.BaseSystemLayerController;
import com.garrora.xol.newclass.splitclassroom.layer.tools.BaseToolsLayerController;
import com.garrora.xol.thread.AppTaskServiceMan;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the four layer controllers through the abstract factory methods; this base
 * class owns attaching them, forwarding lifecycle events and tearing them down.
 */
public abstract class BaseLiveClassActivity<V extends ViewBinding> extends BaseActivity<V, ClassViewModel>
        implements BaseTransactionFragment.IHandleFragmentLife,IGraffitiProvider {
    private static final String TAG = BaseLiveClassActivity.class.getSimpleName();

    /**
     * Set in initView from the subclass factories; initInteractWrapper and the CurrentLogVM
     * constructor read the content controller, so it must be non-null by then.
     */
    protected BaseContentLayerController<?> contentLayerController;
    protected BaseToolsLayerController<?> toolsLayerController;
    protected BaseEncourageLayerController<?> encourageLayerController;
    protected BaseSystemLayerController<?> systemLayerController;

    /**
     * Holds the four controllers in attach order (content, tools, encourage, system); onResume,
     * onStop and onDestroy walk it in that order, and onDestroy empties it.
     */
    private final List<BaseLayerController<?, ?>> layerControllerList = new ArrayList<>();
    /**
     * Created once in initView; the null check there keeps the first instance if initView runs
     * again.
     */
    private CurrentLogVM currentLogVM;
    /**
     * Built in initInteractWrapper; the fragment life callbacks below forward to it and throw
     * NullPointerException if called before onCreate reaches that step.
     */
    private InteractTransactionWrapper interactTransactionWrapper;
    /**
     * 涂鸦绘制对象
     */
    private GraffitiManagerHolder graffitiManagerHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 恢复重建时重新设置请求头
        if (savedInstanceState != null){
            // Runs before super.onCreate so any request issued while the base class initializes
            // already carries the refreshed headers.
            AnyNetWorkManager.getInstance().updateRequestHeaders(AppGlobal.getInstance().getOkHttpHeader());
        }
        AppGlobal.getInstance().isBackPlayVideo = false;
        initBaseContentBefore();
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Only a recreated activity reconnects the message channels here; a fresh start skips
            // reconnectPomelo.
            reconnectPomelo();
        }
        // Reads contentLayerController and systemLayerController, which initView assigns, so those
        // controllers must exist before this call.
        initInteractWrapper();
        FullLinkLogManager.getInstance().initClassLog();
        // In a one-to-one class that uses the whiteboard, the whiteboard SDK is started 500 ms
        // after creation on the root view's message queue, and the start is logged.
        if (AppGlobal.getInstance().is1v1LiveType() && AppGlobal.getInstance().getIsWhiteBoardType()) {
            bindIng.getRoot().postDelayed(() -> {
                WhiteBoardGraffitiUtil.getInstance().initSDK();
                AliyunLogManager.logger().addMainModule("BaseLiveClassActivity").addSubModule("onCreate").addObjContent("initTXSDK").log();
            }, 500);
        }
        // 延迟主动拉取一次互动消息
        bindIng.getRoot().postDelayed(InteractAnswerHttpLogic::getInformationCollectRevertInteractMsg, 1000);
    }

    @Override
    protected void initViewModel() {
        // Scopes ClassViewModel to this activity, so the layers, the observers and CurrentLogVM
        // all receive the same instance.
        mViewModel = ViewModelProviders.of(BaseLiveClassActivity.this).get(ClassViewModel.class);
    }

    @Override
    protected void initData() {

        // All observers are registered first; initTeachingType and initData at the end then start
        // the flow that feeds them.
        if (mViewModel != null) {

            mViewModel.getAttentionModeLiveData().observe(BaseLiveClassActivity.this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    // The attention mode is saved into ClassConfigManager before getFrameMode is
                    // read from the same manager and pushed to frameModeLiveData.
                    ClassConfigManager.get().setAttentionMode(aBoolean);
                if (mViewModel != null) {
                    // 刷新视频区位置
                    mViewModel.frameModeLiveData.setValue(ClassConfigManager.get().getFrameMode());
                }
                }
            });

            // First step of the teaching-type chain: the enum model arriving here is turned into
            // its string key, for example PPT becomes "ppt", and set on teachingTypeLiveData.
            mViewModel.getDealBeforeteachingTypeMutableLiveData().observe(BaseLiveClassActivity.this, new Observer<com.garrora.xol.newclass.online.model.TeachingType>() {
                @Override
                public void onChanged(com.garrora.xol.newclass.online.model.TeachingType bb) {
                    String newTeachingType = getNewTeachingType(bb);
                if (mViewModel != null) {
                    mViewModel.teachingTypeLiveData.setValue(newTeachingType);
                }
                }
            });

            // Second step: the string key is stored in ClassConfigManager and converted back into
            // a TeachingType for observers of the enum LiveData, so both forms stay in sync.
            mViewModel.teachingTypeLiveData.observe(BaseLiveClassActivity.this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    ClassConfigManager.get().setTeachingType(s);
                    if (mViewModel != null) {
                        mViewModel.getTeachingTypeMutableLiveData().setValue(getOldTeachingType(s));
                    }
                }
            });

            mViewModel.refreshLiveData.observe(BaseLiveClassActivity.this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    // 刷新数据，白板未初始化成功时重新初始化
                    if (mViewModel != null) {
                        mViewModel.refreshData();

                        if (AppGlobal.getInstance().is1v1LiveType() && AppGlobal.getInstance().getIsWhiteBoardType()) {
                            if (!WhiteBoardGraffitiUtil.getInstance().isInitSuccess) {
                                // The failed attempt is torn down with unInitSDK(false) before
                                // initSDK is called again.
                                WhiteBoardGraffitiUtil.getInstance().unInitSDK(false);
                                WhiteBoardGraffitiUtil.getInstance().initSDK();
                            }
                        }
                    }
                }
            });

            mViewModel.initTeachingType();

            mViewModel.initData();
        }
    }

    // 过度文件
    private TeachingType getOldTeachingType(String s) {
        TeachingType.Type newType = null;

        // A key outside these seven cases leaves the type null, and a null key makes the switch
        // throw NullPointerException; for example "classExercise" gives CLASS_EXERCISES.
        switch (s) {
            case "h5":
                newType = TeachingType.Type.H5;
                break;
            case "rtmp":
                newType = TeachingType.Type.RTMP;
                break;
            case "white_board":
                newType = TeachingType.Type.WHITE_BOARD;
                break;
            case "xyz":
                newType = TeachingType.Type.XYZ;
                break;
            case "ppt":
                newType = TeachingType.Type.PPT;
                break;
            case "stage_game":
                newType = TeachingType.Type.STAGE_GAME;
                break;
            case "classExercise":
                newType = TeachingType.Type.CLASS_EXERCISES;
                break;
        }

        // A new TeachingType is returned even when no case matched, carrying a null type.
        TeachingType aa = new TeachingType();
        aa.setType(newType);

        return aa;
    }

    // 过度文件
    private String getNewTeachingType(com.garrora.xol.newclass.online.model.TeachingType aa) {
        // Fallback for any enum value not in the chain below, including a null type; a null
        // argument itself would throw on getType.
        String newType = "none";

        // Each comparison is the inverse of a case in getOldTeachingType, so a round trip keeps
        // the value, e.g. STAGE_GAME to "stage_game" and back to STAGE_GAME.
        return TeachingType.Type.H5 == aa.getType() ? "h5"
                : TeachingType.Type.RTMP == aa.getType() ? "rtmp"
                : TeachingType.Type.WHITE_BOARD == aa.getType() ? "white_board"
                : TeachingType.Type.XYZ == aa.getType() ? "xyz"
                : TeachingType.Type.PPT == aa.getType() ? "ppt"
                : TeachingType.Type.STAGE_GAME == aa.getType() ? "stage_game"
                : TeachingType.Type.CLASS_EXERCISES == aa.getType() ? "classExercise"
                : newType;
    }

    /**
     * 在当前 BaseContent 初始化过程中，如果 onCreate前 有需要处理的事项，
     * 请在此方法实现
     */
    private void initBaseContentBefore() {
        // 禁用自动填充
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            // Applied only above API 25, since importantForAutofill exists from Android 8.0 (API
            // 26); excluding descendants keeps every view in the window out of autofill.
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }

    /**
     * 初始化启动获取数据
     */
    private void getInitData() {
        // Reached only from initInteractWrapper; with a null view model nothing is started or
        // observed.
        if (mViewModel != null) {
            mViewModel.init();
            // The reinitialize and seat-recovery signals from the view model are routed straight
            // back to its own refreshBtnClick and refreshSeat.
            mViewModel.getSendReinitializeLiveData().observe(BaseLiveClassActivity.this, new Observer<Void>() {
                @Override
                public void onChanged(Void unused) {
                    if (mViewModel != null) {
                        mViewModel.refreshBtnClick();
                    }
                }
            });
            mViewModel.getSendRecoverySeatLiveData().observe(BaseLiveClassActivity.this, new Observer<Void>() {
                @Override
                public void onChanged(Void unused) {
                    if (mViewModel != null) {
                        mViewModel.refreshSeat();
                    }
                }
            });

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The keep-screen-on flag is added again on every resume.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The emptiness check only skips the loop; layers are resumed in attach order.
        if (!layerControllerList.isEmpty()) {
            for (BaseLayerController<?, ?> layerController : layerControllerList) {
                layerController.onResume();
            }
        }
        // Tells the group live manager the app is in the foreground again, the counterpart of
        // onBackground in onStop.
        GroupLiveManager.getInstance().liveManager().onBackForeground();
        //清理glide的内存缓存
        Glide.get(this).clearMemory();
    }


    @Override
    protected void onStart() {
        super.onStart();
        if (mViewModel != null) {
            mViewModel.onStart();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Signals the restart synchronously on the restart_recover_from_refresh bus key, then
        // re-pulls interact messages after one second, as onCreate does.
        if (bindIng != null) {
            LiveDataBus.get()
                    .with("restart_recover_from_refresh")
                    .setValue(true);
            bindIng.getRoot().postDelayed(InteractAnswerHttpLogic::getInformationCollectRevertInteractMsg, 1000);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The view model stops first, then each layer in attach order, and finally the live
        // manager is moved to the background.
        if (mViewModel != null) {
            mViewModel.onStop();
        }
        if (!layerControllerList.isEmpty()) {
            for (BaseLayerController<?, ?> layerController : layerControllerList) {
                layerController.onStop();
            }
        }
        GroupLiveManager.getInstance().liveManager().onBackground();
    }

    @Override
    protected void onDestroy() {
        // Cleanup sits in its own try so that an exception from any step is logged and
        // super.onDestroy, in the second try, still runs; steps after the failing one are skipped.
        try {
            if (mViewModel != null) {
                mViewModel.onDestroy();
            }
            FullLinkLogManager.getInstance().destroyClassLog();
            // The shared timer service may be absent; when present, all its scheduled tasks are
            // cancelled.
            if (AppTaskServiceMan.getInstance().getTimerService() != null) {
                AppTaskServiceMan.getInstance().getTimerService().cancelAll();
            }
            //销毁白板
            releaseWhiteBoard();
            // Only present if one of the graffiti getters has run.
            if (graffitiManagerHolder != null) {
                graffitiManagerHolder.destroy();
            }
            WebGraffitiUtil.destroyInstance();
            LayerSizeAdapterUtil.destroyInstance();
            ClassConfigManager.get().release();
            Toasty.destroyView();
            // Each non-null layer gets onDetach before the list is cleared, so no controller stays
            // referenced after destruction.
            if (!layerControllerList.isEmpty()) {
                for (BaseLayerController<?, ?> layerController : layerControllerList) {
                    if (layerController != null) {
                        layerController.onDetach();
                    }
                }
                layerControllerList.clear();
            }
            AppGlobal.getInstance().setmMultiHostConfigBean(null);
        } catch (Exception e) {
            AliyunLogManager.logger().addMainModule("BaseLiveClassActivity").addSubModule("onDestroy").addObjContent(e.getMessage()).log();
        }
        try {
            super.onDestroy();
        } catch (Exception e) {
            AliyunLogManager.logger().addMainModule("BaseLiveClassActivity").addSubModule("onDestroy").addObjContent("error:" + e.getMessage()).log();
        }
    }

    /**
     * 释放白板资源
     */
    private void releaseWhiteBoard() {
        // Non-whiteboard classes have nothing to release.
        if (!AppGlobal.getInstance().getIsWhiteBoardType()) {
            return;
        }
        // Both whiteboard views are destroyed before the SDK is uninitialized with true; any
        // failure is logged here so it does not abort the rest of onDestroy.
        try {
            NoteWhiteBoardView noteWeb = WhiteBoardGraffitiUtil.getInstance().getNoteWebGraffitiWebView();
            if (noteWeb != null) {
                noteWeb.destroy();
            }

            WhiteBoardView webGraffitiWebView = WhiteBoardGraffitiUtil.getInstance().getWebGraffitiWebview();
            if (webGraffitiWebView != null) {
                webGraffitiWebView.destroy();
            }

            WhiteBoardGraffitiUtil.getInstance().unInitSDK(true);
        } catch (Exception e) {
            AliyunLogManager.logger().addMainModule("BaseLiveClassActivity").addSubModule("releaseWhiteBoard").addObjContent(e.getMessage()).log();
        }
    }

    @Override
    public void setFragmentReady(Fragment fragment) {
        // Forwarded from interact fragments; the wrapper exists only once onCreate has run
        // initInteractWrapper.
        interactTransactionWrapper.setFragmentReady(fragment);
    }

    @Override
    public void setFragmentRemove(Fragment fragment) {
        interactTransactionWrapper.setFragmentRemove(fragment);
    }

    @Override
    public void setFragmentDestroy(Fragment fragment) {
        interactTransactionWrapper.setFragmentDestroy(fragment);
    }

    @Override
    protected void initView() {
        // The binding root must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout container = (FrameLayout) bindIng.getRoot();
        ClassViewModel vm = this.mViewModel;
        // 按层级顺序添加所有的层级

        // 1.内容层
        contentLayerController = getContentLayerController(this);
        // The factory result is used at once, so each subclass factory must return a non-null
        // controller.
        contentLayerController.attach(container, vm);
        layerControllerList.add(contentLayerController);

        // 2.工具层
        toolsLayerController = getToolsLayerController(this);
        toolsLayerController.attach(container, vm);
        layerControllerList.add(toolsLayerController);

        // 3.鼓励层
        encourageLayerController = getEncourageLayerController(this);
        encourageLayerController.attach(container, vm);
        layerControllerList.add(encourageLayerController);

        // 4.系统层
        systemLayerController = getSystemLayerController(this);
        systemLayerController.attach(container, vm);
        layerControllerList.add(systemLayerController);

        // onAttach is called only after all four attach calls have finished, in the same attach
        // order.
        for (BaseLayerController<?, ?> layerController : layerControllerList) {
            layerController.onAttach();
        }

        if (currentLogVM == null) {
            // getGraffitiFacade here also creates the shared graffiti holder if no getter ran yet,
            // so the channel listener registered next has a holder to hand messages to.
            currentLogVM = new CurrentLogVM(this, vm, getGraffitiFacade(), contentLayerController.courseWareViewController, null);
        }
        initMessageListener(vm);
    }

    /**
     * Subclasses return the controller for each layer; initView attaches it straight away.
     */
    protected abstract BaseContentLayerController<?> getContentLayerController(Context context);

    protected abstract BaseEncourageLayerController<?> getEncourageLayerController(Context context);

    protected abstract BaseSystemLayerController<?> getSystemLayerController(Context context);

    protected abstract BaseToolsLayerController<?> getToolsLayerController(Context context);

    @Override
    public void setHistoryFromDB(boolean historyFromDB) {

    }

    private void initInteractWrapper() {
        // Interact Fragment 的事务处理环境
        interactTransactionWrapper = new InteractTransactionWrapper();
        // Fragments are committed through this activity's support fragment manager, and the
        // all-seat layout id comes from the system layer's full-screen view.
        interactTransactionWrapper.setFragmentManager(getSupportFragmentManager());
        interactTransactionWrapper.setAllSeatLayoutId(systemLayerController.getFullScreenViewLayoutId());
        // The content layer receives the wrapper before getInitData and recoverInteract, which run
        // next in that order.
        contentLayerController.initInteractWrapper(interactTransactionWrapper);

        //上课时获取的初始化数据
        getInitData();

        //恢复互动
        contentLayerController.recoverInteract();
    }

    private void reconnectPomelo() {
        try {
            // A missing part of the class status or server config makes this chain throw; the
            // catch below logs it, and both the reconnect and the subjective list request are
            // skipped.
            ClassStatusAndConf.ServiceConfig.MessageConfig messageConf = AppGlobal.getInstance().getClassStatus().getServerConfig().getMessageConf();
            List<ClassStatusAndConf.ServiceConfig.MessageConfig.Servers> servers = messageConf.getServers();
            ClassStatusAndConf.ServiceConfig.MessageConfig.Channel channels = messageConf.getChannels();
            // Only the first configured server is used for the lecturer, tutor and tutor-solo
            // connections; with no servers, no connection is made but the subjective list is still
            // requested.
            if (servers != null && servers.size() > 0) {
                ClassStatusAndConf.ServiceConfig.MessageConfig.Servers targetServer = servers.get(0);
                PomeloConnectLogic.connectLecturerPomelo(targetServer, channels);
                PomeloConnectLogic.connectTutorPomelo(targetServer, channels);
                PomeloConnectLogic.connectTutorSoloPomelo(targetServer, channels);
            }
            //主动拉一次主观题列表，如果题目个数大于0，则显示主观题按钮
            AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getSubjectiveBoxList(), new CustomResourceSubscriber<String>() {
                @Override
                public void onResponse(String response) {
                    SubjectLog.aliLog(TAG, "subject list = " + response);
                    Gson gson = new Gson();
                    // The response is parsed as a JSON array of SubjectItem; a non-empty list
                    // posts true to is_show_subjective_box, an empty one posts false, and a null
                    // parse result posts nothing.
                    List<SubjectItem> info = gson.fromJson(response,
                            new TypeToken<List<SubjectItem>>() {
                            }.getType());
                    if (info != null) {
                        LiveDataBus.get().with("is_show_subjective_box").postValue(info.size() > 0);
                    }
                }

                // Request failures are ignored, leaving the subjective box state unchanged.
                @Override
                public void onErr(Throwable t) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            AliyunLogManager.logger().addMainModule("AbInteractionClassActivity").addSubModule("reconnectPomelo").addObjContent(e.getMessage()).log();
        }
    }

    @Override
    public IGraffitiManager getGraffitiFacade() {
        // Both getters check and fill the same field, so the facade and the network service always
        // come from one holder.
        if (graffitiManagerHolder == null) {
            graffitiManagerHolder = GraffitiFactory.createGraffitiManager(this);
        }
        return graffitiManagerHolder.getGraffitiManager();
    }

    @Override
    public MarsGraffitiNetService getMarsGraffitiNetService() {
        if (graffitiManagerHolder == null) {
            graffitiManagerHolder = GraffitiFactory.createGraffitiManager(this);
        }
        return graffitiManagerHolder.getNetWorkService();
    }

    private void initMessageListener(BaseClassVM mViewModel) {
        mViewModel.getChannelMsgLiveData().observe(this, message -> {
            // Channel messages that arrive while no holder exists are dropped.
            if (graffitiManagerHolder != null) {
                graffitiManagerHolder.dealMessage(message);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The close event is sent when the view model's safe lock holds false or no value, or
        // whenever the class is over regardless of the lock; a lock of true before the class ends
        // does nothing. super.onBackPressed is not called, so the default back handling is
        // skipped.
        if (mViewModel != null && mViewModel.safeLockLiveData != null && (mViewModel.safeLockLiveData.getValue() != null && !mViewModel.safeLockLiveData.getValue() || mViewModel.safeLockLiveData.getValue() == null) || AppGlobal.getInstance().isAfterClass()) {
            LiveDataBus.get().with("end_live_class_to", String.class).setValue("close");
        }
    }
}
