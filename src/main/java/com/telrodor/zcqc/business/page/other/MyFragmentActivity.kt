/*
 * Hosts a single fragment in R.id.fl_content, chosen by the integer "page" extra of the launching
 * intent. initView calls initBar unless "dataBoolean" is explicitly false, then
 * openFragmentForPage. That method maps the page number to a new fragment and passes it to
 * PageSwitchHelper.addFragment together with the whole extras bundle. disableBack lets the back
 * key be switched off for the rest of the activity's life. Activity results are forwarded to every
 * attached fragment.
 */
package com.telrodor.zcqc.business.page.other

import android.content.Intent
import android.os.Bundle
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.page.bzb.ZCBZBSignFragment
import com.telrodor.zcqc.business.page.car.MoreInfoFragment
import com.telrodor.zcqc.business.page.car.pk.PKDetailInfoFragNew
import com.telrodor.zcqc.business.page.home.fragment.CollectFragment
import com.telrodor.zcqc.business.page.home.fragment.HistoryFragment
import com.telrodor.zcqc.business.page.home.my.CoinDetailFragment
import com.telrodor.zcqc.business.page.home.my.MyCouponFragment
import com.telrodor.zcqc.business.page.home.my.SettingFragment
import com.telrodor.zcqc.business.page.pay.pos.JiaLianPayFragment
import com.telrodor.zcqc.business.page.rentcar.auth.AuthResultFragment
import com.telrodor.zcqc.business.page.rentcar.auth.DriverExampleFragment
import com.telrodor.zcqc.business.page.rentcar.auth.face.FaceSignFragment
import com.telrodor.zcqc.business.page.rentcar.order.OrderFeeDescFragment
import com.telrodor.zcqc.business.page.rentcar.order.OrderOKFragment
import com.telrodor.zcqc.business.page.rentcar.user.EditRentUserFragment
import com.telrodor.zcqc.business.page.rentcar.user.RentUserListFragment
import com.telrodor.zcqc.business.page.test.TestListFragment
import com.telrodor.zcqc.business.page.tryandbuy.TryCustomPlanFragment
import com.telrodor.zcqc.business.page.tryandbuy.order.CardAuthFragment
import com.telrodor.zcqc.business.page.tryandbuy.order.ContractChooseFragment
import com.telrodor.zcqc.business.page.tryandbuy.order.FaceAuthFragment
import com.telrodor.zcqc.business.page.tryandbuy.order.PayRecordFragment
import com.telrodor.zcqc.business.page.tryandbuy.order.ReportRepairFragment
import com.telrodor.zcqc.business.page.tryandbuy.order.ServiceChooseFragment
import com.telrodor.zcqc.business.page.tryandbuy.order.ShowCreditPdfFragment
import com.telrodor.zcqc.business.page.user.FeedbackFragemnt
import com.telrodor.zcqc.business.page.user.order.MyOrderFragment
import com.telrodor.zcqc.business.page.user.order.SelectPlanFragment
import com.telrodor.zcqc.databinding.ActivityFragmentBinding
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper

/**
 * 主业务容器
 * 个人中心等页面的fragment,统一走这个
 */
class MyFragmentActivity : CommonActivity<BaseViewModel, ActivityFragmentBinding>() {
    /**
     * Only ever goes from true to false; nothing in this class sets it back, so once disabled,
     * back stays blocked until the activity ends.
     */
    private var backEnabled = true
    override fun createObserver() {

    }

    override fun initView(bundle: Bundle?) {
        // The comparison is with false, so both a missing key (default true) and null extras still
        // show the bar. Example: an intent with no extras gives null, and null != false is true,
        // so initBar runs.
        if (intent?.extras?.getBoolean("dataBoolean", true) != false) {
            initBar()
        }
        openFragmentForPage()
    }

    /**
     * Public so code holding this activity can block back; there is no matching method to
     * re-enable it.
     */
    fun disableBack() {
        backEnabled = false
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to all fragments in the manager, not just the one that started the request,
        // so each fragment has to check requestCode itself.
        if(supportFragmentManager.fragments.size>0){
            supportFragmentManager.fragments.forEach {
                // Every fragment gets the same requestCode, resultCode and data.
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }


    /**
     * While backEnabled is false, the press is swallowed: super is not called, so neither fragment
     * back-stack popping nor finishing happens.
     */
    override fun onBackPressed() {
        if (!backEnabled) {

        } else {
            super.onBackPressed()
        }
    }


    /**
     * With null extras nothing is added and fl_content stays empty. The same happens for a page
     * number with no branch, since the when has no else.
     */
    private fun openFragmentForPage() {
        val bundle = intent.extras
        bundle?.let {
            // Every branch passes the same bundle object it reads from, so keys put into it here
            // reach the fragment along with the caller's extras.
            when (it.getInt("page")) {
                236 -> {
                    PageSwitchHelper.addFragment(this, R.id.fl_content, PayRecordFragment(), bundle)
                }

                254 -> {
                    PageSwitchHelper.addFragment(this, R.id.fl_content, JiaLianPayFragment(), bundle)
                }

                // Also taken when "page" is missing, because getInt returns 0 for an absent key.
                0 -> {
                    //测试列表
                    PageSwitchHelper.addFragment(this, R.id.fl_content, TestListFragment(), bundle)
                }

                205 -> {
                    //意见反馈
                    PageSwitchHelper.addFragment(this, R.id.fl_content, FeedbackFragemnt(), bundle)
                }

                213 -> {
                    // Written into the shared bundle before addFragment so HistoryFragment
                    // receives "boolean" as false.
                    bundle.putBoolean("boolean", false)
                    PageSwitchHelper.addFragment(this, R.id.fl_content, HistoryFragment(), bundle)
                }

                215 -> {
                    // 业务PK页面
                    PageSwitchHelper.addFragment(this, R.id.fl_content, PKDetailInfoFragNew(), bundle)
                }

                227 -> {
                    // LookPicFragment reads "data" and "filePath" from this same bundle and
                    // switches the activity to landscape.
                    PageSwitchHelper.addFragment(this, R.id.fl_content, LookPicFragment(), bundle)
                }

                229 -> {
                    PageSwitchHelper.addFragment(this, R.id.fl_content, OrderFeeDescFragment(), bundle)
                }


                300 -> {
                    PageSwitchHelper.addFragment(this, R.id.fl_content, FaceSignFragment(), bundle)
                }

                201 -> {
                    // Same as page 213: "boolean" is set to false before CollectFragment gets the
                    // bundle.
                    bundle.putBoolean("boolean", false)
                    // 我的收藏页面
                    PageSwitchHelper.addFragment(this, R.id.fl_content, CollectFragment(), bundle)
                }

                202 -> {
                    // 车型参数页面
                    PageSwitchHelper.addFragment(this, R.id.fl_content, MoreInfoFragment(), bundle)
                }
                //租车相关
                232 -> {
                    // 司机认证示例页面
                    PageSwitchHelper.addFragment(this, R.id.fl_content, DriverExampleFragment(), bundle)
                }
                233 -> {
                    // 司机认证结果页面
                    PageSwitchHelper.addFragment(this, R.id.fl_content, AuthResultFragment(), bundle)
                }

                // Page 246 opens the same TestListFragment as page 0.
                246-> {
                    PageSwitchHelper.addFragment(this, R.id.fl_content, TestListFragment(), bundle)
                }
                //定制
                247-> {
                    PageSwitchHelper.addFragment(this, R.id.fl_content, TryCustomPlanFragment(), bundle)
                }
                //服务选择
                407 -> {
                    PageSwitchHelper.addFragment(this, R.id.fl_content, ServiceChooseFragment(), bundle)
                }
                //合同选择
                408 -> {
                    PageSwitchHelper.addFragment(this, R.id.fl_content, ContractChooseFragment(), bundle)
                }
                //司机选择
                220 -> {
                    PageSwitchHelper.addFragment(this, R.id.fl_content, RentUserListFragment(), bundle)
                }
                //编辑司机
                221 -> {
                    PageSwitchHelper.addFragment(this, R.id.fl_content, EditRentUserFragment(), bundle)
                }
                //订单列表
                222 -> {
                    PageSwitchHelper.addFragment(this, R.id.fl_content, MyOrderFragment(), bundle)
                }
                //订单完成
                223 -> {
                    PageSwitchHelper.addFragment(this, R.id.fl_content, OrderOKFragment(), bundle)
                }
                //售后
                240 -> {
                    PageSwitchHelper.addFragment(this, R.id.fl_content, ReportRepairFragment(), bundle)
                }
                //个人中心设置
                241 -> {
                    PageSwitchHelper.addFragment(this, R.id.fl_content, SettingFragment(), bundle)
                }
                //个人中心币
                242 -> {
                    PageSwitchHelper.addFragment(this, R.id.fl_content, CoinDetailFragment(), bundle)
                }
                //个人中心卡券
                244 -> {
                    PageSwitchHelper.addFragment(this, R.id.fl_content, MyCouponFragment(), bundle)
                }
                //个人中心选择套餐
                245 -> {
                    PageSwitchHelper.addFragment(this, R.id.fl_content, SelectPlanFragment(), bundle)
                }
                //订单-----
                248 -> {
                    // Page 248 falls under the order group but opens ZCBZBSignFragment from the
                    // bzb package.
                    PageSwitchHelper.addFragment(this, R.id.fl_content, ZCBZBSignFragment(), bundle)
                }
                249 -> {
                    PageSwitchHelper.addFragment(this, R.id.fl_content, CardAuthFragment(), bundle)
                }

                250 -> {
                    PageSwitchHelper.addFragment(this, R.id.fl_content, FaceAuthFragment(), bundle)
                }

                251 -> {
                    // Page 251 is the last case; the numbers are not contiguous, so a gap such as
                    // 252 falls through with nothing added.
                    PageSwitchHelper.addFragment(this, R.id.fl_content, ShowCreditPdfFragment(), bundle)
                }
            }

        }
    }

}
