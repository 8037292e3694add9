/*
 * Mocks PseudoRandomByteStream by routing generateBytes through the invocation handler as a
 * MethodInvocation that carries the caller's byte array. Errors and RuntimeExceptions pass
 * through, and any other Throwable comes back wrapped in HammockException.
 */
package com.melretec.hammockexamples.mocks;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;
import com.melretec.hammockexamples.example3.PseudoRandomByteStream;

public class MockPseudoRandomByteStream extends AMockObject implements PseudoRandomByteStream {
    public void generateBytes(byte[] b) {
        try {
            Object[] params = new Object[1];
            // The array reference is stored directly in params and is not copied here.
            params[0] = b;
            MethodInvocation mi = new MethodInvocation(MTHD_GENERATE_BYTES_$_ARRAY_BYTE, this, params);
            getInvocationHandler().invoke(mi);
            mi.getReturnValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * byte[] is loaded through its descriptor name, the form Class.forName uses for primitive
     * arrays, and cached for reuse.
     */
    public static final MockMethod MTHD_GENERATE_BYTES_$_ARRAY_BYTE = new MockMethod((MockPseudoRandomByteStream.mockPseudoRandomByteStreamClass == null
            ? (mockPseudoRandomByteStreamClass = loadClass("com.melretec.hammockexamples.mocks.MockPseudoRandomByteStream"))
            : MockPseudoRandomByteStream.mockPseudoRandomByteStreamClass),
            "MTHD_GENERATE_BYTES_$_ARRAY_BYTE", new Class[] { ((MockPseudoRandomByteStream.byteArrayClass == null
            ? (byteArrayClass = loadClass("[B"))
            : MockPseudoRandomByteStream.byteArrayClass)) }, new Class[0], null, true);

    public MockPseudoRandomByteStream() {
    }
    public MockPseudoRandomByteStream(IInvocationHandler h) {
        setInvocationHandler(h);
    }
    /**
     * Turns ClassNotFoundException into an Error so it can run inside the static field initializer
     * above.
     */
    static Class loadClass (String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
    /**
     * No initializers, so the values set while MTHD_GENERATE_BYTES_$_ARRAY_BYTE initializes are
     * not reset afterwards.
     */
    static Class mockPseudoRandomByteStreamClass;
    static Class byteArrayClass;

}
