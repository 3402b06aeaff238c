package com.elbevio.quadelix.englishtools.utills.bean;

import java.util.List;

/**
 * A page of Chinese listening lists.
 */
public class SubjectChsListenListResultBean {
    private List<SubjectChsListenListBean> list;

    public List<SubjectChsListenListBean> getList() {
        return list;
    }
}
