package com.garrora.app.seaside.net.response;

import java.util.List;
import java.util.Map;

/**
 * Reply of the grade list: grade groups, each a map from group name to its grades (id to name).
 */
public class GetGradeListResponse extends BaseResponse {

    private GetGradeListResponse.Data data;

    public GetGradeListResponse.Data getData() {
        return data;
    }

    public void setData(GetGradeListResponse.Data data) {
        this.data = data;
    }

    public static class Data {
        private List<Map<String, List<Map<String, String>>>> grades;

        public List<Map<String, List<Map<String, String>>>> getGrades() {
            return grades;
        }

        public void setGrades(List<Map<String, List<Map<String, String>>>> grades) {
            this.grades = grades;
        }
    }
}
