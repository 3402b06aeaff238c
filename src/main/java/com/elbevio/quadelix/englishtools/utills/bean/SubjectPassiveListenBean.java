package com.elbevio.quadelix.englishtools.utills.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the passive listening list: its channels and the row type the list sets
 * (1 composite channels, 2 book channels).
 */
public class SubjectPassiveListenBean implements Serializable {
    private int type;
    private List<SubjectListenPassiverBean> channelList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<SubjectListenPassiverBean> getChannelList() {
        return channelList;
    }
}
