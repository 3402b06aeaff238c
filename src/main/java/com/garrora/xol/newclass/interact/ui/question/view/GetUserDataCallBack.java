/*
 * Listener interface with one method that receives a question bundle together with an int index.
 */
package com.garrora.xol.newclass.interact.ui.question.view;

import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

public interface GetUserDataCallBack {

    void userData(BaseQuestionBundle baseQuestionBundle, int index);

}
