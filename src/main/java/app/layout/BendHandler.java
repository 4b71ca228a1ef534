package app.layout;

/**
 * The bend handler module of a module definition; register requires one.
 */
public interface BendHandler
{
}
