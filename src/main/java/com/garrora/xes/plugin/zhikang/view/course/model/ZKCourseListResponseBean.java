package com.garrora.xes.plugin.zhikang.view.course.model;

import com.garrora.xes.plugin.zhikang.view.common.model.DistrictSchoolsBean;
import com.garrora.xes.plugin.zhikang.view.common.model.ZKBannerListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the course list query: one page of course rows (list, each with its showType), the total the pages run to, the banner row and the row shown when nothing matches.
 */
public class ZKCourseListResponseBean implements Serializable {

    private List<CourseListBean> list;
    private int totalRows;
    private Banners banners;
    private EmptyBean empty;

    public List<CourseListBean> getList() {
        return list;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public Banners getBanners() {
        return banners;
    }

    public EmptyBean getEmpty() {
        return empty;
    }

    /**
     * A course card (showType 0) or a title row over the cards (showType 2, only title is shown).
     */
    public static class CourseListBean implements ZKItemType, Serializable {
        private int showType;
        private String title;
        private String courseId;
        private String courseName;
        private String hotIcon;
        private String categoryType;
        private String categoryTypeName;
        private String teachMode;
        private String teachModeName;
        private String courseTypeName;
        private String gradeName;
        private String subjectName;
        private String termName;
        private String courseTime;
        private String courseNum;
        private int reserveNum;
        private SchoolInfoBean schoolInfo;
        private List<DistrictSchoolsBean> schoolInfoList;
        private String detailUrl;
        private String teacherDetailUrl;
        private String teacherAvatarUrl;
        private String teacherAvatarUrlNew;
        private String teacherNameNew;
        private List<TeacherInfoBean> teacherList;
        private List<TagInfoBean> tagInfo;
        private String subscribedStatus;
        private String subscribedNumReal;
        private String subscribedStartDate;
        private String subscribedStartTime;
        private String subscribedName;
        private String tipFront;
        private String tipBack;

        public int getShowType() {
            return showType;
        }

        public String getTitle() {
            return title;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getHotIcon() {
            return hotIcon;
        }

        public String getCategoryType() {
            return categoryType;
        }

        public String getCategoryTypeName() {
            return categoryTypeName;
        }

        public String getTeachMode() {
            return teachMode;
        }

        public String getTeachModeName() {
            return teachModeName;
        }

        public String getCourseTypeName() {
            return courseTypeName;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getTermName() {
            return termName;
        }

        public String getCourseTime() {
            return courseTime;
        }

        public String getCourseNum() {
            return courseNum;
        }

        public int getReserveNum() {
            return reserveNum;
        }

        public SchoolInfoBean getSchoolInfo() {
            return schoolInfo;
        }

        public List<DistrictSchoolsBean> getSchoolInfoList() {
            return schoolInfoList;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public String getTeacherDetailUrl() {
            return teacherDetailUrl;
        }

        public String getTeacherAvatarUrl() {
            return teacherAvatarUrl;
        }

        public String getTeacherAvatarUrlNew() {
            return teacherAvatarUrlNew;
        }

        public String getTeacherNameNew() {
            return teacherNameNew;
        }

        public List<TeacherInfoBean> getTeacherList() {
            return teacherList;
        }

        public List<TagInfoBean> getTagInfo() {
            return tagInfo;
        }

        public String getSubscribedStatus() {
            return subscribedStatus;
        }

        public String getSubscribedNumReal() {
            return subscribedNumReal;
        }

        public String getSubscribedStartDate() {
            return subscribedStartDate;
        }

        public String getSubscribedStartTime() {
            return subscribedStartTime;
        }

        public String getSubscribedName() {
            return subscribedName;
        }

        public String getTipFront() {
            return tipFront;
        }

        public String getTipBack() {
            return tipBack;
        }

        public static class SchoolInfoBean implements Serializable {
            private String id;
            private String name;
            private String address;
            private String distanceMsg;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }

            public String getDistanceMsg() {
                return distanceMsg;
            }
        }

        public static class TeacherInfoBean implements Serializable {
            private String teacherAvatarUrl;
            private String teacherDetailUrl;

            public String getTeacherAvatarUrl() {
                return teacherAvatarUrl;
            }

            public String getTeacherDetailUrl() {
                return teacherDetailUrl;
            }
        }

        public static class TagInfoBean implements Serializable {
            private String tagName;

            public String getTagName() {
                return tagName;
            }
        }
    }

    /**
     * The row shown when no course matches: the adviser's number to call and its caption.
     */
    public static class EmptyBean implements ZKItemType, Serializable {
        private int showType = TYPE_EMPTY;
        private String phoneTip;
        private String phoneNum;

        @Override
        public int getShowType() {
            return showType;
        }

        public String getPhoneTip() {
            return phoneTip;
        }

        public String getPhoneNum() {
            return phoneNum;
        }
    }

    /**
     * The banner row among the cards.
     */
    public static class Banners implements ZKItemType, Serializable {
        private int showType = TYPE_BANNER;
        private List<ZKBannerListBean> bannerList;

        @Override
        public int getShowType() {
            return showType;
        }

        public List<ZKBannerListBean> getBannerList() {
            return bannerList;
        }
    }
}
