/*
 * Drives on-demand courseware playback in its x and y player modes, together with the graffiti
 * layer drawn over it. init stores the view models and player frames, creates the dispatch config
 * when none exists, wires the mode-change callback and the x player, and requests the courseware
 * source. It also registers LiveData observers bound to the activity. Mode changes, navigation
 * refreshes and graffiti messages all lead into processPlayMode and dealCourseFlip, which turn the
 * graffiti holder to either the stored x page id or the newId parsed from the courseware page
 * string. The holder is created in initGriff only when a room id, graffiti id, manager and config
 * mode are all present. initGriffFrame needs init to have run first, because it reads the activity
 * and course view model set there.
 */
package com.garrora.xol.newclass.newclassroom.layer.xyzconfig;

import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.online.graffiti.holder.IGraffitiHolder;
import com.garrora.online.graffiti.holder.IGraffitiManager;
import com.garrora.online.graffiti.mode.ConfigMode;
import com.garrora.online.graffiti.mode.GraffitiInitMode;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.courseware.XyzPlayFullLinkUtils;
import com.garrora.xol.newclass.newclassroom.courseware.teachingframe.bean.GraffitiMessageInfo;
import com.garrora.xol.newclass.newclassroom.peiqi.PeiQiSourceModel;
import com.garrora.xol.newclass.newclassroom.peiqi.XyzPlayerState;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;
import com.garrora.xol.newclass.online.mars.vm.ChannelViewModel;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;
import com.garrora.xol.peiqi.api.dispatch.XyzPlayDispatchConfig;
import com.garrora.xol.peiqi.api.network.PeiQiSourceLogic;
import com.garrora.xol.peiqi.api.xplayer.AbXVideoPlayerFrame;
import com.garrora.xol.peiqi.api.ypalyer.AbYItsPlayerFrame;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * 点播（配齐）相关处理
 */
public class XyzConfigManager {
    private static final String TAG = XyzConfigManager.class.getSimpleName();

    /**
     * 是否处于xyz授课中
     */
    private boolean isXyzTeaching;

    private CourseWareViewModel baseClassVM;
    private FragmentActivity activity;
    protected AbYItsPlayerFrame abYItsPlayerFrame;
    protected AbXVideoPlayerFrame abXVideoPlayerFrame;
    //点播相关
    private XyzPlayDispatchConfig mXyzPlayDispatchConfig;
    /**
     * Null until initGriff succeeds and null again after destroyGraffiti. Every graffiti call
     * checks it before use.
     */
    private IGraffitiHolder iGraffitiHolder = null;
    private IGraffitiManager iGraffitiManager;
    //x 涂鸦页面id
    private String xPlayerGraffitifPageId;
    private BaseLayerCourseVM baseLayerCourseVm;

    //是否加载了点播涂鸦
    private boolean isLoadXyzGraffti;


    /**
     * Kept from initGriffFrame so that navigation refreshes and graffiti messages can retry
     * initGriff later with the same config and manager.
     */
    private ConfigMode configMode;
    /**
     * Observers are created lazily once and then reused, so each later setGraffitiCourseEvent call
     * passes the same instances.
     */
    private Observer<String> courseFlipOb;

    private Observer<Object> hideCourseGraffitiOb;

    private Observer<Object> showCourseGraffitiOb;

    private IXyzEventCallBack iXyzEventCallBack;

    // The activity whose lifecycle the vm and x error observers are registered to; they are added once per activity.
    private FragmentActivity vmListenerOwner;

    /**
     * May run again for a new session. The dispatch config is only built when null (on the first
     * call or after release), while isXyzTeaching is set true on every call.
     */
    public void init(FragmentActivity activity,
                     CourseWareViewModel baseClassVM, BaseLayerCourseVM courseVM,
                     AbYItsPlayerFrame abYItsPlayerFrame, AbXVideoPlayerFrame abXVideoPlayerFrame
                     ) {
        this.baseClassVM = baseClassVM;
        this.activity = activity;
        this.baseLayerCourseVm = courseVM;
        this.abXVideoPlayerFrame = abXVideoPlayerFrame;
        this.abYItsPlayerFrame = abYItsPlayerFrame;

        if (mXyzPlayDispatchConfig == null) {
            mXyzPlayDispatchConfig = new XyzPlayDispatchConfig();
            mXyzPlayDispatchConfig.init();
        }
        if (baseClassVM.getCourseWarePosLiveData().getValue() != null) {
            abYItsPlayerFrame.updateRectF(baseClassVM.getCourseWarePosLiveData().getValue());
        }
        isXyzTeaching = true;
        mXyzPlayDispatchConfig.setYItsPlayerFrame(abYItsPlayerFrame);
        //是否走降级服务
        mXyzPlayDispatchConfig.setServiceDegradation(false);
        initDispatchCallBack();
        // Must run before initVmListener. Both compare vmListenerOwner with activity but only
        // initVmListener updates it, so in the other order the x error observer would never be
        // registered for a new activity.
        initXPlayer(abXVideoPlayerFrame);
        // true marks the initial request, so only this request's failure reports
        // GetPeiQiSource(false).
        getPeiQiSource(true);
        initVmListener();
    }

    /**
     * 初始化涂鸦组件
     *
     * @param configMode
     * @param iGraffitiManager
     */
    public void initGriffFrame(ConfigMode configMode, IGraffitiManager iGraffitiManager) {
        this.configMode = configMode;
        this.iGraffitiManager = iGraffitiManager;
        initGriff(configMode, iGraffitiManager);
        xPlayerGraffitifPageId = getGraffitiPageId();
    }


    /**
     * 初始化vm 监听
     */
    private void initVmListener() {
        // Prevents a second set of observers when init runs again with the same activity. A
        // different activity gets a fresh set.
        if (vmListenerOwner == activity) return;
        vmListenerOwner = activity;
        // Every courseware rect change resizes both frames. In x mode the source is also
        // re-requested, since the frame size changed.
        baseClassVM.getCourseWarePosLiveData().observe(activity, rectF -> {
            if (abYItsPlayerFrame != null) {
                abYItsPlayerFrame.updateRectF(rectF);
            }
            if (abXVideoPlayerFrame != null) {
                abXVideoPlayerFrame.updateRectF(rectF);
                //如果是X模式监听拉伸则重新获取source
                if (getCurrentPlayerMode() == XyzPlayerState.X_PLAYER) {
                    getPeiQiSource(false);
                }
            }

        });
        // Channel messages reach the dispatch config only while it exists, which is between init
        // and releaseXyzDispatchConfig.
        baseClassVM.getChannelMsgLiveData().observe(activity, message -> {
            if (mXyzPlayDispatchConfig != null) {
                mXyzPlayDispatchConfig.onMessage(message);
            }
        });

        //导航刷新
        baseClassVM.getNavigationRefreshLiveData().observe(activity, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                LogUtil.d(TAG, "导航刷新事件 isXyzTeaching " + isXyzTeaching);
                // Only while teaching does this re-request the source, with no first-failure
                // reporting. It also posts null as the page string, which dealCourseFlip ignores,
                // and builds the graffiti holder if it is still missing.
                if (isXyzTeaching) {
                    //重新请求课件点播
                    getPeiQiSource(false);
                    //初始涂鸦翻页
                    LiveDataBus.get().with("courseware_page_info_string", String.class).setValue(null);
                    if (!isLoadXyzGraffti) {
                        initGriff(configMode, iGraffitiManager);
                    }
                }
            }
        });

        //xyz 涂鸦页面id换页
        baseLayerCourseVm.getGraffitiMessageInfoMutableLiveData().observe(activity, new Observer<GraffitiMessageInfo>() {
            @Override
            public void onChanged(GraffitiMessageInfo graffitiMessageInfo) {
                LogUtil.d(TAG, "xyz涂鸦消息 graffitiMessageInfo " + graffitiMessageInfo);
                // getGraffitiPageId reads the page id from the LiveData's current value, not from
                // the argument.
                if (isXyzTeaching) {
                    //将收到的涂鸦消息中的 pageId 保存为x模式翻页id
                    xPlayerGraffitifPageId = getGraffitiPageId();
                }
                //xyz涂鸦组件加载
                if (isXyzTeaching && !isLoadXyzGraffti) {
                    // A graffiti message may carry the graffiti id that initGriff lacked earlier,
                    // so a missing holder is created here and then turned to the page for the
                    // current mode.
                    LogUtil.d(TAG, "加载涂鸦组件 iGraffitiManager " + iGraffitiManager);
                    initGriff(configMode, iGraffitiManager);
                    //加载涂鸦组件后翻页
                    processPlayMode(getCurrentPlayerMode());
                }
            }
        });
    }

    //关注dispatch 回调
    private void initDispatchCallBack() {
        if (mXyzPlayDispatchConfig != null) {
            // Every mode change reported by dispatch goes through processPlayMode, which flips the
            // graffiti to the matching page.
            mXyzPlayDispatchConfig.setIDispatchCallBack(currentPlayMode -> {
                LogUtil.d(TAG, "当前模式变更 " + currentPlayMode);
                processPlayMode(currentPlayMode);
            });
        }

    }

    /**
     * 初始化x播放器
     *
     * @param abXVideoPlayerFrame
     */
    private void initXPlayer(AbXVideoPlayerFrame abXVideoPlayerFrame) {
        if (baseClassVM.getCourseWarePosLiveData().getValue() != null) {
            abXVideoPlayerFrame.updateRectF(baseClassVM.getCourseWarePosLiveData().getValue());
        }
        mXyzPlayDispatchConfig.setXVideoPlayerFrame(abXVideoPlayerFrame);
        //监听x模式错误点击
        if (vmListenerOwner == activity) return;
        // Tapping the x video error re-requests the source without first-failure reporting.
        LiveDataBus.get()
                .with("x_video_error_click", String.class)
                .observe(activity, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        getPeiQiSource(false);
                    }
                });
    }


    //获取配齐课件资源
    public void getPeiQiSource(boolean defaultInit) {
        // Results arrive through the callback. A success that lands after releaseXyzDispatchConfig
        // finds a null config and is dropped without notifying anyone.
        PeiQiSourceLogic.getPeiQiCourseWareResource(new PeiQiSourceLogic.IPeiQiSourceCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response, PeiQiSourceModel peiQiSourceModel) {
                if (mXyzPlayDispatchConfig != null) {
                    LogUtil.d(TAG, "获取配齐课件 getPeiQiCourseWareResource  " + peiQiSourceModel);
                    if(iXyzEventCallBack != null) {
                        iXyzEventCallBack.GetPeiQiSource(true);
                    }
                    mXyzPlayDispatchConfig.setSource(peiQiSourceModel);
                }
            }

            @Override
            public void onError(Response<ResponseBody> response, Throwable t) {
                //首次获取失败时通知回调
                if (defaultInit && iXyzEventCallBack != null) {
                    // Only the initial request reports failure. Failures of later refresh requests
                    // are silent.
                    iXyzEventCallBack.GetPeiQiSource(false);
                }
            }
        });
    }

    /**
     * 经过dispatch 的x/y模式改变
     * <p>
     * 1.x 模式直接使用x涂鸦id
     * <p>
     * 2.y 模式 根据获取y课件id 获取y 涂鸦id
     *
     * @param currentPlayMode
     */
    private void processPlayMode(XyzPlayerState currentPlayMode) {
        // X mode passes the marker string, so dealCourseFlip uses the stored x page id. Y mode
        // re-applies the latest courseware page string. UNKNOWN does nothing.
        if (currentPlayMode == XyzPlayerState.X_PLAYER) {
            //x 模式 直接根据消息自带的xyz涂鸦id 翻页
            dealCourseFlip("xPlayer_mode");
        } else if (currentPlayMode == XyzPlayerState.Y_PLAYER) {
            //y模式 改变
            String s = LiveDataBus.get().with("courseware_page_info_string", String.class).getValue();
            dealCourseFlip(s);
        }
    }

    /**
     * 初始化涂鸦观察者
     */
    private void setGraffitiCourseEvent() {
        // Hides the graffiti on navigation refresh and shows it when courseware finishes loading.
        // In x mode showGraffiti keeps the layer visible either way.
        if (hideCourseGraffitiOb == null) {  //课件加载的时候隐藏涂鸦层
            hideCourseGraffitiOb = new Observer<Object>() {
                @Override
                public void onChanged(Object o) {
                    showGraffiti(false);
                }
            };
        }
        if (showCourseGraffitiOb == null) {
            showCourseGraffitiOb = new Observer<Object>() {  //课件加载完显示涂鸦层
                @Override
                public void onChanged(Object o) {
                    showGraffiti(true);
                }
            };
        }
        LiveDataBus.get().with("navigation_refresh_void").observe(activity, hideCourseGraffitiOb);
        LiveDataBus.get().with("courseware_loading_finish").observe(activity, showCourseGraffitiOb);
        if (courseFlipOb == null) {
            courseFlipOb = s -> dealCourseFlip(s);
        }
        LiveDataBus.get().with("courseware_page_info_string", String.class)
                .observe(activity, courseFlipOb);
    }

    protected void showGraffiti(boolean isShow) {
        // With no holder yet there is nothing to show or hide.
        if (iGraffitiHolder == null) return;
        //x模式下，展示同步过来的涂鸦，忽略课件模式的显示隐藏
        if (getCurrentPlayerMode() == XyzPlayerState.X_PLAYER) {
            // In x mode the synced graffiti is always shown, overriding the requested isShow.
            iGraffitiHolder.show(true);
            LogUtil.d(TAG, "展示涂鸦 isShow true");
            return;
        }
        iGraffitiHolder.show(isShow);
        LogUtil.d(TAG, "展示涂鸦 isShow " + isShow);
    }


    private XyzPlayerState getCurrentPlayerMode() {
        // UNKNOWN is returned before init, after release, or while the config has no dispatch
        // manager, so every x and y mode check then evaluates false.
        if (mXyzPlayDispatchConfig == null) return XyzPlayerState.UNKNOWN;

        if (mXyzPlayDispatchConfig.getXyzPlayerDispatchManager() == null) {
            return XyzPlayerState.UNKNOWN;
        }
        return mXyzPlayDispatchConfig.getXyzPlayerDispatchManager().getCurrentPlayMode();
    }


    //销毁涂鸦组件
    protected void destroyGraffiti() {
        // Clearing both the holder and the flag lets a later graffiti message or navigation
        // refresh rebuild the holder via initGriff.
        if (iGraffitiHolder != null) {
            iGraffitiHolder.destroy();
            isLoadXyzGraffti = false;
            iGraffitiHolder = null;
        }
    }

    private void dealCourseFlip(String courseData) {
        // Null or empty input, such as the null posted on navigation refresh, is ignored.
        if (TextUtils.isEmpty(courseData)) return;
        // Example: in x mode with stored page id "p7", the input "xPlayer_mode" turns the graffiti
        // to "p7". Nothing happens if no holder exists or the stored id is empty.
        if ("xPlayer_mode".equals(courseData) && getCurrentPlayerMode() == XyzPlayerState.X_PLAYER) {
            //x 涂鸦翻页
            if (iGraffitiHolder != null && !TextUtils.isEmpty(xPlayerGraffitifPageId)) {
                showGraffiti(true);
                iGraffitiHolder.turnPage(xPlayerGraffitifPageId);
                LogUtil.d(TAG, "点播模式X涂鸦翻页 pageId:" + xPlayerGraffitifPageId);
                XyzPlayFullLinkUtils.setFullLinkLog("turn_page", "3", "1", "", xPlayerGraffitifPageId, 0);
            }
        } else if (getCurrentPlayerMode() == XyzPlayerState.Y_PLAYER) {
            //y
            try {
                //解析pageid
                if (iGraffitiHolder != null) {
                    // Example: in y mode the input {"newId":"p3"} turns the graffiti to "p3".
                    // Input that is not JSON (the x marker included) or that lacks newId throws
                    // JSONException, which is only logged.
                    JSONObject object = new JSONObject(courseData);
                    String pagId = object.getString("newId");
                    showGraffiti(true);
                    iGraffitiHolder.turnPage(pagId);
                    LogUtil.d(TAG, "课件模式Y涂鸦翻页 pagId " + pagId);
                    XyzPlayFullLinkUtils.setFullLinkLog("turn_page", "3", "1", "", pagId, 1);
                }
            } catch (JSONException e) {
                LogUtil.e(TAG, "Y涂鸦翻页error " + Log.getStackTraceString(e));
            }
        }

    }

    //点播涂鸦组件 房间id
    private String getGraffitiRoomId() {
        // The room id comes from the activity-scoped ChannelViewModel. An empty value stops
        // initGriff.
        ChannelViewModel channelViewModel = ViewModelProviders.of(activity).get(ChannelViewModel.class);
        return channelViewModel.getAIRoomId();
    }

    /**
     * 获取点播涂鸦id
     *
     * @return
     */
    private String getGraffitiId() {
        // Only messages of type "ai" carry a usable graffiti id. Any other type, or a missing
        // graffiti payload, yields null.
        GraffitiMessageInfo graffitiMessageInfo = baseLayerCourseVm.getGraffitiMessageInfoMutableLiveData().getValue();
        if (graffitiMessageInfo == null) return null;
        if ("ai".equals(graffitiMessageInfo.getType())) {
            if (graffitiMessageInfo.getGraffiti() == null) return null;
            return graffitiMessageInfo.getGraffiti().getGraffitiID();
        }
        return null;
    }

    /**
     * Same type check as getGraffitiId, but returns the page id used for x mode flips.
     */
    private String getGraffitiPageId() {
        GraffitiMessageInfo graffitiMessageInfo = baseLayerCourseVm.getGraffitiMessageInfoMutableLiveData().getValue();
        if (graffitiMessageInfo == null) {
            LogUtil.e(TAG, "getGraffitiPageId graffitiMessageInfo == null return");
            return null;
        }
        if ("ai".equals(graffitiMessageInfo.getType()) && graffitiMessageInfo.getGraffiti() != null) {
            String pageId = graffitiMessageInfo.getGraffiti().getPageId();
            LogUtil.d(TAG, "getGraffitiPageId 获取点播涂鸦PageId= " + pageId);
            return pageId;
        }
        LogUtil.e(TAG, "getGraffitiPageId getGraffiti == null return");
        return null;
    }

    /**
     * On each failed precondition this sets isLoadXyzGraffti to false and returns without touching
     * an existing holder, so later triggers can retry.
     */
    private void initGriff(ConfigMode configMode, IGraffitiManager iGraffitiManager) {
        //xyz的房间号，直接使用当前的roomid
        String roomId = getGraffitiRoomId();
        if (TextUtils.isEmpty(roomId)) {
            isLoadXyzGraffti = false;
            OnlineLog.logI(TAG, "initGriff", "初始化xyz涂鸦组件失败 roomId == null");
            return;
        }
        //通知类型为 ai 时按通知里面的涂鸦id获取
        String grId = getGraffitiId();
        if (TextUtils.isEmpty(grId)) {
            OnlineLog.logI(TAG, "initGriff", "初始化xyz涂鸦组件失败 grId == null");
            isLoadXyzGraffti = false;
            return;
        }
        if (iGraffitiManager == null) {
            isLoadXyzGraffti = false;
            OnlineLog.logI(TAG, "initGriff", "初始化xyz涂鸦组件失败 graffitiHolderFacade == null");
            return;
        }
        if (configMode == null) {
            isLoadXyzGraffti = false;
            OnlineLog.logI(TAG, "initGriff", "初始化xyz涂鸦组件失败 configMode == null");
            return;
        }
        GraffitiInitMode initMode = GraffitiInitMode.create(grId, roomId);
        // isLoadXyzGraffti becomes true only if the manager returned a holder. The graffiti
        // observers are registered either way.
        iGraffitiHolder = iGraffitiManager.createGraffiti(activity, configMode, initMode, "other");
        if (iGraffitiHolder != null) {
            isLoadXyzGraffti = true;
        }
        //初始化涂鸦观察者
        setGraffitiCourseEvent();
        OnlineLog.logI(TAG, "initGriff", "初始化xyz涂鸦组件成功 grId " + grId + " roomId " + roomId);
    }

    /**
     * 退出点播，释放调度配置
     */
    public void releaseXyzDispatchConfig() {
        // The dispatch callback is cleared before release so no mode change reaches
        // processPlayMode during teardown. Graffiti is destroyed only when a config existed.
        if (mXyzPlayDispatchConfig != null) {
            mXyzPlayDispatchConfig.setIDispatchCallBack(null);
            mXyzPlayDispatchConfig.release();
            //卸载涂鸦组件
            destroyGraffiti();
        }
        //释放回调
        setIXyzEventCallBack(null);
        LogUtil.d(TAG, "卸载xyz授课");
        // With isXyzTeaching false, the navigation and graffiti message observers stay registered
        // but stop acting. The rect observer still resizes the frames.
        isXyzTeaching = false;
        // A null config lets the next init build a new one.
        mXyzPlayDispatchConfig = null;
    }


    public void setIXyzEventCallBack(IXyzEventCallBack iXyzEventCallBack) {
        this.iXyzEventCallBack = iXyzEventCallBack;
    }


}
