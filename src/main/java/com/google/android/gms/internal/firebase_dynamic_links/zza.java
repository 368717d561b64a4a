/*
 * Binder base for an IPC interface: the constructor attaches this object under the given
 * descriptor, and onTransact passes calls to zza, which subclasses override.
 */
package com.google.android.gms.internal.firebase_dynamic_links;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza extends Binder implements IInterface {

    protected zza(String descriptor) {
        attachInterface(this, descriptor);
    }

    protected boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;

        // Codes above the user range go to the base Binder first
        if (code > 16777215) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            // Throws SecurityException when the parcel's interface token does not match this
            // descriptor, so zza only sees checked user-range calls.
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }
        // The default zza handles nothing, so false results unless a subclass overrides it.
        if (handled || zza(code, data, reply, flags)) {
            return true;
        }
        return false;
    }
}
