package a.Q;

import app.layout.GenericNode;

/**
 * The part of a node configuration that updates a node when the configuration is applied.
 */
public interface WR
{
    void update(GenericNode node);
}
