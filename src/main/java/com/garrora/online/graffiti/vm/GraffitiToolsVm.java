/*
 * Drives the whiteboard toolbar and applies tool settings to either a native WXTGraffitiEngine or
 * a WebGraffitiWebview. Native engine settings are queued on the executor and applied later. Web
 * view calls run directly on the caller's thread. UI state lives in three LiveData: the selected
 * color and palette, panel visibility, and whether drawing is enabled. Click handlers mutate the
 * current state object in place and republish it. Permission changes from dealAuthorAction update
 * isAuth and AppGlobal, notify the registered track wrappers on the executor, and post UI updates
 * to the main looper, because LiveData setValue is only allowed on the main thread.
 */
package com.garrora.online.graffiti.vm;

import android.app.Application;
import android.graphics.Color;
import android.os.Looper;

import androidx.annotation.ColorInt;
import androidx.lifecycle.MutableLiveData;

import com.garrora.online.graffiti.excutor.IExecutor;
import com.garrora.online.graffiti.log.IGraffitiLog;
import com.garrora.online.graffiti.logic.MainHandlerHelp;
import com.garrora.online.graffiti.mode.ColorSelectMode;
import com.garrora.online.graffiti.mode.GraffitiAuthorizeMode;
import com.garrora.online.py.WXTGraffitiEngine;
import com.garrora.online.webgraffiti.WebGraffitiWebview;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.GraffitiInfo;
import com.elbevio.online.graffiti.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GraffitiToolsVm {
    private final IExecutor executor;
    //工具区域
    public final MutableLiveData<ColorSelectData> colorSelectDataLive = new MutableLiveData<>();
    /**
     * Shared visibility flags for the toolbar root and its color, eraser, text and gesture panels.
     */
    public final MutableLiveData<ToolViewState> viewStateLiveData = new MutableLiveData<>();
    /**
     * Set to false while a color, eraser, text or gesture panel is open, and back to true when
     * that panel closes.
     */
    public final MutableLiveData<Boolean> graffitiEnableLive = new MutableLiveData<>();
    private static final String TAG = "GraffitiToolsVm";

    /**
     * Every add, remove and iteration of this list runs inside an executor task.
     */
    private final List<GraffitiTrackWapper> trackWappers = new LinkedList<>();
    private final MainHandlerHelp mainHandlerHelp = new MainHandlerHelp(Looper.getMainLooper());
    private boolean isAuth = false;
    private final IGraffitiLog log;
    /**
     * The palette is loaded once from resources. Position arguments index into this array.
     */
    private final int[] colorArray;

    public GraffitiToolsVm(IExecutor executor, Application application, String baseImgDomain, IGraffitiLog log) {
        this.executor = executor;
        this.log = log;
        this.colorArray = application.getResources().getIntArray(R.array.graffiti_color_id);
    }

    public void setEnableGraffitiState(final boolean enable, WXTGraffitiEngine engine) {
        if (engine == null) {
            return;
        }
        executor.execute(() -> {
            //设置可触摸状态
            if (AppGlobal.getInstance().isWebGraffitiType()) {
                engine.getSetting().setTouchable(true);
            } else {
                engine.getSetting().setTouchable(enable);
                log.logI(TAG, "setEnableGraffitiState" + ":" + enable);
            }

        });
    }

    public void setGraffitiColor(WXTGraffitiEngine engine, @ColorInt int color) {
        if (engine == null) {
            return;
        }
        executor.execute(() -> {
            engine.getSetting().setStrokeColor(color);
            log.logI(TAG, "setGraffitiColor" + ":" + color + "engine:" + engine.hashCode());
        });
    }

    public void setGraffitiColor(WebGraffitiWebview engine, @ColorInt int color) {
        if (engine == null) {
            return;
        }
        // The web view takes a hex string. The mask drops alpha, so 0xFFFF0000 becomes "#FF0000".
        engine.setPenColor(String.format("#%06X", (0xFFFFFF & color)));
    }

    /**
     * @param graffitiWebview 取消按钮
     */
    public void dealGraffitiCancel(WebGraffitiWebview graffitiWebview) {
        if (graffitiWebview == null) {
            return;
        }
        graffitiWebview.goBack();
    }

    /**
     * @param engine 取消按钮
     */
    public void dealGraffitiCancel(WXTGraffitiEngine engine) {
        if (engine == null) {
            return;
        }
        executor.execute(() -> {
            // On the native engine, cancel is an engine-created action added back to the engine on
            // the executor. This differs from the web view's direct goBack.
            engine.addAction(engine.actionForActionType(1), 1);
            log.logI(TAG, "dealGraffitiCancel->" + engine.hashCode());
        });
    }


    public void changeToPen(WebGraffitiWebview graffitiWebview) {
        if (graffitiWebview == null) {
            return;
        }
        graffitiWebview.changeToPen();
    }

    public void changeToMouse(WebGraffitiWebview graffitiWebview) {
        if (graffitiWebview == null) {
            return;
        }
        graffitiWebview.changeToMouse();
    }

    public void setGraffitiPenSize(float size, WXTGraffitiEngine engine) {
        if (engine == null) {
            return;
        }
        executor.execute(() -> {
            engine.getSetting().setPenWidth(size);
            log.logI(TAG, "setGraffitiPenSize" + ":" + size);
        });
    }

    public void setGraffitiPenSize(float size, WebGraffitiWebview graffitiWebview) {
        if (graffitiWebview == null) {
            return;
        }
        graffitiWebview.setPenLineWidth(size);
    }

    public void setGraffitiEraseSize(float size, WXTGraffitiEngine engine) {
        if (engine == null) {
            return;
        }
        executor.execute(() -> {
            engine.getSetting().setEraseWidth(size);
            log.logI(TAG, "setGraffitiPenSize" + ":" + size);
        });
    }

    public void setGraffitiEraseSize(float size, WebGraffitiWebview graffitiWebview) {
        if (graffitiWebview == null) {
            return;
        }
        graffitiWebview.setGraffitiEraserWidth(size);
    }

    public void changeToErase(WebGraffitiWebview graffitiWebview) {
        if (graffitiWebview == null) {
            return;
        }
        graffitiWebview.handleEraser();
    }

    public void setEraseSelect(boolean isSelect, WXTGraffitiEngine engine) {
        if (engine == null) {
            return;
        }
        executor.execute(() -> {
            engine.getSetting().setSelectErase(isSelect);
            log.logI(TAG, "setSEraseSelect" + ":" + isSelect);
        });
    }

    public void dealAuthorAction(GraffitiAuthorizeMode content) {
        // content must be non-null, since toString is called before any check.
        log.logI(TAG, "content:" + content.toString());
        if (content.isGraffiti()) {
            // isAuth is set immediately. The UI work in author and cancelAuthor is posted and runs
            // later.
            isAuth = true;
            author(content.getIndex());
        } else {
            isAuth = false;
            cancelAuthor();
        }
        // setOnRefresh reads this global flag, not isAuth.
        AppGlobal.getInstance().setGraffitiAuth(isAuth);
    }

    /**
     * 点击
     */
    public void itemClick(final int position) {
        // Calls setValue directly, so this must run on the main thread. The same holds for
        // item1v1Click and the click handlers below.
        updateSelectColorData(position);
    }

    public void setOnRefresh() {
        // Restores the visible toolbar with the color and eraser panels closed, but only when the
        // global flag grants permission.
        if (AppGlobal.getInstance().getGraffitiAuth()) {
            updateAuthorViewByStart();
        }
    }

    public void item1v1Click(final int position) {
        updateSelectColorData(position);
    }

    private void author(int position) {
        trackAuthor();
        // Posted to the main looper because the LiveData values are set with setValue.
        mainHandlerHelp.post(() -> {
            //获取默认的笔粗细等级和颜色等级
            GraffitiInfo info = AppGlobal.getInstance().getGraffitiInfo();
            graffitiEnableLive.setValue(true);

            // 1v1 rooms restore the saved color position from GraffitiInfo. All other room types
            // start on the first palette color.
            if (AppGlobal.getInstance().is1v1LiveType()) {
                updateSelectColorData(info.colorPosition);
            } else {
                updateSelectColorData(0);
            }
            updateAuthorViewState();
        });
    }

    private void trackAuthor() {
        executor.execute(() -> {
            for (GraffitiTrackWapper item : trackWappers) {
                item.trackAuthor();
            }
        });
    }

    /**
     * The two helpers treat an out-of-range position differently. With 8 colors and position 10,
     * the selected color becomes Color.RED while the list marks index 7 as selected.
     */
    private void updateSelectColorData(int position) {
        ColorSelectData data = getColorSelectMode(
                getSelectColor(position, colorArray),
                getColorSelectModeList(position, colorArray));
        colorSelectDataLive.setValue(data);
    }

    private void updateAuthorViewState() {
        ToolViewState state = getToolViewState();
        // Eraser, text and gesture flags keep their previous values. updateAuthorViewByStart also
        // closes the eraser.
        state.rootVisible = true;
        state.colorPanelVisible = false;
        viewStateLiveData.setValue(state);
    }

    private void updateAuthorViewByStart() {
        ToolViewState state = getToolViewState();
        state.rootVisible = true;
        state.colorPanelVisible = false;
        state.eraseVisible = false;
        viewStateLiveData.setValue(state);
    }

    private void cancelAuthor() {
        // Track wrappers are notified on the executor, and the LiveData changes are posted to the
        // main looper, so neither runs before this method returns.
        cancelAuthorTrack();
        mainHandlerHelp.post(() -> {
            graffitiEnableLive.setValue(false);
            updateCancelViewState();
        });
    }

    private void cancelAuthorTrack() {
        executor.execute(() -> {
            for (GraffitiTrackWapper item : trackWappers) {
                item.trackUnAuthor();
            }
        });
    }

    public void addTrack(GraffitiTrackWapper wapper) {
        if (wapper == null) {
            return;
        }
        executor.execute(() -> trackWappers.add(wapper));
    }

    public void removeTrack(GraffitiTrackWapper wapper) {
        if (wapper == null) {
            return;
        }
        executor.execute(() -> {
            log.logI(TAG, "removeTrack");
            trackWappers.remove(wapper);
        });

    }

    public void colorViewClick() {
        ToolViewState state = getToolViewState();
        state.rootVisible = true;
        // Toggles the color panel and closes the others. Drawing is disabled while the panel is
        // open, so opening it publishes graffitiEnable false.
        state.colorPanelVisible = !state.colorPanelVisible;
        state.eraseVisible = false;
        state.textVisible = false;
        state.guestureVisiable = false;
        viewStateLiveData.setValue(state);
        graffitiEnableLive.setValue(!state.colorPanelVisible);
    }

    public void eraseViewClick() {
        ToolViewState state = getToolViewState();
        state.rootVisible = true;
        state.eraseVisible = !state.eraseVisible;
        state.colorPanelVisible = false;
        state.textVisible = false;
        state.guestureVisiable = false;
        viewStateLiveData.setValue(state);
        graffitiEnableLive.setValue(!state.eraseVisible);
    }

    public void textViewClick() {
        ToolViewState state = getToolViewState();
        state.rootVisible = true;
        state.eraseVisible = false;
        state.colorPanelVisible = false;
        state.guestureVisiable = false;
        state.textVisible = !state.textVisible;
        viewStateLiveData.setValue(state);
        graffitiEnableLive.setValue(!state.textVisible);
    }

    public void gestureViewClick() {
        ToolViewState state = getToolViewState();
        state.rootVisible = true;
        state.eraseVisible = false;
        state.colorPanelVisible = false;
        state.textVisible = false;
        state.guestureVisiable = !state.guestureVisiable;
        viewStateLiveData.setValue(state);
        graffitiEnableLive.setValue(!state.guestureVisiable);
    }

    public void toolBgClick() {
        ToolViewState state = getToolViewState();
        // Returns early if none of the color, eraser or text panels is open. The gesture flag is
        // neither checked nor changed here.
        if (!state.colorPanelVisible && !state.eraseVisible && !state.textVisible) {
            return;
        }
        state.colorPanelVisible = false;
        state.eraseVisible = false;
        state.textVisible = false;
        viewStateLiveData.setValue(state);
        // Re-enables drawing once the panels are closed.
        graffitiEnableLive.setValue(true);
    }

    private void updateCancelViewState() {
        ToolViewState state = getToolViewState();
        // Hides the root and the color panel. The other panel flags keep their values.
        state.rootVisible = false;
        state.colorPanelVisible = false;
        viewStateLiveData.setValue(state);
    }

    private ToolViewState getToolViewState() {
        // Returns the instance already held by the LiveData, so callers mutate it in place and
        // then call setValue with the same object. Before the first publish, a fresh all-false
        // state is returned.
        ToolViewState state = viewStateLiveData.getValue();
        if (state != null) {
            return state;
        } else {
            return new ToolViewState();
        }
    }

    private ColorSelectData getColorSelectMode(int selectColor, List<ColorSelectMode> colorSelectModeList) {
        // Reuses the published ColorSelectData instance the same way, overwriting both fields.
        ColorSelectData data = colorSelectDataLive.getValue();
        if (data == null) {
            data = new ColorSelectData();
        }
        data.selectColor = selectColor;
        data.colorSelectModes = colorSelectModeList;
        return data;
    }

    private List<ColorSelectMode> getColorSelectModeList(int positon, int colors[]) {
        // A negative position falls back to 0, and a position past the end is clamped to the last
        // index. With an empty array the position becomes -1, so no entry is selected.
        if (positon < 0 || colors == null) {
            positon = 0;
        }
        int size = colors.length;
        if (positon > size - 1) {
            positon = size - 1;
        }
        List<ColorSelectMode> colorSelectModeList = new ArrayList<>(size);

        for (int i = 0; i < size; i++) {
            ColorSelectMode mode = new ColorSelectMode();
            mode.setColor(colors[i]);
            mode.setSelect(i == positon);
            colorSelectModeList.add(mode);
        }
        return colorSelectModeList;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public int getSelectColor(int position, int colors[]) {
        // Any null, empty or out-of-range input falls back to Color.RED instead of clamping.
        if (colors == null || colors.length < 1 || position < 0 || position >= colors.length) {
            return Color.RED;
        }
        return colors[position];
    }

    /**
     * colorSelectModes has one entry per palette color, and at most one of them is selected.
     */
    public static class ColorSelectData {
        public int selectColor;
        public List<ColorSelectMode> colorSelectModes;
    }

    public static class ToolViewState {
        public boolean rootVisible = false;
        public boolean colorPanelVisible = false;
        public boolean eraseVisible = false;
        public boolean textVisible = false;
        public boolean guestureVisiable = false;

        @Override
        public String toString() {
            return "ToolViewState{" +
                    "rootVisible=" + rootVisible +
                    ", colorPanelVisible=" + colorPanelVisible +
                    ", eraseVisible=" + eraseVisible +
                    ", guestureVisiable=" + guestureVisiable +
                    '}';
        }
    }
}
