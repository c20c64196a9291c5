/*
 * Shows the home page. The view model loads the user, the counts and the shortcuts, and the
 * fragment redraws the menu cells whenever shortcuts or counts arrive, in either order. showMenus
 * appends a 更多 cell with code 0 after the shortcuts and passes the counts when they are known.
 */
package com.sp.enterprisehousekeeper.project.mainpage.fragment;

import android.os.Bundle;
import android.view.View;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.adapter.MenuAdapter;
import com.sp.enterprisehousekeeper.base.BaseFragment;
import com.sp.enterprisehousekeeper.databinding.FragmentHomeBinding;
import com.sp.enterprisehousekeeper.entity.ShortcutMenuResult;
import com.sp.enterprisehousekeeper.project.mainpage.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: the user, and the shortcut menus with their counts; the last cell, 更多 (code 0), lists the shortcuts.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    private HomeViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new HomeViewModel(getActivity());
        getDataBinding().setViewModel(viewModel);
        // Shortcuts and counts can arrive in either order, so both observers call showMenus.
        viewModel.shortcuts.observe(getViewLifecycleOwner(), list -> showMenus());
        viewModel.counts.observe(getViewLifecycleOwner(), counts -> {
            getDataBinding().setModel(counts);
            showMenus();
        });
    }

    private void showMenus() {
        List<ShortcutMenuResult> shortcuts = viewModel.shortcuts.getValue();
        // If counts arrive first, nothing is drawn until the shortcuts come, and their observer
        // then draws.
        if (shortcuts == null) {
            return;
        }
        // Works on a copy, so adding 更多 leaves the view model's list unchanged. The unchanged list
        // also goes to MenuAdapter, and counts may still be null.
        List<ShortcutMenuResult> cells = new ArrayList<>(shortcuts);
        cells.add(new ShortcutMenuResult(0, "更多", null, null));
        MenuAdapter.show(getDataBinding().recyclerView, getActivity(), cells, shortcuts, viewModel.counts.getValue());
    }
}
