/*
 * Crash screen for CustomActivityOnCrash. When data is initialised it reads the library's config
 * from the launching intent. Its click handler then either logs the crash stack trace or restarts
 * the app with that config.
 */
package com.telrodor.zcqc.frame.act

import android.os.Bundle
import android.view.View

import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.config.CaocConfig

import com.telrodor.zcqc.R
import com.telrodor.zcqc.databinding.ActivityErrorBinding
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.base.CommonActivity

import com.telrodor.zcqc.frame.ext.logE

/**
 * 捕捉意外情况的界面
 */
class ErrorActivity : CommonActivity<BaseViewModel, ActivityErrorBinding>() {

    //配置
    private var config: CaocConfig? = null

    override fun initView() {
    }

    override fun initData2(bundle: Bundle?) {
        // If the intent carries no config, config stays null and the restart button does nothing.
        config = CustomActivityOnCrash.getConfigFromIntent(intent)
    }

    override fun clickView(v: View) {
        when (v.id) {
            R.id.tv_report -> {  //发生错误的报告
                // The stack trace is null when the intent holds none, so nothing is logged in that
                // case.
                val s = CustomActivityOnCrash.getStackTraceFromIntent(intent)
                if (s != null) {
                    s.logE()
                }
            }

            R.id.tv_restart -> {  //重启
                // The config is only set in initData2, so a restart is skipped until that config
                // has been read.
                if (config != null) {
                    CustomActivityOnCrash.restartApplication(this, config!!)
                }
            }

        }
    }
}
