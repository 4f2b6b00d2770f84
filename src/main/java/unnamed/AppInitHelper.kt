package unnamed

import android.app.Application
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.telrodor.zcqc.business.widget.smart.MySmartFooter
import com.telrodor.zcqc.business.widget.smart.MySmartHeader
import com.telrodor.zcqc.frame.act.ErrorActivity

/**
 * What the app sets up at once, before the user has agreed to anything: the crash page and the
 * lists' pull-to-refresh header and footer.
 */
object AppInitHelper {
    fun init(app: Application) {
        // Uncaught crashes open ErrorActivity instead of the system crash dialog.
        CaocConfig.Builder.create().errorActivity(ErrorActivity::class.java).apply()
        // The creators are static defaults, so only layouts created after this call use them.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> MySmartHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> MySmartFooter(context) }
    }
}
