package app.reflect;

/**
 * Takes an object value under a key.
 */
public interface ObjectSink {

    void put(Object key, Object value);
}
