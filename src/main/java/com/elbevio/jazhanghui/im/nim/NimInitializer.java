package com.elbevio.jazhanghui.im.nim;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.elbevio.jazhanghui.im.nim.message.NimMessageListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.elbevio.jazhanghui.parser.CustomAttachParser;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.elbevio.jazhanghui.activity.R;

import java.util.List;

/**
 * 网易云信：初始化SDK、保存登录令牌、登出，并把新收到的消息交给当前的消息监听
 */
public class NimInitializer {
	private static final String PREFS = "nim";
	private static final String KEY_TOKEN = "token";

	/** 服务器给的令牌是否仍然有效 */
	public static boolean tokenValid;

	private static Context context;
	private static boolean ready;
	private static NimMessageListener messageListener;

	private static final Observer<List<IMMessage>> incomingObserver = new Observer<List<IMMessage>>() {
		@Override
		public void onEvent(List<IMMessage> messages) {
			NimMessageListener listener = messageListener;
			if (listener != null && messages != null) {
				for (IMMessage message : messages) {
					listener.onMessageReceived(context, message);
				}
			}
		}
	};

	/**
	 * 应用启动时调用一次；SDK初始化失败时isReady为false，其余调用都不再访问SDK
	 */
	public static void init(Context ctx) {
		context = ctx.getApplicationContext();
		try {
			NIMClient.init(context, null, null);
			NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, true);
			NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
			ready = true;
		} catch (Throwable e) {
			ready = false;
		}
	}

	/**
	 * 云信用户资料：取SDK本地缓存的资料，没有时为null；群头像用默认头像
	 */
	private static final UserInfoProvider userInfoProvider = new UserInfoProvider() {
		@Override
		public UserInfo getUserInfo(String account) {
			return ready ? NIMClient.getService(UserService.class).getUserInfo(account) : null;
		}

		@Override
		public int getDefaultIconResId() {
			return R.drawable.nim_personal_default_icon;
		}

		@Override
		public Bitmap getAvatarForMessageNotifier(String account) {
			return null;
		}

		@Override
		public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
			UserInfo info = getUserInfo(account);
			return info != null ? info.getName() : null;
		}

		@Override
		public Bitmap getTeamIcon(String tid) {
			return context == null ? null : BitmapFactory.decodeResource(context.getResources(), getDefaultIconResId());
		}
	};

	public static UserInfoProvider getUserInfoProvider() {
		return userInfoProvider;
	}

	public static Context getContext() {
		// before the SDK is started the avatars still read their sizes through the app's context
		return context != null ? context : com.elbevio.jazhanghui.activity.JzhApplication.context;
	}

	public static boolean isReady() {
		return ready;
	}

	public static boolean isLoggedIn() {
		return ready && NIMClient.getStatus() == StatusCode.LOGINED;
	}

	private static SharedPreferences prefs() {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public static String getToken() {
		return context == null ? null : prefs().getString(KEY_TOKEN, null);
	}

	public static void setToken(String token) {
		if (context != null) {
			prefs().edit().putString(KEY_TOKEN, token).apply();
		}
	}

	public static void setMessageListener(NimMessageListener listener) {
		messageListener = listener;
	}

	public static void logout() {
		if (ready) {
			NIMClient.getService(AuthService.class).logout();
		}
	}

	/**
	 * 用户登出：令牌作废并退出云信
	 */
	public static void onLogout() {
		tokenValid = false;
		setToken(null);
		logout();
	}
}
