/*
 * Adapts a Map, held as map by MapWrapper, to the object, number and flag sink interfaces. It
 * stores each primitive boxed under its key, and booleans use the shared Boolean.TRUE and
 * Boolean.FALSE constants.
 */
package app.util;

import app.reflect.FlagSink;
import app.reflect.NumberSink;
import app.reflect.ObjectSink;
import java.util.Map;

class TypedMapWriter extends MapWrapper implements ObjectSink, NumberSink, FlagSink {

    TypedMapWriter(Map map) {
        super(map);
    }

    @Override
    public void put(Object key, Object value) {
        this.map.put(key, value);
    }

    @Override
    public void putInt(Object key, int value) {
        this.map.put(key, new Integer(value));
    }

    @Override
    public void putDouble(Object key, double value) {
        this.map.put(key, new Double(value));
    }

    @Override
    public void putBoolean(Object key, boolean value) {
        this.map.put(key,
                value ? Boolean.TRUE : Boolean.FALSE);
    }

}
