/*
 * Mocks the MIDP Layer class by sending move, paint, setPosition and setVisible through a handler
 * held by each instance. Each override boxes its arguments into an Object array and wraps them,
 * with the matching static MockMethod descriptor, in a MethodInvocation. It then passes that
 * invocation to the handler. For move, setPosition and setVisible the real Layer code runs only
 * when the handler leaves the invocation unevaluated. Layer's paint is abstract, so paint always
 * defers entirely to the handler. A Hamspy handler is created lazily when none was supplied, and
 * checked throwables are wrapped in HammockException.
 */
package com.melretec.hammock.mocks.microedition.lcdui.game;

import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Layer;

/**
 * A mock for the javax.microedition.lcdui.game.Layer abstract class.
 */
public class MockLayer extends Layer implements IMockObject {

    public void move(int dx, int dy) {
        try {
            // Primitives are boxed because the arguments are passed as an Object array. The
            // descriptor lists Integer for both int parameters to match, so move(3, -2) is
            // recorded as [Integer 3, Integer -2].
            Object[] args = new Object[]{ new Integer(dx), new Integer(dy) };
            MethodInvocation invocation = new MethodInvocation(MTHD_MOVE_$_INT_INT, this, args);
            getInvocationHandler().invoke(invocation);
            // When the call is evaluated, the handler's value is read and discarded because move
            // is void. Otherwise super.move shifts the layer by dx and dy.
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
            } else {
                super.move(dx, dy);
            }
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            throw new HammockException(t);
        }
    }

    public void paint(Graphics g) {
        try {
            Object[] args = new Object[]{ g };
            MethodInvocation invocation = new MethodInvocation(MTHD_PAINT_$_GRAPHICS, this, args);
            getInvocationHandler().invoke(invocation);
            // This override has no isEvaluated check and no super call, because Layer declares
            // paint abstract. The return value is read whether or not the handler evaluated the
            // call.
            invocation.getReturnValue();
            return;
        } catch (Throwable t) {
            // Errors and runtime exceptions from the handler propagate unchanged. Any other
            // throwable is wrapped so the method keeps a signature with no checked exceptions.
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            throw new HammockException(t);
        }
    }

    public void setPosition(int x, int y) {
        try {
            Object[] args = new Object[]{ new Integer(x), new Integer(y)};
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_POSITION_$_INT_INT, this, args);
            getInvocationHandler().invoke(invocation);
            // The real setPosition runs only if the handler did not evaluate the call. A handler
            // that evaluates it therefore leaves the layer's coordinates untouched.
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
            } else {
                super.setPosition(x, y);
            }
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            throw new HammockException(t);
        }
    }

    public void setVisible(boolean visible) {
        try {
            // The boolean is boxed to match the Boolean parameter type recorded in
            // MTHD_SET_VISIBLE_$_BOOLEAN.
            Object[] args = new Object[]{ new Boolean(visible) };
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_VISIBLE_$_BOOLEAN, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
            } else {
                super.setVisible(visible);
            }
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * No handler is set here, so getInvocationHandler creates a Hamspy on its first call.
     */
    public MockLayer() {
    }

    public MockLayer(IInvocationHandler handler) {
        this.setInvocationHandler(handler);
    }

    @Override
    public final void setInvocationHandler(IInvocationHandler handler) {
        // Rejecting null keeps the handler non-null for every later intercepted call once it has
        // been set.
        if (handler == null) {
            throw new NullPointerException();
        }
        this.handler = handler;
    }

    @Override
    public final IInvocationHandler getInvocationHandler() {
        // This lazy default lets the no-argument constructor produce a usable mock. The check runs
        // on every intercepted call.
        if (this.handler == null) {
            this.setInvocationHandler(new Hamspy());
        }
        return this.handler;
    }

    private IInvocationHandler handler;

    public static final MockMethod MTHD_MOVE_$_INT_INT = new MockMethod(
        MockLayer.mockLayerClass == null
        ? (MockLayer.mockLayerClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.game.MockLayer"))
        : MockLayer.mockLayerClass,
        "MTHD_MOVE_$_INT_INT",
        new Class[]{
        MockLayer.integerClass == null
        ? (MockLayer.integerClass = loadClass("java.lang.Integer"))
        : MockLayer.integerClass,
        MockLayer.integerClass == null
        ? (MockLayer.integerClass = loadClass("java.lang.Integer"))
        : MockLayer.integerClass
        },
        new Class[]{},
        null,
        false);
    /**
     * Its final flag is true, unlike the other three descriptors, and paint is the one method here
     * without a super fallback.
     */
    public static final MockMethod MTHD_PAINT_$_GRAPHICS = new MockMethod(
        MockLayer.mockLayerClass == null
        ? (MockLayer.mockLayerClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.game.MockLayer"))
        : MockLayer.mockLayerClass,
        "MTHD_PAINT_$_GRAPHICS",
        new Class[]{
        MockLayer.graphicsClass == null
        ? (MockLayer.graphicsClass = loadClass("javax.microedition.lcdui.Graphics"))
        : MockLayer.graphicsClass
        },
        new Class[]{},
        null,
        true);
    public static final MockMethod MTHD_SET_POSITION_$_INT_INT = new MockMethod(
        MockLayer.mockLayerClass == null
        ? (MockLayer.mockLayerClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.game.MockLayer"))
        : MockLayer.mockLayerClass,
        "MTHD_SET_POSITION_$_INT_INT",
        new Class[]{
        MockLayer.integerClass == null
        ? (MockLayer.integerClass = loadClass("java.lang.Integer"))
        : MockLayer.integerClass,
        MockLayer.integerClass == null
        ? (MockLayer.integerClass = loadClass("java.lang.Integer"))
        : MockLayer.integerClass
        },
        new Class[]{},
        null,
        false);
    public static final MockMethod MTHD_SET_VISIBLE_$_BOOLEAN = new MockMethod(
        MockLayer.mockLayerClass == null
        ? (MockLayer.mockLayerClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.game.MockLayer"))
        : MockLayer.mockLayerClass,
        "MTHD_SET_VISIBLE_$_BOOLEAN",
        new Class[]{
        MockLayer.booleanClass == null
        ? (MockLayer.booleanClass = loadClass("java.lang.Boolean"))
        : MockLayer.booleanClass
        },
        new Class[]{},
        null,
        false);
    /**
     * These class caches are shared by the four descriptors, and the ternaries load each class
     * with Class.forName at most once. The fields have no initializers, so the assignments made in
     * the earlier descriptor initializers survive static initialization.
     */
    static Class mockLayerClass;
    static Class integerClass;
    static Class graphicsClass;
    static Class booleanClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is unchecked and
     * can therefore be thrown from static field initializers.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
