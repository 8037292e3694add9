/*
 * Stands in for an OBEX SessionNotifier in tests by routing each interface call through an
 * invocation handler instead of doing real work. Each method packs a static MockMethod descriptor,
 * this instance and its arguments into a MethodInvocation, passes it to the handler from
 * getInvocationHandler, then reads the result back from the same invocation. The descriptors are
 * built when the class loads, from Class objects that classForName resolves once and caches in
 * static fields. Errors, runtime exceptions and IOException reach the caller unchanged, and any
 * other throwable is wrapped in HammockException.
 */
package com.melretec.hammock.mocks.obex;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.IOException;

import javax.microedition.io.Connection;
import javax.obex.Authenticator;
import javax.obex.ServerRequestHandler;
import javax.obex.SessionNotifier;

/**
 * A mock class implementing the SessionNotifier interface.
 */
public class MockSessionNotifier extends AMockObject implements
		SessionNotifier {

	/**
	 * Describes the one-argument acceptAndOpen: owning class, name, parameter types, declared
	 * exceptions (IOException) and return type (Connection). Each ternary resolves a Class on
	 * first use and stores it, so later descriptors reuse the cached object.
	 */
	public static final MockMethod MTHD_ACCEPT_AND_OPEN_$_SERVERREQUESTHANDLER = new MockMethod(
			MockSessionNotifier.mockSessionNotifierClass == null ? (MockSessionNotifier.mockSessionNotifierClass = classForName("com.melretec.hammock.mocks.obex.MockSessionNotifier"))
					: MockSessionNotifier.mockSessionNotifierClass,
			"MTHD_ACCEPT_AND_OPEN_$_SERVERREQUESTHANDLER",
			new Class[] { MockSessionNotifier.serverRequestHandlerClass == null ? (MockSessionNotifier.serverRequestHandlerClass = classForName("javax.obex.ServerRequestHandler"))
					: MockSessionNotifier.serverRequestHandlerClass },
			new Class[] { MockSessionNotifier.ioExceptionClass == null ? (MockSessionNotifier.ioExceptionClass = classForName("java.io.IOException"))
					: MockSessionNotifier.ioExceptionClass }, MockSessionNotifier.connectionClass == null ? (MockSessionNotifier.connectionClass = classForName("javax.microedition.io.Connection"))
					: MockSessionNotifier.connectionClass, true);

	/**
	 * The order of the parameter types (handler, then authenticator) must match the argument array
	 * built in the two-argument acceptAndOpen.
	 */
	public static final MockMethod MTHD_ACCEPT_AND_OPEN_$_SERVERREQUESTHANDLER_AUTHENTICATOR = new MockMethod(
			MockSessionNotifier.mockSessionNotifierClass == null ? (MockSessionNotifier.mockSessionNotifierClass = classForName("com.melretec.hammock.mocks.obex.MockSessionNotifier"))
					: MockSessionNotifier.mockSessionNotifierClass,
			"MTHD_ACCEPT_AND_OPEN_$_SERVERREQUESTHANDLER_AUTHENTICATOR",
			new Class[] {
					MockSessionNotifier.serverRequestHandlerClass == null ? (MockSessionNotifier.serverRequestHandlerClass = classForName("javax.obex.ServerRequestHandler"))
							: MockSessionNotifier.serverRequestHandlerClass,
					MockSessionNotifier.authenticatorClass == null ? (MockSessionNotifier.authenticatorClass = classForName("javax.obex.Authenticator"))
							: MockSessionNotifier.authenticatorClass },
			new Class[] { MockSessionNotifier.ioExceptionClass == null ? (MockSessionNotifier.ioExceptionClass = classForName("java.io.IOException"))
					: MockSessionNotifier.ioExceptionClass }, MockSessionNotifier.connectionClass == null ? (MockSessionNotifier.connectionClass = classForName("javax.microedition.io.Connection"))
					: MockSessionNotifier.connectionClass, true);

	/**
	 * close takes no parameters and returns void, so its parameter array is empty and its return
	 * type is null.
	 */
	public static final MockMethod MTHD_CLOSE = new MockMethod(
			MockSessionNotifier.mockSessionNotifierClass == null ? (MockSessionNotifier.mockSessionNotifierClass = classForName("com.melretec.hammock.mocks.obex.MockSessionNotifier"))
					: MockSessionNotifier.mockSessionNotifierClass,
			"MTHD_CLOSE", new Class[] {},
			new Class[] { MockSessionNotifier.ioExceptionClass == null ? (MockSessionNotifier.ioExceptionClass = classForName("java.io.IOException"))
					: MockSessionNotifier.ioExceptionClass }, null, true);

	// Lazily resolved class objects used by the method descriptors above.
	static Class mockSessionNotifierClass;
	/**
	 * These cache fields have no initializer, so the values assigned to them while the MockMethod
	 * constants above are built survive when static initialization reaches these declarations.
	 * Adding an explicit "= null" would reset them.
	 */
	static Class serverRequestHandlerClass;
	static Class ioExceptionClass;
	static Class connectionClass;
	static Class authenticatorClass;

	public Connection acceptAndOpen(ServerRequestHandler serverRequestHandler)
			throws IOException {
		try {
			MethodInvocation invocation = new MethodInvocation(
					MTHD_ACCEPT_AND_OPEN_$_SERVERREQUESTHANDLER,
					this,
					new Object[] { serverRequestHandler });
			this.getInvocationHandler().invoke(invocation);
			// If the handler stores something other than a Connection or null, the cast throws
			// ClassCastException, which the RuntimeException branch below rethrows as is.
			return (Connection)invocation.getReturnValue();
		} catch (Throwable t) {
			// invoke may throw any Throwable, so the branches restore the types this method may
			// declare. Error and RuntimeException are unchecked, and IOException matches the
			// throws clause.
			if (t instanceof Error) {
				throw (Error)t;
			} else if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else if (t instanceof IOException) {
				throw (IOException)t;
			}
			// Any other checked throwable cannot pass through the throws clause, so it is wrapped
			// in the library's own exception type.
			throw new HammockException(t);
		}
	}

	public Connection acceptAndOpen(ServerRequestHandler serverRequestHandler,
			Authenticator authenticator) throws IOException {
		try {
			MethodInvocation invocation = new MethodInvocation(
					MTHD_ACCEPT_AND_OPEN_$_SERVERREQUESTHANDLER_AUTHENTICATOR,
					this,
					new Object[] { serverRequestHandler, authenticator });
			// Arguments go in the same order as the parameter types in the descriptor.
			this.getInvocationHandler().invoke(invocation);
			return (Connection)invocation.getReturnValue();
		} catch (Throwable t) {
			if (t instanceof Error) {
				throw (Error)t;
			} else if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else if (t instanceof IOException) {
				throw (IOException)t;
			}
			throw new HammockException(t);
		}
	}

	public void close() throws IOException {
		try {
			MethodInvocation invocation = new MethodInvocation(
					MTHD_CLOSE, this, new Object[] {});
			this.getInvocationHandler().invoke(invocation);
			invocation.getReturnValue();
			return;
		} catch (Throwable t) {
			if (t instanceof Error) {
				throw (Error)t;
			} else if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else if (t instanceof IOException) {
				throw (IOException)t;
			}
			throw new HammockException(t);
		}
	}

	/**
	 * No handler is set here, so one has to be supplied through setInvocationHandler before any
	 * interface method is called.
	 */
	public MockSessionNotifier() {
		// Constructor, no code to be added.
	}

	public MockSessionNotifier(IInvocationHandler handler) {
		this.setInvocationHandler(handler);
	}

	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError, which is unchecked. Static field
	 * initializers cannot throw checked exceptions, so this lets them call it, and a missing class
	 * fails class loading.
	 */
	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
