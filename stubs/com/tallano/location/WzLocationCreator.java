// Stand-in for part of the location SDK (com.tallano.location), missing here: reads a WzLocation from a Parcel.
package com.tallano.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A WzLocation reads itself back from what its writeToParcel wrote.
 */
public class WzLocationCreator implements Parcelable.Creator<WzLocation> {
    @Override
    public WzLocation createFromParcel(Parcel parcel) {
        return new WzLocation(parcel);
    }

    @Override
    public WzLocation[] newArray(int size) {
        return new WzLocation[size];
    }
}
