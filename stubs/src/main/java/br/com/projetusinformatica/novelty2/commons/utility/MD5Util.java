/* Stand-in for the novelty2 framework (no registry serves it): MD5 in 32 hex digits. */
package br.com.projetusinformatica.novelty2.commons.utility;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

	public static String gerar(byte[] bytes) throws NoSuchAlgorithmException {
		return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
	}
}
