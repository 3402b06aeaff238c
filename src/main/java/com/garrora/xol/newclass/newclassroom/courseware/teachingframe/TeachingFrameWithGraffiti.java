/*
 * Manages a graffiti layer on top of a teaching frame. The constructor finds the container view
 * and graffiti manager and subscribes to two LiveDataBus channels, while loadInner and unloadInner
 * route to loadGraffiti and destroyGraaffiti. Incoming sync messages are stored and replayed
 * later. The GraffitiProvider is built on the first loadGraffiti(id, page) call; later calls reuse
 * it and pass the page to loadWhiteBoard, which subclasses override. In white board mode the ids
 * are fixed and the provider survives destroy, while otherwise the stored message supplies the ids
 * and destroy drops the provider.
 */
package com.garrora.xol.newclass.newclassroom.courseware.teachingframe;

import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.garrora.online.graffiti.holder.AbGraffitiToolHolder;
import com.garrora.online.graffiti.holder.IGraffitiManager;
import com.garrora.online.graffiti.mode.ConfigMode;
import com.garrora.online.tencentboard.core.WhiteBoardGraffitiUtil;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.courseware.teachingframe.bean.GraffitiMessageInfo;
import com.garrora.xol.newclass.newclassroom.graffiti.IGraffitiProvider;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;

/**
 * 涂鸦的的具体实现，白板子类
 */

abstract class TeachingFrameWithGraffiti<T extends BaseLayerCourseVM> extends AbsTeachingFrame<T> {

    public static final String TAG = "TeachingFrameWithGraffiti";
    /**
     * Looked up through getGraffitiLayoutId in the parent layout. It stays null when that id is -1
     * or no layout is given, so every use checks it for null.
     */
    protected FrameLayout graffitiContainView;
    /**
     * Built once by loadGraffiti(String, String) and reused for page changes. Only
     * destroyGraaffiti sets it back to null, and only outside white board mode.
     */
    protected GraffitiProvider provider;

    /**
     * Taken from the activity when it implements IGraffitiProvider, otherwise null. It is handed
     * unchanged to the provider builder.
     */
    protected IGraffitiManager graffitiFacade;
    private ConfigMode configMode;
    /**
     * The last sync message kept outside white board mode. It is replayed by loadGraffiti() and by
     * the rtc screen refresh observer.
     */
    private GraffitiMessageInfo graffitiMessageInfo;


    /**
     * The page id of the most recent loadGraffiti call, recorded before the provider is built or
     * asked to change page.
     */
    protected String cruCloudPageId;
    /**
     * Tool panel whose refresh, selection count and visibility are driven from this class.
     */
    protected AbGraffitiToolHolder graffitiToolHolder;

    public TeachingFrameWithGraffiti(FragmentActivity activity, CourseWareViewModel courseWareViewModel, T baseLayerCourseVM, FrameLayout courseframeFrameLayout) {
        super(activity, courseWareViewModel, baseLayerCourseVM);
        int i = getGraffitiLayoutId();
        // A layout id of -1 means the subclass has no graffiti layer, so the lookup is skipped and
        // the container stays null.
        if (i != -1 && courseframeFrameLayout != null) {
            graffitiContainView = (FrameLayout) courseframeFrameLayout.findViewById(i);
        }
        if (activity instanceof IGraffitiProvider) {
            graffitiFacade = ((IGraffitiProvider) activity).getGraffitiFacade();
        }
        ///收到NAVIGATION_REFRESH_GRAFFITI_UI
        try {
            // Both observers are bound to the activity lifecycle. This one refreshes the tool
            // holder and shows its root view only while graffiti permission is held.
            LiveDataBus.get()
                    .with("navigation_refresh_graffiti_ui")
                    .observe(activity, o -> {
                        if (graffitiToolHolder != null) {
                            LogUtil.i_class(" tx_bb: -------- bind--------NAVIGATION_REFRESH_GRAFFITI_UI ");
                            graffitiToolHolder.setOnRefresh();
                            if (AppGlobal.getInstance().getGraffitiAuth()) {
                                graffitiToolHolder.getCurRootView().setVisibility(View.VISIBLE);
                            } else {
                                graffitiToolHolder.getCurRootView().setVisibility(View.GONE);
                            }
                        }
                    });

            LiveDataBus.get()
                    .with("navigation_refresh_rtcScreen_ui", String.class)
                    .observe(activity, new Observer<String>() {
                        @Override
                        public void onChanged(String bool) {
                            // White board mode loads fixed ids in loadGraffiti(), so the stored
                            // message is not replayed there.
                            if (AppGlobal.getInstance().getIsWhiteBoardType()) {
                                return;
                            }
                            if (graffitiMessageInfo != null && graffitiMessageInfo.getGraffiti() != null) {
                                LogUtil.i_class(" tx_bb: --------loadGraffiti " + "        " + graffitiMessageInfo.getGraffiti().toString());
                                GraffitiMessageInfo.Graffiti graffiti = graffitiMessageInfo.getGraffiti();
                                loadGraffiti(graffiti.getGraffitiID(), graffiti.getPageId());
                            }
                        }
                    });
        } catch (Exception e) {
        }


    }

    @Override
    public void loadInner() {
        loadGraffiti();
    }

    /**
     * 加载涂鸦
     */
    private void loadGraffiti() {
        // Resets the long canvas flag on every load, before either branch runs.
        AppGlobal.getInstance().hasLongCanvas = false;
        if (AppGlobal.getInstance().getIsWhiteBoardType()) {
            // If the web view already exists, the board loads at once. The callback is registered
            // as well, so a later login also loads with the same ids, which means both may run.
            if (WhiteBoardGraffitiUtil.getInstance().isWebViewCreated) {
                loadGraffiti("1", "1");
                showGraffiti();
            }
            //白板的时候回调回来设置ID
            WhiteBoardGraffitiUtil.getInstance().setLoginSuccessCallBack(() -> {
                loadGraffiti("1", "1");
                showGraffiti();
            });
        } else {
            // Without a stored message no provider is built here, so showGraffiti only reveals the
            // container unless a provider remains from earlier.
            if (null != graffitiMessageInfo && graffitiMessageInfo.getGraffiti() != null) {
                GraffitiMessageInfo.Graffiti graffiti = graffitiMessageInfo.getGraffiti();
                loadGraffiti(graffiti.getGraffitiID(), graffiti.getPageId());
            }
            showGraffiti();
        }

    }

    @Override
    public void updateRectF(RectF courseframeFrameLayout) {

    }

    @Override
    public void unloadInner() {
        destroyGraaffiti();
    }

    /**
     * 接到消息，切换涂鸦
     */
    @Override
    public void receivedGraffitiMessage(GraffitiMessageInfo messageSyncInfo) {
        // White board messages publish their background color, or an empty string when it is empty
        // or null, before any mode-specific handling.
        if (messageSyncInfo != null && messageSyncInfo.getType().equals(TeachingType.Type.WHITE_BOARD.getName())) {
            if (messageSyncInfo.getGraffiti() != null) {
                LiveDataBus.get().with("switch_white_board_color", String.class).setValue(TextUtils.isEmpty(messageSyncInfo.getGraffiti().getBackgroundColor()) ? "" : messageSyncInfo.getGraffiti().getBackgroundColor());
            }
            // 白板显示不做处理
        }
        // Outside white board mode the message is stored even while hidden, so a later loadInner
        // picks it up. A reload only follows when the frame is showing and the message carries
        // graffiti. In white board mode every call reloads.
        if(!AppGlobal.getInstance().getIsWhiteBoardType()) {
            this.graffitiMessageInfo = messageSyncInfo;
            if (isShowing() == false)
                return;
            if (graffitiMessageInfo == null || graffitiMessageInfo.getGraffiti() == null){
                return;
            }
        }
        loadGraffiti();

    }

    /**
     * 加载涂鸦
     */
    protected void loadGraffiti(String graffitiId, String pageId) {
        LogUtil.i_class(" 开始接收消息act" + "ionPomeloMessage : --------graffitiId： " + graffitiId + "  pageId: " + pageId);
        cruCloudPageId = pageId;
        // For example, a first call with page "p1" builds the provider, and a second call with
        // "p2" goes to loadWhiteBoard("p2") instead. On reuse the graffitiId argument is ignored.
        if (provider != null) {
            LogUtil.e(TAG, "loadGraffiti: provider != null pageId: " + pageId);
            loadWhiteBoard(pageId);
        } else {
            provider = new GraffitiProvider.Builder(mActivity)
                    .setGraffitiFacade(graffitiFacade)
                    .setConfigMode(getConfigMode())
                    .setGraffitiId(graffitiId)
                    .setPageId(pageId)
                    .setRoomId(getGraffitiRoomId())
                    .build();
            // After a new provider is built, "close" is posted on the close_note_show_content
            // channel.
            LiveDataBus.get().with("close_note_show_content", String.class).setValue("close");
        }

    }

    /**
     * Hook for a page change on an existing provider. It does nothing by default.
     */
    protected void loadWhiteBoard(String pageId) {

    }

    /**
     * Room id passed to the provider builder when it is first built.
     */
    protected abstract String getGraffitiRoomId();

    /**
     * 显示涂鸦
     */
    protected void showGraffiti() {
        LogUtil.i_class(" tx_bb: --------showGraffiti ");
        if (graffitiContainView != null) {
            graffitiContainView.setVisibility(View.VISIBLE);
        }
        if (provider != null) {
            provider.show();
            if (AppGlobal.getInstance().getIsWhiteBoardType()) {
                //标注下涂鸦数量
                graffitiToolHolder.setCruSelectTypeNum();
                if (graffitiContainView != null && WhiteBoardGraffitiUtil.getInstance().isWebViewCreated) {
                    try {
                        // For example, with 4 children, index 0 is left alone, indexes 1 and 2 are
                        // hidden and index 3 is shown. The second child of index 3 is visible only
                        // with graffiti permission.
                        for (int i = 0; i < graffitiContainView.getChildCount(); i++) {
                            //如果是大于0，小于最大的一个，隐藏即可
                            if (i > 0 && i < graffitiContainView.getChildCount() - 1) {
                                graffitiContainView.getChildAt(i).setVisibility(View.GONE);
                            }
                            //但最大的这个，显示即可，同时，如果有教师，显示出来，否则为GONE
                            if (i == (graffitiContainView.getChildCount() - 1)) {
                                graffitiContainView.getChildAt(i).setVisibility(View.VISIBLE);
                                ViewGroup viewGroup = (ViewGroup) graffitiContainView.getChildAt(i);
                                if (viewGroup.getChildCount() > 1) {
                                    if (AppGlobal.getInstance().getGraffitiAuth()) {
                                        viewGroup.getChildAt(1).setVisibility(View.VISIBLE);
                                    } else {
                                        viewGroup.getChildAt(1).setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                        // Tool info is set after a 1200 ms delay. The holder is checked again
                        // because it is read only when the delay ends.
                        graffitiContainView.postDelayed(() -> {
                            if (graffitiToolHolder != null) {
                                graffitiToolHolder.setCruInfo();
                            }
                        }, 1200);
                    } catch (Exception e) {
                        LogUtil.i_class(" tx_bb: -------- bind-----Exception:  " + e);
                    }

                }
            }
        }
    }

    /**
     * 隐藏涂鸦
     */
    protected void hideGraffiti() {
        LogUtil.i_class(" tx_bb: --------hideGraffiti");
        if (graffitiContainView != null) {
            graffitiContainView.setVisibility(View.GONE);
        }
        if (provider != null) {
            provider.hide();
        }
    }

    /**
     * 摧毁涂鸦
     */
    protected void destroyGraaffiti() {
        LogUtil.i_class(" tx_bb: " + "txbaibang" + ": --------destroyGraaffiti ");

        // In white board mode the provider is kept and the container stays as it was.
        if (provider != null && !AppGlobal.getInstance().getIsWhiteBoardType()) {
            //白板不能摧毁
            if (graffitiContainView != null) {
                graffitiContainView.setVisibility(View.GONE);
            }
            if (provider != null) {
                provider.destroy();
                provider = null;
            }
        }
        // The selection count is refreshed whenever the web view exists, in either mode.
        if (WhiteBoardGraffitiUtil.getInstance().isWebViewCreated) {
            graffitiToolHolder.setCruSelectTypeNum();
        }

    }

    /**
     * The config is built once by the subclass and cached, so every provider built by this frame
     * gets the same instance.
     */
    protected ConfigMode getConfigMode() {
        if (configMode == null) {
            final ConfigMode.Builder builder = new ConfigMode.Builder();
            configMode = getGraffitiConfigMode(builder);
        }
        return configMode;
    }

    protected abstract String getFragmentName();

    /**
     * 获取涂鸦的配置模式
     */
    public abstract ConfigMode getGraffitiConfigMode(ConfigMode.Builder builder);


}
