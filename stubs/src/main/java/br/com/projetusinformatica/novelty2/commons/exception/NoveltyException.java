/* Stand-in for the novelty2 framework (no registry serves it): its checked exception. */
package br.com.projetusinformatica.novelty2.commons.exception;

public class NoveltyException extends Exception {
}
