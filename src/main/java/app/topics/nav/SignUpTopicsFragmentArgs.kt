/*
 * Rebuilds the sign-up topics screen's arguments from a navigation Bundle, and fails fast when the
 * required isSocial flag is absent.
 */
package app.topics.nav

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the sign-up topics screen.
 */
data class SignUpTopicsFragmentArgs(
  val isSocial: Boolean
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignUpTopicsFragmentArgs {
      bundle.classLoader = SignUpTopicsFragmentArgs::class.java.classLoader
      val __isSocial : Boolean
      // The containsKey check is needed because getBoolean returns false for a missing key, which
      // would look the same as a real false.
      if (bundle.containsKey("isSocial")) {
        __isSocial = bundle.getBoolean("isSocial")
      } else {
        throw IllegalArgumentException("Required argument \"isSocial\" is missing and does not have an android:defaultValue")
      }
      return SignUpTopicsFragmentArgs(__isSocial)
    }
  }

}
