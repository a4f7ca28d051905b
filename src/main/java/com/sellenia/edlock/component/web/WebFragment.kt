/*
 * Shows a web page in a web view and picks the address from the type navigation argument: one of
 * two fixed pages, or the url argument for URL. When the host activity is a MenuListener it is
 * held between attach and detach, and it is given this fragment's toolbar once the view exists.
 */
package com.sellenia.edlock.component.web

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.View.OnApplyWindowInsetsListener
import android.view.WindowInsets
import androidx.navigation.fragment.navArgs
import com.sellenia.edlock.R
import e.a.a.h.menu.MenuListener
import app.ui.binding.WebViewBinding
import com.sellenia.edlock.base.view.BaseBindingFragment
import app.ui.web.WebFragmentArgs
import e.a.a.m.insets.setTopPadding

class WebFragment : BaseBindingFragment<WebViewBinding>() {

    private var listener: MenuListener? = null
    override val layoutId = R.layout.fragment_webview
    override val navId = R.id.webFragment
    private val args by navArgs<WebFragmentArgs>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MenuListener) listener = context
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Only the app bar gets the listener, so only the app bar is padded by the top inset.
     */
    override fun setupInsets() = binding.appBar.setOnApplyWindowInsetsListener(InsetsListener)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.setToolbar(toolbar = binding.toolbar)
        val webView = binding.webView
        when (args.type) {
            Type.PRIVACY -> webView.loadUrl("https://app.example/privacy")
            Type.TERMS -> webView.loadUrl("https://app.example/termsterms.html")
            Type.URL -> webView.loadUrl(args.url)
        }
    }

    /**
     * The object is stateless, so one instance can serve every view it is set on. It returns the
     * insets unconsumed, which lets the view hierarchy keep dispatching them.
     */
    private object InsetsListener : OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
            view.setTopPadding(insets)
            return insets
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
