// Stand-in for SlidingRootNav (com.yarolegovich.slidingrootnav), not served here: only the members this app calls.
package com.yarolegovich.slidingrootnav.callback;

/** Told when the menu starts to open or close, and when it has settled. */
public interface DragStateListener {
    void onDragStart();

    void onDragEnd(boolean isMenuOpened);
}
