package com.melretec.hammock;

/**
 * Describes one mocked method. Each mock holds one instance per method as a public static final
 * constant, so handlers match invocations by identity: overloads and same-named methods of other
 * mocks are different constants.
 */
public class MockMethod {
    private final Class mockClass;
    private final String name;
    private final Class[] params;
    private final Class[] exceptions;
    /**
     * Hamspy picks default values from this, so a primitive return must be given as its wrapper
     * class.
     */
    private final Class returnType;
    // True when the mocked method is abstract in the mocked type, so there is no super to fall
    // back on and a handler must answer it.
    private final boolean isAbstract;

    /**
     * @param mockClass  The mock class that declares the constant.
     * @param name  The constant's own field name.
     * @param params  The parameter types, primitives given as their wrapper classes.
     * @param exceptions  The declared checked exceptions.
     * @param returnType  The return type as a wrapper class, or null for void.
     * @param isAbstract  True when the mocked method has no body to fall back on.
     */
    public MockMethod(Class mockClass, String name, Class[] params, Class[] exceptions,
            Class returnType, boolean isAbstract) {
        // The arrays are stored by reference, not copied.
        this.mockClass = mockClass;
        this.name = name;
        this.params = params;
        this.exceptions = exceptions;
        this.returnType = returnType;
        this.isAbstract = isAbstract;
    }

    public Class getReturnType() {
        return returnType;
    }

    public boolean isAbstract() {
        return isAbstract;
    }

    public String toString() {
        // Uses the constant's field name, so messages read like MockDataInput.MTHD_READ_INT rather
        // than the method name.
        return mockClass.getName() + "." + name;
    }
}
