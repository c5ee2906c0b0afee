/*
 * Callback that receives the up-to-three action labels and the download flag once a handler has
 * picked them.
 */
package app.order.action

interface OrderActionListener {
    fun onOrderStatusText(
        primaryText: String? = null,
        secondaryText: String? = null,
        tertiaryText: String? = null,
        disabledDownload: Boolean = false,
        isCandidate:Boolean = false,
    )
}
