package com.sp.enterprisehousekeeper.project.mainpage.viewmodel;

import android.app.Activity;

import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseRecycleViewModel;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.entity.BookResult;
import com.sp.enterprisehousekeeper.project.bookpage.ColleaguesActivity;
import com.sp.enterprisehousekeeper.project.bookpage.OrganizationActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 通讯录: the company's people (BOOK_TEL, in the order of their letters) in getItems(), narrowed by the search,
 * and the jumps of fragment_book's two rows.
 */
public class BookViewModel extends BaseRecycleViewModel<BookResult.DataBean> {
    private final Activity activity;
    /** Everyone as loaded; the search picks from these. */
    private List<BookResult.DataBean> people = new ArrayList<>();

    public BookViewModel(Activity activity) {
        this.activity = activity;
        onBookList();
    }

    public void onBookList() {
        addToCompositeDisposable(ServiceApi.INSTANCE.BookTelApi().book_tel(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if ("1".equals(result.getCode())) {
                        people = result.getData();
                        getItems().setValue(people);
                    } else {
                        getActivityUtils().showToast(result.getMsg());
                    }
                }, this::showErrorCallback));
    }

    /**
     * The people whose name contains the text (everyone for an empty text).
     */
    public void onSearch(String name) {
        List<BookResult.DataBean> found = new ArrayList<>();
        for (BookResult.DataBean person : people) {
            if (person.getChineseName().contains(name)) {
                found.add(person);
            }
        }
        getItems().setValue(found);
    }

    public void JumpToOrganization() {
        OrganizationActivity.startForResult(activity, Config.intentKey.book, null);
    }

    public void JumpToColleagues() {
        ColleaguesActivity.start(activity);
    }

    @Override
    public Activity getAppContext() {
        return activity;
    }
}
