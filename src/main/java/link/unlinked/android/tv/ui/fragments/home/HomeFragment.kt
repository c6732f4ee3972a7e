package link.unlinked.android.tv.ui.fragments.home

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.app.BrowseSupportFragment2
import androidx.leanback.app.HeadersSupportFragment
import androidx.leanback.widget.TitleView
import f.p.p.a_2
import f.p.p.b
import f.p.p.f_2
import f.p.w.g0
import f.p.w.n0
import f.p.w.s0
import f.p.w.y0
import link.unlinked.R
import app.tv.headers.HomeRowsLoader
import app.tv.headers.RowFragmentFactory

/**
 * Home browse fragment that builds its rows adapter in onCreate and loads the rows 500 ms later.
 */
class HomeFragment : BrowseSupportFragment2() {
    companion object { const val DEFAULT_PAGE = 0 }

    private lateinit var backgroundManager: b
    private lateinit var rowsAdapter: f.p.w.b

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        G(2)

        // Reuse the background manager kept by the activity's holder fragment, or create one
        val hostActivity = activity!!
        backgroundManager = (hostActivity.fragmentManager.findFragmentByTag(b.q) as a_2?)?.e
                ?: b(hostActivity)

        // Attach the manager to the activity window
        backgroundManager.apply {
            val decorView = this@HomeFragment.activity!!.window.decorView
            // Attaching a manager a second time throws, so this block may run only once per
            // manager.
            if (h) throw IllegalStateException("Already attached to $c")
            c = decorView
            h = true
            val drawable = d.a
            // A mutated copy of the drawable lets this window change its own drawable state
            // without touching the shared drawable; it stays null when the manager has no
            // drawable.
            g = if (drawable == null) null else drawable.constantState!!.newDrawable().mutate()
            f()
        }

        E.a.put(s0::class.java, RowFragmentFactory(backgroundManager))
        z.e = false
        P = true

        f_4 = null
        h?.let { (it as TitleView.a).`this$0`.setTitle(null) }

        rowsAdapter = f.p.w.b(n0())
        K = rowsAdapter

        rowsAdapter.f_4
            .let { presenterSelector ->
                if (presenterSelector == null) throw IllegalArgumentException("Adapter.getPresenterSelector() is null")

                // Compares by identity, so the presenter array is rebuilt only when the adapter
                // brings a different selector.
                if (presenterSelector !== L) {
                    L = presenterSelector

                    // The adapter's presenters plus one extra presenter at the end
                    val presenters = presenterSelector.b()
                    val extraPresenter = g0()
                    // With 3 presenters from the selector, the array holds 4, with the extra
                    // presenter at index 3.
                    val size = presenters.size + 1
                    val extendedPresenters = arrayOfNulls<y0>(size)
                    System.arraycopy(presenters, 0, extendedPresenters, 0, presenters.size)
                    extendedPresenters[size - 1] = extraPresenter

                    rowsAdapter.e(f_2(this, presenterSelector, extraPresenter, extendedPresenters))
                }
            }

        // The view is normally absent during onCreate; this step runs only if it already exists.
        if (view != null) {
            N()
            H.q(K)
        }
        x.d(t)

        // The rows load 500 ms after creation, on the looper of the thread running onCreate.
        Handler()
            .postDelayed(HomeRowsLoader(this), 500)
    }

    override fun D(): HeadersSupportFragment = YoutubeLikeHeadersFragment()
    override fun l(inflater: LayoutInflater?, parent: ViewGroup?, savedInstanceState: Bundle?): View? = null
    override fun K(prepareEntranceTransition: Boolean) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (H as YoutubeLikeHeadersFragment)
            .run {
                // Only the left edge gets padding, sized by the dimension resource.
                this@HomeFragment.view!!
                    .findViewById<View>(R.id.oz)
                    .setPadding(this@HomeFragment.resources.getDimensionPixelSize(R.dimen.su), 0, 0, 0)
            }
    }
}
