/*
 * Bridges RecyclerView's adapter callbacks to two abstract hooks, so subclasses only create and
 * fill rows while this base owns the row list and its count. Views are made through
 * commonCreateViewHolder and filled through commonBindViewHolder with the row position, which
 * indexes mList.
 */
package com.sp.enterprisehousekeeper.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain list adapter: subclasses create and fill the rows of mList.
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mList = new ArrayList<>();
    /**
     * Only stored here; a subclass has to call myClick from its own row views for clicks to reach
     * the listener.
     */
    protected RecyclerItemClickListener recyclerItemClickListener;

    public CommonRecyclerAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public abstract RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void commonBindViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Shows a copy of the given rows.
     */
    public void setList(List<T> list) {
        // Because of the copy, later edits to the caller's list do not show until setList is
        // called again. A null list throws NullPointerException.
        mList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void setRecyclerItemClickListener(RecyclerItemClickListener listener) {
        recyclerItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return commonCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        commonBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface RecyclerItemClickListener {
        void myClick(View view, int position);
    }
}
