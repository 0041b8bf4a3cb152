/* Stand-in for the novelty2 framework (no registry serves it): folders. */
package br.com.projetusinformatica.novelty2.commons.utility;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class IOUtil {

	public static void createPathStructure(String path) throws IOException {
		Files.createDirectories(Paths.get(path));
	}
}
