package com.sellenia.edlock.data.model.destination

import android.graphics.drawable.Drawable
import java.text.Collator
import java.util.Comparator

data class ApplicationModel(
    var packageName: String,
    var name: String?,
    var icon: Drawable?,
    var launchName: String,
    var lastUsed: Long = -1L,
    var isLocked: Boolean = false
) {
    class ApplicationNameComparator :
        Comparator<ApplicationModel> {
        override fun compare(firstApp: ApplicationModel, secondApp: ApplicationModel): Int {
            // Collator orders names by the default locale's rules (a null name as the empty string),
            // so case and accents may tie; on a tie the plain string comparison below breaks it.
            var compare = Collator.getInstance().compare(firstApp.name ?: "", secondApp.name ?: "")
            if (compare == 0) {
                // A null first name counts as equal; a null second name compares as the empty
                // string.
                compare = firstApp.name?.compareTo(secondApp.name ?: "") ?: 0
            }
            return compare
        }
    }

    class ApplicationUsageComparator :
        Comparator<ApplicationModel> {
        override fun compare(firstApp: ApplicationModel, secondApp: ApplicationModel): Int {
            // Operands are swapped so larger lastUsed sorts first, most recent use at the top.
            val secondLastUsed = secondApp.lastUsed
            val firstLastUsed = firstApp.lastUsed
            return if (secondLastUsed < firstLastUsed) -1 else if (secondLastUsed == firstLastUsed) 0 else 1
        }
    }
}
