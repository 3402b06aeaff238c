/*
 * Contract for room-level status: callers register a Listener for class status updates, which
 * carry a room id and a close time, and for room status updates. Callers also supply a permissions
 * requester.
 */
package com.cytato.livecore.viewmodel;

import com.cytato.livecore.listener.IPermissionsRequester;

public interface RoomViewModel extends ViewModel{
    interface Listener{
        void onClassStatusUpdate(int classStatus,String rid,long closeTime);
        void onRoomStatusUpdate(int roomStatus);
    }

    /**
     * No-op adapter with empty bodies; its parameter names differ from the interface's, which Java
     * ignores.
     */
    class SimpleListener implements Listener{
        @Override
        public void onClassStatusUpdate(int classStatus, String rid, long ts) {

        }

        @Override
        public void onRoomStatusUpdate(int status) {

        }
    }
     /*
    * 向用户请求权限
    */
    void setPermissionsGetor(IPermissionsRequester outPermissionGetor);
    void addListener(Listener listener);
}
