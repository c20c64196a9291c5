/*
 * Wires up the phone book screen. A BookViewModel loads the people into its items LiveData, and
 * the fragment observes that to refresh a SortAdapter. The side bar scrolls to the first row of a
 * letter, and each edit of the search box asks the view model to filter. The fragment keeps the
 * layout manager itself so the side bar can scroll the same list.
 */
package com.sp.enterprisehousekeeper.project.mainpage.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.adapter.SortAdapter;
import com.sp.enterprisehousekeeper.base.BaseFragment;
import com.sp.enterprisehousekeeper.databinding.FragmentBookBinding;
import com.sp.enterprisehousekeeper.entity.BookResult;
import com.sp.enterprisehousekeeper.project.mainpage.viewmodel.BookViewModel;

import java.util.ArrayList;

/**
 * 通讯录: the company's phone book. The side bar jumps to the first person of a letter, the search box narrows
 * the list by name.
 */
public class BookFragment extends BaseFragment<FragmentBookBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_book;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentBookBinding binding = getDataBinding();
        binding.titlebar.title.setText("通讯录");
        // A new view model is made for each created view and bound to the layout, so the layout
        // can call into it.
        BookViewModel viewModel = new BookViewModel(requireActivity());
        binding.setViewModel(viewModel);
        SortAdapter<BookResult.DataBean> adapter = new SortAdapter<>(requireContext(), null);
        // Starts with an empty list, so the adapter can draw before the first answer comes.
        adapter.setList(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Observing with the view's lifecycle stops updates once the view is destroyed. Each new
        // value, from a load or a search, replaces the adapter's list.
        viewModel.getItems().observe(getViewLifecycleOwner(), adapter::updateList);
        binding.sidebar.setOnSelectIndexItemListener(index -> {
            // Only the first character of the chosen index is used. A result of -1 means nobody is
            // under that letter, and the list stays where it is.
            int position = adapter.getPositionForSection(index.charAt(0));
            if (position != -1) {
                // An offset of 0 puts that row at the top of the list, not just somewhere in view.
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each change with the whole current text. Clearing the box shows
                // everyone again.
                viewModel.onSearch(s.toString());
            }
        });
    }
}
