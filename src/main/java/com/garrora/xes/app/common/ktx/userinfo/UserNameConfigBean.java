/*
 * Plain data holder with public fields; isNewUser starts as true and the others start at null or
 * zero.
 */
package com.garrora.xes.app.common.ktx.userinfo;

/**
 * 更改用户名信息配置
 * */
public class UserNameConfigBean {

    public String pageTips;
    public String name;

    public int state;

    public int show;

    public boolean isNewUser = true;
}
