/*
 * Inflates getLayoutId() as a binding in onCreateView and ties it to the view's lifecycle until
 * onDestroyView unbinds it. Subclasses reach it through getDataBinding, which returns null before
 * onCreateView has run.
 */
package com.sp.enterprisehousekeeper.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of the fragments: its view is the binding of getLayoutId(), bound to the view's lifecycle.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    private B dataBinding;

    public abstract int getLayoutId();

    public B getDataBinding() {
        return dataBinding;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view's lifecycle, not the fragment's, so bound LiveData stops updating once the view
        // is destroyed even while the fragment lives on; subclasses overriding this must call
        // super.
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dataBinding.unbind();
    }
}
