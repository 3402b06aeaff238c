package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.view;

import com.garrora.xol.newclass.business.base.view.AbstractFragmentInf;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.presenter.MessageBoxGrayPresenter;

/**
 * MessageBox抽象类
 */
public abstract class AbstractMessageBox extends AbstractFragmentInf<MessageBoxGrayPresenter> implements IMessageBoxGray {

}
