/*
 * Adds or edits one device, either an attendance machine or a printer, chosen by the status extra.
 * onCreate reads status, mode and id from the Intent and titles the screen. In edit mode it loads
 * the device into the name and serial fields. save sends the trimmed fields to the matching API
 * and finishes with RESULT_OK. Both calls go through request, which shows a loading dialog, runs
 * off the main thread and handles only code "1" as success.
 */
package com.sp.enterprisehousekeeper.project.workbench.manage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityAddManageBinding;
import com.sp.enterprisehousekeeper.entity.SmsResult;
import com.sp.enterprisehousekeeper.entity.VehicleListResult;

import java.io.Serializable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Adds (mode 1) or edits (mode 4) an attendance machine (status 1) or a printer, for result 8193: its name and
 * serial number; in edit mode the device is loaded first.
 */
public class AddManageActivity extends BaseActivity<ActivityAddManageBinding> {
    /**
     * true for an attendance machine, false for a printer. It picks both the load API and the save
     * API.
     */
    private boolean attendance;
    /**
     * The device id in edit mode and null in add mode. save sends it as is.
     */
    private Long id;

    /**
     * The result comes back under 8193. mode 4 edits, and any other mode adds.
     */
    public static void start(Activity activity, int status, int mode, Long id, Serializable data) {
        Intent intent = new Intent(activity, AddManageActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("mode", mode);
        intent.putExtra("id", id);
        intent.putExtra("data", data);
        activity.startActivityForResult(intent, 8193);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Any status other than 1 means a printer. A missing extra defaults to an attendance
        // machine.
        attendance = intent.getIntExtra("status", 1) == 1;
        // Only mode 4 edits. Other modes, such as 1 or a missing extra, add.
        boolean edit = intent.getIntExtra("mode", 1) == 4;
        // In add mode the id stays null even if one was passed, so save sends a null id.
        id = edit ? (Long) intent.getSerializableExtra("id") : null;
        // For example, status 1 with mode 4 gives 编辑考勤机, and status 2 with mode 1 gives 新增打印机.
        getMDataBinding().titlebar.title.setText((edit ? "编辑" : "新增") + (attendance ? "考勤机" : "打印机"));
        getMDataBinding().tvSave.setOnClickListener(v -> save());
        if (edit) {
            // The edit load uses the same request helper. Its success fills the two fields from
            // the device record.
            request(attendance ? ServiceApi.INSTANCE.AttendanceDevicesInfoApi().attendance_devices_info(id)
                    : ServiceApi.INSTANCE.PrinterDevicesInfoApi().printer_devices_info(id), result -> {
                // Both device info APIs return a VehicleListResult.DataBean, so one filler serves
                // both.
                VehicleListResult.DataBean device = result.getData();
                getMDataBinding().etName.setText(device.getDeviceName());
                getMDataBinding().etSerialNum.setText(device.getSerialNum());
            });
        }
    }

    private void save() {
        String name = getMDataBinding().etName.getText().toString().trim();
        String serialNum = getMDataBinding().etSerialNum.getText().toString().trim();
        // An empty serial number is sent as null. Only the name is required.
        serialNum = serialNum.isEmpty() ? null : serialNum;
        if (TextUtils.isEmpty(name)) {
            getActivityUtils().showToast("请输入设备名称");
            return;
        }
        // Sends the id held since onCreate, so it is null in add mode and the loaded device's id
        // in edit mode.
        request(attendance ? ServiceApi.INSTANCE.SaveAttendanceDevicesApi().save_attendance_devices(id, name, serialNum)
                : ServiceApi.INSTANCE.SavePrinterDevicesApi().save_printer_devices(id, name, serialNum), result -> {
            getActivityUtils().showToast("操作成功");
            // The starter gets RESULT_OK under request code 8193.
            setResult(RESULT_OK);
            finish();
        });
    }

    /** Runs a request with the loading dialog; a refusal shows its message. */
    private <T> void request(Observable<SmsResult<T>> call, io.reactivex.functions.Consumer<SmsResult<T>> success) {
        // The dialog shows before subscribing, and both the answer and the error hide it.
        showLoading();
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoading();
                    // Code "1" runs the caller's success step on the main thread. Any other code
                    // shows the server's message and changes nothing else.
                    if ("1".equals(result.getCode())) {
                        success.accept(result);
                    } else {
                        getActivityUtils().showToast(result.getMsg());
                    }
                }, e -> {
                    // Errors close the dialog and go to the base activity's error handling.
                    hideLoading();
                    showErrorCallback(e);
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_manage;
    }
}
