package com.garrora.xol.newclass.interact.commonpraise.model;

import java.util.List;

/**
 * The attendance praise the teacher shows: the praised students (name, head and the decorations
 * they wear) and the class they belong to.
 */
public class AttendancePraiseModel {
    private List<StuList> stuList;
    private ClassInfo classInfo;

    public List<StuList> getStuList() {
        return stuList;
    }

    public void setStuList(List<StuList> stuList) {
        this.stuList = stuList;
    }

    public ClassInfo getClassInfo() {
        return classInfo;
    }

    public void setClass(ClassInfo classInfo) {
        this.classInfo = classInfo;
    }

    @Override
    public String toString() {
        return "AttendancePraiseModel{" +
                "stuList=" + stuList +
                ", classInfo=" + classInfo +
                '}';
    }

    public static class StuList {
        private String name;
        private String avatar;
        private String stuId;
        private String headdressUrl;
        private String headdressUrlPad;
        private String decorationUrl;
        private String decorationUrlPad;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setStuId(String stuId) {
            this.stuId = stuId;
        }

        public void setHeaddressUrl(String headdressUrl) {
            this.headdressUrl = headdressUrl;
        }

        public void setHeaddressUrlPad(String headdressUrlPad) {
            this.headdressUrlPad = headdressUrlPad;
        }

        public void setDecorationUrl(String decorationUrl) {
            this.decorationUrl = decorationUrl;
        }

        public String getDecorationUrlPad() {
            return decorationUrlPad;
        }

        public void setDecorationUrlPad(String decorationUrlPad) {
            this.decorationUrlPad = decorationUrlPad;
        }

        @Override
        public String toString() {
            return "StuList{" +
                    "name='" + name + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", stuId='" + stuId + '\'' +
                    ", headdressUrl='" + headdressUrl + '\'' +
                    ", headdressUrlPad='" + headdressUrlPad + '\'' +
                    ", decorationUrl='" + decorationUrl + '\'' +
                    ", decorationUrlPad='" + decorationUrlPad + '\'' +
                    '}';
        }
    }

    public static class ClassInfo {
        private String className;
        private String tutorId;
        private String tutorName;

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setTutorId(String tutorId) {
            this.tutorId = tutorId;
        }

        public String getTutorName() {
            return tutorName;
        }

        public void setTutorName(String tutorName) {
            this.tutorName = tutorName;
        }

        @Override
        public String toString() {
            return "ClassInfo{" +
                    "className='" + className + '\'' +
                    ", tutorId='" + tutorId + '\'' +
                    ", tutorName='" + tutorName + '\'' +
                    '}';
        }
    }
}
