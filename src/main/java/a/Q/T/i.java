package a.Q.T;

/**
 * A part of a node configuration, found by its type.
 */
public interface i
{
}
