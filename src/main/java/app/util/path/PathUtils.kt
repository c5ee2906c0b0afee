package app.util.path

import java.nio.file.Path
import java.nio.file.Paths

/**
 * Various utilities for working with [Path] instances.
 */
@Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
object PathUtils {
    /**
     * Computes the relative path from one path to this one.
     *
     * @param thisPath The path to which a relative path should be computed.
     * @param fromPath The starting point from which the relative path should be computed.
     */
    fun relativize(thisPath: Path, fromPath: Path): Path {
        val origin = fromPath.normalize()
        val target = thisPath.normalize()
        // Path.relativize throws IllegalArgumentException when only one of the two paths has a
        // root.
        val relative = origin.relativize(target)
        // After normalize, .. can remain only as a leading run. Each leading .. in origin needs a
        // matching one in target, because climbing out of an unnamed parent cannot be reversed.
        // For example, going from ../a to b throws.
        val count = Math.min(origin.nameCount, target.nameCount)
        for (i in 0 until count) {
            if (origin.getName(i) != parentDir) break
            if (target.getName(i) != parentDir) throw IllegalArgumentException("Unable to compute relative path")
        }
        // from an empty base the normalized target is returned as is; otherwise a leading separator is stripped
        return if (target != origin && origin == currentDir) {
            target
        } else {
            val strRelative = relative.toString()
            if (strRelative.startsWith(relative.fileSystem.separator))
                relative.fileSystem.getPath(strRelative.substring(relative.fileSystem.separator.length))
            else relative
        }
    }

    private val currentDir = Paths.get("")
    private val parentDir = Paths.get("..")
}
