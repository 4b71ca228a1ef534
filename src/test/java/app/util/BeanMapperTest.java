/*
 * Checks BeanMapper, which is built for a bean class and told which map key each property uses.
 * readProperties copies bean values into a map through a ValueConverter, writeProperties copies
 * map entries back, and createListener returns a listener that keeps the map updated as the bean
 * fires changes. Box is the test bean: width fires a change, name does not, and id has no setter.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.beans.IntrospectionException;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class BeanMapperTest {

    public static class Box {
        private final PropertyChangeSupport support = new PropertyChangeSupport(this);
        /**
         * The defaults 5 and "box" are what the read test expects, as "5" and "box".
         */
        private int width = 5;
        private String name = "box";

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            int old = this.width;
            this.width = width;
            // Only width fires an event, so the listener test sees only the "w" key.
            support.firePropertyChange("width", old, width);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Having a getter but no setter is what makes addProperty refuse "id".
         */
        public int getId() {
            return 1;
        }

        public void addPropertyChangeListener(PropertyChangeListener listener) {
            support.addPropertyChangeListener(listener);
        }
    }

    /** Turns values into strings for the map, and strings into the property's type. */
    private static final ValueConverter CONVERTER = new ValueConverter() {
        public Object convert(Object value, Class type) {
            // A key missing from the map gives null in and null out, and writeProperties then
            // leaves the property alone: in the write test name stays "box".
            if (value == null) {
                return null;
            }
            if (value instanceof String) {
                // A String becomes an Integer only for an int property, so "9" becomes 9 for
                // width, while a String for name passes through unchanged.
                return type == int.class ? (Object) Integer.valueOf((String) value) : value;
            }
            // Any other value is turned into its string, so the Integer 5 read from width is
            // stored as "5".
            return String.valueOf(value);
        }
    };

    /**
     * Each test gets a new mapper with width under "w" and name under "n".
     */
    private static BeanMapper mapper() throws IntrospectionException {
        BeanMapper mapper = new BeanMapper(Box.class);
        mapper.addProperty("width", "w");
        mapper.addProperty("name", "n");
        return mapper;
    }

    @Test
    public void readPropertiesPutsEachPropertyUnderItsKey() throws Exception {
        Map values = new HashMap();
        mapper().readProperties(new Box(), values, CONVERTER);
        assertEquals(Map.of("w", "5", "n", "box"), values);
    }

    @Test
    public void writePropertiesSetsTheBeanAndSkipsNullConversions() throws Exception {
        Box box = new Box();
        Map values = new HashMap();
        values.put("w", "9");
        mapper().writeProperties(box, values, CONVERTER);
        assertEquals(9, box.getWidth());
        assertEquals("box", box.getName());
    }

    @Test
    public void listenerUpdatesTheMapOnAPropertyChange() throws Exception {
        Box box = new Box();
        Map values = new HashMap();
        box.addPropertyChangeListener(mapper().createListener(box, values, CONVERTER));
        box.setWidth(12);
        assertEquals(Map.of("w", "12"), values);
    }

    @Test
    public void addPropertyRefusesAPropertyWithoutSetter() {
        try {
            new BeanMapper(Box.class).addProperty("id", "i");
            fail("a read-only property must be refused");
        } catch (IntrospectionException expected) {
        }
    }
}
