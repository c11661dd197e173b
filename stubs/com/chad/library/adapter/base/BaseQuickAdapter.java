// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.github.CymChad), not served here: only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView adapter over a list: each row inflates the item layout and is filled by
 * {@link #convert}. With no rows, the empty view (if set) is shown; an adapter that implements
 * {@link LoadMoreModule} gets a paging footer ({@link #getLoadMoreModule()}).
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int EMPTY_VIEW = 0x10000555;
    private static final int LOAD_MORE_VIEW = 0x10000333;

    private final int layoutResId;
    private List<T> data;
    private int emptyLayoutResId;
    private RecyclerView recyclerView;
    private final BaseLoadMoreModule loadMoreModule;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
        this.loadMoreModule = this instanceof LoadMoreModule ? new BaseLoadMoreModule(this) : null;
    }

    protected abstract void convert(VH holder, T item);

    /** The rows; changes made to it directly need a notify call. */
    public List<T> getData() {
        return data;
    }

    /** The context of the RecyclerView this adapter is set on. */
    public Context getContext() {
        if (recyclerView == null) {
            throw new IllegalStateException("The adapter is not attached to a RecyclerView");
        }
        return recyclerView.getContext();
    }

    public RecyclerView getRecyclerViewOrNull() {
        return recyclerView;
    }

    public BaseLoadMoreModule getLoadMoreModule() {
        if (loadMoreModule == null) {
            throw new IllegalStateException(getClass().getName() + " does not implement LoadMoreModule");
        }
        return loadMoreModule;
    }

    /** Shows this list itself (null: no rows); later changes go to the same list. */
    @SuppressWarnings("unchecked")
    public void setNewInstance(List<? extends T> list) {
        // A list that cannot grow (e.g. listOf()) is copied so that addData still works.
        data = list == null ? new ArrayList<>() : list instanceof ArrayList ? (List<T>) list : new ArrayList<>(list);
        if (loadMoreModule != null) {
            loadMoreModule.reset();
        }
        notifyDataSetChanged();
    }

    /** Replaces the rows by a copy of {@code list} (null: no rows). */
    public void setList(Collection<? extends T> list) {
        List<T> rows = new ArrayList<>();
        if (list != null) {
            rows.addAll(list);
        }
        setNewInstance(rows);
    }

    /** Appends a row. */
    public void addData(T item) {
        addData(Collections.singletonList(item));
    }

    /** Appends rows (null adds none). */
    public void addData(Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        boolean wasEmpty = data.isEmpty();
        int start = data.size();
        data.addAll(newData);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    public void removeAt(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        if (data.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, data.size() - position);
        }
    }

    /** The layout shown in place of the rows while there are none. */
    public void setEmptyView(int layoutResId) {
        emptyLayoutResId = layoutResId;
        if (data.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    /** The view type of a data row (one type unless a subclass says otherwise). */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** The item layout for a view type. */
    protected int getLayoutIdForType(int viewType) {
        return layoutResId;
    }

    private boolean isFooterShown() {
        return loadMoreModule != null && loadMoreModule.isFooterShown(data.size());
    }

    @Override
    public int getItemCount() {
        if (data.isEmpty()) {
            return emptyLayoutResId != 0 ? 1 : 0;
        }
        return data.size() + (isFooterShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (data.isEmpty()) {
            return EMPTY_VIEW;
        }
        if (position >= data.size()) {
            return LOAD_MORE_VIEW;
        }
        return getDefItemViewType(position);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == LOAD_MORE_VIEW) {
            view = loadMoreModule.createFooterView(parent);
        } else {
            int layout = viewType == EMPTY_VIEW ? emptyLayoutResId : getLayoutIdForType(viewType);
            view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        }
        return (VH) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == EMPTY_VIEW) {
            return;
        }
        if (viewType == LOAD_MORE_VIEW) {
            loadMoreModule.bindFooterView((TextView) holder.itemView);
            return;
        }
        convert(holder, data.get(position));
    }

    private final RecyclerView.OnScrollListener endListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            if ((dy > 0 && !view.canScrollVertically(1)) || (dx > 0 && !view.canScrollHorizontally(1))) {
                loadMoreModule.onScrolledToEnd(view);
            }
        }
    };

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView view) {
        super.onAttachedToRecyclerView(view);
        recyclerView = view;
        if (loadMoreModule != null) {
            view.addOnScrollListener(endListener);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView view) {
        super.onDetachedFromRecyclerView(view);
        view.removeOnScrollListener(endListener);
        if (recyclerView == view) {
            recyclerView = null;
        }
    }
}
