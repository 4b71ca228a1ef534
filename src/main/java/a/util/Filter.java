package a.util;

/**
 * Decides whether an item is accepted.
 */
public interface Filter
{
    boolean accepts(Object item);
}
