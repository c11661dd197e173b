/*
 * A fully mutable barrel record that is Serializable, so Java serialization can write it.
 */
package com.mi.common_ui.entity

import java.io.Serializable

data class ReturnBucketCommodity(
    var pkid: Long,
    var name: String,
    var logo: String,
    var barrelPrice: Double,
    var bucketNum: Int
) : Serializable
