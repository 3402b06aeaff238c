package com.garrora.online.py;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

/**
 * The graffiti engine of a whiteboard: it takes the actions of all users, draws them on its
 * canvas view for the current page, and turns the local user's touches into actions for the
 * sender listener.
 */
public interface WXTGraffitiEngine {

    enum UniqueIdType {
        MSG_ID
    }

    /**
     * A board tool (ruler, set square, ...) the engine offers for one message type.
     */
    class ExtensionFactory {
        private final int type;

        public ExtensionFactory(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * What the engine is doing, for the classroom's state reports.
     */
    class RunningStatus {
        public boolean viewReady;
        public int viewWidth;
        public int viewHeight;
        public String curPage;
        public boolean destroyed;
        public String lastActionInfo;
        public int actionCount;
        public String workExceptions;
    }

    interface CustomUI {
        void setPenPointDrawable(Drawable drawable);

        void setHideShapeCenterDot(boolean hide);
    }

    interface Setting {
        /** Relative to the canvas width. */
        void setPenWidth(float width);

        void setEraseWidth(float width);

        void setStrokeColor(int color);

        /** Whether the local user may draw. */
        void setTouchable(boolean touchable);

        /** Eraser that removes whole strokes it touches. */
        void setSelectErase(boolean selectErase);

        /** Milliseconds a local stroke gathers points before it is sent. */
        void setSendDuration(int duration);
    }

    interface Listener {
        /** The actions the engine had stored for this board. */
        void onFetchedDBActionList(List<WXWBAction> actions);

        void onGraffitiStackUpdate(boolean canCancel, boolean canRedo);

        class Adapter implements Listener {
            @Override
            public void onFetchedDBActionList(List<WXWBAction> actions) {
            }

            @Override
            public void onGraffitiStackUpdate(boolean canCancel, boolean canRedo) {
            }
        }
    }

    interface SenderListener {
        /** A local action to send to the others. */
        void onSendActionData(WXWBAction action);

        long getCurrentTimeStampMillis();

        long generateUniqueId(UniqueIdType idType);

        class Adapter implements SenderListener {
            @Override
            public void onSendActionData(WXWBAction action) {
            }

            @Override
            public long getCurrentTimeStampMillis() {
                return System.currentTimeMillis();
            }

            @Override
            public long generateUniqueId(UniqueIdType idType) {
                return -1;
            }
        }
    }

    /**
     * @param role 2 for a student
     * @param uid  the local user's graffiti uid
     * @param key  the board's key for stored actions
     */
    void initWithUid(int role, String uid, String key);

    void setUserInfo(WXWBAction.UserInfo userInfo);

    void setCourseId(String courseId);

    void useTimeStampAlign(boolean align);

    void debugMode(boolean debug);

    CustomUI getCustomUI();

    Setting getSetting();

    void registerExtensionFactory(ExtensionFactory factory);

    void setListener(Listener listener);

    void setSenderListener(SenderListener listener);

    /** "#RRGGBB" */
    void setPenColor(String color);

    /**
     * An empty local action of the type, e.g. {@link WXWBAction#TYPE_CANCEL}.
     */
    WXWBAction actionForActionType(int type);

    void addAction(WXWBAction action, int mode);

    void addActionList(List<WXWBAction> actions, int mode);

    void turnPageTo(String pageId, int mode);

    View createCanvasView(Context context);

    RunningStatus getRunningStatus();

    void destroy();
}
