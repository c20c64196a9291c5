/*
 * Gives screen view models one host Activity, from getAppContext(), that receives their loading
 * and error feedback, and one container for their RxJava disposables. The loading and error
 * methods forward to the host only when it is a BaseActivity. Otherwise an error is logged and
 * shown as a toast instead. The first disposable added while the host is a LifecycleOwner
 * registers a single observer, which clears every collected disposable when the host is destroyed.
 */
package com.sp.enterprisehousekeeper.base;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.sp.enterprisehousekeeper.util.ActivityUtils;
import com.sp.enterprisehousekeeper.util.LogUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the screens' view models. Loading and error messages go to the host screen (getAppContext()); the
 * requests added here are disposed when that screen is destroyed.
 */
public abstract class BaseViewModel {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ActivityUtils activityUtils;
    /**
     * Set once the destroy observer is registered, so later adds never register a second one. It
     * stays false while the host is not a LifecycleOwner, and then nothing here clears the
     * disposables.
     */
    private boolean watchingHost;

    public abstract Activity getAppContext();

    public ActivityUtils getActivityUtils() {
        // Created on first use from the host at that moment and then cached, so getAppContext()
        // has to keep returning the same Activity.
        if (activityUtils == null) {
            activityUtils = new ActivityUtils(getAppContext());
        }
        return activityUtils;
    }

    public void showLoading() {
        if (getAppContext() instanceof BaseActivity) {
            ((BaseActivity<?>) getAppContext()).showLoading();
        }
    }

    public void hideLoading() {
        if (getAppContext() instanceof BaseActivity) {
            ((BaseActivity<?>) getAppContext()).hideLoading();
        }
    }

    public void showErrorCallback(Throwable e) {
        if (getAppContext() instanceof BaseActivity) {
            ((BaseActivity<?>) getAppContext()).showErrorCallback(e);
        } else {
            LogUtils.e("request failed", e);
            getActivityUtils().showToast("请求错误");
        }
    }

    public void addToCompositeDisposable(Disposable disposable) {
        if (!watchingHost && getAppContext() instanceof LifecycleOwner) {
            watchingHost = true;
            ((LifecycleOwner) getAppContext()).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    // clear() disposes the held disposables but leaves the container usable, so
                    // adds made after the destroy are still accepted.
                    compositeDisposable.clear();
                }
            });
        }
        compositeDisposable.add(disposable);
    }
}
