/*
 * Public contract of the graffiti coordinator built by GraffitiManager.Builder: permission
 * changes, recovery, board creation, sender names, teardown and asynchronous state queries.
 */
package com.garrora.online.graffiti.holder;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.garrora.online.graffiti.mode.ConfigMode;
import com.garrora.online.graffiti.mode.GraffitiAuthorizeMode;
import com.garrora.online.graffiti.mode.GraffitiInitMode;

public interface IGraffitiManager {

    void authorGraffiti(GraffitiAuthorizeMode data);

    void recoverForce();

    /**
     * The implementation returns null rather than throwing when its inputs fail validation.
     */
    IGraffitiHolder createGraffiti(@NonNull FragmentActivity activity, @NonNull ConfigMode configMode, @NonNull GraffitiInitMode graffitiInitMode, @NonNull String channelType);

    void addSendName(@NonNull String user);

    void destroy();

    void getGraffitiState(@NonNull IGraffitiStateListener graffitiState);


}
