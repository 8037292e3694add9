package com.melretec.hammock.mocks.microedition.lcdui;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

/**
 * A mock implementation of the {@code javax.microedition.lcdui.Choice} 
 * interface.
 *
 */
public class MockChoice extends AMockObject implements Choice
{
    /**
     * Cached Class objects shared by the MockMethod constants below. They have no initializers, so
     * each holds null until the first constant that needs it fills it through the "field == null ?
     * field = loadClass(...) : field" pattern. Each class name is therefore looked up only once.
     */
    static Class integerClass;
    static Class mockChoiceClass;
    static Class stringClass;
    static Class imageClass;
    static Class fontClass;
    /**
     * Holds the class for boolean[]; "[Z" is the JVM name for that array type, which is the form
     * Class.forName takes for arrays.
     */
    static Class booleanArrayClass;
    /**
     * Boolean describes the primitive boolean, as Integer does for int: in isSelected's return and
     * in setSelectedIndex's second parameter.
     */
    static Class booleanClass;

    /**
     * Method metadata for {@code Choice.append(String, Image) }.
     */
    public static final MockMethod MTHD_APPEND_$_STRING_IMAGE = new MockMethod(mockChoiceClass == null ? mockChoiceClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockChoice") : mockChoiceClass, "MTHD_APPEND_$_STRING_IMAGE", new Class[] { stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass, imageClass == null ? imageClass = loadClass("javax.microedition.lcdui.Image") : imageClass }, new Class[] {  }, integerClass == null ? integerClass = loadClass("java.lang.Integer") : integerClass, true);

    /**
     * Method metadata for {@code Choice.delete(int) }.
     */
    public static final MockMethod MTHD_DELETE_$_INT = new MockMethod(mockChoiceClass == null ? mockChoiceClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockChoice") : mockChoiceClass, "MTHD_DELETE_$_INT", new Class[] { integerClass == null ? integerClass = loadClass("java.lang.Integer") : integerClass }, new Class[] {  }, null, true);

    /**
     * Method metadata for {@code Choice.deleteAll() }.
     */
    public static final MockMethod MTHD_DELETE_ALL = new MockMethod(mockChoiceClass == null ? mockChoiceClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockChoice") : mockChoiceClass, "MTHD_DELETE_ALL", new Class[] {  }, new Class[] {  }, null, true);

    /**
     * Method metadata for {@code Choice.getFitPolicy() }.
     */
    public static final MockMethod MTHD_GET_FIT_POLICY = new MockMethod(mockChoiceClass == null ? mockChoiceClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockChoice") : mockChoiceClass, "MTHD_GET_FIT_POLICY", new Class[] {  }, new Class[] {  }, integerClass == null ? integerClass = loadClass("java.lang.Integer") : integerClass, true);

    /**
     * Method metadata for {@code Choice.getFont(int) }.
     */
    public static final MockMethod MTHD_GET_FONT_$_INT = new MockMethod(mockChoiceClass == null ? mockChoiceClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockChoice") : mockChoiceClass, "MTHD_GET_FONT_$_INT", new Class[] { integerClass == null ? integerClass = loadClass("java.lang.Integer") : integerClass }, new Class[] {  }, fontClass == null ? fontClass = loadClass("javax.microedition.lcdui.Font") : fontClass, true);

    /**
     * Method metadata for {@code Choice.getImage(int) }.
     */
    public static final MockMethod MTHD_GET_IMAGE_$_INT = new MockMethod(mockChoiceClass == null ? mockChoiceClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockChoice") : mockChoiceClass, "MTHD_GET_IMAGE_$_INT", new Class[] { integerClass == null ? integerClass = loadClass("java.lang.Integer") : integerClass }, new Class[] {  }, imageClass == null ? imageClass = loadClass("javax.microedition.lcdui.Image") : imageClass, true);

    /**
     * Method metadata for {@code Choice.getSelectedFlags(boolean[]) }.
     */
    public static final MockMethod MTHD_GET_SELECTED_FLAGS_$_ARRAY_BOOLEAN = new MockMethod(mockChoiceClass == null ? mockChoiceClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockChoice") : mockChoiceClass, "MTHD_GET_SELECTED_FLAGS_$_ARRAY_BOOLEAN", new Class[] { booleanArrayClass == null ? booleanArrayClass = loadClass("[Z") : booleanArrayClass }, new Class[] {  }, integerClass == null ? integerClass = loadClass("java.lang.Integer") : integerClass, true);

    /**
     * Method metadata for {@code Choice.getSelectedIndex() }.
     */
    public static final MockMethod MTHD_GET_SELECTED_INDEX = new MockMethod(mockChoiceClass == null ? mockChoiceClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockChoice") : mockChoiceClass, "MTHD_GET_SELECTED_INDEX", new Class[] {  }, new Class[] {  }, integerClass == null ? integerClass = loadClass("java.lang.Integer") : integerClass, true);

    /**
     * Method metadata for {@code Choice.getString(int) }.
     */
    public static final MockMethod MTHD_GET_STRING_$_INT = new MockMethod(mockChoiceClass == null ? mockChoiceClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockChoice") : mockChoiceClass, "MTHD_GET_STRING_$_INT", new Class[] { integerClass == null ? integerClass = loadClass("java.lang.Integer") : integerClass }, new Class[] {  }, stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass, true);

    /**
     * Method metadata for {@code Choice.insert(int, String, Image) }.
     */
    public static final MockMethod MTHD_INSERT_$_INT_STRING_IMAGE = new MockMethod(mockChoiceClass == null ? mockChoiceClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockChoice") : mockChoiceClass, "MTHD_INSERT_$_INT_STRING_IMAGE", new Class[] { integerClass == null ? integerClass = loadClass("java.lang.Integer") : integerClass, stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass, imageClass == null ? imageClass = loadClass("javax.microedition.lcdui.Image") : imageClass }, new Class[] {  }, null, true);

    /**
     * Method metadata for {@code Choice.isSelected(int) }.
     */
    public static final MockMethod MTHD_IS_SELECTED_$_INT = new MockMethod(mockChoiceClass == null ? mockChoiceClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockChoice") : mockChoiceClass, "MTHD_IS_SELECTED_$_INT", new Class[] { integerClass == null ? integerClass = loadClass("java.lang.Integer") : integerClass }, new Class[] {  }, booleanClass == null ? booleanClass = loadClass("java.lang.Boolean") : booleanClass, true);

    /**
     * Method metadata for {@code Choice.set(int, String, Image) }.
     */
    public static final MockMethod MTHD_SET_$_INT_STRING_IMAGE = new MockMethod(mockChoiceClass == null ? mockChoiceClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockChoice") : mockChoiceClass, "MTHD_SET_$_INT_STRING_IMAGE", new Class[] { integerClass == null ? integerClass = loadClass("java.lang.Integer") : integerClass, stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass, imageClass == null ? imageClass = loadClass("javax.microedition.lcdui.Image") : imageClass }, new Class[] {  }, null, true);

    /**
     * Method metadata for {@code Choice.setFitPolicy(int) }.
     */
    public static final MockMethod MTHD_SET_FIT_POLICY_$_INT = new MockMethod(mockChoiceClass == null ? mockChoiceClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockChoice") : mockChoiceClass, "MTHD_SET_FIT_POLICY_$_INT", new Class[] { integerClass == null ? integerClass = loadClass("java.lang.Integer") : integerClass }, new Class[] {  }, null, true);

    /**
     * Method metadata for {@code Choice.setFont(int, Font) }.
     */
    public static final MockMethod MTHD_SET_FONT_$_INT_FONT = new MockMethod(mockChoiceClass == null ? mockChoiceClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockChoice") : mockChoiceClass, "MTHD_SET_FONT_$_INT_FONT", new Class[] { integerClass == null ? integerClass = loadClass("java.lang.Integer") : integerClass, fontClass == null ? fontClass = loadClass("javax.microedition.lcdui.Font") : fontClass }, new Class[] {  }, null, true);

    /**
     * Method metadata for {@code Choice.setSelectedFlags(boolean[]) }.
     */
    public static final MockMethod MTHD_SET_SELECTED_FLAGS_$_ARRAY_BOOLEAN = new MockMethod(mockChoiceClass == null ? mockChoiceClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockChoice") : mockChoiceClass, "MTHD_SET_SELECTED_FLAGS_$_ARRAY_BOOLEAN", new Class[] { booleanArrayClass == null ? booleanArrayClass = loadClass("[Z") : booleanArrayClass }, new Class[] {  }, null, true);

    /**
     * Method metadata for {@code Choice.setSelectedIndex(int, boolean) }.
     */
    public static final MockMethod MTHD_SET_SELECTED_INDEX_$_INT_BOOLEAN = new MockMethod(mockChoiceClass == null ? mockChoiceClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockChoice") : mockChoiceClass, "MTHD_SET_SELECTED_INDEX_$_INT_BOOLEAN", new Class[] { integerClass == null ? integerClass = loadClass("java.lang.Integer") : integerClass, booleanClass == null ? booleanClass = loadClass("java.lang.Boolean") : booleanClass }, new Class[] {  }, null, true);

    /**
     * Method metadata for {@code Choice.size() }.
     */
    public static final MockMethod MTHD_SIZE = new MockMethod(mockChoiceClass == null ? mockChoiceClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockChoice") : mockChoiceClass, "MTHD_SIZE", new Class[] {  }, new Class[] {  }, integerClass == null ? integerClass = loadClass("java.lang.Integer") : integerClass, true);

    /**
     * Sets no invocation handler. Every Choice method here starts by calling
     * getInvocationHandler(), so a handler should be set before this mock is used.
     */
    public MockChoice() {}

    /**
     * Every Choice call on this mock is routed to the given handler.
     */
    public MockChoice(IInvocationHandler invocationHandler)
    {
        setInvocationHandler(invocationHandler);
    }

    /**
     * Adds an element.
     *
     * @param stringPart the string part of the element.
     * @param imagePart the image part of the element to append.
     *
     * @return The index number of the newly appended element.
     */
    public int append(final String stringPart, final Image imagePart)
    {
        // Each Choice method follows the same pattern: package the arguments, hand the invocation
        // to the handler, then read back the recorded return value. All of it sits in one try, so
        // exceptions from the handler and from the return conversion pass through the same catch.
        try
        {
            // Arguments go in the order of the parameter classes declared in
            // MTHD_APPEND_$_STRING_IMAGE. A null string or image part is passed along unchanged.
            Object[] args = new Object[] { stringPart, imagePart };
            MethodInvocation invocation = new MethodInvocation(MTHD_APPEND_$_STRING_IMAGE, this, args);
            getInvocationHandler().invoke(invocation);
            Object returnObject = invocation.getReturnValue();
            // An int cannot hold null, so a missing return value is reported here against the
            // method metadata. Without this check it would surface as a NullPointerException from
            // intValue(). A value of another type still fails at the cast with a
            // ClassCastException.
            assertReturnNotNull(MTHD_APPEND_$_STRING_IMAGE, returnObject);
            return ((Integer)returnObject).intValue();
        }
        catch (Throwable t)
        {
            // Errors and unchecked exceptions are rethrown as they are, so a test sees exactly
            // what was raised. The two checks are disjoint, so their order does not matter.
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            // Choice methods declare no checked exceptions, so any other Throwable has to be
            // wrapped. HammockException must be unchecked for this method to compile without a
            // throws clause.
            throw new HammockException(t);
        }
    }

    /**
     * Deletes the element referenced by {@code elementNum}.
     *
     * @param elementNum the index of the element to be deleted.
     */
    public void delete(final int elementNum)
    {
        try
        {
            // elementNum is boxed to match the Integer parameter class in MTHD_DELETE_$_INT.
            Object[] args = new Object[] { new Integer(elementNum) };
            MethodInvocation invocation = new MethodInvocation(MTHD_DELETE_$_INT, this, args);
            getInvocationHandler().invoke(invocation);
            // There is no value to return, but getReturnValue() is still called. Anything it
            // raises reaches the caller through the catch below.
            invocation.getReturnValue();
            return;
        }
        catch (Throwable t)
        {
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Deletes all the elements from the {@code Choice}.
     */
    public void deleteAll()
    {
        try
        {
            Object[] args = new Object[] {  };
            MethodInvocation invocation = new MethodInvocation(MTHD_DELETE_ALL, this, args);
            getInvocationHandler().invoke(invocation);
            invocation.getReturnValue();
            return;
        }
        catch (Throwable t)
        {
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Gets the fit policy of element contents.
     *
     * @return the fit policy.
     */
    public int getFitPolicy()
    {
        try
        {
            Object[] args = new Object[] {  };
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_FIT_POLICY, this, args);
            getInvocationHandler().invoke(invocation);
            Object returnObject = invocation.getReturnValue();
            assertReturnNotNull(MTHD_GET_FIT_POLICY, returnObject);
            return ((Integer)returnObject).intValue();
        }
        catch (Throwable t)
        {
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Gets the font that will be used to render the element referenced
     * by {@code elementNum}.
     *
     * @param elementNum the number of the element to be queried.
     * @return the font used to render the element.
     */
    public Font getFont(final int elementNum)
    {
        try
        {
            Object[] args = new Object[] { new Integer(elementNum)
            };
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_FONT_$_INT, this, args);
            getInvocationHandler().invoke(invocation);
            Object returnObject = invocation.getReturnValue();
            // Font, Image and String results may legitimately be null, so unlike the int and
            // boolean methods there is no assertReturnNotNull check. A null from the handler is
            // returned as is.
            return ((Font)returnObject);
        }
        catch (Throwable t)
        {
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Gets the image part of the given element.
     *
     * @param elementNum the index of the element to be queried.
     * @return the image of the element.
     */
    public Image getImage(final int elementNum)
    {
        try
        {
            Object[] args = new Object[] { new Integer(elementNum)
            };
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_IMAGE_$_INT, this, args);
            getInvocationHandler().invoke(invocation);
            Object returnObject = invocation.getReturnValue();
            return ((Image)returnObject);
        }
        catch (Throwable t)
        {
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Gets the selected status of all the elements.
     *
     * @param selectedArray the array of boolean entries whose size is at least
     * as large as the number of elements in the Choice to be filled in with
     * the selected status of each element in the Choice.
     * @return the number of true entries in the selectedArray.
     */
    public int getSelectedFlags(final boolean[] selectedArray)
    {
        try
        {
            // The caller's array reference itself goes into args, so a handler can fill in the
            // selection flags the way a real Choice would.
            Object[] args = new Object[] { selectedArray };
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_SELECTED_FLAGS_$_ARRAY_BOOLEAN, this, args);
            getInvocationHandler().invoke(invocation);
            Object returnObject = invocation.getReturnValue();
            assertReturnNotNull(MTHD_GET_SELECTED_FLAGS_$_ARRAY_BOOLEAN, returnObject);
            return ((Integer)returnObject).intValue();
        }
        catch (Throwable t)
        {
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Gets the index number of the selected element.
     *
     * @return the index number of the element that is selected or -1
     * if there is no selection.
     */
    public int getSelectedIndex()
    {
        try
        {
            Object[] args = new Object[] {  };
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_SELECTED_INDEX, this, args);
            getInvocationHandler().invoke(invocation);
            Object returnObject = invocation.getReturnValue();
            assertReturnNotNull(MTHD_GET_SELECTED_INDEX, returnObject);
            return ((Integer)returnObject).intValue();
        }
        catch (Throwable t)
        {
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Gets the string part of the given element.
     * @param elementNum the index of the element to be queried.
     * @return the string part of the element.
     */
    public String getString(final int elementNum)
    {
        try
        {
            Object[] args = new Object[] { new Integer(elementNum)
            };
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_STRING_$_INT, this, args);
            getInvocationHandler().invoke(invocation);
            Object returnObject = invocation.getReturnValue();
            return ((String)returnObject);
        }
        catch (Throwable t)
        {
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Inserts an element into the {@code Choice} just prior to the element
     * specified.
     *
     * @param elementNum indicates the index of the element, starting from zero.
     * @param stringPart the String part of the element to be inserted.
     * @param imagePart the image part of the element to be inserted.
     */
    public void insert(final int elementNum, final String stringPart, final Image imagePart)
    {
        try
        {
            Object[] args = new Object[] { new Integer(elementNum), stringPart, imagePart };
            MethodInvocation invocation = new MethodInvocation(MTHD_INSERT_$_INT_STRING_IMAGE, this, args);
            getInvocationHandler().invoke(invocation);
            invocation.getReturnValue();
            return;
        }
        catch (Throwable t)
        {
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Gets the selected status of given element.
     * @param elementNum the index number is the element.
     * @return true if the element is selected, otherwise false.
     */
    public boolean isSelected(final int elementNum)
    {
        try
        {
            Object[] args = new Object[] { new Integer(elementNum)
            };
            MethodInvocation invocation = new MethodInvocation(MTHD_IS_SELECTED_$_INT, this, args);
            getInvocationHandler().invoke(invocation);
            Object returnObject = invocation.getReturnValue();
            // The same guard as for int returns: a null here would otherwise fail at
            // booleanValue().
            assertReturnNotNull(MTHD_IS_SELECTED_$_INT, returnObject);
            return ((Boolean)returnObject).booleanValue();
        }
        catch (Throwable t)
        {
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Sets the string and image of the element referenced by 
     * {@code elementNum}.
     *
     * @param elementNum the index of the element to be set.
     * @param stringPart the string part of the element.
     * @param imagePart the image part of the element to replace the contents 
     * of the element referenced by {@code elementNum}.
     */
    public void set(final int elementNum, final String stringPart, final Image imagePart)
    {
        try
        {
            Object[] args = new Object[] { new Integer(elementNum), stringPart, imagePart };
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_$_INT_STRING_IMAGE, this, args);
            getInvocationHandler().invoke(invocation);
            invocation.getReturnValue();
            return;
        }
        catch (Throwable t)
        {
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Sets the fit policy of element contents.
     *
     * @param fitPolicy the fitpolicy value 
     * ({@code TEXT_WRAP_DEFAULT}, {@code TEXT_WRAP_ON},
     * {@code TEXT_WRAP_OFF}).
     */
    public void setFitPolicy(final int fitPolicy)
    {
        try
        {
            // fitPolicy is not range-checked. Any int, not only the TEXT_WRAP constants, reaches
            // the handler.
            Object[] args = new Object[] { new Integer(fitPolicy)
            };
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_FIT_POLICY_$_INT, this, args);
            getInvocationHandler().invoke(invocation);
            invocation.getReturnValue();
            return;
        }
        catch (Throwable t)
        {
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Sets the font for the specified element.
     *
     * @param elementNum the index of the element to be set.
     * @param font the font to be used in rendering the element or 
     * null if the default font is to be used.
     */
    public void setFont(final int elementNum, final Font font)
    {
        try
        {
            // A null font is passed to the handler as null, keeping the documented meaning of "use
            // the default font".
            Object[] args = new Object[] { new Integer(elementNum), font };
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_FONT_$_INT_FONT, this, args);
            getInvocationHandler().invoke(invocation);
            invocation.getReturnValue();
            return;
        }
        catch (Throwable t)
        {
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Sets the selected status of all the elements.
     *
     * @param selectedArray the array of boolean entries whose size is at least
     * as large as the number of elements in the Choice. Each element of the
     * Choice is set to the selected/deselected state according to the value at
     * the corresponding position of the array.
     */
    public void setSelectedFlags(final boolean[] selectedArray)
    {
        try
        {
            // The array is passed through as is; a null array is not rejected here.
            Object[] args = new Object[] { selectedArray };
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_SELECTED_FLAGS_$_ARRAY_BOOLEAN, this, args);
            getInvocationHandler().invoke(invocation);
            invocation.getReturnValue();
            return;
        }
        catch (Throwable t)
        {
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Sets the selected state of the given element.
     *
     * @param elementNum the index number of the element.
     * @param selected the new state of the element.
     */
    public void setSelectedIndex(final int elementNum, final boolean selected)
    {
        try
        {
            // Both primitives are boxed, matching the Integer and Boolean parameter classes in
            // MTHD_SET_SELECTED_INDEX_$_INT_BOOLEAN.
            Object[] args = new Object[] { new Integer(elementNum), new Boolean(selected) };
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_SELECTED_INDEX_$_INT_BOOLEAN, this, args);
            getInvocationHandler().invoke(invocation);
            invocation.getReturnValue();
            return;
        }
        catch (Throwable t)
        {
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Gets the number of elements contained in this {@code Choice}.
     *
     * @return the number of elements.
     */
    public int size()
    {
        try
        {
            Object[] args = new Object[] {  };
            MethodInvocation invocation = new MethodInvocation(MTHD_SIZE, this, args);
            getInvocationHandler().invoke(invocation);
            Object returnObject = invocation.getReturnValue();
            assertReturnNotNull(MTHD_SIZE, returnObject);
            return ((Integer)returnObject).intValue();
        }
        catch (Throwable t)
        {
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Looks up a class by name, turning a missing class into a
     * {@code NoClassDefFoundError}.
     */
    static Class loadClass(String className)
    {
        try
        {
            // Called from the static field initializers above, which cannot throw checked
            // exceptions, hence the conversion below.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // NoClassDefFoundError is an Error, so it leaves class initialization unwrapped rather
            // than as an ExceptionInInitializerError, and MockChoice then fails to initialize.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
