package a.graph;

/**
 * A node of a graph; its view holds everything drawn for it.
 */
public class Node
{
}
