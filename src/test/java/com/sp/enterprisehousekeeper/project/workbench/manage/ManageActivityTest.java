/*
 * Tests ManageActivity's attendance-machine list (status 1) and printer list (status 2), and the
 * AddManageActivity form they open for a result. open starts the list from a shared caller. save
 * fills and submits the form the list has just started, and hands the result back only when the
 * form finishes, so the list reloads. Row texts, and the status badge's background, are read from
 * the list's RecyclerView.
 */
package com.sp.enterprisehousekeeper.project.workbench.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The attendance machine and printer lists, a machine added and a printer edited through the form.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageActivityTest {
    /**
     * Plain activity whose shadow records the intent ManageActivity.start sends.
     */
    private Activity caller;

    @Before
    public void signIn() {
        TestSupport.signIn("admin");
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private ManageActivity open(int status) {
        ManageActivity.start(caller, status);
        ManageActivity list = Robolectric.buildActivity(ManageActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        TestSupport.settle();
        return list;
    }

    /** Fills the form the list opened (a null name keeps the loaded one) and saves; a saved form's result goes back to the list. */
    private AddManageActivity save(ManageActivity list, String name, String serialNum) {
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        // Both add and edit must open the form with request code 8193.
        assertEquals(8193, started.requestCode);
        AddManageActivity form = Robolectric.buildActivity(AddManageActivity.class, started.intent).setup().get();
        TestSupport.settle();
        if (name != null) form.getMDataBinding().etName.setText(name);
        form.getMDataBinding().etSerialNum.setText(serialNum);
        form.getMDataBinding().tvSave.performClick();
        TestSupport.settle();
        // A refused save leaves the form open and sends no result. The form is returned so the
        // caller can check isFinishing.
        if (form.isFinishing()) {
            shadowOf(list).receiveResult(started.intent, shadowOf(form).getResultCode(), null);
            TestSupport.settle();
        }
        return form;
    }


    @Test
    public void machinesAreListedAndAnAddedOneAppears() {
        ManageActivity list = open(1);
        assertEquals("考勤机管理", list.getMDataBinding().titlebar.title.getText().toString());
        // Each machine row has three texts: name, serial and status. An empty serial is shown as
        // "序列号: 无".
        assertEquals(Arrays.asList("前台考勤机", "序列号: ZK2025001", "在线", "仓库考勤机", "序列号: 无", "离线"),
                TestSupport.texts(list.getMDataBinding().recyclerView));
        // The second row, the offline machine, must have its status background created from
        // orange_shape_status.
        assertEquals(R.drawable.orange_shape_status, shadowOf(list.getMDataBinding().recyclerView.getChildAt(1)
                .findViewById(R.id.tv_status).getBackground()).getCreatedFromResId());

        list.getMDataBinding().titlebar.add.performClick();
        // An empty name is refused and the form stays open.
        assertFalse(save(list, "", "X").isFinishing());
        assertEquals("请输入设备名称", ShadowToast.getTextOfLatestToast());
        list.getMDataBinding().titlebar.add.performClick();
        save(list, "会议室考勤机", "ZK2025009");
        // subList(6, 9) is the third row: rows one and two take texts 0 to 5. The new machine is
        // listed as offline.
        assertEquals(Arrays.asList("会议室考勤机", "序列号: ZK2025009", "离线"),
                TestSupport.texts(list.getMDataBinding().recyclerView).subList(6, 9));
    }

    @Test
    public void printersAreListedAndAnEditedOneAppears() {
        ManageActivity list = open(2);
        assertEquals(Arrays.asList("行政部打印机", "序列号: HP-M403-01"), TestSupport.texts(list.getMDataBinding().recyclerView));

        // Tapping a printer row opens the form in edit mode, with its name already loaded. Printer
        // rows have only two texts, with no status.
        list.getMDataBinding().recyclerView.getChildAt(0).performClick();
        save(list, null, "");
        assertEquals(Arrays.asList("行政部打印机", "序列号: 无"), TestSupport.texts(list.getMDataBinding().recyclerView));
    }
}
