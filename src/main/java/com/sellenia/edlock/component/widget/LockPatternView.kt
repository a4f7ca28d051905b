package com.sellenia.edlock.component.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The lock-pattern area of the lock and unlock screens. The bindings only hold it; nothing in the
 * app calls it yet.
 */
class LockPatternView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
