package com.garrora.xol.newclass.online.model;

/**
 * 小组功能状态：组队识别与组队集合各自的开关
 */
public class GroupAssembleModel {

    public Feature groupRecognize;
    public Feature groupAssemble;

    public static class Feature {
        /**
         * 功能名：groupRecognize / groupAssemble
         */
        public String feature;
        /**
         * 功能状态
         */
        public String status;
    }
}
