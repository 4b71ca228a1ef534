/*
 * Drives the popup mode of an editor view with synthetic right-button events on the event dispatch
 * thread, against a small graph shown in a real frame. Each test installs a realizer on the view,
 * presses and releases the mouse at fixed points, and checks three things: which popup was shown,
 * what got selected, and whether the view's realizer went back to the parent. NamedPopups records
 * the popup it is asked to show, so the tests can read its label as the element kind.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import a.graph.Edge;
import a.graph.Node;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Right-clicks dispatched on an editor view in a real window: two nodes, the first with a label
 * and a port, and an edge between them with a bend and a label.
 */
public class InteractiveRealizerTest
{
    /** A popup mode as a caller writes one: a one-item popup for each kind, named by the kind. */
    static class NamedPopups extends InteractiveRealizer
    {
        /**
         * Set by each showPopup call; rightClick clears it first, so a popup from an earlier click
         * can't be mistaken for the current one.
         */
        JPopupMenu shown;

        private JPopupMenu popup(String kind)
        {
            JPopupMenu popup = new JPopupMenu(kind);
            popup.add(new JMenuItem(kind));
            return popup;
        }

        /**
         * Records the popup and then defers to the real showing, so visibility and invoker can
         * still be checked on the recorded menu.
         */
        protected void showPopup(JPopupMenu popup, double x, double y)
        {
            shown = popup;
            super.showPopup(popup, x, y);
        }

        /**
         * Each getter builds a fresh popup labelled with its kind, which is what rightClick
         * returns through getLabel.
         */
        public JPopupMenu getNodePopup(Node node) { return popup("node"); }
        public JPopupMenu getBendPopup(EdgeBend bend) { return popup("bend"); }
        public JPopupMenu getEdgePopup(Edge edge) { return popup("edge"); }
        public JPopupMenu getPaperPopup(double x, double y) { return popup("paper"); }
        public JPopupMenu getSelectionPopup(double x, double y) { return popup("selection"); }
        public JPopupMenu getEdgeLabelPopup(EdgeLabel label) { return popup("edgeLabel"); }
        public JPopupMenu getNodePortPopup(NodePort port) { return popup("port"); }
        public JPopupMenu getNodeLabelPopup(NodeLabel label) { return popup("nodeLabel"); }
    }

    private SelectionModel graph;
    private Node node1;
    private Node node2;
    private NodeLabel nodeLabel;
    private NodePort port;
    private Edge edge;
    private EdgeBend bend;
    private EdgeLabel edgeLabel;
    private RealizerContext view;
    private JFrame frame;
    private Realizer parent;
    private NamedPopups mode;

    /**
     * invokeAndWait wraps anything thrown in the runnable; rethrowing the cause lets JUnit report
     * the original assertion failure instead of the wrapper.
     */
    private static void onEdt(Runnable runnable) throws Throwable
    {
        try {
            SwingUtilities.invokeAndWait(runnable);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * The points used by the tests: the first node spans 50 to 90 on both axes, so 55,85 lies
     * inside it; the second spans 250 to 290 by 50 to 90. The bend sits at 170,150. The frame is
     * made visible because popups need a showing invoker.
     */
    @Before
    public void showGraph() throws Throwable
    {
        onEdt(new Runnable() {
            public void run()
            {
                graph = new SelectionModel();
                GenericNode first = new GenericNode();
                first.setFrame(50, 50, 40, 40);
                nodeLabel = first.addLabel("one");
                port = first.addPort(0, -20);
                node1 = graph.createNode(first);
                GenericNode second = new GenericNode();
                second.setFrame(250, 50, 40, 40);
                node2 = graph.createNode(second);
                ConfigurableView edgeView = new ConfigurableView(first, second);
                bend = edgeView.addBend(170, 150);
                edgeLabel = edgeView.addLabel("e");
                edge = graph.createEdge(edgeView);
                view = new RealizerContext(graph);
                frame = new JFrame();
                frame.add(view);
                frame.pack();
                frame.setVisible(true);
                // The mode is given a parent realizer; the tests check that the view is handed
                // back to it once the popup work is over.
                parent = new Realizer();
                mode = new NamedPopups();
                mode.setParent(parent);
            }
        });
    }

    @After
    public void close() throws Throwable
    {
        onEdt(new Runnable() {
            public void run()
            {
                frame.dispose();
            }
        });
    }

    /**
     * Builds a right-button event with the button-3 mask and a click count of 1. Only the press is
     * flagged as the popup trigger.
     */
    private void mouse(int id, int x, int y)
    {
        view.dispatchEvent(new MouseEvent(view, id, System.currentTimeMillis(),
                InputEvent.BUTTON3_DOWN_MASK, x, y, 1, id == MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3));
    }

    /**
     * Sets the mode, right-clicks at the point and closes the popup after the release; returns
     * the kind of the popup that was shown.
     */
    private String rightClick(InteractiveRealizer realizer, int x, int y)
    {
        // After the release the popup must be visible. Hiding it must give the view back to the
        // parent, so every rightClick also checks that the mode hands control back.
        view.setRealizer(realizer);
        mode.shown = null;
        mouse(MouseEvent.MOUSE_PRESSED, x, y);
        mouse(MouseEvent.MOUSE_RELEASED, x, y);
        JPopupMenu popup = mode.shown;
        assertTrue(popup.isVisible());
        popup.setVisible(false);
        assertSame(parent, view.realizer);
        return popup.getLabel();
    }

    /**
     * Besides the popup kind, each click checks that selecting one element drops the previous one.
     * The bend click clears the node, the edge-label click clears the bend, and the node-label
     * click clears the port.
     */
    @Test
    public void eachElementShowsItsPopupAndIsSelected() throws Throwable
    {
        onEdt(new Runnable() {
            public void run()
            {
                assertEquals("node", rightClick(mode, 55, 85));
                assertTrue(graph.getSelectedNodes().contains(node1));
                assertEquals("bend", rightClick(mode, 170, 150));
                assertTrue(bend.selected);
                assertFalse(graph.getSelectedNodes().contains(node1));
                assertEquals("edgeLabel", rightClick(mode, 120, 110));
                assertTrue(graph.selectedLabels.contains(edgeLabel));
                assertFalse(bend.selected);
                assertEquals("edge", rightClick(mode, 220, 110));
                assertTrue(graph.getSelectedEdges().contains(edge));
                assertEquals("port", rightClick(mode, 70, 47));
                assertTrue(port.selected);
                assertEquals("nodeLabel", rightClick(mode, 70, 100));
                assertTrue(graph.selectedLabels.contains(nodeLabel));
                assertFalse(port.selected);
            }
        });
    }

    /**
     * With nothing selected, empty paper at 200,250 gives the paper popup. Once node2 is selected
     * it gives the selection popup instead and keeps node2. A click on node1 while both nodes are
     * selected also gives the selection popup and leaves both selected, size 2.
     */
    @Test
    public void emptyPaperGivesThePaperOrTheSelectionPopup() throws Throwable
    {
        onEdt(new Runnable() {
            public void run()
            {
                assertEquals("paper", rightClick(mode, 200, 250));
                graph.setSelected(node2, true);
                assertEquals("selection", rightClick(mode, 200, 250));
                assertTrue(graph.getSelectedNodes().contains(node2));
                graph.setSelected(node1, true);
                assertEquals("selection", rightClick(mode, 55, 85));
                assertEquals(2, graph.getSelectedNodes().size());
            }
        });
    }

    /**
     * With setPopupEnabled(false), the node popup still appears, but the click neither selects
     * node1 nor clears the existing selection of node2.
     */
    @Test
    public void withPopupSelectionOffThePopupShowsAndTheSelectionStays() throws Throwable
    {
        onEdt(new Runnable() {
            public void run()
            {
                graph.setSelected(node2, true);
                mode.setPopupEnabled(false);
                assertEquals("node", rightClick(mode, 55, 85));
                assertFalse(graph.getSelectedNodes().contains(node1));
                assertTrue(graph.getSelectedNodes().contains(node2));
            }
        });
    }

    /**
     * With zoom 2 and paper origin 40,40, the mouse point 30,90 maps to 40+30/2=55 and 40+90/2=85,
     * the point inside the first node used by the other tests.
     */
    @Test
    public void aZoomedViewHitsThePaperPointUnderTheMouse() throws Throwable
    {
        onEdt(new Runnable() {
            public void run()
            {
                view.setView(2, 40, 40);
                assertEquals("node", rightClick(mode, 30, 90));
                assertTrue(graph.getSelectedNodes().contains(node1));
            }
        });
    }

    /**
     * A mode that overrides no getter shows nothing and hands the view back on the press alone,
     * without selecting anything. A mode returning a null node popup hands it back too, even with
     * showEmptyPopup on. That flag is static, so it is reset in finally to keep it from leaking
     * into other tests.
     */
    @Test
    public void anEmptyPopupGivesTheViewBackToTheParent() throws Throwable
    {
        onEdt(new Runnable() {
            public void run()
            {
                InteractiveRealizer empty = new InteractiveRealizer() { };
                empty.setParent(parent);
                view.setRealizer(empty);
                mouse(MouseEvent.MOUSE_PRESSED, 55, 85);
                assertSame(parent, view.realizer);
                assertFalse(graph.hasItems());
                InteractiveRealizer none = new InteractiveRealizer() {
                    public JPopupMenu getNodePopup(Node node) { return null; }
                };
                none.setParent(parent);
                view.setRealizer(none);
                PopupSettings.showEmptyPopup = true;
                try {
                    mouse(MouseEvent.MOUSE_PRESSED, 55, 85);
                } finally {
                    PopupSettings.showEmptyPopup = false;
                }
                assertSame(parent, view.realizer);
            }
        });
    }

    /**
     * Hiding the popup while the button is still down keeps the mode until the release, and the
     * release then returns the view to the parent. If the popup is still open at release, the mode
     * stays on the view.
     */
    @Test
    public void aPopupClosedWhileTheButtonIsDownGivesTheViewBackOnRelease() throws Throwable
    {
        onEdt(new Runnable() {
            public void run()
            {
                view.setRealizer(mode);
                mouse(MouseEvent.MOUSE_PRESSED, 55, 85);
                mode.shown.setVisible(false);
                assertSame(mode, view.realizer);
                mouse(MouseEvent.MOUSE_RELEASED, 55, 85);
                assertSame(parent, view.realizer);
                view.setRealizer(mode);
                mouse(MouseEvent.MOUSE_PRESSED, 55, 85);
                mouse(MouseEvent.MOUSE_RELEASED, 55, 85);
                assertTrue(mode.shown.isVisible());
                assertSame(mode, view.realizer);
                mode.shown.setVisible(false);
            }
        });
    }

    /**
     * A second view on the same graph has its own mode. The popup's invoker must be the view that
     * received the press, not the other one showing the same graph.
     */
    @Test
    public void thePopupOpensOnTheViewThatWasRightClicked() throws Throwable
    {
        onEdt(new Runnable() {
            public void run()
            {
                RealizerContext other = new RealizerContext(graph);
                JFrame otherFrame = new JFrame();
                otherFrame.add(other);
                otherFrame.pack();
                otherFrame.setVisible(true);
                try {
                    view.setRealizer(mode);
                    other.setRealizer(new NamedPopups());
                    mouse(MouseEvent.MOUSE_PRESSED, 55, 85);
                    assertSame(view, mode.shown.getInvoker());
                    mode.shown.setVisible(false);
                } finally {
                    otherFrame.dispose();
                }
            }
        });
    }
}
