package app.validation.state.list

/**
 * Item action of the selection list screen.
 */
interface ListItemActions {
    /**
     * No item is passed, so the implementer must already know which one.
     */
    fun onItemAction()
}
