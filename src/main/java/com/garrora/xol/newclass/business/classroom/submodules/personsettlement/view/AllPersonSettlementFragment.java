/*
 * A host fragment that lets BaseMvpAdapterFragment choose a phone or a pad implementation, then
 * forwards settlement data and callbacks to that implementation. Whichever of getFragmentPhoneImpl
 * or getFragmentPadImpl runs stores the instance it creates. setData and setPiontCallBack
 * therefore reach the implementation only after that choice has been made. When the implementation
 * reports a dismissal, this fragment removes itself.
 */
package com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view;

import com.garrora.xol.newclass.business.base.view.AbstractFragmentInf;
import com.garrora.xol.newclass.business.base.view.BaseMvpAdapterFragment;
import com.garrora.xol.newclass.business.classroom.model.SettlementAmount;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.presenter.PersonSettlementPresenter;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.presenter.PersonSettlementPresenterable;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.pad.PadPersonSettlementImpl;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.phone.PhonePersonSettlementImpl;

public class AllPersonSettlementFragment extends BaseMvpAdapterFragment<PersonSettlementPresenterable>
        implements PersonSettlementViewable {

    AbstractPersonSettlement mFragmentImpl;

    /**
     * 初始化展示数据
     *
     * @param mSettlementBean 结算数据
     */
    public void setData(SettlementAmount mSettlementBean) {
        // Data passed before an implementation exists is dropped without notice, so the base class
        // must have built the implementation first.
        if (mFragmentImpl != null) {
            //初始化数据
            mFragmentImpl.setSettlementAmount(mSettlementBean);
            //设置监听回调
            mFragmentImpl.setSubCallBack(() -> {
                removeFragment();
            });
        }
    }

    @Override
    protected PersonSettlementPresenterable createPresenter() {
        return new PersonSettlementPresenter();
    }

    @Override
    public AbstractFragmentInf getFragmentPhoneImpl() {
        // The new instance is both returned to the base class and kept here for later forwarding.
        mFragmentImpl = new PhonePersonSettlementImpl();
        return mFragmentImpl;
    }

    @Override
    public AbstractFragmentInf getFragmentPadImpl() {
        mFragmentImpl = new PadPersonSettlementImpl();
        return mFragmentImpl;
    }

    @Override
    public void setPiontCallBack(PersonSettlementFragment.PiontCallBack piontCallBack) {
        // Must be called only after an implementation has been created, because mFragmentImpl is
        // used here without a null check.
        mFragmentImpl.setPiontCallBack(piontCallBack);
    }

}
