package app.layout;

import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import a.graph.Edge;
import a.graph.EdgeSet;
import a.graph.Node;
import a.graph.NodeSet;

/**
 * An abstract realizer that handles context popup menus for the different elements in the view.
 * <br>Subclasses override the appropriate methods and supply the actual popup menu.
 */
public abstract class InteractiveRealizer extends Realizer
{
   /**
    * This flag controls only whether the hit element is selected before the popup is shown. The
    * popup itself is shown either way.
    */
   private boolean popupEnabled = true;
   /**
    * This is true from a press until the next release, and isPressed reads it.
    */
   private boolean pressed =  false;
   /**
    * A non-null value makes mouseReleased reactivate the parent. The action is neither run nor
    * cleared in this class.
    */
   private Runnable pendingAction =  null;
   private boolean singleSelection = true;

   /**
    * Hit type for {@link #getHitType(HitInfo, double, double)}.
    * Indicates a hit on a node.
    */
   public static final int NODE = 0;
   /**
    * Hit type for {@link #getHitType(HitInfo, double, double)}.
    * Indicates a hit on a bend of an edge.
    */
   public static final int BEND = 1;
   /**
    * Hit type for {@link #getHitType(HitInfo, double, double)}.
    * Indicates a hit on an edge label.
    */
   public static final int EDGE_LABEL = 2;
   /**
    * Hit type for {@link #getHitType(HitInfo, double, double)}.
    * Indicates a hit on an edge.
    */
   public static final int EDGE = 3;
   /**
    * Hit type for {@link #getHitType(HitInfo, double, double)}.
    * Indicates a hit on a node label.
    */
   public static final int NODE_LABEL = 4;
   /**
    * Hit type for {@link #getHitType(HitInfo, double, double)}.
    * Selects the paper popup.
    */
   public static final int PAPER = 5;
   /**
    * Hit type for {@link #getHitType(HitInfo, double, double)}.
    * Selects the selection popup.
    */
   public static final int SELECTION = 6;
   /**
    * Hit type for {@link #getHitType(HitInfo, double, double)}.
    * Indicates a hit on nothing.
    */
   public static final int NOTHING = 7;
   /**
    * Hit type for {@link #getHitType(HitInfo, double, double)}.
    * Indicates a hit on a port of a node.
    */
   public static final int NODE_PORT = 8;

   /**
    * Create a new InteractiveRealizer.
    */
   public InteractiveRealizer()
   {
      super();
   }

   /**
    * Create a new InteractiveRealizer.
    * @param context the RealizerContext used by the editor.
    */
   public InteractiveRealizer(RealizerContext context)
   {
      super(context);
   }

   public void mousePressed(MouseEvent e)
   {
      pressed = true;

      // A right-button press opens the popup even on platforms where isPopupTrigger reports the
      // trigger only on release. mouseReleased never opens a popup.
      if (e.isPopupTrigger() || SwingUtilities.isRightMouseButton(e))
      {
         // The event is stored before the popup is built so that code running during
         // showContextPopup can read it.
         lastEvent = e;
         // Mouse coordinates are in view space and are converted to paper space before hit
         // testing.
         showContextPopup(this.toPaperX(e.getX()), this.toPaperY(e.getY()));
      }
   }

   public void reactivateParent()
   {
      super.reactivateParent();
   }

   public void mouseReleased(MouseEvent e)
   {
      pressed = false;
      if (this.pendingAction != null)
      {
         reactivateParent();
      }
   }

   /**
    * Returns on which kind of object the mouse button was pressed.
    * @param hit the HitInfo obtained for the given coordinates
    * @param paperX x-Coordinate of the paper
    * @param paperY y-Coordinate of the paper
    * @return One of the defined {@link #NODE hit types}.
    */
   protected int getHitType(HitInfo hit, double paperX, double paperY)
   {
      // The first matching test wins, so order matters. A node beats a bend, an edge label beats
      // an edge, and an edge beats a port or node label at the same point. PAPER is reported when
      // nothing is selected and SELECTION when anything is, so NOTHING is reached only if
      // hasSelection gives different results between those two calls.
      if (isNodeHit(hit, paperX, paperY))
         return NODE;
      if (isBendHit(hit, paperX, paperY))
         return BEND;
      if (isEdgeLabelHit(hit, paperX, paperY))
         return EDGE_LABEL;
      if (isEdgeHit(hit, paperX, paperY))
         return EDGE;
      if (isPortHit(hit, paperX, paperY))
         return NODE_PORT;
      if (isLabelHit(hit, paperX, paperY))
         return NODE_LABEL;
      if (isPaperHit(hit, paperX, paperY))
         return PAPER;
      if (isSelectionHit(hit, paperX, paperY))
         return SELECTION;
      return NOTHING;
   }

   /**
    * Selects only the element according to the given type.
    * @param hit the HitInfo obtained for the given coordinates
    * @param paperX x-Coordinate of the paper
    * @param paperY y-Coordinate of the paper
    * @param selectionType one of the values obtained from {@link #getHitType(HitInfo, double, double)}
    * @see #getHitType(HitInfo, double, double)
    */
   protected void selectForHit(HitInfo hit, double paperX, double paperY, int selectionType)
   {
      SelectionModel selectionModel = getSelectionModel();
      // NOTHING and any unlisted value change nothing, since there is no default branch.
      switch (selectionType)
      {
      case NODE:
         clearSelection(selectionModel);
         setNodeSelected(selectionModel, hit.getNode(), true);
         break;
      case BEND:
         clearSelection(selectionModel);
         setBendSelected(selectionModel, hit.getBend(), true);
         break;
      case EDGE_LABEL:
         clearSelection(selectionModel);
         setLabelSelected(selectionModel, hit.getEdgeLabel(), true);
         break;
      case EDGE:
         clearSelection(selectionModel);
         setEdgeSelected(selectionModel, hit.getEdge(), true);
         break;
      case NODE_LABEL:
         clearSelection(selectionModel);
         setLabelSelected(selectionModel, hit.getNodeLabel(), true);
         break;
      case PAPER:
         clearSelection(selectionModel);
         break;
      // For SELECTION the current selection is left as it is.
      case SELECTION:
         // the selection is left unchanged
         break;
      case NODE_PORT:
         clearSelection(selectionModel);
         // Ports and bends are marked selected on the element itself. The selection model passed
         // in is not touched for them.
         setPortSelected(selectionModel, hit.getNodePort(), true);
         break;
      }
   }

   /**
    * Tests whether something is selected.
    * @param selectionModel the selection model to test
    */
   protected boolean hasSelection(SelectionModel selectionModel)
   {
      return selectionModel.hasItems();
   }

   /**
    * Clears the current selection in the SelectionModel.
    * @param selectionModel the selection model to clear
    */
   protected void clearSelection(SelectionModel selectionModel)
   {
      selectionModel.clear();
   }

   /**
    * Sets the selected state of the given port.
    * @param selectionModel the selection model that handles the selection
    * @param port the port whose selected state is set
    * @param b boolean value that indicates whether the port should be selected or not
    */
   protected void setPortSelected(SelectionModel selectionModel, NodePort port, boolean b)
   {
      port.setSelected(b);
   }

   /**
    * Sets the selected state of the given node in the selection model.
    */
   protected void setNodeSelected(SelectionModel selectionModel, Node node, boolean b)
   {
      selectionModel.setSelected(node, b);
   }

   /**
    * Sets the selected state of the given label in the selection model.
    */
   protected void setLabelSelected(SelectionModel selectionModel, Label label, boolean b)
   {
      selectionModel.setSelected(label, b);
   }

   /**
    * Sets the selected state of the given edge in the selection model.
    */
   protected void setEdgeSelected(SelectionModel selectionModel, Edge edge, boolean b)
   {
      selectionModel.setSelected(edge, b);
   }

   /**
    * Sets the selected state of the given bend.
    */
   protected void setBendSelected(SelectionModel selectionModel, EdgeBend bend, boolean b)
   {
      bend.setSelected(b);
   }

   /**
    * Pops up a context-sensitive popup menu.
    * @param paperX the x coordinate of the location where the menu should be shown, in paper coordinates.
    * @param paperY the y coordinate of the location where the menu should be shown, in paper coordinates.
    */
   protected void showContextPopup(double paperX, double paperY)
   {
      SelectionModel selectionModel = getSelectionModel();
      // A new listener is added to the returned menu on every display. Returning a fresh menu from
      // each get*Popup call keeps it to one listener per menu.
      ContextPopupListener popupListener = new ContextPopupListener(this);

      HitInfo hit = getHit(paperX, paperY);
      int selectionType = getHitType(hit, paperX, paperY);
      JPopupMenu popup = getPopup(hit, paperX, paperY, selectionType);

      // A null or empty popup still reactivates the parent. An empty one is shown anyway only when
      // PopupSettings.showEmptyPopup is set; a null one never. All the default get*Popup methods
      // return empty menus, so nothing appears unless a subclass fills them or that setting is on.
      if (popup == null || popup.getComponentCount() == 0)
      {
         reactivateParent();
         if (popup == null || !PopupSettings.showEmptyPopup) return;
      }

      popup.addPopupMenuListener(popupListener);
      // When popup selection is disabled, the selection is not changed, but it is still committed
      // and the popup is still shown.
      if (popupEnabled)
      {
         selectForHit(hit, paperX, paperY, selectionType);
      }
      // The selection changes are committed before the menu becomes visible.
      selectionModel.commit();
      showPopup(popup, paperX, paperY);
   }

   /**
    * Gets the popup depending on which object is under mouse point.
    * @param hit the HitInfo obtained for the given coordinates
    * @param paperX the x coordinate of the location where the menu should be shown, in paper coordinates.
    * @param paperY the y coordinate of the location where the menu should be shown, in paper coordinates.
    * @param selectionType one of the values obtained from {@link #getHitType(HitInfo, double, double)}
    * @return The popup corresponding to the type of the element, or null for {@link #NOTHING}.
    * @see #getHitType(HitInfo, double, double)
    */
   protected JPopupMenu getPopup(HitInfo hit, double paperX, double paperY, int selectionType)
   {
      // NOTHING and any unlisted type give null.
      switch (selectionType)
      {
      case NODE:
         return getNodePopup(hit.getNode());
      case BEND:
         return getBendPopup(hit.getBend());
      case EDGE_LABEL:
         return getEdgeLabelPopup(hit.getEdgeLabel());
      case EDGE:
         return getEdgePopup(hit.getEdge());
      case NODE_LABEL:
         return getNodeLabelPopup(hit.getNodeLabel());
      case PAPER:
         return getPaperPopup(paperX, paperY);
      case SELECTION:
         return getSelectionPopup(paperX, paperY);
      case NODE_PORT:
         return getNodePortPopup(hit.getNodePort());
      // NOTHING falls out of the switch to the null return.
      case NOTHING:
      }
      return null;
   }

   /**
    * Displays a popup menu. The implementation in this class simply calls
    * {@link PopupUtils#showAt(JPopupMenu, double, double) PopupUtils.showAt(popup, x, y)}.
    * @param popup the popup menu that should be displayed
    * @param x the x coordinate of the location where the menu should be shown, in paper coordinates.
    * @param y the y coordinate of the location where the menu should be shown, in paper coordinates.
    */
   protected void showPopup(JPopupMenu popup, double x, double y)
   {
      PopupUtils.showAt(popup, x, y);
   }

   /**
    * Returns the popup for a node.
    */
   public JPopupMenu getNodePopup(Node node)
   {
      return new JPopupMenu();
   }

   /**
    * Returns the popup for an edge bend.
    */
   public JPopupMenu getBendPopup(EdgeBend bend)
   {
      return new JPopupMenu();
   }

   /**
    * Returns the popup for an edge.
    */
   public JPopupMenu getEdgePopup(Edge edge)
   {
      return new JPopupMenu();
   }

   /**
    * Returns the popup for the paper.
    */
   public JPopupMenu getPaperPopup(double x, double y)
   {
      return new JPopupMenu();
   }

   /**
    * Returns the popup for a selection.
    */
   public JPopupMenu getSelectionPopup(double x, double y)
   {
      return new JPopupMenu();
   }

   /**
    * Returns the popup for an edge label.
    */
   public JPopupMenu getEdgeLabelPopup(EdgeLabel label)
   {
      return new JPopupMenu();
   }

   /**
    * Returns the popup for a node port.
    */
   public JPopupMenu getNodePortPopup(NodePort port)
   {
      return new JPopupMenu();
   }

   /**
    * Returns the popup for a node label.
    */
   public JPopupMenu getNodeLabelPopup(NodeLabel label)
   {
      return new JPopupMenu();
   }

   /**
    * Sets whether the hit element is selected before the popup menu is shown.
    */
   public void setPopupEnabled(boolean enabled)
   {
      popupEnabled = enabled;
   }

   /**
    * Returns whether the hit element is selected before the popup menu is shown.
    */
   public boolean isPopupEnabled()
   {
      return popupEnabled;
   }

   /**
    * Example: with single selection on and two nodes selected, a click on a node is not a node
    * hit. It falls through the later tests and ends as SELECTION, because the selection is not
    * empty.
    */
   private boolean isNodeHit(HitInfo hit, double x, double y)
   {
      NodeSet selectedNodes = getSelectionModel().getSelectedNodes();
      Node node = hit.getNode();
      if (isSingleSelection())
      {
         return (node != null && selectedNodes.size() <= 1); // hit on a node and at most one node is selected
      }
      else
      {
         return (node != null && selectedNodes.size() == 0); // hit on a node and no node is selected
      }
   }

   private boolean isEdgeHit(HitInfo hit, double x, double y)
   {
      EdgeSet selectedEdges = getSelectionModel().getSelectedEdges();
      // Unlike node hits, this ignores the single-selection flag. An edge hit is reported while at
      // most one edge is selected.
      return (hit.getEdge() != null && selectedEdges.size() <= 1); // hit on an edge and at most one edge is selected
   }

   private boolean isBendHit(HitInfo hit, double x, double y)
   {
      return hit.getBend() != null;
   }
   
   private boolean isPortHit(HitInfo hit, double x, double y)
   {
      return hit.getNodePort() != null;
   }

   private boolean isLabelHit(HitInfo hit, double x, double y)
   {
      return hit.getNodeLabel() != null;
   }

   private boolean isEdgeLabelHit(HitInfo hit, double x, double y)
   {
      return hit.getEdgeLabel() != null;
   }

   private boolean isPaperHit(HitInfo hit, double x, double y)
   {
      return (!hasSelection(getSelectionModel()));
   }

   private boolean isSelectionHit(HitInfo hit, double x, double y)
   {
      return (hasSelection(getSelectionModel()));
   }

   /**
    * Sets whether a node hit is still reported while one node is selected.
    */
   public void setSingleSelection(boolean singleSelection)
   {
      this.singleSelection = singleSelection;
   }

   /**
    * Returns whether a node hit is still reported while one node is selected.
    */
   public boolean isSingleSelection()
   {
      return singleSelection;
   }

   /**
    * The argument is returned so the caller can assign and use the action in one expression.
    */
   static Runnable setPendingAction(InteractiveRealizer r, Runnable pendingAction)
   {
      r.pendingAction = pendingAction;
      return pendingAction;
   }

   static Runnable getPendingAction(InteractiveRealizer r)
   {
      return r.pendingAction;
   }

   static boolean isPressed(InteractiveRealizer r)
   {
      return r.pressed;
   }
}
