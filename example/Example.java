/*
 * Builds a two-node graph with one bent edge, adds a node configuration and an edge module
 * definition to the shared containers, and shows the graph in a frame whose mouse mode is Popups.
 * Node views are framed and given labels and ports before the graph takes them, and the edge view
 * is built from the two node views. The view is built around the finished graph, and the mode is
 * installed before the frame is shown.
 */
import a.Q.WR;
import a.graph.Edge;
import a.graph.Node;
import app.layout.ConfigurableView;
import app.layout.GenericNode;
import app.layout.InteractiveRealizer;
import app.layout.ModuleRegistry;
import app.layout.NodeRealizerConfigs;
import app.layout.RealizerContext;
import app.layout.SelectionModel;
import app.layout.ViewConfigurator;
import java.util.Map;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * Opens the editor view on a small graph: right-click a node, the edge or the empty paper.
 */
public class Example
{
    /** A popup mode with a one-item popup for nodes, edges, the paper and the selection. */
    static class Popups extends InteractiveRealizer
    {
        /**
         * Each call builds a new menu, so no popup instance is shared between clicks.
         */
        private static JPopupMenu popup(String text)
        {
            JPopupMenu popup = new JPopupMenu();
            popup.add(new JMenuItem(text));
            return popup;
        }

        public JPopupMenu getNodePopup(Node node) { return popup("Node"); }
        public JPopupMenu getEdgePopup(Edge edge) { return popup("Edge"); }
        public JPopupMenu getPaperPopup(double x, double y) { return popup("Paper"); }
        public JPopupMenu getSelectionPopup(double x, double y) { return popup("Selection"); }
    }

    public static void main(String[] args)
    {
        // Swing components must be created on the event dispatch thread, so all of the building
        // happens inside invokeLater.
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                SelectionModel graph = new SelectionModel();
                GenericNode source = new GenericNode();
                // The centre is (90,80), so the port at offset (0,-20) stands at (90,60), the
                // middle of the top side. The label "source" is 42 wide (6*6+6), so it is placed
                // at (69,102).
                source.setFrame(60, 60, 60, 40);
                source.addLabel("source");
                source.addPort(0, -20);
                graph.createNode(source);
                GenericNode target = new GenericNode();
                target.setFrame(280, 60, 60, 40);
                target.addLabel("target");
                // The centre is (310,80), so this port stands at (310,100), the middle of the
                // bottom side.
                target.addPort(0, 20);
                graph.createNode(target);
                ConfigurableView edge = new ConfigurableView(source, target);
                // The path becomes (90,80), (200,200), (310,80). With three points, an edge label
                // uses segment (3-2)/2 = 0 and is centred on (145,140).
                edge.addBend(200, 200);
                graph.createEdge(edge);

                // A node configuration whose updater makes the node larger.
                NodeRealizerConfigs configs = GenericNode.getConfigs();
                Map parts = configs.createMap();
                parts.put(WR.class, new WR() {
                    // This updater moves target's frame from 60x40 at (280,60) to 90x60 at
                    // (280,50).
                    public void update(GenericNode node) { node.setFrame(280, 50, 90, 60); }
                });
                configs.addConfig("large", parts);
                configs.applyConfig(target, "large");

                // A module definition that labels the edge it is installed on.
                ModuleRegistry registry = ConfigurableView.getRegistry();
                Map modules = registry.defaultModules();
                modules.put(ViewConfigurator.class, new ViewConfigurator() {
                    public void configure(ConfigurableView view) { view.addLabel("edge"); }
                });
                registry.register("labelled", modules);
                registry.install(edge, "labelled");

                // The view adds itself to graph.views. Through setRealizer it also becomes the
                // active view that PopupUtils shows popups on.
                RealizerContext view = new RealizerContext(graph);
                view.setRealizer(new Popups());
                JFrame frame = new JFrame("Example");
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.add(view);
                // pack sizes the frame to fit the view's 400x300 preferred size.
                frame.pack();
                frame.setVisible(true);
            }
        });
    }
}
