package app.random

import bf.a_2
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * An exemplary implementation of Random class that delegates to Java's [java.util.concurrent.ThreadLocalRandom].
 * 使用 Java 的 ThreadLocalRandom的便捷实现。
 */
class ThreadRandom internal constructor() : a_2() {

    /**
     * It is fetched on every call because each thread has its own instance, so the result should
     * not be shared across threads.
     */
    override fun s(): Random =
        ThreadLocalRandom.current()

    /**
     * until is exclusive and must be greater than from.
     */
    override fun o(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun j(until: Double): Double =
        ThreadLocalRandom.current().nextDouble(until)

    override fun r(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)

    override fun q(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }
}
