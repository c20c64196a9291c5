/*
 * Holds the new-announcement form as LiveData fields that the bound view reads and writes. The
 * announcement type comes from a fixed picker dialog, and recipients come from the organization
 * screen. onCommit checks the required fields in order and turns the image paths into maps. It
 * then posts one request built by ConversionMapUtil, running the call on the io scheduler and
 * handling the reply on the main thread. A reply with code "1" sets RESULT_OK and closes the
 * activity; any other reply shows the server message.
 */
package com.sp.enterprisehousekeeper.project.workbench.announcement.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseViewModel;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.entity.Pickers;
import com.sp.enterprisehousekeeper.project.bookpage.OrganizationActivity;
import com.sp.enterprisehousekeeper.util.ConversionMapUtil;
import com.sp.enterprisehousekeeper.util.LogUtils;
import com.sp.enterprisehousekeeper.view.CommonDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AddAnnouncementViewModel extends BaseViewModel {

    //公告类型
    public MutableLiveData<String> typeName = new MutableLiveData<>();
    //公告类型id
    public MutableLiveData<Integer> typeId = new MutableLiveData<>();
    //通知对象名称
    public MutableLiveData<String> objectName = new MutableLiveData<>();
    //标题
    public MutableLiveData<String> title = new MutableLiveData<>();
    //正文
    public MutableLiveData<String> content = new MutableLiveData<>();
    //通知对象
    public MutableLiveData<String> deptIds = new MutableLiveData<>();
    //图片
    public MutableLiveData<List<String>> images = new MutableLiveData<>();

    /**
     * The hosting activity is used to show dialogs, to start the recipient picker, to set the
     * result and finish, and to act as the view model's context.
     */
    private Activity activity;
    /**
     * Picker entries, kept in one list that showTypeDialog refills each time it opens.
     */
    private List<Pickers> dialogBeans;

    /**
     * Image entries sent with the request, each shaped as {"filePath": path}; onCommit rebuilds
     * this list whenever images holds a value.
     */
    private List<Map<Object, Object>> list = new ArrayList<>();

    /**
     * activity
     *
     * @param activity
     */
    public AddAnnouncementViewModel(Activity activity) {
        super();
        this.activity = activity;
        // The list is created here so that showTypeDialog can clear it on its first call.
        dialogBeans = new ArrayList<>();
    }

    /**
     * 显示类型弹框
     */
    public void showTypeDialog() {
        // Clearing first keeps the picker at five entries however often the dialog is opened.
        dialogBeans.clear();
        dialogBeans.add(new Pickers("全员公告", 1));
        dialogBeans.add(new Pickers("会议通知", 2));
        dialogBeans.add(new Pickers("人事公告", 3));
        dialogBeans.add(new Pickers("行政公告", 4));
        dialogBeans.add(new Pickers("其他公告", 5));
        CommonDialog.PickerViewDialog pickerViewDialog = new CommonDialog.PickerViewDialog(activity, dialogBeans);
        // The chosen entry fills both fields: onCommit validates the display text in typeName but
        // sends the numeric typeId.
        pickerViewDialog.setOnDialogClickListener(pickers -> {
            typeName.setValue(pickers.getShowConetnt());
            typeId.setValue(pickers.getShowId());
        });
        pickerViewDialog.show();
    }

    /**
     * 通知对象
     */
    public void onNotifiObject() {
        //跳转到添加公告的选择人员
        OrganizationActivity.startForResult(activity, Config.intentKey.announcement, null);
    }

    /**
     * Each check stops at the first empty field, shows its toast and sends nothing.
     * TextUtils.isEmpty counts null as empty, so a field the user never touched fails. Recipients
     * are validated through objectName, while deptIds is what gets sent.
     */
    public void onCommit() {
        if (TextUtils.isEmpty(typeName.getValue())) {
            getActivityUtils().showToast("请选择公告类型");
            return;
        }
        if (TextUtils.isEmpty(objectName.getValue())) {
            getActivityUtils().showToast("请选择通知对象");
            return;
        }
        if (TextUtils.isEmpty(title.getValue())) {
            getActivityUtils().showToast("请输入公告标题");
            return;
        }
        if (TextUtils.isEmpty(content.getValue())) {
            getActivityUtils().showToast("请输入公告内容");
            return;
        }
        // Images are optional. With two paths, for example, the list becomes two maps, one per
        // "filePath".
        if (images.getValue() != null) {
            list.clear();
            for (int i = 0; i < images.getValue().size(); i++) {
                Map<Object, Object> map = new HashMap<>();
                map.put("filePath", images.getValue().get(i));
                list.add(map);
            }
        }
        // Loading is shown before the request, and both callbacks below hide it, so it ends on
        // success and on error.
        showLoading();
        RequestBody requestBody = ConversionMapUtil.getAnnouncementRequestBody(typeId.getValue(), title.getValue(),
                content.getValue(), deptIds.getValue(), list);
        // The subscription is registered with the base class's composite disposable. Observing on
        // the main thread lets the callbacks show toasts and finish the activity.
        addToCompositeDisposable(ServiceApi.INSTANCE.SaveNoticeApi()
                .save_notice(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    hideLoading();
                    LogUtils.e("success:  " + baseBean);
                    // Success is the string code "1"; any other code shows getMsg() and leaves the
                    // form open for another try.
                    if (baseBean.getCode().equals("1")) {
                        getActivityUtils().showToast("操作成功");
                        // RESULT_OK tells the starting screen that an announcement was saved.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    } else {
                        getActivityUtils().showToast(baseBean.getMsg());
                    }
                }, throwable -> {
                    // A failed request is logged and passed to showErrorCallback after loading is
                    // hidden.
                    hideLoading();
                    LogUtils.e("error:  " + throwable);
                    showErrorCallback(throwable);
                }));
    }

    /**
     * The stored activity is returned, so base-class helpers work against this screen.
     */
    @Override
    public Activity getAppContext() {
        return activity;
    }
}
