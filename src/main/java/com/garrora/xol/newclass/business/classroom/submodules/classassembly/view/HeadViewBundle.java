/*
 * A plain data holder with public mutable fields and no checks. toString wraps each field in
 * single quotes and prints absent values as null.
 */
package com.garrora.xol.newclass.business.classroom.submodules.classassembly.view;

/**
 * XClass 头像数据：名字、头像地址和头像框
 */
public class HeadViewBundle {
    public String name;
    public String headUrl;
    public String headFrame;

    @Override
    public String toString() {
        return "HeadViewBundle{" +
                "name='" + name + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", headFrame='" + headFrame + '\'' +
                '}';
    }
}
