/*
 * Hosts a user page that only inflates its view-binding layout and returns the root view;
 * onViewCreated adds no behavior.
 */
package com.mi.truechildren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mi.truechildren.databinding.FragmentUserLayoutBinding

class UserFragment : Fragment() {

    private lateinit var viewBinding: FragmentUserLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned view to
        // container itself.
        viewBinding = FragmentUserLayoutBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }
}
