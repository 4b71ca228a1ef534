package app.reflect;

/**
 * Takes a boolean value under a key.
 */
public interface FlagSink {

    void putBoolean(Object key, boolean value);
}
