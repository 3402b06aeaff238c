/*
 * Pairs a server id, position and status with a local id, position and status as public fields
 * that callers read and write directly; toString prints all six.
 */
package com.garrora.xol.peiqi.controller.dispatch;

public class ServerSynBean {

    public String server_id;
    public long server_position;
    public int server_status;
    public String local_id;
    public long local_position;
    public int local_status;

    @Override
    public String toString() {
        return "ServerSynBean{" +
                "server_id='" + server_id + '\'' +
                ", server_position=" + server_position +
                ", server_status=" + server_status +
                ", local_id='" + local_id + '\'' +
                ", local_position=" + local_position +
                ", local_status=" + local_status +
                '}';
    }
}
