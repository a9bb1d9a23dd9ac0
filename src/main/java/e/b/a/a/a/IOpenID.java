/*
 * Client side of a Binder interface. asInterface hands back the in-process implementation when the
 * binder has one, and otherwise wraps the binder in Proxy, which marshals each call into Parcels.
 */
package e.b.a.a.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenID extends IInterface {

  abstract class Stub extends Binder implements IOpenID{

    public static IOpenID asInterface(IBinder binder) {
      if(binder == null) {
        return null;
      } else {
        IInterface localInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
        // A null binder yields null, and the local lookup uses the same descriptor string that the
        // proxy writes as its interface token.
        return localInterface != null && localInterface instanceof IOpenID?(IOpenID)localInterface:new Proxy(binder);
      }
    }

    static class Proxy implements IOpenID {
      public IBinder remote;

      public Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return this.remote;
      }

      /**
       * Sends the three strings under transaction code 1 and returns the string read from the
       * reply; an exception written by the service is rethrown by readException.
       */
      public String a(String first,String second,String third) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String result;
        try {
          data.writeInterfaceToken("com.heytap.openid.IOpenID");
          data.writeString(first);
          data.writeString(second);
          data.writeString(third);
          this.remote.transact(1, data, reply, 0);
          reply.readException();
          result = reply.readString();
        } finally {
          reply.recycle();
          data.recycle();
        }

        return result;
      }
    }
  }
}
