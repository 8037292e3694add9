package com.melretec.hammock.mocks.util;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.util.Vector;

/**
 * Mock implementation of {@link Vector}. Only addElement, elementAt and size are mocked; every
 * other method is the real Vector's.
 */
public class MockVector
    extends Vector implements IMockObject {

    /**
     * Rejects null so that, once a handler has been set, it stays non-null for the life of the
     * mock. Being final, subclasses cannot bypass this check.
     */
    public final void setInvocationHandler(IInvocationHandler handler) {
        if (handler == null)
            throw new NullPointerException();
        this.handler = handler;
    }

    /**
     * Installs a default Hamspy on first use if no handler was set, which only happens after the
     * no-argument constructor. Every mocked method reads the handler through this getter rather
     * than the field, so none of them sees null.
     */
    public final IInvocationHandler getInvocationHandler() {
        if (handler == null)
            setInvocationHandler(new Hamspy());
        return handler;
    }

    /**
     * Every mocked method follows this pattern. It wraps the call as a MethodInvocation with its
     * descriptor and boxed arguments, then hands it to the handler. If the handler marks it
     * evaluated, the method returns the handler's value and leaves the real vector untouched.
     * Otherwise it falls through to the inherited Vector behaviour.
     */
    public void addElement(Object obj) {
        try {
            // The argument is passed unchanged, so a null element reaches the handler as null.
            MethodInvocation invocation =
                new MethodInvocation(MTHD_ADD_ELEMENT_$_OBJECT, this, new Object[]{obj});
            // Runs inside the try, so anything the handler throws, including checked exceptions,
            // goes through the rethrow rules below.
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                // The value is discarded for a void method. getReturnValue still runs inside the
                // try, so anything it throws passes through the same rethrow rules.
                invocation.getReturnValue();
                return;
            }
        }
        catch (Throwable exception) {
            // Errors and unchecked exceptions reach the caller unchanged. Only checked throwables,
            // which this override cannot declare, get wrapped in a HammockException built from the
            // original.
            if (exception instanceof Error)
                throw (Error) exception;
            if (exception instanceof RuntimeException)
                throw (RuntimeException) exception;
            throw new HammockException(exception);
        }
        // Reached only when the handler left the invocation unevaluated. This call sits outside
        // the try, so exceptions from the real vector propagate unwrapped. These overrides are not
        // synchronized, unlike Vector's own methods, so the handler runs without holding this
        // vector's monitor; only the inherited call takes it.
        super.addElement(obj);
    }

    /**
     * If the handler evaluates the call, its value is returned for any index, even one outside the
     * real vector. The index is checked only on fall-through.
     */
    public Object elementAt(int index) {
        try {
            // The int index is boxed as an Integer to match the Integer.class parameter type in
            // MTHD_ELEMENT_AT_$_INT. Handlers therefore see an Integer, never an int.
            MethodInvocation invocation =
                new MethodInvocation(MTHD_ELEMENT_AT_$_INT, this, new Object[]{new Integer(index)});
            // This runs inside the try, so handler exceptions follow the rethrow rules below.
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                // Object-returning methods skip the null check, so a handler may return null.
                return invocation.getReturnValue();
            }
        }
        catch (Throwable exception) {
            if (exception instanceof Error)
                throw (Error) exception;
            if (exception instanceof RuntimeException)
                throw (RuntimeException) exception;
            throw new HammockException(exception);
        }
        // The real vector throws ArrayIndexOutOfBoundsException for a bad index. That exception is
        // not wrapped.
        return super.elementAt(index);
    }

    /**
     * A handler that evaluates the call controls the reported size. Only an unevaluated call reads
     * the real count.
     */
    public int size() {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_SIZE, this, new Object[]{});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {Object returnValue =
                invocation.getReturnValue();
                // A primitive return cannot carry null, so the value is checked before it is
                // unboxed on the next line. Keep this order.
                AMockObject.assertReturnNotNull(
                    MTHD_SIZE, returnValue);
                // The value must be an Integer, or the cast throws ClassCastException, which
                // reaches the caller unwrapped. No range check is made, so a stubbed size need not
                // match the real element count.
                return ((Integer) returnValue).intValue();
            }
        }
        catch (Throwable exception) {
            if (exception instanceof Error)
                throw (Error) exception;
            if (exception instanceof RuntimeException)
                throw (RuntimeException) exception;
            throw new HammockException(exception);
        }
        // Reached only when the handler left the invocation unevaluated, so this is the real
        // element count.
        return super.size();
    }

    /**
     * Leaves the handler unset; the first mocked call installs a Hamspy.
     */
    public MockVector() {
    }

    /**
     * A null handler throws NullPointerException through setInvocationHandler.
     */
    public MockVector(IInvocationHandler handler) {
        // Vector's no-argument constructor runs implicitly before this, so the underlying storage
        // exists before the handler is set.
        setInvocationHandler(handler);
    }

    /**
     * Each descriptor lists int parameters as Integer.class, because arguments are boxed before
     * reaching the handler. Primitive returns are listed as Integer, and void methods pass null as
     * the return type. The name string repeats the field name. The last argument is false because
     * each of these methods has a real body in Vector to fall through to.
     */
    public static final MockMethod
        MTHD_ADD_ELEMENT_$_OBJECT = new MockMethod(MockVector.class, "MTHD_ADD_ELEMENT_$_OBJECT", new Class[]{Object.class}, new Class[]{}, null, false);
    /**
     * The int parameter of elementAt is recorded as Integer.class to match the boxed Integer that
     * elementAt passes.
     */
    public static final MockMethod
        MTHD_ELEMENT_AT_$_INT = new MockMethod(MockVector.class, "MTHD_ELEMENT_AT_$_INT", new Class[]{Integer.class}, new Class[]{}, Object.class, false);
    /**
     * size() returns int, which is recorded as Integer.class. The mocked size() unboxes the
     * handler's Integer.
     */
    public static final MockMethod
        MTHD_SIZE = new MockMethod(MockVector.class, "MTHD_SIZE", new Class[]{}, new Class[]{}, Integer.class, false);

    /**
     * Null only between the no-argument constructor and the first get or set, since
     * setInvocationHandler never stores null.
     */
    private IInvocationHandler handler;
}
