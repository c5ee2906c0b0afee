/*
 * Writes enabled messages as "[LEVEL] [Koin] msg", sending ERROR and NONE to System.err and the
 * rest to System.out.
 */
package koin.logger

class ConsoleLogger(level: Level = Level.INFO) : Logger(level) {

    override fun write(level: Level, msg: String) {
        if (this.level.compareTo(level) <= 0) {
            (if (level.compareTo(Level.ERROR) >= 0) System.err else System.out).println("[$level] $PREFIX $msg")
        }
    }
}
