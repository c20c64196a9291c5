package com.sp.enterprisehousekeeper.project.guide.util;

import android.content.Context;

import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.entity.UserInfoResult;
import com.sp.enterprisehousekeeper.listener.OnSuccessOrFailListener;
import com.sp.enterprisehousekeeper.util.SpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 登录与用户信息: signs in through LOGIN and keeps the session in SpUtils; looks a user up through USERINFO.
 * The listener hears every answer (code "1" or the server's refusal) in onSuccesses, and a failed request in onFail.
 */
public class UserLoginUtil {

    private static final UserLoginUtil INSTANCE = new UserLoginUtil();

    public static UserLoginUtil getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * 登录: a successful answer is stored as the session before the listener hears of it.
     */
    public void login(String account, String password, OnSuccessOrFailListener listener) {
        subscribe(ServiceApi.INSTANCE.LoginApi().login(account, password).doOnNext(result -> {
            if ("1".equals(result.getCode())) {
                UserInfoResult.DataBean user = result.getData();
                SpUtils.INSTANCE.setToken(user.getToken());
                SpUtils.INSTANCE.setUserNo(user.getUserNo());
                SpUtils.INSTANCE.setUserName(user.getChineseName());
                SpUtils.INSTANCE.setRoleType(user.getRoleType());
                SpUtils.INSTANCE.setDeptName(user.getDeptName());
                SpUtils.INSTANCE.setRongImId(user.getCode());
                SpUtils.INSTANCE.setHeaderIcon(user.getImg());
            }
        }), listener);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(String userNo, OnSuccessOrFailListener listener) {
        subscribe(ServiceApi.INSTANCE.UserInfoApi().userinfo(userNo), listener);
    }

    private void subscribe(Observable<UserInfoResult> call, OnSuccessOrFailListener listener) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onSuccesses, listener::onFail);
    }
}
