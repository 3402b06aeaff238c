/*
 * Holds a course detail response that Gson fills from the JSON keys named in each @SerializedName:
 * a single base block of class facts, plus lists of activities, timetable rows and name/value info
 * rows. Besides plain accessors, two helpers turn a head-image field of the base block into a full
 * image URL. They strip the JSON array punctuation, split on commas and prefix the picture domain.
 * Both helpers dereference base directly, so it must be set by parsing or setBase before either is
 * called.
 */
package com.elbevio.xesspeiyou.entity;

import com.google.gson.annotations.SerializedName;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseOnlineInfo {
	/**
	 * A single object rather than a list; both image helpers read their head text and picture
	 * domain from it.
	 */
	@SerializedName("base")
	private BaseBean base;

	@SerializedName("activity")
	private List<ActivityBean> activity;
	
	/**
	 * Named course_table to mirror the JSON key, while its accessors use the name CourseTable.
	 */
	@SerializedName("course_table")
	private List<CourseTableBean> course_table;
	
	@SerializedName("courseInfo")
	private List<CourseInfoBean> courseInfo;
	
	public BaseBean getBase() {
		return base;
	}

	public void setBase(BaseBean base) {
		this.base = base;
	}

	public List<ActivityBean> getActivity() {
		return activity;
	}

	public void setActivity(List<ActivityBean> activity) {
		this.activity = activity;
	}

	public List<CourseTableBean> getCourseTable() {
		return course_table;
	}

	public void setCourseTable(List<CourseTableBean> course_table) {
		this.course_table = course_table;
	}

	public List<CourseInfoBean> getCourseInfo() {
		return courseInfo;
	}

	public void setCourseInfo(List<CourseInfoBean> courseInfo) {
		this.courseInfo = courseInfo;
	}
	
	/**
	 * Returns "" when teacher_head is null or empty, so an absent head never reaches the string
	 * operations below.
	 */
	public String getTeacherImageURLs(String size){
		String image_url = "";
		Map<String, String> imageurlMap = new HashMap<String, String>();
		if(StringUtil.isNullOrEmpty(base.getTeacher_head())){
			return "";
		}
		
		// Removing backslashes, brackets and double quotes turns text such as
		// ["a.jpg","b.jpg","c.jpg"] into a.jpg,b.jpg,c.jpg, which splits into three names.
		String[] imageurls = base.getTeacher_head().replace("\\", "").replace("[", "").replace("]", "").replace("\"", "").split(",");
		// If the stripped text is only commas, split drops the trailing empty strings and returns
		// an empty array, so the method returns "".
		if (imageurls != null && imageurls.length > 0) {
			// With three or more names they are taken in order as big, middle and small; any names
			// after the third are ignored.
			if (imageurls.length >= 3) {
				imageurlMap.put("big", imageurls[0]);
				imageurlMap.put("middle", imageurls[1]);
				imageurlMap.put("small", imageurls[2]);

			}else {
				// With one or two names the first is returned whatever size was asked for, e.g.
				// ["x.jpg"] gives domain + "x.jpg".
				return base.getTea_picture_domain() + imageurls[0];
			}

			// A size other than big, middle or small makes get return null, and string
			// concatenation then appends the text "null" to the domain.
			image_url = base.getTea_picture_domain() + imageurlMap.get(size);
		}
		
		return image_url;
	}

	/**
	 * Same steps as getTeacherImageURLs applied to turor_head; the prefix is also read from
	 * tea_picture_domain.
	 */
	public String getTurtorImageURLs(String size){
		String image_url = "";
		Map<String, String> imageurlMap = new HashMap<String, String>();
		if(StringUtil.isNullOrEmpty(base.getTuror_head())){
			return "";
		}
		
		String[] imageurls = base.getTuror_head().replace("\\", "").replace("[", "").replace("]", "").replace("\"", "").split(",");
		if (imageurls != null && imageurls.length > 0) {
			if (imageurls.length >= 3) {
				imageurlMap.put("big", imageurls[0]);
				imageurlMap.put("middle", imageurls[1]);
				imageurlMap.put("small", imageurls[2]);

			}else {
				return base.getTea_picture_domain() + imageurls[0];
			}

			image_url = base.getTea_picture_domain() + imageurlMap.get(size);
		}
		
		return image_url;
	}

	/**
	 * Flat course and class fields, all strings except times; teacher_head and turor_head hold the
	 * array-like text that the image helpers above parse.
	 */
	public static class BaseBean {
		@SerializedName("name")
		private String name;

		@SerializedName("cla_class_times")
		private String cla_class_times;

		@SerializedName("cla_class_date")
		private String cla_class_date;

		@SerializedName("time")
		private String time;

		@SerializedName("picture")
		private String picture;

		@SerializedName("cla_course_id")
		private String cla_course_id;

		@SerializedName("cla_id")
		private String cla_id;

		@SerializedName("cla_grade_id")
		private String cla_grade_id;

		@SerializedName("cla_grade_name")
		private String cla_grade_name;

		@SerializedName("cla_year")
		private String cla_year;

		@SerializedName("course_regist_count")
		private String course_regist_count;

		@SerializedName("teacher_head")
		private String teacher_head;

		@SerializedName("tea_picture_domain")
		private String tea_picture_domain;

		@SerializedName("teacher")
		private String teacher;

		@SerializedName("teacherId")
		private String teacherId;

		@SerializedName("tutor")
		private String tutor;

		@SerializedName("tutorId")
		private String tutorId;
		
		@SerializedName("cla_subject_names")
		private String cla_subject_names;
		
		@SerializedName("cla_term_name")
		private String cla_term_name;
		
		@SerializedName("turor_head")
		private String turor_head;
		
		@SerializedName("left")
		private String left;
		
		@SerializedName("price")
		private String price;
		
		/**
		 * A list of strings, unlike cla_class_times, which is kept as one string.
		 */
		@SerializedName("times")
		private List<String> times;
		
		public String getLeft() {
			return left;
		}

		public void setLeft(String left) {
			this.left = left;
		}

		public String getTeacher_head() {
			return teacher_head;
		}

		public void setTeacher_head(String teacher_head) {
			this.teacher_head = teacher_head;
		}

		public String getTeacher() {
			return teacher;
		}

		public void setTeacher(String teacher) {
			this.teacher = teacher;
		}

		public String getTeacherId() {
			return teacherId;
		}

		public void setTeacherId(String teacherId) {
			this.teacherId = teacherId;
		}

		public String getTutor() {
			return tutor;
		}

		public void setTutor(String tutor) {
			this.tutor = tutor;
		}

		public String getTutorId() {
			return tutorId;
		}

		public void setTutorId(String tutorId) {
			this.tutorId = tutorId;
		}

		public String getTuror_head() {
			return turor_head;
		}

		public void setTuror_head(String turor_head) {
			this.turor_head = turor_head;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getCla_class_times() {
			return cla_class_times;
		}

		public void setCla_class_times(String cla_class_times) {
			this.cla_class_times = cla_class_times;
		}

		public String getCla_class_date() {
			return cla_class_date;
		}

		public void setCla_class_date(String cla_class_date) {
			this.cla_class_date = cla_class_date;
		}

		public String getTime() {
			return time;
		}

		public void setTime(String time) {
			this.time = time;
		}

		public String getPicture() {
			return picture;
		}

		public void setPicture(String picture) {
			this.picture = picture;
		}

		public String getCla_course_id() {
			return cla_course_id;
		}

		public void setCla_course_id(String cla_course_id) {
			this.cla_course_id = cla_course_id;
		}

		public String getCla_id() {
			return cla_id;
		}

		public void setCla_id(String cla_id) {
			this.cla_id = cla_id;
		}

		public String getCla_grade_id() {
			return cla_grade_id;
		}

		public void setCla_grade_id(String cla_grade_id) {
			this.cla_grade_id = cla_grade_id;
		}

		public String getCla_grade_name() {
			return cla_grade_name;
		}

		public void setCla_grade_name(String cla_grade_name) {
			this.cla_grade_name = cla_grade_name;
		}

		public String getCla_subject_names() {
			return cla_subject_names;
		}

		public void setCla_subject_names(String cla_subject_names) {
			this.cla_subject_names = cla_subject_names;
		}

		public String getCla_year() {
			return cla_year;
		}

		public void setCla_year(String cla_year) {
			this.cla_year = cla_year;
		}

		public String getCla_term_name() {
			return cla_term_name;
		}

		public void setCla_term_name(String cla_term_name) {
			this.cla_term_name = cla_term_name;
		}

		public List<String> getTimes() {
			return times;
		}

		public void setTimes(List<String> times) {
			this.times = times;
		}

		public String getCourse_regist_count() {
			return course_regist_count;
		}

		public void setCourse_regist_count(String course_regist_count) {
			this.course_regist_count = course_regist_count;
		}

		public String getTea_picture_domain() {
			return tea_picture_domain;
		}

		public void setTea_picture_domain(String tea_picture_domain) {
			this.tea_picture_domain = tea_picture_domain;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}
		
	}

	/**
	 * One activity entry; is_activity is text, not a boolean, so callers must compare strings.
	 */
	public static class ActivityBean {
		@SerializedName("is_activity")
		private String is_activity;
		
		@SerializedName("activity_desc")
		private String activity_desc;
		
		@SerializedName("activity_id")
		private String activity_id;
		
		@SerializedName("activity_type_name")
		private String activity_type_name;

		public String getIsActivity() {
			return is_activity;
		}

		public void setIsActivity(String is_activity) {
			this.is_activity = is_activity;
		}

		public String getActivityDesc() {
			return activity_desc;
		}

		public void setActivityDesc(String activity_desc) {
			this.activity_desc = activity_desc;
		}

		public String getActivityId() {
			return activity_id;
		}

		public void setActivityId(String activity_id) {
			this.activity_id = activity_id;
		}

		public String getActivityTypeName() {
			return activity_type_name;
		}

		public void setActivityTypeName(String activity_type_name) {
			this.activity_type_name = activity_type_name;
		}

	}

	/**
	 * One timetable row; displayOrder is kept as text, so ordering by it numerically needs parsing
	 * first.
	 */
	public static class CourseTableBean {
		@SerializedName("time")
		private String time;
		
		@SerializedName("name")
		private String name;
		
		@SerializedName("displayOrder")
		private String displayOrder;

		public String getTime() {
			return time;
		}

		public void setTime(String time) {
			this.time = time;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getDisplayOrder() {
			return displayOrder;
		}

		public void setDisplayOrder(String displayOrder) {
			this.displayOrder = displayOrder;
		}

	}

	/**
	 * A label with a list of string values, e.g. one heading with several lines beneath it.
	 */
	public static class CourseInfoBean {
		@SerializedName("name")
		private String name;

		@SerializedName("value")
		private List<String> value;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public List<String> getValue() {
			return value;
		}

		public void setValue(List<String> value) {
			this.value = value;
		}
	}
}
