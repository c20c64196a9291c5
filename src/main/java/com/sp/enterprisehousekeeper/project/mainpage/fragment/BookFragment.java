package com.sp.enterprisehousekeeper.project.mainpage.fragment;

import android.os.Bundle;
import android.view.View;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseFragment;
import com.sp.enterprisehousekeeper.databinding.FragmentBookBinding;
import com.sp.enterprisehousekeeper.project.mainpage.viewmodel.BookViewModel;

/**
 * 通讯录: the company's phone book.
 */
public class BookFragment extends BaseFragment<FragmentBookBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_book;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDataBinding().titlebar.title.setText("通讯录");
        getDataBinding().setViewModel(new BookViewModel(getActivity()));
    }
}
