package com.sp.enterprisehousekeeper.base;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * A view model whose screen shows a list: the rows are in getItems().
 */
public abstract class BaseRecycleViewModel<T> extends BaseViewModel {
    private final MutableLiveData<List<T>> items = new MutableLiveData<>();

    public MutableLiveData<List<T>> getItems() {
        return items;
    }
}
