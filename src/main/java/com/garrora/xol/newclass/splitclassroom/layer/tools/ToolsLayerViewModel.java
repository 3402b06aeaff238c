/*
 * Relays the classroom view model's LiveData streams into the StuToolsViewModel of the tools
 * sub-controller, one source per target, copying each value unchanged. setStuToolsViewModel must
 * be called before any observed source emits, because every relay dereferences stuToolsViewModel
 * without a null check. The relays are bound to the given LifecycleOwner. They deliver only while
 * it is active and are removed once it is destroyed.
 */
package com.garrora.xol.newclass.splitclassroom.layer.tools;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.garrora.xol.newclass.splitclassroom.layer.base.BaseLayerViewModel;
import com.garrora.xol.newclass.splitclassroom.layer.tools.vm.StuToolsViewModel;

public class ToolsLayerViewModel extends BaseLayerViewModel {
    private StuToolsViewModel stuToolsViewModel;

    public void setStuToolsViewModel(StuToolsViewModel stuToolsViewModel) {
        this.stuToolsViewModel = stuToolsViewModel;
    }

    /**
     * Registers twelve relays. observe delivers a source's current value when the owner becomes
     * active, if one has been set, so targets receive existing state as well as later changes.
     * setValue does not filter repeats, so equal values are passed on again.
     */
    @Override
    protected void setupListener(LifecycleOwner owner) {
        //课程结算
        getClassViewModel().getClassSettlementLiveData().observe(owner, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // The Void payload is always null. The relay forwards the settlement signal
                // itself, not any data.
                stuToolsViewModel.getClassSettlementLiveData().setValue(unused);
            }
        });
        //课程模式
        getClassViewModel().courseModeLiveData.observe(owner, mCourseMode -> stuToolsViewModel.getBaseClassCourseModeLiveData().setValue(mCourseMode));
        //自己的语音状态
        getClassViewModel().myMicStatusLiveData.observe(owner, micStateMode -> stuToolsViewModel.getMyMicStatusLiveData().setValue(micStateMode));
        //课堂消息
        getClassViewModel().getChannelMsgLiveData().observe(owner, chatMessage -> stuToolsViewModel.getChannelMsgLiveData().setValue(chatMessage));
        //连麦人数
        getClassViewModel().getOpenMicNumber.observe(owner, classStateMessage -> stuToolsViewModel.getGetOpenMicNumber().setValue(classStateMessage));
        //课堂互动
        getClassViewModel().interactStatusLiveData.observe(owner, interactStatus -> stuToolsViewModel.getInteractStatusLiveData().setValue(interactStatus));
        //大班pomelo 完整的建连状态
        getClassViewModel().pomeloConnectState.observe(owner, connect -> stuToolsViewModel.getPomeloConnectState().setValue(connect));
        //开启私聊
        getClassViewModel().getPrivateChatLiveData().observe(owner, privateChat -> stuToolsViewModel.getPrivateChatLiveData().setValue(privateChat));
        //是否开启了桌面共享
        getClassViewModel().isShareRtc.observe(owner, shareStatus -> stuToolsViewModel.getIsShareRtc().setValue(shareStatus));
        //课件位置变化
        getClassViewModel().getCourseWarePosLiveData().observe(owner, coursePosition -> stuToolsViewModel.getCourseWarePosLiveData().setValue(coursePosition));
        //专注模式
        getClassViewModel().getAttentionModeLiveData().observe(owner, attentionMode -> stuToolsViewModel.getAttentionModeLiveData().setValue(attentionMode));
        //涂鸦开启状态
        getClassViewModel().getGraffitiState().observe(owner, drawTracksFlag -> stuToolsViewModel.getGraffitiState().setValue(drawTracksFlag));
    }
}
