/*
 * Manages one Pomelo websocket client: startClient closes any previous client, wires the new
 * client's events to the IPomeloConnectCallback and sends an initial request once the handshake
 * succeeds. The callback variant of postMessage tracks each request by an increasing index in two
 * bounded maps, one for the caller's callback and one for a timeout timer. A response, the timer,
 * a send failure or closePomeloClient removes these entries under the object lock, so each
 * callback is answered at most once.
 */
package com.garrora.online.channel.pomelo.middleware;

import android.os.Handler;
import android.os.Looper;

import com.garrora.online.channel.pomelo.exception.PomeloException;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.online.channel.pomelo.utils.PomeloLog;
import com.garrora.online.channel.pomelo.websocket.OnClientQuitListener;
import com.garrora.online.channel.pomelo.websocket.PomeloClient;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.AbTimerTask;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineChannelConnect {

  private static final String TAG = "OnlineChannelConnectMan";

  /**
   * Set to true only by closePomeloClient; once set, send failures in the callback variant of
   * postMessage are no longer reported to the caller.
   */
  private volatile boolean isCloseChannel = false;

  /**
   * Capacity of each pending-request map; adding the 201st entry evicts the oldest one without its
   * callback being answered.
   */
  private static final int CACHE_SIZE = 200;

  /**
   * Milliseconds a tracked request may wait for its reply before its timer reports a timeout.
   */
  private static final int TIME_OUT = 5 * 1000;
  /**
   * Posts callback results onto the Android main thread, whatever thread the socket or timer runs
   * on.
   */
  private final Handler mHandler = new Handler(Looper.getMainLooper());

  private PomeloClient mPomeloClient;
  /**
   * Loose state flag: set true on start and on each pushed message, false on error, close, kick,
   * timeout, failed TLS setup or failed send.
   */
  private boolean mIsStarted;

  private final IPomeloConnectCallback mIPomeloConnectCallback;

  private int mPomeloType;

  public OnlineChannelConnect(IPomeloConnectCallback IPomeloConnectCallback) {
    this.mIPomeloConnectCallback = IPomeloConnectCallback;
    lruCallBack = new LruCacheMap<>(CACHE_SIZE);
    lruTimerTask = new LruCacheMap<>(CACHE_SIZE);
    mCallbackIndex = 0;
  }

  public void setPomeloType(int pomeloType) {
    this.mPomeloType = pomeloType;
  }

  /**
   * Establish a connection with server.
   *
   * @param scheme mOnlineScheme
   * @param url url domain
   * @param port domain port
   * @param prams params requested after handshake
   * @param route route requested after handshake
   */
  public void startClient(String scheme, String url, int port,
      JSONObject prams, String route, OnClientQuitListener onClientQuitListener) {
    PomeloLog.logI(TAG, "scheme:" + scheme + "\nurl:" + url + "\nport:" + port + "\nprams:"
        + prams + "\nroute:" + route);
    // Without a callback no event could be reported, so nothing is started.
    if (null == mIPomeloConnectCallback) {
      return;
    }
    mIsStarted = true;
    try {
      // Only one client lives at a time; the previous one is closed and released before the new
      // one is built.
      synchronized (this) {
        if (null != mPomeloClient) {
          PomeloLog.logI(TAG, "closeAndRelease" + this);
          mPomeloClient.closeAndRelease();
          mPomeloClient = null;
        }
      }
      mPomeloClient = new PomeloClient(new URI(scheme + "://" + url + ":" + port));
      if (null != onClientQuitListener) {
        mPomeloClient.setOnQuitListener(onClientQuitListener);
      }
      mPomeloClient.setPomeloType(mPomeloType);

      if ("wss".equals(mPomeloClient.getURI().getScheme())) {
        setSSL(mPomeloClient);
      }
      // The initial request is sent only after the handshake, and its reply goes to
      // haveDataMessage.
      mPomeloClient.setOnHandshakeSuccessHandler((client, o2) -> {
        mIPomeloConnectCallback.haveHandshakeSuccessMessage();
        requestPomelo(client, prams, route);
      });
      mPomeloClient
          .setOnErrorHandler((o) -> {
            mIsStarted = false;
            mIPomeloConnectCallback.haveErrorMessage(EPomeloConnectError.CONNECT_ERROR);
          });
      mPomeloClient.setOnCloseHandler((o, o2, o3) -> {
        mIsStarted = false;
        if (mIPomeloConnectCallback != null) {
          mIPomeloConnectCallback.haveCloseMessage(o, o2, o3);
        }
      });
      mPomeloClient.setOnMessageHandler(o -> {
        mIsStarted = true;
        if (mIPomeloConnectCallback != null) {
          mIPomeloConnectCallback.haveOnChatMessage(o);
        }
      });
      mPomeloClient.setOnKickHandler(() -> {
        mIsStarted = false;
        if (mIPomeloConnectCallback != null) {
          mIPomeloConnectCallback.haveOnKick();
        }
      });
        mPomeloClient.setOnTimeoutHandler(() -> {
            mIsStarted = false;
            if (mIPomeloConnectCallback != null) {
                mIPomeloConnectCallback.heateTimeout();
            }
        });
      // A freshly built client that already reports open is closed at once and reported as a
      // normal local close (code 1000) instead of connecting.
      if(mPomeloClient.isOpen() ){
        PomeloLog.logI(TAG, "isOpen-closeAndRelease" + this);
        mPomeloClient.closeAndRelease();
        if (mIPomeloConnectCallback != null) {
          mIPomeloConnectCallback.haveCloseMessage(1000, "", false);
        }
        mIsStarted = false;
      } else{
        mPomeloClient.connect();
      }
    } catch (URISyntaxException e) {
      // Bad URI: no new client was created, and the failure is reported as a connect error.
      mIsStarted = false;
      mIPomeloConnectCallback.haveErrorMessage(EPomeloConnectError.CONNECT_ERROR);
    }
  }

  /**
   * Same as above, without a quit listener.
   */
  public void startClient(String scheme, String mOnlineUrl, int mOnlinePort, JSONObject jsonObject,
      String method) {
    startClient(scheme, mOnlineUrl, mOnlinePort, jsonObject, method, null);
  }

  /**
   * Closes the current client, then, under the same lock, cancels every pending timer and fails
   * every pending callback with CONNECT_ERROR synchronously on the calling thread.
   */
  public void closePomeloClient() {
    synchronized (this) {
      if (null != mPomeloClient) {
        mPomeloClient.closeAndRelease();
        mPomeloClient = null;
      }
      isCloseChannel = true;
      cancelAllTimerTask();
      publishCloseCall();
    }
  }

  private void cancelAllTimerTask() {
    if (lruTimerTask != null) {
      for (Iterator<Map.Entry<Integer, AbTimerTask>> iterator =
          lruTimerTask.entrySet().iterator(); iterator.hasNext(); ) {
        Map.Entry<Integer, AbTimerTask> entry = iterator.next();
        // Each scheduled timer is cancelled and dropped, so no timeout fires for requests being
        // closed.
        AppTaskServiceMan.getInstance().getTimerService().cancel(entry.getValue());
        iterator.remove();
      }
    }
  }

  private void publishCloseCall() {
    if (lruCallBack != null) {
      for (Iterator<Map.Entry<Integer, IPostMessageCallback>> iterator =
          lruCallBack.entrySet().iterator(); iterator.hasNext(); ) {
        final Map.Entry<Integer, IPostMessageCallback> entry = iterator.next();
        if (entry.getValue() != null) {
          entry.getValue().connectError(EPomeloConnectError.CONNECT_ERROR);
        }
        iterator.remove();
      }
    }
  }

  public boolean isClinetStarted() {
    // Reads the field once, so a concurrent closePomeloClient cannot null it between the check and
    // the call.
    PomeloClient client = mPomeloClient;
    if (null == client) {
      return false;
    }
    return client.isConnected();
  }

  /**
   * @param mPomeloClient target pomeloClient
   */
  private void setSSL(PomeloClient mPomeloClient) {
    SSLContext sslContext = null;
    try {
      sslContext = SSLContext.getInstance("TLS");

    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
      // On either failure the client keeps its default socket factory and the start flag is
      // cleared.
      mIsStarted = false;
      return;
    }
    try {
      // default trust managers validate the server certificate chain
      sslContext.init(null, null, new SecureRandom());
    } catch (KeyManagementException e1) {
      mIsStarted = false;
      return;
    }
    SSLSocketFactory factory = sslContext.getSocketFactory();
    mPomeloClient.setSocketFactory(factory);
  }

  /**
   * Sends the handshake-time request; a send failure is reported as CONNECT_ERROR rather than
   * thrown.
   */
  private void requestPomelo(PomeloClient mPomeloClient, JSONObject pram, String route) {
    try {
      mPomeloClient.request(route,
          pram.toString(), (d) -> {
            if (mIPomeloConnectCallback != null) {
              mIPomeloConnectCallback.haveDataMessage(d);
            }
          });
    } catch (PomeloException | JSONException e) {
      mIsStarted = false;
      if (mIPomeloConnectCallback != null) {
        mIPomeloConnectCallback.haveErrorMessage(EPomeloConnectError.CONNECT_ERROR);
      }
    }
  }

  /**
   * Fire-and-forget variant: the reply goes to haveDataMessage, no timer is set, and a missing
   * client or send failure only clears the start flag.
   */
  public void postMessage(JSONObject jsonObject, String route) {
    try {
      mPomeloClient.request(route, jsonObject.toString(), mIPomeloConnectCallback::haveDataMessage);
    } catch (PomeloException | JSONException | NullPointerException e) {
      mIsStarted = false;
    }
  }

  /**
   * Last request index handed out; it starts at 0, so the first tracked request gets 1 and the
   * next gets 2.
   */
  private volatile int mCallbackIndex;

  /**
   * Insertion-ordered LinkedHashMap that drops its oldest entry once its size exceeds maxSize;
   * with 200, adding a 201st key removes the first one inserted.
   */
  public static class LruCacheMap<K, V> extends LinkedHashMap<K, V> {

    private final int size;

    public LruCacheMap(int maxSize) {
      this.size = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
      return size() > size;
    }
  }

  private final LruCacheMap<Integer, IPostMessageCallback> lruCallBack;
  private final LruCacheMap<Integer, AbTimerTask> lruTimerTask;

  /**
   * Answers callback at most once: with the reply, with a timeout after TIME_OUT, or with a
   * connect error.
   */
  public void postMessage(JSONObject jsonObject, String route, IPostMessageCallback callback) {
    // With no client the error is still delivered asynchronously through the main-thread handler.
    if (mPomeloClient == null) {
      if (null != callback) {
        mHandler.post(() -> callback.connectError(EPomeloConnectError.CONNECT_ERROR));
      }
      PomeloLog.logI(TAG, "postMessage: mPomeloClient == null");
      return;
    }
    int callbackIndex = -1;
    try {
      // Index allocation and map insertion share one lock, so concurrent calls get distinct
      // indices.
      synchronized (this) {
        mCallbackIndex++;
        callbackIndex = mCallbackIndex;
        lruCallBack.put(callbackIndex, callback);
      }
      final int finalCallbackIndex = callbackIndex;
      // fails the callback with a timeout if no response arrives in time
      AbTimerTask abTimerTask = new AbTimerTask(AbTimerTask.TimerTaskType.TIMER, TIME_OUT,
          TimeUnit.MILLISECONDS) {
        @Override
        public void run() {
          synchronized (OnlineChannelConnect.this) {
            // Removing under the lock settles the race with the reply: whichever removes the
            // callback first delivers, and the other finds null.
            IPostMessageCallback ipostService = lruCallBack.remove(finalCallbackIndex);
            if (ipostService != null) {
              try {
                mHandler.post(() -> ipostService
                    .connectError(EPomeloConnectError.E_POMELO_CONNECT_ERRORCONNECT_TIMEOUT));
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
            lruTimerTask.remove(finalCallbackIndex);
          }
        }
      };
      AppTaskServiceMan.getInstance().getTimerService().scheduleTimerTask(
          abTimerTask);
      synchronized (this) {
        lruTimerTask.put(callbackIndex, abTimerTask);
      }
      // On reply, the callback and timer entries are removed under the lock, the response is
      // posted to the main thread, and the timer is cancelled outside the lock.
      mPomeloClient
          .request(route, jsonObject.toString(), (message) -> {
            AbTimerTask task;
            synchronized (OnlineChannelConnect.this) {
              IPostMessageCallback ipostService = lruCallBack.remove(finalCallbackIndex);
              if (ipostService != null) {
                mHandler.post(() -> ipostService.haveResponseMessage(message));
              }
              task = lruTimerTask.remove(finalCallbackIndex);
            }
            if (task != null) {
              AppTaskServiceMan.getInstance().getTimerService().cancel(task);
            }
          });
    } catch (PomeloException | JSONException | NullPointerException | IllegalStateException e) {
      mIsStarted = false;
      synchronized (OnlineChannelConnect.this) {
        // After closePomeloClient has run, send failures return without notifying callback.
        if (isCloseChannel) {
          return;
        }
        if (null != callback) {
          // Reported synchronously on the calling thread; entries are removed only if an index was
          // allocated (not -1), and the still-scheduled timer later finds no callback and does
          // nothing.
          callback.connectError(EPomeloConnectError.CONNECT_ERROR);
          if (callbackIndex != -1) {
            lruCallBack.remove(callbackIndex);
            lruTimerTask.remove(callbackIndex);
          }
        }
      }
    }
  }

  /**
   * Per-request listener for the callback variant of postMessage; at most one of its methods is
   * called per request.
   */
  public interface IPostMessageCallback {

    void haveResponseMessage(PomeloMessage.Message msg);

    void connectError(EPomeloConnectError ePomeloConnectError);
  }
}
