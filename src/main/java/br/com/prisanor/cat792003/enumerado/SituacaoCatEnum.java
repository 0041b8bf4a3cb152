/*
 * Pairs each note status with a one-letter code and a display label.
 */
package br.com.prisanor.cat792003.enumerado;

import java.util.Arrays;

public enum SituacaoCatEnum {
    NORMAL("N", "Normal"),
    SUBSTITUTA("S", "Substituta");

    private final String value;
    private final String description;

    SituacaoCatEnum(String value, String description) {
        this.value = value;
        this.description = description;
    }

    public String toStr() {
        return value;
    }

    public String description() {
        return description;
    }

    /**
     * Scans both constants in order; an unknown or null code yields null rather than an exception,
     * so callers must check the result.
     */
    public static SituacaoCatEnum fromStr(String value) {
        return Arrays
            .stream(SituacaoCatEnum.values())
            .filter(it -> it.value.equals(value))
            .findFirst()
            .orElse(null);
    }

    /**
     * Returns the label, so printing a constant shows "Normal", not "NORMAL"; toStr() gives the
     * code.
     */
    @Override
    public String toString() { return description; }
}
