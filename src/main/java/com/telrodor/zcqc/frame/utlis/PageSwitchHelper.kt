/*
 * Builds explicit Intents to open screens of the app, copies an optional Bundle into their extras
 * and launches them from the given Activity or Context; it holds no state of its own. Most
 * page-specific helpers end in one of the two startActivity overloads. Pages hosted by
 * MyFragmentActivity go through openFragmentActivity, which adds an int page code. Web pages carry
 * their address and title under the "mUrl" and "title" keys. goStoreList instead returns its
 * result through an ActivityResultLauncher, and openLogin falls back to the activity that
 * KtxActivityManger reports as current.
 */
package com.telrodor.zcqc.frame.utlis

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher

import com.telrodor.zcqc.MainActivity
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.page.car.CarDetailActivity
import com.telrodor.zcqc.business.page.car.pk.PkCarActivity
import com.telrodor.zcqc.business.page.home.my.CustomerManagerActivity
import com.telrodor.zcqc.business.page.other.LookPicActivity
import com.telrodor.zcqc.business.page.other.MyFragmentActivity
import com.telrodor.zcqc.business.page.other.city.IndexChooseBarActivity
import com.telrodor.zcqc.business.page.pay.PayCenterActivity
import com.telrodor.zcqc.business.page.rentcar.StoreListActivity
import com.telrodor.zcqc.business.page.rentcar.auth.DriverAuthActivity
import com.telrodor.zcqc.business.page.rentcar.auth.face.AuthWebActivity
import com.telrodor.zcqc.business.page.rentcar.order.RentOrderActivity
import com.telrodor.zcqc.business.page.tryandbuy.TryBuyCarDetailActivity
import com.telrodor.zcqc.business.page.tryandbuy.order.TryBuyOrderActivity
import com.telrodor.zcqc.business.page.tryandbuy.shop.ShopDetailActivity
import com.telrodor.zcqc.business.page.user.LoginActivity
import com.telrodor.zcqc.business.page.web.WebActivity
import com.telrodor.zcqc.frame.base.BaseActivity
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.lifecycle.KtxActivityManger
import com.telrodor.zcqc.tools.CommonUtils
import unnamed.postEvent

/**
 *des 跳转助手类
 */
object PageSwitchHelper {
    /**
     * Launches clz from activity; with finish true the caller is finished right after the launch,
     * so pressing back from the new screen does not return to it.
     */
    fun startActivity(
        activity: Activity,
        clz: Class<*>,
        bundle: Bundle? = null,
        finish: Boolean = false,
    ) {
        val intent = Intent(activity, clz)
        bundle?.let { intent.putExtras(it) }
        activity.startActivity(intent)
        if (finish) {
            activity.finish()
        }
    }

    /**
     * Same as the Activity version but for any Context, with no option to finish the caller.
     */
    fun startActivity(
        context: Context,
        clz: Class<*>,
        bundle: Bundle? = null,
    ) {
        val intent = Intent(context, clz)
        bundle?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }

    /**
     * The result comes back to activity's onActivityResult, tagged with the code passed here.
     */
    fun startActivityForResult(
        activity: Activity,
        clz: Class<*>,
        code: Int,
        bundle: Bundle? = null,
    ) {
        val intent = Intent(activity, clz)
        bundle?.let { intent.putExtras(it) }
        activity.startActivityForResult(intent, code)
    }

    fun addFragment(
        activity: BaseActivity<*, *>,
        container: Int,
        fragment: BaseFragment<*, *>,
        bundle: Bundle? = null,
    ) {
        // Arguments are only replaced when a bundle is given, so a null bundle keeps any arguments
        // the fragment already has; they must be set before the transaction is committed.
        bundle?.let {
            fragment.arguments = it
        }
        val fragmentManager = activity.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Replace removes whatever fragment is in container. The simple class name becomes the
        // tag, so findFragmentByTag can look the fragment up by that name later.
        fragmentTransaction.replace(container, fragment, fragment.javaClass.simpleName)
        // Unlike commit, this does not throw after the activity has saved its state, but the
        // change can then be lost if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss()
    }


    /**
     * MyFragmentActivity reads "page" to pick the page to show and "dataBoolean" for initBar.
     */
    fun openFragmentActivity(
        activity: Activity,
        pageCode: Int,
        bundle: Bundle? = null,
        initBar: Boolean = true,
    ) {
        val intent = Intent(activity, MyFragmentActivity::class.java)
        // A caller-supplied bundle is not copied: "page" and "dataBoolean" are written into that
        // same object and overwrite any values it already had under those keys.
        val mBundle = bundle ?: Bundle()
        mBundle.putInt("page", pageCode)
        mBundle.putBoolean("dataBoolean", initBar)
        intent.putExtras(mBundle)
        activity.startActivity(intent)
    }

    fun goIndexChooseBar(activity: Context, bundle: Bundle? = null) {
        val intent = Intent(activity, IndexChooseBarActivity::class.java)
        bundle?.let {
            intent.putExtras(it)
        }
        activity.startActivity(intent)
    }


    /**
     * When bundle is passed, the four keys below overwrite its entries with the same names.
     * Defaults give an empty title, code 0 and forbidTitle false.
     */
    fun openWeb(
        activity: Activity,
        url: String,
        title: String = "",
        code: Int = 0,
        forbidTitle: Boolean = false,
        bundle: Bundle? = null,
    ) {
        val intent = Intent(activity, WebActivity::class.java)
        val mBundle = bundle ?: Bundle()
        mBundle.putString("mUrl", url)
        mBundle.putString("title", title)
        mBundle.putInt("code", code)
        mBundle.putBoolean("forbidTitle", forbidTitle)
        intent.putExtras(mBundle)
        activity.startActivity(intent)
    }

    /**
     * 跳转车详情页
     */
    fun goCarDetail(
        context: Context,
        number: String,
        uuid: String? = null,
    ) {
        // The number is stored under "data" and the uuid under "share_uuid"; a null uuid is still
        // put into the bundle as a null value.
        val bundle = Bundle().apply {
            putString("data", number)
            putString("share_uuid", uuid)
        }
        goCarDetail(context, bundle)
    }

    fun goCarDetail(
        context: Context,
        bundle: Bundle?,
    ) {
        // A null bundle starts CarDetailActivity with no extras.
        PageSwitchHelper.startActivity(context, CarDetailActivity::class.java, bundle)
    }

    fun openLogin(
        context: Context? = null,
        bundle: Bundle? = null,
    ) {
        // With no context given, the current activity from KtxActivityManger is used; the !!
        // throws NullPointerException if that returns null.
        val realContext = context ?: KtxActivityManger.currentActivity()!!
        startActivity(realContext, LoginActivity::class.java, bundle)
    }

    /**
     * 跳转Pk页
     */
    fun openPkCar(
        context: Context,
        bundle: Bundle? = null,
    ) {
        // The page opens only when CommonUtils.needLogin() returns false; otherwise this method
        // launches nothing.
        if (!CommonUtils.needLogin()) {
            PageSwitchHelper.startActivity(context, PkCarActivity::class.java, bundle)
        }
    }

    fun goStoreList(
        register: ActivityResultLauncher<Intent>,
        activity: Activity,
        bundle: Bundle,
    ) {
        // The result is delivered to the callback of register, which must already be registered by
        // its owner before this is called.
        val intent = Intent(activity, StoreListActivity::class.java)
        intent.putExtras(bundle)
        register.launch(intent)
    }


    fun goRentOrder(
        context: Context,
        bundle: Bundle,
    ) {
        PageSwitchHelper.startActivity(context, RentOrderActivity::class.java, bundle)
    }

    /**
     * No intent flags are set, so whether an existing MainActivity is reused depends on its
     * declared launch mode.
     */
    fun goHome(context: Context, bundle: Bundle? = null) {
        startActivity(context, MainActivity::class.java, bundle)
    }

    fun goDriverAuth(activity: Activity, bundle: Bundle? = null) {
        startActivity(activity, DriverAuthActivity::class.java, bundle)
    }

    fun goFaceCardAuth(activity: Activity, bundle: Bundle? = null) {
        // Same host as goFaceAuth but with page code 249; initBar is false, so "dataBoolean" is
        // false.
        openFragmentActivity(activity, 249, bundle, false)
    }

    fun goFaceAuth(activity: Activity, bundle: Bundle? = null) {
        // Page code 250 with initBar false.
        openFragmentActivity(activity, 250, bundle, false)
    }

    /**
     * 查看大图
     */
    fun goLookBigPic(activity: Activity, bundle: Bundle) {
        PageSwitchHelper.startActivity(activity, LookPicActivity::class.java, bundle)
    }

    /**
     * 打开face h5Web
     */
    fun goWebFaceAuth(activity: Activity, url: String,title:String = "蓝鲸汽车") {
        // Uses the same "title" and "mUrl" keys as openWeb but targets AuthWebActivity and sets
        // neither "code" nor "forbidTitle".
        val bundle = Bundle().apply {
            putString("title", title)
            putString("mUrl", url)
        }
        startActivity(activity, AuthWebActivity::class.java, bundle)
    }
    /**
     * 试购车列表
     */
    fun goTryBuyList(activity: Activity, bundle: Bundle? = null) {
        // No activity is started here: a BaseEvent with code 101 is posted first, and only then is
        // KtxActivityManger.clearOnlyHome called.
        postEvent(BaseEvent(101))
        KtxActivityManger.clearOnlyHome()
    }

    /**
     * 试购车店铺详情
     */
    fun goShopDetail(activity: Activity, bundle: Bundle? = null) {
        startActivity(activity, ShopDetailActivity::class.java, bundle)

    }

    /**
     * 试购车车辆详情
     */
    fun goTryBuyCarDetail(activity: Activity, bundle: Bundle? = null) {
        startActivity(activity, TryBuyCarDetailActivity::class.java, bundle)

    }
    /**
     * 支付中心
     */
    fun goPayCenter(activity: Activity, bundle: Bundle? = null) {
        startActivity(activity, PayCenterActivity::class.java, bundle)
    }
    /**
     * 试购车订单详情
     */
    fun goTryBuyOrderDetail(activity: Activity, bundle: Bundle? = null) {
        startActivity(activity, TryBuyOrderActivity::class.java, bundle)
    }

    fun goCustomManager(activity: Activity, bundle: Bundle? = null) {
        // Like the helpers above, the bundle is passed through unchanged as extras.
        startActivity(activity, CustomerManagerActivity::class.java, bundle)
    }

}
