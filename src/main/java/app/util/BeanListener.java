/*
 * Listens for property changes of one bean and writes each changed mapped property into a shared
 * map. The value is converted to the property's declared type before it is stored. The mapper's
 * descriptor table decides which keys receive it.
 */
package app.util;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.util.Iterator;
import java.util.Map;

/**
 * Puts the converted new value of a mapped property of the bean under its key when it changes.
 */
class BeanListener implements PropertyChangeListener {

    private final BeanMapper mapper;
    private final Object bean;
    private final Map values;
    private final ValueConverter converter;

    BeanListener(BeanMapper mapper, Object bean, Map values, ValueConverter converter) {
        this.mapper = mapper;
        this.bean = bean;
        this.values = values;
        this.converter = converter;
    }

    @Override
    public void propertyChange(PropertyChangeEvent event) {
        // Events from any other bean are dropped, so the listener may be registered on a shared
        // source without writing foreign values.
        if (event.getSource() != this.bean) {
            return;
        }
        // The loop does not stop at the first match: a property mapped under several keys gets its
        // converted value written under every one of them.
        Iterator iterator = BeanMapper.getDescriptors(this.mapper).entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PropertyDescriptor descriptor = (PropertyDescriptor) entry.getValue();
            if (descriptor.getName().equals(event.getPropertyName())) {
                // The descriptor's property type is passed so the converter can coerce the raw new
                // value, for example a String into the property's numeric type.
                this.values.put(entry.getKey(),
                        this.converter.convert(event.getNewValue(), descriptor.getPropertyType()));
            }
        }
    }
}
