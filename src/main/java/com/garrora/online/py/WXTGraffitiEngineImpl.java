package com.garrora.online.py;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garrora.online.py.draw.DrawableObject;
import com.garrora.online.py.draw.shape.SketchSVGShape;
import com.garrora.online.py.draw.smooth.SmoothCurveDrawObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the graffiti engine, whose (native) sources are missing. A whiteboard engine is a
 * renderer: this plain stand-in keeps each page's actions, draws strokes and registered shapes on
 * its canvas view, turns the local user's touches into actions for the sender listener, and
 * keeps the local user's actions per board key in memory as its "database".
 */
public class WXTGraffitiEngineImpl implements WXTGraffitiEngine {

    /** Message type of a local pen stroke. */
    public static final int TYPE_PEN = 2;

    private static final Map<String, List<WXWBAction>> STORED = new HashMap<>();

    private final Context context;
    private final String channelType;
    private final DrawableOBJFactory drawableOBJFactory = new DrawableOBJFactory();
    private final Map<Integer, ExtensionFactory> extensions = new HashMap<>();
    private final Map<String, List<WXWBAction>> pages = new LinkedHashMap<>();
    private final List<WXWBAction> ownStack = new ArrayList<>();
    private final SettingImpl setting = new SettingImpl();
    private final CustomUI customUI = new CustomUI() {
        @Override
        public void setPenPointDrawable(Drawable drawable) {
        }

        @Override
        public void setHideShapeCenterDot(boolean hide) {
            SketchSVGShape.setHideCenterDot(hide);
        }
    };

    private String uid;
    private String key;
    private String curPage = "";
    private WXWBAction.UserInfo userInfo;
    private Listener listener;
    private SenderListener senderListener;
    private CanvasView canvasView;
    private WXWBAction.SendImpl drawing;
    private String lastActionInfo;
    private boolean destroyed;

    public WXTGraffitiEngineImpl(Context context, FragmentActivity activity, String channelType) {
        this.context = context;
        this.channelType = channelType;
    }

    /**
     * Drawables by message type; types without one are drawn as pen strokes.
     */
    public static class DrawableOBJFactory {
        private final Map<Integer, DrawableObject.Factory> factories = new HashMap<>();

        public void addFactory(int type, DrawableObject.Factory factory) {
            factories.put(type, factory);
        }

        DrawableObject create(int type) {
            DrawableObject.Factory factory = factories.get(type);
            return factory == null ? new SmoothCurveDrawObj() : factory.create();
        }
    }

    private static class SettingImpl implements Setting {
        float penWidth = 0.002f;
        float eraseWidth = 0.02f;
        int strokeColor = Color.BLACK;
        boolean touchable;
        boolean selectErase;
        int sendDuration;

        @Override
        public void setPenWidth(float width) {
            penWidth = width;
        }

        @Override
        public void setEraseWidth(float width) {
            eraseWidth = width;
        }

        @Override
        public void setStrokeColor(int color) {
            strokeColor = color;
        }

        @Override
        public void setTouchable(boolean touchable) {
            this.touchable = touchable;
        }

        @Override
        public void setSelectErase(boolean selectErase) {
            this.selectErase = selectErase;
        }

        @Override
        public void setSendDuration(int duration) {
            sendDuration = duration;
        }
    }

    public DrawableOBJFactory getDrawableOBJFactory() {
        return drawableOBJFactory;
    }

    @Override
    public void initWithUid(int role, String uid, String key) {
        this.uid = uid;
        this.key = key;
    }

    @Override
    public void setUserInfo(WXWBAction.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public void setCourseId(String courseId) {
    }

    @Override
    public void useTimeStampAlign(boolean align) {
    }

    @Override
    public void debugMode(boolean debug) {
    }

    @Override
    public CustomUI getCustomUI() {
        return customUI;
    }

    @Override
    public Setting getSetting() {
        return setting;
    }

    @Override
    public void registerExtensionFactory(ExtensionFactory factory) {
        extensions.put(factory.getType(), factory);
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
        List<WXWBAction> stored;
        synchronized (STORED) {
            stored = key == null ? null : STORED.get(key);
        }
        if (listener != null && stored != null) {
            listener.onFetchedDBActionList(new ArrayList<>(stored));
        }
    }

    @Override
    public void setSenderListener(SenderListener listener) {
        this.senderListener = listener;
    }

    @Override
    public void setPenColor(String color) {
        setting.strokeColor = Color.parseColor(color);
    }

    @Override
    public WXWBAction actionForActionType(int type) {
        return newLocalAction(type);
    }

    private WXWBAction.SendImpl newLocalAction(int type) {
        long time = senderListener == null ? System.currentTimeMillis()
                : senderListener.getCurrentTimeStampMillis();
        long msgId = senderListener == null ? -1
                : senderListener.generateUniqueId(UniqueIdType.MSG_ID);
        WXWBAction.SendImpl action = new WXWBAction.SendImpl(type, uid, msgId, curPage, time);
        action.setPen(0, setting.penWidth, setting.strokeColor, userInfo);
        return action;
    }

    @Override
    public synchronized void addAction(WXWBAction action, int mode) {
        if (action == null || destroyed) {
            return;
        }
        lastActionInfo = action.toString();
        if (action.getMessageType() == WXWBAction.TYPE_CANCEL) {
            cancel(action);
        } else {
            String page = action.getPageKey() == null ? curPage : action.getPageKey();
            List<WXWBAction> list = pages.get(page);
            if (list == null) {
                list = new ArrayList<>();
                pages.put(page, list);
            }
            list.add(action);
        }
        invalidate();
    }

    /**
     * A cancel takes back the newest stroke of its user on its page; the local user's cancel is
     * sent on like a stroke.
     */
    private void cancel(WXWBAction action) {
        String page = action.getPageKey() == null ? curPage : action.getPageKey();
        List<WXWBAction> list = pages.get(page);
        if (list != null) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (equals(list.get(i).getUid(), action.getUid())) {
                    WXWBAction removed = list.remove(i);
                    ownStack.remove(removed);
                    if (key != null) {
                        synchronized (STORED) {
                            List<WXWBAction> stored = STORED.get(key);
                            if (stored != null) {
                                stored.remove(removed);
                            }
                        }
                    }
                    break;
                }
            }
        }
        if (action instanceof WXWBAction.SendImpl) {
            send(action);
        }
        if (listener != null) {
            listener.onGraffitiStackUpdate(!ownStack.isEmpty(), false);
        }
    }

    private static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public synchronized void addActionList(List<WXWBAction> actions, int mode) {
        if (actions == null) {
            return;
        }
        for (WXWBAction action : actions) {
            addAction(action, mode);
        }
    }

    @Override
    public synchronized void turnPageTo(String pageId, int mode) {
        curPage = pageId == null ? "" : pageId;
        invalidate();
    }

    @Override
    public View createCanvasView(Context context) {
        canvasView = new CanvasView(context);
        return canvasView;
    }

    @Override
    public synchronized RunningStatus getRunningStatus() {
        RunningStatus status = new RunningStatus();
        status.viewReady = canvasView != null && canvasView.getWidth() > 0;
        status.viewWidth = canvasView == null ? 0 : canvasView.getWidth();
        status.viewHeight = canvasView == null ? 0 : canvasView.getHeight();
        status.curPage = curPage;
        status.destroyed = destroyed;
        status.lastActionInfo = lastActionInfo;
        List<WXWBAction> list = pages.get(curPage);
        status.actionCount = list == null ? 0 : list.size();
        return status;
    }

    @Override
    public synchronized void destroy() {
        destroyed = true;
        pages.clear();
        listener = null;
        senderListener = null;
        canvasView = null;
    }

    private void send(WXWBAction action) {
        if (senderListener != null) {
            senderListener.onSendActionData(action);
        }
    }

    private void invalidate() {
        CanvasView view = canvasView;
        if (view != null) {
            view.postInvalidate();
        }
    }

    private synchronized void drawPage(Canvas canvas) {
        List<WXWBAction> list = pages.get(curPage);
        if (list == null) {
            return;
        }
        for (WXWBAction action : list) {
            DrawableObject drawable = drawableOBJFactory.create(action.getMessageType());
            drawable.onCanvasSizeChanged(canvas.getWidth(), canvas.getHeight());
            drawable.setActionData(action);
            drawable.draw(canvas);
        }
    }

    /**
     * A local stroke: its points gather from down to up, then it is kept, stored and sent.
     */
    private synchronized void onTouch(float x, float y, int pointAction) {
        if (pointAction == 0 || drawing == null) {
            drawing = newLocalAction(TYPE_PEN);
        }
        drawing.pointList.add(new WXWBAction.PointData(x, y, pointAction, setting.penWidth));
        if (pointAction != 2) {
            return;
        }
        WXWBAction.SendImpl done = drawing;
        drawing = null;
        addAction(done, 1);
        ownStack.add(done);
        if (key != null) {
            synchronized (STORED) {
                List<WXWBAction> stored = STORED.get(key);
                if (stored == null) {
                    stored = new ArrayList<>();
                    STORED.put(key, stored);
                }
                stored.add(done);
            }
        }
        send(done);
        if (listener != null) {
            listener.onGraffitiStackUpdate(true, false);
        }
    }

    private class CanvasView extends View {

        CanvasView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            drawPage(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!setting.touchable || getWidth() == 0 || getHeight() == 0) {
                return false;
            }
            float x = event.getX() / getWidth();
            float y = event.getY() / getHeight();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    onTouch(x, y, 0);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    onTouch(x, y, 1);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    onTouch(x, y, 2);
                    return true;
                default:
                    return false;
            }
        }
    }
}
