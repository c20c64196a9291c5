/*
 * Opens the tracking map from the vehicle manager's 定位 entry. Each vehicle's latest position
 * appears as a marker view inside the MapView, showing its plate and coordinates. The info panel
 * below the map starts on the first vehicle, follows a tapped marker, empties when the map itself
 * is tapped, and offers 查看轨迹 to open TrajectoryActivity.
 */
package com.sp.enterprisehousekeeper.project.workbench.vehicle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.amap.api.maps.MapView;
import com.sp.enterprisehousekeeper.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * 车辆管理's 定位: every vehicle's latest position as a marker, the info panel following the tapped marker.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingActivityTest {


    @Test
    public void everyVehicleShowsAMarkerAndThePanelFollowsTheTappedOne() {
        TestSupport.signIn("admin");
        VehicleManagerActivity manager = Robolectric.buildActivity(VehicleManagerActivity.class).setup().get();
        TestSupport.tap(manager, "定位");
        // The intent started by tapping 定位 is reused to build TrackingActivity.
        Intent next = shadowOf(manager).getNextStartedActivity();
        TrackingActivity tracking = Robolectric.buildActivity(TrackingActivity.class, next).setup().get();
        TestSupport.settle();
        MapView map = tracking.getMDataBinding().mapView;
        // One marker per vehicle in this order, with coordinates to five decimals.
        assertEquals(Arrays.asList("车牌号: 京A12345 (39.91520, 116.40390)", "车牌号: 京B67890 (39.98410, 116.30750)"),
                TestSupport.texts(map));
        assertEquals("京A12345", panel(tracking).get(0));

        // Child 1 is the second marker.
        map.getChildAt(1).performClick();
        TestSupport.settle();
        List<String> shown = panel(tracking);
        assertEquals("京B67890", shown.get(0));
        // The speed row reads 无 for this vehicle.
        assertEquals("时速: 无", shown.get(2));
        assertEquals("定位时间: 2025-06-09 08:45:00", shown.get(3));

        // A tap on the map outside any marker clears the panel.
        map.performClick();
        TestSupport.settle();
        assertEquals(0, panel(tracking).size());

        // A marker is selected again so the panel shows 查看轨迹.
        map.getChildAt(0).performClick();
        TestSupport.settle();
        TestSupport.tap(tracking, "查看轨迹");
        assertEquals(TrajectoryActivity.class.getName(), shadowOf(tracking).getNextStartedActivity().getComponent().getClassName());
    }

    /** The info panel's shown texts (the screen's row below the map). */
    private static List<String> panel(TrackingActivity tracking) {
        // Child 2 of the binding's root is taken as the panel.
        return TestSupport.texts(((ViewGroup) tracking.getMDataBinding().getRoot()).getChildAt(2));
    }
}
