/*
 * Implements MIDIControl as a mock that does no MIDI work; each interface method instead packs its
 * call into a MethodInvocation and hands it to the invocation handler kept by AMockObject.
 * Primitive arguments are boxed into an Object array, and the invocation is tagged with one of the
 * static MockMethod descriptors at the bottom of the class. After the handler runs, the method
 * reads the return value it left behind, checking for null and unboxing where the interface
 * returns a primitive. Errors and RuntimeExceptions pass through unchanged, MediaException passes
 * through only where the interface declares it, and any other Throwable is wrapped in
 * HammockException.
 */
package com.melretec.hammock.mocks.microedition.media.control;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.media.MediaException;
import javax.microedition.media.control.MIDIControl;

public class MockMIDIControl extends AMockObject implements MIDIControl {

	/**
	 * Boxes custom into a Boolean, matching the Boolean parameter type in
	 * MTHD_GET_BANK_LIST_$_BOOLEAN. A null return is passed to the caller as is, since int[] can
	 * hold null. A value of the wrong type fails the cast with a ClassCastException, which the
	 * RuntimeException branch rethrows unchanged.
	 */
	public int[] getBankList(boolean custom) throws MediaException {
		try {
			MethodInvocation mthdInvocation = new MethodInvocation(MTHD_GET_BANK_LIST_$_BOOLEAN, this, new Object[]{new Boolean(custom)});
			getInvocationHandler().invoke(mthdInvocation);
			return (int[])mthdInvocation.getReturnValue();
		} catch (Throwable t) {
			// Error and RuntimeException are tested first. HammockException is thrown from methods
			// with no throws clause, so it must be unchecked and lands in one of these branches;
			// it is never wrapped a second time.
			if (t instanceof Error) {
				throw (Error)t;
			} else if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else if (t instanceof MediaException) {
				throw (MediaException)t;
			} else {
				throw new HammockException(t);
			}
		}
	}

	public int getChannelVolume(int channel) {
		try {
			MethodInvocation mthdInvocation = new MethodInvocation(MTHD_GET_CHANNEL_VOLUME_$_INT, this, new Object[]{new Integer(channel)});
			getInvocationHandler().invoke(mthdInvocation);
			Object returnValue = mthdInvocation.getReturnValue();
			// The return is an int, so a null left by the handler has to be caught before
			// unboxing; without this check the cast and intValue call would fail with a
			// NullPointerException instead.
			assertReturnNotNull(MTHD_GET_CHANNEL_VOLUME_$_INT, returnValue);
			return ((Integer)returnValue).intValue();
		} catch (Throwable t) {
			if (t instanceof Error) {
				throw (Error)t;
			} else if (t instanceof RuntimeException) {
				// No MediaException branch here, because the interface method declares none. A
				// MediaException raised by the handler therefore ends up wrapped in
				// HammockException.
				throw (RuntimeException)t;
			} else {
				throw new HammockException(t);
			}
		}
	}

	public String getKeyName(int bank, int program, int key) throws MediaException {
		try {
			// Arguments go into the array in the order bank, program, key. This must line up with
			// the three Integer entries in the descriptor's parameter list.
			MethodInvocation mthdInvocation = new MethodInvocation(MTHD_GET_KEY_NAME_$_INT_INT_INT, this, new Object[]{new Integer(bank),new Integer(program),new Integer(key)});
			getInvocationHandler().invoke(mthdInvocation);
			// As with the other reference returns, a null from the handler is returned without any
			// check.
			return (java.lang.String)mthdInvocation.getReturnValue();
		} catch (Throwable t) {
			if (t instanceof Error) {
				throw (Error)t;
			} else if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else if (t instanceof MediaException) {
				throw (MediaException)t;
			} else {
				throw new HammockException(t);
			}
		}
	}

	public int[] getProgram(int channel) throws MediaException {
		try {
			// The channel is boxed as the only argument. The int[] result is cast straight from
			// whatever the handler stored.
			MethodInvocation mthdInvocation = new MethodInvocation(MTHD_GET_PROGRAM_$_INT, this, new Object[]{new Integer(channel)});
			getInvocationHandler().invoke(mthdInvocation);
			return (int[])mthdInvocation.getReturnValue();
		} catch (Throwable t) {
			if (t instanceof Error) {
				throw (Error)t;
			} else if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else if (t instanceof MediaException) {
				throw (MediaException)t;
			} else {
				throw new HammockException(t);
			}
		}
	}

	public int[] getProgramList(int bank) throws MediaException {
		try {
			// Same pattern as getProgram, keyed by bank instead of channel, and tied to its own
			// descriptor.
			MethodInvocation mthdInvocation = new MethodInvocation(MTHD_GET_PROGRAM_LIST_$_INT, this, new Object[]{new Integer(bank)});
			getInvocationHandler().invoke(mthdInvocation);
			return (int[])mthdInvocation.getReturnValue();
		} catch (Throwable t) {
			if (t instanceof Error) {
				throw (Error)t;
			} else if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else if (t instanceof MediaException) {
				throw (MediaException)t;
			} else {
				throw new HammockException(t);
			}
		}
	}

	public String getProgramName(int bank, int program) throws MediaException {
		try {
			// Two boxed arguments, in the order bank, program.
			MethodInvocation mthdInvocation = new MethodInvocation(MTHD_GET_PROGRAM_NAME_$_INT_INT, this, new Object[]{new Integer(bank),new Integer(program)});
			getInvocationHandler().invoke(mthdInvocation);
			return (java.lang.String)mthdInvocation.getReturnValue();
		} catch (Throwable t) {
			if (t instanceof Error) {
				throw (Error)t;
			} else if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else if (t instanceof MediaException) {
				throw (MediaException)t;
			} else {
				throw new HammockException(t);
			}
		}
	}

	public boolean isBankQuerySupported() {
		try {
			// The empty argument array matches the empty parameter list in
			// MTHD_IS_BANK_QUERY_SUPPORTED.
			MethodInvocation mthdInvocation = new MethodInvocation(MTHD_IS_BANK_QUERY_SUPPORTED, this, new Object[]{});
			getInvocationHandler().invoke(mthdInvocation);
			Object returnValue = mthdInvocation.getReturnValue();
			// Guards the Boolean unboxing on the next line against a null return, the same way
			// getChannelVolume guards its Integer.
			assertReturnNotNull(MTHD_IS_BANK_QUERY_SUPPORTED, returnValue);
			return ((Boolean)returnValue).booleanValue();
		} catch (Throwable t) {
			if (t instanceof Error) {
				throw (Error)t;
			} else if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new HammockException(t);
			}
		}
	}

	public int longMidiEvent(byte[] data, int offset, int length) {
		try {
			// The byte array is already an object, so it goes into the argument array without
			// boxing; only offset and length are wrapped as Integers.
			MethodInvocation mthdInvocation = new MethodInvocation(MTHD_LONG_MIDI_EVENT_$_ARRAY_BYTE_INT_INT, this, new Object[]{data,new Integer(offset),new Integer(length)});
			getInvocationHandler().invoke(mthdInvocation);
			Object returnValue = mthdInvocation.getReturnValue();
			assertReturnNotNull(MTHD_LONG_MIDI_EVENT_$_ARRAY_BYTE_INT_INT, returnValue);
			return ((Integer)returnValue).intValue();
		} catch (Throwable t) {
			if (t instanceof Error) {
				throw (Error)t;
			} else if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new HammockException(t);
			}
		}
	}

	public void setChannelVolume(int channel, int volume) {
		try {
			MethodInvocation mthdInvocation = new MethodInvocation(MTHD_SET_CHANNEL_VOLUME_$_INT_INT, this, new Object[]{new Integer(channel),new Integer(volume)});
			getInvocationHandler().invoke(mthdInvocation);
			// The return value is read and discarded. The descriptor for this void method records
			// null as its return type.
			mthdInvocation.getReturnValue();
		} catch (Throwable t) {
			if (t instanceof Error) {
				throw (Error)t;
			} else if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new HammockException(t);
			}
		}
	}

	public void setProgram(int channel, int bank, int program) {
		try {
			// Three boxed arguments in the order channel, bank, program. The order must match the
			// descriptor's parameter types.
			MethodInvocation mthdInvocation = new MethodInvocation(MTHD_SET_PROGRAM_$_INT_INT_INT, this, new Object[]{new Integer(channel),new Integer(bank),new Integer(program)});
			getInvocationHandler().invoke(mthdInvocation);
			mthdInvocation.getReturnValue();
		} catch (Throwable t) {
			if (t instanceof Error) {
				throw (Error)t;
			} else if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new HammockException(t);
			}
		}
	}

	public void shortMidiEvent(int type, int data1, int data2) {
		try {
			// type, data1 and data2 are boxed in that order. Nothing is returned, and exceptions
			// are routed exactly as in the other void methods.
			MethodInvocation mthdInvocation = new MethodInvocation(MTHD_SHORT_MIDI_EVENT_$_INT_INT_INT, this, new Object[]{new Integer(type),new Integer(data1),new Integer(data2)});
			getInvocationHandler().invoke(mthdInvocation);
			mthdInvocation.getReturnValue();
		} catch (Throwable t) {
			if (t instanceof Error) {
				throw (Error)t;
			} else if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new HammockException(t);
			}
		}
	}

	/**
	 * Leaves the handler unset. It has to be supplied through the inherited setInvocationHandler
	 * before any interface method is called.
	 */
	public MockMIDIControl() {
		super();
	}

	/**
	 * Convenience form that installs the handler right after construction.
	 */
	public MockMIDIControl(IInvocationHandler invocationHandler) {
		super();
		setInvocationHandler(invocationHandler);
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so it can be
	 * thrown from the static field initializers below. A failed lookup there makes initialization
	 * of this class fail.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * These caches stay null until a descriptor initializer first needs them; the conditional
	 * assignments then fill each one once, and later descriptors reuse it. They must stay above
	 * the MTHD_ constants, because reading a static field by simple name in an initializer before
	 * its declaration is a compile-time error.
	 */
	static Class classMockMIDIControl;
	static Class classBoolean;
	static Class classMediaException;
	static Class classIntArray;
	static Class classInteger;
	static Class classString;
	static Class classByteArray;

	/**
	 * Each descriptor is built from the owning class, its own field name, the boxed parameter
	 * types, the declared exception types, and the return type. "[I" is the JVM binary name
	 * Class.forName accepts for int[].
	 */
	public static final MockMethod MTHD_GET_BANK_LIST_$_BOOLEAN = new MockMethod(
		classMockMIDIControl == null ? classMockMIDIControl = loadClass("com.melretec.hammock.mocks.microedition.media.control.MockMIDIControl"): classMockMIDIControl,
		"MTHD_GET_BANK_LIST_$_BOOLEAN",
		new Class[]{classBoolean == null ? classBoolean = loadClass("java.lang.Boolean"): classBoolean},
		new Class[]{classMediaException == null ? classMediaException = loadClass("javax.microedition.media.MediaException"): classMediaException},
		classIntArray == null ? classIntArray = loadClass("[I"): classIntArray,
		true
	);

	/**
	 * The Integer class serves as both the parameter type and the return type. The second
	 * conditional finds the cache already filled, so no second lookup happens.
	 */
	public static final MockMethod MTHD_GET_CHANNEL_VOLUME_$_INT = new MockMethod(
		classMockMIDIControl == null ? classMockMIDIControl = loadClass("com.melretec.hammock.mocks.microedition.media.control.MockMIDIControl"): classMockMIDIControl,
		"MTHD_GET_CHANNEL_VOLUME_$_INT",
		new Class[]{classInteger == null ? classInteger = loadClass("java.lang.Integer"): classInteger},
		new Class[]{},
		classInteger == null ? classInteger = loadClass("java.lang.Integer"): classInteger,
		true
	);

	/**
	 * All three parameter types resolve to the same cached Integer class. Only the first
	 * conditional actually calls loadClass, if no earlier descriptor has filled the cache.
	 */
	public static final MockMethod MTHD_GET_KEY_NAME_$_INT_INT_INT = new MockMethod(
		classMockMIDIControl == null ? classMockMIDIControl = loadClass("com.melretec.hammock.mocks.microedition.media.control.MockMIDIControl"): classMockMIDIControl,
		"MTHD_GET_KEY_NAME_$_INT_INT_INT",
		new Class[]{classInteger == null ? classInteger = loadClass("java.lang.Integer"): classInteger,classInteger == null ? classInteger = loadClass("java.lang.Integer"): classInteger,classInteger == null ? classInteger = loadClass("java.lang.Integer"): classInteger},
		new Class[]{classMediaException == null ? classMediaException = loadClass("javax.microedition.media.MediaException"): classMediaException},
		classString == null ? classString = loadClass("java.lang.String"): classString,
		true
	);

	public static final MockMethod MTHD_GET_PROGRAM_$_INT = new MockMethod(
		classMockMIDIControl == null ? classMockMIDIControl = loadClass("com.melretec.hammock.mocks.microedition.media.control.MockMIDIControl"): classMockMIDIControl,
		"MTHD_GET_PROGRAM_$_INT",
		new Class[]{classInteger == null ? classInteger = loadClass("java.lang.Integer"): classInteger},
		new Class[]{classMediaException == null ? classMediaException = loadClass("javax.microedition.media.MediaException"): classMediaException},
		classIntArray == null ? classIntArray = loadClass("[I"): classIntArray,
		true
	);

	public static final MockMethod MTHD_GET_PROGRAM_LIST_$_INT = new MockMethod(
		classMockMIDIControl == null ? classMockMIDIControl = loadClass("com.melretec.hammock.mocks.microedition.media.control.MockMIDIControl"): classMockMIDIControl,
		"MTHD_GET_PROGRAM_LIST_$_INT",
		new Class[]{classInteger == null ? classInteger = loadClass("java.lang.Integer"): classInteger},
		new Class[]{classMediaException == null ? classMediaException = loadClass("javax.microedition.media.MediaException"): classMediaException},
		classIntArray == null ? classIntArray = loadClass("[I"): classIntArray,
		true
	);

	public static final MockMethod MTHD_GET_PROGRAM_NAME_$_INT_INT = new MockMethod(
		classMockMIDIControl == null ? classMockMIDIControl = loadClass("com.melretec.hammock.mocks.microedition.media.control.MockMIDIControl"): classMockMIDIControl,
		"MTHD_GET_PROGRAM_NAME_$_INT_INT",
		new Class[]{classInteger == null ? classInteger = loadClass("java.lang.Integer"): classInteger,classInteger == null ? classInteger = loadClass("java.lang.Integer"): classInteger},
		new Class[]{classMediaException == null ? classMediaException = loadClass("javax.microedition.media.MediaException"): classMediaException},
		classString == null ? classString = loadClass("java.lang.String"): classString,
		true
	);

	/**
	 * Both the parameter list and the exception list are empty, matching an interface method with
	 * no arguments and no throws clause.
	 */
	public static final MockMethod MTHD_IS_BANK_QUERY_SUPPORTED = new MockMethod(
		classMockMIDIControl == null ? classMockMIDIControl = loadClass("com.melretec.hammock.mocks.microedition.media.control.MockMIDIControl"): classMockMIDIControl,
		"MTHD_IS_BANK_QUERY_SUPPORTED",
		new Class[]{},
		new Class[]{},
		classBoolean == null ? classBoolean = loadClass("java.lang.Boolean"): classBoolean,
		true
	);

	/**
	 * "[B" is the binary name for byte[], the type of the data argument. The two Integer entries
	 * describe offset and length.
	 */
	public static final MockMethod MTHD_LONG_MIDI_EVENT_$_ARRAY_BYTE_INT_INT = new MockMethod(
		classMockMIDIControl == null ? classMockMIDIControl = loadClass("com.melretec.hammock.mocks.microedition.media.control.MockMIDIControl"): classMockMIDIControl,
		"MTHD_LONG_MIDI_EVENT_$_ARRAY_BYTE_INT_INT",
		new Class[]{classByteArray == null ? classByteArray = loadClass("[B"): classByteArray,classInteger == null ? classInteger = loadClass("java.lang.Integer"): classInteger,classInteger == null ? classInteger = loadClass("java.lang.Integer"): classInteger},
		new Class[]{},
		classInteger == null ? classInteger = loadClass("java.lang.Integer"): classInteger,
		true
	);

	/**
	 * A null return type marks a void method. The three void descriptors, including this one, also
	 * declare no exceptions.
	 */
	public static final MockMethod MTHD_SET_CHANNEL_VOLUME_$_INT_INT = new MockMethod(
		classMockMIDIControl == null ? classMockMIDIControl = loadClass("com.melretec.hammock.mocks.microedition.media.control.MockMIDIControl"): classMockMIDIControl,
		"MTHD_SET_CHANNEL_VOLUME_$_INT_INT",
		new Class[]{classInteger == null ? classInteger = loadClass("java.lang.Integer"): classInteger,classInteger == null ? classInteger = loadClass("java.lang.Integer"): classInteger},
		new Class[]{},
		null,
		true
	);

	public static final MockMethod MTHD_SET_PROGRAM_$_INT_INT_INT = new MockMethod(
		classMockMIDIControl == null ? classMockMIDIControl = loadClass("com.melretec.hammock.mocks.microedition.media.control.MockMIDIControl"): classMockMIDIControl,
		"MTHD_SET_PROGRAM_$_INT_INT_INT",
		new Class[]{classInteger == null ? classInteger = loadClass("java.lang.Integer"): classInteger,classInteger == null ? classInteger = loadClass("java.lang.Integer"): classInteger,classInteger == null ? classInteger = loadClass("java.lang.Integer"): classInteger},
		new Class[]{},
		null,
		true
	);

	/**
	 * Parameter types are listed in the same order the method boxes type, data1 and data2.
	 */
	public static final MockMethod MTHD_SHORT_MIDI_EVENT_$_INT_INT_INT = new MockMethod(
		classMockMIDIControl == null ? classMockMIDIControl = loadClass("com.melretec.hammock.mocks.microedition.media.control.MockMIDIControl"): classMockMIDIControl,
		"MTHD_SHORT_MIDI_EVENT_$_INT_INT_INT",
		new Class[]{classInteger == null ? classInteger = loadClass("java.lang.Integer"): classInteger,classInteger == null ? classInteger = loadClass("java.lang.Integer"): classInteger,classInteger == null ? classInteger = loadClass("java.lang.Integer"): classInteger},
		new Class[]{},
		null,
		true
	);
}
