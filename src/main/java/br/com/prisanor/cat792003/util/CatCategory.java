/*
 * Fixed-width formatting helpers for the hashed record text. Text is trimmed, space-padded and
 * truncated, and numeric strings are zero-padded and cut from the left. Amounts are written
 * without a decimal point and zero-padded, and dates use a compact year-month-day pattern.
 */
package br.com.prisanor.cat792003.util;

import br.com.projetusinformatica.novelty2.commons.utility.DateTimeUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class CatCategory {
	
	/**
	 * For example, " abc " with size 5 becomes "abc  ".
	 */
	public static String format(String self, Integer size) {
		return StringUtils.truncate(
			StringUtils.rightPad(
				getEmptyIfNull(self).trim(),
				size
			), 
			size
		);
	}
	
	public static String getEmptyIfNull(String self) {
		return Optional.ofNullable(self).orElse("");
	}
	
	public static String formatAsNumeric(String self, Integer size) {
		String result = "";
		if(Objects.nonNull(self)) {
			// A null size becomes zero, which makes the result empty. With size 9, "1234567890"
			// keeps "234567890".
			Integer defaultSize = Optional.ofNullable(size).orElse(0);
			result = StringUtils.right(
				StringUtils.leftPad(
					self, 
					defaultSize, 
					Constants.ZERO
				), 
				defaultSize
			);
		}
		return result;
	}
	
	public static String formatCnpjCpf(String self) {
		return formatAsNumeric(Optional.ofNullable(self).map(String::trim).orElse(""), 14);
	}
	
	// Fixed-point value without decimal separator, zero-padded on the left
	public static String format(BigDecimal self, Integer size, Integer precision) {
		Integer defaultPrecision = Optional.ofNullable(precision).orElse(2);
		// A fixed '.' separator keeps the replace below working in locales that use a comma. The
		// pattern, such as 0.00 for precision 2, rounds half-even, and results longer than size
		// are not cut.
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		symbols.setDecimalSeparator('.');
		DecimalFormat formatter = new DecimalFormat(
			StringUtils.rightPad(
				"0.",
				2 + defaultPrecision,
				Constants.ZERO
			), 
			symbols
		);
		return StringUtils.leftPad(
			formatter.format(self).replace(".", ""),
			size,
			Constants.ZERO
		);
	}
	
	public static String formatDate(Date self) {
		return DateTimeUtil.format(self, "yyyyMMdd");
	}
	
	public static String format(Integer self, Integer size) {
		// The value must be non-null.
		return formatAsNumeric(self.toString(), size);
	}
	
	public static String padRight(String s, int n) {
	     return String.format("%-" + n + "s", s);  
	}
	
	public static String padLeft(String s, int n) {
	    return String.format("%" + n + "s", s);
	}
}
