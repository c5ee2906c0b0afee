package koin.logger

class ConsoleLogger(level: Level2 = Level2.INFO) : Logger(level) {

    override fun write(level: Level2, msg: String) {
        // Repeats the threshold test so direct write calls are filtered too.
        if (this.level.compareTo(level) <= 0) {
            (if (level.compareTo(Level2.ERROR) >= 0) System.err else System.out).println("[$level] $PREFIX $msg")
        }
    }
}
