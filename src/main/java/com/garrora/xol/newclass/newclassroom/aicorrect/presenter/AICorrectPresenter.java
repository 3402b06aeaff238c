/*
 * Presenter for the AI correction fragment; adds nothing beyond BasePresenter bound to its view
 * type.
 */
package com.garrora.xol.newclass.newclassroom.aicorrect.presenter;

import com.garrora.xol.base.business.mvp.Presenter.BasePresenter;
import com.garrora.xol.newclass.newclassroom.aicorrect.view.IAICorrectFragment;

public class AICorrectPresenter extends BasePresenter<IAICorrectFragment>
        implements IAICorrectPresenter{
    public AICorrectPresenter(){
        super();
    }
}
