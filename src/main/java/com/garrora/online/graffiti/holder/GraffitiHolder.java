/*
 * Builds and runs a graffiti overlay for one configuration. The overlay is a root layout, hidden
 * at first and added to the configured parent, holding a drawing surface, an optional tool bar
 * and, outside the whiteboard type, user name labels and mouse pointers. bindVm does the whole
 * build in a fixed order between the VM's startInit and endInit, then subscribes to two bus events
 * that set the root background for the whiteboard type. show and turnPage are used afterwards.
 * destroy undoes the build: it releases the VM at once and removes observers, child holders and
 * the root view on the main thread.
 */
package com.garrora.online.graffiti.holder;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.online.graffiti.log.IGraffitiLog;
import com.garrora.online.graffiti.mode.ConfigMode;
import com.garrora.online.graffiti.vm.GraffitiDrawVm;
import com.garrora.online.graffiti.vm.GraffitiHolderVM;
import com.garrora.online.graffiti.vm.GraffitiLabelVm;
import com.garrora.online.graffiti.vm.GraffitiToolsVm;
import com.garrora.online.graffiti.vm.MouseViewMode;
import com.garrora.online.tencentboard.core.WhiteBoardGraffitiUtil;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.elbevio.online.graffiti.R;

/**
 * 涂鸦容器：创建涂鸦根布局，并加载画板、工具栏、用户标签和鼠标等 Holder
 */
public class GraffitiHolder implements IGraffitiHolder {

    /**
     * The constructor appends the configuration name, so logs from several holders can be told
     * apart.
     */
    private String logTag = "GraffitiHolder";
    private final IGraffitiLog log;
    private final GraffitiToolsVm graffitiToolVM;
    private final ConfigMode configMode;
    /**
     * Main-thread handler. show, hide and the teardown in destroy are posted here so view changes
     * run on the UI thread whatever thread calls them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GraffitiHolderVM businessVM;
    private GraffitiLabelHolder graffitiLabelHolder;
    private AbGraffitiToolHolder abGraffitiToolHolder;
    private GraffitiMouseHolder graffitiMouseHolder;
    private FrameLayout graffitiRootView;

    //是否为同屏 用于刷新是否变化画板背景色
    private boolean syncScreen = false;
    private Observer<String> syncScreenObserver;
    private Observer<TeachingType> pptChangeObserver;

    protected GraffitiHolder(GraffitiToolsVm graffitiToolVM, ConfigMode configMode, IGraffitiLog log) {
        this.log = log;
        this.logTag += configMode.getName();
        this.graffitiToolVM = graffitiToolVM;
        this.configMode = configMode;
        log.logI(logTag, "GraffitiHolder", "configMod:" + configMode);
    }

    /**
     * The root view must exist before the child holders, which add their views to it; each create
     * method returns early when the root is null.
     */
    protected void bindVm(GraffitiHolderVM businessVM, FragmentActivity context) {
        this.businessVM = businessVM;
        businessVM.startInit();
        createAndAddGraffitiRootView(context);
        createAndLoadGraffitiDrawHolder(context);
        createAndLoadGraffitiToolHolder(context);
        // The whiteboard type gets no user labels and no mouse pointers.
        if (!AppGlobal.getInstance().getIsWhiteBoardType()) {
            createAndLoadUserLabelHolder(context);
            createAndLoadMouseViewHolder(context);
        }
        businessVM.endInit();
        //设置画板背景色
        setGraffitiBg(context);
    }

    private void createAndAddGraffitiRootView(FragmentActivity context) {
        this.graffitiRootView = new FrameLayout(context);
        graffitiRootView.setId(R.id.web_graffiti_root_view);
        // -1 means the configuration supplies no background resource, so the view keeps none.
        if (configMode.getGraffitiBgRes() != -1) {
            graffitiRootView.setBackgroundResource(configMode.getGraffitiBgRes());
        }
        // Starts hidden; only show(true) makes it visible.
        graffitiRootView.setVisibility(View.INVISIBLE);

        configMode.getRootView().addView(graffitiRootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        log.logI(logTag, "createAndAddGraffitiRootView", "ok");
    }

    private void createAndLoadGraffitiDrawHolder(FragmentActivity context) {
        if (graffitiRootView == null) {
            return;
        }

        GraffitiDrawVm vm = businessVM.createGraffitiDrawVm();
        GraffitiDrawHolder graffitiDrawHolder = new GraffitiDrawHolder(context);
        graffitiDrawHolder.bindVm(vm, graffitiRootView);
        log.logI(logTag, "createAndLoadGraffitiDrawHolder", "ok");
    }

    private void createAndLoadGraffitiToolHolder(FragmentActivity context) {
        if (graffitiRootView == null) {
            return;
        }

        this.abGraffitiToolHolder = configMode.getGraffitiToolViewHolder();
        if (abGraffitiToolHolder != null) {
            // The tool holder is bound to the same engine, WebView and root view as the drawing
            // surface. The VM's track package is then registered with the tools VM, and destroy
            // removes it again.
            abGraffitiToolHolder.bind(context, graffitiToolVM, businessVM.getEngine(), businessVM.getWebGraffitiWebview(), graffitiRootView);

            graffitiToolVM.addTrack(businessVM.getTrackPackage());
            abGraffitiToolHolder.bindCancelLiveData(businessVM.getCancelLiveData());
            log.logI(logTag, "createAndLoadGraffitiToolHolder", "ok");
        }
    }

    private void createAndLoadUserLabelHolder(FragmentActivity context) {
        if (configMode.isShowUserLabel() && graffitiRootView != null) {
            graffitiLabelHolder = new GraffitiLabelHolder(graffitiRootView, context);
            GraffitiLabelVm labelVm = businessVM.createGraffitiLabelVm();
            graffitiLabelHolder.bindVm(labelVm);
            log.logI(logTag, "createAndLoadUserLabelHolder", "ok");
        }
    }

    private void createAndLoadMouseViewHolder(FragmentActivity context) {
        // Skipped when there is no root or the mouse configuration is null or empty.
        if (graffitiRootView == null || configMode.getMouseConfig() == null || configMode.getMouseConfig().size() <= 0) {
            return;
        }

        // ViewModelProviders.of(context) scopes the VM to the activity, so every call with that
        // activity gets the same MouseViewMode instance.
        final MouseViewMode mouseViewMode = ViewModelProviders.of(context).get(MouseViewMode.class);
        mouseViewMode.setMouseResConfig(configMode.getMouseConfig());
        mouseViewMode.setLog(log);
        graffitiMouseHolder = new GraffitiMouseHolder(graffitiRootView, mouseViewMode, configMode.getName());

        businessVM.setMouseViewMode(mouseViewMode);
        graffitiMouseHolder.bindObservable(context, log);
        log.logI("createAndAddMouseView", "ok");

    }

    @Override
    public void turnPage(String pageId) {
        log.logI(logTag, "turnPage:showGraffiti", "pageId:" + pageId);
        // Ignored before bindVm, when there is no VM yet.
        if (businessVM != null) {
            this.businessVM.dealPageGraffiti(pageId, false, false);
        }
    }

    @Override
    public void show(boolean value) {
        if (value) {
            showGraffiti();
        } else {
            hideGraffiti();
        }
    }

    private void showGraffiti() {
        // Checking the current visibility makes repeated calls no-ops and logs only real changes;
        // hideGraffiti works the same way.
        handler.post(() -> {
            if (graffitiRootView != null && graffitiRootView.getVisibility() == View.INVISIBLE) {
                graffitiRootView.setVisibility(View.VISIBLE);
                log.logI(logTag, "showGraffiti", "");
            }
        });
    }

    private void hideGraffiti() {
        handler.post(() -> {
            if (graffitiRootView != null && graffitiRootView.getVisibility() == View.VISIBLE) {
                graffitiRootView.setVisibility(View.INVISIBLE);
                log.logI(logTag, "hideGraffiti", "");
            }
        });
    }

    private void setGraffitiBg(FragmentActivity context) {
        // The observers are removed in destroy and only act on the whiteboard type.
        LiveDataBus.get().with("ppt_graffiti_syncscreen_change_notify", String.class)
                .observe(context, syncScreenObserver = tag -> {
                    if (AppGlobal.getInstance().getIsWhiteBoardType()) {
                        // A "syncScreen" tag sets the flag and clears the background to none. Any
                        // other tag only resets the flag and leaves the background as it is.
                        syncScreen = "syncScreen".equals(tag);
                        if (syncScreen) {
                            graffitiRootView.setBackgroundResource(0);
                        }
                    }
                });

        LiveDataBus.get().with("ppt_graffiti_change_notify", TeachingType.class).observe(context, pptChangeObserver = pptVisibleType -> {
            if (AppGlobal.getInstance().getIsWhiteBoardType()) {
                if (pptVisibleType.getType() == TeachingType.Type.WHITE_BOARD && configMode != null) {
                    // On a whiteboard slide, the current background is reduced to one int
                    // according to its drawable class. For a null drawable or any other class the
                    // value stays 0.
                    int xOrY = 0;
                    final Drawable background = graffitiRootView.getBackground();
                    if (background instanceof ColorDrawable) {
                        xOrY = ((ColorDrawable) background).getColor();
                    } else if (background instanceof BitmapDrawable) {
                        xOrY = ((BitmapDrawable) background).getBitmap().getGenerationId();
                    } else if (background instanceof GradientDrawable) {
                        xOrY = ((GradientDrawable) background).getAlpha();
                    } else if (background instanceof StateListDrawable) {
                        StateListDrawable drawable = (StateListDrawable) background;
                        graffitiRootView.getDrawableState();
                        xOrY = drawable.getCurrent().getConstantState().hashCode();
                    }
                    //非同屏且背景为透明时设置透明背景
                    if ((xOrY == R.color.online_transparent || xOrY == 0) && !syncScreen) {
                        graffitiRootView.setBackgroundResource(R.color.online_transparent);
                    }
                } else {
                    // Any other teaching type always gets the transparent background, whatever
                    // syncScreen holds.
                    graffitiRootView.setBackgroundResource(R.color.online_transparent);
                }
                // Asks the shared whiteboard WebView to lay out again after the background change.
                if (WhiteBoardGraffitiUtil.getInstance().getWebGraffitiWebview() != null) {
                    WhiteBoardGraffitiUtil.getInstance().getWebGraffitiWebview().requestLayout();
                }
            }
        });
    }


    /**
     * 释放资源
     */
    @Override
    public void destroy() {

        // The VM is released right away on the calling thread. The track is removed only when a
        // tool holder was bound, which is the only case where createAndLoadGraffitiToolHolder
        // added it.
        if (businessVM != null) {
            businessVM.release();
            if (abGraffitiToolHolder != null) {
                graffitiToolVM.removeTrack(businessVM.getTrackPackage());
            }
        }

        // Drops pending show and hide posts so none of them runs after teardown.
        handler.removeCallbacksAndMessages(null);
        // Observer removal, child releases and root removal all run on the main thread. The root
        // is removed last, after each child has released its views.
        handler.post(() -> {

            if (syncScreenObserver != null) {
                LiveDataBus.get().with("ppt_graffiti_syncscreen_change_notify", String.class).removeObserver(syncScreenObserver);
            }
            if (pptChangeObserver != null) {
                LiveDataBus.get().with("ppt_graffiti_change_notify", TeachingType.class).removeObserver(pptChangeObserver);
            }

            if (abGraffitiToolHolder != null) {
                abGraffitiToolHolder.release(graffitiRootView);
            }

            if (graffitiLabelHolder != null) {
                graffitiLabelHolder.release();
            }

            if (graffitiMouseHolder != null) {
                graffitiMouseHolder.release();
            }

            if (graffitiRootView != null) {
                configMode.getRootView().removeView(graffitiRootView);
            }

            log.logI(logTag, "release", "config:" + configMode);
        });
    }

}
