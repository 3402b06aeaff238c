/*
 * Gives the push and pull helpers a shared lifecycle: queue manager, view model attach and detach,
 * and leaving the room.
 */
package com.garrora.xol.newclass.online.live;

import com.cytato.livecore.viewmodel.ViewModel;

interface IStreamBaseHelper<T extends ViewModel> {

    void setQueueManager(PlayViewQueueManager playViewQueueManager);

    void onAttachViewModel(T viewModel);

    void onDetachViewModel();

    void leaveRoom();
}
