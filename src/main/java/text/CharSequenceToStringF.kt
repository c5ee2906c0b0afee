/*
 * Turns any CharSequence into a String via toString, as a singleton function object.
 */
package text

object CharSequenceToStringF : (CharSequence) -> String
{
	override fun invoke(it: CharSequence): String
	{
		return it.toString()
	}
}
