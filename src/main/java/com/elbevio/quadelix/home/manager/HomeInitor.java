package com.elbevio.quadelix.home.manager;

/**
 * 功能：主页初始化类
 */

public class HomeInitor {

    /**
     * 初始化
     */
    public void init() {
    }

}
