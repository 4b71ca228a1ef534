package app.util;

/**
 * Shared flag read by the loops of this package; it stays 0.
 */
class Flags {

    static int flag;
}
