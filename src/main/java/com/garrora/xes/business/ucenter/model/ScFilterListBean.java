/*
 * Serializable pair of ScFilterBean lists, one for grades and one for subjects.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;
import java.util.List;

public class ScFilterListBean implements Serializable {

    public List<ScFilterBean> grades;
    public List<ScFilterBean> subjects;

}
