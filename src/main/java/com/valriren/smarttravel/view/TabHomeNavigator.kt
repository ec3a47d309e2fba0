/*
 * Uses hide and show in place of FragmentNavigator's replace. For each entry it hides the current
 * primary fragment, then reuses the fragment tagged with the destination id or creates and adds
 * it. It then makes that fragment primary, commits, and pushes the entry onto the navigator state.
 * Because fragments are only hidden, each tab keeps its views and state between switches.
 */
package com.valriren.smarttravel.view

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * Fragment navigator for the bottom tabs: each destination's fragment is created once, kept under
 * its destination id as tag, and shown while the previous tab is hidden instead of being replaced.
 */
@Navigator.Name("fragment")
class TabHomeNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        // Navigation after the manager has saved its state is dropped, because committing then
        // would throw.
        if (manager.isStateSaved) {
            return
        }
        for (entry in entries) {
            val destination = entry.destination as Destination
            val tag = destination.id.toString()
            val transaction = manager.beginTransaction()
            val current = manager.primaryNavigationFragment
            if (current != null) {
                transaction.hide(current)
            }
            var fragment = manager.findFragmentByTag(tag)
            if (fragment == null) {
                fragment = manager.fragmentFactory.instantiate(context.classLoader, destination.className)
                // Arguments are set only when the fragment is created; navigating again to an
                // existing tab shows it with its first arguments.
                fragment.arguments = entry.arguments
                transaction.add(containerId, fragment, tag)
            } else {
                transaction.show(fragment)
            }
            transaction.setPrimaryNavigationFragment(fragment)
            transaction.setReorderingAllowed(true)
            transaction.commit()
            state.push(entry)
        }
    }
}
