package text

/**
 * Base of the text helpers; its subclasses call none of its members.
 */
abstract class TextHelper
