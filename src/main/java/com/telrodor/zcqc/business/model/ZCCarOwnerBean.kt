package com.telrodor.zcqc.business.model

//车主信息

data class ZCCarOwnerBean(
    val auth_sign_status: String,
    val cooperation_sign_status: String,
    val id_number: String,
    val name: String,
    val is_auth: Int,
    val sign_download_url: String,
    val sign_viewpdf_url: String
)
