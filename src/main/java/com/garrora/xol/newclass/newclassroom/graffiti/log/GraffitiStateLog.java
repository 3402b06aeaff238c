/*
 * Builds a snapshot of the channel state and the graffiti states, or returns null if either source
 * is null. The graffiti states arrive through a callback, so the method waits on a one-count latch
 * for at most 32 ms and then returns anyway. A late callback leaves the states unset on return and
 * may fill them in afterwards.
 */
package com.garrora.xol.newclass.newclassroom.graffiti.log;

import androidx.annotation.Nullable;

import com.garrora.online.graffiti.holder.IGraffitiManager;
import com.garrora.xol.newclass.newclassroom.graffiti.model.GraffitiModeStateInfo;
import com.garrora.xol.newclass.online.mars.vm.ChannelViewModel;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class GraffitiStateLog {
    public static GraffitiModeStateInfo graffitiModeStateInfo(@Nullable IGraffitiManager holder, @Nullable ChannelViewModel channelViewModel){
        if(holder == null || channelViewModel == null){
            return null;
        }
        final CountDownLatch latch = new CountDownLatch(1);
        GraffitiModeStateInfo graffitiModeStateInfo = new GraffitiModeStateInfo();
        graffitiModeStateInfo.setChannelState(channelViewModel.getChannelState());
        holder.getGraffitiState(stateList -> {
            graffitiModeStateInfo.setGraffitiStates(stateList);
            latch.countDown();
        });
        try {
            // On timeout or interruption the partial snapshot is still returned; an interrupt is
            // only printed.
            latch.await(32, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return graffitiModeStateInfo;
    }
}
