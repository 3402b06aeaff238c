/*
 * A fragment that forwards each message-box view callback from its presenter to one implementation
 * object chosen when the phone or pad layout is requested. Both getFragmentPhoneImpl and
 * getFragmentPadImpl create a MessageBoxSmallClassImpl and keep it in mFragmentImpl. Until one of
 * them has run, every forwarding method does nothing because of its null check. refreshMessage
 * alone moves onto the activity's UI thread before forwarding; the others call the implementation
 * on the caller's thread.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.view;

import com.garrora.xol.newclass.business.base.view.AbstractFragmentInf;
import com.garrora.xol.newclass.business.base.view.BaseMvpAdapterFragment;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.presenter.MessageBoxGrayPresenter;
import com.garrora.xol.newclass.online.ui.messagebox.MessageBoxView;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessage;

import java.util.List;

public class MessageBoxGrayFragment extends BaseMvpAdapterFragment<MessageBoxGrayPresenter> implements IMessageBoxGray {
    
    /**
     * Set only by getFragmentPhoneImpl or getFragmentPadImpl; while it is null, every callback
     * below is dropped without effect.
     */
    private AbstractMessageBox mFragmentImpl;
    
    @Override
    public void initMessageBoxData() {
        if (mFragmentImpl != null) {
            mFragmentImpl.initMessageBoxData();
        }
    }
    
    @Override
    public void enterAnswerMode(boolean answerMode) {
        if (mFragmentImpl != null) {
            mFragmentImpl.enterAnswerMode(answerMode);
        }
    }
    
    @Override
    public void refreshMessage(final IMessage msg) {
        if (mFragmentImpl != null) {
            // Runs the refresh on the activity's UI thread, so the fragment must be attached for
            // getActivity() to return an activity; the runnable reads mFragmentImpl when it runs,
            // not when it is posted.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mFragmentImpl.refreshMessage(msg);
                }
            });
        }
    }
    
    @Override
    public void insertNewMessage(final IMessage message) {
        if (mFragmentImpl != null) {
            mFragmentImpl.insertNewMessage(message);
        }
    }
    
    @Override
    public void onHistoryMessages(final List<IMessage> messageList, boolean hasMore) {
        if (mFragmentImpl != null) {
            mFragmentImpl.onHistoryMessages(messageList, hasMore);
        }
    }
    
    @Override
    public void onLoadErr(final String error) {
        if (mFragmentImpl != null) {
            mFragmentImpl.onLoadErr(error);
        }
    }
    
    @Override
    public void onChangeInputMode(boolean inputEnable, String hint, String toast) {
        if (mFragmentImpl != null) {
            mFragmentImpl.onChangeInputMode(inputEnable, hint, toast);
        }
    }
    
    @Override
    public void clearInputMessage(MessageBoxView.ICheckMessage message) {
        if (mFragmentImpl != null) {
            mFragmentImpl.clearInputMessage(message);
        }
    }
    
    @Override
    public void hideKeyboard() {
        if (mFragmentImpl != null) {
            mFragmentImpl.hideKeyboard();
        }
    }
    
    @Override
    public void showToast(String text) {
        if (mFragmentImpl != null) {
            mFragmentImpl.showToast(text);
        }
    }
    
    @Override
    public void onConnectionSucc() {
        if (mFragmentImpl != null) {
            mFragmentImpl.onConnectionSucc();
        }
    }
    
    @Override
    public void onConnectionFail() {
        if (mFragmentImpl != null) {
            mFragmentImpl.onConnectionFail();
        }
    }
    
    @Override
    protected MessageBoxGrayPresenter createPresenter() {
        // Returns a new presenter on each call, so each fragment that calls it gets its own
        // presenter.
        return new MessageBoxGrayPresenter();
    }
    
    @Override
    public MessageBoxGrayPresenter getPresenter() {
        // Returns the base class's presenter unchanged, already typed as MessageBoxGrayPresenter.
        return super.getPresenter();
    }
    
    
    @Override
    public AbstractFragmentInf getFragmentPhoneImpl() {
        // Phone and pad share the same small-class implementation; each call replaces the stored
        // reference, so only the most recently created impl receives the forwarded callbacks.
        mFragmentImpl = new MessageBoxSmallClassImpl();
        return mFragmentImpl;
    }
    
    
    @Override
    public AbstractFragmentInf getFragmentPadImpl() {
        mFragmentImpl = new MessageBoxSmallClassImpl();
        return mFragmentImpl;
    }
}
