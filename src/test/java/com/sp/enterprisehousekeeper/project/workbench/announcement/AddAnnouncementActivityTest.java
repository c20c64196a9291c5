/*
 * Drives the announcement add form end to end under Robolectric, starting it from the intent that
 * the announcement list's add button asked to start. Publishing with nothing filled in must show
 * the type toast and leave the form open. The test then picks a type on the wheel dialog and a
 * department in the organization screen, whose result it hands back by hand. It fills in the title
 * and the content and adds one picture. Publishing must then toast success, set RESULT_OK and
 * leave a notice record holding each chosen value.
 */
package com.sp.enterprisehousekeeper.project.workbench.announcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.sp.enterprisehousekeeper.TestSupport;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.project.bookpage.OrganizationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Predicate;

import stub.StubServer;

/**
 * 公告管理's add: an announcement with every field is saved; without a type it is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAnnouncementActivityTest {

    @Test
    public void anAnnouncementWithEveryFieldIsSavedAndOneWithoutATypeIsRefused() throws Exception {
        TestSupport.signIn("admin");
        AnnouncementManagerActivity list = Robolectric.buildActivity(AnnouncementManagerActivity.class).setup().get();
        list.getMDataBinding().titlebar.add.performClick();
        // Building the form from the intent the list screen started gives it every extra the list
        // put there.
        AddAnnouncementActivity form = Robolectric.buildActivity(AddAnnouncementActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        TestSupport.settle();
        TestSupport.tap(form, "发布");
        // With no field filled in, the refusal names the type, and the form must not finish.
        assertEquals("请选择公告类型", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        TestSupport.tap(form, "公告类型");
        NumberPicker wheel = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof NumberPicker);
        // Value 1 is the wheel's second entry; the asserts below expect it to show as 会议通知 and to
        // be saved as typeId 2.
        wheel.setValue(1);
        TestSupport.tap(form, "确定");
        TestSupport.tap(form, "通知对象");
        // The form gets the department only through the receiveResult call below, which passes
        // this same started intent back with the picker's result.
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Config.intentKey.announcement, started.requestCode);
        OrganizationActivity picker = Robolectric.buildActivity(OrganizationActivity.class, started.intent).setup().get();
        TestSupport.settle();
        ListView departments = picker.getMDataBinding().listView;
        // Position 1 of the department list is expected to show 行政部 on the form and to be saved as
        // deptIds "2".
        departments.performItemClick(departments, 1, 1);
        shadowOf(form).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        input(form, "请输入公告标题").setText("消防演练通知");
        input(form, "请输入公告内容").setText("周五下午三点全员参加消防演练。");
        TestSupport.pickPicture(form);
        List<String> shown = TestSupport.texts(form.getMDataBinding().getRoot());
        // Passing the whole list as the message prints every visible text if the check fails.
        assertTrue(shown.toString(), shown.contains("会议通知") && shown.contains("行政部"));

        TestSupport.tap(form, "发布");
        TestSupport.settle();
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JsonObject saved = StubServer.find("notices", "title", "消防演练通知");
        assertEquals(2, saved.get("typeId").getAsInt());
        assertEquals("2", saved.get("deptIds").getAsString());
        assertEquals("周五下午三点全员参加消防演练。", saved.get("content").getAsString());
        assertEquals(1, saved.getAsJsonArray("files").size());
    }

    private static EditText input(Activity form, String hint) {
        // String.valueOf turns a missing hint into "null", so views without a hint never equal a
        // real hint text.
        return find(form.getWindow().getDecorView(), v -> v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint())));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Predicate<View> which) {
        if (which.test(v)) return (T) v;
        // The ViewGroup check sits in the loop condition, so leaf views skip the loop and end in
        // null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), which);
            if (found != null) return found;
        }
        return null;
    }
}
