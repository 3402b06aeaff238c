/*
 * Pairs an imageUrl string with an href string, both public.
 */
package com.elbevio.jazhanghui.beans;

public class BulletinBoardItem {
	public String imageUrl;
	public String href;
}
