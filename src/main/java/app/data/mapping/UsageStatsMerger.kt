/*
 * Copies last-used times from a map of package name to time (t1) onto the matching apps in a list
 * (t2), changing those apps in place and returning the same list.
 */
package app.data.mapping

import com.sellenia.edlock.data.model.destination.ApplicationModel
import io.reactivex.functions.BiFunction

class UsageStatsMerger<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
    override fun apply(t1: T1, t2: T2): R {
        val userApps = (t2 as List<ApplicationModel>)
        val statsList = (t1 as Map<String, Number>)
        for ((key, value) in statsList) {
            for (app in userApps) {
                if (app.packageName == key) {
                    app.lastUsed = value.toLong()
                    break
                }
            }
        }
        return userApps as R
    }
}
