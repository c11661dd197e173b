/*
 * Bundles an order's commodity list with a money amount as one Serializable object.
 */
package com.mi.common_ui.entity

import java.io.Serializable

data class ConfirmOrderEntity(
    var list: MutableList<GeneralCommodity>,
    var money: Double
) : Serializable
