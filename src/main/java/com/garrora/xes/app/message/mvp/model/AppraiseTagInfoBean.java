/*
 * Holds the tag data that queryTagInfo gives to the view. It has a flat list of selectable tags
 * and one scoring block, and each scoring option carries its own list of named score levels.
 */
package com.garrora.xes.app.message.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * 评论课程标签数据
 */

public class AppraiseTagInfoBean implements Serializable{

    public List<TabsBean> tabs;

    public ScoreBean score;

    public static class TabsBean implements Serializable{

        public String tag_desc;
        public String tag_id;
    }

    public static class ScoreBean implements Serializable{

        public String title;
        public List<OptionsBean> options;

        public static class OptionsBean implements Serializable{

            public String option;
            public int option_id;
            public List<ScoreLevelBean> score_level;

            /**
             * Innermost level: a display name paired with its numeric score.
             */
            public static class ScoreLevelBean implements Serializable {
                public String name;
                public int score;
            }
        }
    }

}
