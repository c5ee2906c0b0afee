/*
 * Turns STOMP frames into text and back. compile writes the command, one name:value line per
 * header, a blank line, the body and a NUL. parse reverses this and keeps the first value of a
 * repeated header.
 */
package stomp

/**
 * One STOMP frame: the command line, the header lines and the body, ended by a NUL.
 */
class StompMessage(val command: String, val headers: Map<String, String>, val body: String) {

    fun header(name: String): String? = headers[name]

    fun compile(): String {
        val text = StringBuilder(command).append('\n')
        headers.forEach { (name, value) -> text.append(name).append(':').append(value).append('\n') }
        return text.append('\n').append(body).append('\u0000').toString()
    }

    companion object {
        fun parse(frame: String): StompMessage? {
            // Leading newlines, such as heart-beat line ends, are skipped, and anything after the
            // first NUL is dropped.
            val text = frame.trimStart('\n', '\r').substringBefore('\u0000')
            if (text.isBlank()) return null
            val head = text.substringBefore("\n\n")
            // Handles CRLF line ends as well as LF.
            val lines = head.lines().map { it.trimEnd('\r') }
            val headers = LinkedHashMap<String, String>()
            // Lines without a colon are skipped. Splitting at the first colon keeps a value such
            // as a:b whole.
            lines.drop(1).filter { ':' in it }.forEach { headers.putIfAbsent(it.substringBefore(':'), it.substringAfter(':')) }
            return StompMessage(lines.first(), headers, if ("\n\n" in text) text.substringAfter("\n\n") else "")
        }
    }
}
