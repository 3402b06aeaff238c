package com.cytato.livecore.model;

/**
 * State of the class a join is for, in the order of ITALLivePlayer.ClassStatus's ints: ended (0),
 * in class (1). WcrClassJoinInfo parcels it by ordinal.
 */
public enum ClassStatus {
    END,
    IN
}
