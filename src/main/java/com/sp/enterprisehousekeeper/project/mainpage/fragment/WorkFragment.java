/*
 * Loads the user's menus once for each created view and inflates one row per group into the linear
 * container, each with its title and its children passed to MenuAdapter. A refused answer toasts
 * the server's message, and a failed request toasts 请求错误; in both cases the container stays as it
 * was.
 */
package com.sp.enterprisehousekeeper.project.mainpage.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.adapter.MenuAdapter;
import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseFragment;
import com.sp.enterprisehousekeeper.databinding.FragmentWorkBinding;
import com.sp.enterprisehousekeeper.entity.MenuResult;
import com.sp.enterprisehousekeeper.util.ActivityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 工作台: the user's menu groups (USERMENU), one item_work_bench each with its entries.
 */
public class WorkFragment extends BaseFragment<FragmentWorkBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDataBinding().titlebar.title.setText("工作台");
        ServiceApi.INSTANCE.UserMenuApi().user_menu()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (!result.getCode().equals("1")) {
                        new ActivityUtils(getActivity()).showToast(result.getMsg());
                        return;
                    }
                    // Groups appear on screen in the order the answer lists them.
                    for (MenuResult.DataBean.UserMenuBean group : result.getData().getUserMenu()) {
                        // Inflated with the container as parent to get its layout params, but not
                        // attached, so addView attaches it exactly once.
                        View item = getLayoutInflater().inflate(R.layout.item_work_bench, getDataBinding().linear, false);
                        ((TextView) item.findViewById(R.id.tv_title)).setText(group.getMenuName());
                        // Passes null for the two later arguments that HomeFragment fills with
                        // shortcuts and counts.
                        MenuAdapter.show(item.findViewById(R.id.recyclerView), getActivity(), group.getChildren(), null, null);
                        getDataBinding().linear.addView(item);
                    }
                }, error -> new ActivityUtils(getActivity()).showToast("请求错误"));
    }
}
