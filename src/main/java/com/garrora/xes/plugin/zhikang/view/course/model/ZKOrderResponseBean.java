package com.garrora.xes.plugin.zhikang.view.course.model;

import java.io.Serializable;

/**
 * Reply of a booking: the id of the booking made, which a later cancel names.
 */
public class ZKOrderResponseBean implements Serializable {

    private String bizId;

    public String getBizId() {
        return bizId;
    }
}
