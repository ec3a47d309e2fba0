/*
 * Makes this nav host use a TabHomeNavigator for fragment destinations, built with this fragment's
 * context, child fragment manager and resolved container id.
 */
package com.valriren.smarttravel.view

import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.valriren.smarttravel.R

class TabHomeNavigatorFragment : NavHostFragment() {

    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {

        return TabHomeNavigator(requireContext(), childFragmentManager, getContainerId())
    }

    private fun getContainerId(): Int {
        // When the fragment's id is 0 or -1, the navigator gets R.id.nav_host_fragment as its
        // container instead.
        if (id == 0 || id == -1) {
            return R.id.nav_host_fragment
        }
        return id
    }
}
