/* Stand-in for the novelty2 framework (no registry serves it): dates. */
package br.com.projetusinformatica.novelty2.commons.utility;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public class DateTimeUtil {

	public static String format(Date date, String mask) {
		return date == null ? null : new SimpleDateFormat(mask).format(date);
	}

	/** O dia informado da referencia (yyyyMM). */
	public static Date parse(int day, String referencia) {
		return toDate(mes(referencia).atDay(day));
	}

	/** O ultimo dia da referencia (yyyyMM). */
	public static Date parseLastDay(String referencia) {
		return toDate(mes(referencia).atEndOfMonth());
	}

	private static YearMonth mes(String referencia) {
		return YearMonth.parse(referencia, DateTimeFormatter.ofPattern("yyyyMM"));
	}

	private static Date toDate(LocalDate dia) {
		return Date.from(dia.atStartOfDay(ZoneId.systemDefault()).toInstant());
	}
}
