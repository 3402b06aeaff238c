/*
 * Keeps one remote video renderer per channel and receive media id, building each
 * RemoteVideoRenderer, binding it to a view, feeding it frames and tearing it down. Renderers that
 * do not use a dedicated render thread are driven through native pass-through commands tagged with
 * their EGL env id, and commands coming back enter handleRemoteVideoPassThroughCmd, which accepts
 * them only when that id matches. Destroying such a renderer either releases it at once or parks
 * its model in a second map until the release command comes back. Mirror mode, perf-opt render
 * mode and thread mode are module-wide state read when a renderer is created or destroyed.
 * Renderer events reach the listener through a weakly held callback object.
 */
package com.bribetix.myvideoimprove;

import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.View;

import com.bribetix.bean.FastLogCacheBean;
import com.bribetix.library.video.bean.VideoRemoteRawDataBean;
import com.bribetix.myvideoimprove.bean.BaseVideoModuleConfigureBean;
import com.bribetix.myvideoimprove.bean.RemoteVideoModuleConfigureBean;
import com.bribetix.myvideoimprove.model.RemoteVideoRenderModel;
import com.bribetix.myvideoimprove.render.RemoteVideoRenderer;
import com.bribetix.myvideoimprove.view.OmniVideoRenderView;
import com.bribetix.myvideoimprove.view.VideoRenderView;
import com.bribetix.utils.OmniLog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 远端视频渲染模块{@link RemoteVideoRenderModel}.
 */
public final class RemoteVideoRenderModule extends BaseVideoRenderModule {
    /**
     * Receives the frame-finish, freeze and surface-texture events forwarded by
     * RemoteVideoRenderCallBackImpl, and the error report sent by handleRenderError. Of these
     * paths, only handleRenderError checks it for null.
     */
    private final OnRemoteVideoRenderModelCallBack mOnRemoteVideoRenderModelCallBack;
    /**
     * Log entry reused by requestRender for every frame that finds no live renderer. Its message
     * is overwritten on each miss, and the constructor sets its interval to 5000 ms.
     */
    private final FastLogCacheBean mRequestRenderWatcher;

    /**
     * Parked models waiting for their release reply, keyed by channel, media id and EGL id. They
     * are no longer in mVideoRendererMap, so getVideoRenderer, requestRender and setMirrorMode do
     * not reach them.
     */
    private final HashMap<String, RemoteVideoRenderModel> mVideoRendererMapReleasing = new HashMap<>();
    /**
     * Live renderers: the outer key is the channel name and the inner key is the receive media id,
     * stored from the bean's mDeviceId. There is at most one model per pair, because
     * createRenderer returns early when one already exists.
     */
    private final HashMap<String, HashMap<String/*recvMediaId*/, RemoteVideoRenderModel>> mVideoRendererMap = new HashMap<>();
    /**
     * Applied to every newly created renderer. setMirrorMode(int) changes it and resetModule
     * restores the starting value. The per-renderer setMirrorMode leaves it unchanged, so a
     * renderer created later still gets this module-wide value.
     */
    private int mVideoMirrorMode = 160202;

    /**
     * Sent with result type 1 during destroy and matched again in handleRemoteVideoPassThroughCmd,
     * where it frees a live or parked model.
     */
    public static final int VIDEO_RENDER_RELEASE = 2001;
    /**
     * Each time this command is handled for a live renderer, the handler sends it back out, so one
     * reply arms the next.
     */
    public static final int VIDEO_RENDER_UPDATE = 5001;

    /**
     * Passed to every new renderer and read again by destroyRenderer. There, a value of 2 makes
     * shared-thread renderers release at once instead of being parked.
     */
    private int mPerOptRenderMode = 0;
    /**
     * Read only when a renderer is created. The destroy and command paths ask the renderer itself
     * through getUseDedicatedThread.
     */
    private boolean mUseRenderDedicatedThread = true;

    /**
     * @param callBack 远端视频数据渲染监听类.
     */
    public RemoteVideoRenderModule(OnRemoteVideoRenderModelCallBack callBack) {
        mOnRemoteVideoRenderModelCallBack = callBack;
        // The third constructor argument is passed through as given. requestRender writes this
        // watcher's message and logs it through OmniLog.fd.
        mRequestRenderWatcher = new FastLogCacheBean(TAG + " - requestRender", TAG, 4);
        mRequestRenderWatcher.mInterval = 5 * 1000;

        // TAG and LOG_WATCH_TAG are not declared here, so these lines set inherited fields for
        // this module's log output.
        TAG = "RemoteVideoRenderModule";
        LOG_WATCH_TAG = "RVW";
    }

    /**
     * Wraps the arguments in a bean and delegates. The result is true both when a renderer is
     * newly built and when one already existed for the pair.
     */
    public boolean createRenderer(String channelName, long sendUid, String recvMediaId, VideoRenderView videoRenderView) {
        RemoteVideoModuleConfigureBean bean = new RemoteVideoModuleConfigureBean(channelName, sendUid, recvMediaId, videoRenderView);
        return createRenderer(bean);
    }

    /**
     * 销毁渲染模块中的所有渲染器.
     */
    public void destroyAllRenderer() {
        // A null bean is the signal, in destroyRenderer, to tear down every channel.
        destroyRenderer(null);
    }

    /**
     * 销毁渲染模块中某个频道的全部渲染器
     *
     * @param channelName
     */
    public void destroyAllRenderer(String channelName) {
        // The bean carries only a channel name. destroyRenderer treats an empty media id with a
        // non-empty channel as "the whole channel".
        destroyRenderer(new RemoteVideoModuleConfigureBean(channelName));
    }

    /**
     * An empty recvMediaId with a non-empty channel takes the whole-channel path rather than the
     * single-renderer path.
     */
    public void destroyRenderer(String channelName, String recvMediaId) {
        logI("<RVRM> destroyRenderer channelName:" + channelName + ", mediaId:" + recvMediaId);
        destroyRenderer(new RemoteVideoModuleConfigureBean(channelName, recvMediaId));
    }

    /**
     * Returns false when there is no live renderer for the pair. Parked renderers are not found.
     */
    public boolean startRenderer(String channelName, String recvMediaId) {
        return startRenderer(new RemoteVideoModuleConfigureBean(channelName, recvMediaId));
    }

    /**
     * 设置远端视频的渲染模式.
     *
     * @param mode 渲染模式的类型.
     */
    public void setPerfOptRenderMode(int mode) {
        mPerOptRenderMode = mode;
        logI("<RVRM> mPerOptRenderMode:" + mPerOptRenderMode);
    }

    /**
     * 设置远端视频的渲染线程模式，为 1 时使用专用渲染线程.
     *
     * @param mode 渲染线程模式的类型.
     */
    public void setRenderThreadMode(int mode) {
        // Any value other than 1, including 0 or a negative number, selects the shared thread for
        // renderers created afterwards.
        mUseRenderDedicatedThread = (mode == 1);
        logI("<RVRM> mUseRenderDedicatedThread:" + mUseRenderDedicatedThread);
    }

    /**
     * Calls the native side with the renderer's native handle, then logs the call time at debug
     * level. Result type 0 is used for commands 1000, 1001, 1100 and updates, and 1 is used only
     * for VIDEO_RENDER_RELEASE.
     */
    private void sendPassThroughCmd(RemoteVideoRenderer videoRenderer, long objId, String channelName, String recvMediaId, Object obj, int cmd, int resultType) {
        long startTime = System.currentTimeMillis();
        nativePassThroughCmd(videoRenderer, videoRenderer.getNativeHandle(), objId, channelName, recvMediaId, obj, cmd, resultType);
        logD("<SendPassThroughCmd> - objId:" + objId + ", deviceId:" + recvMediaId + ", cmd:" + cmd + ", sync:" + resultType + ", dur:" + (System.currentTimeMillis() - startTime) + ", threadId:" + Thread.currentThread().getId());
    }

    /**
     * Joins the parts with "|", for example channel "c1", media "m7" and id 42 give "c1|m7|42".
     * destroyRenderer stores with the renderer's EGL id and the command handler looks up with the
     * incoming objId, so the two must match.
     */
    private static String releasingKey(String channelName, String recvMediaId, long objId) {
        return channelName + "|" + recvMediaId + "|" + objId;
    }

    @Override
    protected boolean createRenderer(BaseVideoModuleConfigureBean bean) {
        // Only RemoteVideoModuleConfigureBean is accepted; any other bean type makes this cast
        // throw ClassCastException.
        RemoteVideoModuleConfigureBean configureBean = (RemoteVideoModuleConfigureBean) bean;
        // When a model already exists, the view in the bean is ignored and the existing binding
        // stays. Use setVideoRenderView to rebind.
        RemoteVideoRenderModel model = getModel(configureBean.mChannelName, configureBean.mDeviceId);
        if (model != null) {
            logD("Video renderer already exists. bean: " + bean);
            return true;
        }

        // Frees the requested view from any other renderer in the same channel before this
        // renderer binds to it.
        checkRendererViewReuseAndRelease(configureBean.mChannelName, configureBean.mVideoRenderView);

        RemoteVideoRenderCallBackImpl outRemoteVideoRendererCallBack = new RemoteVideoRenderCallBackImpl(this);
        RemoteVideoRenderer remoteVideoRenderer = new RemoteVideoRenderer(configureBean.mChannelName, configureBean.mUid, configureBean.mDeviceId,
                outRemoteVideoRendererCallBack, mUseRenderDedicatedThread, mPerOptRenderMode);
        // Any non-zero result from initRenderer means failure. Nothing has been stored yet, so
        // there is nothing to undo.
        if (remoteVideoRenderer.initRenderer() != 0) {
            logE("Create new video renderer operation failed! info: " + bean);
            return false;
        }

        // Only shared-thread renderers announce themselves with command 1000 under their EGL id.
        // If the id is 0, the renderer is still stored but sends nothing, and later commands for
        // it cannot match.
        if (!remoteVideoRenderer.getUseDedicatedThread()) {
            long myObjId = remoteVideoRenderer.getEGLEnvId();
            if (myObjId != 0) {
                sendPassThroughCmd(remoteVideoRenderer, myObjId, configureBean.mChannelName, configureBean.mDeviceId, null, 1000, 0);
            } else {
                logE("sendPassThroughCmd fail. deviceId:" + configureBean.mDeviceId + ", objId is 0.");
            }
        }

        //设置画面的镜像模式.
        remoteVideoRenderer.setMirrorMode(mVideoMirrorMode);
        remoteVideoRenderer.setVideoRenderView(configureBean.mVideoRenderView);

        // The model is built only after init succeeds, so every model in the live map had a
        // renderer at insertion.
        model = new RemoteVideoRenderModel();
        model.mChannelName = configureBean.mChannelName;
        model.mUid = configureBean.mUid;
        model.mDeviceId = configureBean.mDeviceId;
        model.mVideoRenderView = configureBean.mVideoRenderView;
        model.mRemoteVideoRenderer = remoteVideoRenderer;

        // The inner map for a channel is created on its first renderer.
        HashMap<String, RemoteVideoRenderModel> remoteVideoRenderModelHashMap = mVideoRendererMap.get(configureBean.mChannelName);
        if (remoteVideoRenderModelHashMap == null) {
            remoteVideoRenderModelHashMap = new HashMap<>();
            mVideoRendererMap.put(configureBean.mChannelName, remoteVideoRenderModelHashMap);
        }
        remoteVideoRenderModelHashMap.put(configureBean.mDeviceId, model);

        // The size logged is the number of channels, not the number of renderers.
        logI("Create new video renderer successfully! bean: " + bean + ", size: " + mVideoRendererMap.size());
        return true;
    }

    /**
     * Always reports success; rendering stops only through destroyRenderer.
     */
    @Override
    protected boolean stopRenderer(BaseVideoModuleConfigureBean bean) {
        //nothing to do.
        return true;
    }

    @Override
    protected void destroyRenderer(BaseVideoModuleConfigureBean bean) {
        if (bean == null) {//代表需要销毁所有视频渲染器
            logI("<RVRM> Will destroy all renderers");

            if (mVideoRendererMap.size() <= 0) {
                logD("<RVRM> The collection of video renderers is already empty.");
                return;
            }

            // Explicit iterators let entries be removed while walking both map levels without
            // ConcurrentModificationException.
            Iterator<Map.Entry<String, HashMap<String, RemoteVideoRenderModel>>> iterator = mVideoRendererMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, HashMap<String, RemoteVideoRenderModel>> entry = iterator.next();
                HashMap<String, RemoteVideoRenderModel> remoteVideoRenderModelHashMap = entry.getValue();
                if (remoteVideoRenderModelHashMap == null) {
                    continue;
                }

                String channelName = entry.getKey();
                Iterator<Map.Entry<String, RemoteVideoRenderModel>> recvMediaIdIterator = remoteVideoRenderModelHashMap.entrySet().iterator();
                while (recvMediaIdIterator.hasNext()) {
                    Map.Entry<String, RemoteVideoRenderModel> recvMediaIdEntry = recvMediaIdIterator.next();
                    String recvMediaId = recvMediaIdEntry.getKey();
                    RemoteVideoRenderModel model = recvMediaIdEntry.getValue();
                    // The entry is taken out of the live map before any release, so lookups by
                    // pair stop finding this model whether it is released now or parked.
                    recvMediaIdIterator.remove();
                    if (model == null) {
                        continue;
                    }

                    // Renderers on a dedicated thread, and models with no renderer, fall through
                    // as true and are released right here.
                    boolean isDestroyNow = true;
                    if (model.mRemoteVideoRenderer != null) {
                        if (!model.mRemoteVideoRenderer.getUseDedicatedThread()) {
                            long myObjId = model.mRemoteVideoRenderer.getEGLEnvId();
                            if (myObjId != 0) {
                                // Both commands carry the same EGL id. Command 1001 goes first
                                // with result type 0, then the release with result type 1.
                                sendPassThroughCmd(model.mRemoteVideoRenderer, myObjId, channelName, recvMediaId, null, 1001, 0);
                                sendPassThroughCmd(model.mRemoteVideoRenderer, myObjId, channelName, recvMediaId, null, VIDEO_RENDER_RELEASE, 1);
                            } else {
                                logE("sendPassThroughCmd fail. deviceId:" + recvMediaId + ", objId is 0.");
                            }
                            // With a shared render thread, the model is released at once only when
                            // the perf-opt render mode is 2 or the EGL id is 0, so no release
                            // command was sent. Otherwise it is parked in
                            // mVideoRendererMapReleasing until the VIDEO_RENDER_RELEASE command
                            // comes back through handleRemoteVideoPassThroughCmd. The mode is read
                            // now, at destroy time, so changing it after creation changes how
                            // existing renderers are torn down.
                            isDestroyNow = (mPerOptRenderMode == 2 || myObjId == 0);
                        }
                    }

                    if (isDestroyNow) {
                        if (model.mRemoteVideoRenderer != null) {
                            model.mRemoteVideoRenderer.unInitVideoRenderer();
                            model.mRemoteVideoRenderer = null;
                        }

                        if (model.mVideoRenderView != null) {
                            model.mVideoRenderView = null;
                        }
                        logI("<RVRM> Destroy video renderer successfully! mediaId: " + recvMediaId);
                    } else {
                        // isDestroyNow is false only when the renderer is non-null, so the EGL id
                        // used for the key can be read here.
                        mVideoRendererMapReleasing.put(releasingKey(channelName, recvMediaId, model.mRemoteVideoRenderer.getEGLEnvId()), model);
                    }
                }
                // The inner loop removes every entry, so the channel is dropped from the outer map
                // on every pass.
                if (remoteVideoRenderModelHashMap.isEmpty()) {
                    iterator.remove();
                }
            }
            logI("<RVRM> Destroy all video renderers successfully. mVideoRendererMap.size: " + mVideoRendererMap.size());
        } else {
            RemoteVideoModuleConfigureBean configureBean = (RemoteVideoModuleConfigureBean) bean;
            String channelName = configureBean.mChannelName;
            String recvMediaId = configureBean.mDeviceId;
            // 如果播放的媒体流ID为null或空，需要停止整个频道内的所有媒体流渲染模块
            if (!TextUtils.isEmpty(channelName) && TextUtils.isEmpty(recvMediaId)) {
                logI("<RVRM> Will destroy all renderers in channel(" + channelName + ")");
                HashMap<String, RemoteVideoRenderModel> remoteVideoRenderModelHashMap = mVideoRendererMap.get(channelName);
                if (remoteVideoRenderModelHashMap != null) {
                    Iterator<Map.Entry<String, RemoteVideoRenderModel>> recvMediaIdIterator = remoteVideoRenderModelHashMap.entrySet().iterator();
                    while (recvMediaIdIterator.hasNext()) {
                        Map.Entry<String, RemoteVideoRenderModel> recvMediaIdEntry = recvMediaIdIterator.next();
                        String tmpRecvMediaId = recvMediaIdEntry.getKey();
                        RemoteVideoRenderModel model = recvMediaIdEntry.getValue();
                        // The same order as the all-channels path: unlink first, then release or
                        // park.
                        recvMediaIdIterator.remove();
                        if (model == null) {
                            continue;
                        }

                        boolean isDestroyNow = true;
                        if (model.mRemoteVideoRenderer != null) {
                            if (!model.mRemoteVideoRenderer.getUseDedicatedThread()) {
                                long myObjId = model.mRemoteVideoRenderer.getEGLEnvId();
                                if (myObjId != 0) {
                                    sendPassThroughCmd(model.mRemoteVideoRenderer, myObjId, channelName, tmpRecvMediaId, null, 1001, 0);
                                    sendPassThroughCmd(model.mRemoteVideoRenderer, myObjId, channelName, tmpRecvMediaId, null, VIDEO_RENDER_RELEASE, 1);
                                } else {
                                    logE("sendPassThroughCmd fail. deviceId:" + tmpRecvMediaId + ", objId is 0.");
                                }
                                // The same decision as in the all-channels path. Mode 2 or an EGL
                                // id of 0 releases now; otherwise the model waits in
                                // mVideoRendererMapReleasing.
                                isDestroyNow = (mPerOptRenderMode == 2 || myObjId == 0);
                            }
                        }

                        if (isDestroyNow) {
                            if (model.mRemoteVideoRenderer != null) {
                                model.mRemoteVideoRenderer.unInitVideoRenderer();
                                model.mRemoteVideoRenderer = null;
                            }

                            if (model.mVideoRenderView != null) {
                                model.mVideoRenderView = null;
                            }
                            logI("<RVRM> Destroy video renderer successfully! mediaId: " + tmpRecvMediaId);
                        } else {
                            mVideoRendererMapReleasing.put(releasingKey(channelName, tmpRecvMediaId, model.mRemoteVideoRenderer.getEGLEnvId()), model);
                        }
                    }
                    // Every entry was removed above, so the channel key always goes away here.
                    if (remoteVideoRenderModelHashMap.isEmpty()) {
                        mVideoRendererMap.remove(channelName);
                    }
                    logI("<RVRM> Destroy all video renderers in the channel(" + channelName + ") successfully.");
                }
            } else {
                HashMap<String, RemoteVideoRenderModel> remoteVideoRenderModelHashMap = mVideoRendererMap.get(channelName);
                if (remoteVideoRenderModelHashMap != null) {
                    // Removing first means a missing id returns with nothing changed. Unlike the
                    // channel path, an inner map left empty stays in mVideoRendererMap.
                    RemoteVideoRenderModel model = remoteVideoRenderModelHashMap.remove(recvMediaId);
                    if (model == null) {
                        logI("<RVRM> deviceId(" + recvMediaId + ") NOT-Found!");
                        return;
                    }

                    boolean isDestroyNow = true;
                    if (model.mRemoteVideoRenderer != null) {
                        logI("<RVRM> Will destroy renderer - channel(" + channelName + "), recvMediaId(" + recvMediaId + ")");
                        if (!model.mRemoteVideoRenderer.getUseDedicatedThread()) {
                            long myObjId = model.mRemoteVideoRenderer.getEGLEnvId();
                            if (myObjId != 0) {
                                sendPassThroughCmd(model.mRemoteVideoRenderer, myObjId, channelName, recvMediaId, null, 1001, 0);
                                sendPassThroughCmd(model.mRemoteVideoRenderer, myObjId, channelName, recvMediaId, null, VIDEO_RENDER_RELEASE, 1);
                            } else {
                                logE("sendPassThroughCmd fail. deviceId:" + recvMediaId + ", objId is 0.");
                            }
                            isDestroyNow = (mPerOptRenderMode == 2 || myObjId == 0);
                        }
                    } else {
                        // A model without a renderer keeps isDestroyNow true and only has its view
                        // reference cleared.
                        logI("<RVRM> deviceId(" + recvMediaId + ")'s mRemoteVideoRenderer is null");
                    }

                    if (isDestroyNow) {
                        if (model.mRemoteVideoRenderer != null) {
                            model.mRemoteVideoRenderer.unInitVideoRenderer();
                            model.mRemoteVideoRenderer = null;
                        }
                        if (model.mVideoRenderView != null) {
                            model.mVideoRenderView = null;
                        }
                        logI("<RVRM> Destroy video renderer successfully! mediaId = " + recvMediaId);
                    } else {
                        mVideoRendererMapReleasing.put(releasingKey(channelName, recvMediaId, model.mRemoteVideoRenderer.getEGLEnvId()), model);
                    }
                } else {
                    logI("<RVRM> channelName(" + channelName + ") NOT-Found!");
                }
            }
        }
    }

    @Override
    protected boolean startRenderer(BaseVideoModuleConfigureBean bean) {
        RemoteVideoModuleConfigureBean configureBean = (RemoteVideoModuleConfigureBean) bean;
        // Only live renderers are found. A parked or missing one yields false.
        RemoteVideoRenderer remoteVideoRenderer = getVideoRenderer(configureBean.mChannelName, configureBean.mDeviceId);
        if (remoteVideoRenderer == null) {
            logE("Start video renderer operation failed, RemoteVideoRenderer is null! " +
                    "channelName: " + configureBean.mChannelName + ", mediaId: " + configureBean.mDeviceId + "    logTag: REMOTE_MODE");
            return false;
        }
        // Success is a zero return from startRender.
        return (remoteVideoRenderer.startRender() == 0);
    }

    @Override
    public void resetModule() {
        // Resets only the value used for future renderers. Existing renderers keep the mirror mode
        // they already have.
        mVideoMirrorMode = 160202;
    }

    @Override
    protected void checkRendererViewReuseAndRelease(String channelName, VideoRenderView videoRenderView) {
        HashMap<String, RemoteVideoRenderModel> remoteVideoRenderModelHashMap = mVideoRendererMap.get(channelName);
        if (remoteVideoRenderModelHashMap == null)
            return;

        View targetView;
        if (videoRenderView instanceof OmniVideoRenderView) {
            targetView = videoRenderView.getView();
        } else {
            // Passing null leaves targetView null, so no model matches below.
            targetView = (View) videoRenderView;
        }

        for (Map.Entry<String, RemoteVideoRenderModel> entry : remoteVideoRenderModelHashMap.entrySet()) {
            RemoteVideoRenderModel model = entry.getValue();
            if (model == null)
                continue;

            VideoRenderView tmpView = model.mVideoRenderView;
            if (tmpView != null) {
                View tmp;
                if (tmpView instanceof OmniVideoRenderView) {
                    tmp = tmpView.getView();
                } else {
                    tmp = (View) tmpView;
                }
                // Views are compared by reference. Because of the break, only the first renderer
                // found holding the view is unbound.
                if (targetView == tmp) {
                    model.mVideoRenderView = null;
                    // The renderer is cleared along with the model so it no longer draws into a
                    // view another renderer is taking over.
                    model.mRemoteVideoRenderer.setVideoRenderView(null);
                    break;
                }
            }
        }
    }

    /**
     * Returns silently when the channel or media id has no live model. Passing null for
     * videoRenderView ends with both the model and the renderer holding no view.
     */
    public void setVideoRenderView(String channelName, String recvMediaId, VideoRenderView videoRenderView) {
        HashMap<String, RemoteVideoRenderModel> remoteVideoRenderModelHashMap = mVideoRendererMap.get(channelName);
        if (remoteVideoRenderModelHashMap == null) {
            return;
        }

        RemoteVideoRenderModel model = remoteVideoRenderModelHashMap.get(recvMediaId);
        if (model == null) {
            return;
        }

        RemoteVideoRenderer remoteVideoRenderer = model.mRemoteVideoRenderer;
        if (remoteVideoRenderer == null) {
            logE("Set video renderer view operation failed, RemoteVideoRenderer is null! " +
                    "channelName: " + channelName + ", mediaId: " + recvMediaId);
            return;
        }

        // 对比当前的固标视图对象与新设置的视图对象，若相同证明视图被重复绑定，直接退出方法.
        if (remoteVideoRenderer.getRenderView() != null) {
            View targetView;
            if (videoRenderView instanceof OmniVideoRenderView) {
                targetView = videoRenderView.getView();
            } else {
                targetView = (View) videoRenderView;
            }

            View oldView;
            VideoRenderView tmpView = remoteVideoRenderer.getRenderView();
            if (tmpView instanceof OmniVideoRenderView) {
                oldView = tmpView.getView();
            } else {
                oldView = (View) tmpView;
            }

            // Identity comparison of the unwrapped views. Two different OmniVideoRenderView
            // wrappers around the same View count as the same view.
            if (targetView == oldView) {
                logI("The View is same. channelName: " + channelName + ", mediaId: "
                        + recvMediaId + ", currentView: " + tmpView + ", receiveView: " + videoRenderView);
                return;
            }
        }

        // The view is released from other renderers only after the same-view check above, so
        // that check compares against the view this renderer still holds.
        checkRendererViewReuseAndRelease(channelName, videoRenderView);

        // The model and the renderer are updated together, because
        // checkRendererViewReuseAndRelease reads the model's view, not the renderer's.
        model.mVideoRenderView = videoRenderView;
        remoteVideoRenderer.setVideoRenderView(videoRenderView);
    }

    /**
     * 设置画面的渲染模式.
     *
     * @param channelName 指定接收远端哪个频道的数据.
     * @param recvMediaId 指定接收哪个用户的数据.
     * @param renderMode  数据的渲染模式
     * @return true:设置成功 false:设置失败.
     */
    public boolean setRenderMode(String channelName, String recvMediaId, int renderMode) {
        // Empty names fail before any lookup, and a missing renderer also yields false.
        if (TextUtils.isEmpty(channelName) || TextUtils.isEmpty(recvMediaId)) {
            return false;
        }

        RemoteVideoRenderer remoteVideoRenderer = getVideoRenderer(channelName, recvMediaId);
        if (remoteVideoRenderer == null) {
            logE("Set video renderer render mode failed, RemoteVideoRenderer is null! " +
                    "channelName: " + channelName + ", mediaId: " + recvMediaId);
            return false;
        }

        remoteVideoRenderer.setRenderMode(renderMode);
        return true;
    }

    /**
     * Sets the mirror mode of all remote video renderers.
     *
     * @param mirrorMode Set the mirror mode.
     */
    public void setMirrorMode(int mirrorMode) {
        // The module value is stored before the empty-map check, so renderers created later
        // inherit the mode even when none exist yet.
        logI("<VideoRender> <MirrorMode> mVideoMirrorMode: " + mVideoMirrorMode + ", mirrorMode: " + mirrorMode);
        mVideoMirrorMode = mirrorMode;
        HashMap<String, HashMap<String, RemoteVideoRenderModel>> tmpVideoRendererMap = mVideoRendererMap;
        if (tmpVideoRendererMap.size() <= 0) {
            return;
        }
        for (Map.Entry<String, HashMap<String, RemoteVideoRenderModel>> entry : tmpVideoRendererMap.entrySet()) {
            HashMap<String, RemoteVideoRenderModel> tmpRendererModels = entry.getValue();
            // Channels with no models are skipped, and models without a renderer are passed over.
            if (tmpRendererModels != null && tmpRendererModels.size() > 0) {
                for (Map.Entry<String, RemoteVideoRenderModel> secondEntry : tmpRendererModels.entrySet()) {
                    RemoteVideoRenderModel model = secondEntry.getValue();
                    if (model != null && model.mRemoteVideoRenderer != null) {
                        model.mRemoteVideoRenderer.setMirrorMode(mirrorMode);
                    }
                }
            }
        }
    }

    /**
     * 设置画面的镜像模式.
     *
     * @param channelName 指定接收远端哪个频道的数据.
     * @param recvMediaId 指定接收哪个用户的数据.
     * @param mirrorMode  数据的镜像模式.
     */
    public void setMirrorMode(String channelName, String recvMediaId, int mirrorMode) {
        // Changes only one renderer; the module-wide mode used for new renderers stays as it was.
        if (TextUtils.isEmpty(channelName) || TextUtils.isEmpty(recvMediaId)) {
            return;
        }

        RemoteVideoRenderer remoteVideoRenderer = getVideoRenderer(channelName, recvMediaId);
        if (remoteVideoRenderer == null) {
            logE("Set video renderer mirror mode failed, RemoteVideoRenderer is null! " +
                    "channelName: " + channelName + ", mediaId: " + recvMediaId);
            return;
        }

        remoteVideoRenderer.setMirrorMode(mirrorMode);
    }

    private native void nativeSetEGLContext(long addr, String channelName, String recvMediaId, Object sharedEGLContext);

    /**
     * In this class it is called only through sendPassThroughCmd, which supplies the renderer's
     * native handle.
     */
    private native void nativePassThroughCmd(RemoteVideoRenderer irRemoteVideoRenderer, long irNativeHandle, long addr, String channelName, String recvMediaId, Object object, int cmd, int resultType);

    public void handleRemoteVideoPassThroughCmd(long uid, long objId, String _channelName, String _deviceId, Object obj, int cmd) {
        logI("<EGLEnvImpl> <PassThroughCmd> - deviceId:" + _deviceId + ", cmd:" + cmd);
        final String channelName = _channelName;
        final String deviceId = _deviceId;

        // Command 1000 is passed on only to a live renderer whose EGL id equals objId. For
        // example, objId 7 arriving for a renderer now at id 9 is logged and dropped.
        if (cmd == 1000) {
            RemoteVideoRenderer videoRenderer = getVideoRenderer(channelName, deviceId);
            if (videoRenderer == null) {
                logE("<EGLEnvImpl> <PassThroughCmd> <ERROR> videoRenderer is null. deviceId:" + deviceId);
                return;
            }
            long myObjId = videoRenderer.getEGLEnvId();
            if (myObjId != objId) {
                logE("<EGLEnvImpl> <PassThroughCmd> <ERROR> videoRenderer(" + videoRenderer + ") objId NO-Match. myObjId:" + myObjId + ", objId:" + objId);
                return;
            }
            videoRenderer.handleRemoteVideoPassThroughCmd(obj, cmd);
        } else if (cmd == VIDEO_RENDER_UPDATE) {
            RemoteVideoRenderer videoRenderer = getVideoRenderer(channelName, deviceId);
            if (videoRenderer == null) {
                logE("<EGLEnvImpl> <PassThroughCmd> <ERROR> videoRenderer is null. deviceId:" + deviceId);
                return;
            }
            long myObjId = videoRenderer.getEGLEnvId();
            if (myObjId != 0) {
                videoRenderer.onUpdate();
                sendPassThroughCmd(videoRenderer, myObjId, channelName, deviceId, null, VIDEO_RENDER_UPDATE, 0);
            } else {
                logE("sendPassThroughCmd fail. deviceId:" + deviceId + ", myObjId is 0.");
            }

        } else {
            // Covers VIDEO_RENDER_RELEASE and any other command, such as 1001 or 1100. These may
            // target a live model or a parked one.
            HashMap<String, RemoteVideoRenderModel> remoteVideoRenderModelHashMap = mVideoRendererMap.get(channelName);
            RemoteVideoRenderModel model = null;
            if (remoteVideoRenderModelHashMap != null) {
                // VIDEO_RENDER_RELEASE takes the model out of whichever map holds it, a live one
                // only when its EGL id matches. Other commands only look it up. The live map is
                // searched first and the releasing map only if nothing was found there.
                if (cmd == VIDEO_RENDER_RELEASE) {
                    model = remoteVideoRenderModelHashMap.get(deviceId);
                    // A model whose renderer is already null is removed even though no id was
                    // compared. It then fails the renderer check below and is logged as FAILED.
                    if (model != null && model.mRemoteVideoRenderer != null && model.mRemoteVideoRenderer.getEGLEnvId() != objId) {
                        model = null;
                    } else {
                        remoteVideoRenderModelHashMap.remove(deviceId);
                    }
                } else {
                    model = remoteVideoRenderModelHashMap.get(deviceId);
                }
            }
            if (model == null) {
                if (cmd == VIDEO_RENDER_RELEASE) {
                    // Example: a renderer at ("c1","m7") with id 42 was parked at destroy, and a
                    // new one with id 43 was created at the same pair. A release with objId 42
                    // skips the live model because the ids differ, then removes "c1|m7|42" here.
                    model = mVideoRendererMapReleasing.remove(releasingKey(channelName, deviceId, objId));
                } else {
                    // Non-release commands leave the parked model in place. A reply to 1001 for a
                    // renderer released at once under mode 2 finds nothing and logs FAILED.
                    model = mVideoRendererMapReleasing.get(releasingKey(channelName, deviceId, objId));
                }
            }
            boolean isDO = false;
            if (model != null && model.mRemoteVideoRenderer != null) {
                long tmpObjId = model.mRemoteVideoRenderer.getEGLEnvId();
                // The id is checked again here, because models found in the live map for
                // non-release commands have not been compared yet.
                if (tmpObjId == objId) {
                    model.mRemoteVideoRenderer.handleRemoteVideoPassThroughCmd(obj, cmd);
                    // The renderer handles the command before it is uninitialised, so it still
                    // sees the release while intact.
                    if (cmd == VIDEO_RENDER_RELEASE) {
                        model.mRemoteVideoRenderer.unInitVideoRenderer();
                        model.mRemoteVideoRenderer = null;
                        if (model.mVideoRenderView != null) {
                            model.mVideoRenderView = null;
                        }
                    }
                    isDO = true;
                }
            }


            if (isDO) {
                logI("<EGLEnvImpl> <PassThroughCmd> - DONE! objId:" + objId + ", cmd:" + cmd + ", deviceId:" + deviceId + ", mVideoRendererMapReleasing.size:" + mVideoRendererMapReleasing.size());
            } else {
                logI("<EGLEnvImpl> <PassThroughCmd> - FAILED! objId:" + objId + ", cmd:" + cmd + ", deviceId:" + deviceId + ", mVideoRendererMapReleasing.size:" + mVideoRendererMapReleasing.size());
            }
        }
    }


    /**
     * 接收远端视频渲染请求
     *
     * @param remoteRawDataBean 视频数据
     */
    public void requestRender(VideoRemoteRawDataBean remoteRawDataBean) {
        // Only live renderers receive frames; a miss is reported through the shared watcher and
        // the frame is dropped.
        RemoteVideoRenderer videoRenderer = getVideoRenderer(remoteRawDataBean.mChannelName, remoteRawDataBean.mDeviceId);
        if (videoRenderer == null) {
            mRequestRenderWatcher.mMessage = "Request render failed... " + remoteRawDataBean.toString();
            OmniLog.fd(mRequestRenderWatcher);
            return;
        }

        videoRenderer.requestRender(remoteRawDataBean, "v1");
    }

    /**
     * Does nothing when no live renderer exists for the pair.
     */
    public void waitForTextureUpdated(String channelName, String deviceId) {
        RemoteVideoRenderer videoRenderer = getVideoRenderer(channelName, deviceId);
        if (videoRenderer == null) {
            return;
        }

        videoRenderer.waitForTextureUpdate();
    }

    /**
     * Does nothing when no live renderer exists, so a waiter on a renderer already unlinked is not
     * released through this call.
     */
    public void stopWaitForTextureUpdated(String channelName, String deviceId) {
        RemoteVideoRenderer videoRenderer = getVideoRenderer(channelName, deviceId);
        if (videoRenderer == null) {
            return;
        }

        videoRenderer.stopWaitForTextureUpdate();
    }

    /**
     * Parked renderers count as absent. So does a live model whose renderer field is null.
     */
    public boolean isRendererExist(String channelName, String deviceId) {
        return getVideoRenderer(channelName, deviceId) != null;
    }

    /**
     * Returns null when no live renderer exists; otherwise whatever the renderer holds.
     */
    public SurfaceTexture getVideoSurfaceTexture(String channelName, String deviceId) {
        RemoteVideoRenderer videoRenderer = getVideoRenderer(channelName, deviceId);
        if (videoRenderer == null) {
            return null;
        }

        return videoRenderer.getSurfaceTexture();
    }

    /**
     * Looks only in the live map and returns the model even when its renderer field is null.
     */
    private RemoteVideoRenderModel getModel(String channelName, String recvMediaId) {
        HashMap<String, RemoteVideoRenderModel> remoteVideoRenderModelHashMap = mVideoRendererMap.get(channelName);
        if (remoteVideoRenderModelHashMap == null) {
            return null;
        }

        return remoteVideoRenderModelHashMap.get(recvMediaId);
    }

    /**
     * Returns null for a missing channel, a missing media id, or a model whose renderer is null.
     */
    private RemoteVideoRenderer getVideoRenderer(String channelName, String recvMediaId) {
        HashMap<String, RemoteVideoRenderModel> remoteVideoRenderModelHashMap = mVideoRendererMap.get(channelName);
        if (remoteVideoRenderModelHashMap == null) {
            return null;
        }

        RemoteVideoRenderModel model = remoteVideoRenderModelHashMap.get(recvMediaId);
        if (model == null) {
            return null;
        }

        return model.mRemoteVideoRenderer;
    }

    /**
     * Reports only models still in the live map. An empty media id is ignored, and a missing model
     * is logged instead of being reported.
     */
    private void handleRenderError(String channelName, String recvMediaId) {
        if (TextUtils.isEmpty(recvMediaId)) {
            return;
        }

        RemoteVideoRenderModel model = getModel(channelName, recvMediaId);
        if (model == null) {
            logE("Report remote video render error failed! " +
                    "RemoteVideoRenderModel is null! channelName: " + channelName + ", mediaId: " + recvMediaId);
            return;
        }

        if (mOnRemoteVideoRenderModelCallBack != null) {
            mOnRemoteVideoRenderModelCallBack.onRemoteVideoRenderError(model);
        }
    }

    /**
     * 本类的回调对象
     */
    public interface OnRemoteVideoRenderModelCallBack {
        /**
         * 远端视频帧渲染完成时触发该回调
         *
         * @param channelName 该渲染器所在的频道名称
         * @param sendUid     该渲染器所用于远端用户的uid
         * @param recvMediaId 该渲染器所用于远端用户的mediaId
         */
        void onRemoteVideoRenderFrameFinish(String channelName, long sendUid, String recvMediaId);

        /**
         * 远端视频卡顿状态变化时触发
         *
         * @param channelName 该渲染器所在的频道名称
         * @param sendUid     该渲染器所用于远端用户的uid
         * @param recvMediaId 该渲染器所用于远端用户的mediaId
         * @param state       卡顿/流畅状态
         */
        void onRemoteVideoRenderFrameFreeze(String channelName, long sendUid, String recvMediaId, int state);

        /**
         * 抛出一个SurfaceTexture对象给外部去操作
         *
         * @param channelName    该渲染器所在的频道名称
         * @param recvMediaId    该渲染器所用于远端用户的mediaId
         * @param surfaceTexture
         */
        void onSurfaceTextureAvailable(String channelName, String recvMediaId, SurfaceTexture surfaceTexture);

        /**
         * 渲染器内部错误通知
         *
         * @param model
         */
        void onRemoteVideoRenderError(RemoteVideoRenderModel model);
    }

    /**
     * Holds the module weakly so a renderer's callbacks do not keep it reachable. Every callback
     * returns quietly once the module has been collected.
     */
    private static class RemoteVideoRenderCallBackImpl implements RemoteVideoRenderer.OnRemoteVideoRendererCallBack {
        private final WeakReference<RemoteVideoRenderModule> mOutReference;

        public RemoteVideoRenderCallBackImpl(RemoteVideoRenderModule module) {
            mOutReference = new WeakReference<>(module);
        }

        @Override
        public void onSurfaceTextureAvailable(String channelName, String recvMediaId, SurfaceTexture surface) {
            RemoteVideoRenderModule module = mOutReference.get();
            if (module == null) {
                return;
            }

            module.mOnRemoteVideoRenderModelCallBack.onSurfaceTextureAvailable(channelName, recvMediaId, surface);
        }

        @Override
        public void onRenderError(String channelName, String recvMediaId) {
            RemoteVideoRenderModule module = mOutReference.get();
            if (module == null) {
                return;
            }
            // Goes through handleRenderError, so errors for unlinked renderers or empty media ids
            // are dropped there.
            module.handleRenderError(channelName, recvMediaId);
        }

        @Override
        public void onRenderFrameFinish(String channelName, long sendUid, String recvMediaId) {
            RemoteVideoRenderModule module = mOutReference.get();
            if (module == null) {
                return;
            }
            module.mOnRemoteVideoRenderModelCallBack.onRemoteVideoRenderFrameFinish(channelName, sendUid, recvMediaId);
        }

        @Override
        public void onRenderFrameFreeze(String channelName, long sendUid, String recvMediaId, int state) {
            RemoteVideoRenderModule module = mOutReference.get();
            if (module == null) {
                return;
            }
            module.mOnRemoteVideoRenderModelCallBack.onRemoteVideoRenderFrameFreeze(channelName, sendUid, recvMediaId, state);
        }

        @Override
        public void onEglSurfaceRelease(String channelName, long sendUid, String recvMediaId) {
            RemoteVideoRenderModule module = mOutReference.get();
            if (module == null) {
                return;
            }

            RemoteVideoRenderer remoteVideoRenderer = module.getVideoRenderer(channelName, recvMediaId);
            if (remoteVideoRenderer == null) {
                return;
            }
            if (!remoteVideoRenderer.getUseDedicatedThread()) {
                long myObjId = remoteVideoRenderer.getEGLEnvId();
                if (myObjId != 0) {
                    module.sendPassThroughCmd(remoteVideoRenderer, myObjId, channelName, recvMediaId, null, 1100, 0);
                }
            }
        }
    }
}
