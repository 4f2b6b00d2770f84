/*
 * Shows either web content or a PDF chosen from Intent extras. It decides how to leave the page
 * from an integer code and from EventBus events. onCreate binds the views, registers for events,
 * configures the WebView with a title callback and then calls init to load content. Both the
 * system back and the title bar's left button go through handleBackPress. Codes 251 and 252 route
 * that press through requestAuthOrTryBuy, while every other code releases the WebView and
 * finishes. Events 402 and 403 can trigger the same path, and onDestroy unregisters and releases.
 */
package com.telrodor.zcqc.business.page.web

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.github.barteksc.pdfviewer.PDFView
import com.gyf.immersionbar.ImmersionBar
import com.telrodor.zcqc.MainActivity
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.page.tryandbuy.order.TryBuyOrderActivity
import com.telrodor.zcqc.business.vm.AuthVM
import com.telrodor.zcqc.frame.lifecycle.KtxActivityManger
import com.telrodor.zcqc.frame.widget.MProgressDialog
import com.telrodor.zcqc.frame.widget.TitleBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import unnamed.postEvent
import unnamed.registerEventBus
import unnamed.unregisterEventBus
import unnamed.PdfLoadTask

class WebActivity : AppCompatActivity() {

    private lateinit var web: WebView
    private lateinit var webPdf: PDFView
    private lateinit var tvTitle: TitleBar
    private var code = 0
    private var forbidTitle = false;
    private var progressDialog: MProgressDialog? = null
    private var orderHandled = false;//防止重复处理403事件
    private var title = ""
    private var orderNumber = ""

    private fun releaseWeb() {
        // The guard avoids touching the lateinit field before onCreate has assigned it.
        if (::web.isInitialized) {
            web.destroy()
        }
        finish()
    }

    private fun handleBackPress() {
        // These codes do not finish here, because the auth or try-buy path decides where
        // navigation goes.
        if (code == 251 || code == 252) {
            requestAuthOrTryBuy()
            return
        }
        releaseWeb()
    }

    private fun requestAuthOrTryBuy() {
        // With 252, the page posts event 253 and unwinds to TryBuyOrderActivity. Any other code,
        // such as 251 or 409 arriving from events, shows a progress dialog before checkAuthStatus.
        // The dialog is created once and reused.
        if (code == 252) {
            postEvent(BaseEvent(253))
            KtxActivityManger.finishToActivity(TryBuyOrderActivity::class.java)
        } else {
            if (progressDialog == null) progressDialog = MProgressDialog(this)
            progressDialog?.show()
            checkAuthStatus()
        }
    }

    private fun checkAuthStatus(){
        // The 409 callback unwinds to TryBuyOrderActivity if it is in the stack, otherwise to
        // MainActivity.
        if(code == 409){
            AuthVM().queryCreditResultContinue("2", orderNumber){
                progressDialog?.dismiss()
                if(KtxActivityManger.containsActivity(TryBuyOrderActivity::class.java)){
                    KtxActivityManger.finishToActivity(TryBuyOrderActivity::class.java)
                }else{
                    KtxActivityManger.finishToActivity(MainActivity::class.java)
                }
            }
        }else{
            var authVM = AuthVM()
            // A true result posts event 234 and unwinds to TryBuyOrderActivity, while false closes
            // only this page. For example, with code 251 a back press ends up in this branch.
            authVM.queryCreditResult() {
                progressDialog?.dismiss()
                if(it){
                    postEvent(BaseEvent(234))
                    KtxActivityManger.finishToActivity(TryBuyOrderActivity::class.java)
                }else{
                    finish()
                }
            }
        }
    }

    private fun loadHtml(html: String) {
        web.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    private fun loadPdf(url :String) {
        PdfLoadTask(webPdf).execute(url)
    }

    private fun loadContent(title: String, url: String) {
        tvTitle.setText(if (title.isEmpty()) "真橙汽车" else title)
        //pdf链接用PDFView展示，其余用WebView加载
        if (url.contains("pdf")) {
            web.visibility = View.GONE
            webPdf.visibility = View.VISIBLE
            loadPdf(url)
        } else {
            web.loadUrl(url);
        }
    }

    /**
     * Priority 100 lets this subscriber receive events ahead of lower-priority ones. The MAIN
     * thread mode lets it change views directly.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    fun dealMsg(msg: BaseEvent) {
        when (msg.tag) {
            405 -> tvTitle.visibility = View.GONE
            403 -> {
                intent.extras?.let {
                    // orderHandled limits the order branch to one run per activity instance. The
                    // order_number extra defaults to "" and is passed to screen 300 in the bundle.
                    if (!orderHandled) {
                        val order_number = it.getString("order_number", "")
                        var bundle=Bundle()
                        bundle.putString("order_number",order_number)
                        if (code == 409) {
                            requestAuthOrTryBuy()
                        } else {
                            PageSwitchHelper.openFragmentActivity(this, 300, bundle)
                        }
                        orderHandled = true;
                    }
                }
                // Finishes on every 403 event, including when extras are null or the event was
                // already handled, except under code 409, where the credit query callback closes the page.
                if (code != 409) finish()
            }

            402 -> {
                // A 402 event under code 409 goes through the credit query, and under any other
                // code it simply finishes.
                if (code == 409) {
                    requestAuthOrTryBuy()
                }else{
                    finish()
                }
            }
        }
    }

    private fun init() {
        val url = intent.getStringExtra("url")
        val name = intent.getStringExtra("name")
        // A non-empty "url" extra takes precedence, and code then stays 0, so a back press just
        // finishes.
        if (!url.isNullOrEmpty()) {
            loadContent(name ?: "", url)
        } else {
            intent.extras?.let {
                code = it.getInt("code", 0);
                orderNumber = it.getString("order_number", "");
                title = it.getString("title", "");
                forbidTitle = it.getBoolean("forbidTitle", false);
                val url = it.getString("mUrl", "")
                val html = it.getString("html", "")
                // A non-empty html extra wins over mUrl.
                if (html.isNullOrEmpty()) {
                    loadContent(title, url)
                } else {
                    loadHtml(html)
                }
            }
        }
    }

    override fun onBackPressed() {
        handleBackPress();
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        // Registered from onCreate until onDestroy, so events arrive even while this page sits in
        // the back stack.
        registerEventBus(this)
        //状态栏样式
        ImmersionBar.with(this).statusBarColor(R.color.white).keyboardEnable(true).autoDarkModeEnable(true).keyboardMode(32).fitsSystemWindows(true).init()
        web = findViewById(R.id.web)
        webPdf = findViewById(R.id.webPdf)
        tvTitle = findViewById(R.id.bar)
        tvTitle.showTitle("", leftListener = {
            handleBackPress();
        })

        WebConfig().setupWebView(web) {
            // forbidTitle is read when the callback runs, so the value set later by init still
            // applies.
            it?.takeIf { !forbidTitle }?.let { tvTitle.setText(it) }
        }
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        releaseWeb()
    }

}
