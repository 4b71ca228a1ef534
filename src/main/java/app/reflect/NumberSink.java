package app.reflect;

/**
 * Takes int and double values under a key.
 */
public interface NumberSink {

    void putInt(Object key, int value);

    void putDouble(Object key, double value);
}
