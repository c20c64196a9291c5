/*
 * Shows a vehicle's latest GPS position on an AMap map with a details panel held in LiveData. The
 * constructor starts the location request at once, and each returned entry is reverse-geocoded,
 * then drawn as a marker whose period is its 1-based list index. A marker tap uses that period to
 * load the matching entry into the panel and toggles isShow together with the info window; a tap
 * on the map hides the panel. The panel fields, the address and the marker callbacks are shared
 * state that later requests and taps overwrite.
 */
package com.sp.enterprisehousekeeper.project.workbench.vehicle.viewmodel;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseViewModel;
import com.sp.enterprisehousekeeper.entity.VehicleListResult;
import com.sp.enterprisehousekeeper.entity.VehicleManagerListResult;
import com.sp.enterprisehousekeeper.project.workbench.vehicle.TrajectoryActivity;
import com.sp.enterprisehousekeeper.util.DateUtil;
import com.sp.enterprisehousekeeper.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

public class TrackingViewModel extends BaseViewModel {
    public MutableLiveData<String> carCode = new MutableLiveData<>();
    public MutableLiveData<String> status = new MutableLiveData<>();
    public MutableLiveData<String> speedValue = new MutableLiveData<>();
    public MutableLiveData<String> locationTime = new MutableLiveData<>();
    public MutableLiveData<String> curTime = new MutableLiveData<>();
    public MutableLiveData<String> address = new MutableLiveData<>();
    public MutableLiveData<VehicleListResult.DataBean> VehicleData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShow = new MutableLiveData<>(false);
    private Serializable serializable;
    private Activity activity;
    /**
     * Stays null unless the screen was opened with a vehicle list item; it is then the id sent to
     * the location request.
     */
    private  Long id=null;
    private final AMap map;
    /**
     * Tracks whether the panel counts as open, so a map tap only hides it when it was shown.
     */
    private boolean infoWindowShown = true;
    private Marker currentMarker;


    /**
     * The map must be ready before construction, since the request started here ends by adding
     * markers and moving the camera.
     */
    public TrackingViewModel(Activity activity,Serializable serializable, AMap aMap)
    {
        this.activity = activity;
        this.map = aMap;
        this. serializable = serializable;
        if(serializable instanceof VehicleManagerListResult.DataBean.ListBean)
        {
            VehicleManagerListResult.DataBean.ListBean bean = (VehicleManagerListResult.DataBean.ListBean) serializable;
             id = bean.getId();
        }
      onDataEntity();
    }
    @Override
    public Activity getAppContext() {
        return activity;
    }
    private void onDataEntity() {
        showLoading();
        addToCompositeDisposable(ServiceApi.INSTANCE.LocationGpsApi().location_gps(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoading();
                    LogUtils.e("success:  "+result);
                    if(result.getCode().equals("1"))
                    {
                        if(result.getData()!=null)
                        {
                          // An empty list hides the panel and shows a message; only a non-empty
                          // list reaches setDataUi, so result.get(0) there has an entry.
                          if(result.getData().size()>0)
                          {
                              isShow.setValue(true);
                              setDataUi(result.getData());
                          }else
                          {
                              isShow.setValue(false);
                              getActivityUtils().showToast("暂无轨迹");
                          }
                        }else
                        {
                            getActivityUtils().showToast("请求错误") ;
                        }
                    }else
                    {
                        getActivityUtils().showToast(result.getMsg());
                    }
                },error->{
                    hideLoading();
                    LogUtils.e("error:  "+error);
                    showErrorCallback(error);
                }));
    }

    /**
     * With one entry the panel and a single marker are filled; with several, the panel shows the
     * first entry and each entry gets its own marker through a separate reverse-geocode call.
     */
    private void setDataUi(List<VehicleListResult.DataBean> result) {
        if(result!=null) {
            if (result.size() == 1) {
                VehicleListResult.DataBean dataBean = result.get(0);
                setData(dataBean);
                setLocationAddress(dataBean,0);
            } else {
                for ( int i=0; i<result.size(); i++) {
                    // Each pass loads entry 0 into the panel, so before any tap the panel shows
                    // the first vehicle whatever the marker order.
                    setData(result.get(0));
                    setLocationAddress(result.get(i),i);
                }
            }
            // The listeners are set after the reverse-geocode calls start; markers appear only
            // when those calls return, so a tap can never come before this point.
            map.setOnMarkerClickListener(marker -> {
                currentMarker = marker;
                // The period set in setMark picks the list entry, e.g. a tap on the marker with
                // period 2 loads result.get(1).
                showMarkerContent(marker.getPeriod(), result);
             if(isShow.getValue()){
                 infoWindowShown = false;
                 isShow.setValue(false);
                 marker.hideInfoWindow();
             }else {
                 infoWindowShown = true;
                 isShow.setValue(true);
                 marker.showInfoWindow();
             }
             // Whatever the toggle above chose, a marker whose info window is still closed gets it
             // opened and the panel shown.
             if (!marker.isInfoWindowShown()) {
                 infoWindowShown = true;
                 isShow.setValue(true);
                 marker.showInfoWindow();
             }
             // Returning true consumes the tap, so the map's default marker handling does not also
             // run.
             return true;

            });
            // A map tap only clears the panel flag; info windows that are open stay as they are.
            map.setOnMapClickListener(latLng -> {
                Log.e("tag", "onMapClick");
                if (infoWindowShown) {
                    infoWindowShown = false;
                    isShow.setValue(false);
                }
            });
        }
    }

    private void setLocationAddress(VehicleListResult.DataBean dataBean,int index) {
        // Entries without coordinates get no geocode call and no marker; the values must parse as
        // decimal numbers or Double.valueOf throws.
        if(dataBean.getLatitude()!=null&&dataBean.getLongitude()!=null&&!TextUtils.isEmpty(dataBean.getLatitude())&&!TextUtils.isEmpty(dataBean.getLongitude())) {
        LatLonPoint latLonPoint = new LatLonPoint(Double.valueOf(dataBean.getLatitude()), Double.valueOf(dataBean.getLongitude()));
        GeocodeSearch geocodeSearch = new GeocodeSearch(activity);
        //开启逆地址解析(经纬度反查地址)监听事件
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
                // A failed search (code other than 1000) has no address, but the marker is still added.
                String formatAddress = resultCode == 1000 ? regeocodeResult.getRegeocodeAddress().getFormatAddress() : "";
                address.setValue("地    址: " + formatAddress);
                // Without a serializable the marker title shows the plate number; with one it
                // shows the looked-up address.
                if(serializable==null)
                {
                    setMark(dataBean.getLatitude(), dataBean.getLongitude(), "车牌号:", dataBean.getCarNo(),index+1);
                }else
                {
                    setMark(dataBean.getLatitude(), dataBean.getLongitude(), "定位地址:", formatAddress,index+1);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        //逆地址解析参数配置
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 25, "autonavi");
        //开始逆地址解析
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }
}
    /**
     * Overwrites all panel fields from one entry; it runs for the first entry on load and for any
     * tapped marker.
     */
    private void setData(VehicleListResult.DataBean dataBean)
    {
        VehicleData.setValue(dataBean);
        carCode.setValue(dataBean.getCarNo());
        // The current time is read once so the communication time and the elapsed-time suffix use
        // the same instant.
        String curDate = DateUtil.getCurDate("yyyy-MM-dd HH:mm:ss");
        if(dataBean.getCreateTime()!=null){
            // The elapsed time since the location was created is appended to the device status
            // text.
            String time = DateUtil.getTimeDifferenceStr(dataBean.getCreateTime(),curDate);
            status.setValue(dataBean.getDeviceStatusView()+time);
            locationTime.setValue("定位时间: "+dataBean.getCreateTime());
        }else {
            status.setValue(dataBean.getDeviceStatusView());
            locationTime.setValue("定位时间: 无");
        }
        if(dataBean.getSpeed()!=null){
            speedValue.setValue("时速: " + dataBean.getSpeed() + "km/h");
        }else {
            speedValue.setValue("时速: 无");
        }
        curTime.setValue("通讯时间: "+curDate);
    }
    /**
     * The marker index is 1-based, so period-1 selects the list entry. An out-of-range index changes
     * nothing.
     */
    private void showMarkerContent(int period, List<VehicleListResult.DataBean> result) {
        for (int j = 0; j< result.size(); j++) {
            if(period-1==j)
            {
                setData(result.get(j));
            }
        }
    }
    /**
     * Passes whichever entry was last loaded into the panel, so after a marker tap it is the
     * tapped vehicle.
     */
    public void jumpToTrajectory() {
        TrajectoryActivity.start(activity,VehicleData.getValue(),null,-1L);
    }
    /**
     * The period is stored on the marker so the click listener can map it back to a list entry.
     */
    private void setMark(String latitude, String longitude,String content,String snippet,int period) {
        if(latitude==null||longitude==null)
        {
            getActivityUtils().showToast("地址错误");
            return;
        }
        if(TextUtils.isEmpty(latitude)||TextUtils.isEmpty(longitude))
        {
            getActivityUtils().showToast("地址错误");
            return;
        }

        LatLng latLng = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
        // The camera jumps to each new marker at zoom 12, so with several entries it ends on
        // whichever marker was added last.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
        MarkerOptions markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(210.0F))
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_my_car)))
                .title(content)
                .period(period)
                .snippet(snippet)
                .position(latLng)
                .draggable(true);
        Marker marker = map.addMarker(markerOption);
        // Each new marker opens its info window right away.
        marker.showInfoWindow();
    }
}
