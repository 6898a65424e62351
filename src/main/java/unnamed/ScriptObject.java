/*
 * Abstract script value identified by its name, carrying a mutable string-keyed property map;
 * subclasses supply call. Equality, hashing, string form and the toString method all derive from
 * the name, while get, set, has and keys work on the map. The value is always truthy and converts
 * to NaN, and copy returns this same instance, so a copy shares its properties.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class ScriptObject implements JsValue, PropertyHolder {
    public final String name;
    public final HashMap properties = new HashMap();

    public ScriptObject(String name) {
        this.name = name;
    }

    public abstract JsValue call(EvalContext evalContext, List items);

    @Override
    public final Iterator keys() {
        return new KeyIterator(this.properties.keySet().iterator());
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }

    /**
     * Two objects with null names are equal only when they are the same reference; otherwise only
     * names are compared and properties are ignored.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScriptObject)) {
            return false;
        }
        ScriptObject scriptObject = (ScriptObject) obj;
        String str = this.name;
        if (str != null) {
            return str.equals(scriptObject.name);
        }
        return false;
    }

    @Override
    public final String asString() {
        return this.name;
    }

    /**
     * Only "toString" is answered here; any other method name is passed with this object to
     * PropertyHolder.invokeBuiltIn.
     */
    @Override
    public final JsValue invoke(String methodName, EvalContext scope, ArrayList params) {
        return "toString".equals(methodName) ? new JsString(this.name) : PropertyHolder.invokeBuiltIn(this, new JsString(methodName), scope, params);
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final JsValue get(String str) {
        return this.properties.containsKey(str) ? (JsValue) this.properties.get(str) : JsValue.UNDEFINED;
    }

    /**
     * A null value deletes the key instead of storing null, so a later get returns UNDEFINED.
     */
    @Override
    public final void set(String str, JsValue jsValue) {
        if (jsValue == null) {
            this.properties.remove(str);
        } else {
            this.properties.put(str, jsValue);
        }
    }

    @Override
    public final Double toNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final boolean has(String str) {
        return this.properties.containsKey(str);
    }

    @Override
    public JsValue copy() {
        return this;
    }
}
