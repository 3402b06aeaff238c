/*
 * Declares the presenter/view split for live publishing. IPresenter covers publish start and stop,
 * the RTMP config request, the social ping timer, reports and statistics updates. IView receives
 * line-dispatch completion and ping results for stream lines and public networks.
 */
package com.cytato.weiduan.contract;

import com.stealthcopter.networktools.ping.PingStats;
import com.cytato.livesdk.wrapper.rtc.WCRRtcMediaStatistics;
import com.cytato.weiduan.listener.RTMPConfigInfoRequestListener;
import com.cytato.weiduan.publisher.PublisherLineInfo;

public interface WCRLivePublisherContract {

	interface IPresenter {

		void destroy();

		void onPublishStart();

		void onPublishStop();

		/**
		 * The listener receives the result of the RTMP config request.
		 */
		void requestRTMPConfigInfo(final RTMPConfigInfoRequestListener listener);

		void startPingSocialWeb();

		void reportStartPublish();

		void reportStopPublish();

		void resetReporter();

		void reportNetworkError();

		void reportNetworkResume();

		void reportOpenCameraError(String logTag);

		void reportOpenMicError(String logTag);

		void updateStaticsModel(WCRRtcMediaStatistics rtcMediaStatistics);

		void lineinfoDispatched();

	}

	interface IView {

		void onLineDispathcCompleted();

		/**
		 * Pairs each ping result with the stream line it was measured against.
		 */
		void pingStreamUrlResult(final PublisherLineInfo lineInfo, final PingStats pingStats);

		/**
		 * Carries the network type string with its ping result.
		 */
		void pingPublicNetworkResult(final String networkType, final PingStats pingStats);

		void throwUpPingDataSocialWeb(PingStats pingStats);

	}

}
