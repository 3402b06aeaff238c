/*
 * Abstract base tying a fragment implementation to ClassAssemblyPresenter and the
 * IClassAssemblyFragment contract, declaring no members of its own.
 */
package com.garrora.xol.newclass.business.classroom.submodules.classassembly.view;

import com.garrora.xol.newclass.business.base.view.AbstractFragmentInf;
import com.garrora.xol.newclass.business.classroom.submodules.classassembly.presenter.ClassAssemblyPresenter;

public abstract class AbstractClassAssembly extends AbstractFragmentInf<ClassAssemblyPresenter>
        implements IClassAssemblyFragment {

}
