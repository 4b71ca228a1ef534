package app.reflect;

/**
 * Reads a double from an object.
 */
public interface NumberReader {

    double getDouble(Object object);
}
