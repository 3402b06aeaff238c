/*
 * Shows a paged list of contracts in a pull-to-refresh list view, with the presenter fetching each
 * page. One shared request bean holds the current page number. Resume and pull-to-refresh reset it
 * to 1, and load-more raises it by one before each presenter call. The presenter answers through
 * getContractListSucceed with the same refresh and load-more flags. Those flags decide whether the
 * adapter list is replaced or appended, and whether more pages may be requested. An adapter
 * callback opens a dialog that is built once and then reused.
 */
package com.garrora.xes.business.purchase.mvp.order.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.adapter.ElectronicAgreementAdapter;
import com.garrora.xes.business.purchase.mvp.order.model.ContractResponse;
import com.garrora.xes.business.purchase.mvp.order.model.GetContractListRequestBean;
import com.garrora.xes.business.purchase.mvp.order.presenter.MyElectronicAgreementContact;
import com.garrora.xes.business.purchase.mvp.order.presenter.MyElectronicAgreementPresenter;
import com.garrora.xes.business.purchase.widget.AppLoadMoreFooter;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class MyElectronicAgreementActivity extends BaseMvpActivity<MyElectronicAgreementPresenter> implements MyElectronicAgreementContact.View {


    XRecyclerView electronicAgreementCard;

    private ElectronicAgreementAdapter agreementAdapter;

    /**
     * This one bean is the only paging state, so refresh, load-more, resume and retry all read and
     * write its page number.
     */
    private GetContractListRequestBean getContractListRequestBean = new GetContractListRequestBean();

    /**
     * Stays null until showCommonDialog first runs, then is reused for every later show.
     */
    private CommonDialog commonDialog;

    @Override
    protected MyElectronicAgreementPresenter initInject() {
        return new MyElectronicAgreementPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_electronic_agreement;
    }

    @Override
    protected void initEventAndData() {
        setTitle(getResources().getString(R.string.my_e_contract));
        electronicAgreementCard = (XRecyclerView) findViewById(R.id.electronic_agreement_card);

        agreementAdapter = new ElectronicAgreementAdapter(this);
        agreementAdapter.setNoNeedSignCallback(() -> showCommonDialog());
        electronicAgreementCard.setLayoutManager(new LinearLayoutManager(this));
        electronicAgreementCard.setFootView(new AppLoadMoreFooter(this));
        electronicAgreementCard.setAdapter(agreementAdapter);
        electronicAgreementCard.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always starts again from page 1 and passes isRefresh true, so the result
                // replaces the adapter's list.
                getContractListRequestBean.setPageNo(1);
                mPresenter.getContractList(getContractListRequestBean, true, false);
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request, for example from 2 to 3.
                // isloadMore true makes the result be appended.
                getContractListRequestBean.setPageNo(getContractListRequestBean.getPageNo() + 1);
                mPresenter.getContractList(getContractListRequestBean, false, true);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads the first page and replaces whatever list was
        // shown.
        getContractListRequestBean.setPageNo(1);
        mPresenter.getContractList(getContractListRequestBean, true, false);
    }

    @Override
    protected void doRetry() {
        super.doRetry();
        // Retry keeps the current page number and passes both flags false, so the success handler
        // appends rather than replaces.
        mPresenter.getContractList(getContractListRequestBean, false, false);

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void getContractListSucceed(List<ContractResponse> viewlist, boolean isRefresh, boolean isloadMore) {
        // Main state is set first. An empty first page then switches to the empty state below.
        stateMain();
        if (isRefresh) {
            electronicAgreementCard.refreshComplete();
        }

        if (isloadMore) {
            electronicAgreementCard.loadMoreComplete();
        }

        // The empty view is only for the first page. An empty or null later page falls through,
        // appends nothing and reaches the paging checks.
        if ((viewlist == null || viewlist.size() == 0) && getContractListRequestBean.getPageNo() <= 1) {
            stateEmpty(getString(R.string.not_has_agreement), R.drawable.ic_common_no_result);
        } else {
            if (viewlist == null) {
                viewlist = new ArrayList<>();
            }
            if (isRefresh) {
                agreementAdapter.cleanAndSetArrayList(viewlist);
            } else {
                agreementAdapter.addArrayList(viewlist);
                agreementAdapter.notifyDataSetChanged();
            }

            // If the page size is 10 and page 3 returns 4 items, no more pages are offered. A
            // short page 1 turns load-more off instead. A full page keeps it on. A page longer
            // than the page size matches none of these and leaves the settings unchanged.
            if (getContractListRequestBean.getPageNo() > 1
                    && viewlist.size() < getContractListRequestBean.getPageSize()) {
                electronicAgreementCard.setNoMore(true);
            } else if (getContractListRequestBean.getPageNo() == 1
                    && viewlist.size() < getContractListRequestBean.getPageSize()) {
                electronicAgreementCard.setNoMore(false);
                electronicAgreementCard.setLoadingMoreEnabled(false);
            } else if (viewlist.size() == getContractListRequestBean.getPageSize()) {
                electronicAgreementCard.setNoMore(false);
                electronicAgreementCard.setLoadingMoreEnabled(true);
            }
        }
    }

    private void showCommonDialog() {
        if (commonDialog == null) {
            // The dialog and its button handler are built only on the first call.
            commonDialog = new CommonDialog(this);
            commonDialog.setContent(getString(R.string.no_need_sign));
            commonDialog.setPositiveButton(getString(R.string.btn_ok_str), view -> {
                MethodAgent.onViewClicked(view);
                commonDialog.dismiss();
            });
        }
        commonDialog.show();
    }

    @Override
    public void stateError(String msg, int ImageResource, String actionText) {
        super.stateError(msg, ImageResource, actionText);
        // Stops both spinners after a failed request so neither keeps running. This is skipped
        // while the view field is still unassigned.
        if (electronicAgreementCard != null) {
            electronicAgreementCard.refreshComplete();
            electronicAgreementCard.loadMoreComplete();
        }
    }
}
