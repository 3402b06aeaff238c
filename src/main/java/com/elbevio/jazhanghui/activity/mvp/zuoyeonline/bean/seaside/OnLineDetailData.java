package com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.seaside;

import java.io.Serializable;

/**
 * 在线作业详情: H5 带给原生页的作业数据, 原生页写入任务 id 后再交还 H5.
 */
public class OnLineDetailData implements Serializable {

    private static final long serialVersionUID = 1L;

    private String task_id;

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }
}
