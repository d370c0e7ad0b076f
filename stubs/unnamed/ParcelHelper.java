package unnamed;

import android.os.IInterface;
import android.os.Parcel;

/** Stand-in for the services library's parcel helper. */
public final class ParcelHelper {
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
