/*
 * Holds process-wide session state for log reporting: user and room identity, record and publish
 * flags, stream IDs, cloud request details, a clock offset and the reporter itself, all read back
 * through getters. Identity strings start as "-" until updateInfo or updateRoomConfigInfo copies
 * values from the join and room-config objects. Play-side data is pulled on demand from a
 * registered listener, and empty lists are returned when none is set. Publish volume samples
 * accumulate under a lock until getPublishVolume drains them. Memory use is sampled on request,
 * and the ActivityManager is obtained on the first call.
 */
package com.cytato.livecore.network.reporter;

import android.app.ActivityManager;
import android.os.Build;
import android.os.Debug;

import com.cytato.commonutils.ApplicationUtils;
import com.cytato.livecore.model.RoomLevelConfigInfo;
import com.cytato.livecore.model.WcrClassJoinInfo;
import com.cytato.livecore.model.WcrUser;

import java.util.ArrayList;
import java.util.List;

public class ReportDataManager {
  public static final int FIRST_VIDEO = 1;
  public static final int FIRST_AUDIO = 2;

  /**
   * Volatile so that the double-checked locking in getInstance publishes a fully constructed
   * instance to other threads.
   */
  private static volatile ReportDataManager sReportDataManager;

  /**
   * Created in the constructor, so each manager built after release gets its own new reporter.
   */
  private final IGroupLogReporter mReporter;

  private String currentStreamType = "-";
  private String liveId = "-";
  private String currentMediaSdkVersion = "-";

  private boolean isVideoRecord = true;
  private boolean isAudioRecord = false;
  private boolean isPublishing;

  private String chatUrl;
  private long timeDiff;

  private ActivityManager mActivityManager;
  private int mMaxMemory;

  //发布的推流通道 ID
  private String publishStreamId;

  private PlayingDataGetListener mPlayingDataGetListener;

  private String userName = "-";
  private String userId = "-";
  private String userRole = "-";
  private String projectId = "-";
  private String roomId = "-";
  private String clientVersion = "-";

  private String cloudUrl = "";
  private String cloudResponse = "";

  private String serviceStatus = "-";

  /**
   * Filled by publishSoundLeveUpdate and drained by getPublishVolume or resetPublishSoundLeve;
   * every access holds mVolumeLock.
   */
  private final List<Integer> mPublishVolume = new ArrayList<>();
  private final Object mVolumeLock = new Object();

  /**
   * The unsynchronized check is the fast path once the instance exists. The second check inside
   * the lock stops two racing threads from both constructing one.
   */
  public static ReportDataManager getInstance() {
    if (sReportDataManager == null) {
      synchronized (ReportDataManager.class) {
        if (sReportDataManager == null) {
          sReportDataManager = new ReportDataManager();
        }
      }
    }
    return sReportDataManager;
  }

  private ReportDataManager() {
    mReporter = new WCRAliyunLogReporter();
  }

  public IGroupLogReporter getReporter() {
    return mReporter;
  }

  public void setPlayingDataGetListener(PlayingDataGetListener playingDataGetListener) {
    mPlayingDataGetListener = playingDataGetListener;
  }

  /**
   * Derived only from the two flags. With the defaults (video true, audio false) it returns
   * "video", and with both false it returns "none".
   */
  public String getStreamType() {
    if (isAudioRecord && isVideoRecord) {
      return "both";
    } else if (isAudioRecord) {
      return "audio";
    } else if (isVideoRecord) {
      return "video";
    }
    return "none";
  }

  public void setVideoRecord(boolean videoRecord) {
    isVideoRecord = videoRecord;
  }

  public void setAudioRecord(boolean audioRecord) {
    isAudioRecord = audioRecord;
  }

  public boolean isAudioRecord() {
    return isAudioRecord;
  }

  public boolean isVideoRecord() {
    return isVideoRecord;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getUserId() {
    return userId;
  }

  public void setCurrentMediaSdkVersion(String currentMediaSdkVersion) {
    this.currentMediaSdkVersion = currentMediaSdkVersion;
  }

  /**
   * All-or-nothing guard: if the join info, its class info or its user is null, no field changes
   * and earlier values (initially "-") remain. The copied values themselves may be null.
   */
  public void updateInfo(WcrClassJoinInfo classJoinInfo) {
    if (classJoinInfo == null || classJoinInfo.getClassInfo() == null || classJoinInfo.getUser() == null) {
      return;
    }
    userId = classJoinInfo.getUser().getUserId();
    userName = classJoinInfo.getUser().getUserName();
    userRole = classJoinInfo.getUser().getUserRole();
    roomId = classJoinInfo.getClassInfo().getRealClassID();
    clientVersion = classJoinInfo.getClientVersion();
    liveId = classJoinInfo.getClassInfo().getLiveId();
    serviceStatus = classJoinInfo.getClassInfo().getServiceStatus();
  }

  /**
   * The SDK name from the room config becomes currentStreamType, which is separate from the
   * flag-based result of getStreamType.
   */
  public void updateRoomConfigInfo(RoomLevelConfigInfo roomConfigInfo) {
    if (roomConfigInfo == null) {
      return;
    }
    projectId = roomConfigInfo.getProjectId();
    currentStreamType = roomConfigInfo.getSdkName();
  }

  public String getUserRole() {
    return userRole;
  }

  public String getProjectId() {
    return projectId;
  }

  public String getRoomId() {
    return roomId;
  }

  public String getClientVersion() {
    return clientVersion;
  }

  public String getCurrentStreamType() {
    return currentStreamType;
  }

  public String getLiveId() {
    return liveId;
  }

  public String getServiceStatus() {
    return serviceStatus;
  }

  public String getPublishStreamId() {
    return publishStreamId;
  }

  public void setPublishStreamId(String publishStreamId) {
    this.publishStreamId = publishStreamId;
  }

  public boolean isPublishing() {
    return isPublishing;
  }

  public void setIsPublishing(boolean publishing) {
    isPublishing = publishing;
  }

  public List<WcrUser> getPlayingUsers() {
    // Copied to a local so that release nulling the field between the check and the call cannot
    // cause a NullPointerException.
    PlayingDataGetListener listener = mPlayingDataGetListener;
    if (listener != null) {
      return listener.getPlayingUsers();
    }
    return new ArrayList<>();
  }

  public List<String> getPlaySuccessStreamList() {
    PlayingDataGetListener listener = mPlayingDataGetListener;
    if (listener != null) {
      return listener.getPlaySuccessStreamList();
    }
    return new ArrayList<>();
  }

  /**
   * Only clears the singleton reference, so the next getInstance builds a fresh manager with
   * default values. Callers still holding the old reference keep using it.
   */
  public void release() {
    mPlayingDataGetListener = null;
    sReportDataManager = null;
  }

  public void setCloudUrl(String cloudUrl) {
    this.cloudUrl = cloudUrl;
  }

  public void setCloudResponse(String cloudResponse) {
    this.cloudResponse = cloudResponse;
  }

  public String getCloudUrl() {
    return cloudUrl;
  }

  public String getCloudResponse() {
    return cloudResponse;
  }

  /**
   * Forwards the reset to the listener and does nothing when no listener is registered.
   */
  public void resetPlayingUser() {
    PlayingDataGetListener listener = mPlayingDataGetListener;
    if (listener != null) {
      listener.resetUserReportData();
    }
  }

  /**
   * Samples are kept until a drain or reset, so the list grows with every update in between.
   */
  public void publishSoundLeveUpdate(int publishVolume) {
    synchronized (mVolumeLock) {
      mPublishVolume.add(publishVolume);
    }
  }

  public void resetPublishSoundLeve() {
    synchronized (mVolumeLock) {
      mPublishVolume.clear();
    }
  }

  /**
   * Returns the samples in arrival order and clears them, so each sample is handed out once.
   * Returns null rather than an empty array when nothing arrived since the last drain.
   */
  public Integer[] getPublishVolume() {
    synchronized (mVolumeLock) {
      if (mPublishVolume.size() == 0) {
        return null;
      }
      Integer[] merchants = mPublishVolume.toArray(new Integer[0]);
      mPublishVolume.clear();
      return merchants;
    }
  }

  /**
   * The ActivityManager and memory class are fetched once and cached. This must run before
   * getMemoryData, because its pre-API-29 branch uses mActivityManager.
   */
  public double getCurrentAppMem() {
    if (mActivityManager == null) {
      mActivityManager = (ActivityManager) ApplicationUtils.getApplication().getSystemService("activity");
      mMaxMemory = mActivityManager.getMemoryClass();
    }
    return getMemoryData();
  }

  private double getMemoryData() {
    double memory;
    try {
      android.os.Debug.MemoryInfo memInfo = null;
      // Above API 28 the process's own info is read directly; otherwise the ActivityManager is
      // queried with this process's pid.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
        // 当前的API版本大于28
        memInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memInfo);
      } else {
        int pid = android.os.Process.myPid();
        Debug.MemoryInfo[] memInfoTmp = mActivityManager.getProcessMemoryInfo(new int[]{pid});
        if (memInfoTmp != null && memInfoTmp.length > 0) {
          memInfo = memInfoTmp[0];
        }
      }
      // 进程占用的 PSS 内存（KB）
      int availMem = memInfo.getTotalPss();
      // 假如内存非负值
      if (availMem >= 0) {
        // 换算为 MB
        memory = availMem / (float) 1024;
      } else {
        // A negative PSS is reported as 0; otherwise the KB value is divided by 1024, so 51200 KB
        // gives 50.0 MB.
        memory = 0;
      }
    } catch (Exception e) {
      // Any exception gives 0, including the NullPointerException thrown when no MemoryInfo was
      // obtained.
      e.printStackTrace();
      memory = 0;
    }
    return memory;
  }

  public String getMediaSdkVersion() {
    return currentMediaSdkVersion;
  }

  public void setChannelHost(String chatUrl) {
    this.chatUrl = chatUrl;
  }

  public String getChatUrl() {
    return chatUrl;
  }

  public void setUnixTimeDiff(long timeDiff) {
    this.timeDiff = timeDiff;
  }

  public long getTimeDiff() {
    return timeDiff;
  }
}
