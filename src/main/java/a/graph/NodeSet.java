package a.graph;

import java.util.LinkedHashSet;

/**
 * A set of nodes, in the order they were added.
 */
public class NodeSet extends LinkedHashSet
{
}
