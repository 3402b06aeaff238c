// Part of the speech evaluation SDK (com.garrora.speech) whose other classes the first commit holds; written from its
// callers. The SDK's engine (native offline decoder and its models) and its licence platform are not in the tree: the
// licence check stays in force and, with no licence server to grant it, always refuses (see TalAuthClient).
package com.garrora.speech.entity;

/** One queued piece of work of the encode thread: type 0 carries audio, type 1 is an empty read. */
public class TalTaskEntity {
    private final int mType;
    private final byte[] data;
    private final int readSize;
    private final boolean start;
    private final int indx;

    public TalTaskEntity(int readSize) {
        this.mType = 1;
        this.data = new byte[0];
        this.readSize = readSize;
        this.start = false;
        this.indx = 0;
    }

    public TalTaskEntity(byte[] data, int len, boolean start, int indx) {
        this.mType = 0;
        int n = Math.max(0, Math.min(len, data.length));
        this.data = new byte[n];
        System.arraycopy(data, 0, this.data, 0, n);
        this.readSize = n;
        this.start = start;
        this.indx = indx;
    }

    public int getmType() {
        return mType;
    }

    public byte[] getData() {
        return data;
    }

    public int getReadSize() {
        return readSize;
    }

    public boolean isStart() {
        return start;
    }

    public int getIndx() {
        return indx;
    }
}
