/*
 * Reads this screen's isFromUnlock navigation argument from a Bundle, treating a missing key as
 * false, the same as the constructor default.
 */
package app.forget

import android.os.Bundle
import androidx.navigation.NavArgs

data class ForgetFragmentArgs(
  val isFromUnlock: Boolean = false
) : NavArgs {

  companion object {
      @JvmStatic
      fun fromBundle(bundle: Bundle): ForgetFragmentArgs {
          // The bundle is given this class's loader before any value is read from it.
          bundle.classLoader = ForgetFragmentArgs::class.java.classLoader
          val __isFromUnlock : Boolean
          if (bundle.containsKey("isFromUnlock")) {
              __isFromUnlock = bundle.getBoolean("isFromUnlock")
          } else {
              __isFromUnlock = false
          }
          return ForgetFragmentArgs(__isFromUnlock)
      }
  }
}
