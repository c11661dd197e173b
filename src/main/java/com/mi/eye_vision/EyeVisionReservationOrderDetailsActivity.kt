/*
 * Displays the static reservation order details layout, with no data loading or logic of its own.
 */
package com.mi.eye_vision

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class EyeVisionReservationOrderDetailsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eye_vision_reservation_order_details)
    }
}
