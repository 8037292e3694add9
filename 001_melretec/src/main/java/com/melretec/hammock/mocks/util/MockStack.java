/*
 * Extends java.util.Stack so that each overridden public method first reports the call to an
 * IInvocationHandler and, when the handler marks the call as evaluated, returns the handler's
 * value instead of touching the real stack contents. Every overridden method builds a
 * MethodInvocation from one of the static MockMethod descriptors, the receiver and the boxed
 * arguments, hands it to the handler obtained from getInvocationHandler, and falls back to the
 * matching Stack method only if the invocation is still unevaluated afterwards. The handler field
 * is the only per-instance state; it is set by a constructor or setInvocationHandler, or defaulted
 * to a Hamspy on first use. Primitive results are checked for null before unboxing, and checked
 * throwables raised during dispatch are wrapped in HammockException.
 */
package com.melretec.hammock.mocks.util;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.util.Enumeration;
import java.util.Stack;

/**
 * Mock implementation of {@link Stack}.
 */
public class MockStack
    extends Stack implements IMockObject {

    /**
     * Rejects null up front, so once a handler has been stored the field can never be set back to
     * null through this method; being final, subclasses cannot bypass the check.
     */
    public final void setInvocationHandler(IInvocationHandler handler) {
        if (handler == null)
            throw new NullPointerException();
        this.handler = handler;
    }

    /**
     * Lazily installs a Hamspy when no handler was given, which is what makes the no-argument
     * constructor usable: the first mocked call on such an instance creates the default handler
     * and later calls reuse it. Every overridden method reaches the handler only through this
     * getter, never the field directly.
     */
    public final IInvocationHandler getInvocationHandler() {
        if (handler == null)
            setInvocationHandler(new Hamspy());
        return handler;
    }

    /**
     * Dispatch pattern shared by every overridden method: wrap the call in a MethodInvocation, let
     * the handler inspect it, and if the handler evaluated it, skip the real Stack behaviour. For
     * this void method the return value is read only for its side effects and then discarded; any
     * exception raised by that read goes through the catch block below.
     */
    public void addElement(Object obj) {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_ADD_ELEMENT_$_OBJECT, this, new Object[]{obj});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        }
        catch (Throwable exception) {
            // Errors and RuntimeExceptions are rethrown unchanged; any other Throwable is a
            // checked exception that addElement cannot declare, so it is wrapped in
            // HammockException instead.
            if (exception instanceof Error)
                throw (Error) exception;
            if (exception instanceof RuntimeException)
                throw (RuntimeException) exception;
            throw new HammockException(exception);
        }
        // Reached only when the handler left the invocation unevaluated. The super call sits
        // outside the try, so exceptions from the real Stack are never wrapped in
        // HammockException.
        super.addElement(obj);
    }

    /**
     * Returns an int, so the handler's value must be a non-null Integer; for example a handler
     * supplying Integer 7 makes capacity() return 7 without consulting the real storage.
     */
    public int capacity() {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_CAPACITY, this, new Object[]{});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {Object returnValue =
                invocation.getReturnValue();
                // Checked before the cast on the next line, because unboxing a null would
                // otherwise fail with a bare NullPointerException that does not name
                // MTHD_CAPACITY.
                AMockObject.assertReturnNotNull(
                    MTHD_CAPACITY, returnValue);
                // A value of the wrong type raises ClassCastException here; being inside the try,
                // it is rethrown unchanged as a RuntimeException rather than wrapped.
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
        return super.capacity();
    }

    /**
     * Same shape as capacity, but the handler's value must be a non-null Boolean before it is
     * unboxed.
     */
    public boolean contains(Object obj) {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_CONTAINS_$_OBJECT, this, new Object[]{obj});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {Object returnValue =
                invocation.getReturnValue();
                AMockObject.assertReturnNotNull(
                    MTHD_CONTAINS_$_OBJECT, returnValue);
                return ((Boolean) returnValue).booleanValue();
            }
        }
        catch (Throwable exception) {
            if (exception instanceof Error)
                throw (Error) exception;
            if (exception instanceof RuntimeException)
                throw (RuntimeException) exception;
            throw new HammockException(exception);
        }
        return super.contains(obj);
    }

    /**
     * When the handler evaluates the call, the real copy is skipped, so the caller's array keeps
     * whatever it held before the call.
     */
    public void copyInto(Object[] anArray) {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_COPY_INTO_$_ARRAY_OBJECT, this, new Object[]{anArray});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        }
        catch (Throwable exception) {
            if (exception instanceof Error)
                throw (Error) exception;
            if (exception instanceof RuntimeException)
                throw (RuntimeException) exception;
            throw new HammockException(exception);
        }
        super.copyInto(anArray);
    }

    /**
     * The result is a reference type, so no null assertion is made: a handler may legitimately
     * supply null and the caller receives it as is.
     */
    public Enumeration elements() {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_ELEMENTS, this, new Object[]{});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                return (Enumeration) invocation.getReturnValue();
            }
        }
        catch (Throwable exception) {
            if (exception instanceof Error)
                throw (Error) exception;
            if (exception instanceof RuntimeException)
                throw (RuntimeException) exception;
            throw new HammockException(exception);
        }
        return super.elements();
    }

    /**
     * The int index is boxed into an Integer for the argument array, matching the Integer.class
     * parameter type declared in MTHD_ELEMENT_AT_$_INT.
     */
    public Object elementAt(int index) {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_ELEMENT_AT_$_INT, this, new Object[]{new Integer(index)});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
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
        return super.elementAt(index);
    }

    /**
     * Stack's own emptiness test; it has a descriptor separate from isEmpty, so a handler can
     * script the two independently and they may disagree.
     */
    public boolean empty() {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_EMPTY, this, new Object[]{});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {Object returnValue =
                invocation.getReturnValue();
                AMockObject.assertReturnNotNull(
                    MTHD_EMPTY, returnValue);
                return ((Boolean) returnValue).booleanValue();
            }
        }
        catch (Throwable exception) {
            if (exception instanceof Error)
                throw (Error) exception;
            if (exception instanceof RuntimeException)
                throw (RuntimeException) exception;
            throw new HammockException(exception);
        }
        return super.empty();
    }

    /**
     * If evaluated, the real buffer is not grown, so a following real capacity() may still report
     * a value below minCapacity.
     */
    public void ensureCapacity(int minCapacity) {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_ENSURE_CAPACITY_$_INT, this, new Object[]{new Integer(minCapacity)});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        }
        catch (Throwable exception) {
            if (exception instanceof Error)
                throw (Error) exception;
            if (exception instanceof RuntimeException)
                throw (RuntimeException) exception;
            throw new HammockException(exception);
        }
        super.ensureCapacity(minCapacity);
    }

    /**
     * Object-returning methods like this one return the handler's value directly, including null,
     * with no cast or assertion.
     */
    public Object firstElement() {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_FIRST_ELEMENT, this, new Object[]{});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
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
        return super.firstElement();
    }

    /**
     * Integer results need the non-null check before unboxing; a handler returning Integer -1
     * makes this report the element as absent regardless of the real contents.
     */
    public int indexOf(Object obj) {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_INDEX_OF_$_OBJECT, this, new Object[]{obj});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {Object returnValue =
                invocation.getReturnValue();
                AMockObject.assertReturnNotNull(
                    MTHD_INDEX_OF_$_OBJECT, returnValue);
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
        return super.indexOf(obj);
    }

    /**
     * The two-argument overload has its own descriptor so a handler can tell it apart from the
     * single-argument indexOf; arguments are passed in declaration order, element first then boxed
     * start index.
     */
    public int indexOf(Object obj, int index) {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_INDEX_OF_$_OBJECT_INT, this, new Object[]{obj, new Integer(index)});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {Object returnValue =
                invocation.getReturnValue();
                AMockObject.assertReturnNotNull(
                    MTHD_INDEX_OF_$_OBJECT_INT, returnValue);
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
        return super.indexOf(obj, index);
    }

    /**
     * Arguments reach the handler as element then boxed index, the same order as the Stack
     * signature and as MTHD_INSERT_ELEMENT_AT_$_OBJECT_INT.
     */
    public void insertElementAt(Object obj, int index) {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_INSERT_ELEMENT_AT_$_OBJECT_INT, this, new Object[]{obj, new Integer(index)});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        }
        catch (Throwable exception) {
            if (exception instanceof Error)
                throw (Error) exception;
            if (exception instanceof RuntimeException)
                throw (RuntimeException) exception;
            throw new HammockException(exception);
        }
        super.insertElementAt(obj, index);
    }

    /**
     * Separate from empty(); only this descriptor is consulted when callers use isEmpty.
     */
    public boolean isEmpty() {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_IS_EMPTY, this, new Object[]{});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {Object returnValue =
                invocation.getReturnValue();
                AMockObject.assertReturnNotNull(
                    MTHD_IS_EMPTY, returnValue);
                return ((Boolean) returnValue).booleanValue();
            }
        }
        catch (Throwable exception) {
            if (exception instanceof Error)
                throw (Error) exception;
            if (exception instanceof RuntimeException)
                throw (RuntimeException) exception;
            throw new HammockException(exception);
        }
        return super.isEmpty();
    }

    /**
     * Falling through to the real Stack means an empty stack behaves exactly as the superclass
     * does for lastElement.
     */
    public Object lastElement() {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_LAST_ELEMENT, this, new Object[]{});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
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
        return super.lastElement();
    }

    /**
     * Same unboxing path as indexOf, keyed on MTHD_LAST_INDEX_OF_$_OBJECT.
     */
    public int lastIndexOf(Object obj) {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_LAST_INDEX_OF_$_OBJECT, this, new Object[]{obj});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {Object returnValue =
                invocation.getReturnValue();
                AMockObject.assertReturnNotNull(
                    MTHD_LAST_INDEX_OF_$_OBJECT, returnValue);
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
        return super.lastIndexOf(obj);
    }

    /**
     * Overload keyed on its own descriptor; the start index is boxed as the second argument.
     */
    public int lastIndexOf(Object obj, int index) {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_LAST_INDEX_OF_$_OBJECT_INT, this, new Object[]{obj, new Integer(index)});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {Object returnValue =
                invocation.getReturnValue();
                AMockObject.assertReturnNotNull(
                    MTHD_LAST_INDEX_OF_$_OBJECT_INT, returnValue);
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
        return super.lastIndexOf(obj, index);
    }

    /**
     * When unevaluated, the real Stack peek runs, which throws EmptyStackException on an empty
     * stack; an evaluated handler result avoids that entirely.
     */
    public Object peek() {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_PEEK, this, new Object[]{});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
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
        return super.peek();
    }

    /**
     * If the handler evaluates the call, the real stack is not popped, so its size stays the same
     * even though a value is returned.
     */
    public Object pop() {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_POP, this, new Object[]{});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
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
        return super.pop();
    }

    /**
     * When evaluated, the caller gets the handler's value rather than the pushed item, and the
     * item is never stored in the real stack.
     */
    public Object push(Object item) {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_PUSH_$_OBJECT, this, new Object[]{item});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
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
        return super.push(item);
    }

    /**
     * An evaluated call leaves every real element in place.
     */
    public void removeAllElements() {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_REMOVE_ALL_ELEMENTS, this, new Object[]{});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        }
        catch (Throwable exception) {
            if (exception instanceof Error)
                throw (Error) exception;
            if (exception instanceof RuntimeException)
                throw (RuntimeException) exception;
            throw new HammockException(exception);
        }
        super.removeAllElements();
    }

    /**
     * The Boolean result is unboxed after the null check; a handler returning true reports a
     * removal that never happened to the real contents.
     */
    public boolean removeElement(Object obj) {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_REMOVE_ELEMENT_$_OBJECT, this, new Object[]{obj});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {Object returnValue =
                invocation.getReturnValue();
                AMockObject.assertReturnNotNull(
                    MTHD_REMOVE_ELEMENT_$_OBJECT, returnValue);
                return ((Boolean) returnValue).booleanValue();
            }
        }
        catch (Throwable exception) {
            if (exception instanceof Error)
                throw (Error) exception;
            if (exception instanceof RuntimeException)
                throw (RuntimeException) exception;
            throw new HammockException(exception);
        }
        return super.removeElement(obj);
    }

    /**
     * Index boxed as an Integer; when evaluated, no element is removed and no index check is made
     * on the real stack.
     */
    public void removeElementAt(int index) {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_REMOVE_ELEMENT_AT_$_INT, this, new Object[]{new Integer(index)});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        }
        catch (Throwable exception) {
            if (exception instanceof Error)
                throw (Error) exception;
            if (exception instanceof RuntimeException)
                throw (RuntimeException) exception;
            throw new HammockException(exception);
        }
        super.removeElementAt(index);
    }

    /**
     * The handler's Integer replaces Stack's search result, which for the real stack is a 1-based
     * distance from the top or -1 when absent.
     */
    public int search(Object o) {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_SEARCH_$_OBJECT, this, new Object[]{o});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {Object returnValue =
                invocation.getReturnValue();
                AMockObject.assertReturnNotNull(
                    MTHD_SEARCH_$_OBJECT, returnValue);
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
        return super.search(o);
    }

    /**
     * Arguments are passed as element then boxed index; an evaluated call leaves the slot
     * unchanged.
     */
    public void setElementAt(Object obj, int index) {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_SET_ELEMENT_AT_$_OBJECT_INT, this, new Object[]{obj, new Integer(index)});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        }
        catch (Throwable exception) {
            if (exception instanceof Error)
                throw (Error) exception;
            if (exception instanceof RuntimeException)
                throw (RuntimeException) exception;
            throw new HammockException(exception);
        }
        super.setElementAt(obj, index);
    }

    /**
     * When evaluated, the real size is not changed, so real elements are neither truncated nor
     * padded.
     */
    public void setSize(int newSize) {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_SET_SIZE_$_INT, this, new Object[]{new Integer(newSize)});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        }
        catch (Throwable exception) {
            if (exception instanceof Error)
                throw (Error) exception;
            if (exception instanceof RuntimeException)
                throw (RuntimeException) exception;
            throw new HammockException(exception);
        }
        super.setSize(newSize);
    }

    /**
     * Size is mocked independently of the stored elements, so a handler may report a size that no
     * other mocked or real method agrees with.
     */
    public int size() {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_SIZE, this, new Object[]{});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {Object returnValue =
                invocation.getReturnValue();
                AMockObject.assertReturnNotNull(
                    MTHD_SIZE, returnValue);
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
        return super.size();
    }

    /**
     * Last dispatching method; same void pattern, skipping the real trim when evaluated.
     */
    public void trimToSize() {
        try {
            MethodInvocation invocation =
                new MethodInvocation(MTHD_TRIM_TO_SIZE, this, new Object[]{});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        }
        catch (Throwable exception) {
            if (exception instanceof Error)
                throw (Error) exception;
            if (exception instanceof RuntimeException)
                throw (RuntimeException) exception;
            throw new HammockException(exception);
        }
        super.trimToSize();
    }

    /**
     * Leaves the handler null; getInvocationHandler supplies a Hamspy on the first mocked call.
     */
    public MockStack() {
    }

    /**
     * Routes through setInvocationHandler, so passing null throws NullPointerException during
     * construction.
     */
    public MockStack(IInvocationHandler handler) {
        setInvocationHandler(handler);
    }

    /**
     * Each descriptor records this class, the field's own name, the parameter types with
     * primitives given as wrapper classes, an empty second class array, the return type and false;
     * void methods such as this one use null for the return type.
     */
    public static final MockMethod
        MTHD_ADD_ELEMENT_$_OBJECT = new MockMethod(MockStack.class, "MTHD_ADD_ELEMENT_$_OBJECT", new Class[]{Object.class}, new Class[]{}, null, false);
    /**
     * Integer return type pairs with the assertReturnNotNull check and the Integer cast in
     * capacity().
     */
    public static final MockMethod
        MTHD_CAPACITY = new MockMethod(MockStack.class, "MTHD_CAPACITY", new Class[]{}, new Class[]{}, Integer.class, false);
    public static final MockMethod
        MTHD_CONTAINS_$_OBJECT = new MockMethod(MockStack.class, "MTHD_CONTAINS_$_OBJECT", new Class[]{Object.class}, new Class[]{}, Boolean.class, false);
    public static final MockMethod
        MTHD_COPY_INTO_$_ARRAY_OBJECT = new MockMethod(MockStack.class, "MTHD_COPY_INTO_$_ARRAY_OBJECT", new Class[]{Object[].class}, new Class[]{}, null, false);
    public static final MockMethod
        MTHD_ELEMENTS = new MockMethod(MockStack.class, "MTHD_ELEMENTS", new Class[]{}, new Class[]{}, Enumeration.class, false);
    /**
     * The int parameter is declared as Integer.class because elementAt passes the index boxed.
     */
    public static final MockMethod
        MTHD_ELEMENT_AT_$_INT = new MockMethod(MockStack.class, "MTHD_ELEMENT_AT_$_INT", new Class[]{Integer.class}, new Class[]{}, Object.class, false);
    public static final MockMethod
        MTHD_EMPTY = new MockMethod(MockStack.class, "MTHD_EMPTY", new Class[]{}, new Class[]{}, Boolean.class, false);
    public static final MockMethod
        MTHD_ENSURE_CAPACITY_$_INT = new MockMethod(MockStack.class, "MTHD_ENSURE_CAPACITY_$_INT", new Class[]{Integer.class}, new Class[]{}, null, false);
    public static final MockMethod
        MTHD_FIRST_ELEMENT = new MockMethod(MockStack.class, "MTHD_FIRST_ELEMENT", new Class[]{}, new Class[]{}, Object.class, false);
    public static final MockMethod
        MTHD_INDEX_OF_$_OBJECT = new MockMethod(MockStack.class, "MTHD_INDEX_OF_$_OBJECT", new Class[]{Object.class}, new Class[]{}, Integer.class, false);
    /**
     * Distinct from MTHD_INDEX_OF_$_OBJECT only by its extra Integer parameter and its name, which
     * is what lets the two overloads be matched separately.
     */
    public static final MockMethod
        MTHD_INDEX_OF_$_OBJECT_INT = new MockMethod(MockStack.class, "MTHD_INDEX_OF_$_OBJECT_INT", new Class[]{Object.class, Integer.class}, new Class[]{}, Integer.class, false);
    public static final MockMethod
        MTHD_INSERT_ELEMENT_AT_$_OBJECT_INT = new MockMethod(MockStack.class, "MTHD_INSERT_ELEMENT_AT_$_OBJECT_INT", new Class[]{Object.class, Integer.class}, new Class[]{}, null, false);
    public static final MockMethod
        MTHD_IS_EMPTY = new MockMethod(MockStack.class, "MTHD_IS_EMPTY", new Class[]{}, new Class[]{}, Boolean.class, false);
    public static final MockMethod
        MTHD_LAST_ELEMENT = new MockMethod(MockStack.class, "MTHD_LAST_ELEMENT", new Class[]{}, new Class[]{}, Object.class, false);
    public static final MockMethod
        MTHD_LAST_INDEX_OF_$_OBJECT = new MockMethod(MockStack.class, "MTHD_LAST_INDEX_OF_$_OBJECT", new Class[]{Object.class}, new Class[]{}, Integer.class, false);
    public static final MockMethod
        MTHD_LAST_INDEX_OF_$_OBJECT_INT = new MockMethod(MockStack.class, "MTHD_LAST_INDEX_OF_$_OBJECT_INT", new Class[]{Object.class, Integer.class}, new Class[]{}, Integer.class, false);
    public static final MockMethod
        MTHD_PEEK = new MockMethod(MockStack.class, "MTHD_PEEK", new Class[]{}, new Class[]{}, Object.class, false);
    public static final MockMethod
        MTHD_POP = new MockMethod(MockStack.class, "MTHD_POP", new Class[]{}, new Class[]{}, Object.class, false);
    public static final MockMethod
        MTHD_PUSH_$_OBJECT = new MockMethod(MockStack.class, "MTHD_PUSH_$_OBJECT", new Class[]{Object.class}, new Class[]{}, Object.class, false);
    /**
     * No parameters and a null return type, as for every void method here.
     */
    public static final MockMethod
        MTHD_REMOVE_ALL_ELEMENTS = new MockMethod(MockStack.class, "MTHD_REMOVE_ALL_ELEMENTS", new Class[]{}, new Class[]{}, null, false);
    public static final MockMethod
        MTHD_REMOVE_ELEMENT_$_OBJECT = new MockMethod(MockStack.class, "MTHD_REMOVE_ELEMENT_$_OBJECT", new Class[]{Object.class}, new Class[]{}, Boolean.class, false);
    public static final MockMethod
        MTHD_REMOVE_ELEMENT_AT_$_INT = new MockMethod(MockStack.class, "MTHD_REMOVE_ELEMENT_AT_$_INT", new Class[]{Integer.class}, new Class[]{}, null, false);
    public static final MockMethod
        MTHD_SEARCH_$_OBJECT = new MockMethod(MockStack.class, "MTHD_SEARCH_$_OBJECT", new Class[]{Object.class}, new Class[]{}, Integer.class, false);
    public static final MockMethod
        MTHD_SET_ELEMENT_AT_$_OBJECT_INT = new MockMethod(MockStack.class, "MTHD_SET_ELEMENT_AT_$_OBJECT_INT", new Class[]{Object.class, Integer.class}, new Class[]{}, null, false);
    public static final MockMethod
        MTHD_SET_SIZE_$_INT = new MockMethod(MockStack.class, "MTHD_SET_SIZE_$_INT", new Class[]{Integer.class}, new Class[]{}, null, false);
    public static final MockMethod
        MTHD_SIZE = new MockMethod(MockStack.class, "MTHD_SIZE", new Class[]{}, new Class[]{}, Integer.class, false);
    public static final MockMethod
        MTHD_TRIM_TO_SIZE = new MockMethod(MockStack.class, "MTHD_TRIM_TO_SIZE", new Class[]{}, new Class[]{}, null, false);

    /**
     * Shared by every overridden method; null until a constructor, setInvocationHandler or the
     * first getInvocationHandler call sets it.
     */
    private IInvocationHandler handler;
}
