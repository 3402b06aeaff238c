/*
 * Team chat screen that adds @-mentions to outgoing messages. Typing a lone "@" opens a member
 * picker. The picked member comes back through onActivityResult with request code 16 and is stored
 * in atMembers, keyed by account id. A message listener registered on NimInitializer sends the
 * sender of each incoming team message down the same path. When a message is sent, sendMessage2
 * turns the stored members that are really mentioned into a forced-push option and rewrites their
 * "@id " tokens to display names. It then clears atMembers, so mentions never carry over to the
 * next message.
 */
package com.elbevio.jazhanghui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Toast;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.team.model.Team;
import com.elbevio.jazhanghui.activity.GroupMemberActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.dto.GroupInfo;
import com.elbevio.jazhanghui.im.nim.MessageFilter;
import com.elbevio.jazhanghui.im.nim.NimInitializer;
import com.elbevio.jazhanghui.im.nim.message.NimMessageListener;
import com.elbevio.jazhanghui.im.nim.module.InputTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TeamMessageFragment extends NimMsgFragment {

	/**
	 * Set through setTeam; canSendMessage refuses to send while it is null, and the "@" watcher
	 * reads its id.
	 */
	private Team team;
	// 用于@
	private Map<String, GroupInfo> atMembers;

	/**
	 * 监听消息输入框
	 */
	InputTextWatcher inputWatcher = new InputTextWatcher() {
		@Override
		public void onTextChanged(Editable s, int start, int count) {
			// Looks only at the newly inserted chunk and fires only when that chunk is exactly
			// "@": typing "@" triggers the picker, but pasting "a@" does not.
			if (count > 0 && s.length() >= start + count) {
				CharSequence c = s.subSequence(start, start + count);
				if (c != null && c.toString().equals("@")) {
					if (!inputPanel.atDisabled) {
						Intent intent = new Intent(getActivity(),
								GroupMemberActivity.class);
						intent.putExtra("containSelf", false);
						intent.putExtra("groupId", team.getId());
						// The result goes to the host activity, not straight to this fragment, so
						// it reaches onActivityResult here only if the activity passes it on.
						getActivity().startActivityForResult(intent,
								16);
					}
				}
			}
		}
	};

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// NimInitializer holds a single listener, so registering here replaces any earlier one;
		// onDestroy clears it.
		NimInitializer.setMessageListener(new NimMessageListener() {
			@Override
			public void onMessageSent(Context c, IMMessage msg) {

			}

			@Override
			public void onMessageReceived(Context c, IMMessage msg) {
				// 全员禁言时不处理
				if (team != null && team.isAllMute()) {
					return;
				}
				// 收到的群消息：把发送者加入@成员
				if (msg.getDirect() == MsgDirectionEnum.In
						&& msg.getSessionType() == SessionTypeEnum.Team) {
					if (atMembers == null)
						atMembers = new HashMap<String, GroupInfo>();
					GroupInfo member = new GroupInfo();
					member.nickName = msg.getFromNick();
					member.id = msg.getFromAccount();
					atMembers.put(member.id, member);

					// Builds an intent shaped like the picker's result, so the sender is stored by
					// the same code in onActivityResult; the "ait" extra is not read here and only
					// travels on to super.
					Intent i = new Intent();
					i.putExtra("RESULET_EXTRA_DATA", member);
					i.putExtra("RESULT_EXTRA_HEAD_AIT", "ait");
					// As a result, every incoming team message adds its sender to atMembers, but
					// they are only pushed to if the next sent text actually contains "@<id> ".
					onActivityResult(16,
							Activity.RESULT_OK, i);

				}
			}

		});
		super.onActivityCreated(savedInstanceState);
		// The watcher is attached only after super.onActivityCreated has run.
		inputPanel.addTextWatcher(inputWatcher);
	}

	public void observeIncomingMessages(boolean on) {
		inputPanel.setActive(on);
	}

	@Override
	public boolean canSendMessage(IMMessage message) {
		// Sending is refused, with a toast, while no team is set or the user is not in the team.
		if (team == null || !team.isMyTeam()) {
			Toast.makeText(getActivity(), R.string.team_not_allow,
					Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	@Override
	public boolean sendMessage2(IMMessage message) {

		if (atMembers == null || atMembers.isEmpty()) {
			// With no pending mentions the message goes out unchanged.
			return super.sendMessage2(message);
		}

		MemberPushOption memberPushOption = buildMemberPushOption(atMembers,
				message);
		// buildMemberPushOption has already rewritten the message content at this point; the
		// option it returns is null when no mention survives.
		message.setMemberPushOption(memberPushOption);

		// clean
		atMembers = null;

		return super.sendMessage2(message);
	}

	public void setTeam(Team team) {
		this.team = team;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		atMembers = null;
		NimInitializer.setMessageListener(null);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A non-OK result returns before super is called, whatever the request code.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		// AT功能
		if (requestCode == 16) {
			GroupInfo member = (GroupInfo) data.getExtras().getSerializable(
					"RESULET_EXTRA_DATA");
			if (member == null) {
				return;
			}
			if (atMembers == null)
				atMembers = new HashMap<String, GroupInfo>();
			// Putting the same id again replaces the earlier entry, so each member is pushed at
			// most once.
			atMembers.put(member.id, member);
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	private MemberPushOption buildMemberPushOption(Map<String, GroupInfo> delegate,
			IMMessage message) {
		if (message == null || delegate == null) {
			return null;
		}
		MemberPushOption memberPushOption = null;
		List<String> pushList = new ArrayList<>();

		String text = message.getContent();
		// Null or empty content becomes "", so every entry is pruned and the method returns null.
		if (TextUtils.isEmpty(text)) {
			text = "";
		}

		Iterator<String> it = delegate.keySet().iterator();
		while (it.hasNext()) {
			String id = it.next();
			// The match needs the trailing space, so "@u1," does not count as a mention of u1.
			Pattern pattern = Pattern.compile("(@" + id + " )");
			Matcher matcher = pattern.matcher(text);
			if (!matcher.find()) {
				// Removing through the iterator also takes the id out of atMembers, with no
				// concurrent-modification error.
				it.remove();
			}
		}

		for (String uuid : delegate.keySet()) {
			String showName = delegate.get(uuid).nickName;
			showName = MessageFilter.getDisplayName(showName, uuid);
			text = text.replaceAll("(@" + uuid + " )",
					Matcher.quoteReplacement("@" + showName + " "));
			pushList.add(uuid);
		}
		message.setContent(text);

		if (!pushList.isEmpty()) {
			memberPushOption = new MemberPushOption();
			memberPushOption.setForcePush(true);
			// The forced push carries the rewritten text with display names, not the raw ids.
			memberPushOption.setForcePushContent(message.getContent());
			memberPushOption.setForcePushList(pushList);
		}
		return memberPushOption;
	}

}
