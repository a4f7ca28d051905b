package e.a.a.h.usagetip

/**
 * Click callbacks of the app lock list: the two sort labels and the try button.
 */
interface AppListActions {
    fun onSortByNameClick()
    fun onSortByUsageClick()
    fun onTryClick()
}
