package app.ui.selection

/**
 * What a selection dialog reports back. Every member does nothing unless the screen overrides it.
 */
abstract class SelectionCallback<T> {
    open fun onItemSelected(item: T) {}

    open fun onMultipleSelected(items: List<T>) {}

    open fun onInputConfirmed(text: String) {}

    open fun onSearch(keyword: String) {}

    open fun onSearchCleared() {}

    open fun onRefresh() {}

    open fun onLoadMore() {}

    open fun onRefreshWithKeyword(keyword: String) {}

    /** A load-more pull with the search text; by default the same as onLoadMore(). */
    open fun onLoadMore(keyword: String?) = onLoadMore()
}
