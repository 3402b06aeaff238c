/*
 * One row of the yes/no list: its label and loading flag.
 */
package com.garrora.vod_play.interact.yesorno.model;

public class QuestionYesNoItemBundle {


    public String item;

    public boolean isLoading;
}
