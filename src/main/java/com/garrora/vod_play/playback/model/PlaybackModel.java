/*
 * Serializable video record. It holds ids, total duration, URLs, 720 and 360 definitions, and
 * durations for the before, mid and after class parts. It also holds creation time, snapshot,
 * grade, tutor, live type, server host and attendance status. Every nested type is static and
 * Serializable, so the whole graph can be serialized with its outer object.
 */
package com.garrora.vod_play.playback.model;

import java.io.Serializable;
import java.util.List;

public class PlaybackModel implements Serializable {

	public String videoId;
	public String lecturerId;
	public String branchId;
	public int    totalDuration;
	public        List<String>          videoUrls;
	public Definitions definitions;
	public VideoExtraInfoBean videoExtraInfo;
	public long   createTime;
	public String snapshot;
	public String stdGrade;
	public String tutorId;
	public String liveType;
	public ServerConfig serverConfig;
	public boolean attendStatus;//出席状态

	public static class ServerConfig implements Serializable {
		public String apiHost;
	}

	/**
	 * Separate from PlaybackViewModel.Definitions: it has no line1080 and no definitionType.
	 */
	public static class Definitions implements Serializable {
		public List<String> line720;
		public List<String> line360;

	}
	public static class VideoExtraInfoBean implements Serializable{

		public ClassMidBean classMid;
		public ClassBeforeBean classBefore;
		public ClassAfterBean classAfter;


		public static class ClassMidBean implements Serializable {

			public int duration;
		}

		public static class ClassBeforeBean implements Serializable {

			public int duration;
		}

		public static class ClassAfterBean implements Serializable {

			public int duration;
		}


	}
}
