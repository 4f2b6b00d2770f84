/*
 * Supplies a generic fragment base that inflates its binding in onCreateView. onViewCreated then
 * creates a fragment-scoped ViewModel, runs initData, initView(), initView(bundle) and
 * createObserver, wires the loading events and calls setListeners. Loading requests are forwarded
 * to the host when it is a CommonActivity. On resume, while pendingLoad is true, loadData and
 * lazyLoadData are posted on handler after getLoadDelay. Because onViewCreated sets pendingLoad
 * back to true, each newly created view gets one load, and onDestroy drops any load still pending.
 */
package com.telrodor.zcqc.frame.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.telrodor.zcqc.frame.ext.getVmClass
import com.telrodor.zcqc.frame.ext.inflateBinding

/**
 * Fragment 基类
 *
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    // 视图绑定
    private var binding: VB? = null

    // 视图模型
    lateinit var viewModel: VM

    // 宿主 Activity
    lateinit var hostActivity: AppCompatActivity


    // 获取视图绑定
    val viewBinding: VB get() = binding!!

    /**
     * Goes through viewBinding, whose !! throws if it is read before onCreateView has set binding.
     */
    val mViewBind: VB get() = viewBinding

    /**
     * Returns the lateinit hostActivity, which is only set once onAttach has run.
     */
    val mActivity: AppCompatActivity get() = hostActivity

    /**
     * Bound to the looper of the thread that constructs the fragment, and myLooper()!! throws if
     * that thread has none.
     */
    val handler = Handler(Looper.myLooper()!!)

    /**
     * ViewModelProvider(this) scopes the ViewModel to this fragment, so it is separate from the
     * host activity's instance.
     */
    private fun createViewModel(): VM = ViewModelProvider(this).get(getVmClass(this))


    // 是否需要重新加载数据
    var pendingLoad = true


    /**
     * 初始化数据，将被最先触发
     */
    open fun initData(savedInstanceState: Bundle?) {}

    /**
     * 用于初始化视图及绑定事件 OnCreate 后触发
     */
    open fun initView() {}

    /**
     * Called directly after the no-argument initView.
     */
    open fun initView(savedInstanceState: Bundle?) {}

    /**
     * 观察 ViewModel 的数据，initView 后触发
     */
    open fun createObserver() {}

    /**
     * 点击事件
     */
    open fun clickView(view: View) {}


    /**
     * 加载数据
     */
    open fun loadData() {}

    /**
     * Runs in the same delayed task, right after loadData.
     */
    open fun lazyLoadData() {}
    /**
     * The last step of onViewCreated, after the loading events are wired.
     */
    open fun setListeners() {}


    // 懒加载数据的延迟时间
    protected open fun getLoadDelay(): Long {
        // The default 300 ms delay between onResume and the posted load.
        return 300
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context is not an AppCompatActivity.
        hostActivity = context as AppCompatActivity   // Fragment所在的Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // 创建视图绑定
        binding = inflateBinding(inflater, container, false)
        return viewBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-arms loading, so a view recreated after the fragment returns from the back stack
        // loads again on its next resume.
        pendingLoad = true // 设置为需要重新加载数据

        // 初始化视图模型
        viewModel = createViewModel()

        // 初始化数据和视图
        initData(savedInstanceState)
        initView()
        initView(savedInstanceState)
        createObserver()

        // 观察视图模型事件
        observeViewModelEvents()

        // 设置点击监听器
        setListeners()
    }


    /**
     * Same wiring as the activity version, but with this fragment as the lifecycle owner.
     */
    fun observeViewModels(vararg viewModels: BaseViewModel) {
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

    /**
     * If activity is null or is not a CommonActivity, the cast throws, the exception is swallowed
     * and no dialog appears.
     */
    fun showLoading() {
        try {
            (activity as CommonActivity<*, *>).showLoading()
        } catch (e: Exception) {
        }
    }

    fun hideLoading() {
        try {
            (activity as CommonActivity<*, *>).hideLoading()
        } catch (e: Exception) {
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback, including a delayed load that has not run
        // yet.
        handler.removeCallbacksAndMessages(null)

    }


    /**
     * fragment 由不可见变为可见时回调
     */

    override fun onResume() {
        super.onResume()
        loadDataIfVisible()
    }

    // 加载数据的方法
    private fun loadDataIfVisible() {
        // While onResume runs, the fragment's lifecycle is still STARTED and only moves to RESUMED
        // afterwards, so this check passes during the resume call.
        if (lifecycle.currentState == Lifecycle.State.STARTED && pendingLoad) {
            handler.postDelayed({
                loadData()
                lazyLoadData()
                // pendingLoad turns false only when the task runs; until then, each onResume that
                // passes the check posts its own task.
                pendingLoad = false
            }, getLoadDelay())
        }
    }
}
