/*
 * Plain getter and setter holder for an article's page state: interaction flags, counts, share
 * texts, a cover flag and page information kept in two forms. No method validates or derives
 * anything; each accessor reads or writes one field.
 */
package com.elbevio.jazhanghui.beans;

import java.io.Serializable;

public class ArticleDetailBean implements Serializable{
	/**
	 * Raw page information as a string; nothing here keeps it in step with mPageInfo.
	 */
	private String pageInfo;
	/**
	 * Structured page information; set separately from pageInfo through setmPageInfo.
	 */
	private PageInfoBean mPageInfo;
	/**
	 * The boolean flags start false until a setter or deserializer assigns them.
	 */
	private boolean doPraise;
	private boolean doLike;
	private boolean doSign;
	private boolean doComment;
	private boolean doShare;
	private boolean havenStore;
	/**
	 * Counts start at 0, and the setters accept any int, including negatives.
	 */
	private int spareSpots;
  	private int praiseCount;
	private String shareImageUrl;
	private String shareSummary;
	private String shareTitle;
	/**
	 * Read and written through isShowCover and setShowCover.
	 */
	private boolean showCover;

	public boolean isShowCover() {
		return showCover;
	}

	public void setShowCover(boolean showCover) {
		this.showCover = showCover;
	}

	/**
	 * Static nested holder of identifiers kept as strings, such as year, gradeId, termId,
	 * subjectId and teaId; it has accessors only and no logic.
	 */
	public static class PageInfoBean{

		private String year;
		private String signId;
		private String classLevelDegreeId;
		private String classesLevelId;
		private String gradeId;
		private String termId;
		private String subjectId;
		private String timeType;
		private String longAreaId;
		private String srvId;
		private String teaId;

		public String getYear() {
			return year;
		}

		public void setYear(String year) {
			this.year = year;
		}

		public String getGradeId() {
			return gradeId;
		}

		public void setGradeId(String gradeId) {
			this.gradeId = gradeId;
		}

		public String getSignId() {
			return signId;
		}

		public void setSignId(String signId) {
			this.signId = signId;
		}

		public String getTermId() {
			return termId;
		}

		public void setTermId(String termId) {
			this.termId = termId;
		}

		public String getSubjectId() {
			return subjectId;
		}

		public void setSubjectId(String subjectId) {
			this.subjectId = subjectId;
		}

		public String getClassesLevelId() {
			return classesLevelId;
		}

		public void setClassesLevelId(String classesLevelId) {
			this.classesLevelId = classesLevelId;
		}

		public String getClassLevelDegreeId() {
			return classLevelDegreeId;
		}

		public void setClassLevelDegreeId(String classLevelDegreeId) {
			this.classLevelDegreeId = classLevelDegreeId;
		}

		public String getTimeType() {
			return timeType;
		}

		public void setTimeType(String timeType) {
			this.timeType = timeType;
		}

		public String getLongAreaId() {
			return longAreaId;
		}

		public void setLongAreaId(String longAreaId) {
			this.longAreaId = longAreaId;
		}

		public String getSrvId() {
			return srvId;
		}

		public void setSrvId(String srvId) {
			this.srvId = srvId;
		}

		public String getTeaId() {
			return teaId;
		}

		public void setTeaId(String teaId) {
			this.teaId = teaId;
		}
	}

	/**
	 * Accessor names keep the m prefix of the field, giving getmPageInfo and setmPageInfo.
	 */
	public PageInfoBean getmPageInfo() {
		return mPageInfo;
	}

	public void setmPageInfo(PageInfoBean mPageInfo) {
		this.mPageInfo = mPageInfo;
	}

	public boolean isDoComment() {
		return doComment;
	}

	public void setDoComment(boolean doComment) {
		this.doComment = doComment;
	}

	public boolean isDoLike() {
		return doLike;
	}

	public void setDoLike(boolean doLike) {
		this.doLike = doLike;
	}

	public boolean isDoPraise() {
		return doPraise;
	}

	public void setDoPraise(boolean doPraise) {
		this.doPraise = doPraise;
	}

	public boolean isDoShare() {
		return doShare;
	}

	public void setDoShare(boolean doShare) {
		this.doShare = doShare;
	}

	public boolean isDoSign() {
		return doSign;
	}

	public void setDoSign(boolean doSign) {
		this.doSign = doSign;
	}

	public boolean isHavenStore() {
		return havenStore;
	}

	public void setHavenStore(boolean havenStore) {
		this.havenStore = havenStore;
	}

	/**
	 * Returns the raw string form, independent of getmPageInfo.
	 */
	public String getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(String pageInfo) {
		this.pageInfo = pageInfo;
	}

	/**
	 * Plain int copy; no counting happens here.
	 */
	public int getPraiseCount() {
		return praiseCount;
	}

	public void setPraiseCount(int praiseCount) {
		this.praiseCount = praiseCount;
	}

	/**
	 * The three share fields are independent strings with no defaults beyond null.
	 */
	public String getShareImageUrl() {
		return shareImageUrl;
	}

	public void setShareImageUrl(String shareImageUrl) {
		this.shareImageUrl = shareImageUrl;
	}

	public String getShareSummary() {
		return shareSummary;
	}

	public void setShareSummary(String shareSummary) {
		this.shareSummary = shareSummary;
	}

	public String getShareTitle() {
		return shareTitle;
	}

	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}

	/**
	 * Returns the stored value as is, 0 if never set.
	 */
	public int getSpareSpots() {
		return spareSpots;
	}

	public void setSpareSpots(int spareSpots) {
		this.spareSpots = spareSpots;
	}
}
