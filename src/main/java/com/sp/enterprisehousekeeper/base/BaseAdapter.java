/*
 * ListAdapter base in which BindingHolder keeps each row's binding from onCreateViewHolder. Every
 * bind hands doBindViewHolder the binding, the item, its position and the one view model given at
 * construction, shared by all rows. Items arrive through ListAdapter's submitList, which diffs old
 * and new lists with the given callback.
 */
package com.sp.enterprisehousekeeper.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter whose rows are the data-binding layout getItemLayoutRes(), filled by doBindViewHolder.
 */
public abstract class BaseAdapter<T, B extends ViewDataBinding, VM> extends ListAdapter<T, BaseAdapter.BindingHolder<B>> {
    private final VM viewModel;

    protected BaseAdapter(VM viewModel, DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
        this.viewModel = viewModel;
    }

    public abstract void doBindViewHolder(B binding, T item, int position, VM viewModel);

    public abstract int getItemLayoutRes();

    @NonNull
    @Override
    public BindingHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent here; RecyclerView adds the row itself.
        return new BindingHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayoutRes(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<B> holder, int position) {
        doBindViewHolder(holder.binding, getItem(position), position, viewModel);
        // Applies the values set in doBindViewHolder now instead of on the next frame, so the row
        // is measured with its new content.
        holder.binding.executePendingBindings();
    }

    public static class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        final B binding;

        BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
