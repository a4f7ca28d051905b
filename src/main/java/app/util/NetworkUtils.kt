package app.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * The app's one online check: the network interceptor, the error mapper and the screens that
 * route on connectivity all ask this.
 */
object NetworkUtils {

    /**
     * True when the active network is connected; false with no network or no ConnectivityManager.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // activeNetworkInfo is null with no active network, and the == true check turns that into
        // false.
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
