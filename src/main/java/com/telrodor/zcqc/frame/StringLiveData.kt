/*
 * String LiveData whose getValue returns an empty string instead of null before anything is set.
 */
package com.telrodor.zcqc.frame

import androidx.lifecycle.MutableLiveData

class StringLiveData : MutableLiveData<String>() {
    /**
     * 解决：执行setValue之前，获取value一直返回null的问题
     */
    override fun getValue(): String {
        return super.getValue() ?: ""
    }
}
