// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind), not served here: only the members this app calls.
package com.bigkoo.pickerview.adapter;

import java.util.List;

/** The items of a WheelView, from a list. */
public class ArrayWheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public Object getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : "";
    }
}
