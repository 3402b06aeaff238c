/*
 * Builds the classroom content layer from seven sub-controllers that subclasses supply, and relays
 * classroom state from the activity's class view model into the shared ContentLayerViewModel.
 * setupView asks each getter once, stores the results, attaches them in a fixed order and hands
 * their sub view models to the layer view model. setupData then adds activity-bound observers, and
 * most of them copy each new value into the matching accept* LiveData on the layer view model. For
 * 1v1 live classes, recovery messages and frame-mode changes also drive the courseware controller
 * directly. Resume, stop and detach are passed on to the same list of sub-controllers.
 */
package com.garrora.xol.newclass.splitclassroom.layer.content;

import android.content.Context;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.online.graffiti.mode.GraffitiAuthorizeMode;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.business.base.view.FragmentTagManager;
import com.garrora.xol.newclass.interact.base.view.InteractTransactionWrapper;
import com.garrora.xol.newclass.newclassroom.courseware.model.OperationCourseWareStudentBean;
import com.garrora.xol.newclass.online.model.GetRecoveryMessageResult;
import com.garrora.xol.newclass.online.model.TeacherViewBeen;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.garrora.xol.newclass.splitclassroom.layer.base.BaseLayerController;
import com.garrora.xol.newclass.splitclassroom.layer.base.BaseViewController;
import com.garrora.xol.newclass.splitclassroom.layer.content.sub.BaseChatViewController;
import com.garrora.xol.newclass.splitclassroom.layer.content.sub.BaseCourseWareViewController;
import com.garrora.xol.newclass.splitclassroom.layer.content.sub.BaseGraffitiViewController;
import com.garrora.xol.newclass.splitclassroom.layer.content.sub.BaseInteractionViewController;
import com.garrora.xol.newclass.splitclassroom.layer.content.sub.BaseOneToOneViewController;
import com.garrora.xol.newclass.splitclassroom.layer.content.sub.BaseSceneViewController;
import com.garrora.xol.newclass.splitclassroom.layer.content.sub.BaseStreamViewController;
import com.garrora.xol.online.incentive.newclass.messagebean.BaseMessageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 内容层级控制器
 */
public abstract class BaseContentLayerController<T extends ViewBinding> extends BaseLayerController<T, ContentLayerViewModel> {
    /**
     * Prefixes the log line written when restoring the 1v1 cloud picture fails.
     */
    private static String TAG = BaseContentLayerController.class.getSimpleName();

    /**
     * Only passes the context up; the sub-controllers are not built until setupView runs.
     */
    public BaseContentLayerController(Context context) {
        super(context);
    }

    /**
     * Public, so code outside the class can read it; only setupView assigns it here, so it stays
     * null before that.
     */
    public BaseCourseWareViewController<?> courseWareViewController;
    private BaseChatViewController<?> chatViewController;
    private BaseGraffitiViewController<?> graffitiViewController;
    /**
     * The only sub-controller that may be null: setupView leaves it out of the list and does not
     * publish its view model.
     */
    private BaseOneToOneViewController<?> oneToOneViewController;
    private BaseInteractionViewController<?> interactionViewController;
    public BaseStreamViewController<?> streamViewController;
    private BaseSceneViewController<?> sceneViewController;

    //获取课件模块控制器
    protected abstract BaseCourseWareViewController<?> getCourseWareViewController();

    //获取聊天模块控制器
    protected abstract BaseChatViewController<?> getChatViewController();

    //获取涂鸦模块控制器
    protected abstract BaseGraffitiViewController<?> getGraffitiViewController();

    //获取1v1功能模块控制器
    protected abstract BaseOneToOneViewController<?> getOneToOneViewController();

    //获取互动层模块控制器
    protected abstract BaseInteractionViewController<?> getInteractionViewController();

    //获取个人头像流模块控制器
    protected abstract BaseStreamViewController<?> getStreamViewController();

    //获取场景模块控制器
    protected abstract BaseSceneViewController<?> getSceneViewController();

    /**
     * Holds the sub-controllers in insertion order, and that order is the order of every attach,
     * resume, stop and detach call. Apart from the 1v1 one, every getter must return non-null,
     * because each entry gets onAttach called on it without a check.
     */
    private final List<BaseViewController<?, ?>> viewControllerList = new ArrayList<>();

    @Override
    public ContentLayerViewModel setupLayerViewModel() {
        // Scoped to the activity, so every component that asks this activity for a
        // ContentLayerViewModel gets the same instance that the sub view models are published
        // into.
        return ViewModelProviders.of(activity).get(ContentLayerViewModel.class);
    }

    @Override
    public void setupView(View rootView) {
        // Each abstract getter is called exactly once here, and the fields keep the result for the
        // observers and lifecycle methods.
        courseWareViewController = getCourseWareViewController();
        chatViewController = getChatViewController();
        graffitiViewController = getGraffitiViewController();
        oneToOneViewController = getOneToOneViewController();
        interactionViewController = getInteractionViewController();
        streamViewController = getStreamViewController();
        sceneViewController = getSceneViewController();

        // Courseware, chat, graffiti, the optional 1v1, interaction, stream, scene: this sequence
        // fixes the callback order for the whole layer.
        viewControllerList.add(courseWareViewController);
        viewControllerList.add(chatViewController);
        viewControllerList.add(graffitiViewController);
        if (oneToOneViewController != null) {
            viewControllerList.add(oneToOneViewController);
        }
        viewControllerList.add(interactionViewController);
        viewControllerList.add(streamViewController);
        viewControllerList.add(sceneViewController);

        // All controllers are attached before any getSubViewModel call below.
        for (BaseViewController<?, ?> viewController : viewControllerList) {
            viewController.onAttach();
        }

        // If there is no layer view model, the controllers are still attached but none of their
        // sub view models are published.
        if (layerViewModel != null) {
            layerViewModel.setCourseWareViewModel(courseWareViewController.getSubViewModel());
            layerViewModel.setChatViewModel(chatViewController.getSubViewModel());
            layerViewModel.setGraffitiViewModel(graffitiViewController.getSubViewModel());
            layerViewModel.setInteractionViewModel(interactionViewController.getSubViewModel());
            layerViewModel.setStreamViewModel(streamViewController.getSubViewModel());
            layerViewModel.setSceneViewModel(sceneViewController.getSubViewModel());
            if(oneToOneViewController !=null){
                layerViewModel.setOneToOneViewModel(oneToOneViewController.getSubViewModel());
            }
        }
    }

    @Override
    public void setupData() {
        // The base setup runs first. Each observer below is bound to the activity, so it only gets
        // values while the activity is started and is removed when it is destroyed.
        super.setupData();
        if (classViewModel != null) {
            // Every relay below uses setValue, which LiveData allows only on the main thread;
            // observer callbacks are delivered there.
            classViewModel.initResultLiveData.observe(activity, new androidx.lifecycle.Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (layerViewModel != null) {
                        layerViewModel.acceptInitResultLiveData.setValue(aBoolean);
                    }
                }
            });


            // Besides forwarding, this observer restores the graffiti picture when the class is a
            // 1v1 live type and the first graffiti entry can be read.
            classViewModel.recoveryMsgLiveData.observe(activity, new androidx.lifecycle.Observer<GetRecoveryMessageResult>() {
                @Override
                public void onChanged(GetRecoveryMessageResult data) {
                    if (layerViewModel != null) {
                        // Forwarding happens before the 1v1 picture recovery, so the early returns
                        // and the caught exception below never keep the raw result from the
                        // layer.
                        layerViewModel.acceptRecoveryMsgLiveData.setValue(data);
                    }

                    //1v1直播类型时恢复云端图片
                    if (AppGlobal.getInstance().is1v1LiveType() && data != null && data.getClassStateMessage() != null && data.getClassStateMessage().getGraffitiData() != null &&
                            !data.getClassStateMessage().getGraffitiData().isEmpty() && courseWareViewController != null) {
                        // 获取 data
                        try {
                            // Only the first graffiti entry is read; any parse failure falls into
                            // the logging catch below, after the data has already been forwarded
                            // to the layer view model.
                            String json = data.getClassStateMessage().getGraffitiData().get(0).getBody();
                            // The body is expected to look like
                            // {"type":"...","graffiti":{"pageId":"..."}}, and pageId is used as
                            // the picture address.
                            Map<String, Object> map = GsonUtils.jsonToMap(json);

                            if (map != null) {
                                // A "graffiti" value that is not a map throws ClassCastException,
                                // which the catch below logs.
                                Map<String, Object> graffitiMap = (Map<String, Object>) map.get("graffiti");
                                if (graffitiMap == null) {
                                    // Returning here only ends this callback; the layer view model
                                    // already has the message.
                                    return;
                                }
                                // A missing or empty pageId stops the restore; there is no address
                                // to load.
                                String url = (String) graffitiMap.getOrDefault("pageId", null);

                                if (TextUtils.isEmpty(url))
                                    return;

                                // A missing, empty or unrecognised type does nothing. For example,
                                // a type equal to the WHITE_BOARD name calls
                                // getWhiteBoardPic(pageId), while PPT and CLASS_EXERCISES both
                                // call recoverCloudCourseWarePic.
                                if (map.containsKey("type") && !TextUtils.isEmpty((String) map.get("type"))) {
                                    //白板获取图片
                                    if (TeachingType.Type.WHITE_BOARD.getName().equals(map.get("type"))) {
                                        courseWareViewController.getWhiteBoardPic(url);
                                    } else if (TeachingType.Type.PPT.getName().equals(map.get("type"))) {
                                        //云课件获取图片
                                        courseWareViewController.recoverCloudCourseWarePic(url);
                                    } else if (TeachingType.Type.CLASS_EXERCISES.getName().equals(map.get("type"))) {
                                        //课堂练习获取图片
                                        courseWareViewController.recoverCloudCourseWarePic(url);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // The message includes the exception's toString, so the kind of
                            // failure shows in the class log.
                            LogUtil.d_class(TAG + " recover cloud picture failed: " + e);
                        }
                    }
                }
            });


            // A lambda relay that works the same way as the anonymous observers around it.
            classViewModel.channelMsgLiveData.observe(activity, data -> {
                if (layerViewModel != null) {
                    layerViewModel.acceptChannelMsgLiveData.setValue(data);
                }
            });

            // In a 1v1 live class, every frame-mode change, whatever its value, shows the board
            // picture list after the value is forwarded.
            classViewModel.frameModeLiveData.observe(activity, new androidx.lifecycle.Observer<Integer>() {
                @Override
                public void onChanged(Integer data) {
                    if (layerViewModel != null) {
                        layerViewModel.acceptFrameModeLiveData.setValue(data);
                    }
                    if (AppGlobal.getInstance().is1v1LiveType()) {
                        LogUtil.d_class(" 切换------------  ");
                        if (courseWareViewController != null) {
                            courseWareViewController.showBoardPicByList(true);
                        }
                    }
                }
            });

            // Passes the teaching-type string on unchanged; mapping it to a courseware mode is
            // left to whatever observes the layer view model.
            classViewModel.teachingTypeLiveData.observe(activity, new androidx.lifecycle.Observer<String>() {
                @Override
                public void onChanged(String data) {
                    if (layerViewModel != null) {
                        layerViewModel.acceptTeachingTypeLiveData.setValue(data);
                    }
                }
            });

            // The courseware position and the student area position below are passed on as the
            // same RectF objects that the class view model emits.
            classViewModel.courseWarePosLiveData.observe(activity, new androidx.lifecycle.Observer<RectF>() {
                @Override
                public void onChanged(RectF rectF) {
                    if (layerViewModel != null) {
                        layerViewModel.acceptCourseWarePosLiveData.setValue(rectF);
                    }
                }
            });

            classViewModel.studentAreaPosLiveData.observe(activity, new androidx.lifecycle.Observer<RectF>() {
                @Override
                public void onChanged(RectF rectF) {
                    if (layerViewModel != null) {
                        layerViewModel.acceptStudentAreaPosLiveData.setValue(rectF);
                    }
                }
            });

            classViewModel.encourageLiveData.observe(activity, new androidx.lifecycle.Observer<BaseMessageBean>() {
                @Override
                public void onChanged(BaseMessageBean data) {
                    if (layerViewModel != null) {
                        layerViewModel.acceptEncourageLiveData.setValue(data);
                    }
                }
            });

            // Unlike most sources here, the teacher view data and the graffiti authorization list
            // below come from getters on the class view model, not from fields.
            classViewModel.getTeacherViewLiveData().observe(activity, new androidx.lifecycle.Observer<TeacherViewBeen>() {
                @Override
                public void onChanged(TeacherViewBeen teacherViewBeen) {
                    if (layerViewModel != null) {
                        layerViewModel.acceptTeacherViewLiveData.setValue(teacherViewBeen);
                    }
                }
            });

            classViewModel.getGraffitiAuthorizeUser().observe(activity, new androidx.lifecycle.Observer<List<GraffitiAuthorizeMode>>() {
                @Override
                public void onChanged(List<GraffitiAuthorizeMode> mode) {
                    if (layerViewModel != null) {
                        layerViewModel.acceptGraffitiAuthorizeUser.setValue(mode);
                    }

                }
            });

            // The list of students allowed to operate the courseware goes into
            // acceptCourseWareAuthLiveData, a name that differs from its source.
            classViewModel.operationCourseWareStudentLiveData.observe(activity, new androidx.lifecycle.Observer<List<OperationCourseWareStudentBean>>() {
                @Override
                public void onChanged(List<OperationCourseWareStudentBean> mode) {
                    if (layerViewModel != null) {
                        layerViewModel.acceptCourseWareAuthLiveData.setValue(mode);
                    }

                }
            });
        }

    }

    /**
     * Does nothing without an interaction controller, so it only has an effect after setupView has
     * assigned one. The wrapper must not be null, because it is used directly.
     */
    public void initInteractWrapper(InteractTransactionWrapper interactTransactionWrapper) {
        if (interactionViewController != null) {
            //横屏互动全屏Id
            interactTransactionWrapper.setFullInteractLayoutId(getInteractLayoutId());
            // The normal and the full-screen interaction layouts get the same container id.
            interactTransactionWrapper.setInteractLayoutId(getInteractLayoutId());
            interactionViewController.dealInteractFragmentManager(interactTransactionWrapper);

            // FragmentTagManager is a process-wide singleton, so initializing it here points all
            // its users at this wrapper. registerInteract runs only after the wrapper is fully set
            // up.
            FragmentTagManager.getInstance().init(interactTransactionWrapper);

            interactionViewController.registerInteract();
        }
    }

    // 恢复clean 之前互动
    public void recoverInteract() {
        // Has no effect before setupView or when the subclass gives no interaction controller.
        if (interactionViewController != null) {
            interactionViewController.recoverInteract();
        }
    }

    @Override
    public void onResume() {
        // The layer resumes itself before its sub-controllers, which resume in list order.
        super.onResume();
        if (viewControllerList != null && !viewControllerList.isEmpty()) {
            for (BaseViewController<?, ?> viewController : viewControllerList) {
                viewController.onResume();
            }
        }
    }

    @Override
    public void onStop() {
        // Stopping follows the same order: first the layer itself, then each sub-controller in
        // list order.
        super.onStop();
        if (viewControllerList != null && !viewControllerList.isEmpty()) {
            for (BaseViewController<?, ?> viewController : viewControllerList) {
                viewController.onStop();
            }
        }
    }

    @Override
    public void onDetach() {
        // The base detach runs first, then each sub-controller detaches; the list keeps its
        // entries afterwards.
        super.onDetach();
        if (viewControllerList != null && !viewControllerList.isEmpty()) {
            for (BaseViewController<?, ?> viewController : viewControllerList) {
                viewController.onDetach();
            }
        }
    }

    /**
     * 获取互动布局id
     */
    public int getInteractLayoutId() {
        // Returns 0 when no interaction controller exists; initInteractWrapper never reaches that
        // case, because it checks for the controller first.
        if (interactionViewController != null) {
            return interactionViewController.getInteractLayoutId();
        }
        return 0;
    }
}
