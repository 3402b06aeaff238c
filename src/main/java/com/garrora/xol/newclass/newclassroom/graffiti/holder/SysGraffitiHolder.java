/*
 * Loads and tears down the same-screen graffiti layer as the course view model reports room entry
 * and exit. On entry, a graffiti holder is created through the shared manager using a config the
 * subclass completes. The holder is then subscribed to show-state and page-flip updates. Exit, or
 * a load with a different graffiti id, destroys the holder and unsubscribes those two observers.
 * graffitiInitMode records the currently loaded id, so a repeated entry event is ignored.
 */
package com.garrora.xol.newclass.newclassroom.graffiti.holder;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.garrora.online.graffiti.holder.IGraffitiHolder;
import com.garrora.online.graffiti.holder.IGraffitiManager;
import com.garrora.online.graffiti.logic.GraffitiLogic;
import com.garrora.online.graffiti.mode.ConfigMode;
import com.garrora.online.graffiti.mode.GraffitiInitMode;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;

/**
 * purpose:同屏涂鸦管理类
 */
public abstract class SysGraffitiHolder {
    private static final String TAG = "SysGraffitiHolder";

    private final FragmentActivity fragmentActivity;
    private final BaseLayerCourseVM courseVM;
    private final IGraffitiManager graffitiManager;

    /**
     * Non-null only while a holder created from it exists; it is cleared both on failed creation
     * and on removal.
     */
    private GraffitiInitMode graffitiInitMode;

    //画板加载成功的持有者接口类型
    private IGraffitiHolder graffitiHolder;
    /**
     * Kept so that exactly these observer instances can be removed again in removeSysEvent.
     */
    private Observer<Boolean> sysGraffitiShowObserver;
    private Observer<String> sysPageObserver;

    public SysGraffitiHolder(IGraffitiManager graffitiManager,
                             FragmentActivity fragmentActivity,
                             BaseLayerCourseVM courseVM) {
        this.courseVM = courseVM;
        this.fragmentActivity = fragmentActivity;
        this.graffitiManager = graffitiManager;

        initGraffitiSysLoadEvent();
    }


    private void initGraffitiSysLoadEvent() {
        courseVM.getScreenEnterRoom().observe(fragmentActivity, paramsMode -> {
            if (paramsMode != null) {

                //条件不足
                if (!GraffitiLogic.checkParamsIsNoEmpty(paramsMode.getRoomId(), paramsMode.getSynGraffitiId()) || graffitiManager == null) {
                    aliLog("init", "loadSysGraffiti->err:" + paramsMode.toString());
                    return;
                } else {
                    //需要加载的id相同
                    if (graffitiInitMode != null && TextUtils.equals(paramsMode.getSynGraffitiId(), graffitiInitMode.getGraffitiId())) {
                        LogUtil.d("init", "loadSysGraffiti ->repeat:" + paramsMode.toString());
                        return;
                    }
                }

                if (graffitiHolder != null) {//销毁同屏涂鸦
                    // The whiteboard check applies only when a holder already exists, and in that
                    // case the new id is not loaded. With no holder, loading proceeds even in
                    // whiteboard mode.
                    if (AppGlobal.getInstance().getIsWhiteBoardType()) {//白板状态下不允许加载
                        return;
                    }
                    removeSysGraffiti();
                }
                // Set before createGraffiti; if creation returns null the id is cleared again,
                // so a later event with the same id can retry loading.
                graffitiInitMode = GraffitiInitMode.create(paramsMode.getSynGraffitiId(), paramsMode.getRoomId());
                graffitiHolder = graffitiManager.createGraffiti(fragmentActivity, loadConfigMode(), graffitiInitMode, "other");
                if (graffitiHolder != null) {
                    // Observers are registered only for a successfully created holder. Any earlier
                    // pair was already removed along with the old holder, so observers do not
                    // stack.
                    initGraffitiSysEvent();
                } else {
                    graffitiInitMode = null;
                }

                aliLog("init", "loadSysGraffiti:" + paramsMode.toString());

            } else {
                aliLog("init", "loadSysGraffiti:params is empty");
            }
        });

        // The Boolean value is ignored; any exit emission removes the layer.
        courseVM.getScreenExitRoom().observe(fragmentActivity, aBoolean -> {
            removeSysGraffiti();
        });
    }


    /**
     * 加载配置管理类
     */
    private ConfigMode loadConfigMode() {
        // The builder is preset to show user labels under the name 同屏涂鸦, then handed to
        // getConfigMode, which completes it and returns the ConfigMode.
        ConfigMode.Builder builder = new ConfigMode.Builder();
        builder.isShowUserLabel(true)
                .name("同屏涂鸦")
        ;
        return getConfigMode(builder);
    }

    private void removeSysGraffiti() {

        // In whiteboard mode removal is skipped entirely, keeping the holder, its init mode and
        // its observers.
        if (AppGlobal.getInstance().getIsWhiteBoardType()) {
            return;
        }
        LogUtil.d(TAG, "removeSysGraffiti:");
        if (graffitiHolder != null) {
            graffitiHolder.destroy();
            // Cleared here only when a holder existed; a failed creation clears it on its own.
            graffitiInitMode = null;
            graffitiHolder = null;
        }
        // This runs even when no holder exists; removeSysEvent checks each observer for null
        // first.
        removeSysEvent();
    }

    /**
     * 移除同屏涂鸦事件监听
     */
    private void removeSysEvent() {

        if (sysGraffitiShowObserver != null) {
            courseVM.getScreenImageState().removeObserver(sysGraffitiShowObserver);
            sysGraffitiShowObserver = null;
        }

        if (sysPageObserver != null) {
            courseVM.getSynScreenFlip().removeObserver(sysPageObserver);
            sysPageObserver = null;

        }
    }

    /**
     * 初始化同屏涂鸦事件监听
     */
    private void initGraffitiSysEvent() {

        sysGraffitiShowObserver = showState -> {
            if (showState != null) {
                if (graffitiHolder != null) {
                    graffitiHolder.show(showState);
                }
            }
        };
        courseVM.getScreenImageState().observe(fragmentActivity, sysGraffitiShowObserver);

        sysPageObserver = pageId -> {

            // Every page change is logged, including a null page id, before it is passed to the
            // holder.
            aliLog("turnPage", "pageId:" + pageId);

            if (graffitiHolder != null) {
                graffitiHolder.turnPage(pageId);
            }
        };

        courseVM.getSynScreenFlip().observe(fragmentActivity, sysPageObserver);
    }

    private void aliLog(String flag, String msg) {
        OnlineLog.logI(TAG, flag, msg);
    }

    /**
     * 获取配置管理类
     */
    public abstract ConfigMode getConfigMode(ConfigMode.Builder builder);
}
