/*
 * Inflates the auction order details layout as the screen's content when the activity is created.
 */
package com.mi.tea_user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class AuctionOrderDetailsActivity : AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auction_order_details)
    }
}
