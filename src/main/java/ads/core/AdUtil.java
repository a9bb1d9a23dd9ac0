/*
 * Non-instantiable holder with no members; the private constructor blocks instances.
 */
package ads.core;

public final class AdUtil {

	private AdUtil() {
	}
}
