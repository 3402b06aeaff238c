/*
 * Callback telling the owner that the evaluation sheet has slid out.
 */
package com.garrora.xol.newclass.newclassroom.classevaluation.view;

public interface EvaluationViewListener {
    //弹框消失
    void onHide();
}
