package com.elbevio.jazhanghui.beans;

import java.io.Serializable;

public class PrivateLetter implements Serializable, Comparable {

	
	private static final long serialVersionUID = 2L;
	
	/** 自增长整型 **/
	public int id;
	public String cnt;
	/** 消息内容 **/
	public String content;
	/** 发信方用户ID **/
	public String fromUserId;
	/** 发信方用户名 **/
	public String fromUserName;
	/** 发信方用户头像 **/
	public String fromUserImg;
	/** 接收方用户ID **/
	public String toUserId;
	/** 接收方用户名 **/
	public String toUserName;
	/** 接受方用户头像 **/
	public String toUserImg;
	/** 消息发送时间 **/
	public long createTime;
	/** 状态 **/
	public int state;
	/** 删除状态 **/
	public int deleteStatus;
	/** 消息类型 **/
	public int msgType;
	/** 消息URL **/
	public String msgUrl;
	/** 位置 **/
	public int location;
	public long createTimeDate;

	@Override
	public int compareTo(Object o) {
		int retInt = 0;
		if(o instanceof PrivateLetter){
			PrivateLetter letter = (PrivateLetter) o;
			// Newer createTime sorts first. Equal times give 0, and a non-PrivateLetter
			// argument gives 0.
			retInt = createTime > letter.createTime ? -1 : (createTime < letter.createTime ? 1 : 0);
		}
		return retInt;
	}

	@Override
	public boolean equals(Object o) {

		// Letters are equal when their senders match, whatever the content or time. A
		// non-PrivateLetter argument is not equal; a null fromUserId throws.
		if (!(o instanceof PrivateLetter)) {
			return false;
		}
		PrivateLetter letter = (PrivateLetter) o;
		return fromUserId.equals(letter.fromUserId);
	}

	@Override
	public int hashCode() {
		return fromUserId == null ? 0 : fromUserId.hashCode();
	}

}
