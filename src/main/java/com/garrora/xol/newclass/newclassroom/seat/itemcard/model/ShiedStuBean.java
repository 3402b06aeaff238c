/*
 * Holds the result of a shield request: the ID of the user it targeted, the shield type (empty by
 * default) and whether the request succeeded.
 */
package com.garrora.xol.newclass.newclassroom.seat.itemcard.model;

public class ShiedStuBean {
    public String shieldId;          // 被屏蔽的用户ID
    public String shiedType = "";//被屏蔽类型
    public boolean requestState;//请求数据结果状态

    @Override
    public String toString() {
        return "ShiedStuBean{" +
                "shieldId='" + shieldId + '\'' +
                ", shiedType='" + shiedType + '\'' +
                ", requestState=" + requestState +
                '}';
    }
}
