package app.layout;

/**
 * The path calculator module of a module definition; register requires one.
 */
public interface PathCalculator
{
}
