/*
 * Hosts a navigation host inside a page row of a BrowseSupportFragment and switches its
 * destination on menu selections. selectMenu maps the ids "1" to "4" to destinations. If the view
 * already exists it navigates at once; otherwise the destination waits in pendingMenuId until
 * onViewCreated applies and clears it. Each navigation pops back to the graph's start destination
 * and launches single-top, so repeated selections do not pile up on the back stack.
 */
package link.unlinked.android.tv.ui.fragments.home.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.leanback.app.BrowseSupportFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavOptions
import androidx.databinding.DataBindingUtil
import link.unlinked.R
import app.databinding.FragmentContainerBaseBinding

class FragmentContainer : Fragment(), BrowseSupportFragment.MainFragmentAdapterProvider {
    private lateinit var binding: FragmentContainerBaseBinding
    private var pendingMenuId: Int? = null

    /**
     * Needs the child view R.id.m_ to hold a NavHostFragment, so it should only run once the view
     * exists; otherwise the cast fails.
     */
    fun navigateTo(destinationId: Int) {
        (childFragmentManager.findFragmentById(R.id.m_) as NavHostFragment)
                .navController
                .run {
                    // Pops back to the graph's start destination before navigating
                    val popUpToId = graph
                            .startDestination

                    // An animation id of -1 means no pop-exit animation.
                    navigate(destinationId, null, NavOptions.Builder()
                        .setLaunchSingleTop(true)
                        .setPopUpTo(popUpToId, false)
                        .setEnterAnim(android.R.anim.slide_in_left).setExitAnim(android.R.anim.slide_out_right)
                        .setPopEnterAnim(android.R.anim.slide_in_left)
                        .setPopExitAnim(-1).build()
                    )
                }
    }

    /**
     * This is the handle that BrowseSupportFragment uses to drive this fragment as a page row's
     * main fragment; fragmentHost is reached through it.
     */
    private val mainFragmentAdapter = object : BrowseSupportFragment.MainFragmentAdapter<Fragment>(this) {}
    override fun getMainFragmentAdapter(): BrowseSupportFragment.MainFragmentAdapter<*> = mainFragmentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hides the browse title view while this page is shown.
        mainFragmentAdapter.fragmentHost.showTitleView(false)
    }

    /**
     * Inflates with attachToParent false because the fragment manager attaches the returned root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater
            .run { DataBindingUtil.inflate<FragmentContainerBaseBinding>(this, R.layout.fv, container, false) }
            .let {
                binding = it

                binding.mRoot
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applies a menu selection that arrived before the view was created, once: a later view
        // keeps the page its navigation host shows.
        pendingMenuId?.let(::navigateTo)
        // Clearing it makes the pending selection apply only once, even if the view is recreated.
        pendingMenuId = null

        mainFragmentAdapter.fragmentHost.let { coordinator ->
            coordinator.notifyViewCreated(mainFragmentAdapter)

            // Signals data readiness only while this container is the active main fragment of a page row
            coordinator.notifyDataReady(mainFragmentAdapter)
        }
    }

    /**
     * Returns this so calls can be chained. For example, "3" parses to 3L and picks R.id.go. A
     * non-numeric id makes toLong throw NumberFormatException, and a number outside 1 to 4 throws
     * IllegalStateException.
     */
    fun selectMenu(menuId: String): Fragment = this
            .apply {
                val destinationId = menuId
                    .let(String::toLong)
                    .let {
                        when (it) {
                            1L -> R.id.gt
                            2L -> R.id.gp
                            3L -> R.id.go
                            4L -> R.id.gq
                            else -> throw IllegalStateException()
                        }
                    }

                // A null view means onCreateView has not run yet. Only the last selection made
                // before the view exists is kept, because each one overwrites pendingMenuId.
                if (view != null)
                    navigateTo(destinationId)
                else
                    pendingMenuId = destinationId
            }
}
