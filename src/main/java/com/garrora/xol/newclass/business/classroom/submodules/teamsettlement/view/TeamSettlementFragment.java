/*
 * Hosts the team settlement screen and forwards every call to a phone or pad implementation. The
 * implementation is created by whichever of getFragmentPhoneImpl or getFragmentPadImpl is invoked,
 * and that method also stores it in mFragmentImpl. The presenter is built with this fragment as
 * its view, so presenter results arrive here and are passed on. Any call made before an
 * implementation exists is silently dropped.
 */
package com.garrora.xol.newclass.business.classroom.submodules.teamsettlement.view;

import com.garrora.xol.newclass.business.base.view.AbstractFragmentInf;
import com.garrora.xol.newclass.business.base.view.BaseMvpAdapterFragment;
import com.garrora.xol.newclass.business.classroom.model.SettlementBean;
import com.garrora.xol.newclass.business.classroom.submodules.teamsettlement.presenter.TeamSettlementPresenter;

public class TeamSettlementFragment extends BaseMvpAdapterFragment<TeamSettlementPresenter> implements
        TeamSettlementViewable {
    /**
     * Null until one of the getFragment*Impl methods runs, and each forwarding method checks it
     * first.
     */
    private AbstractTeamSettlement mFragmentImpl;

    public TeamSettlementFragment() {
    }

    public void setCallBack(CallBack callBack){
        if (mFragmentImpl != null){
            mFragmentImpl.setCallBack(callBack);
        }
    }

    public void setData(SettlementBean data){
        if (mFragmentImpl != null){
            mFragmentImpl.setData(data);
            // Installed again on every setData, so a close() from the implementation removes this
            // host fragment.
            mFragmentImpl.setSubCallBack(new SubCallBack() {
                @Override
                public void close() {
                    removeFragment();
                }
            });
        }
    }

    /**
     * Receives the settlement data when the settlement screen ends, so the caller can open the
     * full settlement.
     */
    public interface CallBack{
        void onOpenSettlement(SettlementBean settlementBean);
    }

    public interface SubCallBack{
        void close();
    }

    @Override
    public void onPartnerSuccess() {
        if (mFragmentImpl != null){
            mFragmentImpl.onPartnerSuccess();
        }
    }

    @Override
    public void onPartnerErr(String msg) {
        if (mFragmentImpl != null){
            mFragmentImpl.onPartnerErr(msg);
        }
    }

    @Override
    public void setPartnerStatus(int stuId, int partnerCount) {
        if (mFragmentImpl != null){
            mFragmentImpl.setPartnerStatus(stuId, partnerCount);
        }
    }

    @Override
    public AbstractFragmentInf getFragmentPhoneImpl() {
        mFragmentImpl = new TeamSettlementPhoneImpl();
        return mFragmentImpl;
    }

    @Override
    public AbstractFragmentInf getFragmentPadImpl() {
        mFragmentImpl = new TeamSettlementPadImpl();
        return mFragmentImpl;
    }

    @Override
    protected TeamSettlementPresenter createPresenter() {
        return new TeamSettlementPresenter(this);
    }
}
