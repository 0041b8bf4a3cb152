/*
 * Builds the Spring context once, runs the November export for company 1 with situation N into a
 * shared temporary folder, and loads every entry of the resulting CAT792003.zip into a map of
 * ISO-8859-1 lines. The tests read that map to check the entry names, the register type of each
 * line, fixed columns and the error list. They also prepare further exports from the same context,
 * one for a month without notes and two run one inside the other. Nothing in the map changes after
 * setup, so the tests do not depend on their order.
 */
package br.com.prisanor.cat792003;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.prisanor.cat792003.bo.Importador;
import br.com.prisanor.cat792003.registro.RegistroCadastro;
import br.com.prisanor.cat792003.registro.RegistroItem;
import br.com.prisanor.cat792003.registro.RegistroMestre;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/** Exporta os dados de src/test/resources/cat792003.sql como o Cat792003ExportacaoMain. */
class Cat792003ExportacaoTest {

	/**
	 * Entry-name prefix of the model 22, serie 1 group for reference 202611 and situation N;
	 * appending M.001, I.001 or D.001 names its master, item and cadastro files.
	 */
	private static final String GRUPO_22_1 = "Notas Modelo 22 - Serie 1 /SP12345678000199221  2611N01";

	@TempDir
	static Path pasta;

	/**
	 * Kept open for the whole class because later tests prepare more exports from it; closed only
	 * in fechar.
	 */
	private static AnnotationConfigApplicationContext contexto;

	private static Cat792003Exportacao exportacao;

	/**
	 * Insertion-ordered, so it follows the zip's entry order; filled only in exportarNovembro and
	 * only read afterwards.
	 */
	private static final Map<String, List<String>> arquivos = new LinkedHashMap<>();

	@BeforeAll
	static void exportarNovembro() throws Exception {
		contexto = new AnnotationConfigApplicationContext("br.com.prisanor.cat792003");
		exportacao = Cat792003ExportacaoMain.preparar(contexto, "1", "202611", "N", pasta + "/");
		assertTrue(exportacao.gerar());
		// lines() drops the CRLF or LF line ends, so the lengths and columns checked below exclude
		// them.
		try (ZipFile zip = new ZipFile(pasta.resolve("CAT792003.zip").toFile())) {
			for (ZipEntry entrada : Collections.list(zip.entries())) {
				arquivos.put(entrada.getName(), new BufferedReader(new InputStreamReader(zip.getInputStream(entrada),
						StandardCharsets.ISO_8859_1)).lines().collect(Collectors.toList()));
			}
		}
	}

	@AfterAll
	static void fechar() {
		contexto.close();
	}

	@Test
	void exportaTresArquivosPorGrupoComAsLinhasDoLayout() {
		assertEquals(9, arquivos.size());
		for (String grupo : Arrays.asList("22 - Serie 1 /SP12345678000199221", "22 - Serie 2 /SP12345678000199222",
				"06 - Serie 1 /SP12345678000199061")) {
			assertRegistros("Notas Modelo " + grupo + "  2611N01M.001", RegistroMestre.class);
			assertRegistros("Notas Modelo " + grupo + "  2611N01I.001", RegistroItem.class);
			assertRegistros("Notas Modelo " + grupo + "  2611N01D.001", RegistroCadastro.class);
		}
		String mestre = arquivos.get(GRUPO_22_1 + "M.001").get(0);
		assertEquals("98765432000155", mestre.substring(0, 14));
		assertEquals("1        ", mestre.substring(94, 103));
		// These 36 columns hold three 12-digit amounts with two implied decimals: 000000007000,
		// 000000005000 and 000000001250 read as 70.00, 50.00 and 12.50.
		assertEquals("000000007000000000005000000000001250", mestre.substring(135, 171));
		// The hex code runs from column 393 to 425, the exact master line length that Importador
		// expects.
		assertTrue(mestre.substring(393).matches("[0-9a-f]{32}"));
		String item = arquivos.get(GRUPO_22_1 + "I.001").get(2);
		assertEquals("12345678909   ", item.substring(0, 14));
		// 00000003990 is 39.90 in 11 columns with two implied decimals.
		assertEquals("00000003990", item.substring(133, 144));
		// From 299 the 32 hex digits end at 331, the item line length.
		assertTrue(item.substring(299).matches("[0-9a-f]{32}"));
		String cadastro = arquivos.get(GRUPO_22_1 + "D.001").get(0);
		assertEquals("AVENIDA PAULISTA", cadastro.substring(63, 79));
		assertEquals("01000", cadastro.substring(108, 113));
		// From 255 the code ends at 287, the cadastro line length.
		assertTrue(cadastro.substring(255).matches("[0-9a-f]{32}"));
	}

	private static void assertRegistros(String arquivo, Class<?> registro) {
		// A missing entry makes get return null, so this call throws and the test fails.
		assertFalse(arquivos.get(arquivo).isEmpty(), arquivo);
		// Importador chooses the register class by line length alone, so this also checks that
		// every line has its type's exact length.
		arquivos.get(arquivo).forEach(linha -> assertEquals(registro,
				new Importador().aoLerRegistro(linha).getBasicRegister().getClass(), arquivo));
	}

	@Test
	void notaSemItensGeraLinhaEmBrancoEMensagem() {
		// The message must match exactly, spelling and the two spaces after the company name
		// included; note 3 is the only problem in the data.
		assertEquals(Arrays.asList("Empresa 1 - TELECOM PAULISTA LTDA  - A nota número 3 não possue item,"
				+ " essa informação é necessária para a geração do arquivo"), exportacao.getErros());
		// Note 3 still gets an item line, the fourth and last, padded to 331 characters so it
		// parses as an item but with its first 109 columns blank.
		String linhaEmBranco = arquivos.get(GRUPO_22_1 + "I.001").get(3);
		assertEquals(331, linhaEmBranco.length());
		assertTrue(linhaEmBranco.substring(0, 109).trim().isEmpty());
	}

	@Test
	void notaComDuasDivisoesSaiUmaVezEReferenciaDoItemApontaSuaPrimeiraLinha() {
		List<String> mestres = arquivos.get(GRUPO_22_1 + "M.001");
		// Columns 95 to 103 hold the note number; note 1 appears only once even though it has two
		// divisions.
		assertEquals(Arrays.asList("1", "2", "3"), mestres.stream().map(linha -> linha.substring(94, 103).trim())
				.collect(Collectors.toList()));
		assertEquals(Arrays.asList("000000001", "000000003", "000000004"), mestres.stream()
				.map(linha -> linha.substring(200, 209)).collect(Collectors.toList()));
		// Two items of note 1, one of note 2 and the blank line of note 3.
		assertEquals(4, arquivos.get(GRUPO_22_1 + "I.001").size());
		assertEquals(3, arquivos.get(GRUPO_22_1 + "D.001").size());
	}

	@Test
	void mesSemNotasSoDaMensagem(@TempDir Path outraPasta) throws Exception {
		Cat792003Exportacao outubro = Cat792003ExportacaoMain.preparar(contexto, "1", "202610", "N", outraPasta + "/");
		// false when the month has no notes, and no zip is written, as the folder count below
		// checks.
		assertFalse(outubro.gerar());
		assertEquals(Arrays.asList("Empresa 1 - TELECOM PAULISTA LTDA  - Favor verificar se existem notas de saidas,"
				+ " modelos 06 ou 21 ou 22, lançadas na referência informada."), outubro.getErros());
		assertEquals(0, Files.list(outraPasta).count());
	}

	@Test
	void duasExportacoesAoMesmoTempoNaoMisturamArquivos(@TempDir Path pastaN, @TempDir Path pastaS) throws Exception {
		Cat792003Exportacao normal = Cat792003ExportacaoMain.preparar(contexto, "1", "202611", "N", pastaN + "/");
		Cat792003Exportacao substituta = Cat792003ExportacaoMain.preparar(contexto, "1", "202611", "S", pastaS + "/");
		// a substituta roda inteira enquanto a normal escreve seu primeiro arquivo
		boolean[] rodou = {false};
		normal.getGenerator().addGeneratorReadingLineListener(evento -> {
			if (!rodou[0]) {
				rodou[0] = true;
				try {
					// Checked exceptions cannot leave the listener, so they are wrapped.
					assertTrue(substituta.gerar());
				} catch (Exception ex) {
					throw new IllegalStateException(ex);
				}
			}
		});
		assertTrue(normal.gerar());
		// This loop variable hides the static pasta; the == test works because the same Path
		// objects are iterated.
		for (Path pasta : Arrays.asList(pastaN, pastaS)) {
			String situacao = pasta == pastaN ? "N01" : "S01";
			try (ZipFile zip = new ZipFile(pasta.resolve("CAT792003.zip").toFile())) {
				// Each zip must hold 9 entries named with its own situation code, N01 or S01.
				assertEquals(9, zip.stream().filter(entrada -> entrada.getName().contains(situacao)).count(), situacao);
			}
		}
	}
}
