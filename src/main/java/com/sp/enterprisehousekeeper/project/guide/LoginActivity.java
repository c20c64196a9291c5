/*
 * This is the entry screen. onCreate skips to MainActivity when a token is stored; otherwise
 * onLogin sends the typed account and password through UserLoginUtil, which stores the session
 * before calling back here. onSuccesses opens the main page for code "1" and toasts the refusal
 * otherwise, while onFail shows the error.
 */
package com.sp.enterprisehousekeeper.project.guide;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ErpActivityLoginBinding;
import com.sp.enterprisehousekeeper.entity.UserInfoResult;
import com.sp.enterprisehousekeeper.listener.OnSuccessOrFailListener;
import com.sp.enterprisehousekeeper.project.guide.util.UserLoginUtil;
import com.sp.enterprisehousekeeper.project.mainpage.MainActivity;
import com.sp.enterprisehousekeeper.util.SpUtils;

/**
 * 登录 (the launcher): with a stored session it goes straight to the main page.
 */
public class LoginActivity extends BaseActivity<ErpActivityLoginBinding> implements OnSuccessOrFailListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any non-empty stored token counts as signed in; it is not checked with the server here.
        if (!TextUtils.isEmpty(SpUtils.INSTANCE.getToken())) {
            MainActivity.start(this);
            finish();
        }
    }

    /**
     * The sign-in button.
     */
    public void onLogin(View view) {
        // Both onSuccesses and onFail call hideLoading, which closes this loading view.
        showLoading();
        UserLoginUtil.getInstance(this).login(getMDataBinding().etAccount.getText().toString(),
                getMDataBinding().etPassword.getText().toString(), this);
    }

    @Override
    public void onSuccesses(Object response) {
        hideLoading();
        UserInfoResult result = (UserInfoResult) response;
        // By this point UserLoginUtil has already written the token, so MainActivity and the next
        // launch both see the session.
        if (result.getCode().equals("1")) {
            MainActivity.start(this);
            finish();
        } else {
            getActivityUtils().showToast(result.getMsg());
        }
    }

    @Override
    public void onFail(Throwable e) {
        hideLoading();
        showErrorCallback(e);
    }

    @Override
    public int getLayoutId() {
        return R.layout.erp_activity_login;
    }
}
