/*
 * Adapts Kotlin's Random to ThreadLocalRandom, fetching the calling thread's generator on every
 * call so an instance keeps no state of its own; range methods pass straight through.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * An exemplary implementation of Random class that delegates to Java's [java.util.concurrent.ThreadLocalRandom].
 * 使用 Java 的 ThreadLocalRandom的便捷实现。
 */
class ThreadRandom internal constructor() : kotlin.random.Random() {

    fun impl(): Random =
        ThreadLocalRandom.current()

    /**
     * Keeps the top bitCount bits of one nextInt, e.g. 8 gives ushr 24 and so 0..255; the mask is
     * zero for bitCount 0, where ushr 32 shifts nothing.
     */
    override fun nextBits(bitCount: Int): Int =
        impl().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun nextDouble(until: Double): Double =
        ThreadLocalRandom.current().nextDouble(until)

    override fun nextLong(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }
}
