/*
 * Gson target for the screen-recommend response: a list of entries, each holding a student id.
 */
package com.garrora.xol.newclass.interact.photowall.model;

import java.util.List;

public class RecommendAnswerModel {
    public List<RecommendAnswer> stuInfoList;

    public static class RecommendAnswer {
        public String stuId = "";
    }
}
