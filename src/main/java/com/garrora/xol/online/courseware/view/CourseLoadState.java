package com.garrora.xol.online.courseware.view;

/**
 * Load states of a course; DONE carries no description here.
 */
public enum CourseLoadState {
    UNKNOWN,// 未知
    LOADING,// 加载中
    LOADED,// 加载完成
    DONE;
}
