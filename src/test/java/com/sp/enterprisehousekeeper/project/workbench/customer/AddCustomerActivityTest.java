/*
 * Tests the add-customer form opened from CustomerManageActivity's add button, with StubServer
 * recording what is saved. Before each test, open builds the form from the intent the list started
 * for a result. pick accepts the picker's initial choice, and complete taps the title bar's
 * complete and idles. One test fills every field, including the detailed address returned by
 * ScreenAddressActivity, then checks the stored customer. The other leaves the required fields
 * empty one at a time and checks the refusal toast for each.
 */
package com.sp.enterprisehousekeeper.project.workbench.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.sp.enterprisehousekeeper.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AddCustomerActivityTest {
    /**
     * Rebuilt before every test by open, so no test sees another's input.
     */
    private AddCustomerActivity form;

    /** Opens the form as the customer list's add does. */
    @Before
    public void open() {
        TestSupport.signIn("admin");
        CustomerManageActivity list = Robolectric.buildActivity(CustomerManageActivity.class).setup().get();
        list.getMDataBinding().titlebar.add.performClick();
        // Building the form from the list's for-result intent keeps any extras the list adds.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        form = Robolectric.buildActivity(AddCustomerActivity.class, intent).setup().get();
    }

    /** Taps a row, then 确定 in the picker it opens. */
    private void pick(String row) {
        TestSupport.tap(form, row);
        // 确定 accepts whatever the picker shows first. The test expects this to give 江苏省 南京市, 重要客户
        // and 潜在客户.
        TestSupport.tap(form, "确定");
    }

    private void complete() {
        form.getMDataBinding().titlebar.complete.performClick();
        TestSupport.idle();
    }

    @Test
    public void aCustomerWithNameAreaLevelAndTypeIsSavedWithWhatTheAddressScreenReturns() {
        form.getMDataBinding().etName.setText("南京远航贸易");
        pick("所在地区");
        pick("客户级别");
        pick("客户类型");
        TestSupport.tap(form, "详细地址");
        Intent intent = shadowOf(form).getNextStartedActivityForResult().intent;
        ScreenAddressActivity address = Robolectric.buildActivity(ScreenAddressActivity.class, intent).setup().get();
        address.getMDataBinding().etInput.setText("建邺路 8 号");
        address.getMDataBinding().titlebar.complete.performClick();
        // Hands the address screen's own result code and intent back to the form, as the system
        // would once that screen finishes.
        shadowOf(form).receiveResult(intent, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        TestSupport.idle();
        assertTrue(TestSupport.texts(form.getMDataBinding().getRoot()).containsAll(Arrays.asList("江苏省 南京市", "建邺路 8 号", "重要客户", "潜在客户")));

        complete();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());
        JsonObject saved = StubServer.find("customers", "customerName", "南京远航贸易");
        // U001 is expected to be the signed-in admin's user number.
        assertEquals("U001", saved.get("userNo").getAsString());
        assertEquals("南京市", saved.get("city").getAsString());
        assertEquals("建邺路 8 号", saved.get("address").getAsString());
        // The first choice in both the level picker and the type picker is stored as "1".
        assertEquals("1", saved.get("level").getAsString());
        assertEquals("1", saved.get("type").getAsString());
    }

    @Test
    public void eachMissingRequiredFieldIsRefusedWithItsMessage() {
        // Fields are checked in the order name, area, level, type, and each complete stops at the
        // first one missing.
        complete();
        assertEquals("请输入客户名称", ShadowToast.getTextOfLatestToast());
        form.getMDataBinding().etName.setText("南京远航贸易");
        complete();
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        pick("所在地区");
        complete();
        assertEquals("请选择客户级别", ShadowToast.getTextOfLatestToast());
        pick("客户级别");
        complete();
        assertEquals("请选择客户类型", ShadowToast.getTextOfLatestToast());
        // After every refusal, nothing has been stored and the form is still open.
        assertEquals(0, StubServer.list("customers").size());
        assertFalse(form.isFinishing());
    }
}
