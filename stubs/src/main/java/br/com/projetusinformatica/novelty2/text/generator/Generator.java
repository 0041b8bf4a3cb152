/*
 * Stand-in for the novelty2 framework's Generator (no registry serves it): writes one fixed-width
 * line per register, each field at the columns its @MapText gives.
 */
package br.com.projetusinformatica.novelty2.text.generator;

import br.com.projetusinformatica.novelty2.commons.utility.DateTimeUtil;
import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumTypeGeneration;
import br.com.projetusinformatica.novelty2.text.generator.event.GeneratorReadingLineListener;
import br.com.projetusinformatica.novelty2.text.generator.event.GeneratorReadingLineObject;
import br.com.projetusinformatica.novelty2.text.generator.pojo.BasicRegister;

import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class Generator {

	private final List<BasicRegister> registers = new ArrayList<>();
	private final List<GeneratorReadingLineListener> listeners = new ArrayList<>();
	private String decimalSeparator;
	private String maskDate;
	private BigDecimal vrDefaultNumber;
	private boolean trim;
	private boolean removeAccentuation;
	private String filePath;
	private String fileName;

	/** Aqui so se gera o tipo webFile: um arquivo em filePath. */
	public Generator(EnumTypeGeneration typeGeneration) {
	}

	public void addRegister(BasicRegister register) {
		registers.add(register);
	}

	public void addGeneratorReadingLineListener(GeneratorReadingLineListener listener) {
		listeners.add(listener);
	}

	/** Grava em filePath + fileName uma linha por registro e esquece os registros; false se nao havia nenhum. */
	public boolean generate() throws IOException, IllegalAccessException {
		if (registers.isEmpty()) {
			return false;
		}
		List<String> lines = new ArrayList<>();
		for (BasicRegister register : registers) {
			GeneratorReadingLineObject event = new GeneratorReadingLineObject(line(register), lines.size() + 1);
			listeners.forEach(listener -> listener.adjustLine(event));
			lines.add(event.getLine().getLineStr());
		}
		registers.clear();
		Files.write(Paths.get(filePath + fileName), (String.join("\r\n", lines) + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
		return true;
	}

	private String line(BasicRegister register) throws IllegalAccessException {
		StringBuilder line = new StringBuilder();
		for (Field field : register.getClass().getDeclaredFields()) {
			MapText map = field.getAnnotation(MapText.class);
			if (map != null) {
				field.setAccessible(true);
				int end = map.startPos() - 1 + map.size();
				line.append(StringUtils.repeat(' ', Math.max(0, end - line.length())));
				line.replace(map.startPos() - 1, end, StringUtils.rightPad(StringUtils.left(text(field.get(register), map), map.size()), map.size()));
			}
		}
		return line.toString();
	}

	private String text(Object value, MapText map) {
		switch (map.format()) {
		case date:
			return StringUtils.defaultString(DateTimeUtil.format((Date) value, maskDate));
		case numeric:
			BigDecimal number = value == null ? vrDefaultNumber : (BigDecimal) value;
			return number == null ? "" : StringUtils.leftPad(number.setScale(2, RoundingMode.HALF_UP).toPlainString()
					.replace(".", StringUtils.defaultString(decimalSeparator)), map.size(), '0');
		case integer:
			return value == null ? "" : StringUtils.leftPad(value.toString(), map.size(), '0');
		default:
			String text = StringUtils.defaultString((String) value);
			text = trim ? text.trim() : text;
			return removeAccentuation ? StringUtils.stripAccents(text) : text;
		}
	}

	public void setDecimalSeparator(String decimalSeparator) {
		this.decimalSeparator = decimalSeparator;
	}

	public void setMaskDate(String maskDate) {
		this.maskDate = maskDate;
	}

	public void setVrDefaultNumber(BigDecimal vrDefaultNumber) {
		this.vrDefaultNumber = vrDefaultNumber;
	}

	public void setTrim(boolean trim) {
		this.trim = trim;
	}

	public void setRemoveAccentuation(boolean removeAccentuation) {
		this.removeAccentuation = removeAccentuation;
	}

	/** Aqui o arquivo e gravado direto em filePath, sem passar por uma pasta temporaria. */
	public void setTempPath(String tempPath) {
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
