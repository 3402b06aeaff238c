/*
 * Serializable tree for a parent audio course. The top-level entity holds grades and a column, the
 * column holds a parent course, and the parent course holds activity groups of audios plus special
 * audio entries. convertToOneList flattens the activity groups into one display list. It marks the
 * first audio of each group with the group title, and the last audio of each group with a
 * separator flag unless that group sits at the last index of the input.
 */
package com.garrora.xes.app.player.model;

import com.garrora.xes.app.common.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParentAudioEntity implements Serializable {
    public String title;

    public String course_title;

    public List<Grade> course_grades;

    public Column column;

    public static class Column implements Serializable {
        public ParentCourse parent_course;

        public String title;

        public int type;
    }

    public static class ParentCourse implements Serializable {
        public List<Activity> list;

        public List<AudioSpecial> audio_special_list;

        public String url;

        public int play_count;
    }

    public static class Grade implements Serializable {
        public String name;

        public int code;
    }

    public static class Audio implements Serializable {
        public String course_id;

        public String audio_id;

        public String audio_title;

        public String audio_url;

        public String audio_img_url;

        public String audio_time;

        public String special_type;

        public String special_id;

        public String url;

        public String showTitle;

        public boolean showLine = false;

        public String index;
    }

    public static class AudioSpecial implements Serializable {
        public String title;

        public String image_url;

        public String url;

        public String special_type;

        public String special_id;
    }

    public static class Activity implements Serializable {
        public String title;

        public List<Audio> list;
    }

    /**
     * Returns null, not an empty list, when the input is null or ListUtils.isEmpty reports it
     * empty. Null activities, and activities whose list ListUtils reports empty, are skipped. The
     * Audio objects are changed in place and are not copied. Example: groups A{a1,a2} and B{b1}
     * give a1 (title A, no line), a2 (no title, line), b1 (title B, no line).
     */
    public List<Audio> convertToOneList(List<Activity> tActivities) {
        if( tActivities == null || ListUtils.isEmpty(tActivities) ) return null;

        List<Audio> rAudios = new ArrayList<>();
        for( int i = 0; i < tActivities.size(); i++ ) {
            Activity tActivity = tActivities.get(i);
            if( tActivity != null && !ListUtils.isEmpty(tActivity.list) ) {
                List<Audio> audios = tActivity.list;
                for( int j = 0; j < audios.size(); j++ ) {
                    Audio audio = audios.get(j);
                    audio.showTitle = j == 0 ? tActivity.title : "";
                    // The separator test uses the input index, so if the last activity is skipped,
                    // the previous group's final audio still gets no line only when it is itself
                    // at the last index.
                    audio.showLine = j == ( audios.size() - 1 ) && i != ( tActivities.size() - 1 );
                    rAudios.add(audio);
                }
            }
        }

        return rAudios;
    }
}
