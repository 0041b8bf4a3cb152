/* Stand-in for the novelty2 framework (no registry serves it): null or empty. */
package br.com.projetusinformatica.novelty2.commons.utility;

import java.util.Collection;

public class ObjectUtil {

	public static boolean isEmpty(Object object) {
		return object == null || object instanceof Collection && ((Collection<?>) object).isEmpty();
	}
}
