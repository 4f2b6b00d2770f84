/*
 * Maintains a list of chosen search-filter items keyed by tag and turns it into request
 * parameters. checkItem and deleteItem edit the list. Tags 3 and 7 are multi-select by id, and
 * every other tag holds one entry. getParametersMap then maps each tag onto fixed query keys.
 */
package com.telrodor.zcqc.tools

import com.telrodor.zcqc.business.model.ConfigItem

object FilterSearchUtils {

    /**
     * When several items share the tag, the last one in list order is returned; if none match, the
     * result is null.
     */
    fun getItemFormTag(tag:Int, list: ArrayList<ConfigItem>):ConfigItem?{
        return list.filter { it.tag == tag }.lastOrNull()
    }

    fun checkItem(item: ConfigItem, list: ArrayList<ConfigItem>): ArrayList<ConfigItem> {
        // Stays true unless a tag 3 or 7 item with the same id was already present.
        var canAdd = true
        list.iterator().apply {
            while (this.hasNext()) {
                val test = this.next()
                // For tags 3 and 7, choosing an item already in the list removes it and does not
                // re-add it, so a second tap toggles it off; any other tag replaces whatever item
                // held that tag.
                if (item.tag == 3 || item.tag == 7) {
                    if (item.tag == test.tag && item.id == test.id) {
                        canAdd = false
                        this.remove()
                    }
                } else {
                    if (item.tag == test.tag) {
                        this.remove()
                    }
                }
            }
        }
        if (canAdd) {
            // New choices go to the front, so the list runs most-recent-first; the same list
            // object is changed in place and returned.
            list.add(0, item)
        }
        return list
    }

    /**
     * Returns a new list without the items that match both tag and id; the input list is left
     * unchanged.
     */
    fun deleteItem(item: ConfigItem, list: ArrayList<ConfigItem>): ArrayList<ConfigItem> {
        val newList = arrayListOf<ConfigItem>()
        list.forEach {
            if (it.tag == item.tag && item.id == it.id) {
            } else {
                newList.add(it)
            }
        }
        return newList
    }

    fun getParametersMap(list: ArrayList<ConfigItem>): HashMap<String, String> {
        val map = hashMapOf<String, String>()
        val listBody = arrayListOf<ConfigItem>()
        val listEnergy = arrayListOf<ConfigItem>()
        list.forEach {
            when (it.tag) {
                1 -> {
                    map["brand_id"] = it.brand_id
                    map["series_id"] = it.series_id
                }
                2 -> {
                    // An id of -1 or above is sent as drive_money; lower ids mean a custom range,
                    // sent as min_price and max_price.
                    if (it.id >= -1) {
                        map["drive_money"] = it.id.toString()
                    } else {
                        map["min_price"] = it.min
                        map["max_price"] = it.max
                    }
                }
                3 -> {
                    listBody.add(it)
                }
                4 -> {
                    map["min_age"] = it.min
                    map["max_age"] = it.max
                }
                5 -> {
                    map["min_mil"] = it.min
                    map["max_mil"] = it.max
                }
                6 -> {
                    map["emission_type"] = it.id.toString()
                }
                7 -> {
                    listEnergy.add(it)
                }
                8 -> {
                    map["search_name"] = it.search_name
                }
                9 -> {
                    // Tags 1 and 9 write the same keys, so whichever comes later in the list wins.
                    map["brand_id"] = it.brand_id
                    map["series_id"] = it.series_id
                }
                10 -> {
                    map["store_id"] = it.store_id
                }
            }
        }

        if (listBody.isNotEmpty()) {
            var data = ""
            // Ids are joined with a trailing comma: ids 2 and 5 give "2,5,".
            listBody.forEach {
                data += "${it.id},"
            }
            map["structure"] = data
        }
        if (listEnergy.isNotEmpty()) {
            var data = ""
            listEnergy.forEach {
                data += "${it.id},"
            }
            map["energy_type"] = data
        }
        return map
    }


}
