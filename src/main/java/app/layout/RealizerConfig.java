package app.layout;

import a.Q.*;

/**
 * A named node configuration: the realizer parts found by their types.
 */
class RealizerConfig
{
    final String name;
    lZ nodeConfig;
    jB edgeConfig;
    aU bendConfig;
    QB portConfig;
    HT nodeLabelConfig;
    WQ edgeLabelConfig;
    pN paperConfig;
    W9 selectionConfig;
    jI graphConfig;
    pi nodeStyleConfig;
    yc labelStyleConfig;
    a.Q.T.i decorationConfig;
    jD entryConfig;
    WR nodeUpdater;
    MD viewConfig;
    QT contextConfig;
    aj layoutConfig;

    RealizerConfig(String name)
    {
        this.name = name;
    }
}
