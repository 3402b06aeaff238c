/*
 * Receives status text, split into client status and service-to-client status.
 */
package com.elbevio.base_channel.interfaces;

public interface IChannelLogger {
    void logClientStatus(String msg);

    void logServiceToClientStatus(String msg);
}
