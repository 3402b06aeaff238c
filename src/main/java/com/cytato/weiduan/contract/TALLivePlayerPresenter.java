/*
 * Mediates between a live player view and three helpers: a line switcher, a serious-buffer counter
 * and a data reporter. The constructor builds them, registers a connectivity receiver at once and
 * registers four named timer tasks, which the start methods later launch by key. lineDispatch
 * stores the chosen line in the shared PlayerInfo and either plays at once or hands off to the
 * line switcher; onLineDispatchCompleted also ends in RTMP play on the view. Buffer start and end
 * feed the counter, whose listener raises view events. destroy releases the receiver, timer and
 * reporter, and nothing here recreates them.
 */
package com.cytato.weiduan.contract;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.stealthcopter.networktools.ping.PingStats;
import com.cytato.commonutils.ApplicationUtils;
import com.cytato.livereporter.timer.ITimer;
import com.cytato.livereporter.timer.TimerFactory;
import com.cytato.livereporter.timer.task.PingSocialWebTask;
import com.cytato.livesdk.wrapper.rtc.WCRLivePlayerListener;
import com.cytato.weiduan.listener.RoomConfigInfoRequestListener;
import com.cytato.weiduan.manager.CloudControlHelper;
import com.cytato.weiduan.manager.WeiduanManager;
import com.cytato.weiduan.player.IAutoChangeLineListener;
import com.cytato.weiduan.player.ITALLivePlayer;
import com.cytato.weiduan.player.LineInfo;
import com.cytato.weiduan.player.PlayerInfo;
import com.cytato.weiduan.player.TALPlayerAutoChangeLine;
import com.cytato.weiduan.player.TALPlayerSeriousBufferCounter;
import com.cytato.weiduan.player.TALPlayerStaticsModel;
import com.cytato.weiduan.report.IPlayerLogReportListener;
import com.cytato.weiduan.report.WCRPlayerDataReporter;
import com.cytato.weiduan.report.task.HeartBeatTask;
import com.cytato.weiduan.report.task.LocalNumTask;
import com.cytato.weiduan.report.task.PingStreamWebTask;
import com.cytato.weiduan.utils.Constants;
import com.cytato.weiduan.utils.NetworkUtil;

import java.util.List;

public class TALLivePlayerPresenter implements TALLivePlayerContract.IPresenter
		,IAutoChangeLineListener
, IPlayerLogReportListener{

	/**
	 * True until the first connectivity broadcast, so the broadcast delivered on registration is
	 * not taken as a reconnect; a disconnect also clears it, so the next connected broadcast
	 * counts.
	 */
	private boolean networkChangeFirst = true;
	private CloudControlHelper mCloudControlHelper;
	/**
	 * Written as manual by manualChangeLine and through setConnectType; read back through
	 * getConnectType.
	 */
	private ITALLivePlayer.CurrentConnectType connectType;

	private TALLivePlayerContract.IView mIView;

	private final TALPlayerAutoChangeLine autoChangeLine;
	private final TALPlayerSeriousBufferCounter seriousBufferCounter;
	private final WCRPlayerDataReporter logReport;
	private final PlayerInfo playerInfo;
	/**
	 * Set to null after unregistering in destroy, so a second destroy does not unregister it
	 * again.
	 */
	private volatile BroadcastReceiver myNetReceiver;


	/************************************************定时器************************************************************ */
	private ITimer timer;
	/**
	 * Keys for addTask in timerCreate; the start and stop methods must use the same strings.
	 */
	private static final String TIMER_HEARTBEAT = "timer_heartbeat";
	private static final String TIMER_LOCALNUM = "timer_localnum";
	private static final String TIMER_PING_STREAM_WEB = "timer_ping_stream_web";
	private static final String TIMER_PING_SOCIAL_WEB = "timer_ping_social_web";

	@Override
	public ITALLivePlayer.CurrentConnectType getConnectType() {
		return connectType;
	}

	@Override
	public void setConnectType(ITALLivePlayer.CurrentConnectType connectType) {
		this.connectType = connectType;
	}

	/**
	 * autoChangeLine is built before logReport because the reporter is handed it. The receiver is
	 * registered during construction, so destroy is needed to unregister it. A null or empty
	 * lineInfoList only skips the logging loop here.
	 */
	public TALLivePlayerPresenter(TALLivePlayerContract.IView iview, List<LineInfo> lineInfoList) {
		mIView = iview;
		this.autoChangeLine = new TALPlayerAutoChangeLine(this, lineInfoList);
		// The counter reports back through the listener built in seriousBufferCounterListener.
		this.seriousBufferCounter = new TALPlayerSeriousBufferCounter(Constants.LIVE_SERIOUS_BUFFER_PERIOD, Constants.SERIOUS_BUFFERT_IMEOUT, seriousBufferCounterListener());
		this.logReport = new WCRPlayerDataReporter();
		logReport.setAutoChangeLine(autoChangeLine);
		playerInfo = new PlayerInfo();
		mCloudControlHelper = new CloudControlHelper();

		networkMonitor();
		timerCreate();

		log("---------------TALLivePlayerPresenter  lineInfo start------------------");
		if (lineInfoList != null && lineInfoList.size() > 0) {
			for (LineInfo lineInfo : lineInfoList) {
				log("TALLivePlayerPresenter  lineInfo : %s", lineInfo);
			}
		}
		log("---------------TALLivePlayerPresenter  lineInfo end  ------------------");
	}

	@Override
	public PlayerInfo getPlayerInfo() {
		return playerInfo;
	}

	@Override
	public void reset() {
		// Stops line switching, clears buffer counting and stops only the stream-web ping timer;
		// the heartbeat, local-num and social ping timers and the network receiver keep running.
		autoChangeLine.stop();
		seriousBufferCounter.reset();
		stopPingStreamWebTimer();
	}

	@Override
	public void destroy() {
		// The reporter is asked to report its log file before it is destroyed, so that order must
		// stay.
		autoChangeLine.destory();
        if (myNetReceiver != null) {
            // Android throws when unregistering a receiver that is not registered, which the null
            // check and reset above prevent on a repeated destroy.
            ApplicationUtils.getApplication().unregisterReceiver(myNetReceiver);
            myNetReceiver = null;
        }

		if (timer != null) timer.destroy();

		if (logReport != null) {
			logReport.reportLogFile();
			logReport.destory();
		}
	}

	@Override
	public void requestRoomConfigInfo(RoomConfigInfoRequestListener listener) {
		if (mCloudControlHelper != null) {
			mCloudControlHelper.requestRoomConfigInfo(listener);
		}
	}

	@Override
	public void resetReporter() {
		logReport.resetReporter();
	}

	@Override
	public void onPlayerEvent(ITALLivePlayer.TALLivePlayerEvent event, ITALLivePlayer.PlayerAutoChangeLineReason... reasons) {

		log(" onPlayerEvent TALLivePlayerEvent  ", event);
		mIView.onPlayerEvent(event, reasons);
	}

	@Override
	public void replay() {

		mIView.replay();
	}

	@Override
	public TALPlayerStaticsModel getTalPlayerStaticsModel() {

		return mIView.getTalPlayerStaticsModel();
	}

	@Override
	public boolean isBuffing() {

		return mIView.isBuffing();
	}

	@Override
	public void startBuffer() {
		// Any exception from the counter is logged and swallowed so it does not reach the player
		// callback that called this.
		try {
			seriousBufferCounter.startBuffer();
		}catch (Exception ex){
			log("startBuffer exception : "+ex);
		}
	}

	@Override
	public  void endBuffer() {
		try {
			seriousBufferCounter.endBuffer();
		}catch (Exception ex){
			log("endBuffer exception : "+ex);
		}
	}

	@Override
	public void resetSeriousBufferCounter() {
		seriousBufferCounter.reset();
	}

	/********************************************* =========== 定时器 =============********************************************/

	private void timerCreate() {

		// Tasks are only registered here; none runs until its start method is called with its key.
		// The delay and needed-count values each task gets are read by the task classes.
		timer = TimerFactory.createTimer(this);

		HeartBeatTask heartBeatTask = new HeartBeatTask();
		heartBeatTask.setDelayTime(10);
		heartBeatTask.setNeedTimes(3);
		timer.addTask(TIMER_HEARTBEAT, heartBeatTask);

		LocalNumTask localNumTask = new LocalNumTask();
		localNumTask.setDelayTime(10);
		localNumTask.setNeedTimes(6);
		timer.addTask(TIMER_LOCALNUM, localNumTask);

		PingStreamWebTask pingStreamWebTask = new PingStreamWebTask();
		pingStreamWebTask.setNeedTimes(1);
		pingStreamWebTask.setDelayTime(30);
		timer.addTask(TIMER_PING_STREAM_WEB, pingStreamWebTask);


		PingSocialWebTask pingSocialWebTask = new PingSocialWebTask();
		pingSocialWebTask.setNeedTimes(6);
		pingSocialWebTask.setDelayTime(5);
		timer.addTask(TIMER_PING_SOCIAL_WEB, pingSocialWebTask);
	}


	@Override
	public void startHeartBeatTimer() {
		timer.startTimer(TIMER_HEARTBEAT);
		log("心跳定时器开始");
	}

	@Override
	public void stopHeartBetaTimer() {
		timer.stopTimer(TIMER_HEARTBEAT);
	}

	@Override
	public void startPingPullStream() {
	}

	@Override
	public void startPingSocialWeb() {
		timer.startTimer(TIMER_PING_SOCIAL_WEB);
		log("ping社交网站定时器开启");
	}

	@Override
	public void localnums() {
		timer.startTimer(TIMER_LOCALNUM);
		log("拉流参数定时器开始");
	}

	@Override
	public void startPingStreamWeb() {
		timer.startTimer(TIMER_PING_STREAM_WEB);
		log("ping流服务器定时器开启");
	}

	private void stopPingStreamWebTimer() {
		// Also called from reset, so restarting play needs startPingStreamWeb again.
		timer.stopTimer(TIMER_PING_STREAM_WEB);
		log("ping流服务器定时器关闭");
	}

	@Override
	public String getLoggerTag() {
		return "TAL_REPORT";
	}

	/*************************************************************码流****************************************************************/

	@Override
	public boolean isAutoChangeLineEnable() {
		return autoChangeLine.isAutoChangeLineEnable();
	}

	@Override
	public LineInfo getCurrentLineInfo() {
		return autoChangeLine.getCurrentLineInfo();
	}

	@Override
	public void setAutoChangeLineEnable(boolean autoChangeLineEnable) {
		autoChangeLine.setAutoChangeLineEnable(autoChangeLineEnable);
	}

	@Override
	public void onPlayerStatusChanged(ITALLivePlayer.TALLivePlayerStatus status) {
		autoChangeLine.onPlayerStatusChanged(status);
	}

	@Override
	public void addLineInfoList(List<LineInfo> lineInfoList) {
		autoChangeLine.addLineInfoList(lineInfoList);
	}

	@Override
	public void lineDispatch(final LineInfo lineInfo) {
		// The shared playerInfo is updated with the line's URL first, so both branches below use
		// the new line.
		PlayerInfo playerInfo = getPlayerInfo();
		playerInfo.updateWithUrl(lineInfo);
		// lineInfo must be non-null since getNgbUrl is called on it. When an NGB URL is already
		// known the dispatch step is skipped and play starts at once.
		if (lineInfo.getNgbUrl() != null) {
			log("已经获取过ngb不再获取，直接播放");
			mIView.playerRtmpPlay();
			return;
		}
		autoChangeLine.lineDispatch();

	}


	@Override
	public void manualChangeLine(LineInfo lineInfo) {

		// Setting the switch count to 0 restarts the auto-switch count after a user's choice.
		autoChangeLine.setChangeLineNum(0);
		connectType = ITALLivePlayer.CurrentConnectType.ConnectTypeManual;
		// The line is set on the switcher before the view replays, and the manual change is
		// reported afterwards with the updated playerInfo.
		autoChangeLine.setCurrentLineInfo(lineInfo);
		replay();
		logReport.reportManualChangeLine(playerInfo);
		autoChangeLine.updateCurrentLineInfo(lineInfo);
	}

	@Override
	public void setResolutionList(List<LineInfo> lineInfoList) {
		// Same as addLineInfoList, but followed by a replay so the new list takes effect at once.
		autoChangeLine.addLineInfoList(lineInfoList);
		replay();
	}
 
	@Override
	public void resetAutoChangeLine() {
		// Only clears the switch count; auto switching stays enabled or disabled as it was.
		autoChangeLine.setChangeLineNum(0);
	}

	@Override
	public void changeLineWithPlayerError(WCRLivePlayerListener.PlayerError playerError) {
		autoChangeLine.onPlayerError(playerError);
	}
 
	@Override
	public void playerStartConnect() {
		autoChangeLine.playerStartConnect();
	}

	@Override
	public boolean isBufferReportEnable() {
		return logReport.isBufferReportEnable();
	}

	@Override
	public void setBufferReportEnable(boolean bufferReportEnable) {
		logReport.setBufferReportEnable(bufferReportEnable);
	}

	@Override
	public void reportLoadPlayer() {
		logReport.reportLoadPlayer();
	}

	@Override
	public void reportNetworkConect() {
		logReport.reportNetworkConect();
	}

	@Override
	public void onLineDispatchStart() {
		if (logReport != null) logReport.reportStartHttpDNS();
	}

	@Override
	public void onLineDispatchCompleted() {
		// After the reporter is told dispatch ended, the view starts RTMP play, the same end as
		// lineDispatch's NGB branch.
		if (logReport != null) logReport.reportStopHttpDNS();

		mIView.playerRtmpPlay();
	}

	@Override
	public boolean isFirstPacket() {

		return mIView.isFirstPacket();
	}

	@Override
	public void innerStop() {

		// Unlike the other view forwards, innerStop and innerStart tolerate a null view.
		if (mIView != null) {

			mIView.innerStop();
		}
	}

	@Override
	public void innerStart() {

		if (mIView != null) {

			mIView.innerPlay();
		}
	}

	@Override
	public void reportStartPlay() {
		logReport.reportStartPlay();
	}

	@Override
	public void reportFirstvideosize(final TALPlayerStaticsModel staticsModel) {
		logReport.reportFirstvideosize(staticsModel);
	}

	@Override
	public void reportBufferNull() {
		logReport.reportBufferNull();
	}

	@Override
	public void logReportStopBuffering() {

		// Acts only while the view reports buffering; clearing that flag first makes a second call
		// a no-op until buffering starts again.
		if (isBuffing()) {
			mIView.setBuffing(false);
			// Buffering before the first packet is not reported.
			if (mIView.isFirstPacket()) {
				if (playerInfo.beginBuffer != 0) {
					// Example: beginBuffer 10000 and current time 12500 give bufferTime 2500 ms;
					// beginBuffer then goes back to 0, so a stop without a new start logs instead
					// and reuses the old bufferTime.
					playerInfo.bufferTime = System.currentTimeMillis() - playerInfo.beginBuffer;
					playerInfo.beginBuffer = 0;
				} else {
					log("beginBuffer is 0");
				}
				logReport.reportBufferPlay();
				logReport.reportStopBuffering(playerInfo);
			}
		}
	}

	@Override
	public void reportStopPlay() {
		logReport.reportStopPlay(playerInfo);
	}

	@Override
	public void reportConnectStreamFiled(TALPlayerStaticsModel talPlayerStaticsModel, String errorMsg) {
		logReport.reportConnectStreamFiled(playerInfo, talPlayerStaticsModel, errorMsg);
	}

	@Override
	public void reportHeartbeat(double pingSocialWebDelay, double pingSocialWebLoss, double pingStreamWebDelay,
			double pingstreamWebLoss, float appCpu) {
		// The ping and CPU values from the caller are sent together with the view's current
		// statistics model.
		logReport.reportHeartbeat(pingSocialWebDelay, pingSocialWebLoss, pingStreamWebDelay, pingstreamWebLoss, appCpu, getTalPlayerStaticsModel());
	}


	@Override
	@Deprecated
	public void reportCpuAndMemory() {
	}

	@Override
	public void reportLocalStreamPull(final TALPlayerStaticsModel staticsModel) {

		// The shared playerInfo is passed along with the caller's statistics.
		logReport.reportLocalStreamPull(playerInfo, staticsModel);
	}

	@Override
	public void reportLossSocialWeb(PingStats pingStats, String lossCause) {

		logReport.reportLossSocialWeb(pingStats, lossCause);
	}

	@Override
	public void throwUpPingDataSocialWeb(final PingStats pingStats) {

		mIView.throwUpPingDataSocialWeb(pingStats);
	}

	@Override
	public void reportLossAndDelay(String ip, PingStats pingStats) {
		logReport.reportLossAndDelay(pingStats);
	}

	@Override
	public void reportAutoChangeLineForReason( ITALLivePlayer.PlayerAutoChangeLineReason changeLineReason) {
		if(logReport != null){
			// playerInfo goes with the reason, so the report describes the line active when it is
			// made.
			logReport.reportAutoChangeLineForReason(changeLineReason,playerInfo);
		}

	}

	/********************************************* =========== 网络监控 =============********************************************/

	private void networkMonitor() {
		myNetReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Example: registration brings a connected broadcast, which is skipped; a later
				// disconnect records net error data; the next connected broadcast reports a
				// reconnect. If the first broadcast is a disconnect, the flag is cleared there and
				// the next connected one also counts.
				if (TextUtils.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
					int state = NetworkUtil.getConnectivityStatus(context);
					if (state == NetworkUtil.TYPE_NOT_CONNECTED) {
						networkChangeFirst = false;
						netWorkDisconnect();
					} else {
						// 首次注册时的广播不算重连
						if (networkChangeFirst) {
							networkChangeFirst = false;
							return;
						}
						netWorkReconnect();
					}
				}
			}
		};

		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		if (this.myNetReceiver != null) {
			// Registered on the application context, so the receiver outlives any activity and
			// must be removed in destroy.
			ApplicationUtils.getApplication().registerReceiver(this.myNetReceiver, intentFilter);
		}
	}

	/**
	 * 网络惨遭拔管
	 */
	private void netWorkDisconnect() {
		logReport.recordNetErrorData();
	}

	/**
	 * 网络重连
	 */
	private void netWorkReconnect() {
		// Cached network records are sent before the resume report.
		logReport.reportExistedNetworkCacheList();
	logReport.reportNetworkResume();
	}

	private void log(String logMsg, Object... objects){

		// Arguments are passed as varargs to WeiduanManager.logInfo, which fills them into the
		// message.
		WeiduanManager.logInfo(logMsg,objects);
	}

	private void error(String logMsg, Object... objects){

		WeiduanManager.e(logMsg,objects);
	}

	private TALPlayerSeriousBufferCounter.SeriousBufferCounterListener seriousBufferCounterListener() {

		// The counter decides when each callback fires; this listener only turns them into view
		// events and reports.
		return new TALPlayerSeriousBufferCounter.SeriousBufferCounterListener() {
			@Override
			public void onSeriousBufferCounter() {
				// Serious buffering is raised to the view, logged and reported, in that order.
				mIView.onPlayerEvent(ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventSeriousBuffer);
				log("严重卡顿 TM onPlayerEvent=>>>>%s" , ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventSeriousBuffer);
				logReport.reportSeriousBuffer();
			}

			@Override
			public void onSeriousBufferTimeOver3In2Min() {
				// This callback only suggests a resolution change to the view and sends no report.
				mIView.onPlayerEvent(ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventSersolutionChangeSuggest);
			}
		};
	}
}
