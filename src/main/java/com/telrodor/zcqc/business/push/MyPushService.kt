/*
 * Declares a push service that extends the JPush JCommonService and adds nothing of its own.
 */
package com.telrodor.zcqc.business.push

import cn.jpush.android.service.JCommonService

class MyPushService : JCommonService()
