/*
 * Declares the two halves of the live player's presenter/view split. IPresenter takes line choice
 * and switching, timers, buffering and report calls from the player. IView is what the presenter
 * calls back to play, stop, replay or read playback state. TALLivePlayerPresenter implements
 * IPresenter and forwards many of these calls to its line-switching, buffer-counting and reporting
 * helpers.
 */
package com.cytato.weiduan.contract;

import com.stealthcopter.networktools.ping.PingStats;
import com.cytato.livesdk.wrapper.rtc.WCRLivePlayerListener;
import com.cytato.weiduan.listener.RoomConfigInfoRequestListener;
import com.cytato.weiduan.player.ITALLivePlayer;
import com.cytato.weiduan.player.LineInfo;
import com.cytato.weiduan.player.PlayerInfo;
import com.cytato.weiduan.player.TALPlayerStaticsModel;

import java.util.List;

public interface TALLivePlayerContract {

	/**
	 * Calls the player side makes into the presenter; most of them forward to a line switcher, a
	 * buffer counter or a data reporter.
	 */
	interface IPresenter{

		PlayerInfo getPlayerInfo();

		void reset();

		void destroy();

		boolean isAutoChangeLineEnable();

		void setAutoChangeLineEnable(boolean enable);

		void setResolutionList(List<LineInfo> list);

		void addLineInfoList(List<LineInfo> lineInfoList);

		void lineDispatch(LineInfo lineInfo);

		/**
		 * In TALLivePlayerPresenter this starts the timer task registered under the local-num key.
		 */
		void localnums();

		void stopHeartBetaTimer();

		void startHeartBeatTimer();

		void manualChangeLine(LineInfo currentInfor);

		void requestRoomConfigInfo(final RoomConfigInfoRequestListener listener);

		LineInfo getCurrentLineInfo();

		void resetAutoChangeLine();

		/**
		 * Hands a player error to the line switcher, which decides whether to change line.
		 */
		void changeLineWithPlayerError(final WCRLivePlayerListener.PlayerError playerError);

		void playerStartConnect();

		boolean isBufferReportEnable();

		void setBufferReportEnable(boolean off);

		void reportLoadPlayer();

		void reportNetworkConect();

		void reportStartPlay();

		void reportFirstvideosize(TALPlayerStaticsModel staticsModel);

		void resetReporter();

		void startBuffer();

		void endBuffer();

		void reportBufferNull();

		void logReportStopBuffering();

		void reportStopPlay();

		void reportConnectStreamFiled(final TALPlayerStaticsModel staticsModel, String loggerTag);

		void startPingPullStream();

		void startPingSocialWeb();

		void startPingStreamWeb();

		void onPlayerStatusChanged(final ITALLivePlayer.TALLivePlayerStatus playStatus);

		void resetSeriousBufferCounter();
	}

	/**
	 * Callbacks the presenter uses to drive playback and to read the player's buffering and
	 * first-packet state.
	 */
	interface IView{

		/**
		 * The reasons varargs may be empty, as in the presenter's serious-buffer events.
		 */
		void onPlayerEvent(final ITALLivePlayer.TALLivePlayerEvent event, final ITALLivePlayer.PlayerAutoChangeLineReason... playerAutoChangeLineReasons);

		void replay();

		TALPlayerStaticsModel getTalPlayerStaticsModel();

		boolean isBuffing();

		boolean isFirstPacket();

		/**
		 * Set to false by the presenter when a buffering stop is reported, so a repeated stop
		 * report is skipped.
		 */
		void setBuffing(boolean off);

		void innerStop();

		void innerPlay();

		void playerRtmpPlay();

		void throwUpPingDataSocialWeb(PingStats pingStats);
	}
}
