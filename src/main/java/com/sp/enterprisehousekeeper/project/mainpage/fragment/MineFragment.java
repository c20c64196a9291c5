/*
 * Shows the signed-in user from the values stored in SpUtils at sign-in: the name's first
 * character as a header, the full name and the department. A tap on the about row opens 关于我们.
 */
package com.sp.enterprisehousekeeper.project.mainpage.fragment;

import android.os.Bundle;
import android.view.View;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseFragment;
import com.sp.enterprisehousekeeper.databinding.FragmentMineBinding;
import com.sp.enterprisehousekeeper.project.minepage.AboutUsActivity;
import com.sp.enterprisehousekeeper.util.SpUtils;

/**
 * 我的: the signed-in user and the way to 关于我们.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String name = SpUtils.INSTANCE.getUserName();
        // Takes one character; for a three-character name, the header shows its first character.
        // The name comes from storage, not from a request.
        getDataBinding().tvHeader.setText(name.substring(0, 1));
        getDataBinding().tvName.setText(name);
        getDataBinding().tvDept.setText(SpUtils.INSTANCE.getDeptName());
        getDataBinding().relAbout.setOnClickListener(v -> AboutUsActivity.start(getActivity()));
    }
}
