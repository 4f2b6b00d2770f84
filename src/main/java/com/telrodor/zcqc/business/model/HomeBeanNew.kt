/*
 * Holds home-screen data and builds the selected list for display, adding one placeholder entry
 * only when bzb_is_show equals 1.
 */
package com.telrodor.zcqc.business.model

data class HomeBeanNew(val totalCar:String,
                       val storeList:HomeStoreBean,
                       val newSiteList:ArrayList<StoreBean>? = null,
                       val selectedList:ArrayList<HomeSelectBean>?,
                       var siteList:ArrayList<StoreBean>? = null,
                       val bzb_is_show:Int//1显示0隐藏
) {

    // Adds a placeholder entry for the bzb item: appended when fewer than 3, otherwise inserted at index 3
    fun getFixList():ArrayList<HomeSelectBean>{

        // Builds a new list on each call, so selectedList itself is never changed.
        return ArrayList<HomeSelectBean>().apply {
            // A null selectedList yields an empty result, and an empty one gets no placeholder
            // because of the size check.
            selectedList?.let {
                addAll(it)
                if (it.size != 0){
                    if (it.size < 3){
                        if (showBzb()){
                            add(HomeSelectBean("","","","",ArrayList(),-1,999,-1))
                        }
                    }else{
                        if (showBzb()) {
                            // Example: with 5 entries, the placeholder becomes the fourth item and
                            // the entries at indices 3 and 4 shift to 4 and 5.
                            add(3,HomeSelectBean("","","","",ArrayList(),-1,999,-1))
                        }
                    }
                }

            }

        }
    }

    fun showBzb():Boolean{
        return bzb_is_show == 1
    }
}
