package com.telrodor.zcqc.business.other

import android.content.Context

/**
 * Stand-in for the app's wrapper of the MSA OAID SDK (not served): no OAID can be read here, so
 * nothing is stored and DeviceInfo.getOAID() stays empty.
 */
class OaidHelper(context: Context)
