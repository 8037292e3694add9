/*
 * Records each call to a J2ME LayerManager so a test can watch or replace it. Every overridden
 * method boxes its int arguments as Integer, packs them with a static MockMethod descriptor into a
 * MethodInvocation, and hands that to the current invocation handler. If the handler marks the
 * invocation evaluated, the method returns the handler's value (or nothing, for void methods) and
 * the real LayerManager code is skipped; otherwise the call falls through to the superclass. The
 * handler is created lazily as a Hamspy when none was supplied. The descriptors are built during
 * class initialization from Class objects looked up by name and cached in static fields that they
 * all share.
 */
package com.melretec.hammock.mocks.microedition.lcdui.game;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.LayerManager;

/**
 * All seven overrides follow the same dispatch shape, so any change to how calls are routed or how
 * throwables are handled has to be repeated in each of them.
 */
public class MockLayerManager extends LayerManager implements IMockObject {

	/**
	 * Null is refused with a NullPointerException, so once a handler is set the field can never go
	 * back to null; the method is final, so subclasses cannot skip that check.
	 */
	public final void setInvocationHandler(IInvocationHandler handler) {
		if (handler == null) {
			throw new NullPointerException();
		}
		this.handler = handler;
	}

	/**
	 * With no handler yet, a new Hamspy is installed through the setter and kept, so a mock built
	 * with the no-argument constructor still has a handler and every later call returns that same
	 * instance.
	 */
	public final IInvocationHandler getInvocationHandler() {
		if (handler == null) {
			setInvocationHandler(new Hamspy());
		}
		return handler;
	}

	public void append(Layer layer) {
		try {
			Object[] methodArgs = new Object[1];
			methodArgs[0] = layer;
			MethodInvocation invocation = new MethodInvocation(MTHD_APPEND_$_LAYER
					, this, methodArgs);
			getInvocationHandler().invoke(invocation);

			if (invocation.isEvaluated()) {
				// The return value of a void call is read and dropped; if reading it throws, the
				// catch below handles it like a throwable from invoke.
				invocation.getReturnValue();
				return;
			}
		} catch (Throwable t) {
			// We don't want to swallow RuntimeExceptions and Errors so deal
			// with them, otherwise declare onerous HammockExceptions.
	        if (t instanceof Error) {
				throw (Error)t;
	        } else if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				// Anything left is a checked throwable that append cannot declare, so it is
				// wrapped in a HammockException, which needs no throws clause.
				throw new HammockException(t);
			}
		}
		// Reached only when the handler left the invocation unevaluated; the superclass call sits
		// outside the try, so its own exceptions propagate unwrapped.
		super.append(layer);
	}

	public Layer getLayerAt(int index) {
		try {
			Object[] methodArgs = new Object[1];
			// The int is boxed to fit the Object array, and its type matches the Integer entry in
			// the descriptor's parameter types.
			methodArgs[0] = new Integer(index);
			MethodInvocation invocation = new MethodInvocation(MTHD_GET_LAYER_AT_$_INT
					, this, methodArgs);
			getInvocationHandler().invoke(invocation);

			if (invocation.isEvaluated()) {
				// A null return is passed back as is; a value of another type fails the cast with
				// a ClassCastException, which the catch rethrows unchanged.
				return (Layer)invocation.getReturnValue();
			}
		} catch (Throwable t) {
			// We don't want to swallow RuntimeExceptions and Errors so deal
			// with them, otherwise declare onerous HammockExceptions.
	        if (t instanceof Error) {
				throw (Error)t;
	        } else if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new HammockException(t);
			}
		}
		return super.getLayerAt(index);
	}

	public int getSize() {
		try {
			Object[] methodArgs = new Object[0];
			MethodInvocation invocation = new MethodInvocation(MTHD_GET_SIZE
					, this, methodArgs);
			getInvocationHandler().invoke(invocation);

			if (invocation.isEvaluated()) {
				Object rtnObj = invocation.getReturnValue();
				// Unlike getLayerAt, a null here could not be turned into an int, so it is checked
				// before unboxing.
				AMockObject.assertReturnNotNull(MockLayerManager.MTHD_GET_SIZE, rtnObj);

				// A handler that returns, say, a Long instead of an Integer fails this cast, and
				// the ClassCastException is rethrown as is.
				return ((Integer)rtnObj).intValue();
			}
		} catch (Throwable t) {
			// We don't want to swallow RuntimeExceptions and Errors so deal
			// with them, otherwise declare onerous HammockExceptions.
	        if (t instanceof Error) {
				throw (Error)t;
	        } else if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new HammockException(t);
			}
		}
		return super.getSize();
	}

	public void insert(Layer layer, int index) {
		try {
			// Arguments go in declaration order, with the layer at index 0 and the boxed index at
			// 1, the same order as the parameter types in MTHD_INSERT_$_LAYER_INT.
			Object[] methodArgs = new Object[2];
			methodArgs[0] = layer;
			methodArgs[1] = new Integer(index);
			MethodInvocation invocation = new MethodInvocation(MTHD_INSERT_$_LAYER_INT
					, this, methodArgs);
			getInvocationHandler().invoke(invocation);

			if (invocation.isEvaluated()) {
				invocation.getReturnValue();
				return;
			}
		} catch (Throwable t) {
			// We don't want to swallow RuntimeExceptions and Errors so deal
			// with them, otherwise declare onerous HammockExceptions.
	        if (t instanceof Error) {
				throw (Error)t;
	        } else if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new HammockException(t);
			}
		}
		super.insert(layer, index);
	}

	public void paint(Graphics g, int x, int y) {
		try {
			Object[] methodArgs = new Object[3];
			// The Graphics reference is passed as given, null included; only x and y are boxed.
			methodArgs[0] = g;
			methodArgs[1] = new Integer(x);
			methodArgs[2] = new Integer(y);
			MethodInvocation invocation = new MethodInvocation(MTHD_PAINT_$_GRAPHICS_INT_INT
					, this, methodArgs);
			getInvocationHandler().invoke(invocation);

			if (invocation.isEvaluated()) {
				invocation.getReturnValue();
				return;
			}
		} catch (Throwable t) {
			// We don't want to swallow RuntimeExceptions and Errors so deal
			// with them, otherwise declare onerous HammockExceptions.
	        if (t instanceof Error) {
				throw (Error)t;
	        } else if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new HammockException(t);
			}
		}
		super.paint(g, x, y);
	}

	public void remove(Layer layer) {
		try {
			Object[] methodArgs = new Object[1];
			methodArgs[0] = layer;
			MethodInvocation invocation = new MethodInvocation(MTHD_REMOVE_$_LAYER
					, this, methodArgs);
			getInvocationHandler().invoke(invocation);

			if (invocation.isEvaluated()) {
				invocation.getReturnValue();
				return;
			}
		} catch (Throwable t) {
			// We don't want to swallow RuntimeExceptions and Errors so deal
			// with them, otherwise declare onerous HammockExceptions.
	        if (t instanceof Error) {
				throw (Error)t;
	        } else if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new HammockException(t);
			}
		}
		super.remove(layer);
	}

	public void setViewWindow(int x, int y, int width, int height) {
		try {
			// The four ints are boxed in the order x, y, width, height, matching the four Integer
			// entries in the descriptor.
			Object[] methodArgs = new Object[4];
			methodArgs[0] = new Integer(x);
			methodArgs[1] = new Integer(y);
			methodArgs[2] = new Integer(width);
			methodArgs[3] = new Integer(height);
			MethodInvocation invocation = new MethodInvocation(MTHD_SET_VIEW_WINDOW_$_INT_INT_INT_INT
					, this, methodArgs);
			getInvocationHandler().invoke(invocation);

			if (invocation.isEvaluated()) {
				invocation.getReturnValue();
				return;
			}
		} catch (Throwable t) {
			// We don't want to swallow RuntimeExceptions and Errors so deal
			// with them, otherwise declare onerous HammockExceptions.
	        if (t instanceof Error) {
				throw (Error)t;
	        } else if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new HammockException(t);
			}
		}
		super.setViewWindow(x, y, width, height);
	}

	// METHODS
	public static final MockMethod MTHD_APPEND_$_LAYER =
			new MockMethod(
					MockLayerManager.mockLayerManagerClass == null ? (MockLayerManager.mockLayerManagerClass = classForName("com.melretec.hammock.mocks.microedition.lcdui.game.MockLayerManager")) : MockLayerManager.mockLayerManagerClass
					, "MTHD_APPEND_$_LAYER"
					, new Class[] {MockLayerManager.layerClass == null ? (MockLayerManager.layerClass = classForName("javax.microedition.lcdui.game.Layer")) : MockLayerManager.layerClass}
					,  new Class[0]
					,  null
			        ,  false);
	/**
	 * Each descriptor takes the declaring class, its own field name, the parameter types, an empty
	 * Class array, the return type and false; here the return type is Layer, matching the cast in
	 * getLayerAt.
	 */
	public static final MockMethod MTHD_GET_LAYER_AT_$_INT =
			new MockMethod(
					MockLayerManager.mockLayerManagerClass == null ? (MockLayerManager.mockLayerManagerClass = classForName("com.melretec.hammock.mocks.microedition.lcdui.game.MockLayerManager")) : MockLayerManager.mockLayerManagerClass
					, "MTHD_GET_LAYER_AT_$_INT"
					, new Class[] {MockLayerManager.integerClass == null ? (MockLayerManager.integerClass = classForName("java.lang.Integer")) : MockLayerManager.integerClass}
					,  new Class[0]
					,  MockLayerManager.layerClass == null ? (MockLayerManager.layerClass = classForName("javax.microedition.lcdui.game.Layer")) : MockLayerManager.layerClass
			        ,  false);
	/**
	 * No parameters, so the parameter array is empty; the return type Integer matches the cast and
	 * unboxing in getSize.
	 */
	public static final MockMethod MTHD_GET_SIZE =
			new MockMethod(
					MockLayerManager.mockLayerManagerClass == null ? (MockLayerManager.mockLayerManagerClass = classForName("com.melretec.hammock.mocks.microedition.lcdui.game.MockLayerManager")) : MockLayerManager.mockLayerManagerClass
					, "MTHD_GET_SIZE"
					, new Class[0]
					,  new Class[0]
					,  MockLayerManager.integerClass == null ? (MockLayerManager.integerClass = classForName("java.lang.Integer")) : MockLayerManager.integerClass
			        ,  false);
	/**
	 * Void methods, like insert here, pass null as the return type.
	 */
	public static final MockMethod MTHD_INSERT_$_LAYER_INT =
			new MockMethod(
					MockLayerManager.mockLayerManagerClass == null ? (MockLayerManager.mockLayerManagerClass = classForName("com.melretec.hammock.mocks.microedition.lcdui.game.MockLayerManager")) : MockLayerManager.mockLayerManagerClass
					, "MTHD_INSERT_$_LAYER_INT"
					, new Class[] {MockLayerManager.layerClass == null ? (MockLayerManager.layerClass = classForName("javax.microedition.lcdui.game.Layer")) : MockLayerManager.layerClass
 ,MockLayerManager.integerClass == null ? (MockLayerManager.integerClass = classForName("java.lang.Integer")) : MockLayerManager.integerClass}
					,  new Class[0]
					,  null
			        ,  false);
	/**
	 * The Integer class appears once per int argument, giving three entries for paint(Graphics,
	 * int, int).
	 */
	public static final MockMethod MTHD_PAINT_$_GRAPHICS_INT_INT =
			new MockMethod(
					MockLayerManager.mockLayerManagerClass == null ? (MockLayerManager.mockLayerManagerClass = classForName("com.melretec.hammock.mocks.microedition.lcdui.game.MockLayerManager")) : MockLayerManager.mockLayerManagerClass
					, "MTHD_PAINT_$_GRAPHICS_INT_INT"
					, new Class[] {MockLayerManager.graphicsClass == null ? (MockLayerManager.graphicsClass = classForName("javax.microedition.lcdui.Graphics")) : MockLayerManager.graphicsClass
 ,MockLayerManager.integerClass == null ? (MockLayerManager.integerClass = classForName("java.lang.Integer")) : MockLayerManager.integerClass
 ,MockLayerManager.integerClass == null ? (MockLayerManager.integerClass = classForName("java.lang.Integer")) : MockLayerManager.integerClass}
					,  new Class[0]
					,  null
			        ,  false);
	public static final MockMethod MTHD_REMOVE_$_LAYER =
			new MockMethod(
					MockLayerManager.mockLayerManagerClass == null ? (MockLayerManager.mockLayerManagerClass = classForName("com.melretec.hammock.mocks.microedition.lcdui.game.MockLayerManager")) : MockLayerManager.mockLayerManagerClass
					, "MTHD_REMOVE_$_LAYER"
					, new Class[] {MockLayerManager.layerClass == null ? (MockLayerManager.layerClass = classForName("javax.microedition.lcdui.game.Layer")) : MockLayerManager.layerClass}
					,  new Class[0]
					,  null
			        ,  false);
	/**
	 * By this point integerClass has already been filled in by an earlier descriptor, so all four
	 * entries read the cached value without another lookup.
	 */
	public static final MockMethod MTHD_SET_VIEW_WINDOW_$_INT_INT_INT_INT =
			new MockMethod(
					MockLayerManager.mockLayerManagerClass == null ? (MockLayerManager.mockLayerManagerClass = classForName("com.melretec.hammock.mocks.microedition.lcdui.game.MockLayerManager")) : MockLayerManager.mockLayerManagerClass
					, "MTHD_SET_VIEW_WINDOW_$_INT_INT_INT_INT"
					, new Class[] {MockLayerManager.integerClass == null ? (MockLayerManager.integerClass = classForName("java.lang.Integer")) : MockLayerManager.integerClass
 ,MockLayerManager.integerClass == null ? (MockLayerManager.integerClass = classForName("java.lang.Integer")) : MockLayerManager.integerClass
 ,MockLayerManager.integerClass == null ? (MockLayerManager.integerClass = classForName("java.lang.Integer")) : MockLayerManager.integerClass
 ,MockLayerManager.integerClass == null ? (MockLayerManager.integerClass = classForName("java.lang.Integer")) : MockLayerManager.integerClass}
					,  new Class[0]
					,  null
			        ,  false);



	/**
	 * Create a mock LayerManager object without an invocation handler;
	 * a Hamspy is used once a handler is first needed.
	 */
	public MockLayerManager() {}
	/**
	 * Create a mock LayerManager object with a specified invocation handler.
	 * @param handler The invocation handler.
	 */
	public MockLayerManager(IInvocationHandler handler) {
	    // Going through the setter makes a null handler fail here with a NullPointerException
	    // rather than on first use.
	    this.setInvocationHandler(handler);
	}

	/**
	 * This is null only for a mock built without a handler, until the first call to
	 * getInvocationHandler.
	 */
	private IInvocationHandler handler;

	/**
	 * These fields have no initializers: the descriptor constants above are initialized first, in
	 * textual order, and fill them in, so an initializer here would run afterwards and reset the
	 * cached values.
	 */
	static Class mockLayerManagerClass;
    static Class layerClass;
    static Class integerClass;
    static Class graphicsClass;

    /*
     * Helper for the static initialization of the mock class.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Static initializers cannot throw checked exceptions, so a missing class becomes a
            // NoClassDefFoundError with the same message, and MockLayerManager then fails to
            // initialize.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
