/*
 * A bottom dialog for picking a city branch, with a left list of cities, a right list of the areas
 * under the selected city, and a header that shows the GPS-located city or offers a refresh or
 * permission prompt. initData reads the city list from the arguments, registers with EventBus and
 * a provider-change receiver, and picks the header state from the stored "location_switch" value
 * and the current GPS and permission state. Location requests go out as
 * HomeActivityRequestLocationEvent from the refresh button, the receiver or the startCheck
 * polling. Results come back through onGetLocation, which redraws the header with
 * showLocationSucc. isGpsOpen and isPermission are shared by the receiver, the polling and the
 * settings dialog, and onDismiss undoes the registrations made in initData.
 */
package com.garrora.xes.business.course.mvvm.home.fragment

import android.Manifest
import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.common.ktx.event.HomeChangeGradeCityEvent
import com.garrora.xes.app.common.ktx.widget.dialogfragment.BottomAnimDialog
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.app.resource.permission.PermissionUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.mvvm.home.adapter.HomeDialogCityLeftAdapter
import com.garrora.xes.business.course.mvvm.home.adapter.HomeDialogCityRightAdapter
import com.garrora.xes.business.course.mvvm.home.entity.CityBean
import com.garrora.xes.business.course.mvvm.home.entity.CityDtoBean
import com.garrora.xes.business.course.mvvm.home.event.HomeActivityRequestLocationEvent
import com.garrora.xes.business.course.mvvm.home.event.OnGetLocationEvent

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 首页城市分校选择页
 */
class HomeCityDialogFragment : BottomAnimDialog() {

    companion object {
        @JvmStatic
        fun newInstance(list: List<CityBean>?): HomeCityDialogFragment {
            // Builds the dialog with a copy of the given cities. A null list is stored as an empty
            // list, so mCityList is then empty rather than null.
            val fragment = HomeCityDialogFragment()
            val bundle = Bundle()
            val matters: MutableList<CityBean> = arrayListOf()
            list?.forEach { p ->
                matters.add(p)
            }
            // The cast holds because arrayListOf returns an ArrayList, which
            // putParcelableArrayList requires.
            bundle.putParcelableArrayList("cityList", matters as ArrayList)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var rotate: ObjectAnimator? = null
    /**
     * Last known GPS state, held as a nullable Boolean and always compared with == true or ==
     * false. initData, the receiver and startCheck update it, and showOpenGPSDialog reads it to
     * choose which settings screen to open.
     */
    var isGpsOpen: Boolean? = false
    var isPermission: Boolean? = false
    /**
     * Subscription of the one-second permission poll started by startCheck. It is disposed when
     * permission is granted, when startCheck restarts and in onResume.
     */
    var disposable: Disposable? = null
    private var mCityList: List<CityBean>? = null
    private var mLocationManager: LocationManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.course_fragment_dialog_city, container)
    }

    override fun initData() {
        arguments?.let {
            mCityList = it.getParcelableArrayList("cityList")
        }
        // Pairs with the unregister in onDismiss, as registGps(true) below pairs with
        // registGps(false) there.
        EventBus.getDefault().register(this)
        XesGrayPageManager.getInstance().setGrayDepenHomePageOrTabPage(dialog?.window)
        mLocationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        registGps(true)

        view?.let {
            //标签分隔线
            val divCityB = it.findViewById<View>(R.id.divHomeDialogCityB)

            //用户地址布局
            val layoutCity = it.findViewById<LinearLayout>(R.id.layoutHomeDialogCity)

            //刷新Text
            val tvRefresh = it.findViewById<TextView>(R.id.tvHomeDialogCityRefresh)
            //刷新图标
            val ivRefresh = it.findViewById<ImageView>(R.id.ivHomeDialogCityRefresh)

            //地址标题
            val tvLabel = it.findViewById<TextView>(R.id.tvHomeDialogCityLabel)
            //用户地址
            val tvLocation = it.findViewById<TextView>(R.id.tvHomeDialogCityLocation)
            //地址箭头
            val ivArrow = it.findViewById<ImageView>(R.id.ivArrow)

            //弹窗关闭按钮
            val ivClose = it.findViewById<ImageView>(R.id.ivClose)
            //城市分校数据展示
            val rvRight = it.findViewById<RecyclerView>(R.id.rvHomeDialogCityRight)
            val rvLeft = it.findViewById<RecyclerView>(R.id.rvHomeDialogCityLeft)

            // Snapshot taken once here to choose the header state. Later changes arrive through
            // the receiver and startCheck.
            isGpsOpen = PermissionUtil.isGpsOpened(context)
            isPermission = PermissionUtil.checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)

            //地址类型判断
            val locationType = PreferenceUtil.getInt("location_switch")
            // Stored values below 3 collapse the whole location header. Any other value shows one
            // of the GPS states below.
            if (locationType < 3) {
                //城市
                (divCityB.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
                layoutCity.visibility = View.GONE
                tvRefresh.visibility = View.GONE
                ivRefresh.visibility = View.GONE
            } else {
                //GPS
                if (isGpsOpen == true && isPermission == true) {
                    //GPS判断
                    val userCity = PreferenceUtil.getStr("user_location_city_name")
                    // A stored location city name alone counts as a successful fix.
                    // showLocationSucc then also needs the city code and a non-empty city list.
                    if (!TextUtils.isEmpty(userCity)) {
                        //GPS定位成功
                        showLocationSucc()
                    } else {
                        //GPS定位失败
                        tvLocation.visibility = View.GONE
                        ivArrow.visibility = View.GONE
                        tvLabel.text = getString(R.string.course_home_location_fail)
                        tvRefresh.visibility = View.VISIBLE
                        // Tapping starts the spinner and requests a location. The location arrives
                        // through onGetLocation.
                        tvRefresh.setOnClickListener {
                            //刷新图标旋转
                            ivRefresh.visibility = View.VISIBLE
                            // Each tap cancels the previous animator inside rotate, so repeated
                            // taps never stack spins.
                            rotate(ivRefresh)
                            //请求定位
                            EventBus.getDefault().post(HomeActivityRequestLocationEvent())
                        }
                    }
                } else {
                    //缺少权限
                    tvLocation.visibility = View.GONE
                    ivArrow.visibility = View.GONE
                    tvLabel.text = getString(R.string.course_home_location_permission_not)
                    tvRefresh.text = getString(R.string.course_home_open_gps_permission)
                    tvRefresh.visibility = View.VISIBLE
                    // Reached when GPS is off, the coarse-location permission is missing, or both.
                    tvRefresh.setOnClickListener {
                        //去打开权限
                        showOpenGPSDialog()
                        // Tracks the tap on the open-permission prompt.
                        TrackAgent.getInstance().track("click", "click_FNtJ5m1K", null)
                    }
                }
            }

            //关闭弹窗
            ivClose.setOnClickListener {
                // Dismissing triggers onDismiss, which tears down the registrations.
                dismiss()
            }

            //校区列表
            mCityList?.let { cities ->
                var cityCode = XesCityUtils.getLocalCity().cityCode
                //城市列表展示
                val rightAdapter = HomeDialogCityRightAdapter(requireContext(), cities)
                // The right list shows the area entries of the city chosen on the left, through
                // rightAdapter.refresh.
                rvRight.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                rvRight.adapter = rightAdapter

                rvLeft.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                val leftAdapter = HomeDialogCityLeftAdapter(
                    requireContext(),
                    cities,
                    object : HomeDialogCityLeftAdapter.OnItemClick {
                        // On a city click, refreshes the right list and scrolls it to the user's
                        // area when that area is in the newly shown list.
                        override fun onItemClick(cityId: Int) {
                            rightAdapter.refresh(cityId, cityCode)

                            // Defaults to the user city code. It switches to the stored area code
                            // only when location_switch is 3 and some entry of any city has that
                            // area. The break leaves only the inner loop, but later matches assign
                            // the same value.
                            var currentLocation = XesCityUtils.getUserCity().cityCode
                            val locationArea = PreferenceUtil.getStr("user_location_area_code")
                            val locationType = PreferenceUtil.getInt("location_switch")

                            for (city in cities) {
                                city.cityDtoList?.let { cityDto ->
                                    for (dto in cityDto) {
                                        if (locationType != null && locationType == 3) {
                                            if (!TextUtils.isEmpty(locationArea)) {
                                                if (locationArea == dto.area) {
                                                    currentLocation = locationArea
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Scrolls to the first row whose area equals currentLocation. With no
                            // match, or an empty code, the list keeps its position.
                            val cityList = rightAdapter.cityDtoList
                            if (!TextUtils.isEmpty(currentLocation) && cityList != null) {
                                for (i in 0 until cityList.size) {
                                    if (cityList[i].area == currentLocation) {
                                        rvRight.scrollToPosition(i)
                                        break
                                    }
                                }
                            }
                        }
                    })
                rvLeft.adapter = leftAdapter
                //当前城市 如果获取不到城市就取第一项
                if (TextUtils.isEmpty(cityCode)) {
                    // An empty city list, or an empty entry list for the first city, throws an
                    // out-of-range exception. The exception is caught here and leaves cityCode
                    // empty.
                    try {
                        var cityDto = cities[0].cityDtoList
                        // Without a stored local city, the first entry of the first city is used.
                        // For example, cities[0].cityDtoList[0].localCity = "X" makes "X" current.
                        cityCode = cityDto?.get(0)?.localCity ?: ""
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (!TextUtils.isEmpty(cityCode)) {
                    // Every city is scanned without a break, so a city code found under several
                    // cities leaves the last match selected and scrolled to.
                    for (j in 0 until cities.size) {
                        val dtoList = cities[j].cityDtoList //左侧
                        if (dtoList != null) {
                            for (i in 0 until dtoList.size) {  //右侧
                                if (dtoList[i].localCity == cityCode) {
                                    //若右侧城市在左侧对应的城市中
                                    val id = cities[j].id
                                    id?.let { identify ->
                                        leftAdapter.userCityId = identify.toInt().toString()
                                        rightAdapter.refresh(identify.toInt(), cityCode)
                                    }
                                    //左侧列表滚动到当前城市
                                    rvLeft.scrollToPosition(j)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Height value handed to the BottomAnimDialog base.
     */
    override fun getLayoutHeight() = 0.88f

    /**
     * 图标旋转
     */
    private fun rotate(v: View) {
        // Cancels any running spin before a new animator replaces the field, so onDismiss only has
        // to cancel one animator.
        rotate?.cancel()
        rotate = ObjectAnimator.ofFloat(v, "rotation", 0f, 360f)
        rotate?.apply {
            duration = 1000
            // The spin, one turn per 1000 ms, runs until onDismiss
            // cancels it.
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    /**
     * dialog销毁
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops an endless spin that would otherwise outlive the dialog.
        rotate?.cancel()
        // Unregisters the receiver registered in initData. onDismiss must run after initData for
        // this to match.
        registGps(false)
        EventBus.getDefault().unregister(this)
    }

    /**
     * 地址打开GPS提示弹窗
     */
    private fun showOpenGPSDialog() {
        val dialog = CommonDialog(context)
        // Title is the app name in double quotes followed by the location request text.
        dialog.setTitle("\"" + getString(R.string.course_xes_name) + "\"" + resources.getString(R.string.course_want_your_location))
        dialog.setContent(resources.getString(R.string.course_no_gps))
        dialog.setNegativeButton(resources.getString(R.string.course_cancel), View.OnClickListener {
            dialog.dismiss()
        })
        dialog.setPositiveButton(resources.getString(R.string.course_to_open), View.OnClickListener {
            // With both GPS and permission off, this opens GPS settings and then app settings and
            // starts polling. With only GPS off, it opens GPS settings and the provider receiver
            // sees the change. Otherwise it opens app settings and polls, because a permission
            // grant does not fire PROVIDERS_CHANGED_ACTION.
            if (isGpsOpen == false && isPermission == false) {
                PermissionUtil.gotoGpsSetting(this@HomeCityDialogFragment, -1)
                PermissionUtil.gotoAppSetting(activity)
                startCheck()
            } else if (isGpsOpen == false) {
                PermissionUtil.gotoGpsSetting(this@HomeCityDialogFragment, -1)
            } else {
                PermissionUtil.gotoAppSetting(activity)
                startCheck()
            }
        })
        dialog.show()
    }

    /**
     * 注册GPS广播
     */
    private fun registGps(enable: Boolean) {
        // Registers or unregisters the same receiver instance on the context. Unregistering
        // assumes an earlier registration.
        if (enable) {
            val filter = IntentFilter()
            filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
            context?.registerReceiver(receiver, filter)
        } else {
            context?.unregisterReceiver(receiver)
        }
    }

    /**
     * Rereads GPS and permission on each provider change and stores both. It returns early when
     * neither changed, and requests a location only once both are on.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            if (intent.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
                // requireContext throws if the fragment is detached when a broadcast arrives.
                val gps = PermissionUtil.isGpsOpened(requireContext())
                val permission = PermissionUtil.checkPermission(c, Manifest.permission.ACCESS_COARSE_LOCATION)
                if (isGpsOpen == gps && isPermission == permission) {
                    return
                }
                LogUtil.i("GPS_TAG", gps.toString())
                isGpsOpen = gps
                isPermission = permission
                if (isGpsOpen == true && isPermission == true) {
                    //请求定位
                    EventBus.getDefault().post(HomeActivityRequestLocationEvent())
                }
            }
        }
    }

    //GPS定位成功回调
    @Subscribe
    fun onGetLocation(event: OnGetLocationEvent) {
        // EventBus calls this on the posting thread because no thread mode is set. Since it
        // touches views, the event has to be posted from the main thread.
        LogUtil.i("GPS_TAG", "接收定位成功")
        showLocationSucc()
    }

    /**
     * 定位成功
     */
    private fun showLocationSucc() {
        // Does nothing once the view is gone.
        view?.let {
            //标签分隔线
            val divCityB = it.findViewById<View>(R.id.divHomeDialogCityB)

            //用户地址布局
            val layoutCity = it.findViewById<LinearLayout>(R.id.layoutHomeDialogCity)

            //刷新Text
            val tvRefresh = it.findViewById<TextView>(R.id.tvHomeDialogCityRefresh)
            //刷新图标
            val ivRefresh = it.findViewById<ImageView>(R.id.ivHomeDialogCityRefresh)

            //地址标题
            val tvLabel = it.findViewById<TextView>(R.id.tvHomeDialogCityLabel)
            //用户地址
            val tvLocation = it.findViewById<TextView>(R.id.tvHomeDialogCityLocation)
            //地址箭头
            val ivArrow = it.findViewById<ImageView>(R.id.ivArrow)

            val code = PreferenceUtil.getStr("user_location_city_code")
            val name = PreferenceUtil.getStr("user_location_city_name")
            // Shows the located city only when both the name and the code are stored and the city
            // list has entries. Otherwise it collapses the header as the city mode does.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(code) && !ListUtils.isEmpty(mCityList)) {
                tvRefresh.visibility = View.GONE
                ivRefresh.visibility = View.GONE

                layoutCity.visibility = View.VISIBLE
                tvLabel.text = getString(R.string.course_home_location_succ)
                tvLocation.visibility = View.VISIBLE
                tvLocation.text = getCurrentLocation()
                ivArrow.visibility = View.VISIBLE

                // code and name are captured when the header is drawn. A tap saves code as both
                // local_city and user_city_code along with the name, closes the dialog and posts
                // HomeChangeGradeCityEvent.
                layoutCity.setOnClickListener {
                    //地址切换
                    if (!TextUtils.isEmpty(code)) {
                        val params: MutableMap<String, Any> = mutableMapOf()
                        params["local_city"] = code
                        params["user_city_code"] = code
                        params["user_city_name"] = name

                        PreferenceUtil.put(params, true)

                        dismiss()
                        EventBus.getDefault().post(HomeChangeGradeCityEvent())
                    }
                }
            } else {
                (divCityB.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
                layoutCity.visibility = View.GONE
                tvRefresh.visibility = View.GONE
                ivRefresh.visibility = View.GONE
            }
        }
    }

    /**
     * Builds "city > area" from the stored city and area codes. Within one city's entry list, it
     * first finds the entry whose localCity equals the city code. Later entries in that same list
     * are then checked for localCity equal to the area code with hasSchool true. For example,
     * entries [A(localCity "c1"), B(localCity "a1", hasSchool true)] with codes "c1" and "a1" give
     * "A > B". An area entry listed before the city entry is never matched.
     */
    private fun getCurrentLocation(): String {
        val code = PreferenceUtil.getStr("user_location_city_code")
        val area = PreferenceUtil.getStr("user_location_area_code")
        var userCity: CityDtoBean? = null
        var userArea: CityDtoBean? = null
        mCityList?.let { cities ->
            for (city: CityBean in cities) {
                city.cityDtoList?.let { cityDto ->
                    run complete@ {
                        cityDto.forEach { dto ->
                            if (userCity == null) {
                                if (code == dto.localCity) {
                                    userCity = dto
                                }
                            } else {
                                if (area == dto.localCity && dto.hasSchool == true) {
                                    userArea = dto
                                    // Leaves only the forEach over this city's entries. The break
                                    // below then stops the outer loop, since userCity is set.
                                    return@complete
                                }
                            }
                        }
                    }
                }
                if (userCity != null) {
                    break
                }
            }
        }
        return when {
            userArea != null -> "${userCity?.name} > ${userArea?.name}"
            // City found but no area with a school, so only the city name is shown. With no city
            // match the result is empty.
            userCity != null -> "${userCity?.name}"
            else -> {
                ""
            }
        }
    }

    fun startCheck() {
        disposable?.dispose()
        // Polls the permission every 1000 ms on the main thread. It stops only when the stored
        // value was not granted and the permission is now granted, and requests a location if GPS
        // is also on.
        disposable = Flowable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            LogUtil.i("GPS_TAG", "轮询")
            val permission = PermissionUtil.checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            if (isPermission != permission && permission) {
                disposable?.dispose()
                isPermission = permission
                if (isGpsOpen == true && isPermission == true) {
                    //请求定位
                    EventBus.getDefault().post(HomeActivityRequestLocationEvent())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back to this fragment stops any poll, so startCheck only covers the time spent
        // away in the settings screens.
        disposable?.dispose()
    }
}
