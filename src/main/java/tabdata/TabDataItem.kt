package tabdata

/**
 * One tab of a YTabLayout: the text it shows.
 */
interface TabDataItem {
    fun showText(): String
}
