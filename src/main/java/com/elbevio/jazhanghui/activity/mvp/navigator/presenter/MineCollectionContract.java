/*
 * Pairs a presenter that loads and deletes collection entries, both driven by string parameter
 * maps, with a view that receives the loaded list and a success or failure signal for deletion.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.elbevio.jazhanghui.activity.mvp.web.model.CollectionBean;

import java.util.List;
import java.util.Map;

public interface MineCollectionContract {

    interface Presenter extends BasePresenter<View> {
        void getCollectionList(Map<String,String> param);
        void deleteCollections(Map<String,String> params);
    }

    interface View extends BaseView {
        void getCollectionSuccess(List<CollectionBean.DataEntity> collectionList);
        void deleteCollectionsSuccess();
        void deleteCollectionsFail();
    }
}
