/*
 * Copies JavaBean properties between a bean and a Map, keyed by strings the caller chooses. Each
 * key is bound to a PropertyDescriptor for the configured bean class. readProperties runs the
 * getters and stores the converted results in the map, while writeProperties converts map values
 * and passes them to the setters. createListener wraps this mapper with the bean, map and
 * converter in a BeanListener. Properties must be registered with addProperty before reading or
 * writing, because both directions visit only the registered descriptors.
 */
package app.util;

import java.beans.IntrospectionException;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BeanMapper implements BeanMapping {
    private Class beanClass;
    /**
     * Maps each map key to its PropertyDescriptor; as a HashMap, it visits properties in no fixed
     * order.
     */
    private Map descriptors = new HashMap();
    private Map keyNames = new HashMap();
    /**
     * One shared empty argument array, passed to every getter call.
     */
    private static final Object[] NO_ARGS = new Object[0];

    public BeanMapper(Class beanClass) {
        this.beanClass = beanClass;
    }

    /**
     * The PropertyDescriptor constructor throws IntrospectionException unless the bean class has
     * both a getter and a setter for the name. Registering the same key twice replaces the earlier
     * descriptor.
     */
    public void addProperty(String propertyName, String key) throws IntrospectionException {
        PropertyDescriptor descriptor = new PropertyDescriptor(propertyName, this.beanClass);
        this.descriptors.put(key, descriptor);
    }

    /**
     * Rebuilds the descriptor map from scratch, reading each keyNames entry's key as the property
     * name and its value as the map key.
     */
    private void buildDescriptors() throws IntrospectionException {
        int flag = Flags.flag;
        this.descriptors.clear();
        Iterator iterator = this.keyNames.entrySet().iterator();
        while (true) {
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                this.addProperty((String) entry.getKey(), (String) entry.getValue());
                if (flag == 0) {
                    continue;
                }
            }
            return;
        }
    }

    public void readProperties(Object bean, Map values, ValueConverter converter) {
        int flag = Flags.flag;
        Iterator iterator = this.descriptors.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PropertyDescriptor descriptor = (PropertyDescriptor) entry.getValue();
            String key = (String) entry.getKey();

            try {
                // The getter's raw result is converted to the property's declared type before it
                // is stored. A getter that throws is reported through Errors.report, and nothing
                // is put for its key.
                values.put(
                        key,
                        converter.convert(
                                descriptor.getReadMethod().invoke(bean, NO_ARGS),
                                descriptor.getPropertyType()));
            } catch (InvocationTargetException e) {
                Errors.report(e);
            } catch (IllegalAccessException e) {
                Errors.report(e);
            } catch (IllegalArgumentException e) {
                Errors.report(e);
                if (flag != 0) {
                    break;
                }
            }
        }
    }

    public void writeProperties(Object bean, Map values, ValueConverter converter) {
        int flag = Flags.flag;
        Iterator iterator = this.descriptors.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PropertyDescriptor descriptor = (PropertyDescriptor) entry.getValue();
            // Map values must be Strings, because of the cast. Each one is converted to the
            // setter's property type.
            Object value = converter.convert(
                    (String) values.get(entry.getKey()),
                    descriptor.getPropertyType());
            // A null conversion result skips the setter, so the bean property keeps its current
            // value.
            if (value == null) {
                continue;
            }
            try {
                descriptor.getWriteMethod().invoke(bean, value);
            } catch (InvocationTargetException e) {
                Errors.report(e);
            } catch (IllegalAccessException e) {
                Errors.report(e);
            } catch (IllegalArgumentException e) {
                Errors.report(e);
                if (flag != 0) {
                    break;
                }
            }
        }
    }

    public PropertyChangeListener createListener(Object bean,
                                                 Map values,
                                                 ValueConverter converter) {
        return new BeanListener(this, bean, values, converter);
    }

    /**
     * Returns the live descriptor map itself, not a copy, so package code that changes it changes
     * this mapper.
     */
    static Map getDescriptors(BeanMapper mapper) {
        return mapper.descriptors;
    }
}
