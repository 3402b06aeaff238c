/*
 * Serializable system message with ids, text, URLs, dates and int flags for deletion, push scope,
 * show-on-start and read state.
 */
package com.elbevio.xesspeiyou.entity;

import java.io.Serializable;

public class SystemInfo implements Serializable{

	public int messageId;
	public String messageTitle;
	public String messageUrl;
	public String imageUrl;
	public int isDelete;/*是否删除*/
	public int messageScope;/*推送范围*/
	public int messageStartShow;/*程序启动时是否显示*/
	public String messageStudentId;
	public String messageContent;
	public String messageDate;
	public String messageDeadDate;	 //过期时间
	public int isRead;/*是否已读消息*/
	public String messageToClassId;


	/**
	 * Two messages are equal when the concatenated id, title, URL, image URL, content and student
	 * id match; read, delete and date fields are ignored. The argument is cast directly, so it
	 * must be a SystemInfo.
	 */
	@Override
	public boolean equals(Object o) {
		SystemInfo systemInfo = (SystemInfo)o;
		return (systemInfo.messageId+systemInfo.messageTitle+systemInfo.messageUrl+
				systemInfo.imageUrl+systemInfo.messageContent+systemInfo.messageStudentId).equals(messageId+messageTitle+messageUrl+
				imageUrl+messageContent+messageStudentId);
	}
}
