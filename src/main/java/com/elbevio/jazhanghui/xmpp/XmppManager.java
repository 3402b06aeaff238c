/*
 * Keeps one XMPPConnection to the configured server on port 5222, with TLS enabled and the
 * certificate chain checked against the system truststore; getConnection opens it on demand. A
 * failed connect leaves the connection null, so callers get null until a later call succeeds.
 * login reads the user id and the stored push password. If both are non-empty, it starts a
 * background thread that replaces the connection, logs in, announces availability, registers the
 * shared packet listener and requests offline messages since the last stored server time.
 */
package com.elbevio.jazhanghui.xmpp;

import android.content.Context;
import android.content.Intent;

import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Presence;

/**
 * A singleton to manage XMPP connection
 * 
 */
public class XmppManager {
	private XMPPConnection con = null;
	private String password;
	private String userName;
	private final Context context;
	private final XmppPacketListener packLis;

	private static XmppManager manager;

	/**
	 * The first caller's context is kept for the life of the process; contexts passed on later
	 * calls are ignored.
	 */
	public static XmppManager getInstantce(Context context) {
		if (manager == null) {
			manager = new XmppManager(context);
		}
		return manager;
	}

	private XmppManager(Context context) {
		super();
		this.context = context;
		packLis = new XmppPacketListener(context);

	}

	private void openConnection() {
		try {

			ConnectionConfiguration connConfig = new ConnectionConfiguration(JzhConfig.openfirHost, 5222);
			connConfig.setSASLAuthenticationEnabled(false);
			connConfig.setCompressionEnabled(false);
			connConfig.setSelfSignedCertificateEnabled(false);
			connConfig.setVerifyChainEnabled(true);
			connConfig.setReconnectionAllowed(true);
			connConfig.setSecurityMode(ConnectionConfiguration.SecurityMode.enabled);
			connConfig.setTruststorePath("/system/etc/security/cacerts.bks");
			connConfig.setTruststorePassword("changeit");
			connConfig.setTruststoreType("bks");
			con = new XMPPConnection(connConfig);

			if (con != null) {
				con.connect();
			}
		} catch (XMPPException xe) {
			xe.printStackTrace();
			// Reset so that the next getConnection tries a fresh connect.
			con = null;
		}
	}

	public synchronized XMPPConnection getConnection() {
		if (con == null) {
			openConnection();
		}
		return con;
	}

	public synchronized void closeConnection() {
		if (con != null) {
			con.disconnect();
		}
		con = null;
	}

	private void loginToServer() {
		new Thread(new Runnable() {
			// Counts this thread's retries; each loginToServer call creates its own Runnable and
			// so starts again at zero.
			private int connNum = 0;

			@Override
			public void run() {
				// Same monitor as the synchronized getConnection and closeConnection, so no other
				// thread can fetch or close the connection mid-login. Java monitors are reentrant,
				// so those calls made from inside do not block.
				synchronized (XmppManager.this) {
					try {
						closeConnection();
						login(userName, password);
					} catch (Exception e) {
						closeConnection();
					}
				}
			}

			private void login(String userName, String password) {
				try {
					if (getConnection().isConnected()) {
						Logs.logE("xmpp", "登录用户名：" + userName, context);
						getConnection().login(userName, password);
						Presence presence = new Presence(Presence.Type.available);
						getConnection().sendPacket(presence);
						// A null filter delivers every incoming packet to the listener; it is
						// added again on each new connection.
						getConnection().addPacketListener(packLis, null);

						// serverTime is written by the packet listener for each message, and "0"
						// is sent until one has arrived, giving e.g.
						// "OFFLINE_MESSAGE_REQUEST:0:android:2".
						String serverTime = context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("serverTime", "0");

						Chat chat1 = getConnection().getChatManager().createChat("admin" + "@" + JzhConfig.openfirErea + "/jiazhanghui", null);
						chat1.sendMessage("OFFLINE_MESSAGE_REQUEST:" + serverTime + ":android:2");

						if (JzhApplication.isReconnect) {
							context.sendBroadcast(new Intent("reconnect"));
							JzhApplication.isReconnect = false;
						}
					}
				} catch (Exception e) {
					// Any failure, including a null connection from getConnection, closes and
					// retries at most once; a second failure ends the attempt silently.
					if (connNum < 1) {
						connNum = connNum + 1;
						closeConnection();
						login(userName, password);
					}
				}
			}
		}).start();
	}

	public void login() {
		this.userName = XESUserInfo.sharedUserInfo().userId;
		this.password = (String) CommonUtils.getMySP(context, "user", "androidPushUserPasswd", String.class, false);
		// With no user id or no stored password nothing is started and the current connection is
		// left as is.
		if (StringUtil.isNullOrEmpty(userName) || StringUtil.isNullOrEmpty(password)) {
			return;
		}
		loginToServer();
	}

}
