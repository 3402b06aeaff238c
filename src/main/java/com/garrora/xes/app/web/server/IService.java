package com.garrora.xes.app.web.server;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * CoreService's binder interface (the shape aidl gives an interface): state and url of the local
 * web server, start and stop, and the state callback.
 */
public interface IService extends IInterface {
    boolean isServerRunning() throws RemoteException;

    String getServerUrl() throws RemoteException;

    long getServerStartInterval() throws RemoteException;

    void startServer() throws RemoteException;

    void stopServer() throws RemoteException;

    void setCallback(IServerConnectListener listener) throws RemoteException;

    abstract class Stub extends Binder implements IService {
        private static final String DESCRIPTOR = "com.garrora.xes.app.web.server.IService";
        static final int TRANSACTION_isServerRunning = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getServerUrl = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getServerStartInterval = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_startServer = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_stopServer = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_setCallback = IBinder.FIRST_CALL_TRANSACTION + 5;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IService asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IService) return (IService) local;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_isServerRunning || code > TRANSACTION_setCallback) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_isServerRunning:
                    boolean running = isServerRunning();
                    reply.writeNoException();
                    reply.writeInt(running ? 1 : 0);
                    break;
                case TRANSACTION_getServerUrl:
                    String url = getServerUrl();
                    reply.writeNoException();
                    reply.writeString(url);
                    break;
                case TRANSACTION_getServerStartInterval:
                    long interval = getServerStartInterval();
                    reply.writeNoException();
                    reply.writeLong(interval);
                    break;
                case TRANSACTION_startServer:
                    startServer();
                    reply.writeNoException();
                    break;
                case TRANSACTION_stopServer:
                    stopServer();
                    reply.writeNoException();
                    break;
                default:
                    setCallback(IServerConnectListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    break;
            }
            return true;
        }

        private static class Proxy implements IService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /** Sends one call; the reply parcel is handed to read before it is recycled. */
            private <T> T call(int code, IBinder arg, java.util.function.Function<Parcel, T> read) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (code == TRANSACTION_setCallback) data.writeStrongBinder(arg);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return read == null ? null : read.apply(reply);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isServerRunning() throws RemoteException {
                return call(TRANSACTION_isServerRunning, null, p -> p.readInt() != 0);
            }

            @Override
            public String getServerUrl() throws RemoteException {
                return call(TRANSACTION_getServerUrl, null, Parcel::readString);
            }

            @Override
            public long getServerStartInterval() throws RemoteException {
                return call(TRANSACTION_getServerStartInterval, null, Parcel::readLong);
            }

            @Override
            public void startServer() throws RemoteException {
                call(TRANSACTION_startServer, null, null);
            }

            @Override
            public void stopServer() throws RemoteException {
                call(TRANSACTION_stopServer, null, null);
            }

            @Override
            public void setCallback(IServerConnectListener listener) throws RemoteException {
                call(TRANSACTION_setCallback, listener != null ? listener.asBinder() : null, null);
            }
        }
    }
}
