package com.elbevio.jazhanghui.beans;

import java.io.Serializable;

/**
 * One message of the old XMPP chat, as kept in the chat store (NewsDao): msgType 0 text, 1
 * picture, 2 voice (content its length), 80001 a class notice; isComeNews 1 for a received message;
 * state 1 once sent; deleteStatus 1 when read while its chat was open.
 */
public class News implements Serializable {

	private long id;
	private long creatTime;
	private String toUserId;
	private String toUserName;
	private String toUserImg;
	private String fromUserId;
	private String fromUserName;
	private String fromUserImg;
	private String content;
	private int msgType;
	private int isComeNews;
	private String msgUrl;
	private int state;
	private int deleteStatus;

	public int dummyUser;
	public int subType;
	public String classId;
	public String lessonNum;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setCreatTime(long creatTime) {
		this.creatTime = creatTime;
	}

	public void setToUserId(String toUserId) {
		this.toUserId = toUserId;
	}

	public void setToUserName(String toUserName) {
		this.toUserName = toUserName;
	}

	public void setToUserImg(String toUserImg) {
		this.toUserImg = toUserImg;
	}

	public String getFromUserId() {
		return fromUserId;
	}

	public void setFromUserId(String fromUserId) {
		this.fromUserId = fromUserId;
	}

	public String getFromUserName() {
		return fromUserName;
	}

	public void setFromUserName(String fromUserName) {
		this.fromUserName = fromUserName;
	}

	public String getFromUserImg() {
		return fromUserImg;
	}

	public void setFromUserImg(String fromUserImg) {
		this.fromUserImg = fromUserImg;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getMsgType() {
		return msgType;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public int getIsComeNews() {
		return isComeNews;
	}

	public void setIsComeNews(int isComeNews) {
		this.isComeNews = isComeNews;
	}

	public void setMsgUrl(String msgUrl) {
		this.msgUrl = msgUrl;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getDeleteStatus() {
		return deleteStatus;
	}

	public void setDeleteStatus(int deleteStatus) {
		this.deleteStatus = deleteStatus;
	}
}
