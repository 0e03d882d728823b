/*
 * Receives binder calls for the unused-app-restrictions backport service and turns transaction 1
 * into a call to the abstract isPermissionRevocationEnabledForApp. onTransact checks the caller's
 * interface token, answers interface queries with the descriptor, and converts the incoming
 * callback binder into either a local object or a BinderCallbackProxy.
 */
package obtator.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class UnusedAppRestrictionsBackportServiceStub extends Binder implements IInterface {
    public UnusedAppRestrictionsBackportServiceStub() {
        // Registers this object under the descriptor, so queryLocalInterface in the same process
        // returns it directly.
        attachInterface(this, "androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    public abstract void isPermissionRevocationEnabledForApp(IUnusedAppRestrictionsBackportCallback callback) throws RemoteException;

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        IUnusedAppRestrictionsBackportCallback callback;
        // Only user call codes, FIRST_CALL_TRANSACTION through LAST_CALL_TRANSACTION, carry the
        // token; enforceInterface throws SecurityException on a mismatch.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
        }
        if (code != IBinder.INTERFACE_TRANSACTION) {
            if (code != 1) {
                // Any call code other than 1 falls back to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
            IBinder readStrongBinder = data.readStrongBinder();
            if (readStrongBinder == null) {
                callback = null;
            } else {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback");
                // An in-process callback is used as is; a remote one is wrapped in a proxy around
                // its binder.
                if (queryLocalInterface == null || !(queryLocalInterface instanceof IUnusedAppRestrictionsBackportCallback)) {
                    callback = new BinderCallbackProxy(readStrongBinder);
                } else {
                    callback = (IUnusedAppRestrictionsBackportCallback) queryLocalInterface;
                }
            }
            // A null callback binder skips the call but still reports the transaction as handled,
            // and no reply is written.
            if (callback != null) {
                isPermissionRevocationEnabledForApp(callback);
            }
            return true;
        }
        // Answers INTERFACE_TRANSACTION with the service descriptor.
        reply.writeString("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
        return true;
    }
}
