package com.garrora.xes.app.player.model;

import java.io.Serializable;

/**
 * A reader role of the listening material: its id and name.
 */
public class RoleIdBean implements Serializable {
    private String roleId;
    private String roleName;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
