/*
 * Pins the CatCategory padding rules. Text is trimmed, right-padded with spaces and cut to the
 * width, and null gives only spaces. Numeric text is left-padded with zeros and keeps its last
 * digits, and null gives an empty string. A CNPJ or CPF becomes 14 digits, all zeros for null.
 */
package br.com.prisanor.cat792003.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

/** As regras de formatacao sobre as quais os codigos de autenticacao sao calculados. */
class CatCategoryTest {

	@Test
	void formatDeTextoCompletaComEspacosECorta() {
		assertEquals("ABC  ", CatCategory.format(" ABC ", 5));
		assertEquals("ABCDE", CatCategory.format("ABCDEFG", 5));
		assertEquals("   ", CatCategory.format((String) null, 3));
	}

	@Test
	void formatAsNumericCompletaComZerosEGuardaOsUltimosDigitos() {
		assertEquals("000000042", CatCategory.formatAsNumeric("42", 9));
		assertEquals("3456", CatCategory.formatAsNumeric("123456", 4));
		assertEquals("", CatCategory.formatAsNumeric(null, 9));
	}

	@Test
	void formatCnpjCpf() {
		assertEquals("00012345678909", CatCategory.formatCnpjCpf(" 12345678909 "));
		assertEquals("00000000000000", CatCategory.formatCnpjCpf(null));
	}

	@Test
	void formatDeValorComDecimaisImplicitos() {
		assertEquals("000000012345", CatCategory.format(new BigDecimal("123.45"), 12, null));
		// With 4 decimals, 1.23456 rounds to 1.2346 and is written as 12346 padded to 10 columns;
		// null in the call above means two decimals, so 123.45 gives 12345.
		assertEquals("0000012346", CatCategory.format(new BigDecimal("1.23456"), 10, 4));
	}
}
