package com.sp.enterprisehousekeeper.project.workbench;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.entity.EventBean;
import com.sp.enterprisehousekeeper.entity.InfoBean;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.listener.OnDataListener;
import com.sp.enterprisehousekeeper.listener.onDataApprovalListener;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.AddIconFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.ApprovalFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.ModifyFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.StatusFragment;
import com.sp.enterprisehousekeeper.util.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the administrative, personnel and financial form screens share, wired as GeneralActivity is: the extras
 * "status", "type" and the process under "data". Without a process it is a new form; a process under
 * "to_person_detail" is shown read-only with its StatusFragment (type 2, the approver: 审批 while the user's own
 * node waits; 3: view only; else the applicant: ModifyFragment unless finished); with another status it is
 * reopened for editing. Pictures (where the view model takes them), approvers and the approver steps (event 22)
 * go into the view model; event 3 closes the screen.
 */
public abstract class FormActivity<B extends ViewDataBinding> extends BaseActivity<B> implements OnDataListener, onDataApprovalListener {
    protected String status;
    protected int type;
    protected Serializable data;
    /** A process shown read-only. */
    protected boolean detail;
    private MutableLiveData<List<Integer>> flowTypes;
    private MutableLiveData<List<InfoBean>> approvers;
    private MutableLiveData<List<String>> images;
    private MutableLiveData<List<Long>> deleteImages;
    private final List<Long> deleteIcons = new ArrayList<>();
    private final Bundle bundle = new Bundle();

    protected static Intent intent(Activity activity, Class<?> screen, String status, int type, Serializable data) {
        return new Intent(activity, screen).putExtra("status", status).putExtra("type", type).putExtra("data", data);
    }

    /** Creates and binds the view model, then calls form(...). */
    protected abstract void create();

    /** Puts an existing process's fields into the view model. */
    protected abstract void fill(ProcessDetailResult.DataBean bean);

    /** Read-only: the inputs are disabled; subclasses also stop their pickers. */
    protected void readOnly() {
        disable(findViewById(R.id.scroll_view));
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getIntent().getStringExtra("status");
        type = getIntent().getIntExtra("type", 0);
        data = getIntent().getSerializableExtra("data");
        detail = data instanceof ProcessDetailResult.DataBean && "to_person_detail".equals(status);
        create();
    }

    /**
     * The form's flow type and title, and the view model's parts the fragments fill (images and deleteImages
     * null where it takes no pictures).
     */
    protected void form(int flowType, String title, MutableLiveData<List<Integer>> flowTypes, MutableLiveData<List<InfoBean>> approvers,
                        MutableLiveData<List<String>> images, MutableLiveData<List<Long>> deleteImages) {
        this.flowTypes = flowTypes;
        this.approvers = approvers;
        this.images = images;
        this.deleteImages = deleteImages;
        TextView titleView = findViewById(R.id.title);
        titleView.setText(title);
        bundle.putSerializable(Config.intentKey.leave, data);
        bundle.putInt(Config.intentKey.intent_approval, detail ? Config.intentKey.process_detail : flowType);
        if (data instanceof ProcessDetailResult.DataBean) {
            ProcessDetailResult.DataBean bean = (ProcessDetailResult.DataBean) data;
            titleView.setText("流程详情");
            if (detail) {
                readOnly();
                show(R.id.container_status, new StatusFragment());
                commitButton(bean);
            }
            fill(bean);
        }
        if (images != null) {
            show(R.id.container_add_icon, new AddIconFragment(this));
        }
        show(R.id.container_approval, new ApprovalFragment(this));
    }

    /** 审批 for the approver whose node waits; hidden otherwise, the applicant may withdraw or edit. */
    private void commitButton(ProcessDetailResult.DataBean bean) {
        TextView commit = findViewById(R.id.iv_commit);
        boolean shown = false;
        if (type == 2) {
            commit.setText("审批");
            for (ProcessDetailResult.DataBean.FlowsBean flow : bean.getFlows()) {
                shown |= bean.isShowAuit() && flow.getUserNo().equals(SpUtils.INSTANCE.getUserNo())
                        && flow.getFlowNodeType() == 2 && flow.getAuditStatus() == 1;
            }
        } else if (type != 3 && bean.getApproveStatus() != 2) {
            show(R.id.container_commit, new ModifyFragment());
        }
        if (!shown) {
            commit.setVisibility(View.GONE);
            ((RelativeLayout.LayoutParams) findViewById(R.id.scroll_view).getLayoutParams()).bottomMargin = 0;
        }
    }

    protected void show(int container, Fragment fragment) {
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(container, fragment).commit();
    }

    private static void disable(View view) {
        if (view instanceof EditText) {
            view.setEnabled(false);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                disable(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void eventHandle(EventBean<Object> eventBean) {
        super.eventHandle(eventBean);
        if (eventBean.getEventCode() == 3) {
            finish();
        }
        if (eventBean.getEventCode() == 22) {
            flowTypes.setValue((List<Integer>) eventBean.getData());
        }
    }

    @Override
    public void getData(Object datas) {
        images.setValue((List<String>) datas);
    }

    @Override
    public void deleteData(Object item) {
        if (item instanceof Long) {
            deleteIcons.add((Long) item);
            deleteImages.setValue(deleteIcons);
        }
    }

    @Override
    public void getEntityData(Object items) {
        approvers.setValue((List<InfoBean>) items);
    }

    @Override
    public void getDataList(Object data) {
    }
}
