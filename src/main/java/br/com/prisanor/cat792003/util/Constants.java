/*
 * Holds a marker string and the padding character '0'.
 */
package br.com.prisanor.cat792003.util;

public class Constants {
	public static final String TOTAL_REGISTROS = "<++TOTAL_REGISTROS--/>";
	public static final char ZERO = '0';
}
