/*
 * Drives OrganizationActivity as a picker started for result, with the key choosing its mode. In
 * attendance mode a department is returned through the complete button. In audit mode a person
 * inside a department is returned on a tap. In announcement mode a department is returned on a
 * tap, and in book mode the picker only browses and opens a person's card. The helpers share the
 * picker field: open replaces it, rows reads its list as strings, pick taps a row by its text and
 * result checks that it finished with RESULT_OK.
 */
package com.sp.enterprisehousekeeper.project.bookpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.sp.enterprisehousekeeper.TestSupport;
import com.sp.enterprisehousekeeper.base.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrganizationActivityTest {
    /**
     * Created after signing in as admin; it only serves to start the picker for result so its
     * intent can be captured.
     */
    private Activity caller;
    private OrganizationActivity picker;

    @Before
    public void signIn() {
        TestSupport.signIn("admin");
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Starts the picker as a caller does. */
    private void open(int key) {
        // The app's own startForResult builds the intent, which is then taken from the caller's
        // recorded start, so the picker gets exactly the extras a caller sends.
        OrganizationActivity.startForResult(caller, key, null);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        picker = Robolectric.buildActivity(OrganizationActivity.class, intent).setup().get();
        // idle lets the department list load before rows reads it.
        TestSupport.idle();
    }

    private List<String> rows() {
        ListView list = picker.getMDataBinding().listView;
        List<String> rows = new ArrayList<>();
        // Rows come from the adapter rather than the views, so items outside the visible area
        // count too; each item is read as a String.
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add((String) list.getAdapter().getItem(i));
        return rows;
    }

    private void pick(String row) {
        ListView list = picker.getMDataBinding().listView;
        int position = rows().indexOf(row);
        // The click is dispatched at the row's adapter position, with that position also passed as
        // the id.
        list.performItemClick(list, position, position);
        TestSupport.idle();
    }

    private Intent result() {
        // result only reads recorded state, so the tests call it once per extra on the same
        // finished picker.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent();
    }

    @Test
    public void thePickerReturnsAChosenDepartmentAndAChosenPerson() {
        open(Config.intentKey.attendance);
        assertEquals(Arrays.asList("总经办", "行政部", "销售部"), rows());
        pick("销售部");
        assertEquals(Arrays.asList("陈晓明", "赵敏"), rows());
        // In attendance mode tapping a department lists its people, and complete then returns that
        // department's id and name.
        picker.getMDataBinding().titlebar.complete.performClick();
        assertEquals(3, result().getLongExtra("deptId", 0));
        assertEquals("销售部", result().getStringExtra("deptName"));

        open(Config.intentKey.audit);
        pick("行政部");
        // In audit mode complete is hidden, so the picker finishes only when a person is tapped.
        assertFalse(picker.getMDataBinding().titlebar.complete.isShown());
        pick("李娜");
        assertEquals("U002", result().getStringExtra("userNo"));
        assertEquals("李娜", result().getStringExtra("chineseName"));
    }

    @Test
    public void anAnnouncementTakesADepartmentAtOnceAndThePhoneBookOnlyBrowses() {
        open(Config.intentKey.announcement);
        pick("行政部");
        assertEquals(2, result().getLongExtra("deptId", 0));

        open(Config.intentKey.book);
        pick("总经办");
        // Back from a department's people returns to the department list instead of closing the
        // picker.
        picker.onBackPressed();
        assertEquals(Arrays.asList("总经办", "行政部", "销售部"), rows());
        pick("销售部");
        pick("赵敏");
        // In book mode a tapped person does not finish the picker; it starts
        // PersonalDetailActivity with the person's userNo and hideMobile 2.
        assertFalse(picker.isFinishing());
        Intent card = shadowOf(picker).getNextStartedActivity();
        assertEquals(PersonalDetailActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("U004", card.getStringExtra("to_person_detail"));
        assertEquals(2, card.getIntExtra("hideMobile", 0));
    }
}
