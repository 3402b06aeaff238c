package com.garrora.xes.app.player.model;

import java.io.Serializable;

/**
 * A reader role of the listening material: its id and name.
 */
public class RoleIdBean implements Serializable {
    private int roleId;
    private String roleName;

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
