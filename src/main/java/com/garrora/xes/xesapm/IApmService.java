package com.garrora.xes.xesapm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the APM service (what the aidl tool makes of IApmService.aidl): every
 * process hands its records to the one service process, which stores and reports them.
 */
public interface IApmService extends IInterface {

    void savePacket(String packet, int priority, int packetType, boolean isMainProcess, long timestamp) throws RemoteException;

    void startReport(long delayMillis) throws RemoteException;

    void tryReportCrashLog() throws RemoteException;

    boolean isLocalCrashLogAvailable() throws RemoteException;

    void updateUserId(String userId) throws RemoteException;

    abstract class Stub extends Binder implements IApmService {
        private static final String DESCRIPTOR = "com.garrora.xes.xesapm.IApmService";
        static final int TRANSACTION_savePacket = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_startReport = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_tryReportCrashLog = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_isLocalCrashLogAvailable = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_updateUserId = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the binder lives in this process, otherwise a proxy to it.
         */
        public static IApmService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IApmService) {
                return (IApmService) local;
            }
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
                case TRANSACTION_savePacket:
                    data.enforceInterface(DESCRIPTOR);
                    savePacket(data.readString(), data.readInt(), data.readInt(), data.readInt() != 0, data.readLong());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startReport:
                    data.enforceInterface(DESCRIPTOR);
                    startReport(data.readLong());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_tryReportCrashLog:
                    data.enforceInterface(DESCRIPTOR);
                    tryReportCrashLog();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_isLocalCrashLogAvailable:
                    data.enforceInterface(DESCRIPTOR);
                    boolean available = isLocalCrashLogAvailable();
                    reply.writeNoException();
                    reply.writeInt(available ? 1 : 0);
                    return true;
                case TRANSACTION_updateUserId:
                    data.enforceInterface(DESCRIPTOR);
                    updateUserId(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IApmService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            private Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public void savePacket(String packet, int priority, int packetType, boolean isMainProcess, long timestamp) throws RemoteException {
                Parcel data = start();
                data.writeString(packet);
                data.writeInt(priority);
                data.writeInt(packetType);
                data.writeInt(isMainProcess ? 1 : 0);
                data.writeLong(timestamp);
                call(TRANSACTION_savePacket, data).recycle();
            }

            @Override
            public void startReport(long delayMillis) throws RemoteException {
                Parcel data = start();
                data.writeLong(delayMillis);
                call(TRANSACTION_startReport, data).recycle();
            }

            @Override
            public void tryReportCrashLog() throws RemoteException {
                call(TRANSACTION_tryReportCrashLog, start()).recycle();
            }

            @Override
            public boolean isLocalCrashLogAvailable() throws RemoteException {
                Parcel reply = call(TRANSACTION_isLocalCrashLogAvailable, start());
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void updateUserId(String userId) throws RemoteException {
                Parcel data = start();
                data.writeString(userId);
                call(TRANSACTION_updateUserId, data).recycle();
            }
        }
    }
}
