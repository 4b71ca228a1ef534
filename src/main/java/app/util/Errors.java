package app.util;

/**
 * Reports caught exceptions.
 */
class Errors {

    /**
     * Writes the caught exception to standard error.
     */
    static void report(Object error) {
        System.err.println(error);
    }
}
