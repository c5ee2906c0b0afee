/*
 * Concrete TextHelper subclass that adds no members, so all behavior is inherited.
 */
package text

class DefaultTextHelper : TextHelper()
{
	
}
