/*
 * Accepts an item when the SelectionModel reports it visible, casting every item to EdgeBend.
 */
package app.layout;

class NodeFilter implements a.util.Filter 
{
    
    private final SelectionModel graph;
    
    /**
     * Creates a new instance of NodeFilter.
     */
    NodeFilter(final SelectionModel graph) {
        this.graph = graph;
    }
    
    public boolean accepts(final Object item) {
        // An item that is not an EdgeBend throws ClassCastException here.
        return graph.isVisible((EdgeBend)item);
    }
}
