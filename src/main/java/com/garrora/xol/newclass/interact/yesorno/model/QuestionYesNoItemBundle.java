/*
 * One option row's display text and whether it shows a loading state.
 */
package com.garrora.xol.newclass.interact.yesorno.model;

/**
 * 是否题数据已选项子选项Bundle
 */
public class QuestionYesNoItemBundle {

    public String item;

    public boolean isLoading;
}
