/*
 * Hosts the home screen: a ViewPager of tab fragments kept in step with a bottom navigation view.
 * Menu taps move the pager, and page changes check the matching menu item and record selectedPage.
 * EventBus messages with integer tags switch pages, and some repost follow-up events; pendingPage
 * holds a page requested while login was needed until tag 203 settles it. initView starts the
 * permission flow, which leads to firstOpen (ad popup and a one-time login dialog), and extraDel
 * runs the update, clipboard and big-screen checks. On big screens the permission flow is skipped,
 * the device binding is verified, and lock task mode is entered on each start.
 */
package com.telrodor.zcqc

import android.app.Activity
import android.app.ActivityManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.model.ConfigBean
import com.telrodor.zcqc.business.model.MyData
import com.telrodor.zcqc.business.model.UserBean
import com.telrodor.zcqc.business.page.home.HomePageAdapter
import com.telrodor.zcqc.business.page.home.fragment.BuyCarListFragmentNew
import com.telrodor.zcqc.business.page.home.fragment.CarLifeFragment
import com.telrodor.zcqc.business.page.home.fragment.HomeFragment
import com.telrodor.zcqc.business.page.home.fragment.MineFragmentNew
import com.telrodor.zcqc.business.page.home.fragment.SaleFragment
import com.telrodor.zcqc.business.um.UMUtils
import com.telrodor.zcqc.business.um.onekey.OneKeyVerifyHelper
import com.telrodor.zcqc.business.vm.ConfigVM
import com.telrodor.zcqc.business.vm.LoginVm
import com.telrodor.zcqc.business.vm.MyDataVM
import com.telrodor.zcqc.business.vm.UserVM
import com.telrodor.zcqc.business.widget.CustomDialog
import com.telrodor.zcqc.databinding.ActivityMainBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.frame.ext.parseState
import com.telrodor.zcqc.frame.lifecycle.KtxActivityManger
import com.telrodor.zcqc.frame.permissions.PermissionHelper
import com.telrodor.zcqc.tools.CommonUtils
import com.telrodor.zcqc.tools.DialogHelper
import com.telrodor.zcqc.tools.NaviHelper
import com.telrodor.zcqc.tools.changeBWMode
import com.telrodor.zcqc.tools.setupNavItems
import com.telrodor.zcqc.tools.setupNavStyle
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AfterPermissionTask
import unnamed.PermissionState
import unnamed.PopRouter
import unnamed.ResultState
import com.telrodor.zcqc.frame.ext.logE
import unnamed.registerEventBus
import unnamed.postEvent
import com.telrodor.zcqc.frame.ext.kv
import unnamed.showToast

class MainActivity : CommonActivity<MyDataVM, ActivityMainBinding>() {
    /**
     * Page waiting for a login result; -1 means none. It is set to 2 by menu3 and to 4 by menu5
     * when login is needed, and is consumed and reset only by tag 203 with data true.
     */
    var pendingPage = -1
    /**
     * Success copies the account into mViewModel.account, whose observer then calls
     * onAccountChanged. Errors and loading are only logged.
     */
    private fun handleMyDataState(
        activity: MainActivity,
        state: ResultState<MyData>,
    ) = activity.parseState(state, { res ->
        mViewModel.account.setValue(res.account)
        "获取成功${res.account}".logE()
    }, { ex ->
        "获取数据失败${ex.message}".logE()
    }, {
        "正在获取数据".logE()
    })

    /**
     * Returning true lets the navigation view show the tapped item as selected, while unknown ids
     * return false and leave the selection alone. Pages are jumped to without animation, and the
     * menu order must match the fragment order.
     */
    private fun onBottomMenuSelected(activity: MainActivity, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu1 -> {
                activity.mViewBind.viewPager.setCurrentItem(0, false)
            }

            R.id.menu2 -> {
                activity.mViewBind.viewPager.setCurrentItem(1, false)
            }

            R.id.menu3 -> {
                activity.mViewModel.sendPoint(1022)
                // Set even though page 2 is shown at once, so a later tag 203 with data true goes
                // back to page 2 unless a menu5 tap has overwritten it.
                pendingPage = 2
                activity.mViewBind.viewPager.setCurrentItem(2, false)
            }

            R.id.menu4 -> {
                activity.mViewBind.viewPager.setCurrentItem(3, false)
            }

            R.id.menu5 -> {
                // When login is required the pager stays where it was, but the item still appears
                // checked because true is returned. Tag 203 later either shows page 4 or re-checks
                // the item of selectedPage.
                if (!CommonUtils.needLogin()) {
                    activity.mViewBind.viewPager.setCurrentItem(4, false)
                } else {
                    pendingPage = 4
                }

            }

            else -> return false
        }
        return true
    }

    /**
     * Chains the two observers: data states feed handleMyDataState, which sets account, which
     * reaches onAccountChanged.
     */
    override fun createObserver() {
        mViewModel.data.observe(this) { value ->
            handleMyDataState(
                this,
                value
            )
        }
        mViewModel.account.observe(this) { value ->
            onAccountChanged(
                value
            )
        }
    }

    private fun onAccountChanged(value: String) {
    }

    override fun clickView(v: View) {
        super.clickView(v)
        when (v.id) {

        }
    }

    /**
     * Priority 100 makes this handler run before lower-priority subscribers on the same posting
     * thread, and MAIN keeps the view changes on the UI thread.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    fun dealMsg(msg: BaseEvent) {
        when (msg.tag) {
            100 -> {
                // A plain currentItem assignment scrolls smoothly, and onPageSelected then checks
                // the menu item and updates selectedPage.
                mViewBind.viewPager.currentItem = 0
            }

            225 -> {
                mViewBind.viewPager.currentItem = 3
            }

            212 -> {
                mViewBind.bnv.menu.getItem(4).isChecked = true
                mViewBind.viewPager.setCurrentItem(4, false)

            }

            101 -> {
                // A non-empty msg is forwarded as tag 102 carrying the same msg and data, and page
                // 1 is shown either way.
                if (msg.msg.isNotEmpty()) {
                    val p = msg.msg
                    val a = msg.data
                    postEvent(
                        BaseEvent(
                            102, a, p
                        )
                    )
                }
                mViewBind.viewPager.currentItem = 1
            }

            203 -> {
                // After a login the page that asked for it (pendingPage) is shown; otherwise the page
                // last reached through a page change, taken from selectedPage rather than from the menu.
                if (msg.data == true && pendingPage >= 0) selectedPage = pendingPage.also { pendingPage = -1 }
                // For example, with pendingPage 4 and data true, page 4 is checked and shown and
                // pendingPage becomes -1. With data false, pendingPage stays 4 and the menu
                // returns to the item of selectedPage.
                mViewBind.bnv.menu.getItem(selectedPage).isChecked = true
                mViewBind.viewPager.setCurrentItem(selectedPage, false)
            }

            207 -> {
                // The item is checked explicitly, and the received data is passed on as tag 208
                // after switching to page 1.
                mViewBind.bnv.menu.getItem(1).isChecked = true
                mViewBind.viewPager.setCurrentItem(1, false)
                postEvent(
                    BaseEvent(
                        208, msg.data
                    )
                )
            }

            209 -> {
                mViewBind.viewPager.currentItem = 1
                postEvent(BaseEvent(210))
            }

            // Opens the login sheet straight away, without the preInit step used on first open.
            237 -> checkLoginDialog(false)
        }
    }


    /**
     * Starts at 0, matching the pager's first page, and changes only in onPageSelected and tag
     * 203.
     */
    var selectedPage = 0
    override fun initView(bundle: Bundle?) {
        registerEventBus(this)
        requestPermission()
        initStatusBar(0, true)
        mViewBind.bnv.itemIconTintList = null
        // Pager index equals menu item index. Normal screens get five pages with menu_home, and
        // big screens get four pages (no MineFragmentNew) with menu_home_big.
        val list = arrayListOf<BaseFragment<*, *>>(
            HomeFragment(),
            BuyCarListFragmentNew(),
            SaleFragment()
        )
        if (!BigScreenHelper.isBigScreen()) {
            list.add(CarLifeFragment())
            list.add(MineFragmentNew())
            mViewBind.bnv.inflateMenu(R.menu.menu_home)
        } else {
            list.add(CarLifeFragment())
            mViewBind.bnv.inflateMenu(R.menu.menu_home_big)
        }

        val pageAdapter = HomePageAdapter(list, supportFragmentManager)
        mViewBind.viewPager.adapter = pageAdapter
        // Retaining as many offscreen pages as there are fragments keeps every tab alive, so
        // switching tabs does not recreate them.
        mViewBind.viewPager.offscreenPageLimit = list.size
        mViewBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The pager drives the menu here, and the menu drives the pager in
                // onBottomMenuSelected.
                mViewBind.bnv.menu.getItem(position).isChecked = true
                initStatusBar(position, true)
                selectedPage = position
            }
        })

        mViewBind.bnv.setupNavStyle()
        mViewBind.bnv.setupNavItems()
        mViewBind.bnv.setOnItemSelectedListener { item -> onBottomMenuSelected(this, item) }
        extraDel()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to a big-screen device re-enters lock task mode if it
        // was left.
        BigScreenHelper.isBigScreen {
            enterLockTaskMode()
        }
    }

    /**
     * On big screens nothing here runs, so firstOpen is never called there. If the user cancels
     * the location dialog, only the tips bar is hidden and firstOpen is not reached.
     */
    private fun requestPermission() {
        if (BigScreenHelper.isBigScreen()) {
            return
        }
        if (PermissionState.isAllGranted()) {
            firstOpen()
            return
        }
        if (PermissionState.needShowTips()) {
            mViewBind.llTipsTop.visibility = View.VISIBLE
        }
        PermissionHelper.checkLocation(this, {
            mViewBind.llTipsTop.visibility = View.GONE
            "=====cancelDialog===>>>>>>".logE()
        }) { hasAllPermission: Boolean ->
            AfterPermissionTask.execute()
            mViewBind.llTipsTop.visibility = View.GONE
            postEvent(BaseEvent(211))
            firstOpen()
        }
    }

    private fun firstOpen() {
        // The popup check waits 2000 ms before reading the config.
        MainScope().launch {
            delay(2000)
            checkPop()
        }
        if (CommonUtils.needLogin(true)) {
            val firstOpen = kv()
                .getBoolean("firstOpen", true)
            if (firstOpen) {
                // The flag is cleared before the dialog opens, so the dialog appears only the
                // first time needLogin(true) holds while the stored flag is still true.
                kv().putBoolean("firstOpen", false)
                checkLoginDialog(true)
            }
        }

    }

    private fun checkLoginDialog(afterLogin: Boolean) {
        val ac: Activity = KtxActivityManger.currentActivity()!!
        val oneKeyVerifyHelper = OneKeyVerifyHelper(ac, false)

        // The first-open path calls preInit and then passes fromFirst false, while tag 237 passes
        // fromFirst true directly.
        if (afterLogin) {
            OneKeyVerifyHelper.preInit {
                dealLoginResult(oneKeyVerifyHelper, false)
            }
        } else {
            dealLoginResult(oneKeyVerifyHelper, true)
        }
    }

    private fun dealLoginResult(oneKeyVerifyHelper: OneKeyVerifyHelper, fromFirst: Boolean) {
        // A non-empty token with success logs in, closes the login page and posts 238 true, and
        // any other result posts 238 false.
        oneKeyVerifyHelper.startBottom(fromFirst) { token: String, success: Boolean ->
            if (success && token.length > 0) {
                LoginVm().loginWithToken(token) {
                    oneKeyVerifyHelper.requireUmVerify().quitLoginPage()
                    postEvent(BaseEvent(238, true))
                }
            } else {
                postEvent(BaseEvent(238, false))
            }
        }
    }

    /**
     * If no bound user or token comes back, the bind dialog is shown and its action re-checks. A
     * success stores the user and dismisses the dialog, while a failure shows a toast and leaves
     * the dialog open.
     */
    private fun checkBigScreenStatus() {
        UserVM().checkBigScreenVerify { userBean: UserBean? ->
            if (userBean == null || userBean.token.isNullOrEmpty()) {
                BigScreenHelper.showBindDialog(this@MainActivity) { dialog: CustomDialog ->
                    UserVM().checkBigScreenVerify { newUser: UserBean? ->
                        if (newUser == null || newUser.token.isNullOrEmpty()) {
                            "请联系运营同事完成设备绑定".showToast()
                        } else {
                            bigCanUse(newUser)
                            dialog.dismiss()
                        }
                    }
                }
            } else {
                bigCanUse(userBean)
            }
        }

    }

    private fun extraDel() {
        ConfigVM().checkUpdate(this) {
            // Runs changeBWMode on the window's decor view from the update-check callback.
            window.decorView.changeBWMode()
        }
        UMUtils.checkClipboard(true)
        BigScreenHelper.isBigScreen {
            checkBigScreenStatus()
        }
    }

    private fun bigCanUse(userBean: UserBean) {
        // Stores the token under the "token" key first, then resolves the location from the user's
        // coordinates and posts tag 239 when done.
        kv()
            .putString("token", userBean.token)
        NaviHelper.getNetLocation(
            userBean.latitude, userBean.longitude
        ) {
            postEvent(BaseEvent(239))
        }
    }

    private fun checkPop() {
        // A cached config is used if present; otherwise it is fetched first, and the popup follows
        // from the callback.
        val config = CommonUtils.getConfig()
        if (config != null) {
            showPop(config)
        } else {
            ConfigVM().getConfig { configBean: ConfigBean ->
                showPop(configBean)
            }
        }
    }

    private fun showPop(c: ConfigBean) {
        // The ad dialog opens only when an image is configured, and its action opens PopRouter.
        if (!c.index_pop_img.isNullOrEmpty()) {
            DialogHelper.showAdsDialog(
                this@MainActivity, c.index_pop_img
            ) {
                PopRouter.open(this@MainActivity)
            }
        }
    }

    private fun initStatusBar(index: Int, refresh: Boolean) {
        // Applies the same transparent status bar with dark font for every page.
        val immersionBar = ImmersionBar.with(this).transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
    }


    private fun enterLockTaskMode() {
        val mActivityManager: ActivityManager =
            getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // isInLockTaskMode is checked below API 23 and lockTaskModeState from API 23 on, so
        // startLockTask is called only when not already locked.
        if (Build.VERSION.SDK_INT < 23) {
            if (!mActivityManager.isInLockTaskMode) {
                startLockTask()
            }
        } else {
            if (mActivityManager.lockTaskModeState == ActivityManager.LOCK_TASK_MODE_NONE) {
                startLockTask()
            }
        }
    }
}
