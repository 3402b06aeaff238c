/*
 * Creates one interaction message manager and one SubjectBoxVM per view model and hands out the
 * same instances. So every holder that gets them from this view model shares them, and TipHolder
 * reads the manager this way. Clearing the view model detaches the manager's hand-confirm-recover
 * and interact-state listeners.
 */
package com.garrora.xol.newclass.newclassroom.vm;

import android.app.Application;

import com.garrora.xol.newclass.interact.base.manager.IInteractMessageManager;
import com.garrora.xol.newclass.interact.base.manager.NewInteractMessageManager;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

public class BaseLayerInteractionVM extends BaseViewModel {

    private IInteractMessageManager mMessageManager;
    private SubjectBoxVM subjectBoxVM;


    public BaseLayerInteractionVM(Application application) {
        super(application);
        mMessageManager = new NewInteractMessageManager();
        subjectBoxVM = new SubjectBoxVM();
    }

    public IInteractMessageManager getMessageManager() {
        return mMessageManager;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mMessageManager.setHandConfirmRecoverInteractListener(null);
        mMessageManager.setInteractStateListener(null);
    }

    public SubjectBoxVM getSubjectBoxVM() {
        return subjectBoxVM;
    }
}
