package com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 在线练习的一道题及其作答记录; 记录里最新的一条在最前.
 */
public class PracticeDetailBean implements Serializable {

    private List<History> history;

    public List<History> getHistory() {
        return history;
    }

    /** 一次作答, isRight 为 1 表示答对 */
    public static class History implements Serializable {

        private int isRight;

        public int getIsRight() {
            return isRight;
        }
    }
}
