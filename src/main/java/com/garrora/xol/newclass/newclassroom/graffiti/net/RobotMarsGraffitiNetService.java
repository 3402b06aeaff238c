/*
 * Network service that reverses the parent's key filter, so only notes data reaches the listener;
 * everything else is inherited unchanged.
 */
package com.garrora.xol.newclass.newclassroom.graffiti.net;

import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.newclass.online.mars.vm.ChannelViewModel;

public class RobotMarsGraffitiNetService extends MarsGraffitiNetService {

    private static final String TAG = "RobotMarsGraffitiNetService";
    public RobotMarsGraffitiNetService(ChannelViewModel channelViewModel, FragmentActivity fragmentActivity) {
        super(channelViewModel, fragmentActivity);
    }



    @Override
    protected boolean filterData(String key) {
        //只保留notes数据
        graffitiDbKeyMode.parseDbKey(key,false);
        // True still means drop, so every key whose parsed course id is not "notes" is discarded.
        if (!NOTE_KEY.equals(graffitiDbKeyMode.getCourseId())) {
            return true;
        }
        return false;
    }
}
