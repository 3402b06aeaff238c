/*
 * Serializable pair of ScFilterBean lists, grades and subjects, each null until assigned.
 */
package com.elbevio.jazhanghui.activity.mvp.servicecenter.model;

import java.io.Serializable;
import java.util.List;

public class ScFilterListBean implements Serializable {

    public List<ScFilterBean> grades;
    public List<ScFilterBean> subjects;

}
