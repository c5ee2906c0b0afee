/*
 * Subclasses PathUtilsBase without adding or overriding any members.
 */
package app.util.path

class LegacyPathUtils : PathUtilsBase()
