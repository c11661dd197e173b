// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.github.CymChad), not served here: only the members this app calls.
package com.chad.library.adapter.base.module;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Paging of an adapter that implements {@link LoadMoreModule}. When the user scrolls to the end of a
 * non-empty list, the listener is asked for the next page once; the page's caller then reports
 * {@link #loadMoreComplete()} (more may follow), {@link #loadMoreEnd(boolean)} (no more) or
 * {@link #loadMoreFail()} (asked again on the next scroll). A footer
 * row under the list shows the state.
 */
public class BaseLoadMoreModule {
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private static final int COMPLETE = 0;
    private static final int LOADING = 1;
    private static final int END = 2;
    private static final int FAIL = 3;

    private final BaseQuickAdapter<?, ?> adapter;
    private OnLoadMoreListener listener;
    private int status = COMPLETE;
    private boolean endGone;
    private boolean enabled = true;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
        adapter.notifyDataSetChanged();
    }

    /** The requested page has arrived; the next scroll to the end asks for the following one. */
    public void loadMoreComplete() {
        status = COMPLETE;
        enabled = true;
        adapter.notifyDataSetChanged();
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** No further pages: no more requests; the footer says so unless {@code gone}. */
    public void loadMoreEnd(boolean gone) {
        status = END;
        endGone = gone;
        adapter.notifyDataSetChanged();
    }

    /** The requested page failed; the next scroll to the end asks for it again. */
    public void loadMoreFail() {
        status = FAIL;
        adapter.notifyDataSetChanged();
    }

    /** Once laid out, turns paging off while the rows do not fill the list (a new list turns it on again). */
    public void checkDisableLoadMoreIfNotFullPage() {
        RecyclerView recyclerView = adapter.getRecyclerViewOrNull();
        if (recyclerView == null) {
            return;
        }
        recyclerView.post(() -> {
            if (!recyclerView.canScrollVertically(1) && !recyclerView.canScrollVertically(-1)
                    && !recyclerView.canScrollHorizontally(1) && !recyclerView.canScrollHorizontally(-1)) {
                enabled = false;
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** A new list starts paging afresh. */
    public void reset() {
        status = COMPLETE;
        enabled = true;
    }

    public boolean isFooterShown(int dataSize) {
        return listener != null && enabled && dataSize > 0 && !(status == END && endGone);
    }

    public TextView createFooterView(ViewGroup parent) {
        TextView footer = new TextView(parent.getContext());
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        footer.setPadding(padding, padding, padding, padding);
        footer.setGravity(Gravity.CENTER);
        footer.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return footer;
    }

    public void bindFooterView(TextView footer) {
        footer.setText(status == LOADING ? "正在加载..." : status == END ? "没有更多数据了"
                : status == FAIL ? "加载失败" : "上拉加载更多");
    }

    /** Called when the user has scrolled to the end of the list. */
    public void onScrolledToEnd(RecyclerView recyclerView) {
        if (listener == null || !enabled || (status != COMPLETE && status != FAIL) || adapter.getData().isEmpty()) {
            return;
        }
        status = LOADING;
        // Scroll callbacks may come during a layout pass, where the adapter must not change.
        recyclerView.post(() -> {
            adapter.notifyDataSetChanged();
            listener.onLoadMore();
        });
    }
}
