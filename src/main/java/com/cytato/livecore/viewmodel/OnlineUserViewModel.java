/*
 * Contract for tracking online users: implementers take listeners through addListener and report
 * joins, leaves, status changes and the total online count to them.
 */
package com.cytato.livecore.viewmodel;

import com.cytato.livecore.model.WcrUser;

public interface OnlineUserViewModel extends ViewModel{
    interface Listener{
        void onUserJoined(WcrUser wcrUser);
        void onUserLeft(WcrUser wcrUser);
        void onUserStatusChanged(WcrUser wcrUser,int type);
        void onlineCountChanged(int totalCount);
    }

    class SimpleListener implements Listener{
        //在线总人数变化
        public void onlineCountChanged(int totalCount){

        }
        @Override
        public void onUserJoined(WcrUser wcrUser) {

        }

        @Override
        public void onUserLeft(WcrUser wcrUser) {

        }

        @Override
        public void onUserStatusChanged(WcrUser wcrUser, int type) {

        }
    }
    void addListener(Listener listener);
}
