/*
 * Sets up a browse screen with its header list hidden, no title view and no progress bar. Its page
 * rows get their content fragments from a RowFragmentFactory, and every fragment that factory
 * makes shares this screen's single BackgroundManager. The rows adapter starts empty, and
 * HomeRowsLoader is run with this fragment half a second after creation.
 */
package link.unlinked.android.tv.ui.fragments.home

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.app.BackgroundManager
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.app.HeadersSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.PageRow
import link.unlinked.R
import app.tv.headers.HomeRowsLoader
import app.tv.headers.RowFragmentFactory

class HomeFragment : BrowseSupportFragment() {
    private lateinit var backgroundManager: BackgroundManager
    private lateinit var rowsAdapter: ArrayObjectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        headersState = HEADERS_HIDDEN

        // Reuse the background manager kept by the activity's holder fragment, or create one
        val hostActivity = activity!!
        backgroundManager = BackgroundManager.getInstance(hostActivity)

        // Attach the manager to the activity window (attaching a manager a second time throws)
        backgroundManager.attach(hostActivity.window)

        // Each PageRow in the adapter is turned into its main fragment by this factory when the
        // row is selected.
        mainFragmentRegistry.registerFragment(PageRow::class.java, RowFragmentFactory(backgroundManager))
        progressBarManager.disableProgressBar()
        isHeadersTransitionOnBackEnabled = true

        title = null

        rowsAdapter = ArrayObjectAdapter(ListRowPresenter())
        // The adapter's presenters plus an invisible one for page rows
        adapter = rowsAdapter

        // The no-argument Handler posts to the calling thread's looper, which is the main thread
        // in onCreate, so the loader runs on the UI thread after 500 ms.
        Handler()
            .postDelayed(HomeRowsLoader(this), 500)
    }

    override fun onCreateHeadersSupportFragment(): HeadersSupportFragment = YoutubeLikeHeadersFragment()
    /**
     * Returning null means no title view is inflated, which matches the null title set above.
     */
    override fun onInflateTitleView(inflater: LayoutInflater?, parent: ViewGroup?, savedInstanceState: Bundle?): View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (headersSupportFragment as YoutubeLikeHeadersFragment)
            .run {
                // The view is non-null here because onViewCreated has it; the scale frame gets a
                // left inset of the su dimension and no other padding.
                this@HomeFragment.view!!
                    .findViewById<View>(androidx.leanback.R.id.scale_frame)!!
                    .setPadding(this@HomeFragment.resources.getDimensionPixelSize(R.dimen.su), 0, 0, 0)
            }
    }
}
