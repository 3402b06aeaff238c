/*
 * Serializable detail record for a group-buy course package, with course, price, teacher and
 * schedule fields. It nests TakepartScheduleBean for the current group and TeacherBean for the
 * teacher. Prices and lesson counts are ints, while ids and dates stay strings.
 * TakepartScheduleBean keeps joined members in take_part and the remaining count in left_num as a
 * string, and getTotalNumber adds the two.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.model;

import com.garrora.xes.app.common.utils.ListUtils;

import java.io.Serializable;
import java.util.List;

public class PkgPtDetailInfoBean implements Serializable {

    public String course_bale_name;
    public String class_type;
    public int lesson_times;
    public String suitable;
    public String course_date;
    public int course_price;
    public int original_price;
    public int group_all_number;
    public String goal;
    public String take_part_step;
    public boolean live_is_end;
    public String class_id;
    public String course_bale_id;
    public String end_time;
    public boolean is_take_part;
    public String class_term_id;
    public Object video_cover_image;
    public TakepartScheduleBean take_part_schedule;
    public boolean is_group_full;
    public String top_video;
    public String tagId;
    public String tagName;
    public boolean h5_pay_end;
    public TeacherBean teacher_info;
    public boolean is_match_grade;

    public List<String> desc_images;
    public List<String> top_images;
    public List<String> course_outline;

    /**
     * 课程的开始时间
     */
    public String start_time;

    /**
     * 班型名称
     */
    public String class_type_name;
    public List<String> course_time ;

    public static class TakepartScheduleBean implements Serializable {

        public String left_num;
        public boolean group_is_end;
        public String item_step;
        public long left_time;
        public String group_id;
        public String group_end_time;
        public String group_start_time;

        public List<TakePartBean> take_part;

        /**
         * Example: 3 members in take_part with left_num "2" gives 5. A null or non-numeric
         * left_num makes parseInt throw; the stack trace is printed and only the member count, 3,
         * is returned. A null or empty take_part counts as 0.
         */
        public int getTotalNumber() {
            int sum =  ListUtils.isEmpty(take_part) ? 0 : take_part.size();
            try {
                sum += Integer.parseInt(left_num);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return sum;//总数=拼团人数+剩余人数
        }
    }

    public static class TeacherBean implements Serializable {

        public String teacher_no;
        public String pic;
        public String teacher_name;
        public String experience;
        public String teacher_id;
        public String video;
        // 老师类型
        public String teacherTypeName;
    }
}
