/*
 * Stands in for it.sephiroth.android.library.xtooltip.ClosePolicy (android-target-tooltip, not
 * served by any registry): which touches close the tooltip and whether they are consumed.
 */
package it.sephiroth.android.library.xtooltip

class ClosePolicy(internal val inside: Boolean, internal val outside: Boolean, internal val consume: Boolean) {
    companion object {
        /** Any touch closes the tooltip and goes no further. */
        @JvmField
        val TOUCH_ANYWHERE_CONSUME = ClosePolicy(inside = true, outside = true, consume = true)
    }
}
