/*
 * Drives the notice view. On start it fetches the notice and subscribes to the lecturer and tutor
 * push channels. Each fetch result either schedules a show task and a hide task for today's start
 * and end times or, when the notice is not open, hides the view and cancels the pending tasks. The
 * runnables and click handling share mNoticeModel, and detachView unregisters both observers and
 * clears every pending post on mHandler.
 */
package com.garrora.xol.newclass.business.classroom.submodules.notice.presenter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.mvp.Presenter.BasePresenter;
import com.garrora.xol.base.business.pomelo.ILecturePomeloManagerCallback;
import com.garrora.xol.base.business.pomelo.ITutorPomeloManagerCallback;
import com.garrora.xol.base.business.pomelo.LecturerPomeloManager;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.utility.DateUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.submodules.notice.model.NoticeModel;
import com.garrora.xol.newclass.business.classroom.submodules.notice.model.logics.NoticeNetWorkLogic;
import com.garrora.xol.newclass.business.classroom.submodules.notice.view.NoticeViewable;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 描述：notice_logic
 */
public class NoticePresenter extends BasePresenter<NoticeViewable> implements NoticePresenterable{

	/**
	 * Chat message type that triggers a delayed re-fetch of the notice.
	 */
	private static final String NOTIFY_TYPE = "notificationNotify";

	/**
	 * Latest notice whose mOpenType was "1"; a later closed notice hides the view but leaves this
	 * field set.
	 */
	private NoticeModel mNoticeModel;
	private ITutorPomeloManagerCallback mTutorCallBack;
	private ILecturePomeloManagerCallback mLectureCallBack;
	/**
	 * Created without a Looper, so it binds to the looper of the thread constructing the
	 * presenter; show, hide and delayed fetches all run there.
	 */
	private Handler mHandler = new Handler();

	/**
	 * Both runnables are created once and reused, so removeCallbacks can find and cancel an
	 * earlier post of the same instance.
	 */
	private Runnable mShowRunnable;
	private Runnable mHideRunnable;

	@Override
	public void start() {
		AliyunLogManager.logger().addMainModule("NoticePresenter").addSubModule("start").addObjContent("").log();
		getNotice();
		addLecturePomelo();
	}

	@Override
	public void refresh() {
		AliyunLogManager.logger().addMainModule("NoticePresenter").addSubModule("refresh").addObjContent("").log();
		getNotice();
	}

	@Override
	public void onClick(View view) {
		MethodAgent.onViewClicked(view);
		MethodAgent.visualizedOnViewClicked(view);
		// When trackSwitch is set, the click is only recorded and no action follows.
		if (MethodAgent.trackSwitch) {
			return;
		}
		int viewId = view.getId();
		AliyunLogManager.logger().addMainModule("NoticePresenter").addSubModule("onClick").addObjContent(view).log();
		if (viewId == R.id.iv_close) {
			getView().hide();
		}else if (viewId == R.id.image_notice) {//点击图片跳转
			// Image clicks navigate only for "img" notices that carry a URL.
			if (mNoticeModel != null && !TextUtils.isEmpty(mNoticeModel.mWebUrl)&&mNoticeModel.mType.equals("img")) {
				getView().gotoUrlActivity(mNoticeModel.mWebUrl);
			}
		}else if (viewId == R.id.tv_notice_content) {//点击文字跳转
			if (mNoticeModel != null && !TextUtils.isEmpty(mNoticeModel.mWebUrl)) {
				if (!mNoticeModel.mWebUrl.contains("http")){
					mNoticeModel.mWebUrl = "http://"+mNoticeModel.mWebUrl;
				}
				getView().gotoUrlActivity(mNoticeModel.mWebUrl);
			}
		}
	}

	@Override
	public void detachView() {
		super.detachView();
		TutorPomeloManager.getInstance().removeObserve(mTutorCallBack);
		LecturerPomeloManager.getInstance().removeObserve(mLectureCallBack);
		// A null token removes every pending show, hide and delayed re-fetch post.
		mHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * 获取公告
	 */
	private void getNotice(){
		NoticeNetWorkLogic.getNotice(new NoticeNetWorkLogic.NoticeInfoCallBack() {
			@Override
			public void onSuccess(NoticeModel noticeModel) {
				dealNotice(noticeModel);
			}

			@Override
			public void onError() {
				//获取公告失败不做任何处理
			}
		});
	}

	/**
	 * 处理公告
	 */
	private void dealNotice(NoticeModel noticeModel) {
		// Only "1" schedules the notice; any other value, including the "0" produced on a parse
		// failure, hides it and cancels both pending tasks.
		if (noticeModel.mOpenType.equals("1")) {
			mNoticeModel = noticeModel;

			long secondTimeStamp = SyncTimerManager.getInstance().getCurrentSecondTimeStamp();
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
			// The synced server time is formatted in the device's default time zone as "yyyy-MM-dd
			// " so the model's time-of-day strings can be appended to form full timestamps.
			String currentDayTime = format.format(new Date(secondTimeStamp * 1000)) + " ";
			int showDelayTime = getShowNoticeDelayTime(secondTimeStamp,currentDayTime);
			int hideDelayTime = getHideNoticeDelayTime(secondTimeStamp, currentDayTime);
			// The show delay is clamped at 0, so only the end time decides. For example, with now
			// 10:00:00, start 09:00:00 and end 11:00:00, the show delay is 0 (from -3600) and the
			// hide delay is 3600, so the notice shows at once and hides an hour later. Once the
			// end time has passed, nothing is scheduled and earlier posts stay as they were.
			if ( showDelayTime>=0 && hideDelayTime>0) {
				startShowDelayTask(showDelayTime);
				startHideDelayTask(hideDelayTime);
			}
		}else {
			getView().hide();
			if (mShowRunnable != null){
				mHandler.removeCallbacks(mShowRunnable);
			}
			if (mHideRunnable != null){
				mHandler.removeCallbacks(mHideRunnable);
			}
		}
	}

	private void startShowDelayTask(int showDelayTime) {
		if (mShowRunnable == null){
			mShowRunnable = () -> {
				// mNoticeModel is read when the task runs, not when it is posted; types other than
				// "text" and "img" show nothing.
				if (mNoticeModel.mType.equals("text")) {
					getView().showTextNotice(mNoticeModel);
				} else if (mNoticeModel.mType.equals("img")) {
					getView().showImageNotice(mNoticeModel.mNoticeImageUrl);
				}
			};
		}
		// Cancelling first leaves at most one pending show after repeated fetches.
		mHandler.removeCallbacks(mShowRunnable);
		// Delays are kept in seconds and converted to milliseconds here.
		mHandler.postDelayed(mShowRunnable,showDelayTime * 1000);
	}

	private void startHideDelayTask(int hideDelayTime) {
		if (mHideRunnable == null){
			mHideRunnable = ()-> getView().hide();
		}
		mHandler.removeCallbacks(mHideRunnable);
		mHandler.postDelayed(mHideRunnable,hideDelayTime * 1000);
	}

	/**
	 * 获取隐藏公告倒计时
	 */
	private int getHideNoticeDelayTime(long currentTime, String currentDayTime) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US);
		long hideTime = DateUtil.szTimeToSecondTimeStamp(currentDayTime + mNoticeModel.mEndTime, format);
		// Seconds until today's end time; negative once it has passed.
		int hideDelayTime = (int) (hideTime - currentTime);
		return hideDelayTime;
	}

	/**
	 * 获取展示公告倒计时
	 */
	private int getShowNoticeDelayTime(long currentTime, String currentDayTime) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US);
		long showTime = DateUtil.szTimeToSecondTimeStamp(currentDayTime + mNoticeModel.mStartTime, format);
		long showCountTime = showTime - currentTime;
		// A start time already passed means show immediately.
		if (showCountTime<0){
			showCountTime = 0;
		}
		return (int) showCountTime;
	}

	/**
	 * 监听pomelo消息
	 */
	private void addLecturePomelo(){
		// Each callback is built only once, so detachView removes the same instances that were
		// registered.
		if (mLectureCallBack == null){
			mLectureCallBack = new ILecturePomeloManagerCallback() {
				@Override
				public void connectErrorPomelo() {

				}

				@Override
				public void connectClosePomelo() {

				}

				@Override
				public void kickPomelo() {

				}

				@Override
				public void getPomeloMessage(JSONObject msg) {
					// Any pomelo message re-fetches the notice through refresh.
					refresh();
				}

				@Override
				public void haveChatMessage(TeacherPomeloManager.ChatMessage message) {
					if (message.type.equals(NOTIFY_TYPE)) {
						// randomTime must arrive as a Double; it goes straight to postDelayed,
						// which takes milliseconds, unlike the seconds used for show and hide.
						int randomTime = ((Double) message.body.get("randomTime")).intValue();
						mHandler.postDelayed(() -> getNotice(), randomTime);
					}
				}

				@Override
				public void closeGatePomelo() {

				}

				@Override
				public void gateErrorPomelo() {

				}
			};
		}

		if (mTutorCallBack == null){
			mTutorCallBack = new ITutorPomeloManagerCallback() {
				@Override
				public void connectErrorPomelo() {

				}

				@Override
				public void connectClosePomelo() {

				}

				@Override
				public void kickPomelo() {

				}

				@Override
				public void getPomeloMessage(JSONObject msg) {
					refresh();
				}

				@Override
				public void haveChatMessage(TeacherPomeloManager.ChatMessage message) {
					// Handled the same way as in the lecturer callback.
					if (message.type.equals(NOTIFY_TYPE)) {
						int randomTime = ((Double) message.body.get("randomTime")).intValue();
						mHandler.postDelayed(() -> getNotice(), randomTime);
					}
				}

				@Override
				public void closeGatePomelo() {

				}

				@Override
				public void gateErrorPomelo() {

				}
			};
		}
		LecturerPomeloManager.getInstance().addObserver(mLectureCallBack);
		TutorPomeloManager.getInstance().addObserver(mTutorCallBack);
	}

}
