/*
 * Holds a splash image address and the start and end times as plain strings.
 */
package com.elbevio.jazhanghui.beans;

public class SplashImageInfo {
	public String url;
	public String start_time;
	public String end_time;
}
