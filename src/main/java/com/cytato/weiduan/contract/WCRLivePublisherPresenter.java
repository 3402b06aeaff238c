/*
 * Connects the publishing view to data reporting, periodic monitoring tasks and line dispatch. The
 * constructor builds the reporter, the line dispatcher and one timer holding five named tasks.
 * onPublishStart and onPublishStop start and stop four of those tasks, while the social-web ping
 * task is only started through startPingSocialWeb. Media statistics pushed in through
 * updateStaticsModel are kept in one shared model, which the later upload-speed and CPU/memory
 * reports read from. Ping results are both reported and passed back to the view, and destroy tears
 * down the timer, the dispatcher and the reporter.
 */
package com.cytato.weiduan.contract;

import com.stealthcopter.networktools.ping.PingStats;
import com.cytato.livereporter.timer.ITimer;
import com.cytato.livereporter.timer.TimerFactory;
import com.cytato.livereporter.timer.task.PingSocialWebTask;
import com.cytato.livesdk.wrapper.rtc.WCRRtcMediaStatistics;
import com.cytato.weiduan.listener.RTMPConfigInfoRequestListener;
import com.cytato.weiduan.manager.CloudControlHelper;
import com.cytato.weiduan.manager.WeiduanManager;
import com.cytato.weiduan.publisher.PublisherLineDispatcher;
import com.cytato.weiduan.publisher.PublisherLineInfo;
import com.cytato.weiduan.publisher.TALPublisherStaticsModel;
import com.cytato.weiduan.report.IPublisherLogReportListener;
import com.cytato.weiduan.report.WCRPublisherDataReporter;
import com.cytato.weiduan.report.task.LocalCaptureTask;
import com.cytato.weiduan.report.task.PingPublishStreamWebTask;
import com.cytato.weiduan.report.task.PublisherCpuMemoryTask;
import com.cytato.weiduan.report.task.UploadSpeedTask;

import java.util.List;

public class WCRLivePublisherPresenter implements

		WCRLivePublisherContract.IPresenter, IPublisherLogReportListener {
	/**
	 * Keys under which timerCreate registers each task; start and stop calls must use the same key
	 * to reach that task.
	 */
	private static final String TIMER_PING_PUBLISHER_WEB = "timer_ping_publisher_web" ;
	private static final String TIMER_PUBLISHER_UPLOAD_SPEED = "timer_publisher_upload_speed" ;
	private static final String TIMER_CPU_MEMORY = "timer_publisher_cpu_memory" ;
	private static final String TIMER_PUBLISHER_LOCAL_CAPTURE = "timer_publisher_local_capture" ;
	private static final String TIMER_PUBLISHER_PING_SOCIAL_WEB = "timer_publisher_ping_social_web" ;

	private final WCRPublisherDataReporter mLogReport ;
	private final WCRLivePublisherContract.IView mView ;
	private final PublisherLineDispatcher lineDispatcher ;
	/**
	 * Assigned once in timerCreate, which the constructor calls, so it is set before any method
	 * starts or stops a task.
	 */
	private ITimer timer ;
	/**
	 * Shared snapshot overwritten by updateStaticsModel and read by reportUploadSpeed,
	 * reportCpuMemory and getTalPublisherStaticsModel; the getter hands out this same instance,
	 * not a copy.
	 */
	private TALPublisherStaticsModel talPublisherStaticsModel = new TALPublisherStaticsModel() ;
	private CloudControlHelper mCloudControlHelper = new CloudControlHelper() ;
	public WCRLivePublisherPresenter (WCRLivePublisherContract. IView view) {
		mLogReport = new WCRPublisherDataReporter () ;
		lineDispatcher = new PublisherLineDispatcher () ;
		this. mView = view ;
		// Tasks are only registered here; none runs until a start call names its key.
		timerCreate ();
	}

	@Override
	public void requestRTMPConfigInfo(RTMPConfigInfoRequestListener listener) {
		mCloudControlHelper.requestRTMPConfigInfo(listener);
	}

	@Override
	public void onPublishStart () {
		// The start report is sent before any monitoring timer is started.
		reportStartPublish () ;
		startSpeedTimer () ;

		startPingStreamWeb () ;
		startCpuMemoryTimer () ;
		startLocalCaptureTimer ();

	}

	@Override
	public void onPublishStop () {
		// Stops four timers; the social-web ping timer started by startPingSocialWeb is not
		// stopped here.
		reportStopPublish () ;
		stopSpeedTimer () ;
		stopPingStreamWebTimer ();
		stopCpuMemoryTimer () ;
		stopLocalCaptureTimer ();
	}

	@Override
	public void updateStaticsModel (WCRRtcMediaStatistics mediaStatistics) {
		// Divides the codec bit rate by 8.0f, so 64000 becomes 8000.0; videoRate below is derived
		// the same way.
		talPublisherStaticsModel. audioRate = mediaStatistics.a.codecBitRate / 8.0f;
		talPublisherStaticsModel. audioRecvBytes = mediaStatistics.a.transBitRate ;
		talPublisherStaticsModel. audioRecvFrames = mediaStatistics.a.capFrameRate;
		talPublisherStaticsModel. audioDecFrames = mediaStatistics.a.codecFrameRate;
		// Must run before videoDecFrames is overwritten below, because it subtracts the value
		// stored by the previous call from the new codecFrameRate: 270 now and 240 before gives
		// 30. On the first call the previous value is whatever the model started with.
		talPublisherStaticsModel. videoFps = calculateRate(mediaStatistics.v.codecFrameRate, talPublisherStaticsModel.videoDecFrames, 1, 1);
		talPublisherStaticsModel. videoRate = mediaStatistics.v.codecBitRate / 8.0f;
		talPublisherStaticsModel. videoRecvBytes = mediaStatistics.v.transBitRate ;
		talPublisherStaticsModel. videoRecvFrames = mediaStatistics.v.capFrameRate;
		talPublisherStaticsModel. videoDecFrames = mediaStatistics.v.codecFrameRate;
		talPublisherStaticsModel. clientLoss = mediaStatistics.v.pktLostRate;
		talPublisherStaticsModel. networkQuality = mediaStatistics.v.streamNetworkQuality;
		talPublisherStaticsModel. videoWidth = mediaStatistics.v.vs.width;
		talPublisherStaticsModel. videoHeight = mediaStatistics.v.vs.height;
		talPublisherStaticsModel. samplerate = mediaStatistics.a.as.samplerate;
	}

	/**
	 * Returns the difference of two readings scaled by factor over interval. With interval 1 and
	 * factor 1 it is the plain difference, and an interval of 0 yields an infinite or NaN float
	 * rather than an exception.
	 */
	private float calculateRate(float current, float previous, float interval, float factor) {
		return (current - previous) * factor / interval;
	}
	@Override
	public void destroy () {
		// Releases the timer, then the line dispatcher, then the reporter.
		if (timer != null ) {
			timer. destroy ();
		}
		if (lineDispatcher != null ) {
			lineDispatcher. destroy ();
		}
		if (mLogReport != null ) {
			mLogReport. destory ();
		}
	}

	@Override
	public void reportStartPublish () {
		this. mLogReport. reportStartPublish ();
	}

	@Override
	public void reportStopPublish () {
		this. mLogReport. reportStopPublish ();
	}

	@Override
	public void reportOpenCameraError (String error) {
		this. mLogReport. reportOpenCameraError (error);
	}

	@Override
	public void reportOpenMicError (String error) {
		this. mLogReport. reportOpenMicError (error);
	}

	@Override
	public void reportNetworkError () {
		this. mLogReport. reportNetworkError ();
	}

	@Override
	public void reportNetworkResume () {
		// Sends the network entries the reporter has cached before sending the resume event
		// itself.
		this. mLogReport. reportExistedNetworkCacheList ();
		this. mLogReport. reportNetworkResume ();
	}

	@Override
	public void reportUploadSpeed () {
		// Reports the sum of the latest video and audio transBitRate values, so it reflects only
		// the most recent updateStaticsModel call.
		this. mLogReport. reportUploadSpeed (talPublisherStaticsModel. videoRecvBytes
				+ talPublisherStaticsModel. audioRecvBytes);
	}

	@Override
	public void reportCpuMemory (double cpu, double occpuMemory, double memory, double system) {
		// Adds the current video width and height from the shared model to the CPU and memory
		// figures.
		this. mLogReport. reportCPUMemory (cpu, occpuMemory, memory, system,
				talPublisherStaticsModel. videoWidth, talPublisherStaticsModel. videoHeight);
	}

	@Override
	public void reportLocalCapture (TALPublisherStaticsModel talPublisherStaticsModel) {
		mLogReport. reportLocalCapture (talPublisherStaticsModel) ;
	}

	@Override
	public void reportLossSocialWeb (PingStats pingStats, String host) {
		// Reports the ping result first, then hands the host and stats to the view.
		mLogReport. reportLossSocialWeb (pingStats, host);
		this. mView. pingPublicNetworkResult (host, pingStats) ;
	}

	@Override
	public void throwUpPingDataSocialWeb (PingStats pingStats) {
		this. mView. throwUpPingDataSocialWeb (pingStats);
	}

	@Override
	public void reportLossAndDelay (PublisherLineInfo lineInfo, PingStats pingStats) {
		// Same order as for social sites: report first, then notify the view with the stream line
		// and its stats.
		mLogReport. reportLossDelay (lineInfo, pingStats) ;
		this. mView. pingStreamUrlResult (lineInfo, pingStats) ;
	}

	@Override
	public TALPublisherStaticsModel getTalPublisherStaticsModel () {
		return talPublisherStaticsModel;
	}

	@Override
	public List<PublisherLineInfo> getPublishLineinfos () {
		// Reads the line list fresh from the WeiduanManager singleton on every call.
		return WeiduanManager. getInstance (). getPublisherParamsInfo (). getPushLineInfos ();
	}

	@Override
	public void resetReporter () {
		mLogReport. resetReporter ();
	}

	@Override
	public String getLoggerTag () {
		return "TAL";
	}
	private void log (String msg, Object ... objects) {
		WeiduanManager. logInfo (msg, objects);
	}
	/**
	 * The timer is given this presenter, which implements IPublisherLogReportListener. Each task
	 * gets a delay and a run count before being added under its key: upload speed 10 and 1,
	 * CPU/memory 60 and 1, stream ping 60 and 1, local capture 10 and 6, social-web ping 5 and 6.
	 */
	private void timerCreate () {
		timer = TimerFactory. createTimer (this );

		UploadSpeedTask uploadSpeedTask = new UploadSpeedTask ();
		uploadSpeedTask. setDelayTime (10 );
		uploadSpeedTask. setNeedTimes (1 );
		timer. addTask (TIMER_PUBLISHER_UPLOAD_SPEED, uploadSpeedTask);

		PublisherCpuMemoryTask cpuMemoryTask = new PublisherCpuMemoryTask ();
		cpuMemoryTask. setDelayTime (60 );
		cpuMemoryTask. setNeedTimes (1 );
		timer. addTask (TIMER_CPU_MEMORY, cpuMemoryTask);
		PingPublishStreamWebTask pingPublishStreamWebTask = new PingPublishStreamWebTask() ;
		pingPublishStreamWebTask. setNeedTimes (1 );
		pingPublishStreamWebTask. setDelayTime (60 );
		timer. addTask (TIMER_PING_PUBLISHER_WEB, pingPublishStreamWebTask) ;

		LocalCaptureTask localCaptureTask = new LocalCaptureTask ();
		localCaptureTask. setDelayTime (10 );

		localCaptureTask. setNeedTimes (6);
		timer. addTask (TIMER_PUBLISHER_LOCAL_CAPTURE, localCaptureTask);

		PingSocialWebTask pingSocialWebTask = new PingSocialWebTask ();
		pingSocialWebTask. setNeedTimes (6);
		pingSocialWebTask. setDelayTime (5);
		timer. addTask (TIMER_PUBLISHER_PING_SOCIAL_WEB, pingSocialWebTask);

	}

	/**
	 * Each start and stop helper addresses one task by its key and logs the change.
	 */
	private void startSpeedTimer () {
		timer. startTimer (TIMER_PUBLISHER_UPLOAD_SPEED);
		log ( "推流速度定时器开启" );
	}

	private void stopSpeedTimer () {

		timer. stopTimer (TIMER_PUBLISHER_UPLOAD_SPEED);
		log ( "推流速度定时器关闭" );

	}
	private void startPingStreamWeb () {
		timer. startTimer (TIMER_PING_PUBLISHER_WEB);
		log ( "ping流服务器定时器开启" );
	}

	private void stopPingStreamWebTimer () {
		timer. stopTimer (TIMER_PING_PUBLISHER_WEB);
		log ( "ping流服务器定时器关闭" );
	}

	private void startCpuMemoryTimer () {
		timer. startTimer (TIMER_CPU_MEMORY);
		log ( "CPU memory定时器开始" );
	}
	private void stopCpuMemoryTimer () {
		timer. stopTimer (TIMER_CPU_MEMORY);
		log ( "CPU memory定时器关闭" );
	}
	private void startLocalCaptureTimer () {
		timer. startTimer (TIMER_PUBLISHER_LOCAL_CAPTURE);
		log ( "本地采集定时器开始" );
	}
	private void stopLocalCaptureTimer () {
		timer. stopTimer (TIMER_PUBLISHER_LOCAL_CAPTURE);
		log ( "本地采集定时器关闭" );
	}

	@Override
	public void startPingSocialWeb () {
		timer. startTimer (TIMER_PUBLISHER_PING_SOCIAL_WEB);
		log ( "ping社交网站定时器开启" );
	}

	@Override
	public void lineinfoDispatched () {
		// Dispatches the pushed line list from WeiduanManager. For each line the listener reports
		// the HTTP DNS start and stop between log markers, and when all lines are done it tells
		// the view.
		if (lineDispatcher != null ) {
			lineDispatcher. dispatchLines (WeiduanManager. getInstance ()
							.getPublisherParamsInfo ().getPushLineInfos(),new PublisherLineDispatcher. OnLineDispatchListener () {
				@Override
				public void onSingleStart (PublisherLineInfo lineInfo) {
					log ( "============线路调度开始============" );
					mLogReport. reportStartHttpDNS (lineInfo) ;
				}

				@Override
				public void onSingleStop (PublisherLineInfo lineInfo) {
					mLogReport. reportStopHttpDNS (lineInfo) ;
					log ( "============线路调度结束=============" );
				}

				@Override
				public void onLineDispathcCompleted () {
					log ( "------------线路调度完成-------------" );
					// The qualified this is needed because mView is reached from inside the
					// anonymous listener.
					WCRLivePublisherPresenter. this. mView. onLineDispathcCompleted () ;
				}
			});
		}
	}
}
