/*
 * Asset requisition or return form built on FormActivity. create builds RecipientsViewModel and an
 * asset-name list whose rows reopen the asset picker, then calls form with flow 14 or 15, chosen
 * by jumpStatus. For an existing process, fill turns its goods into InfoBeans in assetsList and
 * sets the reason, and readOnly also turns off the view model's clicks. The picker's answer,
 * request 8199, replaces assetsList wholesale, and the adapter follows it through its observer.
 */
package com.sp.enterprisehousekeeper.project.workbench.administrative;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.adapter.AssetsNameAdapter;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.databinding.ActivityRecipientsBinding;
import com.sp.enterprisehousekeeper.entity.InfoBean;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.project.workbench.FormActivity;
import com.sp.enterprisehousekeeper.project.workbench.administrative.viewmodel.RecipientsViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 领用 (menu 40030503, jumpStatus recipients_jump, flow 14) or 退库 (40030504, flow 15) form. The extras are
 * "jumpStatus", "status", "type" and the process record under "data". The assets are chosen in AssetsListActivity
 * (SELECT, request 8199, "result"): each an InfoBean named as the asset, its id as userNo.
 */
public class RecipientsActivity extends FormActivity<ActivityRecipientsBinding> {
    private RecipientsViewModel recipientsViewModel;

    public static void start(Activity activity, String jumpStatus, String status, int type, Serializable data) {
        activity.startActivity(intent(activity, RecipientsActivity.class, status, type, data).putExtra("jumpStatus", jumpStatus));
    }

    @Override
    protected void create() {
        // jumpStatus is read here because FormActivity.onCreate reads only status, type and data
        // before it calls create.
        String jumpStatus = getIntent().getStringExtra("jumpStatus");
        recipientsViewModel = new RecipientsViewModel(this, jumpStatus, type, data);
        getMDataBinding().setViewModel(recipientsViewModel);
        AssetsNameAdapter<InfoBean> adapter = new AssetsNameAdapter<>(this);
        // Tapping any row opens the picker again rather than acting on that row; the picker's list
        // then replaces the whole list.
        adapter.setRecyclerItemClickListener((view, position) -> recipientsViewModel.JumpToAssetsList());
        getMDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getMDataBinding().recyclerView.setAdapter(adapter);
        // The adapter observes assetsList, so fill and onActivityResult only have to set the
        // LiveData for the list to redraw.
        recipientsViewModel.assetsList.observe(this, adapter::setList);
        // Any jumpStatus other than recipients_jump, null included, gives the 退库 form with flow
        // 15.
        boolean recipients = Config.intentKey.recipients_jump.equals(jumpStatus);
        // form must come last: it may call readOnly and fill, and both use recipientsViewModel,
        // which is assigned above.
        form(recipients ? 14 : 15, recipients ? "领用" : "退库", recipientsViewModel.FlowTypeList, recipientsViewModel.infoBeans,
                recipientsViewModel.images, recipientsViewModel.deleteImages);
    }

    @Override
    protected void readOnly() {
        super.readOnly();
        // On top of the EditTexts the base disables, setClick(false) is passed to the view model
        // so the picker rows stop reacting.
        recipientsViewModel.setClick(false);
    }

    @Override
    protected void fill(ProcessDetailResult.DataBean bean) {
        List<InfoBean> assets = new ArrayList<>();
        for (ProcessDetailResult.DataBean.GoodsBean goods : bean.getGoods()) {
            // Each goods item becomes an InfoBean with the same shape AssetsListActivity returns:
            // the name, and the id as text in the userNo slot. For example, id 37 becomes "37".
            assets.add(new InfoBean(goods.getGoodsName(), String.valueOf(goods.getId())));
        }
        recipientsViewModel.assetsList.setValue(assets);
        recipientsViewModel.reasou.setValue(bean.getApplyReason());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super has already forwarded the result to every fragment. Only request 8199 with
        // RESULT_OK replaces the assets, so a cancelled pick keeps the current list.
        if (requestCode == 8199 && resultCode == RESULT_OK) {
            recipientsViewModel.assetsList.setValue((List<InfoBean>) data.getSerializableExtra("result"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recipients;
    }
}
