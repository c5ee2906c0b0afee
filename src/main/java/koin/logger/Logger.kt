/*
 * Base logger whose log() passes a message to the subclass's write() only when its level is at or
 * after the configured level in Level order. For example, at INFO, debug is dropped while info and
 * error are written, and at NONE only NONE-level messages pass.
 */
package koin.logger

abstract class Logger(var level: Level = Level.INFO) {
    fun log(level: Level, msg: String) {
        if (this.isEnabled(level)) {
            this.write(level, msg)
        }
    }

    abstract fun write(level: Level, msg: String)

    fun isEnabled(level: Level): Boolean {
        return this.level.compareTo(level) <= 0
    }

    fun debug(msg: String) {
        this.log(Level.DEBUG, msg)
    }

    fun error(msg: String) {
        this.log(Level.ERROR, msg)
    }

    fun info(msg: String) {
        this.log(Level.INFO, msg)
    }

    /**
     * Performs the same comparison as isEnabled.
     */
    fun isEnabledFor(lvl: Level): Boolean {
        return this.level.compareTo(lvl) <= 0
    }
}
