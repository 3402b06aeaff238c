/*
 * Holds the result of an image scan of questions as nested serializable beans. The top level
 * carries the scan summary, an award block and a plain int flag. The scan summary holds the
 * image's id, URL and size, plus one entry per detected question giving its position and size on
 * that image.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;
import java.util.List;

public class AIScanResult implements Serializable {


    public JudgeTopicDtoBean judge_topic_dto;
    public JudgeTopicAwardDtoBean judge_topic_award_dto;
    public int is_aware;

    public static class JudgeTopicDtoBean implements Serializable {

        public int total_num;
        public double accuracy;
        public int impeach_num;
        public int id;
        public String img_id;
        public String img_url;
        public double img_width;
        public double img_height;
        public int state;
        /**
         * Typed Object, so it holds whatever value type is assigned, with no conversion.
         */
        public Object direction;
        public List<QuestionsBean> questions;

        public static class QuestionsBean implements Serializable {

            public double question_height;
            public double question_width;
            public String question_context;
            public double left_x;
            public double top_y;
            public String ques_id;
            /**
             * Starts at 1, so a question whose result is never set still reads as 1.
             */
            public int ans_result = 1;
        }
    }

    public static class JudgeTopicAwardDtoBean implements Serializable {

        public int point;
        public String body;
        public String head;
        public String foot;
    }
}
