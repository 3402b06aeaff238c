/*
 * View state for one playback. It holds lines, video URLs, total and per-part durations,
 * definitions, last play time, title, live id, attachments, play duration, start position and a
 * decrypt key. Definitions.clone gives an independent copy: its lists are new, but their String
 * elements are shared. deepCopy builds those lists and turns a null source into an empty list.
 */
package com.garrora.vod_play.playback.model;

import com.garrora.vod_play.base.model.AIVODModel;

import java.util.ArrayList;
import java.util.List;

public class PlaybackViewModel {

	/**
	 * Implements Cloneable but builds the copy by hand instead of calling super.clone, so clone
	 * cannot throw CloneNotSupportedException.
	 */
	public static class Definitions implements Cloneable{
		public int definitionType;
		public List<String> line1080;
		public List<String> line720;
		public List<String> line360;

		@Override
		public Definitions clone() {

			Definitions other = new Definitions();

			other.definitionType = this.definitionType;
			other.line1080 = deepCopy(this.line1080);
			other.line720 = deepCopy(this.line720);
			other.line360 = deepCopy(this.line360);

			return other;
		}
	}

	public List<PlaybackLineViewModel>    mRealLines;
    public List<String>                   mVideos;
    /**
     * Defaults to 1, not 0, until a real duration is assigned.
     */
    public long                           mTotalDuration = 1;
    public long                           mClassBeforeDuration;
    public long                           mClassMidDuration;
    public long                           mClassAfterDuration;
	public Definitions definitions;
    public long                           mLastPlayTime;
    public String                         title;
    public String                         liveid;
    public List<AIVODModel.Attache> attaches;
	public long playDuration;
	public long startPos;
	public String decryptKey;

	/**
	 * Leaves out playDuration, startPos and decryptKey; definitions prints with Object's default
	 * format.
	 */
	@Override
	public String toString() {
		return "PlaybackViewModel{" +
				"mRealLines=" + mRealLines +
				", mVideos=" + mVideos +
				", mTotalDuration=" + mTotalDuration +
				", mClassBeforeDuration=" + mClassBeforeDuration +
				", mClassMidDuration=" + mClassMidDuration +
				", mClassAfterDuration=" + mClassAfterDuration +
				", mLastPlayTime=" + mLastPlayTime +
				", title='" + title + '\'' +
				", liveid='" + liveid + '\'' +
				", attaches=" + attaches +
				", definitions=" + definitions +
				'}';
	}


	/**
	 * 将List中的元素复制到新的List中（元素本身不复制）
	 *
	 * @param list 待复制的List
	 * @param <T>  元素类型
	 * @return 包含源List元素的新List，源为null时返回空List
	 */
	public static <T> List<T> deepCopy(List<T> list) {
		// Always a new ArrayList, even for null input, so callers never receive the source list or
		// null.
		List<T> dest = new ArrayList<>();
		if (null == list) {
			return dest;
		}
		// Returns the same result the loop would give for an empty list, without iterating.
		if (list.isEmpty()) {
			return dest;
		}
		// Indexed access suits an ArrayList but costs more per element on a LinkedList; element
		// references are added, not copied.
		for (int i = 0; i < list.size(); i++) {
			dest.add(list.get(i));
		}
		return dest;
	}
}
