/*
 * Process-wide holder for one ContentCommendBean, created lazily with double-checked locking;
 * destroy drops the instance and clears the bean, so the next getInstance returns a new, empty
 * holder.
 */
package com.elbevio.quadelix.viewtools.update.model;

/**
 * @Desc: app 运行时的密令管理(本地后台跳转与安装)
 **/
public class PasswordCommend {
    public ContentCommendBean contentCommendBean;
    //单例初始化
    private static volatile PasswordCommend instance;
    public static PasswordCommend getInstance(){
        if(instance == null){
            synchronized (PasswordCommend.class){
                if(instance == null){
                    instance = new PasswordCommend();
                }
            }
        }
        return instance;
    }
    public void destroy(){
        instance = null;
        contentCommendBean = null;
    }
}
