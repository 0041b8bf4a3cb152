/* Stand-in for the novelty2 framework (no registry serves it): the event of a line about to be written. */
package br.com.projetusinformatica.novelty2.text.generator.event;

public class GeneratorReadingLineObject {

	private final Line line;

	public GeneratorReadingLineObject(String lineStr, Integer lineNumber) {
		this.line = new Line(lineStr, lineNumber);
	}

	public Line getLine() {
		return line;
	}

	public static class Line {

		private String lineStr;

		private final Integer lineNumber;

		Line(String lineStr, Integer lineNumber) {
			this.lineStr = lineStr;
			this.lineNumber = lineNumber;
		}

		public String getLineStr() {
			return lineStr;
		}

		public void setLineStr(String lineStr) {
			this.lineStr = lineStr;
		}

		/** Numero da linha no arquivo, a partir de 1. */
		public Integer getLineNumber() {
			return lineNumber;
		}
	}
}
