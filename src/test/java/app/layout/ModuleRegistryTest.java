/*
 * Exercises the module registry that ConfigurableView exposes. It checks which module maps
 * register accepts, lookup by exact interface type, the name list, and installing a named
 * definition on an edge view. Each test registers under its own name, and maps start from
 * defaultModules() so the required modules are present unless a test removes them.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import org.junit.Test;

public class ModuleRegistryTest
{
    /**
     * Sixteen module interfaces; the lookup test stores a distinct proxy under each so every
     * lookup can be checked with assertSame.
     */
    static final Class[] MODULE_TYPES = {
        Tq.class, TG.class, MS.class, u.class, aY.class, PathCalculator.class, W6.class,
        Q3.class, S5.class, Qd.class, BendHandler.class, Tz.class, r.class,
        ViewConfigurator.class, jZ.class, QM.class};

    /** An instance of the given interface whose methods do nothing. */
    static Object part(Class type)
    {
        // The proxy answers equals by identity and returns null from every other method, so it can
        // be stored and compared without real behaviour.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args)
            {
                return method.getName().equals("equals") ? Boolean.valueOf(proxy == args[0]) : null;
            }
        });
    }

    private final ModuleRegistry registry = ConfigurableView.getRegistry();

    /**
     * Registration must fail with an IllegalArgumentException whose message names the missing
     * module; a map that registers fails the test.
     */
    private void assertRefused(Map modules, String message)
    {
        try {
            registry.register("refused", modules);
            fail("refused map registered");
        } catch (IllegalArgumentException e) {
            assertEquals(message, e.getMessage());
        }
    }

    /**
     * defaultModules() is called twice because the first map is altered. A missing PathCalculator
     * and a missing BendHandler are each refused, and neither attempt leaves the name "refused"
     * behind.
     */
    @Test
    public void registerNeedsAPathCalculatorAndABendHandler()
    {
        Map noPath = registry.defaultModules();
        noPath.remove(PathCalculator.class);
        assertRefused(noPath, "Need PathCalculator instance!");
        Map noBends = registry.defaultModules();
        noBends.remove(BendHandler.class);
        assertRefused(noBends, "Need BendHandler instance!");
        assertFalse(registry.getNames().contains("refused"));
    }

    /**
     * Lookup is by the exact key type: Object.class finds nothing, an unknown name gives null, and
     * a definition built from the defaults alone has no Tq.
     */
    @Test
    public void lookupGivesEachModuleByItsExactType()
    {
        Map modules = registry.defaultModules();
        for (int i = 0; i < MODULE_TYPES.length; i++) {
            modules.put(MODULE_TYPES[i], part(MODULE_TYPES[i]));
        }
        registry.register("full", modules);
        for (int i = 0; i < MODULE_TYPES.length; i++) {
            assertSame(modules.get(MODULE_TYPES[i]), registry.lookup("full", MODULE_TYPES[i]));
        }
        assertNull(registry.lookup("full", Object.class));
        assertNull(registry.lookup("unknown", Tq.class));
        registry.register("plain", registry.defaultModules());
        assertNull(registry.lookup("plain", Tq.class));
    }

    @Test
    public void getNamesFollowsRegisterAndUnregister()
    {
        registry.register("named", registry.defaultModules());
        assertTrue(registry.getNames().contains("named"));
        registry.unregister("named");
        assertFalse(registry.getNames().contains("named"));
    }

    /**
     * A new view starts with the registry's default definition. The configurator checks that the
     * definition is already set when it runs. Installing the same name twice configures only once,
     * and an unknown name is rejected.
     */
    @Test
    public void installSetsTheDefinitionAndConfiguresTheViewOnce()
    {
        final int[] configured = {0};
        final ConfigurableView view = new ConfigurableView(new GenericNode(), new GenericNode());
        Map modules = registry.defaultModules();
        modules.put(ViewConfigurator.class, new ViewConfigurator() {
            public void configure(ConfigurableView edgeView)
            {
                assertSame(view, edgeView);
                assertEquals("installed", ConfigurableView.getDefinition(edgeView).name);
                configured[0]++;
            }
        });
        registry.register("installed", modules);
        assertSame(registry.getDefaults(), ConfigurableView.getDefinition(view));
        registry.install(view, "installed");
        registry.install(view, "installed");
        assertEquals(1, configured[0]);
        try {
            registry.install(view, "unknown");
            fail("unknown definition installed");
        } catch (IllegalArgumentException expected) {
        }
    }
}
