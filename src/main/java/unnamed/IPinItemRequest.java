package unnamed;

import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.ShortcutInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.RequiresApi;

@RequiresApi(26)
public interface IPinItemRequest extends IInterface {

    /**
     * Return the shortcut info.
     */
    ShortcutInfo getShortcutInfo() throws RemoteException;


    /**
     * Return the app widget provider info.
     */
    AppWidgetProviderInfo getAppWidgetInfo() throws RemoteException;


    /**
     * Return the widget extras.
     */
    Bundle getWidgetExtras() throws RemoteException;


    /**
     * Requests pinning the app widget with the given extras.
     */
    boolean requestPinAppWidget(Bundle extras) throws RemoteException;


    boolean isRequestPinAppWidgetSupported() throws RemoteException;

    abstract class PinItemRequestStub extends Binder implements IPinItemRequest {
        public static final String DESCRIPTOR = ResourceStringProvider.decode("");

        public PinItemRequestStub() {
            attachInterface(this, ResourceStringProvider.decode(""));
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case 1: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean isSupported = isRequestPinAppWidgetSupported();
                    reply.writeNoException();
                    reply.writeInt(isSupported ? 1 : 0);
                    return true;
                }
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle extras = null;
                    if (data.readInt() != 0) {
                        extras = Bundle.CREATOR.createFromParcel(data);
                    }
                    boolean isRequested = requestPinAppWidget(extras);
                    reply.writeNoException();
                    reply.writeInt(isRequested ? 1 : 0);
                    return true;
                }
                case 3: {
                    data.enforceInterface(DESCRIPTOR);
                    ShortcutInfo shortcutInfo = getShortcutInfo();
                    reply.writeNoException();
                    if (shortcutInfo != null) {
                        reply.writeInt(1);
                        shortcutInfo.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 4: {
                    data.enforceInterface(DESCRIPTOR);
                    AppWidgetProviderInfo providerInfo = getAppWidgetInfo();
                    reply.writeNoException();
                    if (providerInfo != null) {
                        reply.writeInt(1);
                        providerInfo.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 5: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle widgetExtras = getWidgetExtras();
                    reply.writeNoException();
                    if (widgetExtras != null) {
                        reply.writeInt(1);
                        widgetExtras.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
