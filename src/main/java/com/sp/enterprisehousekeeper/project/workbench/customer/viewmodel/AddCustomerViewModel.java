/*
 * Holds the add-customer form's state in LiveData fields bound by the layout, plus private
 * province, city, level and type values sent on save. The pickers and dialogs fill these fields
 * directly. The three text screens are started for result, and their answers arrive through
 * onResult with the request code. onCommit checks the required values in order, sends
 * add_or_modify_customer on an IO thread and handles the answer on the main thread. On success it
 * finishes the host activity with RESULT_OK.
 */
package com.sp.enterprisehousekeeper.project.workbench.customer.viewmodel;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lljjcoder.citypickerview.widget.CityPicker;
import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseViewModel;
import com.sp.enterprisehousekeeper.entity.Pickers;
import com.sp.enterprisehousekeeper.project.workbench.customer.ContactActivity;
import com.sp.enterprisehousekeeper.project.workbench.customer.CustomerFollowerActivity;
import com.sp.enterprisehousekeeper.project.workbench.customer.CustomerInputActivity;
import com.sp.enterprisehousekeeper.project.workbench.customer.ScreenAddressActivity;
import com.sp.enterprisehousekeeper.util.LogUtils;
import com.sp.enterprisehousekeeper.view.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The add-customer form as activity_add_customer binds it: name and email typed, the area from the city picker,
 * address, contact and follower from their screens (results through the host's onActivityResult), level and type
 * from pickers; onCommit saves once name, area, level and type are given.
 */
public class AddCustomerViewModel extends BaseViewModel {
    /**
     * Request codes for the three input screens. onResult uses them to tell the rows apart, and
     * they differ from the list screen's 8300.
     */
    public static final int ADDRESS = 8301, CONTACT = 8302, FOLLOWER = 8303;
    private final Activity activity;

    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> areaAddress = new MutableLiveData<>();
    public MutableLiveData<String> address = new MutableLiveData<>();
    public MutableLiveData<String> contact = new MutableLiveData<>();
    public MutableLiveData<String> leavelName = new MutableLiveData<>();
    public MutableLiveData<String> typeName = new MutableLiveData<>();
    public MutableLiveData<String> followerName = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShow = new MutableLiveData<>(true);
    /**
     * The city picker opens on these values. Each confirmed pick replaces both, and onCommit sends
     * them.
     */
    private String province = "江苏省", city = "南京市";
    /**
     * Both stay null until picked, and onCommit refuses to save while either is null. showPicker
     * assigns ids starting at 1.
     */
    private Integer level, type;

    public AddCustomerViewModel(Activity activity) {
        this.activity = activity;
    }

    public void showAddressNameDialog() {
        CityPicker cityPicker = new CityPicker.Builder(activity)
                .title("所在地区")
                .confirTextColor("#0b78ff")
                .cancelTextColor("#0b78ff")
                .province(province)
                .city(city)
                .textColor(Color.parseColor("#000000"))
                .onlyShowProvinceAndCity(true)
                .build();
        // names[0] is the province and names[1] the city, because the picker is set to show only
        // those two levels.
        cityPicker.setOnCityItemClickListener(names -> {
            province = names[0];
            city = names[1];
            // A space joins them, for example 江苏省 南京市. onCommit only checks that this text is not
            // empty.
            areaAddress.setValue(province + " " + city);
        });
        cityPicker.show();
    }

    public void JumpToScreenAddressMap() {
        // Passes the row's current text so the screen opens with it. The answer returns with
        // ADDRESS through AddCustomerActivity.onActivityResult.
        CustomerInputActivity.startForResult(activity, ScreenAddressActivity.class, ADDRESS, address.getValue());
    }

    public void JumpToContact() {
        // Passes the current contact text. The answer returns with CONTACT.
        CustomerInputActivity.startForResult(activity, ContactActivity.class, CONTACT, contact.getValue());
    }

    public void onCustomerFollower() {
        // Passes the current follower text. The answer returns with FOLLOWER.
        CustomerInputActivity.startForResult(activity, CustomerFollowerActivity.class, FOLLOWER, followerName.getValue());
    }

    /**
     * What a screen started here handed back, shown in its row.
     */
    public void onResult(int requestCode, String text) {
        (requestCode == ADDRESS ? address : requestCode == CONTACT ? contact : followerName).setValue(text);
    }

    public void showCustomerLeavelDialog() {
        // true sends the picked id to level.
        showPicker(R.array.customer_level, leavelName, true);
    }

    public void showCustomerTypeDialog() {
        // false sends the picked id to type.
        showPicker(R.array.customer_type, typeName, false);
    }

    /**
     * Offers the array's entries with ids from 1; the chosen text goes to shown, its id to level or type.
     */
    private void showPicker(int array, MutableLiveData<String> shown, boolean isLevel) {
        // Each id is the entry's position plus 1. For example, the third entry of the array gets
        // id 3, so the id sent follows the order of the resource array.
        String[] names = activity.getResources().getStringArray(array);
        List<Pickers> pickers = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            pickers.add(new Pickers(names[i], i + 1));
        }
        CommonDialog.PickerViewDialog dialog = new CommonDialog.PickerViewDialog(activity, pickers);
        dialog.setOnDialogClickListener(picked -> {
            shown.setValue(picked.getShowConetnt());
            // The shown text always goes to the given LiveData. The flag only decides which id
            // field receives the choice.
            if (isLevel) level = picked.getShowId();
            else type = picked.getShowId();
        });
        dialog.show();
    }

    /**
     * The checks run in form order and stop at the first gap, showing its toast. Address, email,
     * contact and follower may still be null when sent.
     */
    public void onCommit() {
        if (TextUtils.isEmpty(name.getValue())) {
            getActivityUtils().showToast("请输入客户名称");
            return;
        }
        if (TextUtils.isEmpty(areaAddress.getValue())) {
            getActivityUtils().showToast("请选择所在地区");
            return;
        }
        if (level == null) {
            getActivityUtils().showToast("请选择客户级别");
            return;
        }
        if (type == null) {
            getActivityUtils().showToast("请选择客户类型");
            return;
        }
        showLoading();
        // The base view model keeps the subscription. Province and city come from the picker
        // fields, not from areaAddress.
        addToCompositeDisposable(ServiceApi.INSTANCE.AddOrModifyCustomerApi()
                .add_or_modify_customer(name.getValue(), province, city, address.getValue(), email.getValue(),
                        contact.getValue(), level, type, followerName.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoading();
                    // Code "1" means saved. Any other code shows the server's message and leaves
                    // the form open for another try.
                    if (result.getCode().equals("1")) {
                        getActivityUtils().showToast("添加成功");
                        // When the form was opened from CustomerManageActivity.onAdd, this
                        // RESULT_OK arrives there under 8300.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    } else {
                        getActivityUtils().showToast(result.getMsg());
                    }
                }, error -> {
                    // Errors close the loading dialog, get logged, and are passed to the base view
                    // model's error handling.
                    hideLoading();
                    LogUtils.e("error:  " + error);
                    showErrorCallback(error);
                }));
    }

    @Override
    public Activity getAppContext() {
        return activity;
    }
}
