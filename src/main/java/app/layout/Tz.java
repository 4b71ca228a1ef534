package app.layout;

/**
 * A module of a module definition, found by its type.
 */
public interface Tz
{
}
