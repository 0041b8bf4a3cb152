/*
 * Command-line entry that starts a Spring annotation context over the br.com.prisanor.cat792003
 * package and builds the export parameters from the four arguments in preparar. It then runs gerar
 * on the export bean. On success it prints the output folder joined with CAT792003.zip, and it
 * prints every collected error whether or not generation succeeded.
 */
package br.com.prisanor.cat792003;

import br.com.projetusinformatica.calima.ger.model.entity.Empresa;
import br.com.projetusinformatica.novelty2.commons.exception.NoveltyException;
import br.com.prisanor.cat792003.dao.EmpresaDAO;
import br.com.prisanor.cat792003.dto.Cat792003ExportacaoParam;
import br.com.prisanor.cat792003.enumerado.SituacaoCatEnum;

import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Faz a parte do ERP: gera o CAT792003.zip de uma empresa numa referencia.
 * Argumentos: codigo da empresa, referencia (yyyyMM), situacao (N ou S), pasta de saida (terminada pelo separador).
 */
public class Cat792003ExportacaoMain {

	public static void main(String[] args) throws Exception {
		// Try-with-resources closes the context after the errors are printed, and also when
		// preparar or gerar throws.
		try (AnnotationConfigApplicationContext contexto = new AnnotationConfigApplicationContext("br.com.prisanor.cat792003")) {
			Cat792003Exportacao exportacao = preparar(contexto, args);
			if (exportacao.gerar()) {
				System.out.println(exportacao.getFilePath() + "CAT792003.zip");
			}
			exportacao.getErros().forEach(System.out::println);
		}
	}

	/**
	 * Needs at least four arguments, and a non-numeric company code makes Integer.valueOf throw
	 * NumberFormatException before any lookup.
	 */
	static Cat792003Exportacao preparar(ApplicationContext contexto, String... args) throws NoveltyException {
		Empresa empresa = contexto.getBean(EmpresaDAO.class).findByCodigo(Integer.valueOf(args[0]));
		Cat792003ExportacaoParam param = new Cat792003ExportacaoParam();
		param.setEmpresa(empresa);
		param.setIdEmpresa(empresa.getId());
		param.setReferencia(args[1]);
		param.setSituacao(SituacaoCatEnum.fromStr(args[2]));
		Cat792003Exportacao exportacao = contexto.getBean(Cat792003Exportacao.class);
		exportacao.setConfig(param, args[3]);
		return exportacao;
	}
}
