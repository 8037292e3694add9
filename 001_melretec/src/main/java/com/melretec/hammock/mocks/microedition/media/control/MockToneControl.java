package com.melretec.hammock.mocks.microedition.media.control;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.media.control.ToneControl;

/**
 * This is a Hammock mock implementation for 
 * {@link javax.microedition.media.control.ToneControl}.
 */
public class MockToneControl extends AMockObject implements ToneControl
{
    /**
     * The sequence goes into the array with no copy made here. A null sequence is passed on as
     * null.
     */
    public void setSequence(byte[] sequence)
    {
        try
        {
            final Object parameters[] = new Object[1];
            parameters[0] = sequence;
            MethodInvocation mi = new MethodInvocation(MTHD_SET_SEQUENCE_$_ARRAY_BYTE, this, parameters);

            getInvocationHandler().invoke(mi);
            // The return value is read and discarded, since setSequence returns nothing.
            mi.getReturnValue();
            return;
        }
        catch (Throwable t)
        {
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException) t;
            }
            throw new HammockException(t);
        }
    }
    
    /**
     * "[B" is the JVM class name of byte[]. The return type is null because setSequence is void.
     */
    public static final MockMethod MTHD_SET_SEQUENCE_$_ARRAY_BYTE
        = new MockMethod(MockToneControl.mockToneControlClass == null
                             ? MockToneControl.mockToneControlClass = classForName("com.melretec.hammock.mocks.microedition.media.control.MockToneControl")
                             : MockToneControl.mockToneControlClass,
                         "MTHD_SET_SEQUENCE_$_ARRAY_BYTE", 
        new Class[] {MockToneControl.byteArrayClass == null ? MockToneControl.byteArrayClass = classForName("[B")
                                          : MockToneControl.byteArrayClass},
        new Class[] {}, null, true);

    // The default constructor.
    public MockToneControl()
    {
        super();
    }

    // The constructor for setting up the invocation handler.
    public MockToneControl(IInvocationHandler invocationHandler)
    {
        setInvocationHandler(invocationHandler);
    }

    // Looks up a class by name, turning a missing class into an error.
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException cnfe)
        {
            // A missing class becomes an Error because the static field initializers that call
            // this cannot throw checked exceptions.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    // The following fields are used for caching Class
    // references.
    static Class mockToneControlClass;
    /**
     * This field has no initializer, so the value cached by MTHD_SET_SEQUENCE_$_ARRAY_BYTE is
     * kept.
     */
    static Class byteArrayClass;

}
