/*
 * Throws IllegalStateException with the message followed by the object's string form.
 */
package unnamed;

public final class ErrorUtils {

	public static void fail(String message, Object obj) { 
		StringBuilder sb = new StringBuilder(message);
		sb.append(obj);
		throw new IllegalStateException(sb.toString()); 
	}
}
