/*
 * Fragment that only inflates its buy-water layout and returns the root view, with no listeners or
 * data loading, and keeps no reference to the binding.
 */
package com.mi.drinking_water_user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mi.drinking_water_user.databinding.FragmentBuyWaterBinding

class BuyWaterFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding = FragmentBuyWaterBinding.inflate(inflater, container, false)
        return viewBinding.root
    }
}
