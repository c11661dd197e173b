// Stand-in for part of the location SDK (com.tallano.location), missing here: reads a WzLocation from a Parcel.
package com.tallano.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A WzLocation parcels only its Location fields, so it is read back as a Location and wrapped.
 */
public class WzLocationCreator implements Parcelable.Creator<WzLocation> {
    @Override
    public WzLocation createFromParcel(Parcel parcel) {
        return new WzLocation(Location.CREATOR.createFromParcel(parcel));
    }

    @Override
    public WzLocation[] newArray(int size) {
        return new WzLocation[size];
    }
}
