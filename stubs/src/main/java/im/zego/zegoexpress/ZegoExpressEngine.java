// Stand-in for the Zego Express engine (im.zego.zegoexpress.ZegoExpressEngine, not served by any registry).
// A plain engine with no media: it keeps the room, publish and play state the app sets, and calls the
// IZegoEventHandler back on the main thread for each call that a working engine answers (room login and
// logout, publish and play start/stop), with success codes. Rooms are kept in process: every createEngine
// gives its caller an engine of its own (getEngine and destroyEngine are about the last one made), so two
// members of a room can run in one process; the streams a member publishes in a room reach the other
// members there (onRoomStreamUpdate ADD, and DELETE on stop or logout), a member logging in gets the
// streams already there, and playing a stream reports PLAYING once a member publishes it. A snapshot of the
// published stream is a picture of the preview's view as drawn, at the view's size (error 1003030 while no
// sized view is previewed). Calls that only set options are kept or ignored.
package im.zego.zegoexpress;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoOrientationMode;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomMode;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoStreamType;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoRenderConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoLogConfig;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoSEIConfig;
import im.zego.zegoexpress.entity.ZegoSoundLevelConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;

import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ZegoExpressEngine {
    private static ZegoExpressEngine sEngine;
    private static ZegoRoomMode sRoomMode = ZegoRoomMode.MULTI_ROOM;
    private static ZegoEngineConfig sEngineConfig;
    private static ZegoLogConfig sLogConfig;
    /** The engines logged into each room, in the order they came. */
    private static final Map<String, List<ZegoExpressEngine>> ROOMS = new HashMap<>();

    private final ZegoEngineProfile profile;
    private final IZegoEventHandler eventHandler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<String> rooms = new HashSet<>();
    private final Set<String> playing = new HashSet<>();
    private final Map<String, Integer> playVolumes = new HashMap<>();
    private final Map<String, ZegoUser> users = new HashMap<>();
    private String publishingStream;
    private String publishingRoom;
    private String streamExtraInfo = "";
    private ZegoVideoConfig videoConfig = new ZegoVideoConfig();
    private ZegoAudioConfig audioConfig = new ZegoAudioConfig();
    private boolean cameraEnabled = true;
    private boolean previewing;
    private ZegoCanvas previewCanvas;

    private ZegoExpressEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        this.profile = profile;
        this.eventHandler = eventHandler;
    }

    public static String getVersion() { return "stand-in"; }

    public static void setRoomMode(ZegoRoomMode mode) { sRoomMode = mode; }

    public static void setEngineConfig(ZegoEngineConfig config) { sEngineConfig = config; }

    public static void setLogConfig(ZegoLogConfig config) { sLogConfig = config; }

    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        sEngine = new ZegoExpressEngine(profile, eventHandler);
        return sEngine;
    }

    public static ZegoExpressEngine getEngine() { return sEngine; }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        if (sEngine != null) {
            sEngine.leaveRooms();
        }
        sEngine = null;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onDestroyCompletion);
        }
    }

    /** Called once the engine is destroyed. */
    public interface IZegoDestroyCompletionCallback {
        void onDestroyCompletion();
    }

    private void post(Runnable r) {
        if (eventHandler != null) main.post(r);
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        rooms.add(roomID);
        users.put(roomID, user);
        ArrayList<ZegoStream> there = new ArrayList<>();
        synchronized (ROOMS) {
            List<ZegoExpressEngine> members = ROOMS.computeIfAbsent(roomID, k -> new ArrayList<>());
            for (ZegoExpressEngine other : members) {
                if (other != this && roomID.equals(other.publishingRoom)) {
                    there.add(other.stream());
                }
            }
            members.remove(this);
            members.add(this);
        }
        post(() -> eventHandler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINING, 0, new JSONObject()));
        long sessionId = (System.currentTimeMillis() << 8) | (rooms.size() & 0xff);
        post(() -> {
            JSONObject extended = new JSONObject();
            try {
                extended.put("room_session_id", Long.valueOf(sessionId));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            eventHandler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, extended);
        });
        if (!there.isEmpty()) {
            post(() -> eventHandler.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, there, new JSONObject()));
        }
    }

    public void logoutRoom(String roomID) {
        if (roomID.equals(publishingRoom)) {
            stopPublishingStream();
        }
        synchronized (ROOMS) {
            List<ZegoExpressEngine> members = ROOMS.get(roomID);
            if (members != null) {
                members.remove(this);
            }
        }
        users.remove(roomID);
        if (rooms.remove(roomID)) {
            post(() -> eventHandler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject()));
        }
    }

    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        publishingStream = streamID;
        publishingRoom = config != null && config.roomID != null ? config.roomID
                : rooms.isEmpty() ? null : rooms.iterator().next();
        post(() -> eventHandler.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0, new JSONObject()));
        post(() -> eventHandler.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject()));
        toOthers(ZegoUpdateType.ADD);
    }

    public void stopPublishingStream() {
        String streamID = publishingStream;
        if (streamID != null) {
            toOthers(ZegoUpdateType.DELETE);
            publishingStream = null;
            publishingRoom = null;
            post(() -> eventHandler.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject()));
        }
    }

    private ZegoStream stream() {
        ZegoStream stream = new ZegoStream();
        stream.streamID = publishingStream;
        stream.user = users.get(publishingRoom);
        stream.extraInfo = streamExtraInfo;
        return stream;
    }

    /** The other members of the publishing room hear of this member's stream; its players start playing it. */
    private void toOthers(ZegoUpdateType type) {
        if (publishingRoom == null) {
            return;
        }
        List<ZegoExpressEngine> members;
        synchronized (ROOMS) {
            members = new ArrayList<>(ROOMS.getOrDefault(publishingRoom, new ArrayList<>()));
        }
        String roomID = publishingRoom;
        String streamID = publishingStream;
        for (ZegoExpressEngine other : members) {
            if (other == this) {
                continue;
            }
            ArrayList<ZegoStream> list = new ArrayList<>();
            list.add(stream());
            other.post(() -> other.eventHandler.onRoomStreamUpdate(roomID, type, list, new JSONObject()));
            if (type == ZegoUpdateType.ADD && other.playing.contains(streamID)) {
                other.post(() -> other.eventHandler.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject()));
            }
        }
    }

    /** A destroyed engine's stream leaves the room, and the engine with it. */
    private void leaveRooms() {
        toOthers(ZegoUpdateType.DELETE);
        synchronized (ROOMS) {
            for (String roomID : rooms) {
                ROOMS.getOrDefault(roomID, new ArrayList<>()).remove(this);
            }
        }
    }

    private boolean isPublished(String streamID) {
        synchronized (ROOMS) {
            for (String roomID : rooms) {
                for (ZegoExpressEngine other : ROOMS.getOrDefault(roomID, new ArrayList<>())) {
                    if (other != this && streamID.equals(other.publishingStream) && roomID.equals(other.publishingRoom)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Playing asks for the stream and plays it once a member of one of this engine's rooms publishes it. */
    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
        playing.add(streamID);
        post(() -> eventHandler.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject()));
        if (isPublished(streamID)) {
            post(() -> eventHandler.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject()));
        }
    }

    public void stopPlayingStream(String streamID) {
        if (playing.remove(streamID)) {
            post(() -> eventHandler.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, new JSONObject()));
        }
    }

    public void updatePlayingCanvas(String streamID, ZegoCanvas canvas) {}

    public void startPreview(ZegoCanvas canvas) {
        previewing = true;
        previewCanvas = canvas;
    }

    public void stopPreview() { previewing = false; }

    public ZegoMediaPlayer createMediaPlayer() { return new ZegoMediaPlayer(); }

    public void destroyMediaPlayer(ZegoMediaPlayer player) {
        if (player != null) player.stop();
    }

    public void callExperimentalAPI(String params) {}
    public void enableAudioCaptureDevice(boolean enable) {}
    public void enableCamera(boolean enable) { cameraEnabled = enable; }
    public void enableCustomVideoCapture(boolean enable, ZegoCustomVideoCaptureConfig config) {}
    public void enableCustomVideoRender(boolean enable, ZegoCustomVideoRenderConfig config) {}
    public void mutePlayStreamAudio(String streamID, boolean mute) {}
    public void mutePlayStreamVideo(String streamID, boolean mute) {}
    public void mutePublishStreamAudio(boolean mute) {}
    public void mutePublishStreamVideo(boolean mute) {}
    public void sendCustomAudioCapturePCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {}
    public void sendCustomVideoCaptureRawData(ByteBuffer data, int dataLength, ZegoVideoFrameParam param, long referenceTimeMillisecond) {}
    public void sendSEI(byte[] data) {}
    public void setAllPlayStreamVolume(int volume) {}
    public void setAppOrientationMode(ZegoOrientationMode mode) {}
    public void setAudioConfig(ZegoAudioConfig config) { audioConfig = config; }
    public ZegoAudioConfig getAudioConfig() { return audioConfig; }
    public void setAudioDataHandler(im.zego.zegoexpress.callback.IZegoAudioDataHandler handler) {}
    public void setAudioDeviceMode(ZegoAudioDeviceMode mode) {}
    public void setAudioSource(im.zego.zegoexpress.constants.ZegoAudioSourceType source) {}
    public void setCaptureVolume(int volume) {}
    public void setCustomVideoRenderHandler(im.zego.zegoexpress.callback.IZegoCustomVideoRenderHandler handler) {}
    public void setPlayStreamVideoType(String streamID, ZegoVideoStreamType type) {}
    public void setPlayVolume(String streamID, int volume) { playVolumes.put(streamID, volume); }
    public void setSEIConfig(ZegoSEIConfig config) {}
    public void setStreamExtraInfo(String extraInfo, im.zego.zegoexpress.callback.IZegoPublisherSetStreamExtraInfoCallback callback) {
        streamExtraInfo = extraInfo;
        if (callback != null) main.post(() -> callback.onPublisherSetStreamExtraInfoResult(0));
    }
    public void setVideoConfig(ZegoVideoConfig config) { videoConfig = config; }
    public ZegoVideoConfig getVideoConfig() { return videoConfig; }
    public void setVideoMirrorMode(im.zego.zegoexpress.constants.ZegoVideoMirrorMode mode) {}
    public void setVideoSource(im.zego.zegoexpress.constants.ZegoVideoSourceType source) {}
    public void startAudioDataObserver(int bitmask, ZegoAudioFrameParam param) {}
    public void stopAudioDataObserver() {}
    public void startNetworkSpeedTest(ZegoNetworkSpeedTestConfig config, int interval) {}
    public void stopNetworkSpeedTest() {}
    public void startPerformanceMonitor(int millisecond) {}
    public void stopPerformanceMonitor() {}
    public void startSoundLevelMonitor(ZegoSoundLevelConfig config) {}
    public void takePlayStreamSnapshot(String streamID, im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback callback) {
        if (callback != null) main.post(() -> callback.onPlayerTakeSnapshotResult(0, null));
    }
    public void takePublishStreamSnapshot(im.zego.zegoexpress.callback.IZegoPublisherTakeSnapshotCallback callback) {
        if (callback == null) return;
        main.post(() -> {
            android.view.View view = previewing && previewCanvas != null ? previewCanvas.view : null;
            if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
                callback.onPublisherTakeSnapshotResult(1003030, null);
                return;
            }
            Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(picture));
            callback.onPublisherTakeSnapshotResult(0, picture);
        });
    }
    public void useFrontCamera(boolean enable) {}
}
