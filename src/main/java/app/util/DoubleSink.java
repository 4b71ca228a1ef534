/*
 * Receives a lower and an upper double bound through two separate setters.
 */
package app.util;

public interface DoubleSink {

  void setLower(final double lower);
  void setUpper(final double upper);
}
