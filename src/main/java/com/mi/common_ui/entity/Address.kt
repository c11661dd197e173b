/*
 * Serializable place record; only curAddress is mutable, so a picked place can be updated in
 * place.
 */
package com.mi.common_ui.entity

import java.io.Serializable

data class Address(
    val address: String,
    val hotPointId: String,
    val latitude: Double,
    val lonLat: String,
    val longitude: Double,
    val name: String,
    var curAddress: String,
):Serializable
