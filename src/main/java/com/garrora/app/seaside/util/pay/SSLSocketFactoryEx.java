/*
 * Wraps the Apache HttpClient SSL socket factory so its sockets come from its own TLS context
 * rather than the superclass's. The truststore given to the constructor goes only to the
 * superclass. Both socket-creating overrides take sockets from the field context, which trusts the
 * platform's default certificate store. Any other superclass behaviour is left as inherited.
 */
package com.garrora.app.seaside.util.pay;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class SSLSocketFactoryEx extends SSLSocketFactory {

    /**
     * This initializer runs right after the super call and before the constructor body, and
     * getInstance can throw NoSuchAlgorithmException, which the constructor declares.
     */
    SSLContext sslContext = SSLContext.getInstance("TLS");

    public SSLSocketFactoryEx(KeyStore truststore)
            throws NoSuchAlgorithmException, KeyManagementException,
                   KeyStoreException, UnrecoverableKeyException {
        super(truststore);

        // Validate server certificates against the system's trusted CAs
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The cast picks the KeyStore overload of init over the ManagerFactoryParameters one.
        tmf.init((KeyStore) null);

        // Null key managers mean no client certificate is offered, and a null SecureRandom lets
        // the context pick its default source.
        sslContext.init(null, tmf.getTrustManagers(), null);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port,
                               boolean autoClose)
            throws IOException, UnknownHostException {
        // Layers TLS over an already connected socket, such as a proxy tunnel; autoClose decides
        // whether closing the TLS socket also closes that one.
        return sslContext.getSocketFactory().createSocket(socket, host, port,
                                                          autoClose);
    }

    @Override
    public Socket createSocket() throws IOException {
        // Returns an unconnected socket that the caller connects later.
        return sslContext.getSocketFactory().createSocket();
    }
}
