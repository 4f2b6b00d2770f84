/*
 * Base ViewModel that holds loadingChange, the pair of events that activities and fragments
 * observe to show or hide loading. It also keeps a reusable request-parameter map and offers
 * sendPoint, which sends an event-tracking request.
 */
package com.telrodor.zcqc.frame.base

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService

open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }
    protected val params: HashMap<String, String> = hashMapOf()




    /** 埋点
     * */
    fun sendPoint(actionType:Int,value1:String="" ,value2:String="" ){
        // Example: sendPoint(3, "a") sends {action_type=3, value1=a}, because empty values are
        // left out. The success callback is empty, and exceptions thrown while building or
        // starting the request are swallowed.
        try {
            val map = HashMap<String, String>()
            map["action_type"] = actionType.toString()
            if(value1.isNotEmpty())map["value1"]=value1
            if(value2.isNotEmpty())map["value2"]=value2
            request({
                apiService.addBurialPoint(map)
            }, {})
        }catch (e:Exception){

        }

    }

    /**
     * @param clear: 添加参数前是否清除
     */
    fun setParams(key: String, value: String, clear: Boolean = false): HashMap<String, String> {
        // Example: setParams("a","1") followed by setParams("b","2",true) leaves {b=2}. The same
        // shared map is returned, so callers see later changes.
        if (clear) params.clear()
        params[key] = value
        return params
    }




    inner class UiLoadingChange {
        //显示等待框
        private val showDialogHolder by lazy { UnPeekLiveData<String>() }
        /**
         * Created lazily, and the getter returns the same instance each time, so every observer
         * shares one event source.
         */
        val showDialog get() = showDialogHolder


        //隐藏等待框
        private val dismissDialogHolder by lazy { UnPeekLiveData<Boolean>() }
        val dismissDialog get() = dismissDialogHolder
    }


}
