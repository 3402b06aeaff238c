/*
 * Pairs a host URL with a port as a public-field value object; toString prints, e.g.,
 * {mHostUrl='h', mPort=80}.
 */
package com.cytato.msgchannel;

public class DomainBean {
    //domain
    public String mHostUrl;

    public int mPort ;

    @Override
    public String toString() {
        return "{" +
                "mHostUrl='" + mHostUrl + '\'' +
                ", mPort=" + mPort +
                '}';
    }

    public DomainBean(String host, int port) {
        mHostUrl = host;
        mPort = port;
    }
}
