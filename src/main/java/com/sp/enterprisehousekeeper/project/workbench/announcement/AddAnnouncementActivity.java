/*
 * Announcement-writing screen, opened for a result by startForResult. onCreate binds
 * AddAnnouncementViewModel and adds AddIconFragment, whose picture list comes back through getData
 * into viewModel.images. onActivityResult takes the notified department from the organization
 * picker into objectName and deptIds, then passes every result on to the fragments.
 */
package com.sp.enterprisehousekeeper.project.workbench.announcement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.databinding.ActivityAnnouncementDetailBinding;
import com.sp.enterprisehousekeeper.listener.OnDataListener;
import com.sp.enterprisehousekeeper.project.workbench.announcement.viewmodel.AddAnnouncementViewModel;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.AddIconFragment;

import java.util.List;

/**
 * Writes an announcement: AddAnnouncementViewModel's form, the notified department from the organization picker
 * and the pictures of AddIconFragment.
 */
public class AddAnnouncementActivity extends BaseActivity<ActivityAnnouncementDetailBinding> implements OnDataListener {
    private AddAnnouncementViewModel viewModel;

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AddAnnouncementActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("发布公告");
        viewModel = new AddAnnouncementViewModel(this);
        getMDataBinding().setViewModel(viewModel);
        Bundle bundle = new Bundle();
        // -1 for intent_approval and a null leave record are the fragment arguments for a screen
        // that is not a process form; FormActivity passes a flow type and a process under the same
        // keys.
        bundle.putInt(Config.intentKey.intent_approval, -1);
        bundle.putSerializable(Config.intentKey.leave, null);
        AddIconFragment addIconFragment = new AddIconFragment(this);
        addIconFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container_add_icon, addIconFragment).commit();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void getData(Object data) {
        // The fragment hands over its whole current picture list as an Object, so each call
        // replaces images rather than adding to it.
        viewModel.images.setValue((List<String>) data);
    }

    /**
     * Deletions are not tracked separately; the list last passed to getData is all the screen
     * keeps.
     */
    @Override
    public void deleteData(Object data) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Config.intentKey.announcement && resultCode == RESULT_OK) {
            viewModel.objectName.setValue(data.getStringExtra("deptName"));
            // The id is stored as text. For example, deptId 12 becomes "12", and a reply without
            // deptId becomes "0".
            viewModel.deptIds.setValue(String.valueOf(data.getLongExtra("deptId", 0)));
        }
        // the picture picker answers the fragment
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // This runs for every request code, the department reply included, so each fragment
            // must ignore results that are not its own.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_announcement_detail;
    }
}
