/*
 * Application that sets up app-wide state when the process starts: the MMKV storage directory, an
 * app-scoped ViewModelStore for ViewModels shared across screens, lifecycle observers, further
 * init, and a pre-started Flutter engine. The companion's app is set in init, before onCreate
 * runs. mAppViewModelStore is lateinit, so getAppViewModelProvider only works after onCreate.
 */
package com.telrodor.zcqc.frame

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.tencent.mmkv.MMKV
import com.telrodor.zcqc.flutter.ZCFlutterNativeConfig
import com.telrodor.zcqc.frame.ext.logE
import com.telrodor.zcqc.frame.lifecycle.KtxAppLifeObserver
import com.telrodor.zcqc.frame.lifecycle.KtxLifeCycleCallBack
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import unnamed.AppInitHelper

/**
 * app的生命周期在这里初始化，全局的属性：如appcontext
 */
class BaseApp : Application(), ViewModelStoreOwner {
    private lateinit var mAppViewModelStore: ViewModelStore
    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore
    private var viewModelFactory: ViewModelProvider.Factory? = null
    /**
     * Creates the AndroidViewModelFactory on first use and returns the same instance on later
     * calls.
     */
    private fun getViewModelFactory(): ViewModelProvider.Factory {
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return viewModelFactory as ViewModelProvider.Factory
    }
    fun getAppViewModelProvider(): ViewModelProvider {
        // Each call builds a new provider, but all of them share this one store, so asking for the
        // same ViewModel class gives the same instance across the app.
        return ViewModelProvider(this, getViewModelFactory())
    }
    override fun onCreate() {
        super.onCreate()
        // MMKV keeps its files under filesDir/zccar; it must be initialized before any MMKV
        // instance is used, so this runs first.
        var path = this.filesDir.absolutePath+"/zccar"
        MMKV.initialize(path)
        mAppViewModelStore = ViewModelStore()
        initLifecycleCallbacks()
        AppInitHelper.init(this)
        initFlutterEngine()
    }
    private fun initFlutterEngine() {
        try{
            val flutterEngine = FlutterEngine(this)
            flutterEngine
                .dartExecutor
                .executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
            // Cached under the key "shared_engine" so a FlutterActivity can attach to this running
            // engine by id instead of starting a new one.
            FlutterEngineCache.getInstance().put("shared_engine", flutterEngine)
            ZCFlutterNativeConfig.initMethodChannel(flutterEngine)
        }catch (e : Exception){
            // Failures are only logged, so startup carries on without a cached engine.
            logE("initFlutterEngine error: ${e.message}")
        }

    }


    /**
     * app和activity生命周期
     * 方便做监听
     */
    private fun initLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(KtxLifeCycleCallBack())
        ProcessLifecycleOwner.get().lifecycle.addObserver(KtxAppLifeObserver)
    }


    /**
     * Runs at construction, before onCreate, so app is already set when anything in onCreate reads
     * it.
     */
    init {
        //初始化Application对象
        app = this
    }

    companion object {
        lateinit var app: Application
    }
}
