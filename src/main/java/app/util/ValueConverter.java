package app.util;

/**
 * Converts a value to the given type.
 */
public interface ValueConverter {

    Object convert(Object value, Class type);
}
