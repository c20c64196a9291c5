/*
 * Walks the company tree one level deep. The department list loads once, a tapped department's
 * people replace it in the same ListView, and back brings the departments back. What a tap returns
 * depends on key, which onCreate reads. The fields department and people tell the two views apart,
 * and both are null while the departments are shown. Results go back through setResult and finish,
 * so the caller's onActivityResult gets a request code equal to key.
 */
package com.sp.enterprisehousekeeper.project.bookpage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.databinding.ActivityOrganizationBinding;
import com.sp.enterprisehousekeeper.entity.BookResult;
import com.sp.enterprisehousekeeper.entity.DepartmentResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 组织架构: the departments (DEPARTMENT_LIST); a tapped department shows its people (DEPARTMENT_OBJECT_LIST), and
 * back returns to the departments. The key (Config.intentKey) is also the request code; the caller's
 * onActivityResult gets RESULT_OK with either a department, "deptId" (long) and "deptName", or a person, "userNo"
 * and "chineseName":
 * attendance, customer: a person, or the open department through the title bar's 选择部门;
 * announcement: a department, by tapping it; audit, departure: a person;
 * book (from the phone book): nothing is returned, a person opens his card.
 */
public class OrganizationActivity extends BaseActivity<ActivityOrganizationBinding> {
    /**
     * The caller's key. It is also the request code that startForResult uses, and together with
     * people it decides what a list tap does.
     */
    private int key;
    /**
     * Starts empty, so showDepartments can draw an empty list before the answer arrives. It is
     * replaced as a whole, never appended to.
     */
    private List<DepartmentResult> departments = new ArrayList<>();
    /** The open department and its people; null while the departments are shown. */
    private DepartmentResult department;
    /**
     * Matches the list rows: row position i is people.get(i). The adapter is rebuilt each time
     * this changes, so positions stay aligned.
     */
    private List<BookResult.DataBean> people;

    /**
     * The key is sent both as the "key" extra and as the request code, so the caller can match the
     * result by either one.
     */
    public static void startForResult(Activity activity, int key, Serializable selected) {
        Intent intent = new Intent(activity, OrganizationActivity.class);
        intent.putExtra("key", key);
        activity.startActivityForResult(intent, key);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, key falls back to book: tapping a person opens a card and nothing is
        // returned.
        key = getIntent().getIntExtra("key", Config.intentKey.book);
        getMDataBinding().titlebar.tvComplete.setText("选择部门");
        // This button is only visible inside a department of attendance or customer, so department
        // is non-null whenever it can be tapped.
        getMDataBinding().titlebar.complete.setOnClickListener(v -> returnDepartment(department));
        // Rows map by position to departments or to people, depending on which list is shown;
        // people == null means the departments are on screen. Example: with key announcement,
        // tapping row 2 returns departments.get(2) at once. With key audit, tapping row 2 opens
        // that department, and a later tap returns the person tapped.
        getMDataBinding().listView.setOnItemClickListener((parent, view, position, id) -> {
            if (people == null && key == Config.intentKey.announcement) {
                returnDepartment(departments.get(position));
            } else if (people == null) {
                openDepartment(departments.get(position));
            } else if (key == Config.intentKey.book) {
                PersonalDetailActivity.start(this, people.get(position).getUserNo(), people.get(position).getHideMobile());
            } else {
                setResult(RESULT_OK, new Intent().putExtra("userNo", people.get(position).getUserNo())
                        .putExtra("chineseName", people.get(position).getChineseName()));
                finish();
            }
        });
        // Resets the state and draws the still-empty list before the request, so the screen is
        // consistent while it loads.
        showDepartments();
        ServiceApi.INSTANCE.DepartmentListApi().department_list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if ("1".equals(result.getCode())) {
                        // On a refused code the list stays empty and the server's message is
                        // toasted instead.
                        departments = result.getData();
                        showDepartments();
                    } else {
                        getActivityUtils().showToast(result.getMsg());
                    }
                }, this::showErrorCallback);
    }

    private void showDepartments() {
        // Clearing both fields switches the tap handler and onBackPressed back to department mode.
        department = null;
        people = null;
        getMDataBinding().titlebar.title.setText("组织架构");
        getMDataBinding().titlebar.complete.setVisibility(View.GONE);
        // Row positions follow the order of departments, which the click handler relies on.
        List<String> names = new ArrayList<>();
        for (DepartmentResult d : departments) {
            names.add(d.getDeptName());
        }
        getMDataBinding().listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    private void openDepartment(DepartmentResult d) {
        // State changes only when the answer arrives, so the departments stay shown while loading.
        // A refused code leaves them as they are.
        ServiceApi.INSTANCE.DepartmentObjectListApi().department_object_list(d.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (!"1".equals(result.getCode())) {
                        getActivityUtils().showToast(result.getMsg());
                        return;
                    }
                    department = d;
                    people = result.getData();
                    getMDataBinding().titlebar.title.setText(d.getDeptName());
                    // Only attendance and customer may return the open department, so only they
                    // see 选择部门.
                    boolean choosesDepartment = key == Config.intentKey.attendance || key == Config.intentKey.customer;
                    getMDataBinding().titlebar.complete.setVisibility(choosesDepartment ? View.VISIBLE : View.GONE);
                    List<String> names = new ArrayList<>();
                    for (BookResult.DataBean p : people) {
                        names.add(p.getChineseName());
                    }
                    getMDataBinding().listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
                }, this::showErrorCallback);
    }

    private void returnDepartment(DepartmentResult d) {
        // The cast makes deptId a long extra whatever type getId returns, so the caller reads it
        // with getLongExtra.
        setResult(RESULT_OK, new Intent().putExtra("deptId", (long) d.getId()).putExtra("deptName", d.getDeptName()));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Inside a department, back returns to the cached department list without a new request.
        // Only from the departments does it leave the screen; no result is set then, so the caller
        // gets RESULT_CANCELED.
        if (people != null) {
            showDepartments();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization;
    }
}
