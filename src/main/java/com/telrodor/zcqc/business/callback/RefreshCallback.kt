/*
 * A two-event listener: onRefresh for a refresh request and onLoadMore for loading more.
 */
package com.telrodor.zcqc.business.callback

interface RefreshCallback {
    fun onRefresh()

    fun onLoadMore()
}
