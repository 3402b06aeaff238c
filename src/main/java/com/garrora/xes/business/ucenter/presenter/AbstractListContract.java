/*
 * Pairs a generic list presenter, which loads data from a request value of type M, with a view
 * that receives each loaded batch.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;

import java.util.List;

public interface AbstractListContract {

    interface Presenter<M, T extends BaseView> extends BasePresenter<T> {

        void loadListData(boolean pull, M data);
    }

    interface View extends BaseView {

        void onListDataLoaded(boolean isLoadMore, List data);
    }
}
