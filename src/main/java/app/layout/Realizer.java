package app.layout;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A mouse mode of an editor view. A mode with a parent gives the view back to it when it is done.
 */
public class Realizer extends MouseAdapter
{
    /**
     * The last mouse event that the mode acted on.
     */
    protected MouseEvent lastEvent;
    RealizerContext context;
    private Realizer parent;

    public Realizer()
    {
    }

    public Realizer(RealizerContext context)
    {
        this.context = context;
    }

    /**
     * Sets the mode that the view goes back to when this one is done.
     */
    public void setParent(Realizer parent)
    {
        this.parent = parent;
    }

    double toPaperX(int viewX)
    {
        return context.toPaperX(viewX);
    }

    double toPaperY(int viewY)
    {
        return context.toPaperY(viewY);
    }

    SelectionModel getSelectionModel()
    {
        return context.graph;
    }

    HitInfo getHit(double paperX, double paperY)
    {
        return new HitInfo(getSelectionModel(), paperX, paperY);
    }

    /**
     * Gives the view back to the parent mode, if there is one.
     */
    void reactivateParent()
    {
        if (parent != null) {
            context.setRealizer(parent);
        }
    }
}
