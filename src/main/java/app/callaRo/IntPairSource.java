/*
 * Exposes two int values through separate accessors.
 */
package app.callaRo;

public interface IntPairSource {
	int firstValue();

	int secondValue();
}
