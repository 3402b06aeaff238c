package com.garrora.xes.app.web.server;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The local web server's state callback across the binder (the shape aidl gives an interface):
 * CoreService calls it, LocalServerManager implements the Stub.
 */
public interface IServerConnectListener extends IInterface {
    void onStarted(String serverUrl) throws RemoteException;

    void onStopped() throws RemoteException;

    void onException(String msg) throws RemoteException;

    abstract class Stub extends Binder implements IServerConnectListener {
        private static final String DESCRIPTOR = "com.garrora.xes.app.web.server.IServerConnectListener";
        static final int TRANSACTION_onStarted = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onStopped = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onException = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IServerConnectListener asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IServerConnectListener) return (IServerConnectListener) local;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onStarted:
                    data.enforceInterface(DESCRIPTOR);
                    onStarted(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onStopped:
                    data.enforceInterface(DESCRIPTOR);
                    onStopped();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onException:
                    data.enforceInterface(DESCRIPTOR);
                    onException(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IServerConnectListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private void call(int code, String arg, boolean withArg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (withArg) data.writeString(arg);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onStarted(String serverUrl) throws RemoteException {
                call(TRANSACTION_onStarted, serverUrl, true);
            }

            @Override
            public void onStopped() throws RemoteException {
                call(TRANSACTION_onStopped, null, false);
            }

            @Override
            public void onException(String msg) throws RemoteException {
                call(TRANSACTION_onException, msg, true);
            }
        }
    }
}
