/*
 * A fragment facade for the whole-class assembly. It forwards every view call to a pad-only
 * implementation, and on phones there is none, so the forwarded calls are dropped. start either
 * runs the implementation, hiding the message-box keyboard, or fires the end callback at once. The
 * end listener may be set before or after the implementation exists. Once it does, the listener is
 * wrapped so that the fragment also removes itself when the animation ends.
 */
package com.garrora.xol.newclass.business.classroom.submodules.classassembly.view;

import com.garrora.xol.newclass.business.base.view.AbstractFragmentInf;
import com.garrora.xol.newclass.business.base.view.BaseMvpAdapterFragment;
import com.garrora.xol.newclass.business.classroom.submodules.classassembly.model.GroupAssemblyDataModel;
import com.garrora.xol.newclass.business.classroom.submodules.classassembly.presenter.ClassAssemblyPresenter;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.MessageBoxKeyboardManager;

import java.util.List;

/**
 * 全班集结
 */

public class ClassAssemblyFragment extends BaseMvpAdapterFragment<ClassAssemblyPresenter> implements IClassAssemblyFragment {

    /**
     * This is set only by getFragmentPadImpl. While it is null, which happens on phones or before
     * the view is created, the delegating methods do nothing.
     */
    AbstractClassAssembly mFragmentImpl;
    /**
     * Set only while no implementation exists. start uses it directly, and getFragmentPadImpl
     * wraps it later.
     */
    private AnimateEndListener mAnimateEndListener;

    /**
     * The callback for the end of the assembly animation. On phones, start fires it without any
     * animation.
     */
    public interface AnimateEndListener {
        public void onAnimateEnd();
    }

    @Override
    public AbstractFragmentInf getFragmentPadImpl() {
        // Each call builds a fresh implementation that replaces the previous one, so a listener
        // applied to the old instance does not carry over.
        mFragmentImpl =  new ClassAssemblyPadImpl();
        // This re-applies the stored listener now that mFragmentImpl is non-null, so it takes the
        // wrapping branch and gains removeFragment.
        setmAnimateEndListener(mAnimateEndListener);
        return mFragmentImpl;
    }

    @Override
    public AbstractFragmentInf getFragmentPhoneImpl() {
        // Returning null keeps mFragmentImpl null on phones, which makes start jump straight to
        // the end callback.
        return null;
    }

    @Override
    protected ClassAssemblyPresenter createPresenter() {
        return new ClassAssemblyPresenter();
    }

    @Override
    public void start() {
        if (null != mFragmentImpl) {
            mFragmentImpl.start();
            //全班集结隐藏键盘
            MessageBoxKeyboardManager.getInstance().hideKeyBoard();
        } else {
            // With no implementation, the listener is told the animation has ended, but
            // removeFragment is not called on this path.
            if (null != mAnimateEndListener) {
                mAnimateEndListener.onAnimateEnd();
            }
        }
    }

    @Override
    public void onGroupAssemblyInfo(List<GroupAssemblyDataModel.GroupAssembleInfo> groupAssembleInfoList) {
        if (null != mFragmentImpl) {
            mFragmentImpl.onGroupAssemblyInfo(groupAssembleInfoList);
        }
    }

    @Override
    public void setmAnimateEndListener(final AnimateEndListener listener) {
        if (null != mFragmentImpl) {
            // The wrapper calls removeFragment after the listener, and it does so even when the
            // listener is null.
            mFragmentImpl.setmAnimateEndListener(new AnimateEndListener() {
                @Override
                public void onAnimateEnd() {
                    if (null != listener) {
                        listener.onAnimateEnd();
                    }
                   removeFragment();
                }
            });
        } else {
            // Kept for start to call when no view exists, and for the wrapper once the view is created.
            mAnimateEndListener = listener;
        }
    }

    /**
     * This and the remaining overrides forward the call only when an implementation exists and
     * otherwise drop it silently.
     */
    @Override
    public void setShouldAnswerPomelo(boolean shouldAnswerPomelo) {
        if (null != mFragmentImpl) {
            mFragmentImpl.setShouldAnswerPomelo(shouldAnswerPomelo);
        }
    }

    @Override
    public void showRootView() {
        if (null != mFragmentImpl) {
            mFragmentImpl.showRootView();
        }
    }

    @Override
    public void onGroupAssemblyErr(String resonse) {
        if (null != mFragmentImpl) {
            mFragmentImpl.onGroupAssemblyErr(resonse);
        }
    }

    @Override
    public void onXAssemblyInfo(List<HeadViewBundle> xAssemblyInfo) {
        if (null != mFragmentImpl) {
            mFragmentImpl.onXAssemblyInfo(xAssemblyInfo);
        }
    }

    @Override
    public void onXAssemblyErr(String resonse) {
        if (null != mFragmentImpl) {
            mFragmentImpl.onXAssemblyErr(resonse);
        }
    }
}
