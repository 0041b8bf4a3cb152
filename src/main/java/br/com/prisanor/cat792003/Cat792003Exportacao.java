/*
 * Exports one company's outgoing invoices for one reference period as a zip of fixed-layout text
 * files. setConfig must run first to build the Generator and load the company. gerar then calls
 * init, which points the three register builders back at this instance so they can read config and
 * push registers through addRegister. Invoices are grouped by model and series, and for each group
 * the master, item and registration builders fill the shared generator in turn, with each
 * generated file copied into the zip. Problems found are kept as text in erros.
 */
package br.com.prisanor.cat792003;

import br.com.projetusinformatica.calima.ger.model.entity.Empresa;
import br.com.projetusinformatica.calima.ger.model.entity.Saida;
import br.com.projetusinformatica.calima.ger.model.entity.SerieGER;
import br.com.projetusinformatica.novelty2.commons.exception.NoveltyException;
import br.com.projetusinformatica.novelty2.commons.utility.IOUtil;
import br.com.projetusinformatica.novelty2.commons.utility.ObjectUtil;
import br.com.projetusinformatica.novelty2.commons.utility.TextUtil;
import br.com.projetusinformatica.novelty2.text.generator.Generator;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumTypeGeneration;
import br.com.projetusinformatica.novelty2.text.generator.event.GeneratorReadingLineListener;
import br.com.projetusinformatica.novelty2.text.generator.event.GeneratorReadingLineObject;
import br.com.projetusinformatica.novelty2.text.generator.pojo.BasicRegister;
import br.com.prisanor.cat792003.bo.RegistroCadastroBO;
import br.com.prisanor.cat792003.bo.RegistroItemBO;
import br.com.prisanor.cat792003.bo.RegistroMestreBO;
import br.com.prisanor.cat792003.dao.Cat792003ExportacaoDAO;
import br.com.prisanor.cat792003.dto.Cat792003ExportacaoParam;
import br.com.prisanor.cat792003.util.CatCategory;
import br.com.prisanor.cat792003.util.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@SuppressWarnings({"unused", "all"})
@Component("Cat792003Exportacao")
@Scope("prototype")
public class Cat792003Exportacao {

	private static final int BUFFER_SIZE = 4096;

	// Messages for the user, each prefixed with the company by adicionarErros; init swaps in a
	// fresh list so every gerar call starts empty.
	private List<String> erros = new ArrayList<>();

	public Generator generator;

	public Cat792003ExportacaoParam config;

	private Empresa empresa;

	@Autowired
	private RegistroMestreBO registroMestreBO;

	@Autowired
	private RegistroItemBO registroItemBO;

	@Autowired
	private RegistroCadastroBO registroCadastroBO;

	@Autowired
	private Cat792003ExportacaoDAO cat792003ExportacaoDAO;

	// Must run before any builder is used, because the builders reach config and addRegister
	// through their gerador field and would otherwise hit a null reference.
	private void init() {
		erros = new LinkedList<>();
		
		registroMestreBO.gerador = this;		
		registroItemBO.gerador = this;
		registroCadastroBO.gerador = this;
	}

	// Returns the outcome of the last generate call made, so with several groups only the final
	// group decides the result; it is false when no invoices are found.
	boolean gerar() throws Exception {
		init();

		Boolean gerou = false;

		List<Saida> notas = cat792003ExportacaoDAO.findSaidasModelo(empresa.getId(), config.getReferencia());

		// With no invoices the error is recorded, no zip is opened and false is returned.
		if (ObjectUtil.isEmpty(notas)) {
			adicionarErros(empresa, " - Favor verificar se existem notas de saidas, modelos 06 ou 21 ou 22, lançadas na referência informada.");
		} else {

			// The key is the list [model, series abbreviation or null], and list equality groups
			// them, so model 22 with series A and model 22 without a series become two separate
			// groups.
			Map<List<String>, List<Saida>> saidasAgrupadas =
				notas
					.stream()
					.collect(Collectors.groupingBy(it -> Arrays.asList(
						it.getEspecie().getModeloStr(),
						Optional.ofNullable(it.getSerie())
							.map(SerieGER::getAbreviacao)
							.orElse(null)
					)));

			// The output folder must exist before the zip stream opens inside it.
			IOUtil.createPathStructure(generator.getFilePath());

			try (
					FileOutputStream fos = new FileOutputStream(generator.getFilePath() + "CAT792003.zip");
					ZipOutputStream zos = new ZipOutputStream(fos);
			) {

				for (Map.Entry<List<String>, List<Saida>> saidaEntry : saidasAgrupadas.entrySet()) {

					final String especie = CatCategory.getEmptyIfNull(saidaEntry.getKey().get(0));
					final String serie = CatCategory.getEmptyIfNull(saidaEntry.getKey().get(1));
					// The joined model and series text is passed to each builder to form its file
					// name.
					final String modeloSerie = especie + serie;

					registroMestreBO.gerarRegistroMestre(generator, empresa, modeloSerie, saidaEntry.getValue());
					// Each builder only sets the file name and adds registers, and generate writes
					// the file. The next builder runs only if generate returned true, so a failure
					// skips the remaining files of that group but not later groups.
					gerou = generator.generate();

					if (gerou) {

						addToZipFile(especie, serie, generator.getFilePath() + generator.getFileName(), zos);

						registroItemBO.gerarRegistroItem(generator, empresa, modeloSerie, saidaEntry.getValue());
						gerou = generator.generate();

						if (gerou) {

							addToZipFile(especie, serie, generator.getFilePath() + generator.getFileName(), zos);

							registroCadastroBO.gerarRegistroCadastro(generator, empresa, modeloSerie, saidaEntry.getValue());
							gerou = generator.generate();

							if (gerou) {

								addToZipFile(especie, serie, generator.getFilePath() + generator.getFileName(), zos);

							}

						}

					}

				}
			} catch (IOException ex) {
				throw new UncheckedIOException("Failed to zip base-64 content", ex);
			}
		}

		return gerou;
	}

	// Copies an already written file into the zip under a folder named after the model and series,
	// reading the whole file into memory at once.
	static void addToZipFile(String modelo, final String serie, String fileName, ZipOutputStream zos)
			throws IOException {
		File file = new File(fileName);
		ZipEntry zipEntry = new ZipEntry("Notas Modelo " + modelo + " - Serie " + serie + " " + File.separator + file.getName());
		zos.putNextEntry(zipEntry);
		zos.write(Files.readAllBytes(Paths.get(fileName)));
		zos.closeEntry();
	}

	/**
	 * Setar os dados para gerar o arquivo de exportacao.
	 * 
	 * @param config
	 * @param path
	 * @throws NoveltyException
	 */
	public void setConfig(Cat792003ExportacaoParam config, String path) throws NoveltyException {

		// Builds a fresh generator on each call, with dates as yyyyMMdd, missing numbers as zero,
		// and text kept untrimmed with its accents.
		this.generator = new Generator(EnumTypeGeneration.webFile);
		this.generator.setDecimalSeparator(null);
		this.generator.setMaskDate("yyyyMMdd");
		this.generator.setVrDefaultNumber(BigDecimal.ZERO);
		this.generator.setTrim(false);
		this.generator.setRemoveAccentuation(false);
		this.generator.setTempPath(System.getProperty("java.io.tmpdir"));
		this.generator.setFilePath(path);
		this.config = config;
		this.empresa = config.getEmpresa();

		generator.addGeneratorReadingLineListener(new GeneratorReadingLineListener() {

			@Override
			public void adjustLine(GeneratorReadingLineObject event) {
				String linha = event.getLine().getLineStr();
				Integer numero = event.getLine().getLineNumber();

				event.getLine().setLineStr(
						linha.replace(Constants.TOTAL_REGISTROS, TextUtil.completeLeft(numero.toString(), Constants.ZERO, 5)));
			}

		});
	}

	/**
	 * Adicionar cada linha no arquivo final.
	 * 
	 * @param registro
	 * @throws Exception
	 */
	public void addRegister(BasicRegister registro) throws Exception {
		generator.addRegister(registro);

	}

	/**
	 * Caminho onde o arquivo gerado foi salvo, ou vazio se nenhum arquivo foi definido.
	 * 
	 * @return
	 */
	public String getFilePath() {

		// Stays empty until a builder has set a file name on the generator during gerar; after
		// that it returns the folder, not the file.
		String filePath = "";
		if (generator != null && generator.getFileName() != null) {
			filePath = generator.getFilePath();
		}

		return filePath;
	}

	public List<String> getErros() {
		return erros;
	}

	public void adicionarErros(Empresa empresa, String erro) {
		erros.add("Empresa " + empresa.getCodigo() + " - " + empresa.getRazaoSocial() + " " + erro);
	}

	public Cat792003ExportacaoParam getConfig() {
		return config;
	}

	public void setConfig(Cat792003ExportacaoParam config) {
		this.config = config;
	}

	public Generator getGenerator() {
		return generator;
	}

	public void setGenerator(Generator generator) {
		this.generator = generator;
	}

}
