package com.garrora.xes.app.download.operation;

/**
 * Result of a verify, merge or unzip step, passed as its int value.
 */
public enum OperationState {
    SUCCESS(0),
    FAILED(1);

    public final int value;

    OperationState(int value) {
        this.value = value;
    }
}
