package com.sp.enterprisehousekeeper.project.workbench.attendance.util;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.entity.AttendancePersonDetailResult;

import java.io.Serializable;
import java.util.List;

/**
 * Dialog-styled list of the records behind one statistics row. The extras are "dialogType",
 * "typeText" and the records under "list".
 */
public class AttendanceInfoDialogActivity extends BaseActivity<ViewDataBinding> {

    /**
     * AttendanceUtil calls this with the application context, so the screen starts in a new task.
     */
    public static void start(Context context, int dialogType, String typeText,
                             List<AttendancePersonDetailResult.DataBean.ListBean> list) {
        Intent intent = new Intent(context, AttendanceInfoDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("dialogType", dialogType);
        intent.putExtra("typeText", typeText);
        // Gson fills the list as an ArrayList, which is Serializable.
        intent.putExtra("list", (Serializable) list);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview;
    }
}
