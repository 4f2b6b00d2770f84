/*
 * Supplies a generic activity base that inflates a view binding, sets it as the content view and
 * then creates a ViewModel and runs the subclass hooks in a fixed order. The order is onCreate →
 * initialize → createViewModel → observeViewModelEvents → initData → initData2 → initView() →
 * initView(bundle) → createObserver. The ViewModel's loadingChange events drive the abstract
 * showLoading and hideLoading. At the task root, a back press exits only when it follows the
 * previous press by less than 1000 ms.
 */
package com.telrodor.zcqc.frame.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.telrodor.zcqc.R
import com.telrodor.zcqc.frame.ext.getVmClass
import com.telrodor.zcqc.frame.ext.inflateBinding
import com.telrodor.zcqc.tools.recycleView
import unnamed.showToast

/**
 * Activity基类
 *
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    /**
     * Lateinit, assigned in initialize during onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM

    lateinit var viewBinding: VB

    /**
     * These aliases read the lateinit fields on each call, so they have the same rule: use them
     * only after onCreate has assigned the fields.
     */
    val mViewModel: VM get() = viewModel

    val mViewBind: VB get() = viewBinding

    /**
     * 布局文件id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 点击事件
     */
    abstract fun handlerClick(view: View)

    /**
     * Time in milliseconds of the last back press at the task root. Starting at 0 means the first
     * press always falls outside the 1000 ms window and shows the toast.
     */
    var lastBackPressTime: Long = 0

    /**
     * 打开等待框
     */
    abstract fun showLoading()

    /**
     * 关闭等待框
     */
    abstract fun hideLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT // 竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED // 锁定方向
        // The binding is built and set as content before initialize, so every hook can already use
        // viewBinding and its views.
        viewBinding = inflateBinding(layoutInflater)
        setContentView(viewBinding.root)
        initialize(savedInstanceState)
    }


    /**
     * 初始化导航栏
     */
    fun initBar(lightMode: Boolean = true) {
        // Gives a white status bar, and lightMode is passed to fitsSystemWindows, so true keeps
        // the content laid out below the status bar.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .fitsSystemWindows(lightMode)
            .init()
    }


    /**
     * Makes the status bar transparent, and fullTrans = true selects dark status bar icons and
     * text.
     */
    fun fullTransBar(fullTrans: Boolean = false) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(fullTrans)
            .init() //初始化导航栏
    }


    override fun onBackPressed() {
        if (isTaskRoot) {
            // Example: presses at 5000 and 5600 differ by 600, which is under 1000, so the
            // activity finishes. Presses at 5000 and 6200 show the toast again and reset the
            // timestamp to 6200.
            if (System.currentTimeMillis() - lastBackPressTime < 1000) {
                ActivityCompat.finishAfterTransition(this) // 如果是主界面（根 Activity），直接退出应用
            } else {
                lastBackPressTime = System.currentTimeMillis()
                "再次返回退出应用".showToast()
            }
        } else {
            ActivityCompat.finishAfterTransition(this) // 如果不是主界面（根 Activity），直接关闭当前界面
        }
    }

    /**
     * 获取 ViewModel 对象
     */
    fun createViewModel(): VM = ViewModelProvider(this).get(getVmClass(this))

    /**
     * 初始化数据，将被最先触发
     */
    open fun initData(savedInstanceState: Bundle?) {}

    /**
     * Runs directly after initData, with the same bundle.
     */
    open fun initData2(savedInstanceState: Bundle?) {}

    /**
     * 用于初始化视图及绑定事件 OnCreate 后触发
     */
    open fun initView() {}

    /**
     * The overload that takes the bundle runs directly after the no-argument initView.
     */
    open fun initView(savedInstanceState: Bundle?) {}

    /**
     * 观察 ViewModel 的数据，initView 后触发
     */
    open fun createObserver() {}

    /**
     * 初始化操作入口
     */
    private fun initialize(savedInstanceState: Bundle?) {
        // Must come first, because observeViewModelEvents and every hook after it read viewModel.
        viewModel = createViewModel() // 创建 ViewModel
        observeViewModelEvents()  // 观察 ViewModel 的事件
        initData(savedInstanceState) // 初始化数据
        initData2(savedInstanceState)
        initView() // 初始化视图
        initView(savedInstanceState)
        createObserver()
    }

    /**
     * Wires the loading events of extra view models, such as those a subclass creates itself, to
     * showLoading and hideLoading, with this activity as the lifecycle owner.
     */
    fun observeViewModels(vararg viewModels: BaseViewModel){
        viewModels.forEach { viewModel ->
            // 创建并观察 ViewModel 中的事件
            viewModel.loadingChange.showDialog.observe(this) {
                showLoading() // 显示加载动画
            }

            viewModel.loadingChange.dismissDialog.observe(this) {
                hideLoading() // 隐藏加载动画
            }
        }


    }


    /**
     * 观察 ViewModel 中的事件
     */
    private fun observeViewModelEvents() {
        viewModel.loadingChange.showDialog.observe(this) {
            showLoading() // 显示加载动画
        }

        viewModel.loadingChange.dismissDialog.observe(this) {
            hideLoading() // 隐藏加载动画
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs each time the activity stops, passing the current binding root to recycleView.
        viewBinding.root.recycleView()

    }


}
