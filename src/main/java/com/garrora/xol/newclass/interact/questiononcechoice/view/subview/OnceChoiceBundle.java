/*
 * Holds one option's text, right/wrong result, and selection and loading flags for
 * ChoiceItemAdapter.
 */
package com.garrora.xol.newclass.interact.questiononcechoice.view.subview;

public class OnceChoiceBundle {
    public String item;
    /**
     * "right" 对
     * "wrong" 错
     */
    public String isRightAnswer;
    public boolean isSelected;
    public boolean isLoading;
}
