/*
 * Holds one like message's team flag, name, content and sender UserBundle; LikeMessageLogic sets
 * only userBundle, leaving the three strings null.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.like.model;

public class LikeMessageBundle {

    public String teamFlag;
    public String name;
    public String content;

    public UserBundle userBundle;

    @Override
    public String toString() {
        return "LikeMessageBundle{" +
                "teamFlag='" + teamFlag + '\'' +
                ", name='" + name + '\'' +
                ", content='" + content + '\'' +
                ", userBundle=" + userBundle +
                '}';
    }
}
