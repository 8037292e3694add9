/*
 * Finds every concrete Mock class implementing IMockObject in two package trees on the classpath,
 * then calls each public instance method it declares exactly once under a Recorder handler. A
 * method fails if it has no matching MockMethod constant, cannot be built or throws. It also fails
 * if it does not reach the handler exactly once, or if the invocation carries the wrong constant
 * or arguments, or if it does not return the handler's answer. Faults are gathered and reported
 * together so that one broken mock does not hide the others. sample and newInstance build argument
 * values recursively. Because sample fills abstract types with mocks from the mocks vector, the
 * scan must finish before any checkMock call.
 */
package com.melretec.hammock.mocks;

import static org.junit.Assert.assertTrue;

import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import org.junit.Test;

/**
 * Every mock in the build hands each of its public methods to its handler: the invocation carries
 * the MockMethod constant named for the method and the arguments in order, and the handler's
 * answer comes back to the caller.
 */
public class AllMocksTest {
    /**
     * Slash-separated paths, as ClassLoader.getResources expects; each is turned into a dotted
     * package name for Class.forName.
     */
    private static final String[] PACKAGES = { "com/melretec/hammock/mocks",
            "com/melretec/hammockexamples/mocks" };

    /**
     * Concrete mock classes found by the scan; sample also draws on them to supply an instance for
     * an abstract parameter type.
     */
    private Vector mocks = new Vector();
    /**
     * One message per failing method, collected across all mocks and printed in the final
     * assertion.
     */
    private Vector faults = new Vector();

    @Test
    public void everyMockHandsEachCallToItsHandler() throws Exception {
        for (int i = 0; i < PACKAGES.length; i++) {
            // There may be one directory per classpath root holding the package. Each URL is
            // treated as a file: directory, as for classes in a build output folder.
            Enumeration dirs = getClass().getClassLoader().getResources(PACKAGES[i]);
            while (dirs.hasMoreElements()) {
                findMocks(new File(((URL) dirs.nextElement()).toURI()), PACKAGES[i].replace('/', '.'));
            }
        }
        // Without this guard, a scan that found nothing would leave faults empty and the test
        // would pass having checked nothing.
        assertTrue("no mocks found", mocks.size() > 0);
        for (int i = 0; i < mocks.size(); i++) {
            checkMock((Class) mocks.elementAt(i));
        }
        assertTrue(faults.size() + " faults:\n" + join(faults), faults.isEmpty());
    }

    private void findMocks(File dir, String pkg) throws ClassNotFoundException {
        File[] files = dir.listFiles();
        for (int i = 0; i < files.length; i++) {
            String name = files[i].getName();
            // Subdirectories are searched with their name appended to the package, so nested mock
            // packages such as microedition.lcdui are included.
            if (files[i].isDirectory()) {
                findMocks(files[i], pkg + "." + name);
            }
            else if (name.startsWith("Mock") && name.endsWith(".class") && name.indexOf('$') < 0) {
                // Strips the six characters of ".class", so MockVector.class becomes package +
                // ".MockVector".
                Class c = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                // Abstract mocks cannot be built here; Mock-named classes that are not IMockObject
                // are ignored.
                if (IMockObject.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())) {
                    mocks.addElement(c);
                }
            }
        }
    }

    private void checkMock(Class mockClass) throws Exception {
        // Only methods declared by the mock itself are checked; methods it inherits from its
        // parent without overriding are not.
        Method[] methods = mockClass.getDeclaredMethods();
        for (int i = 0; i < methods.length; i++) {
            Method m = methods[i];
            int mod = m.getModifiers();
            // Skips non-public, static and compiler-made bridge methods, and the handler getter
            // and setter, which belong to the mock's wiring rather than to a mocked method.
            if (!Modifier.isPublic(mod) || Modifier.isStatic(mod) || m.isSynthetic()
                    || m.getName().endsWith("InvocationHandler")) {
                continue;
            }
            // Identifies the method in fault messages, for example "MockVector.elementAt(int)".
            String where = mockClass.getSimpleName() + "." + m.getName() + signature(m);
            String constant = constantName(m);
            Field field;
            try {
                // getField finds public fields including inherited ones; the constant is static,
                // so it is read below with get(null).
                field = mockClass.getField(constant);
            }
            catch (NoSuchFieldException e) {
                faults.addElement(where + ": no constant " + constant);
                continue;
            }
            // A fresh mock per method keeps one method's recorded calls from mixing with
            // another's.
            IMockObject mock = (IMockObject) newInstance(mockClass, 0);
            if (mock == null) {
                faults.addElement(where + ": cannot make the mock");
                continue;
            }
            // The Recorder's answer is made before the call so it can be compared with what the
            // method returns.
            Recorder recorder = new Recorder(m.getReturnType());
            mock.setInvocationHandler(recorder);
            Class[] types = m.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int j = 0; j < types.length; j++) {
                // Seed j + 2 gives each argument a different value from the others, from
                // constructor arguments (seed 1) and from the answer (seed 42). For example,
                // writeInt(int) is called with Integer(2).
                args[j] = sample(types[j], j + 2, 0);
            }
            Object result;
            try {
                // Method.invoke unboxes the sample values for primitive parameters and boxes a
                // primitive result.
                result = m.invoke(mock, args);
            }
            catch (InvocationTargetException e) {
                faults.addElement(where + ": threw " + e.getCause());
                continue;
            }
            // Zero calls means the method bypassed the handler; more than one means it went
            // through other handled methods as well.
            if (recorder.calls.size() != 1) {
                faults.addElement(where + ": " + recorder.calls.size() + " calls reached the handler");
                continue;
            }
            MethodInvocation mi = (MethodInvocation) recorder.calls.elementAt(0);
            // MockMethod constants are compared by identity, so the invocation must carry the very
            // constant object.
            if (mi.getMockMethod() != field.get(null)) {
                faults.addElement(where + ": carried " + mi.getMockMethod() + " instead of " + constant);
            }
            if (!sameArguments(types, args, mi.getMethodArguments())) {
                faults.addElement(where + ": arguments " + join(mi.getMethodArguments()));
            }
            // The mock must return exactly the answer the Recorder set, or null for a void method.
            if (!same(m.getReturnType(), recorder.answer, result)) {
                faults.addElement(where + ": returned " + result + " instead of " + recorder.answer);
            }
        }
    }

    /**
     * MTHD_ + the method name in upper snake case, then _$_ and the parameter types, a type's
     * name upper-cased whole (TimeZone is TIMEZONE) and each array marked ARRAY_.
     */
    static String constantName(Method m) {
        // For example, writeInt(int) gives MTHD_WRITE_INT_$_INT and persist(Class, int, Hashtable)
        // gives MTHD_PERSIST_$_CLASS_INT_HASHTABLE.
        StringBuffer sb = new StringBuffer("MTHD_").append(snake(m.getName()));
        Class[] types = m.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            // "_$_" separates the name from the first type only; later types are joined by a
            // single underscore.
            sb.append(i == 0 ? "_$_" : "_");
            Class t = types[i];
            // Each array level adds one marker, so read(byte[]) gives MTHD_READ_$_ARRAY_BYTE and
            // byte[][] would give ARRAY_ARRAY_BYTE.
            while (t.isArray()) {
                sb.append("ARRAY_");
                t = t.getComponentType();
            }
            sb.append(t.getSimpleName().toUpperCase());
        }
        return sb.toString();
    }

    private static String snake(String name) {
        // An underscore goes between a lowercase letter or digit and a following capital.
        // setTimeInMillis becomes SET_TIME_IN_MILLIS, and getContentID becomes GET_CONTENT_ID
        // because the run "ID" is not split.
        return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase();
    }

    private static boolean sameArguments(Class[] types, Object[] expected, Object[] actual) {
        // A null or wrongly sized argument array fails before any element is compared.
        if (actual == null || actual.length != expected.length) {
            return false;
        }
        for (int i = 0; i < expected.length; i++) {
            if (!same(types[i], expected[i], actual[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Primitives arrive boxed, so they are compared with equals; objects must be the very ones.
     */
    private static boolean same(Class type, Object expected, Object actual) {
        if (type == void.class) {
            // invoke returns null for a void method, so nothing else is acceptable there.
            return actual == null;
        }
        // For primitives, expected is never null because sample always boxes a value for them. For
        // reference types, the handler must pass on the exact objects it was given.
        return type.isPrimitive() ? expected.equals(actual) : expected == actual;
    }

    /**
     * A value of the type that differs with the seed: boxed primitives, strings, arrays, proxies
     * for interfaces, and for classes an instance from their plainest constructor that works, or a
     * mock of an abstract class. Null where none can be made.
     */
    private Object sample(Class type, int seed, int depth) {
        // Each primitive follows the seed, so seed 2 gives Integer(2), Character 'c' and Float
        // 2.5f; boolean is TRUE whatever the seed.
        if (type == int.class) return new Integer(seed);
        if (type == long.class) return new Long(seed);
        if (type == boolean.class) return Boolean.TRUE;
        if (type == byte.class) return new Byte((byte) seed);
        if (type == short.class) return new Short((short) seed);
        if (type == char.class) return new Character((char) ('a' + seed));
        if (type == float.class) return new Float(seed + 0.5f);
        if (type == double.class) return new Double(seed + 0.5);
        if (type == String.class) return "s" + seed;
        if (type == Object.class) return new Object();
        if (type == Class.class) return String.class;
        if (type == InputStream.class) return new ByteArrayInputStream(new byte[] { 1, 2, 3 });
        if (type == OutputStream.class) return new ByteArrayOutputStream();
        // An array of length 3 holding the component type's default elements.
        if (type.isArray()) return Array.newInstance(type.getComponentType(), 3);
        if (type.isInterface()) {
            return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    // equals and hashCode follow identity, so the proxy can still be compared in
                    // same() and stored in collections; any other method answers null.
                    if (method.getName().equals("equals")) return Boolean.valueOf(proxy == args[0]);
                    if (method.getName().equals("hashCode")) return new Integer(System.identityHashCode(proxy));
                    return method.getName().equals("toString") ? "proxy" : null;
                }
            });
        }
        // An abstract class gets an instance of the first found mock that extends it, or null if
        // there is none.
        if (Modifier.isAbstract(type.getModifiers())) {
            for (int i = 0; i < mocks.size(); i++) {
                Class mockClass = (Class) mocks.elementAt(i);
                if (type.isAssignableFrom(mockClass)) {
                    return newInstance(mockClass, depth);
                }
            }
            return null;
        }
        return newInstance(type, depth);
    }

    private Object newInstance(Class type, int depth) {
        // The depth cap stops the recursion when constructors keep needing objects whose
        // constructors need more, or a class needs itself.
        if (depth > 3) {
            return null;
        }
        Constructor[] constructors = type.getDeclaredConstructors();
        // Constructors are tried by parameter count from 0 to 7, so the one with the fewest
        // parameters that succeeds wins. Constructors with eight or more parameters are never
        // tried.
        for (int n = 0; n < 8; n++) {
            for (int i = 0; i < constructors.length; i++) {
                Class[] types = constructors[i].getParameterTypes();
                if (types.length != n || Modifier.isPrivate(constructors[i].getModifiers())) {
                    continue;
                }
                try {
                    Object[] args = new Object[n];
                    for (int j = 0; j < n; j++) {
                        // Constructor arguments all use seed 1 and one more level of depth.
                        args[j] = sample(types[j], 1, depth + 1);
                    }
                    // Allows package-private and protected constructors; private ones were already
                    // skipped above.
                    constructors[i].setAccessible(true);
                    return constructors[i].newInstance(args);
                }
                catch (Exception e) {
                }
            }
        }
        return null;
    }

    private static String signature(Method m) {
        // Gives a readable parameter list such as "(int, String)".
        StringBuffer sb = new StringBuffer("(");
        Class[] types = m.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(types[i].getSimpleName());
        }
        return sb.append(')').toString();
    }

    private static String join(Vector v) {
        return join(v.toArray());
    }

    private static String join(Object[] a) {
        StringBuffer sb = new StringBuffer();
        // A null array, as from an invocation with no arguments, is joined as an empty string.
        for (int i = 0; a != null && i < a.length; i++) {
            sb.append(a[i]).append('\n');
        }
        return sb.toString();
    }

    /**
     * Records each invocation and answers it with one value of the method's return type.
     */
    private class Recorder implements IInvocationHandler {
        /**
         * Every invocation that reached the handler, in order; checkMock expects exactly one.
         */
        Vector calls = new Vector();
        Object answer;

        Recorder(Class returnType) {
            // Seed 42 gives, for example, Integer(42) or "s42"; void methods get no answer.
            answer = returnType == void.class ? null : sample(returnType, 42, 0);
        }

        public void invoke(MethodInvocation mi) {
            calls.addElement(mi);
            // The mock is expected to return this value to its caller.
            mi.setReturnValue(answer);
        }
    }
}
