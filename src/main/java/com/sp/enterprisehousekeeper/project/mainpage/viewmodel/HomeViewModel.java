/*
 * Starts three independent requests in its constructor: the user through UserLoginUtil with itself
 * as listener, and the counts and shortcut menus through ServiceApi. Each answer arrives on the
 * main thread and fills its LiveData only on code "1"; otherwise the server's message is toasted.
 * The fragment reads counts and shortcuts as they arrive, in any order. The two direct requests
 * are kept in the composite disposable, while the user request is subscribed inside UserLoginUtil.
 */
package com.sp.enterprisehousekeeper.project.mainpage.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseViewModel;
import com.sp.enterprisehousekeeper.entity.DataNumberResult;
import com.sp.enterprisehousekeeper.entity.ShortcutMenuResult;
import com.sp.enterprisehousekeeper.entity.UserInfoResult;
import com.sp.enterprisehousekeeper.listener.OnSuccessOrFailListener;
import com.sp.enterprisehousekeeper.project.guide.util.UserLoginUtil;
import com.sp.enterprisehousekeeper.util.SpUtils;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The home page: the signed-in user (USERINFO: name, company and the name's initial), the module counts
 * (moduleCnt) and the user's shortcut menus (SHORTCUTMENU), all loaded when it is made.
 */
public class HomeViewModel extends BaseViewModel implements OnSuccessOrFailListener {
    /**
     * Returned by getAppContext.
     */
    private Activity activity;

    /**
     * name, company and subName are filled together from one USERINFO answer.
     */
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> company = new MutableLiveData<>();
    public MutableLiveData<String> subName = new MutableLiveData<>();
    /**
     * Holds the whole counts answer, which HomeFragment binds as the layout's model.
     */
    public MutableLiveData<DataNumberResult> counts = new MutableLiveData<>();
    /**
     * Stays null until the menus load, and HomeFragment draws no cells before that.
     */
    public MutableLiveData<List<ShortcutMenuResult>> shortcuts = new MutableLiveData<>();

    public HomeViewModel(Activity activity) {
        this.activity = activity;
        // Uses the userNo stored at sign-in. The answer comes back to onSuccesses or onFail below.
        UserLoginUtil.getInstance(activity).getUserInfo(SpUtils.INSTANCE.getUserNo(), this);
        addToCompositeDisposable(ServiceApi.INSTANCE.DataNumberApi().datanumber()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode().equals("1")) {
                        counts.setValue(result);
                    } else {
                        getActivityUtils().showToast(result.getMsg());
                    }
                }, this::showErrorCallback));
        addToCompositeDisposable(ServiceApi.INSTANCE.ShortcutMenuApi().shortcut_menu()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode().equals("1")) {
                        shortcuts.setValue(result.getData());
                    } else {
                        getActivityUtils().showToast(result.getMsg());
                    }
                }, this::showErrorCallback));
    }

    @Override
    public void onSuccesses(Object response) {
        UserInfoResult result = (UserInfoResult) response;
        if (result.getCode().equals("1")) {
            String userName = result.getData().getChineseName();
            name.setValue(userName);
            company.setValue(result.getData().getEntName());
            // Example: a three-character name gives its first character as subName, the same
            // initial that MineFragment shows.
            subName.setValue(userName.substring(0, 1));
        } else {
            getActivityUtils().showToast(result.getMsg());
        }
    }

    @Override
    public void onFail(Throwable e) {
        showErrorCallback(e);
    }

    @Override
    public Activity getAppContext() {
        return activity;
    }
}
