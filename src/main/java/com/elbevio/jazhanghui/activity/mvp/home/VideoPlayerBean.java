/*
 * Holds players, a package-private list of maps from String keys to arbitrary values.
 */
package com.elbevio.jazhanghui.activity.mvp.home;

import java.util.List;
import java.util.Map;


public class VideoPlayerBean {
    List<Map<String,Object>> players;







}
