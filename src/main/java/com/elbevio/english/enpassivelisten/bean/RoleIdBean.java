package com.elbevio.english.enpassivelisten.bean;

/** A role of the listening channels (server reply): its id and name. */
public class RoleIdBean {
    private int roleId;
    private String roleName;

    public int getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }
}
