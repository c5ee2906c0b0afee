package media

/**
 * One video to play: its address and title, plus extra values that travel with it.
 */
class PlayInfo(val url: String?, val title: String?) {
    var objects: MutableList<Any>? = ArrayList()
}
