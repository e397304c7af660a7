/*
 * Asks at runtime for coarse and fine location permission. Once it is granted, builds and
 * configures one shared location client and starts it. The listener copies the first fix into
 * fields on Constants, posts a LocationEvent with the city, and then stops the client. Each grant
 * therefore gives one position update. If permission is denied, nothing happens.
 */
package com.elvelix.ximaiwu.manager

import android.Manifest
import android.content.Context
import android.util.Log

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.elvelix.ximaiwu.Constants
import com.elvelix.ximaiwu.event.LocationEvent
import com.yanzhenjie.permission.AndPermission

import org.greenrobot.eventbus.EventBus

object LocationManager {
    /**
     * Created once and then reused by every later startLocation call; the listener also stops it
     * through this field.
     */
    private var locationClient: LocationClient? = null

    fun startLocation(context: Context) {
        AndPermission.with(context)
            .runtime()
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
            .onGranted { permissions ->
                init(context)
                // The client is started only after init, because the field is null until init
                // creates it.
                locationClient?.start()
            }
            .onDenied { permissions -> }
            .start()

    }

    private fun init(context: Context) {
        // This null check makes init run its setup once, so the listener is registered a single
        // time even when startLocation is called repeatedly.
        if (locationClient == null) {
            // Built from the application context rather than the caller's context, so the
            // long-lived client holds no reference to the calling screen.
            locationClient = LocationClient(context.applicationContext)
            locationClient?.apply {
                initLocationOption(this)
            }
        }
    }


    /**
     * 设置定位参数
     */
    private fun initLocationOption(locationClient: LocationClient) {
        val option = LocationClientOption()
         locationClient.registerLocationListener(MyLocationListener());
        //可选，设置定位模式，默认高精度
        //高精度：网络定位优先，网络与GPS结合定位，信号准确度高，适合要求精度较高的场景
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setCoorType("gcj02")
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次
        //需设置1000ms以上才有效
        option.scanSpan = 1000
        //需要地址信息
        option.setIsNeedAddress(true)
        //可选，是否需要位置描述信息，默认为不需要，即参数为false
        //如果开发者需要获得当前点的位置信息，此处必须为true
        option.setIsNeedLocationDescribe(true)
        option.setNeedDeviceDirect(false)
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setLocationNotify(true)
        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true);
        option.setIgnoreKillProcess(true)
        option.setIsNeedLocationDescribe(true)
        option.setIsNeedLocationPoiList(true)
        option.SetIgnoreCacheException(false)
        //可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setOpenGps(true)
        option.setIsNeedAltitude(false)
        //开启位置变化自动回调
        option.setOpenAutoNotifyMode()

        //自动回调：最短间隔3000ms，最小距离1米，灵敏度1
        option.setOpenAutoNotifyMode(3000, 1, 1)
        // The option is assigned only after every setting above has been made, so the client
        // receives the full configuration at once.
        locationClient.locOption = option

    }


    /**
     * 实现实时位置回调监听
     */
    class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            try {
                val latitude = location.latitude
                val longitude = location.longitude
                val radius = location.radius
                val coorType = location.coorType
                //获取定位类型、定位错误返回码
                val errorCode = location.locType
                // The fields are written before the event is posted, so subscribers that read
                // Constants see the new values.
                Constants.lat = latitude
                Constants.lng = longitude
                Constants.province = location.province
                Constants.city = location.city
                // address receives the district, not a street address.
                Constants.address = location.district
                EventBus.getDefault().post(LocationEvent(location.city))
                // Stopping the client here ends the 1000 ms repeating scan after the first
                // callback.
                locationClient?.stop()
                Log.e("BaiduLocation", "province = " + location.province + " city = " + location.city + " adCode="+location.adCode)


            } catch (e: Exception) {
                // Any exception is printed and swallowed, so the event may not be posted and the
                // client may keep running.
                e.printStackTrace()
            }
        }
    }


}
