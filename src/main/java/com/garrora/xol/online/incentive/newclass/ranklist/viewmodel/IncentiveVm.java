/*
 * Activity-shared holder for the live data streams of the incentive ranking screen: likes, card
 * segment lists, totals, my-group info, base messages, emblems, auto-group points, advanced
 * groups, encourage requests and memes. Every stream is a final MutableLiveData created with the
 * view model. Getters therefore hand out the same instance each time, so observers registered once
 * keep receiving later values. Because EncourageCardTopFragment obtains this view model from its
 * activity, all fragments of that activity read and write the same streams.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;
import com.garrora.xol.online.incentive.newclass.advancedgroup.AdvancedGroupModel;
import com.garrora.xol.online.incentive.newclass.emblem.EmblemModel;
import com.garrora.xol.online.incentive.newclass.messagebean.AutoGroupPointModel;
import com.garrora.xol.online.incentive.newclass.messagebean.BaseMessageBean;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.CardSegmentListMessageBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.SegmentBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.TotalMessage;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.like.model.LikeMessageBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.model.MemeMessageBundle;

public class IncentiveVm extends BaseViewModel {

    public IncentiveVm(@NonNull Application application) {
        super(application);
    }

    /**
     * 点赞信息live data
     */
    private final MutableLiveData<LikeMessageBundle> likeMsgLiveData = new MutableLiveData<>();
    /**
     * 卡片分段列表 live data
     */
    private final MutableLiveData<CardSegmentListMessageBundle> cardSegmentListMessageBundleLiveData = new MutableLiveData<>();
    /**
     * Stream for TotalMessage values, exposed through getTotalMessageMutableLiveData.
     */
    private final MutableLiveData<TotalMessage> totalMessageMutableLiveData = new MutableLiveData<>();
    /**
     * 获取我的小组信息 live data
     */
    private final MutableLiveData<SegmentBundle> getMyGroupInfoLiveData = new MutableLiveData<>();

    /**
     * 基础消息 live data
     */
    private final MutableLiveData<BaseMessageBean> baseMessageBeanLiveData = new MutableLiveData<>();

    /**
     * 奖章 live data
     */
    private final MutableLiveData<EmblemModel> emblemLiveData = new MutableLiveData<>();
    /**
     * 自动组队分组信息 live data
     */
    private final MutableLiveData<AutoGroupPointModel> autoGroupPointLiveData = new MutableLiveData<>();

    /**
     * 自动组队 -- 个人 live data
     */
    private final MutableLiveData<AutoGroupPointModel> autoGroupPersonPointLiveData = new MutableLiveData<>();
    /**
     * 高级组队 live data
     */
    public final MutableLiveData<AdvancedGroupModel> advancedGroupLiveData = new MutableLiveData<>();

    /**
     * 鼓励请求
     */
    public final MutableLiveData<BaseMessageBean> encourageRequestLiveData = new MutableLiveData<>();

    /**
     * 表情 live data
     */
    private final MutableLiveData<MemeMessageBundle> memeLiveData = new MutableLiveData<>();



    /**
     * Getters return the mutable object itself, so any holder of this view model can both observe
     * and set values on the stream.
     */
    public MutableLiveData<LikeMessageBundle> getLikeMsgLiveData() {
        return likeMsgLiveData;
    }

    public MutableLiveData<CardSegmentListMessageBundle> getCardSegmentListMessageBundleLiveData() {
        return cardSegmentListMessageBundleLiveData;
    }

    public MutableLiveData<TotalMessage> getTotalMessageMutableLiveData() {
        return totalMessageMutableLiveData;
    }

    public MutableLiveData<SegmentBundle> getGetMyGroupInfoLiveData() {
        return getMyGroupInfoLiveData;
    }


    public MutableLiveData<BaseMessageBean> getBaseMessageBeanLiveData() {
        return baseMessageBeanLiveData;
    }

    public MutableLiveData<EmblemModel> getEmblemLiveData() {
        return emblemLiveData;
    }

    public MutableLiveData<AutoGroupPointModel> getAutoGroupPointLiveData() {
        return autoGroupPointLiveData;
    }

    public MutableLiveData<AutoGroupPointModel> getAutoGroupPersonPointLiveData() {
        return autoGroupPersonPointLiveData;
    }

    public MutableLiveData<MemeMessageBundle> getMemeLiveData() {
        return memeLiveData;
    }

}
