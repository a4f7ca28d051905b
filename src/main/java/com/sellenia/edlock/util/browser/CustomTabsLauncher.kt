package com.sellenia.edlock.util.browser

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens a link in a custom tab (or the browser that answers it); when no app on the device
 * handles the link, the caller's in-app fallback runs instead.
 */
object CustomTabsLauncher {

    @JvmStatic
    fun show(context: Context, fallback: () -> Unit, url: String) {
        val uri = Uri.parse(url)
        val tab = CustomTabsIntent.Builder().build()
        if (tab.intent.setData(uri).resolveActivity(context.packageManager) == null) {
            fallback()
            return
        }
        tab.launchUrl(context, uri)
    }
}
