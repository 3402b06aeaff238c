// Stand-in for Tencent's interactive whiteboard SDK (com.tencent.teduboard, TEduBoardController),
// which no registry serves. A whiteboard engine is a renderer: this plain stand-in lets the app's
// whiteboard views run. It keeps the settings it is given, renders into a plain View, keeps the
// board list, and tells its callbacks that it is ready once init is called; nothing is drawn and
// nothing is synced to other clients.
package com.tencent.teduboard;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TEduBoardController {

    private static boolean sSingleMode;

    public static String getVersion() {
        return "stand-in";
    }

    public static void setSingleMode(boolean singleMode) {
        sSingleMode = singleMode;
    }

    public static class TEduBoardColor {
        public final int color;

        public TEduBoardColor(int color) {
            this.color = color;
        }
    }

    public static class TEduBoardAuthParam {
        public final int sdkAppId;
        public final String userId;
        public final String userSig;

        public TEduBoardAuthParam(int sdkAppId, String userId, String userSig) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
        }
    }

    public static class TEduBoardInitParam {
        public TEduBoardColor brushColor;
        public TEduBoardColor globalBackgroundColor;
        public int smoothLevel;
        public boolean formulaEnable;
        public boolean pinchToZoomEnable;
        public boolean timSync = true;
    }

    public static class TEduBoardCursorIcon {
        public String cursor;
        public String url;
        public int offsetX;
        public int offsetY;
    }

    public static class TEduBoardToolTypeTitleStyle {
        public int position;
        public String color;
        public int size;
        public int style;
    }

    public static class TEduBoardGraphStyle {
        public int lineType;
        public int fillType;
        public int startArrowType;
        public int endArrowType;
    }

    public static class TEduBoardElement {
    }

    public static class ElementItem {
    }

    public static class TEduBoardTranscodeFileResult {
    }

    public interface TEduBoardCallback {
        void onTEBError(int code, String msg);

        void onTEBWarning(int code, String msg);

        void onTEBInit();

        void onTEBHistroyDataSyncCompleted();

        void onTEBSyncData(String data);

        void onTEBUndoStatusChanged(boolean canUndo);

        void onTEBRedoStatusChanged(boolean canRedo);

        void onTEBImageStatusChanged(String boardId, String url, int status);

        void onTEBSetBackgroundImage(String url);

        void onTEBAddImageElement(String url);

        void onTEBAddElement(String elementId, int type, String data);

        void onTEBDeleteElement(List<String> elementIds);

        void onTEBSelectElement(List<ElementItem> elements);

        void onTEBElementPositionChange(List<ElementItem> elements, int type);

        void onTEBMathGraphEvent(int eventType, String elementId, String data, String extra);

        void onTEBZoomDragStatus(String fileId, int status, int width, int height);

        void onTEBBackgroundH5StatusChanged(String boardId, String url, int status);

        void onTEBTextElementStatusChange(String status, String id, String value, int left, int top);

        void onTEBTextElementWarning(String code, String message);

        void onTEBImageElementStatusChanged(int status, String id, String url, String message);

        void onTEBAddBoard(List<String> boardIds, String fileId);

        void onTEBDeleteBoard(List<String> boardIds, String fileId);

        void onTEBGotoBoard(String boardId, String fileId, String extra);

        void onTEBGotoStep(int currentStep, int totalStep);

        void onTEBRectSelected();

        void onTEBRefresh();

        void onTEBOfflineWarning(int count);

        void onTEBAddTranscodeFile(String fileId);

        void onTEBAddImagesFile(String fileId);

        void onTEBVideoStatusChanged(String fileId, int status, float progress, float duration);

        void onTEBAudioStatusChanged(String elementId, int status, float progress, float duration);

        void onTEBDeleteFile(String fileId);

        void onTEBSwitchFile(String fileId);

        void onTEBFileUploadProgress(String path, int currentBytes, int totalBytes, int uploadSpeed,
                float percent);

        void onTEBFileUploadStatus(String path, int status, int code, String message);

        void onTEBFileTranscodeProgress(String file, String errorCode, String errorMsg,
                TEduBoardTranscodeFileResult result);

        void onTEBH5FileStatusChanged(String fileId, int status);

        void onTEBH5PPTStatusChanged(int status, String fileId, String message);

        void onTEBH5PPTMediaStatusChanged(String fileId, String mediaId, int status, double currentTime);

        void onTEBH5pptDownGrade(String fileId, int code);

        void onTEBSnapshot(String path, int code, String message);

        void onTEBClassGroupStatusChanged(boolean enable, String classGroupId, int operationType,
                String message);

        void onTEBScrollChanged(String boardId, int trigger, double scrollLeft, double scrollTop,
                double scale);

        void onTEBScaleChanged(String boardId, double scale, double xOffset, double yOffset);

        void onTEBCursorPositionChanged(Point point);

        void onTEBDrawStatusChanged(int status);

        void onTEBPermissionChanged(List<String> permissions, Map<String, List<String>> filters);

        void onTEBPermissionDenied(String permission);

        void onTEBBoardElementLockedChanged(List<String> elementIds, boolean locked);

        void onTEBImportInLocalModeCompleted(int code);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<TEduBoardCallback> callbacks = new CopyOnWriteArrayList<>();
    private final List<String> boards = new ArrayList<>();
    private View renderView;
    private boolean drawEnable = true;
    private String boardRatio = "16:9";
    private String currentBoard;
    private int boardCounter;

    public TEduBoardController(Context context) {
        this.context = context;
    }

    public void init(TEduBoardAuthParam authParam, int roomId, TEduBoardInitParam initParam) {
        boards.clear();
        currentBoard = "#DEFAULT";
        boards.add(currentBoard);
        mainHandler.post(() -> {
            for (TEduBoardCallback callback : callbacks) {
                callback.onTEBInit();
            }
        });
    }

    public void uninit() {
        callbacks.clear();
        boards.clear();
        renderView = null;
    }

    public void addCallback(TEduBoardCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(TEduBoardCallback callback) {
        callbacks.remove(callback);
    }

    public View getBoardRenderView() {
        if (renderView == null && context != null) {
            renderView = new View(context);
        }
        return renderView;
    }

    /**
     * Sync data of other clients; the stand-in draws nothing, so it is dropped.
     */
    public void addSyncData(String data) {
    }

    public String addBoard(String url, int type, int fitMode, boolean needSwitch) {
        String boardId = "board-" + (++boardCounter);
        boards.add(boardId);
        if (needSwitch) {
            currentBoard = boardId;
        }
        return boardId;
    }

    public void gotoBoard(String boardId) {
        if (boards.contains(boardId)) {
            currentBoard = boardId;
        }
    }

    public void undo() {
    }

    /**
     * The speaker notes of a PPT page; the stand-in loads no PPT, so there are none (null).
     */
    public java.util.HashMap<String, String> getPPTRemarks(String url, int page) {
        return null;
    }

    public boolean isDrawEnable() {
        return drawEnable;
    }

    public void setDrawEnable(boolean enable) {
        this.drawEnable = enable;
    }

    public String getBoardRatio() {
        return boardRatio;
    }

    public void setBoardRatio(String ratio) {
        if (ratio != null) {
            this.boardRatio = ratio;
        }
    }

    public int getBoardScale() {
        return 100;
    }

    public void showVideoControl(boolean show) {
    }

    public void setCursorIcon(int toolType, TEduBoardCursorIcon icon) {
    }

    public void setBrushThin(int thin) {
    }

    public void setBrushColor(TEduBoardColor color) {
    }

    public void setTextColor(TEduBoardColor color) {
    }

    public void setTextSize(int size) {
    }

    public void setTextStyle(int style) {
    }

    public void setEraserSize(int size) {
    }

    public void setEraseLayerType(List<Integer> layers) {
    }

    public void setPiecewiseErasureEnable(boolean enable) {
    }

    public void setGraphStyle(TEduBoardGraphStyle style) {
    }

    public void setToolType(int type) {
    }

    public void setToolTypeTitle(String title, TEduBoardToolTypeTitleStyle style, int toolType) {
    }

    public void setOwnerNickNameVisible(boolean visible) {
    }

    public void setDataSyncEnable(boolean enable) {
    }

    public void setHandwritingEnable(boolean enable) {
    }

    public void setSyncFps(int fps) {
    }
}
