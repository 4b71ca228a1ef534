package a.Q;

/**
 * A part of a node configuration, found by its type.
 */
public interface yc
{
}
