// Stand-in for ViewPagerLayoutManager (com.leochuan), not served here: only the members this app calls.
package com.leochuan;

import androidx.recyclerview.widget.LinearSnapHelper;

/** Settles the item nearest the middle of the list at the middle after a drag or fling. */
public class CenterSnapHelper extends LinearSnapHelper {
}
