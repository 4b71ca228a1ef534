/*
 * Keeps named ModuleDefinition objects, each holding at most one instance per supported module
 * class, and installs them on ConfigurableView objects. register reads modules from a Class-keyed
 * map and requires a PathCalculator and a BendHandler, and lookup returns one module by definition
 * name and class. install sets a definition on a view, lets its ViewConfigurator configure the
 * view, then updates it. The name set is a live read-only view of the map's keys, so it follows
 * register and unregister.
 */
package app.layout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Registry of named module definitions.
 */
public final class ModuleRegistry
{
    /**
     * Built in the constructor with only a bend handler and a path calculator; it is never put
     * into registry, so lookup and install do not reach it through the map.
     */
    private final ModuleDefinition defaults;
    
    /**
     * Maps each definition name to its ModuleDefinition; names wraps this map's key set, so
     * assigning a new map here would leave names showing the old keys.
     */
    Map registry;
    Set names;
    
    /**
     * Creates a new instance of ModuleRegistry.
     */
    ModuleRegistry()
    {
        defaults = new ModuleDefinition("DEFAULT");
        defaults.bendHandler = new DefaultBendHandler();
        defaults.pathCalculator = new DefaultPathCalculator();
        registry = new HashMap();
        names = Collections.unmodifiableSet(registry.keySet());
    }

    /**
     * Returns a new map on each call, with fresh DefaultBendHandler and DefaultPathCalculator
     * instances keyed by those interface classes. Passing this map to register satisfies both
     * required entries.
     */
    public Map defaultModules () {
	Map defaultModules = new HashMap();
	defaultModules.put(BendHandler.class, new DefaultBendHandler());
	defaultModules.put(PathCalculator.class, new DefaultPathCalculator());

	return defaultModules;
    }
    
    /**
     * Entries missing from moduleMap leave their fields null; only the PathCalculator and
     * BendHandler entries are required. A null moduleMap fails at the first get.
     */
    public void register(final String name,
                         final Map moduleMap)
    {
        // A new definition is built on every call, so registering an existing name replaces the
        // old definition instead of merging modules into it.
        final ModuleDefinition definition = new ModuleDefinition(name);
        // A value of the wrong type under one of these class keys fails at its cast with
        // ClassCastException.
        definition.tqModule = (Tq)moduleMap.get(Tq.class);
        definition.tgModule = (TG)moduleMap.get(TG.class);
        definition.msModule = (MS)moduleMap.get(MS.class);
        definition.uModule = (u)moduleMap.get(u.class);
        definition.aYModule = (aY)moduleMap.get(aY.class);
        definition.pathCalculator = (PathCalculator)moduleMap.get(PathCalculator.class);
        definition.w6Module = (W6)moduleMap.get(W6.class);
        definition.q3Module = (Q3)moduleMap.get(Q3.class);
        definition.s5Module = (S5)moduleMap.get(S5.class);
        definition.qdModule = (Qd)moduleMap.get(Qd.class);
        
        definition.bendHandler = (BendHandler)moduleMap.get(BendHandler.class);
        definition.tzModule = (Tz)moduleMap.get(Tz.class);
        definition.rModule = (r)moduleMap.get(r.class);
        definition.viewConfigurator = (ViewConfigurator)moduleMap.get(ViewConfigurator.class);
        definition.jZModule = (jZ)moduleMap.get(jZ.class);
        definition.qmModule = (QM)moduleMap.get(QM.class);
        // Both checks run after all reads and before put, so a rejected map leaves the registry
        // unchanged.
        if (definition.pathCalculator == null) {
            throw new IllegalArgumentException("Need PathCalculator instance!");
        }
        if (definition.bendHandler == null) {
            throw new IllegalArgumentException("Need BendHandler instance!");
        }
        registry.put(name, definition);
    }
    
    public Object lookup(final String definitionName,
                         final Class moduleType)
    {
        // An unknown name returns null before any type check. A known name with an unlisted class,
        // such as String.class, falls through to the final null.
        final ModuleDefinition definition = (ModuleDefinition)registry.get(definitionName);
        if (definition == null) {
            return null;
        }
        // Classes are compared by identity, so a subclass or subinterface of a module type does
        // not match any branch.
        if (moduleType == Tq.class) {
            return definition.tqModule;
        }
        if (moduleType == TG.class) {
            return definition.tgModule;
        }
        if (moduleType == MS.class) {
            return definition.msModule;
        }
        if (moduleType == u.class) {
            return definition.uModule;
        }
        if (moduleType == aY.class) {
            return definition.aYModule;
        }
        if (moduleType == PathCalculator.class) {
            return definition.pathCalculator;
        }
        if (moduleType == W6.class) {
            return definition.w6Module;
        }
        if (moduleType == Q3.class) {
            return definition.q3Module;
        }
        if (moduleType == S5.class) {
            return definition.s5Module;
        }
        if (moduleType == Qd.class) {
            return definition.qdModule;
        }
        
        if (moduleType == BendHandler.class) {
            return definition.bendHandler;
        }
        if (moduleType == Tz.class) {
            return definition.tzModule;
        }
        if (moduleType == r.class) {
            return definition.rModule;
        }
        if (moduleType == ViewConfigurator.class) {
            return definition.viewConfigurator;
        }
        if (moduleType == jZ.class) {
            return definition.jZModule;
        }
        if (moduleType == QM.class) {
            return definition.qmModule;
        }
        return null;
    }

    ModuleDefinition getDefaults() {
	return defaults;
    }


    public void install(final ConfigurableView view,
                        final String definitionName)
    {
        // An unknown name is rejected with IllegalArgumentException before the view is touched.
        final ModuleDefinition definition = (ModuleDefinition)registry.get(definitionName);
        if (definition == null) {
            throw new IllegalArgumentException();
        }
        // Installing the definition a view already has returns early, skipping both configure and
        // update.
        if (ConfigurableView.getDefinition(view) == definition)
        {
            return;
        }
        // The definition is set before configure runs, so the ViewConfigurator module sees the new
        // definition on the view.
        ConfigurableView.setDefinition(view, definition);
        if (ConfigurableView.getDefinition(view).viewConfigurator != null) {
            ConfigurableView.getDefinition(view).viewConfigurator.configure(view);
        }
        // update runs whether or not the definition has a ViewConfigurator.
        view.update();
        if (RuntimeFlags.alternate) {
            throw new IllegalArgumentException();
        }
    }
    
    public Set getNames()
    {
        // Returns the same read-only set on every call, and it reflects later registry changes.
        return names;
    }

    public void unregister(final String definitionName)
    {
        // Removing a name that is not registered does nothing.
        registry.remove(definitionName);
    }
}
