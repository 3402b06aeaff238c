/*
 * Sends chat messages over the XMPP connection held by the XmppManager singleton and stores each
 * one locally through NewsDao. createChat must run first: it caches the connection and opens a
 * Chat to the peer, and sendMessage then uses that Chat. sendMessage always schedules its work on
 * a Handler. When connected, it builds a JSON body from the current user's profile and sends it.
 * Both branches store the News and refresh the given adapter, and the offline branch also starts a
 * reconnect.
 */
package com.elbevio.jazhanghui.xmpp;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.adapter.ChatAdapter;
import com.elbevio.jazhanghui.beans.News;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dao.NewsDao;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.ChatManager;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.json.JSONObject;

public class ChatUtil {
	private ChatAdapter adapter;
	private final NewsDao dao;
	private Chat chat;
	private ChatManager cm;
	private final XmppManager manager;
	private XMPPConnection conn;
	private final Context context;

	public ChatUtil(Context context) {
		super();
		this.context = context;
		this.dao = NewsDao.getInstance(context);
		this.manager = XmppManager.getInstantce(context);
	}

	/**
	 * Requires createChat to have set conn and chat; a null conn takes the offline branch. new
	 * Handler() binds to the calling thread's Looper, so this must be called from a thread that
	 * has one, normally the UI thread, where the adapter refresh is allowed.
	 */
	public void sendMessage(final String msg, final int type, final News news, final String otherId, final ChatAdapter adapter) {
		if (conn != null && conn.isConnected()) {
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {

					String id = XESUserInfo.sharedUserInfo().userId;
					String name = XESUserInfo.sharedUserInfo().name;
					String head = XESUserInfo.sharedUserInfo().iconUrl;
					String content = null;

					// For msgType 2 the wire content is msg and the News content joined by a pipe,
					// e.g. "u" and "12" give "u|12", which is the form the packet listener splits
					// for type 6.
					if (news.getMsgType() == 2) {
						content = msg + "|" + news.getContent();
					} else {
						content = msg;
					}

					// Strings go through JSONObject.quote so quotes and backslashes are escaped,
					// while type and time are written as bare numbers; the listener reads type,
					// content, time and the fromUser fields from this shape.
					String body = "{\"type\":" + type + ",\"content\":" + JSONObject.quote(content) + ",\"time\":" + System.currentTimeMillis()
							+ ",\"fromUserId\":" + JSONObject.quote(id) + ",\"fromUserName\":" + JSONObject.quote(name) + ",\"fromUserImg\":" + JSONObject.quote(head) + "}";

					boolean sent = false;
					try {
						// Rechecked because 350 ms have passed since the outer check; if the link
						// dropped, sent stays false and the News is stored with state 0.
						if (conn.isConnected()) {
							chat.sendMessage(body);
							sent = true;
						}
					} catch (XMPPException e) {
						e.printStackTrace();
					}
					// 按发送结果存库
					news.setState(sent ? 1 : 0);
					dao.insert(news, otherId);
					// 刷新布局
					adapter.notifyDataSetChanged();
					if (sent)
						dao.updateState(otherId, news.getId() + "");
					// 通知信件数量更新
					Intent countIntent = new Intent("receivelettercount");
					context.sendBroadcast(countIntent);
				}
			}, 350);
		} else {
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					news.setState(0);
					dao.insert(news, otherId);
					// 刷新布局
					adapter.notifyDataSetChanged();
					// XmppManager sees this flag after a successful login, broadcasts "reconnect"
					// and clears it.
					JzhApplication.isReconnect = true;
					Toast.makeText(context, "与服务器断开,正在重连", 0).show();
					XmppManager.getInstantce(context).login();
				}
			}, 500);
		}

	}

	public void createChat(String to) {

		conn = manager.getConnection();
		if (conn == null)
			return;
		cm = conn.getChatManager();
		// The JID has the form peerId@domain/jiazhanghui; when no connection could be opened, the
		// early return above leaves any previous chat in place.
		chat = cm.createChat(to + "@" + JzhConfig.openfirErea + "/" + "jiazhanghui", null);
	}

}
