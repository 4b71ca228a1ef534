package a.graph;

/**
 * An edge of a graph; its view holds everything drawn for it.
 */
public class Edge
{
}
