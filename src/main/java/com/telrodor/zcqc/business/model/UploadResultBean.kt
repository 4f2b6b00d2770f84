/*
 * Holds an upload result as three required strings: file_name, name and url.
 */
package com.telrodor.zcqc.business.model

data class UploadResultBean(val file_name: String,
                            val name: String, val url: String)
