/* Stand-in for the novelty2 framework (no registry serves it): text. */
package br.com.projetusinformatica.novelty2.commons.utility;

import org.apache.commons.lang3.StringUtils;

public class TextUtil {

	public static String completeLeft(String text, char character, int size) {
		return StringUtils.leftPad(text, size, character);
	}

	public static boolean isEmpty(String text) {
		return StringUtils.isEmpty(text);
	}
}
