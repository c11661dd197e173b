// Stand-in for SlidingRootNav (com.yarolegovich.slidingrootnav), not served here: only the members this app calls.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yarolegovich.slidingrootnav.callback.DragStateListener;

import java.util.ArrayList;
import java.util.List;

/** Puts a menu layout under the activity's content view; the content slides aside to show it. */
public class SlidingRootNavBuilder {
    private final Activity activity;
    private int menuLayoutRes;
    private View menuView;
    private final List<DragStateListener> dragStateListeners = new ArrayList<>();

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withMenuLayout(int layoutRes) {
        menuLayoutRes = layoutRes;
        return this;
    }

    public SlidingRootNavBuilder withMenuView(View view) {
        menuView = view;
        return this;
    }

    public SlidingRootNavBuilder addDragStateListener(DragStateListener listener) {
        dragStateListeners.add(listener);
        return this;
    }

    /**
     * Moves the view given to setContentView into a new container, with the inflated menu behind it,
     * so the menu's views are found by the activity's findViewById. Call after setContentView.
     */
    public SlidingRootNav inject() {
        ViewGroup contentParent = activity.findViewById(android.R.id.content);
        View content = contentParent.getChildAt(0);
        contentParent.removeView(content);
        SlidingRootNav root = new SlidingRootNav(activity, content, dragStateListeners);
        View menu = menuView != null ? menuView : LayoutInflater.from(activity).inflate(menuLayoutRes, root, false);
        root.setMenu(menu);
        contentParent.addView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }
}
