/*
 * Wraps a binder to a remote service and asks it for a device id string in one raw transaction,
 * returning null instead of throwing when the call fails.
 */
package app.device;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class DeviceIdProxy implements IInterface {
	
	public final IBinder binder;
	
	public DeviceIdProxy(IBinder binder) {this.binder = binder;}
	
	@Override
	public final IBinder asBinder() {
		return null;
	}
	
	/**
	 * Reads the device id string returned by binder transaction 1.
	 */
	public final String queryDeviceId() {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
			// Code 1 with flags 0 is a blocking two-way call; readException rethrows any error the
			// remote side wrote into the reply, and the catch below turns it into the null result.
			binder.transact(1, _data, _reply, 0);
			_reply.readException();
			return _reply.readString();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
		return null;
	}
	
}
