package obtator.binder;

import android.os.IInterface;

public interface ObtaTorCallback extends IInterface {
}
