// Stand-in for Play Core's binder base: a local Binder that is its own interface.
package playcore;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderStub extends Binder implements IInterface {
    public BinderStub() {
        super();
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
