// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.github.CymChad), not served here: only the members this app calls.
package com.chad.library.adapter.base.module;

/** Marks an adapter that pages: such an adapter gets a {@link BaseLoadMoreModule} (its loadMoreModule). */
public interface LoadMoreModule {
}
