/*
 * Pulls a trace_id value out of an object's Gson JSON, or out of a JSON string passed in directly,
 * by plain text search rather than by parsing, and generates new trace ids.
 */
package com.garrora.xol.base.business.utility;

import com.google.gson.Gson;

import java.util.UUID;

public class TraceIdHelper {
    /**
     * 从对象序列化后的json或json字符串中查找trace_id
     * @param obj 对象或json字符串，如果为String，会直接使用
     * @return  trace_id
     */
    public static String findTraceId(Object obj) {
        String result = "";
        if (obj!=null){
            // Strings are searched as they are; any other object is serialised with Gson first.
            String jsonStr = obj instanceof String?(String) obj:new Gson().toJson(obj);
            // Only the exact form "trace_id":" with no space after the colon matches, and only its
            // first occurrence, which may be inside a nested object.
            String target = "\"trace_id\":\"";
            int indexStart = jsonStr.indexOf(target);
            if(indexStart != -1) {
                int t1=indexStart+target.length();
                // The value ends at the next double quote; with no closing quote the result stays
                // empty.
                int indexEnd =jsonStr.indexOf("\"", t1);
                if (indexEnd != -1) {
                    result = jsonStr.substring(t1, indexEnd);
                }
            }
        }
        return result;
    }

    /**
     * 生成自定义trace_id
     * @return trace_id
     */
    public static String generateTraceId(){
        // A 36-character random UUID followed by the current time in milliseconds.
        return UUID.randomUUID().toString() + System.currentTimeMillis();
    }

    public static void test(){
        // bean's trace_id is empty, so its match yields the empty string; bean1 holds its trace_id
        // two levels down, which the same search still finds.
        TraceBean bean = new TraceBean("",2,"3");
        TraceBean1 bean1 = new TraceBean1(new TraceBean3(2,"3", new TraceBean("bb1234",2,"3")),2,"3");
        System.out.println("TraceIdHelper--"+TraceIdHelper.findTraceId(bean));
        System.out.println("TraceIdHelper--"+TraceIdHelper.findTraceId(bean1));
    }
    public static class TraceBean {
        private String trace_id;
        private int code;
        private String label;

        public TraceBean(String trace_id, int code, String label) {
            this.trace_id = trace_id;
            this.code = code;
            this.label = label;
        }
    }
    public static class TraceBean1 {
        private TraceBean3 trace;
        private int code;
        private String label;

        public TraceBean1(TraceBean3 trace, int code, String label) {
            this.trace = trace;
            this.code = code;
            this.label = label;
        }
    }
    public static class TraceBean3 {
        private TraceBean trace;
        private int code;
        private String label;

        public TraceBean3(int code, String label,TraceBean trace) {
            this.code = code;
            this.label = label;
            this.trace = trace;
        }
    }
}
