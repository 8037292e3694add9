/*
 * Wraps a MIDP TextBox so that each overridden method first offers its call to a per-instance
 * invocation handler, and runs the real TextBox code only when the handler leaves the call
 * unevaluated. Each override packs its arguments into a MethodInvocation, boxing ints as Integer,
 * and tags it with a static MockMethod descriptor. It then calls getInvocationHandler().invoke and
 * either returns the handler's value or falls through to super. The descriptors are built during
 * class initialization and share static Class caches that loadClass fills on first need.
 */
package com.melretec.hammock.mocks.microedition.lcdui;

import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

/**
 * Every override has the same shape, so a change to how calls are intercepted must be repeated in
 * each one. The two constructors differ only in whether a handler is installed before the first
 * intercepted call.
 */
public class MockTextBox
    extends javax.microedition.lcdui.TextBox
    implements IMockObject
{
    /**
     * Replaces whatever handler the instance had, including a default that getInvocationHandler
     * created. Refusing null means that once a handler is present, the field never goes back to
     * null.
     */
    public final void setInvocationHandler(IInvocationHandler handler)
    {
        if (handler == null)
        {
            throw new NullPointerException();
        }
        this.handler = handler;
    }

    /**
     * Every intercepted method reaches the handler through this getter, not through the field.
     * That is how an instance built without a handler still works: the first call supplies one.
     */
    public final IInvocationHandler getInvocationHandler()
    {
        if (handler == null)
        {
            // Going through setInvocationHandler keeps one write path for the field. Each instance
            // gets its own new Hamspy, so two mocks never share a default handler.
            setInvocationHandler(new Hamspy());
        }
        return handler;
    }

    /**
     * Has no initializer. Suppose the TextBox constructor calls one of the overrides and a default
     * handler is installed during that call. Field initialization after super() then does not
     * reset the handler to null.
     */
    private IInvocationHandler handler;

    /**
     * These statics are lazily filled caches shared by all MockMethod descriptors. They start
     * null. The first descriptor that needs a class calls loadClass and stores the result, so each
     * class name is looked up once during static initialization.
     */
    static Class cachedMockTextBoxClass;
    static Class commandClass;
    /**
     * Holds Integer, the class used for every int parameter and int return, because the overrides
     * box ints before handing them on.
     */
    static Class integerClass;
    /**
     * Holds the char[] class, which the getChars, char-array insert and setChars descriptors
     * share.
     */
    static Class charArrayClass;
    static Class stringClass;
    static Class tickerClass;
    /**
     * Holds Boolean. Only the isShown descriptor reads it.
     */
    static Class booleanClass;
    static Class commandListenerClass;

    /**
     * Intercepts addCommand. A handler that evaluates the call replaces the real command
     * registration entirely, and an unevaluated call falls through to TextBox.addCommand. cmd goes
     * into the argument array as given, including null.
     */
    public void addCommand(javax.microedition.lcdui.Command cmd)
    {
        try
        {
            // A new MethodInvocation is built on every call, so its evaluated state and return
            // value start afresh each time.
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_ADD_COMMAND_$_COMMAND, this, new Object[] {
                    cmd, });
            // The handler decides here whether to answer the call. The outcome is read back from
            // methodInvocation afterwards; the call's own result is not used.
            getInvocationHandler().invoke(methodInvocation);
            // If the handler did not evaluate the call, control leaves the try and reaches the
            // real implementation after the catch.
            if (methodInvocation.isEvaluated())
            {
                // The value is read and dropped because the method is void. If reading it throws,
                // the catch below treats that like a failure from invoke.
                methodInvocation.getReturnValue();
                return;
            }
        }
        catch (Throwable e)
        {
            // Errors and unchecked exceptions are rethrown as they are, so callers see the exact
            // type the handler threw. Only checked throwables, which addCommand cannot declare,
            // end up wrapped in HammockException.
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        // This call sits outside the try, so exceptions from the real TextBox reach the caller
        // unwrapped and are never handled as handler failures.
        super.addCommand(cmd);
    }

    /**
     * Passed with every addCommand invocation so the handler can tell which method was called. Its
     * name string is the constant's own name. Its single parameter class matches the single
     * element of the argument array. The null return class is what all void methods here pass.
     */
    public static final MockMethod MTHD_ADD_COMMAND_$_COMMAND
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_ADD_COMMAND_$_COMMAND",
            new Class[] {
                commandClass == null?
                    (commandClass = loadClass("javax.microedition.lcdui.Command")):
                    commandClass,
                },
            new Class[0],
            null,
            false);

    /**
     * Boxes offset and length as Integer, in that order, so delete(2, 3) reaches the handler as
     * [2, 3]. An answered call skips TextBox.delete, so no text is removed and none of the real
     * class's argument checks run.
     */
    public void delete(int offset, int length)
    {
        try
        {
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_DELETE_$_INT_INT, this, new Object[] {
                    new java.lang.Integer(offset),
                    new java.lang.Integer(length), });
            // Same hand-off as in addCommand. The handler sees the boxed values, not the
            // primitives.
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                methodInvocation.getReturnValue();
                return;
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        // Reached only when the handler left the call unevaluated. The original int values, not
        // the boxed copies, go to the real method.
        super.delete(offset, length);
    }

    /**
     * Both parameter entries read integerClass. The first ternary loads and stores it if it is
     * still null, and the second finds it already set, so Integer is resolved at most once even
     * within one array.
     */
    public static final MockMethod MTHD_DELETE_$_INT_INT
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_DELETE_$_INT_INT",
            new Class[] {
                integerClass == null?
                    (integerClass = loadClass("java.lang.Integer")):
                    integerClass,
                integerClass == null?
                    (integerClass = loadClass("java.lang.Integer")):
                    integerClass,
                },
            new Class[0],
            null,
            false);

    /**
     * An answered call must carry an Integer. The value is checked by assertReturnNotNull and then
     * unboxed. A value of another type fails the cast with a ClassCastException, which is a
     * RuntimeException, so the catch rethrows it unchanged.
     */
    public int getCaretPosition()
    {
        try
        {
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_GET_CARET_POSITION, this, new Object[] {
                    });
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                Object returnValue = methodInvocation.getReturnValue();
                // The check takes the descriptor and runs ahead of intValue. Without it, intValue
                // would fail on null with a plain NullPointerException.
                com.melretec.hammock.AMockObject.assertReturnNotNull(MTHD_GET_CARET_POSITION, returnValue);
                return ((java.lang.Integer)returnValue).intValue();
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        // Runs only when the handler declined. The caret position then comes from the real
        // TextBox.
        return super.getCaretPosition();
    }

    /**
     * The return class is Integer, the boxed form of int, matching the cast the override applies
     * to the handler's value. The parameter array is empty because the method takes no arguments.
     */
    public static final MockMethod MTHD_GET_CARET_POSITION
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_GET_CARET_POSITION",
            new Class[] {
                },
            new Class[0],
            integerClass == null?
                (integerClass = loadClass("java.lang.Integer")):
                integerClass,
            false);

    /**
     * The caller's array goes into the argument list as the only element. When the handler
     * answers, super.getChars is skipped, so data receives nothing from the real TextBox and keeps
     * whatever contents it had or the handler gave it.
     */
    public int getChars(char[] data)
    {
        try
        {
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_GET_CHARS_$_ARRAY_CHAR, this, new Object[] {
                    data, });
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                Object returnValue = methodInvocation.getReturnValue();
                com.melretec.hammock.AMockObject.assertReturnNotNull(MTHD_GET_CHARS_$_ARRAY_CHAR, returnValue);
                // The count comes from the stub alone. Nothing checks it against the length of
                // data.
                return ((java.lang.Integer)returnValue).intValue();
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        // The real TextBox copies its contents into data here.
        return super.getChars(data);
    }

    /**
     * The parameter class is char[] itself rather than a boxed type, because arrays go into the
     * argument list without boxing. "[C" is the JVM name for char[], which is the form
     * Class.forName accepts for array types.
     */
    public static final MockMethod MTHD_GET_CHARS_$_ARRAY_CHAR
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_GET_CHARS_$_ARRAY_CHAR",
            new Class[] {
                charArrayClass == null?
                    (charArrayClass = loadClass("[C")):
                    charArrayClass,
                },
            new Class[0],
            integerClass == null?
                (integerClass = loadClass("java.lang.Integer")):
                integerClass,
            false);

    /**
     * An answered call returns the handler's Integer as the constraint value. Nothing here checks
     * it against TextField constraint values, so any int passes through.
     */
    public int getConstraints()
    {
        try
        {
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_GET_CONSTRAINTS, this, new Object[] {
                    });
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                Object returnValue = methodInvocation.getReturnValue();
                com.melretec.hammock.AMockObject.assertReturnNotNull(MTHD_GET_CONSTRAINTS, returnValue);
                return ((java.lang.Integer)returnValue).intValue();
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        // Falls through only when the handler declined. The answer then reflects the constraints
        // given at construction or by an unanswered setConstraints.
        return super.getConstraints();
    }

    /**
     * Same layout as the getCaretPosition descriptor: no parameters and an Integer return class.
     */
    public static final MockMethod MTHD_GET_CONSTRAINTS
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_GET_CONSTRAINTS",
            new Class[] {
                },
            new Class[0],
            integerClass == null?
                (integerClass = loadClass("java.lang.Integer")):
                integerClass,
            false);

    /**
     * Lets a test fake the displayable's height. An unanswered call asks TextBox, whose answer
     * depends on the device's display.
     */
    public int getHeight()
    {
        try
        {
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_GET_HEIGHT, this, new Object[] {
                    });
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                Object returnValue = methodInvocation.getReturnValue();
                com.melretec.hammock.AMockObject.assertReturnNotNull(MTHD_GET_HEIGHT, returnValue);
                return ((java.lang.Integer)returnValue).intValue();
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        return super.getHeight();
    }

    public static final MockMethod MTHD_GET_HEIGHT
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_GET_HEIGHT",
            new Class[] {
                },
            new Class[0],
            integerClass == null?
                (integerClass = loadClass("java.lang.Integer")):
                integerClass,
            false);

    /**
     * When the handler answers both this and setMaxSize, the two values are independent, because
     * neither override stores anything. The mock's view of the limit comes only from the handler
     * or from TextBox.
     */
    public int getMaxSize()
    {
        try
        {
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_GET_MAX_SIZE, this, new Object[] {
                    });
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                Object returnValue = methodInvocation.getReturnValue();
                com.melretec.hammock.AMockObject.assertReturnNotNull(MTHD_GET_MAX_SIZE, returnValue);
                return ((java.lang.Integer)returnValue).intValue();
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        return super.getMaxSize();
    }

    /**
     * An Integer return class, like the other int getters, and no parameters.
     */
    public static final MockMethod MTHD_GET_MAX_SIZE
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_GET_MAX_SIZE",
            new Class[] {
                },
            new Class[0],
            integerClass == null?
                (integerClass = loadClass("java.lang.Integer")):
                integerClass,
            false);

    /**
     * Unlike the int getters, no null check is made here. A handler answer of null is returned as
     * the text. A value that is not a String fails the cast, and the resulting ClassCastException
     * passes through unchanged.
     */
    public java.lang.String getString()
    {
        try
        {
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_GET_STRING, this, new Object[] {
                    });
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                // The cast is the only place where the String return type is enforced on the
                // handler's value.
                return (java.lang.String)methodInvocation.getReturnValue();
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        return super.getString();
    }

    /**
     * String return class, shared through stringClass with getTitle and the String-taking setters.
     */
    public static final MockMethod MTHD_GET_STRING
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_GET_STRING",
            new Class[] {
                },
            new Class[0],
            stringClass == null?
                (stringClass = loadClass("java.lang.String")):
                stringClass,
            false);

    /**
     * A null answer is accepted here, like the real method's null when no ticker is set, so the
     * handler can simulate either state.
     */
    public javax.microedition.lcdui.Ticker getTicker()
    {
        try
        {
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_GET_TICKER, this, new Object[] {
                    });
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                return (javax.microedition.lcdui.Ticker)methodInvocation.getReturnValue();
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        // Falls through only when the handler declined, returning whatever ticker the real TextBox
        // holds.
        return super.getTicker();
    }

    public static final MockMethod MTHD_GET_TICKER
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_GET_TICKER",
            new Class[] {
                },
            new Class[0],
            tickerClass == null?
                (tickerClass = loadClass("javax.microedition.lcdui.Ticker")):
                tickerClass,
            false);

    /**
     * Same nullable pattern as getString. An answered call never consults the title passed to the
     * constructor.
     */
    public java.lang.String getTitle()
    {
        try
        {
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_GET_TITLE, this, new Object[] {
                    });
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                return (java.lang.String)methodInvocation.getReturnValue();
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        return super.getTitle();
    }

    public static final MockMethod MTHD_GET_TITLE
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_GET_TITLE",
            new Class[] {
                },
            new Class[0],
            stringClass == null?
                (stringClass = loadClass("java.lang.String")):
                stringClass,
            false);

    /**
     * Mirrors getHeight. Nothing in this class links the value to sizeChanged, so a faked width
     * and a simulated resize must be arranged separately in the handler.
     */
    public int getWidth()
    {
        try
        {
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_GET_WIDTH, this, new Object[] {
                    });
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                Object returnValue = methodInvocation.getReturnValue();
                com.melretec.hammock.AMockObject.assertReturnNotNull(MTHD_GET_WIDTH, returnValue);
                return ((java.lang.Integer)returnValue).intValue();
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        return super.getWidth();
    }

    public static final MockMethod MTHD_GET_WIDTH
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_GET_WIDTH",
            new Class[] {
                },
            new Class[0],
            integerClass == null?
                (integerClass = loadClass("java.lang.Integer")):
                integerClass,
            false);

    /**
     * The four arguments are boxed in declaration order, so insert(buf, 1, 4, 0) reaches the
     * handler as [buf, 1, 4, 0]. An answered call leaves the TextBox contents untouched, so a
     * later unanswered getString still reports the text from before the insert.
     */
    public void insert(char[] data, int offset, int length, int position)
    {
        try
        {
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_INSERT_$_ARRAY_CHAR_INT_INT_INT, this, new Object[] {
                    data,
                    new java.lang.Integer(offset),
                    new java.lang.Integer(length),
                    new java.lang.Integer(position), });
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                methodInvocation.getReturnValue();
                return;
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        // Only this path changes the real contents. The real method's range checks on offset,
        // length and position apply only here.
        super.insert(data, offset, length, position);
    }

    /**
     * The four parameter classes follow argument order: char[], then three Integer entries. Each
     * entry after the first reuses a cache already filled.
     */
    public static final MockMethod MTHD_INSERT_$_ARRAY_CHAR_INT_INT_INT
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_INSERT_$_ARRAY_CHAR_INT_INT_INT",
            new Class[] {
                charArrayClass == null?
                    (charArrayClass = loadClass("[C")):
                    charArrayClass,
                integerClass == null?
                    (integerClass = loadClass("java.lang.Integer")):
                    integerClass,
                integerClass == null?
                    (integerClass = loadClass("java.lang.Integer")):
                    integerClass,
                integerClass == null?
                    (integerClass = loadClass("java.lang.Integer")):
                    integerClass,
                },
            new Class[0],
            null,
            false);

    /**
     * This overload has its own descriptor, so a handler can tell it apart from the char-array
     * insert even though both are named insert.
     */
    public void insert(java.lang.String src, int position)
    {
        try
        {
            // The position is boxed after the string, so insert("ab", 0) reaches the handler as
            // ["ab", 0].
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_INSERT_$_STRING_INT, this, new Object[] {
                    src,
                    new java.lang.Integer(position), });
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                methodInvocation.getReturnValue();
                return;
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        super.insert(src, position);
    }

    /**
     * The parameter list String, Integer is what separates this constant from the char-array
     * overload's descriptor.
     */
    public static final MockMethod MTHD_INSERT_$_STRING_INT
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_INSERT_$_STRING_INT",
            new Class[] {
                stringClass == null?
                    (stringClass = loadClass("java.lang.String")):
                    stringClass,
                integerClass == null?
                    (integerClass = loadClass("java.lang.Integer")):
                    integerClass,
                },
            new Class[0],
            null,
            false);

    /**
     * A test can claim the box is on screen without any display being involved. Unboxing follows
     * the int getters, with a Boolean cast and booleanValue in place of intValue.
     */
    public boolean isShown()
    {
        try
        {
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_IS_SHOWN, this, new Object[] {
                    });
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                Object returnValue = methodInvocation.getReturnValue();
                com.melretec.hammock.AMockObject.assertReturnNotNull(MTHD_IS_SHOWN, returnValue);
                // A non-Boolean answer, such as an Integer, fails this cast and reaches the caller
                // as ClassCastException.
                return ((java.lang.Boolean)returnValue).booleanValue();
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        return super.isShown();
    }

    /**
     * The only descriptor whose return class is Boolean.
     */
    public static final MockMethod MTHD_IS_SHOWN
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_IS_SHOWN",
            new Class[] {
                },
            new Class[0],
            booleanClass == null?
                (booleanClass = loadClass("java.lang.Boolean")):
                booleanClass,
            false);

    /**
     * Counterpart of addCommand with the same descriptor shape. Only calls the handler declines
     * reach TextBox, so answered add and remove calls never touch the real command list.
     */
    public void removeCommand(javax.microedition.lcdui.Command cmd)
    {
        try
        {
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_REMOVE_COMMAND_$_COMMAND, this, new Object[] {
                    cmd, });
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                methodInvocation.getReturnValue();
                return;
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        super.removeCommand(cmd);
    }

    public static final MockMethod MTHD_REMOVE_COMMAND_$_COMMAND
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_REMOVE_COMMAND_$_COMMAND",
            new Class[] {
                commandClass == null?
                    (commandClass = loadClass("javax.microedition.lcdui.Command")):
                    commandClass,
                },
            new Class[0],
            null,
            false);

    /**
     * Boxes offset and length after data, so setChars(buf, 0, 3) reaches the handler as [buf, 0,
     * 3]. The real contents are replaced only when the call falls through.
     */
    public void setChars(char[] data, int offset, int length)
    {
        try
        {
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_SET_CHARS_$_ARRAY_CHAR_INT_INT, this, new Object[] {
                    data,
                    new java.lang.Integer(offset),
                    new java.lang.Integer(length), });
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                methodInvocation.getReturnValue();
                return;
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        // The primitive arguments go to the real method unchanged, together with the same array
        // reference.
        super.setChars(data, offset, length);
    }

    /**
     * char[] followed by two Integer entries, in argument order.
     */
    public static final MockMethod MTHD_SET_CHARS_$_ARRAY_CHAR_INT_INT
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_SET_CHARS_$_ARRAY_CHAR_INT_INT",
            new Class[] {
                charArrayClass == null?
                    (charArrayClass = loadClass("[C")):
                    charArrayClass,
                integerClass == null?
                    (integerClass = loadClass("java.lang.Integer")):
                    integerClass,
                integerClass == null?
                    (integerClass = loadClass("java.lang.Integer")):
                    integerClass,
                },
            new Class[0],
            null,
            false);

    /**
     * An answered call registers no listener on the real TextBox. The listener the caller passed
     * is seen only by the handler, inside the argument array.
     */
    public void setCommandListener(javax.microedition.lcdui.CommandListener listener)
    {
        try
        {
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_SET_COMMAND_LISTENER_$_COMMANDLISTENER, this, new Object[] {
                    listener, });
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                methodInvocation.getReturnValue();
                return;
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        // Only this path makes the real TextBox hold the listener.
        super.setCommandListener(listener);
    }

    public static final MockMethod MTHD_SET_COMMAND_LISTENER_$_COMMANDLISTENER
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_SET_COMMAND_LISTENER_$_COMMANDLISTENER",
            new Class[] {
                commandListenerClass == null?
                    (commandListenerClass = loadClass("javax.microedition.lcdui.CommandListener")):
                    commandListenerClass,
                },
            new Class[0],
            null,
            false);

    /**
     * The int is boxed as a single Integer. An answered call does not apply the constraints, so
     * the real TextBox keeps whatever it had from construction or from an earlier unanswered call.
     */
    public void setConstraints(int constraints)
    {
        try
        {
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_SET_CONSTRAINTS_$_INT, this, new Object[] {
                    new java.lang.Integer(constraints), });
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                methodInvocation.getReturnValue();
                return;
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        super.setConstraints(constraints);
    }

    /**
     * A single Integer parameter and a null return class, the pattern every one-int void setter
     * here follows.
     */
    public static final MockMethod MTHD_SET_CONSTRAINTS_$_INT
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_SET_CONSTRAINTS_$_INT",
            new Class[] {
                integerClass == null?
                    (integerClass = loadClass("java.lang.Integer")):
                    integerClass,
                },
            new Class[0],
            null,
            false);

    /**
     * The character subset string, including null, goes into the argument array as given. It
     * reaches TextBox only when the handler does not evaluate the call.
     */
    public void setInitialInputMode(java.lang.String characterSubset)
    {
        try
        {
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_SET_INITIAL_INPUT_MODE_$_STRING, this, new Object[] {
                    characterSubset, });
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                methodInvocation.getReturnValue();
                return;
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        super.setInitialInputMode(characterSubset);
    }

    public static final MockMethod MTHD_SET_INITIAL_INPUT_MODE_$_STRING
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_SET_INITIAL_INPUT_MODE_$_STRING",
            new Class[] {
                stringClass == null?
                    (stringClass = loadClass("java.lang.String")):
                    stringClass,
                },
            new Class[0],
            null,
            false);

    /**
     * The only setter here that returns a value. The handler's Integer stands in for the size the
     * real TextBox would grant. For example, an answered setMaxSize(100) may report 50, with no
     * effect on the real limit.
     */
    public int setMaxSize(int maxSize)
    {
        try
        {
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_SET_MAX_SIZE_$_INT, this, new Object[] {
                    new java.lang.Integer(maxSize), });
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                Object returnValue = methodInvocation.getReturnValue();
                // A null answer is stopped here, as in the getters, because an int cannot be null.
                com.melretec.hammock.AMockObject.assertReturnNotNull(MTHD_SET_MAX_SIZE_$_INT, returnValue);
                return ((java.lang.Integer)returnValue).intValue();
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        // On fall-through, the real method's answer is returned unchanged, including any reduction
        // it applies.
        return super.setMaxSize(maxSize);
    }

    /**
     * Integer serves as both the single parameter class and the return class, read from the same
     * cache.
     */
    public static final MockMethod MTHD_SET_MAX_SIZE_$_INT
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_SET_MAX_SIZE_$_INT",
            new Class[] {
                integerClass == null?
                    (integerClass = loadClass("java.lang.Integer")):
                    integerClass,
                },
            new Class[0],
            integerClass == null?
                (integerClass = loadClass("java.lang.Integer")):
                integerClass,
            false);

    /**
     * Replaces the text only on fall-through. If setString("abc") is answered and a later
     * getString is not, the caller gets the TextBox's earlier text, not "abc".
     */
    public void setString(java.lang.String text)
    {
        try
        {
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_SET_STRING_$_STRING, this, new Object[] {
                    text, });
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                methodInvocation.getReturnValue();
                return;
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        // The real method's own limits on length and constraints apply only here.
        super.setString(text);
    }

    public static final MockMethod MTHD_SET_STRING_$_STRING
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_SET_STRING_$_STRING",
            new Class[] {
                stringClass == null?
                    (stringClass = loadClass("java.lang.String")):
                    stringClass,
                },
            new Class[0],
            null,
            false);

    /**
     * A null ticker goes into the argument array like any other reference and is offered to the
     * handler. The real ticker is changed or removed only if the call falls through.
     */
    public void setTicker(javax.microedition.lcdui.Ticker ticker)
    {
        try
        {
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_SET_TICKER_$_TICKER, this, new Object[] {
                    ticker, });
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                methodInvocation.getReturnValue();
                return;
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        super.setTicker(ticker);
    }

    /**
     * Ticker parameter class, shared through tickerClass with the getTicker return class.
     */
    public static final MockMethod MTHD_SET_TICKER_$_TICKER
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_SET_TICKER_$_TICKER",
            new Class[] {
                tickerClass == null?
                    (tickerClass = loadClass("javax.microedition.lcdui.Ticker")):
                    tickerClass,
                },
            new Class[0],
            null,
            false);

    /**
     * The title, null included, is offered to the handler first. The real title changes only on
     * fall-through, so getTitle answered by TextBox still shows the old one after an answered
     * setTitle.
     */
    public void setTitle(java.lang.String title)
    {
        try
        {
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_SET_TITLE_$_STRING, this, new Object[] {
                    title, });
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                methodInvocation.getReturnValue();
                return;
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        super.setTitle(title);
    }

    /**
     * Single String parameter and a null return class, like setString and setInitialInputMode.
     */
    public static final MockMethod MTHD_SET_TITLE_$_STRING
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_SET_TITLE_$_STRING",
            new Class[] {
                stringClass == null?
                    (stringClass = loadClass("java.lang.String")):
                    stringClass,
                },
            new Class[0],
            null,
            false);

    /**
     * Reports the character count the handler supplies when it answers. Nothing ties this to the
     * getString or getChars answers, so a handler must keep them consistent if a test relies on
     * that.
     */
    public int size()
    {
        try
        {
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_SIZE, this, new Object[] {
                    });
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                Object returnValue = methodInvocation.getReturnValue();
                com.melretec.hammock.AMockObject.assertReturnNotNull(MTHD_SIZE, returnValue);
                return ((java.lang.Integer)returnValue).intValue();
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        return super.size();
    }

    /**
     * An Integer return class and no parameters, the layout every int getter here uses.
     */
    public static final MockMethod MTHD_SIZE
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_SIZE",
            new Class[] {
                },
            new Class[0],
            integerClass == null?
                (integerClass = loadClass("java.lang.Integer")):
                integerClass,
            false);

    /**
     * Declared public here, so tests can call it directly to simulate a resize. The new width and
     * height are boxed in that order, and only an unevaluated call reaches TextBox.sizeChanged.
     */
    public void sizeChanged(int w, int h)
    {
        try
        {
            MethodInvocation methodInvocation
                = new MethodInvocation(MTHD_SIZE_CHANGED_$_INT_INT, this, new Object[] {
                    new java.lang.Integer(w),
                    new java.lang.Integer(h), });
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                methodInvocation.getReturnValue();
                return;
            }
        }
        catch (Throwable e)
        {
            if (e instanceof java.lang.Error)
            {
                throw (java.lang.Error)e;
            }
            if (e instanceof java.lang.RuntimeException)
            {
                throw (java.lang.RuntimeException)e;
            }
            throw new HammockException(e);
        }
        // Receives the original ints, not the boxed values the handler saw.
        super.sizeChanged(w, h);
    }

    /**
     * Two Integer entries, for width and then height.
     */
    public static final MockMethod MTHD_SIZE_CHANGED_$_INT_INT
        = new MockMethod(cachedMockTextBoxClass == null?
            (cachedMockTextBoxClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTextBox")):
            cachedMockTextBoxClass,
            "MTHD_SIZE_CHANGED_$_INT_INT",
            new Class[] {
                integerClass == null?
                    (integerClass = loadClass("java.lang.Integer")):
                    integerClass,
                integerClass == null?
                    (integerClass = loadClass("java.lang.Integer")):
                    integerClass,
                },
            new Class[0],
            null,
            false);

    /**
     * Leaves the handler unset, so the first intercepted call installs a default Hamspy. The
     * arguments go straight to TextBox, so its own checks on maxSize and constraints apply at
     * construction.
     */
    public MockTextBox(java.lang.String title, java.lang.String text, int maxSize, int constraints)
    {
        super(title, text, maxSize, constraints);
    }

    /**
     * The handler is installed only after super returns. If the TextBox constructor calls an
     * override, that call goes to a default Hamspy, which this constructor then replaces. A null
     * handler throws NullPointerException here, after the TextBox part is already built.
     */
    public MockTextBox(java.lang.String title, java.lang.String text, int maxSize, int constraints, IInvocationHandler handler)
    {
        super(title, text, maxSize, constraints);
        setInvocationHandler(handler);
    }

    /**
     * Resolves classes by name for the static descriptors. ClassNotFoundException is checked and
     * cannot be thrown from a static initializer, so it is turned into a NoClassDefFoundError with
     * the same message. A failure here aborts initialization of MockTextBox, after which the class
     * cannot be used.
     */
    static Class loadClass(java.lang.String className)
    {
        try
        {
            return java.lang.Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
