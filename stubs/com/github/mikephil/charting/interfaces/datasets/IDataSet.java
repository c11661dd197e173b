// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here: only the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** What every chart reads from a data set. */
public interface IDataSet {
    List<? extends Entry> getValues();

    String getLabel();

    int getColor();

    boolean isDrawValuesEnabled();
}
