/*
 * Plain data holder for one favourites entry: article id, title, summary, sender, insert time,
 * status, picture and URL.
 */
package com.elbevio.jazhanghui.beans;

/**
 * 收藏夹数据bean
 */
public class CollectionBean {

	public String infoId; // 文章id
	public String title; // 标题
	public String summary; // 文章摘要
	public String sendUserName; // 发送人名称
	public String sendUserPic;
	public String insertTime;
	public boolean infoStatus;
	public String pic;
	public String url;
}
