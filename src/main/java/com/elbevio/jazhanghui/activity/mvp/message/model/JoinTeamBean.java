/*
 * Serializable group-invitation data split into three JoinTeamChildBean lists by class status:
 * starting, closed and no class.
 */
package com.elbevio.jazhanghui.activity.mvp.message.model;

import java.io.Serializable;
import java.util.List;

/**
 * 邀请入群
 */
public class JoinTeamBean implements Serializable {
    public List<JoinTeamChildBean> classStarting;
    public List<JoinTeamChildBean> classClosed;
    public List<JoinTeamChildBean> noClass;
}
