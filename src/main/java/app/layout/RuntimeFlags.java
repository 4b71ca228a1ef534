package app.layout;

/**
 * Flags read by the drawing code; they stay false.
 */
class RuntimeFlags
{
    static boolean alternate;
}
