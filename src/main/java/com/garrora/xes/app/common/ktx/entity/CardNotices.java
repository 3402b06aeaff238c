/*
 * Models one notice card and the data hanging off it. The card has type, title, time, content,
 * score and focus fields, a list of Actions, and an ExtObject of extra data, which each Actions
 * entry can also carry. StarTagsBean, TeacherBean, ItemBean and TagsBean nest to describe rated
 * tags for a teacher and a venue, while EvaluateInfo lists options with score levels. Every type
 * is Serializable, so a whole card tree can be passed as one value. Apart from the null-safe
 * getters for card type and card id, fields are plain storage with no checks.
 */
package com.garrora.xes.app.common.ktx.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CardNotices implements Serializable {
    /**
     * Kept private behind a getter that turns null into an empty string, unlike class_type and
     * card_type_branch, which are public and may be null.
     */
    private String card_type; // 卡片类型
    /**
     * This String class_type is separate from the int class_type in ExtObject; nothing copies
     * between them.
     */
    public String class_type; //卡片类型 主要：用于自适应课程相关点击之后，显示的样式传入数据，数据格式如下：class_type = "1v1"/"1v2"/"1v3"/"mini"/"main" main:大班课   mini:小班课
    public String card_type_branch; //分支类型：
    // 班级详情数据类型为 ：class_detail3
    // 评价类型为：          comment
    // 上课提醒展示样式为：   class_tip

    /**
     * 字段为学生的信息，数据为
     * 1v1 ：  school，subject，class_name
     * 1v2 ：  course
     * main ： grade，course
     * mini ： grade，subject（课目），class_name（班级名）
     */
    public String grade;
    /**
     * Only some of these five fields are filled for a given class type, so any of them may be
     * null.
     */
    public String course;
    public String school;
    public String subject;
    public String class_name;

    private String card_id;
    private String class_id;
    private String head;
    private String title;
    private String time;
    private String content;
    /**
     * May be null when no actions were set; getActions returns it as is.
     */
    private List<Actions> actions;
    /**
     * Public and unguarded, so readers must null-check it before reaching into it.
     */
    public ExtObject ext;

    //定档提醒用到的字段
    public String old_card_type;
    /**
     * Starts as false when not set.
     */
    public boolean msg_expire;

    //手动格式化的属性
    private String level;
    private String level_title;
    private String score_value;
    private String score_title;
    private String preclass_score_title;
    private String preclass_score;
    private String excise_score;
    private String excise_title;
    private String listen_score_title;
    private String accuracy_rate;
    private String accuracy_rate_title;
    private String listen_score;

    //专注度
    private String attention_title;
    private String attention_des;

    private String tips;

    //自适应的图标信息
    private String icon; // 图标
    private String icon_text; // 图标上的文字
    /**
     * The color is held as text; this class fixes no format for it.
     */
    private String icon_text_color; // 图标上的文字颜色;

    /**
     * One action offered on the card, with name, url and type kept behind accessors. The public
     * plat, type, area and index fields are read and written directly.
     */
    public static class Actions implements Serializable {
        /**
         * action_name : 预习
         * action_type : class_preset
         * action_url : "objectkey;课目id;课目名;试用v"//资源试用按钮的字段.
         */
        private String action_name;
        private String action_url;
        private String action_type;
        private String image_type;
        /**
         * Same ExtObject type as the card's own ext, but a separate reference that can hold
         * different data or be null.
         */
        private ExtObject ext;

        public String plat;
        public String type;
        public String area;
        /**
         * An int that is 0 when not set, so 0 cannot tell an unset index from position 0.
         */
        public int index;

        public ExtObject getExt() {
            return ext;
        }

        public void setExt(ExtObject ext) {
            this.ext = ext;
        }

        public String getImage_type() {
            return image_type;
        }

        public void setImage_type(String image_type) {
            this.image_type = image_type;
        }

        public String getAction_name() {
            return action_name;
        }

        public void setAction_name(String action_name) {
            this.action_name = action_name;
        }

        public String getAction_url() {
            return action_url;
        }

        public void setAction_url(String action_url) {
            this.action_url = action_url;
        }

        public String getAction_type() {
            return action_type;
        }

        public void setAction_type(String action_type) {
            this.action_type = action_type;
        }

    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getCard_type() {
        // Returns an empty string instead of null, so callers can compare or switch on it without
        // a null check; for example, a card with no type gives "".
        return card_type == null ? "" : card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getCard_id() {
        // Follows the same null-to-empty rule as getCard_type.
        return card_id == null ? "" : card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getScore_value() {
        return score_value;
    }

    public void setScore_value(String score_value) {
        this.score_value = score_value;
    }

    public String getScore_title() {
        return score_title;
    }

    public void setScore_title(String score_title) {
        this.score_title = score_title;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel_title() {
        return level_title;
    }

    public void setLevel_title(String level_title) {
        this.level_title = level_title;
    }

    public String getPreclass_score_title() {
        return preclass_score_title;
    }

    public void setPreclass_score_title(String preclass_score_title) {
        this.preclass_score_title = preclass_score_title;
    }

    public String getPreclass_score() {
        return preclass_score;
    }

    public void setPreclass_score(String preclass_score) {
        this.preclass_score = preclass_score;
    }

    public String getExcise_score() {
        return excise_score;
    }

    public void setExcise_score(String excise_score) {
        this.excise_score = excise_score;
    }

    public String getExcise_title() {
        return excise_title;
    }

    public void setExcise_title(String excise_title) {
        this.excise_title = excise_title;
    }

    public String getListen_score_title() {
        return listen_score_title;
    }

    public void setListen_score_title(String listen_score_title) {
        this.listen_score_title = listen_score_title;
    }

    public String getAccuracy_rate() {
        return accuracy_rate;
    }

    public void setAccuracy_rate(String accuracy_rate) {
        this.accuracy_rate = accuracy_rate;
    }

    public String getAccuracy_rate_title() {
        return accuracy_rate_title;
    }

    public void setAccuracy_rate_title(String accuracy_rate_title) {
        this.accuracy_rate_title = accuracy_rate_title;
    }

    public String getAttention_title() {
        return attention_title;
    }

    public void setAttention_title(String attention_title) {
        this.attention_title = attention_title;
    }

    public String getListen_score() {
        return listen_score;
    }

    public void setListen_score(String listen_score) {
        this.listen_score = listen_score;
    }

    public String getAttention_des() {
        return attention_des;
    }

    public void setAttention_des(String attention_des) {
        this.attention_des = attention_des;
    }

    public List<Actions> getActions() {
        return actions;
    }

    public void setActions(List<Actions> actions) {
        this.actions = actions;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon_text() {
        return icon_text;
    }

    public void setIcon_text(String icon_text) {
        this.icon_text = icon_text;
    }

    public String getIcon_text_color() {
        return icon_text_color;
    }

    public void setIcon_text_color(String icon_text_color) {
        this.icon_text_color = icon_text_color;
    }

    @Override
    public String toString() {
        // Prints only card_type, card_id, head, title, time, content and actions, leaving the
        // other fields out. It reads the raw card_type field, so an unset type shows as null here,
        // not as an empty string.
        return "CardNotices{" +
                "card_type='" + card_type + '\'' +
                ", card_id='" + card_id + '\'' +
                ", head='" + head + '\'' +
                ", title='" + title + '\'' +
                ", time='" + time + '\'' +
                ", content='" + content + '\'' +
                ", actions=" + actions +
                '}';
    }

    /**
     * A loose bag of extra fields. Several ids appear under two spellings: student_id and
     * studentId, class_id and classId, course_id and courseId, msg_id and messageId, class_name
     * and className. Each spelling is its own field and nothing fills one from the other, so a
     * reader must check the one the source set.
     */
    public static class ExtObject implements Serializable {
        /**
         * An int here, unlike the String class_type on the card; 0 when not set.
         */
        public int class_type;
        public String student_id;
        public String studentId;
        public String from_student_name;
        public String id;
        public String courseName;
        public String teacher_name;
        public String gradeId;
        public String subjectKey;
        public String class_name;
        public String className;
        public String classId;
        public String course_order;
        public String tutor_teacher;
        public String fileUrl;
        public String fileType;
        public String fileSize;
        public String fileName;
        public String picture;
        public String msg_id;
        public String messageId;
        public String courseId;
        public String course_id;

        public String subjectId;
        public String class_address;
        public String class_time;
        public String class_end_time;
        public String class_id;
        public String message_card_type;
        public String content;
        public String type;
        public String courseLevelId;


        //个人信息字段
        public String preHonor;
        public String newHonorLev;
        public String honorName;
        public String honorType;
        public String shareStatus;
        public String bonusStatus;
        public String fromName;


        //教师评价字段
        public String service_center_name;
        public String venue_name;
        public String venue_id;
        /**
         * Carries the tag data for both teacher and venue ratings in one object.
         */
        public StarTagsBean star_tags; //教师评价标签
        public String headUrl;

        // 教师评价用到的字段
        public int evaluate_type = 1; // 1.普通评价 2. 三个选项的评价，  3.线上的评价
        public EvaluateInfo evaluate_info; //评价结果的内容 . (评价标准的内容)
        public String termId;
        public String year;
        public String service_center_id;
        public String push_id;
        public String diagnose_url; // 诊断结果的地址

        public String city_code;
        public String areaCode;
    }

    /**
     * Groups a title with two TeacherBean blocks, one for the teacher and one for the venue, both
     * with the same shape.
     */
    public static class StarTagsBean implements Serializable {

        private String title;
        private TeacherBean teacher;
        private TeacherBean venue;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public TeacherBean getTeacher() {
            return teacher;
        }

        public void setTeacher(TeacherBean teacher) {
            this.teacher = teacher;
        }

        public TeacherBean getVenue() {
            return venue;
        }

        public void setVenue(TeacherBean venue) {
            this.venue = venue;
        }

        /**
         * A title plus a list of ItemBean, each tying a score to its description and tags.
         */
        public static class TeacherBean implements Serializable {

            private String title;
            private List<ItemBean> item;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<ItemBean> getItem() {
                return item;
            }

            public void setItem(List<ItemBean> item) {
                this.item = item;
            }

            public static class ItemBean implements Serializable {
                /**
                 * A primitive int, so an unset score is 0.
                 */
                private int score;
                private String score_desc;
                private List<TagsBean> tags;

                public int getScore() {
                    return score;
                }

                public void setScore(int score) {
                    this.score = score;
                }

                public String getScore_desc() {
                    return score_desc;
                }

                public void setScore_desc(String score_desc) {
                    this.score_desc = score_desc;
                }

                public List<TagsBean> getTags() {
                    return tags;
                }

                public void setTags(List<TagsBean> tags) {
                    this.tags = tags;
                }

                /**
                 * Nested tags print through TagsBean.toString; a null list prints as null.
                 */
                @Override
                public String toString() {
                    return "ItemBean{" +
                            "score=" + score +
                            ", score_desc='" + score_desc + '\'' +
                            ", tags=" + tags +
                            '}';
                }
            }
        }
    }

    public static class EvaluateInfo implements Serializable {
        public String title; //该选项的标题 比如. 对该老师的满意度.
        public ArrayList<Options> options;

        /**
         * As a non-static inner class, each Options keeps a hidden reference to its enclosing
         * EvaluateInfo and must be created from one. Serializing an Options also writes that
         * EvaluateInfo.
         */
        public class Options implements Serializable {
            public int option_id; // 1. 2. 3.
            public String option;
            public boolean isChecked; // 是否是选中的状态
            public ArrayList<ScoreLevel> score_level;

            /**
             * Also non-static, so each ScoreLevel holds its enclosing Options, and through it the
             * EvaluateInfo.
             */
            public class ScoreLevel implements Serializable{
                public int score;
                public String name;
            }
        }
    }

    /**
     * A tag id and text pair. The id is a string even though the sample value is numeric, so
     * compare ids as text.
     */
    public static class TagsBean implements Serializable {
        /**
         * tag_id : 22
         * tag_desc : 超有范的
         */
        private String tag_id;
        private String tag_desc;

        public String getTag_id() {
            return tag_id;
        }

        public void setTag_id(String tag_id) {
            this.tag_id = tag_id;
        }

        public String getTag_desc() {
            return tag_desc;
        }

        public void setTag_desc(String tag_desc) {
            this.tag_desc = tag_desc;
        }

        @Override
        public String toString() {
            // Prints both fields in quotes; for example, id 22 gives tag_id='22'.
            return "TagsBean{" +
                    "tag_id='" + tag_id + '\'' +
                    ", tag_desc='" + tag_desc + '\'' +
                    '}';
        }
    }

}
