/*
 * Registers named elements under a registry name. Four parallel lists hold each element's name,
 * type, default value and enabled flag at the same index. A HashSet of names rejects duplicates
 * before anything is appended, so the lists stay aligned. Every new element starts with
 * DefaultValues.EMPTY and the flag false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ElementRegistry {
    public final String name;
    public final ArrayList names;
    public final HashSet registeredNames;
    public final ArrayList elements;
    public final ArrayList defaultValues;
    public final ArrayList enabledFlags;

    public ElementRegistry(String str) {
        this.name = str;
        this.names = new ArrayList();
        this.registeredNames = new HashSet();
        this.elements = new ArrayList();
        this.defaultValues = new ArrayList();
        this.enabledFlags = new ArrayList();
    }

    public static void addElement(ElementRegistry elementRegistry, String elementName, ElementType elementType) {
        // These getClass calls throw NullPointerException when the registry or the type is null.
        elementRegistry.getClass();
        elementType.getClass();
        // On a duplicate name, HashSet.add returns false and the exception is thrown before any
        // list changes.
        if (!elementRegistry.registeredNames.add(elementName)) {
            throw new IllegalArgumentException(StringUtils2.concatToBuilder("Element with name '", elementName, "' is already registered in ").append(elementRegistry.name).toString());
        }
        elementRegistry.names.add(elementName);
        elementRegistry.elements.add(elementType);
        elementRegistry.defaultValues.add(DefaultValues.EMPTY);
        elementRegistry.enabledFlags.add(false);
    }
}
