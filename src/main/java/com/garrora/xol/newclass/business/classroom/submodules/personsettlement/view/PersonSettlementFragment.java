/*
 * A host fragment for the personal settlement details. It takes a SettlementBean and has
 * BaseMvpAdapterFragment choose between PersonSettlementPhoneImpl and PersonSettlementPadImpl. It
 * also declares the callback interfaces used across the package. SubCallBack lets an
 * implementation ask its host to remove itself, and PiontCallBack carries an int point amount.
 */
package com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view;

import com.garrora.xol.newclass.business.base.view.AbstractFragmentInf;
import com.garrora.xol.newclass.business.base.view.BaseMvpAdapterFragment;
import com.garrora.xol.newclass.business.classroom.model.SettlementBean;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.presenter.PersonSettlementPresenter;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.presenter.PersonSettlementPresenterable;

/**
 * 个人结算详情页
 */
public class PersonSettlementFragment extends BaseMvpAdapterFragment<PersonSettlementPresenterable>
        implements PersonSettlementViewable {

    AbstractPersonSettlement mFragmentImpl;

    public void setData(SettlementBean mSettleData) {
        // Data passed before an implementation exists is dropped. The close callback installed
        // below removes this fragment.
        if (mFragmentImpl != null) {
            //初始化数据
            mFragmentImpl.setData(mSettleData);
            //设置监听回调
            mFragmentImpl.setSubCallBack(new SubCallBack() {
                @Override
                public void close() {
                    removeFragment();
                }
            });

        }
    }

    @Override
    protected PersonSettlementPresenterable createPresenter() {
        return new PersonSettlementPresenter();
    }

    @Override
    public AbstractFragmentInf getFragmentPhoneImpl() {
        mFragmentImpl = new PersonSettlementPhoneImpl();
        return mFragmentImpl;
    }

    @Override
    public AbstractFragmentInf getFragmentPadImpl() {
        mFragmentImpl = new PersonSettlementPadImpl();
        return mFragmentImpl;
    }

    public interface SubCallBack {
        void close();
    }


    @Override
    public void setPiontCallBack(PiontCallBack piontCallBack) {
        // Requires an implementation to exist, because mFragmentImpl is dereferenced without a
        // check.
        mFragmentImpl.setPiontCallBack(piontCallBack);
    }

    public interface PiontCallBack {
        void addPoint(int amPoint);
    }
}
