/*
 * A Binder interface type that declares no methods of its own.
 */
package obtator.binder;

import android.os.IInterface;

public interface IUnusedAppRestrictionsBackportCallback extends IInterface {
}
