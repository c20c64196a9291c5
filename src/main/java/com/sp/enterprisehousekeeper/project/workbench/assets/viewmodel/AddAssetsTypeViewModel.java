/*
 * Backs the form that saves one asset type. The constructor picks a heading from the status code.
 * onCommit checks the entered name, then posts the optional id, the name and the parent id to the
 * save endpoint. On success it returns RESULT_OK and closes the activity. setId has to be called
 * before onCommit, or the request goes out with a null id.
 */
package com.sp.enterprisehousekeeper.project.workbench.assets.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseViewModel;
import com.sp.enterprisehousekeeper.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddAssetsTypeViewModel extends BaseViewModel {
    private Activity activity;
    private int status;
    private Long pid;
    /**
     * Stays null unless setId runs first; onCommit sends whatever value this field holds at call
     * time.
     */
    private Long id = null;

    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> hintName = new MutableLiveData<>();

    /**
     * Holds the name the user entered; onCommit reads it for both the empty check and the request
     * body.
     */
    public MutableLiveData<String> textName = new MutableLiveData<>();


    public AddAssetsTypeViewModel(Activity activity, Long pid, int status) {

        this.activity = activity;
        this.status = status;
        this.pid = pid;
        // A status other than 1, 2 or 3 leaves name unset, so the heading LiveData stays null.
        switch (status) {
            case 1:
                name.setValue("一级类别:");
                break;
            case 2:
                name.setValue("修改类别:");
                break;
            case 3:
                name.setValue("子级类别:");
                break;
        }


    }

    public void setId(Long id) {
        this.id = id;
    }

    public void onCommit() {
        // TextUtils.isEmpty counts both null and "" as empty, so no request is sent until some
        // text exists.
        if (TextUtils.isEmpty(textName.getValue())) {
            getActivityUtils().showToast("请输入资产类别");
            return;
        }
        // The request runs on the IO scheduler and its callbacks run on the main thread. Adding it
        // to the base class's composite disposable ties the subscription to that container.
        addToCompositeDisposable(ServiceApi.INSTANCE.SavePropertyTypeApi()
                .save_property_type(id,textName.getValue(), pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogUtils.e("success:  " + result);
                    // Only the string code "1" counts as success; any other code shows the server
                    // message and keeps the form open.
                    if (result.getCode().equals("1")) {
                        getActivityUtils().showToast("操作成功");
                        // RESULT_OK is set before finish so that the activity that launched this
                        // one sees a successful save.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    } else {
                        getActivityUtils().showToast(result.getMsg());
                    }

                }, error -> {
                    LogUtils.e("error:  " + error);
                    showErrorCallback(error);
                }));
    }

    @Override
    public Activity getAppContext() {
        return activity;
    }

}
