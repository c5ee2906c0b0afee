package app.util.path

/**
 * Base of the path helpers; its subclasses call none of its members.
 */
abstract class PathUtilsBase
