/*
 * City picker screen that shows every city in a list with a side index bar, plus the currently
 * located city. Picking a list row or the located city saves it with NaviHelper.applyCityInfo,
 * posts it as event 206 and closes the screen. The city list arrives through a callback from
 * PickerUtils.getAllCityBean, and the list view, divider and index bar are set up only when that
 * callback runs. If no location is known, tapping the located city asks for location permission,
 * fetches a location and then selects it.
 */
package com.telrodor.zcqc.business.page.other.city

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.AllCityBean
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.widget.picker.PickerUtils
import com.telrodor.zcqc.databinding.ActivityIndexChooseBarBinding
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.frame.permissions.PermissionHelper
import com.telrodor.zcqc.tools.NaviHelper
import com.telrodor.zcqc.frame.widget.DoubleClick
import unnamed.postEvent
import unnamed.showToast

class IndexChooseBarActivity : CommonActivity<BaseViewModel, ActivityIndexChooseBarBinding>() {

    /**
     * Built on first use. The click lambda takes the city from the adapter's data by position
     * rather than from its cityBean argument.
     */
    private val mAdapter: CityAdapter by lazy {
        CityAdapter(this)  { position, cityBean ->
            // 1006: city item picked
            viewModel.sendPoint(1006, (mAdapter.datas[position] as AllCityBean).cgb)
            val city = mAdapter.datas[position] as AllCityBean
            NaviHelper.applyCityInfo(city)
            // 206: the chosen city is broadcast to listeners
            postEvent(BaseEvent(206, mAdapter.datas[position]))
            finish()
        }
    }

    private var headerAdapter: HeaderRecyclerAndFooterWrapperAdapter? = null
    private var suspensionDecoration: SuspensionDecoration? = null
    /**
     * Starts true. showLocationName sets it to false when the default city has no usable latitude,
     * and the location tap then takes the permission path.
     */
    private var hasLocation: Boolean = true

    override fun initView() {

    }

    override fun clickView(v: View) {
        super.clickView(v)
        when (v.id) {
            R.id.tv_location_city -> {
                DoubleClick.checkDoubleClick {
                    if (hasLocation) {
                        selectCurrentLocation()
                    } else {
                        // The first callback is empty. The boolean in the second decides the
                        // outcome: true starts the permission and location request, and false
                        // shows a toast asking the user to enable location permission and GPS by
                        // hand.
                        PermissionHelper.checkLocation(this, {

                        }, {
                            if (it) {
                                requestPermission()
                            } else {
                                "请手动开启定位权限并打开GPS".showToast()
                            }
                        })
                    }
                }
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        initBar()
        mViewBind.bar.showTitle("选择城市") {
            finish()
        }
        val extras = intent.extras
        // A city name passed under the key "city" is shown as the current selection. If the key is
        // missing, the text is an empty string.
        extras?.let {
            mViewBind.selectCityText.text = it.getString("city", "")
        }
        // This must run before any tap so that hasLocation already matches the stored location.
        showLocationName()
        initList()
    }

    private fun selectCurrentLocation() {
        val bean = NaviHelper.getDefaultCity()
        // The default city is rebuilt as an AllCityBean, with its numeric lat and lng turned into
        // strings. It then goes through the same apply-and-post path as a list pick.
        val allCityBean = AllCityBean(bean.cityCode, bean.name, bean.lat.toString(), bean.lng.toString())
        NaviHelper.applyCityInfo(allCityBean)
        postEvent(BaseEvent(206, allCityBean))
        finish()
    }

    private fun initList() {
        // The adapter and the index bar share this one list instance, so the index works over the
        // same rows the list shows.
        var mDatas = ArrayList<AllCityBean>()
        // This wrapper around mAdapter is the adapter set on the list. It binds no header content.
        headerAdapter = object : HeaderRecyclerAndFooterWrapperAdapter(mAdapter) {
            override fun onBindHeaderHolder(
                holder: RecyclerView.ViewHolder?,
                headerPosition: Int,
                layoutId: Int,
                data: Any?
            ) {
            }
        }
        PickerUtils.getAllCityBean {
            mDatas.addAll(it)
            mAdapter.setDatas(mDatas)
            val manager = LinearLayoutManager(this@IndexChooseBarActivity)
            mViewBind.listView.layoutManager = manager
            mViewBind.listView.adapter = headerAdapter
            mViewBind.listView.addItemDecoration(
                DividerItemDecoration(
                    this@IndexChooseBarActivity,
                    DividerItemDecoration.VERTICAL
                )
            )
            // The index bar scrolls through the shared layout manager and shows the pressed index
            // in hintText.
            mViewBind.indexBar.setNeedRealIndex(false)
                .setmLayoutManager(manager)
                .setmPressedShowTextView(mViewBind.hintText)
                .setmSourceDatas(mDatas)
        }
    }

    private fun showLocationName() {
        // A latitude above 1.0 counts as a real fix. For example, 0.0 from an unset location shows
        // the failure text "定位失败" and sets hasLocation to false.
        if (NaviHelper.getDefaultCity().lat > 1.0) {
            mViewBind.locationCityText.text = NaviHelper.getDefaultCity().name
        } else {
            hasLocation = false
            mViewBind.locationCityText.text = "定位失败"
        }
    }

    private fun requestPermission() {
        // The loading indicator appears before the location request and is hidden only after its
        // callback has selected the new location.
        PermissionHelper.runIfLocationGranted(this, 1) {
            showLoading()
            NaviHelper.requestLocation {
                selectCurrentLocation()
                hideLoading()
            }
        }
    }
}
