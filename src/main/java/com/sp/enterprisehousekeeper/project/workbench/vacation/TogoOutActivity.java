/*
 * Shows a going-out request, either as a blank form or filled from a ProcessDetailResult.DataBean
 * passed in the intent. initView creates the view model, and for a detail card it chooses between
 * approval, view-only and modify layouts. It then adds the time, attachment and approval
 * fragments, all sharing one Bundle. The time fragment reports start, end and length through the
 * OnTimeDataListener callbacks. The other fragments report images, deleted file ids and entity
 * lists, and each callback writes into the view model's LiveData. Event-bus code 3 closes the
 * screen and code 22 supplies the flow type list.
 */
package com.sp.enterprisehousekeeper.project.workbench.vacation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.databinding.ActivityTogoOutBinding;
import com.sp.enterprisehousekeeper.entity.EventBean;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.listener.OnDataListener;
import com.sp.enterprisehousekeeper.listener.OnTimeDataListener;
import com.sp.enterprisehousekeeper.listener.onDataApprovalListener;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.AddIconFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.ApprovalFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.ModifyFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.StatusFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.TimeDataFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.viewmodel.TogoOutViewModel;
import com.sp.enterprisehousekeeper.util.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TogoOutActivity extends BaseActivity<ActivityTogoOutBinding> implements OnTimeDataListener, OnDataListener, onDataApprovalListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_togo_out;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    private TogoOutViewModel togoOutViewModel;
    /**
     * Accumulates file ids from deleteData; the same list object is republished on deleteImages
     * after each addition, so it only grows and may hold duplicates.
     */
    private List<Long> deleteIcons = new ArrayList<>();
    /**
     * Plain holder set and read through the accessors below; nothing in this class reads it.
     */
    private int nodeLevel;

    public int getNodeLevel() {
        return nodeLevel;
    }

    public void setNodeLevel(int nodeLevel) {
        this.nodeLevel = nodeLevel;
    }

    /**
     * Only the togo_out, "status" and "type" extras are written; initView reads "type" with a
     * default of 0.
     */
    public static void start(Activity context, String status, int type, Serializable togoOut) {
        Intent intent = new Intent(context, TogoOutActivity.class);
        intent.putExtra(Config.intentKey.togo_out, togoOut);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {

        // Matched against each flow node's name to find whether the current user is the pending
        // approver.
        String chinesename = SpUtils.INSTANCE.getUserName();
        Serializable togoOut = getIntent().getSerializableExtra(Config.intentKey.togo_out);
        String status = getIntent().getStringExtra("status");
        int type = getIntent().getIntExtra("type", 0);

        TimeDataFragment timeDataFragment = new TimeDataFragment(this);
        Bundle bundle = new Bundle();


        if (togoOut instanceof ProcessDetailResult.DataBean) {
            getMDataBinding().titlebar.title.setText("流程详情");
            ProcessDetailResult.DataBean processDetailResult = (ProcessDetailResult.DataBean) togoOut;

            // Created in both branches before anything reads it; the callbacks assume it is
            // non-null until onDestroy.
            togoOutViewModel = new TogoOutViewModel(this, status, type, togoOut);

            // Only this status disables the reason field, adds the status fragment and decides the
            // commit button; any other status on a detail card just sets intent_approval to 2.
            if (status.equals("to_person_detail")) {
                getMDataBinding().etReasou.setEnabled(false);
                StatusFragment statusFragment = new StatusFragment();
                bundle.putSerializable(Config.intentKey.leave, togoOut);
                statusFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.container_status, statusFragment).commit();

                // Approval mode scans flows in order. Another user's pending approval node (type
                // 2, audit 1) hides the button and continues. The current user's pending node
                // shows it and breaks. Otherwise the button is hidden when the process approve
                // status is 2 or the node is not pending. Example: [my pending node, other pending
                // node] stops at the first, so the button stays visible.
                if (type == 2) {
                    getMDataBinding().ivCommit.setText("审批");
                    if (processDetailResult.isShowAuit()) {
                        for (int i = 0; i < processDetailResult.getFlows().size(); i++) {
                            ProcessDetailResult.DataBean.FlowsBean dataBean = processDetailResult.getFlows().get(i);
                            if (!dataBean.getChineseName().equals(chinesename) && dataBean.getFlowNodeType() == 2
                                    && dataBean.getAuditStatus() == 1) {
                                setMargin();
                                getMDataBinding().ivCommit.setVisibility(View.GONE);
                                continue;

                            } else if (dataBean.getChineseName().equals(chinesename) && dataBean.getFlowNodeType() == 2
                                    && dataBean.getAuditStatus() == 1) {
                                getMDataBinding().ivCommit.setVisibility(View.VISIBLE);
                                break;
                            } else if (processDetailResult.getApproveStatus() == 2 || dataBean.getAuditStatus() != 1) {
                                setMargin();
                                getMDataBinding().ivCommit.setVisibility(View.GONE);
                            }

                        }
                        // The loop does nothing for an empty flow list, so hiding is done
                        // explicitly here.
                        if (processDetailResult.getFlows().size() <= 0) {
                            setMargin();
                            getMDataBinding().ivCommit.setVisibility(View.GONE);
                        }
                    } else {
                        setMargin();
                        getMDataBinding().ivCommit.setVisibility(View.GONE);
                    }

                } else if (type == 3) {

                    setMargin();
                    getMDataBinding().ivCommit.setVisibility(View.GONE);

                } else {
                    getMDataBinding().ivCommit.setVisibility(View.GONE);
                    if (processDetailResult.getApproveStatus() != 2) {

                        ModifyFragment modifyFragment = new ModifyFragment();
                        modifyFragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_commit, modifyFragment).commit();

                    } else {
                        setMargin();
                    }

                }
                // Added to the bundle the status and modify fragments already hold, since they
                // share the same object.
                bundle.putInt(Config.intentKey.intent_approval, Config.intentKey.process_detail);

            } else {
                bundle.putInt(Config.intentKey.intent_approval, 2);
            }

            // Only the reason is copied here; the times reach the view model through the time
            // fragment's callbacks.
            togoOutViewModel.reasou.setValue(processDetailResult.getApplyReason());

        } else {
            getMDataBinding().titlebar.title.setText("外出申请");
            bundle.putInt(Config.intentKey.intent_approval, 2);
            togoOutViewModel = new TogoOutViewModel(this, status, type, togoOut);
        }


        // The new-application path and the other-status path did not put the detail yet, so it is
        // put for the three fragments below.
        bundle.putSerializable(Config.intentKey.leave, togoOut);

        timeDataFragment.setArguments(bundle);
        // TimeDataFragment is created with this activity as listener and drives startTime, endTime
        // and TimeLength.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, timeDataFragment).commit();


        AddIconFragment addIconFragment = new AddIconFragment(this);
        addIconFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container_add_icon, addIconFragment).commit();

        ApprovalFragment approvalFragment = new ApprovalFragment(this);
        approvalFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container_approval, approvalFragment).commit();


        // The binding is attached after the fragment transactions are queued; the lifecycle owner
        // lets later LiveData updates redraw the layout.
        getMDataBinding().setViewModel(togoOutViewModel);
        getMDataBinding().setLifecycleOwner(this);

    }

    /**
     * Drops the scroll view's bottom margin when no commit area is shown. The params object is
     * changed in place without setLayoutParams, so this only works because it is called during
     * initView, before the first layout pass.
     */
    private void setMargin() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getMDataBinding().scrollView.getLayoutParams();
        layoutParams.bottomMargin = 0;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getSupportFragmentManager().getFragments();
        // Results are passed to every attached fragment, so each one must filter by request code.
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @SuppressLint("WrongConstant")
    @Override
    public void eventHandle(EventBean<Object> eventBean) {
        super.eventHandle(eventBean);
        int eventCode = eventBean.getEventCode();
        // Code 3 finishes this screen and code 22 delivers the flow type list; the data for code
        // 22 must be a List, or the cast throws.
        if (eventCode == 3) {
            finish();
        }
        if (eventCode == 22) {
            List typeResult = (List) eventBean.getData();
            togoOutViewModel.FlowTypeList.setValue(typeResult);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        togoOutViewModel = null;
    }

    @Override
    public void startTime(String startTime) {
        togoOutViewModel.startTime.setValue(startTime);
    }

    @Override
    public void endTime(String endTime) {
        togoOutViewModel.endTime.setValue(endTime);
    }

    @Override
    public void TimeLength(String timeLength) {
        togoOutViewModel.timeLength.setValue(timeLength);
    }


    @Override
    public void getData(Object o) {
        // Raw cast; a non-List payload throws ClassCastException.
        List icons = (List) o;
        togoOutViewModel.images.setValue(icons);
    }

    @Override
    public void deleteData(Object o) {
        // Only Long payloads count; each is appended and the whole list is republished.
        if (o instanceof Long) {
            Long fileId = (Long) o;
            if (fileId != null) {
                deleteIcons.add(fileId);
                togoOutViewModel.deleteImages.setValue(deleteIcons);
            }
        }
    }

    @Override
    public void getEntityData(Object o) {
        // Stores the list reported by a fragment in the view model.
        List infoBeans = (List) o;
        togoOutViewModel.infoBeans.setValue(infoBeans);
    }


    @Override
    public void getDataList(Object o) {


    }
}
