/*
 * The 请款 form on the shared FormActivity base. create builds a PaymentViewModel from type and
 * data, binds it, and registers flow 11 with its lists. readOnly extends the base's read-only
 * step. fill copies a process record into the amount, pay way, date, payee, bank, account and
 * reason fields.
 */
package com.sp.enterprisehousekeeper.project.workbench.financial;

import android.app.Activity;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.databinding.ActivityPaymentBinding;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.project.workbench.FormActivity;
import com.sp.enterprisehousekeeper.project.workbench.financial.viewmodel.PaymentViewModel;
import com.sp.enterprisehousekeeper.util.ParamterUtils;

import java.io.Serializable;

/**
 * 请款 form (menu 40030703, flow 11): amount, pay way and date, payee, bank and account. The extras are "status",
 * "type" and the process record under "data".
 */
public class PaymentActivity extends FormActivity<ActivityPaymentBinding> {
    private PaymentViewModel paymentViewModel;

    public static void start(Activity activity, String status, int type, Serializable data) {
        activity.startActivity(intent(activity, PaymentActivity.class, status, type, data));
    }

    @Override
    protected void create() {
        // type and data are base-class fields, already read from the Intent.
        paymentViewModel = new PaymentViewModel(this, type, data);
        getMDataBinding().setViewModel(paymentViewModel);
        // 11 is the flow id handed to the base for this form.
        form(11, "请款", paymentViewModel.FlowTypeList, paymentViewModel.infoBeans, paymentViewModel.images,
                paymentViewModel.deleteImages);
    }

    @Override
    protected void readOnly() {
        // The base's read-only steps run first. setClick(false) is then called on the view model.
        super.readOnly();
        paymentViewModel.setClick(false);
    }

    @Override
    protected void fill(ProcessDetailResult.DataBean bean) {
        paymentViewModel.money.setValue(bean.getLoanAmount());
        // The pay type code is shown through ParamterUtils' name lookup, and PayWayId below keeps
        // the raw code.
        paymentViewModel.payWay.setValue(ParamterUtils.getInstance().getPayWay(bean.getPayType()));
        paymentViewModel.PayWayId.setValue(bean.getPayType());
        // The payment date is taken from the record's apply start time.
        paymentViewModel.payTime.setValue(bean.getApplyStartTime());
        paymentViewModel.payObject.setValue(bean.getPayObject());
        paymentViewModel.bank.setValue(bean.getBank());
        paymentViewModel.account.setValue(bean.getAccount());
        paymentViewModel.reasou.setValue(bean.getApplyReason());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }
}
