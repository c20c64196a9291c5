/*
 * Runs the shared round trip of a one-field input screen. startForResult puts the form's current
 * text under "result". onCreate asks the subclass hooks for the title bar, field and title, then
 * prefills the field. Pressing 确定 returns the trimmed text under the same key with RESULT_OK.
 */
package com.sp.enterprisehousekeeper.project.workbench.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityToobarBinding;

/**
 * The add-customer form's plain screens (address, contact, follower): one text, opened with the form's value,
 * which the title bar's 确定 hands back under "result".
 */
public abstract class CustomerInputActivity<B extends ViewDataBinding> extends BaseActivity<B> {

    /**
     * One key, "result", carries the text both ways, so AddCustomerActivity reads the same extra
     * for every screen.
     */
    public static void startForResult(Activity activity, Class<? extends CustomerInputActivity<?>> screen, int requestCode, String text) {
        activity.startActivityForResult(new Intent(activity, screen).putExtra("result", text), requestCode);
    }

    /**
     * The three hooks are called only after super.onCreate, from onCreate and the 确定 listener.
     */
    protected abstract ActivityToobarBinding titlebar();

    protected abstract EditText input();

    protected abstract String title();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titlebar().title.setText(title());
        titlebar().tvComplete.setText("确定");
        titlebar().complete.setVisibility(View.VISIBLE);
        // A null extra leaves the field empty, as on a first visit when the form row has no value
        // yet.
        input().setText(getIntent().getStringExtra("result"));
        titlebar().complete.setOnClickListener(v -> {
            // Trimmed, so a field holding only spaces returns an empty string, not null.
            setResult(RESULT_OK, new Intent().putExtra("result", input().getText().toString().trim()));
            finish();
        });
    }
}
