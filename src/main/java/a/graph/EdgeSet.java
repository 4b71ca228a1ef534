package a.graph;

import java.util.LinkedHashSet;

/**
 * A set of edges, in the order they were added.
 */
public class EdgeSet extends LinkedHashSet
{
}
