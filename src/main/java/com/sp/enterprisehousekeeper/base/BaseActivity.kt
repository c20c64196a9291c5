package com.sp.enterprisehousekeeper.base

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.sp.enterprisehousekeeper.entity.EventBean
import com.sp.enterprisehousekeeper.util.ActivityUtils
import com.sp.enterprisehousekeeper.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.IOException

/**
 * Base of every screen: binds getLayoutId() with the screen as lifecycle owner before the subclass's onCreate
 * goes on, registers on EventBus when isRegisterEventBus() says so, and offers toasts, a loading dialog and the
 * error message of a failed request.
 */
abstract class BaseActivity<B : ViewDataBinding> : FragmentActivity() {
    lateinit var mDataBinding: B
    lateinit var context: Context
    val activityUtils by lazy { ActivityUtils(this) }
    private var loading: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    abstract fun getLayoutId(): Int

    open fun isRegisterEventBus(): Boolean = false

    /**
     * Receives every posted EventBean on the main thread while registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun eventHandle(eventBean: EventBean<Any>) {
    }

    fun showLoading() {
        if (loading == null && !isFinishing) {
            @Suppress("DEPRECATION")
            loading = ProgressDialog.show(this, null, "加载中...", true, false)
        }
    }

    fun hideLoading() {
        loading?.dismiss()
        loading = null
    }

    /**
     * Shows why a request failed: the network, or anything else.
     */
    fun showErrorCallback(e: Throwable) {
        LogUtils.e("request failed", e)
        activityUtils.showToast(if (e is IOException) "网络连接失败，请稍后重试" else "请求错误")
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        hideLoading()
        if (::mDataBinding.isInitialized) {
            mDataBinding.unbind()
        }
        super.onDestroy()
    }
}
