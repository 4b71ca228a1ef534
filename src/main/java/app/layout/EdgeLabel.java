package app.layout;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A label of an edge view, centred on the middle segment of its path.
 */
public class EdgeLabel extends Label
{
    private final ConfigurableView owner;

    EdgeLabel(ConfigurableView owner, String text)
    {
        super(text);
        this.owner = owner;
    }

    ConfigurableView getOwner()
    {
        return owner;
    }

    Rectangle2D.Double getBox()
    {
        Point2D.Double[] path = owner.getPath();
        int segment = (path.length - 2) / 2;
        box.x = (path[segment].x + path[segment + 1].x - box.width) / 2;
        box.y = (path[segment].y + path[segment + 1].y - box.height) / 2;
        return box;
    }
}
