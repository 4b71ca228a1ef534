package app.layout;

import a.Q.*;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Container of named realizer configurations for {@link GenericNode}s.
 * <p>A configuration is defined by a map from realizer class types to realizer instances,
 * see {@link #createMap()} and {@link #addConfig(String, Map)}.</p>
 */
public final class NodeRealizerConfigs
{
  /**
   * This default configuration is never put into the configs map, so it is absent from
   * getConfigNames() and findConfig() cannot return it; only getDefaultConfig() gives access to
   * it.
   */
  private final RealizerConfig defaultConfig = new RealizerConfig("DEFAULT");
  /**
   * Maps each configuration name to its RealizerConfig. Adding an existing name replaces the
   * earlier entry.
   */
  Map configs = new HashMap();
  /**
   * This is a live read-only view of the map's keys, so names added or removed later show up here
   * without rebuilding the set.
   */
  Set  configNames = Collections.unmodifiableSet(configs.keySet());

  private NodeRealizerConfigs()
  {
  }
  
  /**
   * Convenience method to create a class type to realizer mapping.
   * This map must be passed to {@link #addConfig(String, Map)} to create a new realizer configuration in
   * the container.
   * @see #addConfig(String, Map)
   */
  public Map createMap()
  {
    // This is a plain HashMap. addConfig reads it by Class key only, so any Map built by the
    // caller works as well.
    return new HashMap();
  }

  /**
   * Adds a new realizer configuration to this container.
   * @param name the unique name of the configuration
   * @param realizers the type to realizer mapping such that realizers can be retrieved by means of their class type.
   * @see #createMap()
   * @see #getConfig(String, Class)
   */
  public void addConfig(String name, Map realizers)
  {
    // The configuration is built from the map at this point. Later edits to the map do not reach
    // it, because only the looked-up values are stored.
    RealizerConfig config = createConfig(name, realizers);
    // Reusing a name replaces the entry. Nodes that already hold the old RealizerConfig keep it
    // until applyConfig is called again, and then the identity check sees a new object and
    // refreshes them.
    configs.put(name, config);
  }

  /**
   * Retrieves a particular realizer from a realizer configuration in this container.
   * @param configName the unique name of a configuration which has been {@link #addConfig(String, Map) added} to this container before
   * @param realizerClass the class representation of a realizer that is part of the realizer configuration
   * @return the realizer or null if the configuration or class does not exist.
   */
  public Object getConfig(String configName, Class realizerClass)
  {
    // An unknown name gives null here, unlike findConfig, which throws.
    RealizerConfig config = (RealizerConfig) configs.get(configName);

    if (config == null)
      return null;

    // The key is compared by identity (==), so only the exact realizer class matches. A subclass
    // or an unrelated class falls through to null. These classes must stay the same as the keys
    // read in createConfig.
    if (realizerClass == lZ.class)
      return config.nodeConfig;
    else if (realizerClass == jB.class)
      return config.edgeConfig;
    else if (realizerClass == aU.class)
      return config.bendConfig;
    else if (realizerClass == QB.class)
      return config.portConfig;
    else if (realizerClass == HT.class)
      return config.nodeLabelConfig;
    else if (realizerClass == WQ.class)
      return config.edgeLabelConfig;
    else if (realizerClass == pN.class)
      return config.paperConfig;
    else if (realizerClass == W9.class)
      return config.selectionConfig;
    else if (realizerClass == jI.class)
      return config.graphConfig;
    else if (realizerClass == pi.class)
      return config.nodeStyleConfig;
    else if (realizerClass == yc.class)
      return config.labelStyleConfig;
    else if (realizerClass == a.Q.T.i.class)
      return config.decorationConfig;
    else if (realizerClass == jD.class)
      return config.entryConfig;
    else if (realizerClass == WR.class)
      return config.nodeUpdater;
    else if (realizerClass == MD.class)
      return config.viewConfig;
    else if (realizerClass == QT.class)
      return config.contextConfig;
    else if (realizerClass == aj.class)
      return config.layoutConfig;
    else
      return null;
  }

  /**
   * Returns the internal default realizer configuration.
   */
  RealizerConfig getDefaultConfig()
  {
    return defaultConfig;
  }

  /**
   * This is the strict lookup used by applyConfig: an unknown or removed name throws instead of
   * returning null.
   */
  RealizerConfig findConfig(String configName)
  {
    RealizerConfig config = (RealizerConfig) configs.get(configName);
    if (config == null) {
      throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \""+configName+"\"");
    }
    return config;
  }

  /**
   * Applies a given node realizer configuration to a certain {@link GenericNode}.
   * Throws an {@link IllegalArgumentException} if the configuration is unknown.
   * @param node the node whose visual appearance should be updated
   * @param configName the name of a configuration that has been defined by means of the
   * {@link #addConfig(String, Map)} method.
   * @see #addConfig(String, Map)
   */
  public void applyConfig(GenericNode node, String configName)
  {
    RealizerConfig config = findConfig(configName);
    // The check is by identity, so applying the name a node already uses does nothing and skips
    // the refresh.
    if (node.config != config)
    {
      // set new config to node
      node.config = config;
      
      // refresh the node after a new configuration was set
      refreshNode(node);
    }
  }
  
  /**
   * Retrieves the unmodifiable set of names of the realizer configurations in this container.
   */
  public Set getConfigNames()
  {
    return configNames;
  }

  /**
   * Removes a named realizer configuration from this container.
   * @param configName the unique name of a previously {@link #addConfig(String, Map) added}
   * realizer configuration.
   */
  public void removeConfig(String configName)
  {
    // Removing a configuration does not detach it from nodes that already use it. Only later
    // lookups by this name fail.
    configs.remove(configName);
  }

  /**
   * Applies the node updater of the configuration of that node, if any,
   * then updates the bounds and the labels of the node.
   */
  static void refreshNode(GenericNode node)
  {
    // The updater, if any, runs before the bounds and labels are recomputed, so those two steps
    // see whatever the updater changed. A configuration without a node updater just skips this
    // step.
    WR updater = node.config.nodeUpdater;
    if (updater != null)
    {
      updater.update(node);
    }

    node.updateBounds();

    node.updateLabels();
  }

  /**
   * Creates a configuration from the given realizers and updates the node accordingly.
   */
  static void initNode(GenericNode node, String configName, Map realizers)
  {
    // The configuration built here is assigned only to this node and is not registered in the
    // container, so its name cannot be found through findConfig.
    node.config = createConfig(configName, realizers);
    refreshNode(node);
  }

  /**
   * A realizer type missing from the map leaves its field null. Keys other than these classes are
   * ignored. A value of the wrong type for its key throws ClassCastException at the cast.
   */
  private static RealizerConfig createConfig(String configName, Map realizers)
  {
    RealizerConfig config = new RealizerConfig(configName);
    config.nodeConfig = (lZ) realizers.get(lZ.class);
    config.edgeConfig = (jB) realizers.get(jB.class);
    config.bendConfig = (aU) realizers.get(aU.class);
    config.portConfig = (QB) realizers.get(QB.class);
    config.nodeLabelConfig = (HT) realizers.get(HT.class);
    config.edgeLabelConfig = (WQ) realizers.get(WQ.class);
    config.paperConfig = (pN) realizers.get(pN.class);
    config.selectionConfig = (W9) realizers.get(W9.class);
    config.graphConfig = (jI) realizers.get(jI.class);
    config.nodeStyleConfig = (pi) realizers.get(pi.class);
    config.labelStyleConfig = (yc) realizers.get(yc.class);
    config.decorationConfig = (a.Q.T.i) realizers.get(a.Q.T.i.class);
    config.entryConfig = (jD) realizers.get(jD.class);
    config.nodeUpdater = (WR) realizers.get(WR.class);
    config.viewConfig = (MD) realizers.get(MD.class);
    config.contextConfig = (QT) realizers.get(QT.class);
    config.layoutConfig = (aj) realizers.get(aj.class);

    return config;
  }

  /**
   * The creator argument is not used; construction is the same as with the private constructor.
   */
  NodeRealizerConfigs(ConfigsCreator creator)
  {
    this();
  }
}
