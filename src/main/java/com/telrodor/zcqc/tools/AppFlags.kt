package com.telrodor.zcqc.tools

import com.telrodor.zcqc.frame.ext.kv

/*
 * Switches the server's app config sets (ConfigVM.checkUpdate), kept in storage for the next start.
 */

fun setGray(gray: Boolean) = kv().putBoolean("grayMode", gray)

/**
 * Reads false until something is stored.
 */
fun isGray(): Boolean = kv().getBoolean("grayMode", false)

/**
 * setOppo and getPlatformFlag share the platformFlag key; it reads 0 while unset.
 */
fun setOppo(flag: Int) = kv().putInt("platformFlag", flag)

fun getPlatformFlag(): Int = kv().getInt("platformFlag", 0)

fun setServicePhone(phone: String) = kv().putString("servicePhone", phone)

fun getServicePhone(): String = kv().getString("servicePhone", "") ?: ""
