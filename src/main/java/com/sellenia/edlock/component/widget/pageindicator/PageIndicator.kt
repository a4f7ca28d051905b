package com.sellenia.edlock.component.widget.pageindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The page indicator under the sign-up slider. The binding only holds it; nothing in the app
 * calls it yet.
 */
class PageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
