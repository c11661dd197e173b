// Stand-in for SlidingRootNav (com.yarolegovich.slidingrootnav), not served here: only the members this app calls.
package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yarolegovich.slidingrootnav.callback.DragStateListener;

import java.util.List;

/**
 * The menu (hidden while closed) under the activity's content. Opening shows the menu and moves the
 * content right by 70% of the width, uncovering the menu's left part; closing moves it back and hides
 * the menu. The listeners hear onDragStart before the change and onDragEnd after it.
 */
public class SlidingRootNav extends FrameLayout {
    private static final float OPEN_SHARE = 0.7f;

    private final View content;
    private final List<DragStateListener> listeners;
    private View menu;
    private boolean menuOpened;

    SlidingRootNav(Context context, View content, List<DragStateListener> listeners) {
        super(context);
        this.content = content;
        this.listeners = listeners;
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void setMenu(View menu) {
        this.menu = menu;
        menu.setVisibility(INVISIBLE);
        addView(menu, 0);
    }

    public boolean isMenuOpened() {
        return menuOpened;
    }

    public void openMenu() {
        moveTo(true);
    }

    public void closeMenu() {
        moveTo(false);
    }

    private void moveTo(boolean open) {
        if (open == menuOpened) {
            return;
        }
        for (DragStateListener listener : listeners) {
            listener.onDragStart();
        }
        menuOpened = open;
        menu.setVisibility(open ? VISIBLE : INVISIBLE);
        content.setTranslationX(open ? getWidth() * OPEN_SHARE : 0);
        for (DragStateListener listener : listeners) {
            listener.onDragEnd(open);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (menuOpened) {
            content.setTranslationX(w * OPEN_SHARE);
        }
    }
}
