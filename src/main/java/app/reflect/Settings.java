package app.reflect;

/**
 * Shared settings read by the collections of app.util.
 */
public class Settings {

    /**
     * Read after every skip list insert; it stays 0.
     */
    public static int count;
}
