/*
 * MockMessagePart extends the real MessagePart, so a test can pass it wherever a MessagePart is
 * expected while an invocation handler intercepts each getter. Every getter follows the same
 * steps. It wraps the call in a MethodInvocation keyed by one of the static MockMethod descriptors
 * and hands it to the handler. If the handler marked the invocation evaluated, the getter returns
 * the handler's value; otherwise it falls through to the superclass implementation. A handler can
 * be given to a constructor, or a Hamspy is installed lazily the first time a getter needs one.
 */
package com.melretec.hammock.mocks.wireless.messaging;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.IOException;
import java.io.InputStream;

import javax.wireless.messaging.MessagePart;
import javax.wireless.messaging.SizeExceededException;

/**
 * Mock class for MessagePart.
 */

public class MockMessagePart extends MessagePart implements IMockObject
{
    /**
     * Sets the object's invocation handler.
     *
     * @param handler   The MessagePart object's invocation handler.
     * @throws NullPointerException when handler is null.
     */

    public final void setInvocationHandler(final IInvocationHandler handler) {
        // Rejecting null means that once a handler is set the field never goes back to null, so
        // the lazy default in getInvocationHandler can only run before any handler was supplied.
        if (handler == null) {
            throw new NullPointerException();
        }
        this.handler = handler;
    }
    
    /**
	 * Gets the MessagePart object's invocation handler.
     */
    
    public final IInvocationHandler getInvocationHandler() {
    	// Constructors without a handler argument leave the field null, so the first getter call
    	// installs a Hamspy and later calls reuse that same instance.
    	if (this.handler == null) {
    		this.setInvocationHandler(new Hamspy());
    	}
    	return this.handler;
    }


    /**
     * Gets the content bytes of this message part.
     *
     * @return The content bytes of this message part.
     */
    
	public byte[] getContent() {
		MethodInvocation invocation;
		try {
			Object[] methodArgs = {};
			// The MockMethod constant tells the handler which getter is being called; the argument
			// array is empty because the getter takes no parameters.
			invocation = new MethodInvocation(MTHD_GET_CONTENT, this, methodArgs);
			this.getInvocationHandler().invoke(invocation);
			// If the handler did not evaluate the invocation, control leaves the try block and the
			// real MessagePart result is returned at the end of the method.
			if (invocation.isEvaluated()) {
				Object returnValue = invocation.getReturnValue();
				// A handler value that is not a byte array fails this cast with
				// ClassCastException, which the catch below rethrows unchanged because it is a
				// RuntimeException.
				return (byte[]) returnValue;
			}
		} catch (Throwable e) {
			// Errors and RuntimeExceptions pass through as they are. Any other throwable is by
			// definition a checked exception, and it is wrapped in HammockException so the getter
			// keeps the superclass signature without a throws clause.
			if (e instanceof Error) { 
				throw (Error) e;
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new HammockException(e);
			}
		}
		// Reached only when the handler left the invocation unevaluated.
		return super.getContent();
	}

    /**
     * Gets a new InputStream from which content bytes can be read.
     *
     * @return A new InputStream object.
     */

    public InputStream getContentAsStream() {
		MethodInvocation invocation;
		try {
			Object[] methodArgs = {};
			// Same intercept-then-fallback sequence as getContent, keyed by
			// MTHD_GET_CONTENT_AS_STREAM; the handler's value must be an InputStream or null.
			invocation = new MethodInvocation(MTHD_GET_CONTENT_AS_STREAM, this, methodArgs);
			this.getInvocationHandler().invoke(invocation);
			if (invocation.isEvaluated()) {
				Object returnValue = invocation.getReturnValue();
				return (InputStream) returnValue;
			}
		} catch (Throwable e) {
			if (e instanceof Error) { 
				throw (Error) e;
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new HammockException(e);
			}
		}
		// Fallback to the real stream when the handler did not evaluate the call.
		return super.getContentAsStream();
    }

    /**
     * Gets the content ID string for this message part.
     *
     * @return The content ID string for this message part.
     */

    public String getContentID() {
		MethodInvocation invocation;
		try {
			Object[] methodArgs = {};
			// Same sequence as getContent, keyed by MTHD_GET_CONTENT_ID.
			invocation = new MethodInvocation(MTHD_GET_CONTENT_ID, this, methodArgs);
			this.getInvocationHandler().invoke(invocation);
			if (invocation.isEvaluated()) {
				Object returnValue = invocation.getReturnValue();
				return (String) returnValue;
			}
		} catch (Throwable e) {
			if (e instanceof Error) { 
				throw (Error) e;
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new HammockException(e);
			}
		}
		return super.getContentID();
	}

    /**
     * Gets the content location string for this message part.
     *
     * @return The content location string for this message part.
     */

    public String getContentLocation() {
		MethodInvocation invocation;
		try {
			Object[] methodArgs = {};
			// Same sequence as getContent, keyed by MTHD_GET_CONTENT_LOCATION.
			invocation = new MethodInvocation(MTHD_GET_CONTENT_LOCATION, this, methodArgs);
			this.getInvocationHandler().invoke(invocation);
			if (invocation.isEvaluated()) {
				Object returnValue = invocation.getReturnValue();
				return (String) returnValue;
			}
		} catch (Throwable e) {
			if (e instanceof Error) { 
				throw (Error) e;
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new HammockException(e);
			}
		}
		return super.getContentLocation();
    }

    /**
     * Gets the encoding format for this message part.
     *
     * @return The encoding format for this message part.
     */

    public String getEncoding() {
		MethodInvocation invocation;
		try {
			Object[] methodArgs = {};
			// Same sequence as getContent, keyed by MTHD_GET_ENCODING.
			invocation = new MethodInvocation(MTHD_GET_ENCODING, this, methodArgs);
			this.getInvocationHandler().invoke(invocation);
			if (invocation.isEvaluated()) {
				Object returnValue = invocation.getReturnValue();
				return (String) returnValue;
			}
		} catch (Throwable e) {
			if (e instanceof Error) { 
				throw (Error) e;
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new HammockException(e);
			}
		}
		return super.getEncoding();
    }

    /**
     * Gets the length of the content bytes in this message part.
     *
     * @return The length of the content bytes in this message part.
     */

    public int getLength() {
		MethodInvocation invocation;
		try {
			Object[] methodArgs = {};
			invocation = new MethodInvocation(MTHD_GET_LENGTH, this, methodArgs);
			this.getInvocationHandler().invoke(invocation);
			if (invocation.isEvaluated()) {
				Object returnValue = invocation.getReturnValue();
				// An int cannot represent null, so the value is checked before unboxing instead of
				// failing with a NullPointerException in intValue; a non-Integer value such as a
				// Long still fails the cast below.
				AMockObject.assertReturnNotNull(MTHD_GET_LENGTH, returnValue);
				return ((Integer) returnValue).intValue();
			}
		} catch (Throwable e) {
			if (e instanceof Error) { 
				throw (Error) e;
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new HammockException(e);
			}
		}
		// Falls back to the superclass length when the handler did not evaluate the call.
		return super.getLength();
    }

    /**
     * Gets the MIME type of the content of this message part.
     *
     * @return The MIME type of the content of this message part.
     */

    public String getMIMEType() {
		MethodInvocation invocation;
		try {
			Object[] methodArgs = {};
			// Same sequence as getContent, keyed by MTHD_GET_MIMETYPE.
			invocation = new MethodInvocation(MTHD_GET_MIMETYPE, this, methodArgs);
			this.getInvocationHandler().invoke(invocation);
			if (invocation.isEvaluated()) {
				Object returnValue = invocation.getReturnValue();
				return (String) returnValue;
			}
		} catch (Throwable e) {
			if (e instanceof Error) { 
				throw (Error) e;
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new HammockException(e);
			}
		}
		return super.getMIMEType();
    }

	/**
	 * Construct a MessagePart object
	 */

    public MockMessagePart(byte[] content, int offset, int length, final String mimeType, final String contentId,
                           final String encoding, final String contentLocation) throws SizeExceededException {
        // This constructor takes encoding before contentLocation, but the superclass call receives
        // contentLocation before encoding; all six constructors keep this same reordering.
        super(content, offset, length, mimeType, contentId, contentLocation, encoding);
    }
    
	/**
	 * Construct a MessagePart object
	 */

    public MockMessagePart(byte[] content, int offset, int length, final String mimeType, final String contentId,
                           final String encoding, final String contentLocation, IInvocationHandler handler)
                                throws SizeExceededException {
        // The handler is assigned only after the superclass constructor returns. A null handler
        // throws NullPointerException at that point, after the superclass constructor has already
        // run.
        super(content, offset, length, mimeType, contentId, contentLocation, encoding);
        this.setInvocationHandler(handler);
    }
    
	/**
	 * Construct a MessagePart object
	 */

    public MockMessagePart(byte[] content, final String mimeType, final String contentId,
                           final String encoding, final String contentLocation) throws SizeExceededException {
        // Variant without offset and length, which passes the whole content array to the
        // superclass.
        super(content, mimeType, contentId, contentLocation, encoding);
    }
    
	/**
	 * Construct a MessagePart object
	 */

    public MockMessagePart(byte[] content, final String mimeType, final String contentId,
                           final String encoding, final String contentLocation, IInvocationHandler handler)
                                throws SizeExceededException {
        super(content, mimeType, contentId, contentLocation, encoding);
        this.setInvocationHandler(handler);
    }

    /**
     * Constructs a MessagePart object
     */

    public MockMessagePart(final InputStream inputStream, final String mimeType, final String contentId,
                   final String encoding, final String contentLocation)
            throws IOException, SizeExceededException {
        // Stream variant; the superclass constructor reads the content and may throw IOException.
        super(inputStream, mimeType, contentId, contentLocation, encoding);
    }

    /**
     * Constructs a MessagePart object
     */

    public MockMessagePart(final InputStream inputStream, final String mimeType, final String contentId,
                   final String encoding, final String contentLocation, IInvocationHandler handler)
            throws IOException, SizeExceededException {
        super(inputStream, mimeType, contentId, contentLocation, encoding);
        this.setInvocationHandler(handler);
    }

    /**
     * Static field initializers cannot throw checked exceptions, so ClassNotFoundException is
     * turned into NoClassDefFoundError, keeping only its message.
     */
    static Class loadClass(final String klass) {
    	try {
			return Class.forName(klass);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
    }
    
    /**
     * Stays null until setInvocationHandler runs, either from a constructor or lazily from
     * getInvocationHandler.
     */
    private IInvocationHandler handler;

	/**
	 * These Class caches have no initializers, so they start as null. The first descriptor
	 * initializer that needs a class loads it and stores it, and later initializers reuse the
	 * stored value. Static fields are initialized in textual order, so these fields are declared
	 * before the descriptors that use them.
	 */
	static Class mockMessagePartClass;
	
	static Class byteArrayClass;
	
	static Class inputStreamClass;
	
	static Class stringClass;
	
	static Class integerClass;

	/**
	 * The arguments are the owning class, the descriptor name, an empty parameter-type array, a
	 * second empty Class array, the return type and a false flag. "[B" is the JVM name of the byte
	 * array class.
	 */
	public static final MockMethod MTHD_GET_CONTENT =
	        new MockMethod((mockMessagePartClass == null ? (mockMessagePartClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMessagePart")) : mockMessagePartClass), "MTHD_GET_CONTENT", new Class[] { }, new Class[] {}, (byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass), false);
	public static final MockMethod MTHD_GET_CONTENT_AS_STREAM =
	        new MockMethod((mockMessagePartClass == null ? (mockMessagePartClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMessagePart")) : mockMessagePartClass), "MTHD_GET_CONTENT_AS_STREAM", new Class[] { }, new Class[] {}, (inputStreamClass == null ? (inputStreamClass = loadClass("java.io.InputStream")) : inputStreamClass), false);
	public static final MockMethod MTHD_GET_CONTENT_ID =
	        new MockMethod((mockMessagePartClass == null ? (mockMessagePartClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMessagePart")) : mockMessagePartClass), "MTHD_GET_CONTENT_ID", new Class[] { }, new Class[] {}, (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), false);
    public static final MockMethod MTHD_GET_CONTENT_LOCATION =
            new MockMethod((mockMessagePartClass == null ? (mockMessagePartClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMessagePart")) : mockMessagePartClass), "MTHD_GET_CONTENT_LOCATION", new Class[]{}, new Class[]{}, (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), false);

	public static final MockMethod MTHD_GET_ENCODING =
	        new MockMethod((mockMessagePartClass == null ? (mockMessagePartClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMessagePart")) : mockMessagePartClass), "MTHD_GET_ENCODING", new Class[] { }, new Class[] {}, (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), false);
	/**
	 * The return type is Integer rather than int, which matches the Integer cast and null check in
	 * getLength.
	 */
	public static final MockMethod MTHD_GET_LENGTH =
	        new MockMethod((mockMessagePartClass == null ? (mockMessagePartClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMessagePart")) : mockMessagePartClass), "MTHD_GET_LENGTH", new Class[] { }, new Class[] {}, (integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass), false);
	public static final MockMethod MTHD_GET_MIMETYPE =
	        new MockMethod((mockMessagePartClass == null ? (mockMessagePartClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMessagePart")) : mockMessagePartClass), "MTHD_GET_MIMETYPE", new Class[] { }, new Class[] {}, (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), false);
	
}
