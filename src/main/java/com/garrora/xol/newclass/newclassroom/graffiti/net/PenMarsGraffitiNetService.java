/*
 * Network service for pen graffiti that gets page history over HTTP instead of the channel's batch
 * recovery. It keeps the parent's send, patch and room handling, but replaces the event
 * registration so that fewer channel events are observed.
 */
package com.garrora.xol.newclass.newclassroom.graffiti.net;

import androidx.fragment.app.FragmentActivity;

import com.garrora.online.channel.model.GraffitiBatchBinaryMessage;
import com.garrora.online.channel.model.GraffitiHistoryBinaryEntity;
import com.garrora.online.graffiti.cache.PageRecoverMode;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.online.mars.vm.ChannelViewModel;

import java.util.List;

public class PenMarsGraffitiNetService extends MarsGraffitiNetService {
    public static final String TAG = PenMarsGraffitiNetService.class.getSimpleName();

    public PenMarsGraffitiNetService(ChannelViewModel channelViewModel, FragmentActivity fragmentActivity) {
        super(channelViewModel, fragmentActivity);
    }


    @Override
    public int requestGraffitiDataList(List<PageRecoverMode> pageRecoverModeList) {

        // Starts a separate HTTP page chain for each recover mode, beginning at page 1. Results
        // reach the listener asynchronously, one call per page, and the method always returns 0
        // whether or not anything was requested.
        if(enableHistoryMessage) {
            for (PageRecoverMode pageRecoverMode : pageRecoverModeList) {
                MarsHttpLogic.getMarsHistory(pageRecoverMode,listener,1);
            }
        }
        return 0;
    }

    @Override
    protected void initEvent(FragmentActivity fragmentActivity) {
        channelViewModel.getChatBatchBinaryHistoryEntity().observe(fragmentActivity, multiMessages -> {
            LogUtil.i(TAG,"getChatBatchBinaryHistoryEntity："  );
            if(listener!=null){
                GraffitiBatchBinaryMessage message = new GraffitiBatchBinaryMessage();
                message.code = multiMessages.code;
                message.info = multiMessages.info;
                message.traceId = multiMessages.traceId;
                message.keyMsgs = covertMultiList(multiMessages.keyMsgs);
                if(AppGlobal.getInstance().isWebGraffitiType()){
                    listener.onReceiveMultiHistory(multiMessages);
                }else {
                    listener.onReceiveMultiHistory(message);
                }
            }
        });

        channelViewModel.getChatBinaryHistoryEntity().observe(fragmentActivity, historyBinaryMessages -> {
            LogUtil.i(TAG,"getChatBinaryHistoryEntity："  );
            if(listener!=null){
                // Unlike the parent, single history messages pass through without a key check.
                if(historyBinaryMessages!=null){
                    GraffitiHistoryBinaryEntity graffitiHistoryBinaryEntity = covertHistoryData(historyBinaryMessages);
                    graffitiHistoryBinaryEntity.content = covertList(historyBinaryMessages.content);
                    listener.onReceiveHistoryData(graffitiHistoryBinaryEntity);
                }
            }
        });
        channelViewModel.getJoinRoomLiveData().observe(fragmentActivity, s -> {
            LogUtil.i(TAG,"getJoinRoomLiveData："  );
            if(listener!=null){
                listener.onJoinRoom(s);
            }

        });
    }

}
