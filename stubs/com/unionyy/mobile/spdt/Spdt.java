package com.unionyy.mobile.spdt;

/**
 * Stand-in for the host framework's build-flavor switch: the flavor is the class in
 * com.unionyy.mobile.spdt.annotation that the system property spdt.flavor names
 * (for instance ANCHORVIVO); null when it names none.
 */
public class Spdt {
    public static final String FLAVOR_PROPERTY = "spdt.flavor";

    public static Object currentFlavor() {
        String name = System.getProperty(FLAVOR_PROPERTY);
        if (name == null) {
            return null;
        }
        try {
            return Class.forName(Spdt.class.getPackage().getName() + ".annotation." + name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
