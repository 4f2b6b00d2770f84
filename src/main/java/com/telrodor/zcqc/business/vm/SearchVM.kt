/*
 * Backs a search screen. autoGet publishes lookup results through searchResults, while the history
 * methods keep a most-recent-first list in memory and mirror it as JSON under "searchHistory" in
 * the store from kv. Call loadHistory before addToHistory, since addToHistory writes whatever the
 * in-memory list holds and replaces the stored value.
 */
package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrodor.zcqc.business.model.SearchItemBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import com.telrodor.zcqc.tools.NaviHelper
import com.telrodor.zcqc.frame.ext.kv
import unnamed.showToast

class SearchVM : BaseViewModel() {

    var searchResults = MutableLiveData<ArrayList<SearchItemBean>>()
    val mmkv = kv("search")
    private val history = ArrayList<SearchItemBean>()

    fun autoGet(text: String) {
        val map = HashMap<String, String>()
        map["search_name"] = text
        // city_code is included only when the current city has a code.
        if (NaviHelper.getCurrentCity().cityCode.isNotEmpty())
            map["city_code"] = NaviHelper.getCurrentCity().cityCode
        request(block = { apiService.getCarSearchItems(map) }, success = {
            searchResults.value = it.search_name_list
        }, error = {
            it.errorMsg.showToast()
        })
    }

    fun clearHistory() {
        mmkv.remove("searchHistory")
        history.clear()
    }

    /**
     * Returns the history list itself, so later clears and adds show through it. Only the first 10
     * stored entries are kept (15 stored gives 10). A parse failure is swallowed, leaving history
     * empty.
     */
    fun loadHistory(): List<SearchItemBean> {
        history.clear()
        try {
            mmkv.getString("searchHistory", "")?.let {
                val type = object : TypeToken<ArrayList<SearchItemBean>>() {}.type
                val array = Gson().fromJson<ArrayList<SearchItemBean>>(it, type)
                array?.let {
                    if (it.size > 10)
                        history.addAll(it.subList(0, 10))
                    else
                        history.addAll(it)
                }
            }
        } catch (e: Exception) {
        }
        return history
    }

    fun addToHistory(searchText: SearchItemBean) {
        // Matching uses SearchItemBean equality, so a repeated search moves to the front instead
        // of appearing twice. No cap applies here; the list is trimmed to 10 only on the next
        // load.
        if (history.contains(searchText)) {
            history.remove(searchText)
        }
        history.add(0, searchText)
        mmkv.putString("searchHistory", Gson().toJson(history))
    }
}
