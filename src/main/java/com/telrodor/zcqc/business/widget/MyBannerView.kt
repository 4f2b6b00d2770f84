package com.telrodor.zcqc.business.widget

import android.content.Context
import android.util.AttributeSet
import com.zhpan.bannerview.BannerViewPager

/**
 * The pager of the full-screen car gallery (pictures and the video page, LookCarPicActivity).
 */
class MyBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BannerViewPager<String>(context, attrs)
