/*
 * Checks the configuration registry returned by GenericNode.getConfigs, which stores maps made by
 * its own createMap under a name. The tests look these maps up by name and part type, apply them
 * to nodes, list their names and remove them. All three tests go through the one registry held in
 * the field, and each test registers its own name ("parts", "moved", "removed"). The apply test
 * follows a port and a label through hit tests after the updater has moved the node's frame.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import a.Q.WR;
import java.util.Map;
import org.junit.Test;

public class NodeRealizerConfigsTest
{
    /**
     * Each name is loaded with Class.forName, so a name that cannot be loaded fails the first test
     * with ClassNotFoundException.
     */
    static final String[] PART_TYPES = {
        "a.Q.lZ", "a.Q.jB", "a.Q.aU", "a.Q.QB", "a.Q.HT", "a.Q.WQ", "a.Q.pN", "a.Q.W9", "a.Q.jI",
        "a.Q.pi", "a.Q.yc", "a.Q.T.i", "a.Q.jD", "a.Q.WR", "a.Q.MD", "a.Q.QT", "a.Q.aj"};

    private final NodeRealizerConfigs configs = GenericNode.getConfigs();

    /**
     * The check passes only if applyConfig throws IllegalArgumentException with exactly this
     * message, which has the name in double quotes. A normal return reaches fail.
     */
    private void assertUnknown(GenericNode node, String name)
    {
        try {
            configs.applyConfig(node, name);
            fail("unknown configuration applied");
        } catch (IllegalArgumentException e) {
            assertEquals("Given configuration for GenericNodeRealizer does not exist: \"" + name + "\"",
                    e.getMessage());
        }
    }

    @Test
    public void getConfigGivesEachPartByItsType() throws Exception
    {
        Map parts = configs.createMap();
        for (int i = 0; i < PART_TYPES.length; i++) {
            Class type = Class.forName(PART_TYPES[i]);
            parts.put(type, ModuleRegistryTest.part(type));
        }
        configs.addConfig("parts", parts);
        for (int i = 0; i < PART_TYPES.length; i++) {
            Class type = Class.forName(PART_TYPES[i]);
            // assertSame demands the very object that was stored, not an equal one.
            assertSame(parts.get(type), configs.getConfig("parts", type));
        }
        // A type missing from a known config and a config name that was never added both give null
        // here, where applyConfig throws.
        assertNull(configs.getConfig("parts", Object.class));
        assertNull(configs.getConfig("unknown", a.Q.lZ.class));
    }

    @Test
    public void applyConfigRunsTheUpdaterAndMovesPortsAndLabels()
    {
        final int[] updates = {0};
        SelectionModel graph = new SelectionModel();
        GenericNode node = new GenericNode();
        // The port keeps its offset (0, -15) from the centre. Before the move the centre is (15,
        // 15), so the port is at (15, 0). After setFrame(100, 50, 40, 20) the centre is (120, 60),
        // so the port is at (120, 45), which is what the hit tests check.
        node.setFrame(0, 0, 30, 30);
        NodeLabel label = node.addLabel("n");
        NodePort port = node.addPort(0, -15);
        graph.createNode(node);
        Map parts = configs.createMap();
        parts.put(WR.class, new WR() {
            public void update(GenericNode updated)
            {
                updated.setFrame(100, 50, 40, 20);
                updates[0]++;
            }
        });
        configs.addConfig("moved", parts);
        configs.applyConfig(node, "moved");
        // Applying the name a second time does not run the updater again, so the count stays 1.
        configs.applyConfig(node, "moved");
        assertEquals(1, updates[0]);
        assertSame(port, new HitInfo(graph, 120, 45).getNodePort());
        assertSame(label, new HitInfo(graph, 120, 80).getNodeLabel());
        assertNull(new HitInfo(graph, 15, 0).getNodePort());
        // Building a node from a name and a parts map runs the updater once more (count 2), but
        // the name is not registered.
        new GenericNode("own", parts);
        assertEquals(2, updates[0]);
        assertFalse(configs.getConfigNames().contains("own"));
    }

    @Test
    public void unknownOrRemovedNamesThrowAndNamesFollowAddAndRemove()
    {
        GenericNode node = new GenericNode();
        assertUnknown(node, "unknown");
        configs.addConfig("removed", configs.createMap());
        assertTrue(configs.getConfigNames().contains("removed"));
        configs.removeConfig("removed");
        assertFalse(configs.getConfigNames().contains("removed"));
        assertUnknown(node, "removed");
    }
}
