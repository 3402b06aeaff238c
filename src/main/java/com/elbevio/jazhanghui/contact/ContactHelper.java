package com.elbevio.jazhanghui.contact;

/**
 * 联系人页持有的联系人助手；页面目前只保留这个引用
 */
public class ContactHelper {
}
