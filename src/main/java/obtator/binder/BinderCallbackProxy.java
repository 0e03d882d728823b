/*
 * Wraps a remote binder as the callback interface when no local implementation exists; asBinder
 * returns that binder.
 */
package obtator.binder;

import android.os.IBinder;

public final class BinderCallbackProxy implements IUnusedAppRestrictionsBackportCallback {
    public final IBinder binder;

    public BinderCallbackProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
