/*
 * Base for a Binder service object that registers itself under a descriptor and passes incoming
 * transactions to handleTransaction. Subclasses override handleTransaction to decode each code.
 * The base version returns false, which reports the code as not handled.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    public final int variant;

    public BinderStub(String descriptor) {
        this.variant = 1;
        // Registers this object under the descriptor, so a same-process lookup of that descriptor
        // gets this object back without going through a proxy.
        attachInterface(this, descriptor);
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.variant) {
            case 1:
                // codes above the user transaction range are handled by Binder itself
                if (code <= 16777215) {
                    // enforceInterface reads the descriptor token written by the caller and throws
                    // when it differs, so a mismatched client is rejected before handleTransaction
                    // reads any arguments.
                    data.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }
                return handleTransaction(code, data, reply);
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

}
