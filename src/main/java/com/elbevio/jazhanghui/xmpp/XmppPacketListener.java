/*
 * Turns each packet delivered on the XMPP connection into stored letters or notifications; only
 * Message packets with a body are handled, and only while a user id is set. The JSON body's type
 * chooses the path. Types 80001 and 4 store the content as is (msgType 80001 and 0), 5 saves an
 * image, 6 saves a voice clip, and 1 to 3 only raise a notification. Each letter path resolves the
 * sender id, ensures that sender's table and skips a message already stored with the same time. It
 * then builds a News with initNews, stores it, and either broadcasts it to the open chat with that
 * sender or calls notifyShow. Finally it broadcasts a count update.
 */
package com.elbevio.jazhanghui.xmpp;

import android.content.Context;
import android.content.Intent;

import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.beans.News;
import com.elbevio.jazhanghui.beans.PrivateLetter;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConstants;
import com.elbevio.jazhanghui.dao.NewsDao;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.FileUtil;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.List;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;
import org.json.JSONException;
import org.json.JSONObject;

public class XmppPacketListener implements PacketListener {
	private final String TAG = "XmppPacketListener";
	private final Context context;
	private final NewsDao dao;

	public XmppPacketListener(Context context) {
		super();
		this.context = context;
		dao = NewsDao.getInstance(context);
	}

	@Override
	public void processPacket(Packet packet) {

		Logs.logE(TAG, "收到推送消息：" + packet.toXML(), context);

		// Packets that arrive while no user id is set are dropped before anything is stored.
		if (StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().userId))
			return;

		if (packet instanceof Message) {
			Message msg = (Message) packet;
			// Saved before the body check, so even a message without a body advances the time used
			// for the next offline request.
			CommonUtils.setMySP(context, "user", "serverTime", msg.getServerTime());
			String body = msg.getBody();
			if (body == null)
				return;
			Logs.logI("推送", body, context);
			try {
				// A missing or mistyped required key (type, content and time, and for 80001 the
				// realFrom fields, dummyUser and subType) throws JSONException, and the message is
				// dropped without storing or notifying.
				JSONObject obj = new JSONObject(body);
				int type = obj.getInt("type");
				String content = obj.getString("content");
				long time = obj.getLong("time");

				if (type == 80001) {
					String fromUserId = obj.getString("realFromUserId");
					String fromUserName = obj.getString("realFromUserName");
					String fromUserImg = obj.getString("realFromUserImg");
					// classId and lessonNum are optional and default to "".
					String classId = obj.has("classId") ? obj.getString("classId") : "";
					String lessonNum = obj.has("lessonNum") ? obj.getString("lessonNum") : "";
					int dummyUser = obj.getInt("dummyUser");
					int subType = obj.getInt("subType");

					// The sender id "-1" becomes "sysuserid"; any other id passes through
					// unchanged.
					fromUserId = getRealUserId(fromUserId);
					// The per-sender table must exist before isSame queries it.
					dao.createTable(fromUserId);
					// A message whose time already exists as an id among this sender's incoming
					// rows is skipped, so a repeated delivery neither inserts nor notifies twice.
					if (!isSame(fromUserId, time)) {
						News news = initNews(content, 80001, fromUserId, fromUserName, fromUserImg, time, "");
						news.dummyUser = dummyUser;
						news.subType = subType;
						news.classId = classId;
						news.lessonNum = lessonNum;

						// deleteStatus is 1 when the user is currently chatting with this sender
						// and 0 otherwise.
						if (JzhApplication.isChating && JzhApplication.isChatingId != null && JzhApplication.isChatingId.equals(fromUserId)) {
							news.setDeleteStatus(1);
						} else {
							news.setDeleteStatus(0);
						}
						dao.insert(news, fromUserId);
						// The open chat screen receives the News by broadcast; in any other state
						// a system notification is shown instead.
						if (JzhApplication.isChating && JzhApplication.isChatingId.equals(fromUserId)) {
							Intent intent = new Intent("receiveletter");
							intent.putExtra("news", news);
							context.sendBroadcast(intent);
						} else {
							notifyShow(fromUserName, content, 1);
						}

						// 通知信件数量更新
						Intent countIntent = new Intent("receivelettercount");
						context.sendBroadcast(countIntent);
					}

				} else if (type == 4) {
					// Sender fields are optional here; a missing fromUserId becomes "", and the
					// rows go to the table keyed by "".
					String fromUserId = obj.has("fromUserId") ? obj.getString("fromUserId") : "";
					String fromUserName = obj.has("fromUserName") ? obj.getString("fromUserName") : "";
					String fromUserImg = obj.has("fromUserImg") ? obj.getString("fromUserImg") : "";

					fromUserId = getRealUserId(fromUserId);
					dao.createTable(fromUserId);
					if (!isSame(fromUserId, time)) {
						News news = initNews(content, 0, fromUserId, fromUserName, fromUserImg, time, "");

						if (JzhApplication.isChating && JzhApplication.isChatingId != null && JzhApplication.isChatingId.equals(fromUserId)) {
							news.setDeleteStatus(1);
						} else {
							news.setDeleteStatus(0);
						}

						dao.insert(news, fromUserId);

						if (JzhApplication.isChating && JzhApplication.isChatingId.equals(fromUserId)) {
							Intent intent = new Intent("receiveletter");
							intent.putExtra("news", news);
							context.sendBroadcast(intent);
						} else {
							notifyShow(fromUserName, content, 1);
						}
						// 通知信件数量更新
						Intent countIntent = new Intent("receivelettercount");
						context.sendBroadcast(countIntent);
					}

				} else if (type == 5) {
					String fromUserId = obj.has("fromUserId") ? obj.getString("fromUserId") : "";
					String fromUserName = obj.has("fromUserName") ? obj.getString("fromUserName") : "";
					String fromUserImg = obj.has("fromUserImg") ? obj.getString("fromUserImg") : "";

					fromUserId = getRealUserId(fromUserId);
					dao.createTable(fromUserId);
					if (!isSame(fromUserId, time)) {
						// The path returned by FileUtil.saveImage becomes both the content and the
						// msgUrl of a msgType 1 News.
						String realPath = FileUtil.saveImage(context, content, JzhConstants.imgDir);

						News news = initNews(realPath, 1, fromUserId, fromUserName, fromUserImg, time, realPath);

						if (JzhApplication.isChating && JzhApplication.isChatingId != null && JzhApplication.isChatingId.equals(fromUserId)) {
							news.setDeleteStatus(1);
						} else {
							news.setDeleteStatus(0);
						}

						dao.insert(news, fromUserId);

						if (JzhApplication.isChating && JzhApplication.isChatingId.equals(fromUserId)) {
							Intent intent = new Intent("receiveletter");
							intent.putExtra("news", news);
							context.sendBroadcast(intent);
						} else {
							// The notification shows a fixed placeholder rather than the image
							// path.
							notifyShow(fromUserName, "[图片]", 1);
						}

						// 通知信件数量更新
						Intent countIntent = new Intent("receivelettercount");
						context.sendBroadcast(countIntent);
					}

				} else if (type == 6) {

					String fromUserId = obj.has("fromUserId") ? obj.getString("fromUserId") : "";
					String fromUserName = obj.has("fromUserName") ? obj.getString("fromUserName") : "";
					String fromUserImg = obj.has("fromUserImg") ? obj.getString("fromUserImg") : "";

					fromUserId = getRealUserId(fromUserId);
					dao.createTable(fromUserId);
					if (!isSame(fromUserId, time)) {
						// "[|]" matches a literal pipe, since a bare | is regex alternation;
						// "u|12" gives url "u" and duration "12". Content without a pipe makes
						// index 1 throw ArrayIndexOutOfBoundsException.
						String url = content.split("[|]")[0];
						String path = FileUtil.saveVoice(url, JzhConstants.voiceDir);
						String timeLong = content.split("[|]")[1];

						// The duration part becomes the content and the saved voice path becomes
						// the msgUrl, with msgType 2.
						News news = initNews(timeLong, 2, fromUserId, fromUserName, fromUserImg, time, path);

						if (JzhApplication.isChating && JzhApplication.isChatingId != null && JzhApplication.isChatingId.equals(fromUserId)) {
							news.setDeleteStatus(1);
						} else {
							news.setDeleteStatus(0);
						}

						dao.insert(news, fromUserId);

						if (JzhApplication.isChating && JzhApplication.isChatingId.equals(fromUserId)) {
							Intent intent = new Intent("receiveletter");
							intent.putExtra("news", news);
							context.sendBroadcast(intent);
						} else {
							notifyShow(fromUserName, "[语音]", 1);
						}

						// 通知信件数量更新
						Intent countIntent = new Intent("receivelettercount");
						context.sendBroadcast(countIntent);
					}

				}

				else if (type == 1) {
					// These notices are only shown, never stored. Type 1 notifications carry the
					// "push" extra, while types 2 and 3 do not, and any other type is ignored.
					notifyShow("家长汇", content, 1);
				} else if (type == 2) {
					notifyShow("家长汇", content, 2);
				} else if (type == 3) {
					notifyShow("家长汇", content, 2);
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else if (packet instanceof Presence) {
			Presence presence = (Presence) packet;
		} else if (packet instanceof IQ) {
			IQ iq = (IQ) packet;
		}

	}

	private String getRealUserId(String fromUserId) {
		if (fromUserId.equals("-1")) {
			return "sysuserid";
		} else {
			return fromUserId;
		}
	}

	/**
	 * Id and creation time are both the message time, which makes the time the duplicate key
	 * checked by isSame. isComeNews 1 marks the News as incoming, and the recipient fields come
	 * from the current user.
	 */
	private News initNews(String content, int type, String fromUserId, String fromUserName, String fromUserImg, long time, String msgUrl) {
		News news = new News();
		news.setCreatTime(time);
		news.setId(time);
		news.setToUserId(XESUserInfo.sharedUserInfo().userId);
		news.setToUserName(XESUserInfo.sharedUserInfo().name);
		news.setToUserImg(XESUserInfo.sharedUserInfo().iconUrl);
		news.setFromUserId(fromUserId);
		news.setFromUserImg(fromUserImg);
		news.setFromUserName(fromUserName);
		news.setContent(content);
		news.setMsgType(type);
		news.setIsComeNews(1);
		news.setMsgUrl(msgUrl);
		return news;
	}

	private PrivateLetter initLetter(String content, int type, String fromUserId, String fromUserName, String fromUserImg, long time, String msgUrl) {
		PrivateLetter letter = new PrivateLetter();

		letter.fromUserId = fromUserId;
		letter.fromUserName = fromUserName;
		letter.fromUserImg = fromUserImg;
		letter.toUserId = XESUserInfo.sharedUserInfo().userId;
		letter.toUserImg = XESUserInfo.sharedUserInfo().iconUrl;
		letter.toUserName = XESUserInfo.sharedUserInfo().name;
		letter.createTime = time;
		letter.createTimeDate = time;
		letter.content = content;
		letter.msgType = type;
		letter.msgUrl = msgUrl;
		return letter;
	}

	/**
	 * A notification is shown only if the per-user preference is on, which it is by default. Its
	 * key is "msgIsOpen" plus the user id's hashCode, so user id "a" gives "msgIsOpen97". When
	 * personalType is "2", the title inserts an extra word after the sender name.
	 */
	private void notifyShow(String fromUserName, String content, int type) {
		StringBuffer key = new StringBuffer();
		String userIdHashCode = String.valueOf((XESUserInfo.sharedUserInfo().userId).hashCode());
		key.append("msgIsOpen").append(userIdHashCode);
		boolean msgIsOpen = (Boolean) CommonUtils.getMySP(context, "user", key.toString(), Boolean.class, true);
		if (msgIsOpen) {
			String title;
			if ("2".equals(XESUserInfo.sharedUserInfo().personalType)) {
				title = fromUserName + "老师" + "发来1条消息";
			} else {
				title = fromUserName + "发来1条消息";
			}
			Notifycation nc = new Notifycation(context, title, content, type);
			nc.showNotifycation();
		}

	}

	/**
	 * Scans every incoming row for this sender and compares each id with the message time, so the
	 * cost grows with the length of the conversation.
	 */
	private boolean isSame(String otherId, long time) {

		List<News> newsList = dao.queryAllIsCome(otherId);
		for (News letter : newsList) {
			if (letter.getId() == time) {
				return true;

			}

		}

		return false;
	}
}
