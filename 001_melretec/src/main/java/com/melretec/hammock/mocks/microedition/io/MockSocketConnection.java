/*
 * Implements the SocketConnection interface by turning every call into a MethodInvocation record
 * and handing it to an IInvocationHandler, so a test decides what each method returns or throws.
 * Each method boxes its arguments into an Object array and pairs them with this instance and one
 * of the static MockMethod descriptors. It then calls the handler, reads the invocation's return
 * value, and casts or unboxes it to the interface's type. The descriptors are built once in the
 * static initializer from Class objects loaded by name, and class initialization finishes before
 * any instance method can run. All methods share one failure pattern: errors, runtime exceptions
 * and IOException pass through, and anything else is wrapped in HammockException.
 */
package com.melretec.hammock.mocks.microedition.io;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.SocketConnection;

/**
 * The only instance setting used here is the invocation handler, reached through the inherited
 * getInvocationHandler and setInvocationHandler.
 */
public class MockSocketConnection extends AMockObject implements SocketConnection {

	/**
	 * Descriptors shared by every instance, one per SocketConnection method, so a handler can tell
	 * which method an invocation is for; they are assigned only in the static block below.
	 */
	public static final MockMethod MTHD_CLOSE;
	public static final MockMethod MTHD_GET_ADDRESS;
	public static final MockMethod MTHD_GET_LOCAL_ADDRESS;
	public static final MockMethod MTHD_GET_LOCAL_PORT;
	public static final MockMethod MTHD_GET_PORT;
	public static final MockMethod MTHD_GET_SOCKET_OPTION_$_BYTE;
	public static final MockMethod MTHD_OPEN_DATA_INPUT_STREAM;
	public static final MockMethod MTHD_OPEN_DATA_OUTPUT_STREAM;
	public static final MockMethod MTHD_OPEN_INPUT_STREAM;
	public static final MockMethod MTHD_OPEN_OUTPUT_STREAM;
	public static final MockMethod MTHD_SET_SOCKET_OPTION_$_BYTE_INT;

	/**
	 * Class objects describing the descriptors' parameter, exception and return types, filled in
	 * by the static block before any descriptor is built from them.
	 */
	static Class mockSocketConnectionClass;
	static Class ioExceptionClass;
	static Class stringClass;
	static Class integerClass;
	static Class byteClass;
	static Class dataInputStreamClass;
	static Class dataOutputStreamClass;
	static Class inputStreamClass;
	static Class outputStreamClass;

	public void close() throws IOException {
		// @ invocable MockSocketConnection.MTHD_CLOSE
		try {
			// close takes no arguments, so the parameter array is empty rather than null.
			Object[] parameters = new Object[0];
			MethodInvocation invocation = new MethodInvocation(MTHD_CLOSE, this,
					parameters);
			// The handler runs first and the result is read from the invocation afterwards, so the
			// outcome is whatever the invocation holds once invoke returns.
			getInvocationHandler().invoke(invocation);
			// The value is read and dropped because close is void; since the read sits inside the
			// try, anything getReturnValue throws still goes through the catch below.
			invocation.getReturnValue();
		} catch (Throwable e) {
			// Error and RuntimeException are rethrown as the same objects, since the method may
			// throw them without declaring them.
			if (e instanceof Error) {
				throw (Error)e;
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			// IOException is the only checked type the method declares, so it passes through; a
			// checked exception of any other type reaches the wrap below.
			if (e instanceof IOException) {
				throw (IOException)e;
			}
			// HammockException is thrown here without being declared, so it is unchecked; the
			// caught throwable is passed to it.
			throw new HammockException(e);
		}
	}

	public String getAddress() throws IOException {
		// @ invocable MockSocketConnection.MTHD_GET_ADDRESS
		try {
			Object[] parameters = new Object[0];
			MethodInvocation invocation = new MethodInvocation(MTHD_GET_ADDRESS, this,
					parameters);
			getInvocationHandler().invoke(invocation);
			// A null result is returned as null, because no not-null check is made for object
			// returns; a non-String value fails the cast with a ClassCastException, which the
			// catch passes on as a RuntimeException.
			return (String)invocation.getReturnValue();
		} catch (Throwable e) {
			if (e instanceof Error) {
				throw (Error)e;
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof IOException) {
				throw (IOException)e;
			}
			throw new HammockException(e);
		}
	}

	public String getLocalAddress() throws IOException {
		// @ invocable MockSocketConnection.MTHD_GET_LOCAL_ADDRESS
		try {
			Object[] parameters = new Object[0];
			MethodInvocation invocation = new MethodInvocation(MTHD_GET_LOCAL_ADDRESS, this,
					parameters);
			getInvocationHandler().invoke(invocation);
			return (String)invocation.getReturnValue();
		} catch (Throwable e) {
			if (e instanceof Error) {
				throw (Error)e;
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof IOException) {
				throw (IOException)e;
			}
			throw new HammockException(e);
		}
	}

	public int getLocalPort() throws IOException {
		// @ invocable MockSocketConnection.MTHD_GET_LOCAL_PORT
		try {
			Object[] parameters = new Object[0];
			MethodInvocation invocation = new MethodInvocation(MTHD_GET_LOCAL_PORT, this,
					parameters);
			getInvocationHandler().invoke(invocation);
			// @ ensures MockSocketConnection.MTHD_GET_LOCAL_PORT, !null
			Object returnValue = invocation.getReturnValue();
			// Runs the not-null check with this method's descriptor before unboxing; without it a
			// null return would reach intValue and fail with a NullPointerException.
			AMockObject.assertReturnNotNull(MTHD_GET_LOCAL_PORT, returnValue);
			// A returned Integer 8080 unboxes to 8080; the value must be exactly an Integer, since
			// a Long or Short fails the cast.
			return ((Integer)returnValue).intValue();
		} catch (Throwable e) {
			if (e instanceof Error) {
				throw (Error)e;
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof IOException) {
				throw (IOException)e;
			}
			throw new HammockException(e);
		}
	}

	public int getPort() throws IOException {
		// @ invocable MockSocketConnection.MTHD_GET_PORT
		try {
			Object[] parameters = new Object[0];
			MethodInvocation invocation = new MethodInvocation(MTHD_GET_PORT, this,
					parameters);
			getInvocationHandler().invoke(invocation);
			// @ ensures MockSocketConnection.MTHD_GET_PORT, !null
			Object returnValue = invocation.getReturnValue();
			// Same guard as in getLocalPort, tied to the remote-port descriptor.
			AMockObject.assertReturnNotNull(MTHD_GET_PORT, returnValue);
			return ((Integer)returnValue).intValue();
		} catch (Throwable e) {
			if (e instanceof Error) {
				throw (Error)e;
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof IOException) {
				throw (IOException)e;
			}
			throw new HammockException(e);
		}
	}

	public int getSocketOption(byte socketOption) throws IOException {
		// @ invocable MockSocketConnection.MTHD_GET_SOCKET_OPTION_$_BYTE
		try {
			Object[] parameters = new Object[1];
			// The byte is boxed as a Byte to match the byteClass parameter type of this
			// descriptor, so an option code of 2 reaches the handler as Byte 2.
			parameters[0] = new Byte(socketOption);
			MethodInvocation invocation = new MethodInvocation(MTHD_GET_SOCKET_OPTION_$_BYTE, this,
					parameters);
			getInvocationHandler().invoke(invocation);
			// @ ensures MockSocketConnection.MTHD_GET_SOCKET_OPTION_$_BYTE, !null
			Object returnValue = invocation.getReturnValue();
			AMockObject.assertReturnNotNull(MTHD_GET_SOCKET_OPTION_$_BYTE, returnValue);
			return ((Integer)returnValue).intValue();
		} catch (Throwable e) {
			if (e instanceof Error) {
				throw (Error)e;
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof IOException) {
				throw (IOException)e;
			}
			throw new HammockException(e);
		}
	}

	public DataInputStream openDataInputStream() throws IOException {
		// @ invocable MockSocketConnection.MTHD_OPEN_DATA_INPUT_STREAM
		try {
			Object[] parameters = new Object[0];
			MethodInvocation invocation = new MethodInvocation(MTHD_OPEN_DATA_INPUT_STREAM, this,
					parameters);
			getInvocationHandler().invoke(invocation);
			// The cast requires the DataInputStream subtype; a plain InputStream returned for this
			// descriptor fails with ClassCastException.
			return (DataInputStream)invocation.getReturnValue();
		} catch (Throwable e) {
			if (e instanceof Error) {
				throw (Error)e;
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof IOException) {
				throw (IOException)e;
			}
			throw new HammockException(e);
		}
	}

	public DataOutputStream openDataOutputStream() throws IOException {
		// @ invocable MockSocketConnection.MTHD_OPEN_DATA_OUTPUT_STREAM
		try {
			Object[] parameters = new Object[0];
			MethodInvocation invocation = new MethodInvocation(MTHD_OPEN_DATA_OUTPUT_STREAM, this,
					parameters);
			getInvocationHandler().invoke(invocation);
			// The cast requires the DataOutputStream subtype; a plain OutputStream returned here
			// fails with ClassCastException.
			return (DataOutputStream)invocation.getReturnValue();
		} catch (Throwable e) {
			if (e instanceof Error) {
				throw (Error)e;
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof IOException) {
				throw (IOException)e;
			}
			throw new HammockException(e);
		}
	}

	public InputStream openInputStream() throws IOException {
		// @ invocable MockSocketConnection.MTHD_OPEN_INPUT_STREAM
		try {
			Object[] parameters = new Object[0];
			MethodInvocation invocation = new MethodInvocation(MTHD_OPEN_INPUT_STREAM, this,
					parameters);
			getInvocationHandler().invoke(invocation);
			// Any InputStream subtype passes this cast, including a DataInputStream.
			return (InputStream)invocation.getReturnValue();
		} catch (Throwable e) {
			if (e instanceof Error) {
				throw (Error)e;
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof IOException) {
				throw (IOException)e;
			}
			throw new HammockException(e);
		}
	}

	public OutputStream openOutputStream() throws IOException {
		// @ invocable MockSocketConnection.MTHD_OPEN_OUTPUT_STREAM
		try {
			Object[] parameters = new Object[0];
			MethodInvocation invocation = new MethodInvocation(MTHD_OPEN_OUTPUT_STREAM, this,
					parameters);
			getInvocationHandler().invoke(invocation);
			return (OutputStream)invocation.getReturnValue();
		} catch (Throwable e) {
			if (e instanceof Error) {
				throw (Error)e;
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof IOException) {
				throw (IOException)e;
			}
			throw new HammockException(e);
		}
	}

	public void setSocketOption(byte socketOption, int value) throws IOException {
		// @ invocable MockSocketConnection.MTHD_SET_SOCKET_OPTION_$_BYTE_INT
		try {
			// Arguments keep their order, option at index 0 and value at index 1, matching the
			// byteClass and integerClass parameter list of this descriptor.
			Object[] parameters = new Object[2];
			parameters[0] = new Byte(socketOption);
			// The int is boxed as an Integer, so a call with value 1 puts Integer 1 at index 1.
			parameters[1] = new Integer(value);
			MethodInvocation invocation = new MethodInvocation(MTHD_SET_SOCKET_OPTION_$_BYTE_INT, this,
					parameters);
			getInvocationHandler().invoke(invocation);
			// As in close, the value is read only so that any failure raised while reading it is
			// handled by the catch.
			invocation.getReturnValue();
		} catch (Throwable e) {
			if (e instanceof Error) {
				throw (Error)e;
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof IOException) {
				throw (IOException)e;
			}
			throw new HammockException(e);
		}
	}

	/**
	 * Sets no invocation handler here; every interface method calls getInvocationHandler, so the
	 * handler in effect at call time decides all results.
	 */
	public MockSocketConnection() {
		super();
	}

	public MockSocketConnection(IInvocationHandler invocationHandler) {
		// The implicit super() still runs before the handler is set.
		setInvocationHandler(invocationHandler);
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked Error, which a static
	 * initializer may throw where a checked exception is not allowed.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static {
		// The Class fields are loaded first because the descriptor constructors below read them;
		// with a different order they would still be null when passed.
		mockSocketConnectionClass = loadClass("com.melretec.hammock.mocks.microedition.io.MockSocketConnection");
		ioExceptionClass = loadClass("java.io.IOException");
		stringClass = loadClass("java.lang.String");
		integerClass = loadClass("java.lang.Integer");
		byteClass = loadClass("java.lang.Byte");
		dataInputStreamClass = loadClass("java.io.DataInputStream");
		dataOutputStreamClass = loadClass("java.io.DataOutputStream");
		inputStreamClass = loadClass("java.io.InputStream");
		outputStreamClass = loadClass("java.io.OutputStream");
		// Each descriptor receives its owning class, a name equal to its field name, parameter
		// types, declared exception types, a return type and a flag that is true for every
		// descriptor here.
		MTHD_CLOSE = new MockMethod(mockSocketConnectionClass,
				"MTHD_CLOSE",
				new Class[0],
				new Class[]{ioExceptionClass}, 
				null, 
				true);
		MTHD_GET_ADDRESS = new MockMethod(mockSocketConnectionClass,
				"MTHD_GET_ADDRESS",
				new Class[0],
				new Class[]{ioExceptionClass}, 
				stringClass, 
				true);
		MTHD_GET_LOCAL_ADDRESS = new MockMethod(mockSocketConnectionClass,
				"MTHD_GET_LOCAL_ADDRESS",
				new Class[0],
				new Class[]{ioExceptionClass}, 
				stringClass, 
				true);
		MTHD_GET_LOCAL_PORT = new MockMethod(mockSocketConnectionClass,
				"MTHD_GET_LOCAL_PORT",
				new Class[0],
				new Class[]{ioExceptionClass}, 
				integerClass, 
				true);
		MTHD_GET_PORT = new MockMethod(mockSocketConnectionClass,
				"MTHD_GET_PORT",
				new Class[0],
				new Class[]{ioExceptionClass}, 
				integerClass, 
				true);
		// The parameter type is the wrapper class Byte, matching the boxed value that
		// getSocketOption puts in its array.
		MTHD_GET_SOCKET_OPTION_$_BYTE = new MockMethod(mockSocketConnectionClass,
				"MTHD_GET_SOCKET_OPTION_$_BYTE",
				new Class[]{byteClass}, 
				new Class[]{ioExceptionClass}, 
				integerClass, 
				true);
		MTHD_OPEN_DATA_INPUT_STREAM = new MockMethod(mockSocketConnectionClass,
				"MTHD_OPEN_DATA_INPUT_STREAM",
				new Class[0],
				new Class[]{ioExceptionClass}, 
				dataInputStreamClass, 
				true);
		MTHD_OPEN_DATA_OUTPUT_STREAM = new MockMethod(mockSocketConnectionClass,
				"MTHD_OPEN_DATA_OUTPUT_STREAM",
				new Class[0],
				new Class[]{ioExceptionClass}, 
				dataOutputStreamClass, 
				true);
		MTHD_OPEN_INPUT_STREAM = new MockMethod(mockSocketConnectionClass,
				"MTHD_OPEN_INPUT_STREAM",
				new Class[0],
				new Class[]{ioExceptionClass}, 
				inputStreamClass, 
				true);
		// The return type is the general OutputStream class, so any OutputStream subtype fits the
		// cast in openOutputStream.
		MTHD_OPEN_OUTPUT_STREAM = new MockMethod(mockSocketConnectionClass,
				"MTHD_OPEN_OUTPUT_STREAM",
				new Class[0],
				new Class[]{ioExceptionClass}, 
				outputStreamClass, 
				true);
		// Like close, this void method has null as its return type; the two parameter types line
		// up with the Byte and Integer boxed by setSocketOption.
		MTHD_SET_SOCKET_OPTION_$_BYTE_INT = new MockMethod(mockSocketConnectionClass,
				"MTHD_SET_SOCKET_OPTION_$_BYTE_INT",
				new Class[]{byteClass, integerClass}, 
				new Class[]{ioExceptionClass}, 
				null, 
				true);
	}

}
