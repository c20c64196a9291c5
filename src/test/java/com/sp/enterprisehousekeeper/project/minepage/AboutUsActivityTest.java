/*
 * Hosts MineFragment in a bare FragmentActivity, taps its about-us entry and builds
 * AboutUsActivity from the intent that tap started, then checks the app name and version line.
 * commitNow attaches the fragment synchronously, so its views exist before the tap.
 */
package com.sp.enterprisehousekeeper.project.minepage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.sp.enterprisehousekeeper.TestSupport;
import com.sp.enterprisehousekeeper.project.mainpage.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void aboutUsFromTheMinePageShowsTheAppsNameAndVersion() {
        TestSupport.signIn("admin");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        TestSupport.tap(host, "关于我们");
        Intent intent = shadowOf(host).getNextStartedActivity();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        assertEquals("销售雷达 V2.0.0", about.getMDataBinding().tvAppName.getText().toString());
    }
}
