/*
 * Rebuilds the web screen's arguments from a navigation Bundle, where both the "type" and "url"
 * keys must be present. A missing key or a null type throws IllegalArgumentException, while url
 * may be present and null.
 */
package app.ui.web

import android.os.Bundle
import android.os.Parcelable
import com.sellenia.edlock.component.web.Type
import androidx.navigation.NavArgs
import java.io.Serializable

data class WebFragmentArgs(
    val type: Type,
    val url: String?
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebFragmentArgs {
            // The loader is set before reading so that a Parcelable Type can be restored with this
            // class's loader.
            bundle.classLoader = WebFragmentArgs::class.java.classLoader
            val __type : Type?
            if (bundle.containsKey("type")) {
                // Type is checked at runtime, and a Type that is neither Parcelable nor
                // Serializable throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Type::class.java) ||
                        Serializable::class.java.isAssignableFrom(Type::class.java)) {
                    __type = bundle.get("type") as Type?
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null " +
                                "but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Type::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val url : String?
            if (bundle.containsKey("url")) {
                // A key stored with a null value yields a null url, which is accepted; only an
                // absent key fails.
                url = bundle.getString("url")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return WebFragmentArgs(__type, url)
        }
    }
}
