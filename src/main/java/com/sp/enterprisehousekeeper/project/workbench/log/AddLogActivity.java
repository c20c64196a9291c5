/*
 * Screen for writing a daily, weekly or monthly work log, started for result with request code
 * 8195. The intent's type sets the title and hints (1 day, 2 week, 3 month). An optional
 * LogDetailResult.DataBean pre-fills AddLogViewModel for editing and is also handed to the
 * embedded AddIconFragment. The fragment reports back through OnDataListener: getData replaces the
 * view model's image list, and deleteData collects the ids of removed images. onActivityResult
 * forwards every result to the attached fragments.
 */
package com.sp.enterprisehousekeeper.project.workbench.log;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.databinding.ActivityAddLogBinding;
import com.sp.enterprisehousekeeper.entity.LogDetailResult;
import com.sp.enterprisehousekeeper.listener.OnDataListener;
import com.sp.enterprisehousekeeper.project.workbench.log.viewmodel.AddLogViewModel;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.AddIconFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddLogActivity extends BaseActivity<ActivityAddLogBinding> implements OnDataListener {
    private AddLogViewModel addLogViewModel;
    /**
     * Grows across deleteData calls; the same list object is pushed to the view model each time,
     * so it holds every removal so far.
     */
    private List<Long> deleteIcons = new ArrayList<>();

    public static void start(Activity activity, int type, Serializable serializable) {
        Intent intent = new Intent(activity, AddLogActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("serializable", serializable);
        // DailyActivity reloads its first page when it gets a result with this code.
        activity.startActivityForResult(intent, 8195);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        int type = getIntent().getIntExtra("type", 0);
        Serializable serializable = getIntent().getSerializableExtra("serializable");
        String title = "";
        // Any other type leaves the title empty and the layout's own hints.
        switch (type) {
            case 1:
                title = "写日报";
                getMDataBinding().etToday.setHint("请输入今日工作总结");
                getMDataBinding().etTomorrow.setHint("请输入明日工作计划");
                break;
            case 2:
                title = "写周报";
                getMDataBinding().etToday.setHint("请输入本周工作总结");
                getMDataBinding().etTomorrow.setHint("请输入下周工作计划");
                break;
            case 3:
                title = "写月报";
                getMDataBinding().etToday.setHint("请输入本月工作总结");
                getMDataBinding().etTomorrow.setHint("请输入下月工作计划");
                break;
        }
        addLogViewModel = new AddLogViewModel(this, type);
        getMDataBinding().titlebar.title.setText(title);
        getMDataBinding().setViewModel(addLogViewModel);

        getMDataBinding().setLifecycleOwner(this);

        Bundle bundle = new Bundle();
        bundle.putInt(Config.intentKey.intent_approval, -1);


        // When editing, the old report, plan, difficulty and log id are copied in. Otherwise the
        // leave key is still put in the bundle, holding null.
        if(serializable instanceof LogDetailResult.DataBean){
            LogDetailResult.DataBean dataBean = (LogDetailResult.DataBean) serializable;
            addLogViewModel.conclusion.setValue(dataBean.getReport());
            addLogViewModel.plan.setValue(dataBean.getPlan());
            addLogViewModel.difficult.setValue(dataBean.getDifficult());
            addLogViewModel.setLogId(dataBean.getId());

            bundle.putSerializable(Config.intentKey.leave, dataBean);
        }else {

            bundle.putSerializable(Config.intentKey.leave, null);
        }


        // The fragment gets this activity as its OnDataListener, which is how getData and
        // deleteData are reached.
        AddIconFragment addIconFragment = new AddIconFragment(this);
        addIconFragment.setArguments(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container_add_icon, addIconFragment)
                .commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        addLogViewModel = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_log;
    }

    @Override
    public void getData(Object data) {
        // Expects a List<String> of image paths; the cast is unchecked and replaces the whole
        // list.
        addLogViewModel.images.setValue((List<String>) data);
    }

    @Override
    public void deleteData(Object data) {
        // Values that are not Long are ignored.
        if (data instanceof Long) {
            Long id = (Long) data;
            if (id != null) {
                deleteIcons.add(id);
                addLogViewModel.deleteImages.setValue(deleteIcons);
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that reach the activity are passed to each attached fragment as well.
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }


    }
}
