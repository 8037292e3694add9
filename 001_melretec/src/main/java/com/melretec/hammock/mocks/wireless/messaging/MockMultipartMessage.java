/*
 * Implements the wireless messaging MultipartMessage operations without keeping any message state,
 * by turning each call into a MethodInvocation and passing it to the invocation handler reached
 * through the AMockObject base. A test therefore decides what each call returns or throws. Each
 * method builds an argument array in parameter order and pairs it with one of the static
 * MockMethod descriptors declared further down. It then invokes the handler, reads the
 * invocation's return value and casts it to the interface's return type. The descriptors are built
 * during class initialization from shared, lazily filled Class caches resolved by loadClass, and
 * throwables from the handler are either rethrown as they are or wrapped in HammockException.
 */
package com.melretec.hammock.mocks.wireless.messaging;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.util.Date;

import javax.wireless.messaging.MessagePart;
import javax.wireless.messaging.MultipartMessage;
import javax.wireless.messaging.SizeExceededException;

/**
 * Getters hand back whatever value the handler placed in the invocation, and setters and removers
 * change nothing in this object; any effect they have comes from the handler.
 */
public class MockMultipartMessage
extends AMockObject
implements MultipartMessage {

    /**
     * The boolean result travels as an object, which is why the descriptor
     * MTHD_ADD_ADDRESS_$_STRING_STRING declares java.lang.Boolean rather than the primitive as its
     * return class.
     */
    @Override
    public boolean addAddress(String type, String address) {
        // Everything inside the try, including the handler call and the final cast, is covered by
        // the catch below, so a failure at any step goes through the same sorting.
        try {
          // Arguments go in declared parameter order, type first and address second, matching the
          // two String entries in the descriptor's parameter types; null arguments are passed on
          // as null.
          Object[] args = new Object[2];
          args[0] = type;
          args[1] = address;
          // The invocation bundles the descriptor, this mock as receiver and the arguments, and it
          // is also the object through which the handler's answer comes back.
          MethodInvocation mthdInv = new MethodInvocation(MTHD_ADD_ADDRESS_$_STRING_STRING, this, args);
          // The handler's answer is not taken from this call but read from the invocation on the
          // next line.
          getInvocationHandler().invoke(mthdInv);
          Object retObj = mthdInv.getReturnValue();
          // Checked before the cast because unboxing a null Boolean into the primitive return
          // would otherwise throw a bare NullPointerException.
          assertReturnNotNull(MTHD_ADD_ADDRESS_$_STRING_STRING, retObj);
          // A value of another type fails here with ClassCastException, which the catch rethrows
          // unchanged since it is a RuntimeException.
          return (Boolean) retObj;
        } catch (Throwable t) {
          // Errors and RuntimeExceptions are rethrown as the same object, so a test sees the
          // original type and stack trace and not a wrapper.
          if (t instanceof Error) {
            throw (Error)t;
          } else if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
          } else {
            // Only checked throwables reach this branch; because the method declares no checked
            // exceptions, HammockException must be an unchecked type for this line to compile.
            throw new HammockException(t);
          }
        }
	}

    /**
     * The one operation with a declared checked exception; its descriptor is the only one whose
     * exception list is non-empty, naming SizeExceededException to match the throws clause.
     */
    @Override
    public void addMessagePart(MessagePart part)
    throws SizeExceededException {
        // Same invocation path as addAddress, with a single MessagePart argument and no result to
        // unbox.
        try {
          Object[] args = new Object[1];
          args[0] = part;
          MethodInvocation mthdInv = new MethodInvocation(MTHD_ADD_MESSAGE_PART_$_MESSAGEPART, this, args);
          getInvocationHandler().invoke(mthdInv);
          // Void operations have nothing to return; the value is read and dropped, and the
          // matching descriptor declares a null return type.
          mthdInv.getReturnValue();
        } catch (Throwable t) {
          if (t instanceof Error) {
            throw (Error)t;
          } else if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
          } else if (t instanceof SizeExceededException) {
            throw (SizeExceededException)t;
          } else {
            throw new HammockException(t);
          }
        }
	}

	/**
	 * An object return needs no unboxing, so unlike the boolean operations a null from the handler
	 * is simply returned as null.
	 */
	@Override
	public String getAddress() {
	  try {
        Object[] args = new Object[0];
        MethodInvocation mthdInv = new MethodInvocation(MTHD_GET_ADDRESS, this, args);
        getInvocationHandler().invoke(mthdInv);
        // An empty argument array is passed for the no-argument operations, never null.
        return (String) mthdInv.getReturnValue();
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
	 * The type string is only forwarded; nothing here filters addresses, so the handler must
	 * supply the String[] matching the descriptor's array return class.
	 */
	@Override
	public String[] getAddresses(String type) {
	  try {
        Object[] args = new Object[1];
        args[0] = type;
        MethodInvocation mthdInv = new MethodInvocation(MTHD_GET_ADDRESSES_$_STRING, this, args);
        getInvocationHandler().invoke(mthdInv);
        // The array comes straight from the handler and is not copied here, so the caller holds
        // the same instance the handler supplied.
        return (String[]) mthdInv.getReturnValue();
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
	 * The header name is only forwarded and never inspected here, so every header a test expects
	 * must be produced by the handler.
	 */
	@Override
	public String getHeader(String headerField) {
      try {
        Object[] args = new Object[1];
        args[0] = headerField;
        MethodInvocation mthdInv = new MethodInvocation(MTHD_GET_HEADER_$_STRING, this, args);
        getInvocationHandler().invoke(mthdInv);
        return (String) mthdInv.getReturnValue();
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
	 * This method makes no copy of the returned array, and an empty or null array from the handler
	 * is passed through as it is.
	 */
	@Override
	public MessagePart[] getMessageParts() {
      try {
        Object[] args = new Object[0];
        MethodInvocation mthdInv = new MethodInvocation(MTHD_GET_MESSAGE_PARTS, this, args);
        getInvocationHandler().invoke(mthdInv);
        // A value that is not a MessagePart[] fails this cast with ClassCastException, which is
        // rethrown unchanged.
        return (MessagePart[]) mthdInv.getReturnValue();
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
	 * No lookup by content id happens locally; a null from the handler, for a part the test treats
	 * as absent, is returned as null.
	 */
	@Override
	public MessagePart getMessagePart(String contentId) {
	  try {
        Object[] args = new Object[1];
        args[0] = contentId;
        MethodInvocation mthdInv = new MethodInvocation(MTHD_GET_MESSAGE_PART_$_STRING, this, args);
        getInvocationHandler().invoke(mthdInv);
        return (MessagePart) mthdInv.getReturnValue();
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
	 * Zero-argument getter following the same path as getSubject, tied to
	 * MTHD_GET_START_CONTENT_ID.
	 */
	@Override
	public String getStartContentId() {
      try {
        Object[] args = new Object[0];
        MethodInvocation mthdInv = new MethodInvocation(MTHD_GET_START_CONTENT_ID, this, args);
        getInvocationHandler().invoke(mthdInv);
        return (String) mthdInv.getReturnValue();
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
	 * Zero-argument getter returning the handler's String, tied to MTHD_GET_SUBJECT.
	 */
	@Override
	public String getSubject() {
	  try {
        Object[] args = new Object[0];
        MethodInvocation mthdInv = new MethodInvocation(MTHD_GET_SUBJECT, this, args);
        getInvocationHandler().invoke(mthdInv);
        return (String) mthdInv.getReturnValue();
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
	 * The Date is returned without copying here, so a caller who changes it changes the same
	 * instance the handler returned.
	 */
	@Override
	public Date getTimestamp() {
	  try {
        Object[] args = new Object[0];
        MethodInvocation mthdInv = new MethodInvocation(MTHD_GET_TIMESTAMP, this, args);
        getInvocationHandler().invoke(mthdInv);
        // The descriptor MTHD_GET_TIMESTAMP declares java.util.Date as its return class.
        return (Date) mthdInv.getReturnValue();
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
	 * Told apart from the one-argument overload only by its descriptor, MTHD_REMOVE_ADDRESSES, and
	 * an empty argument array, which lets a handler tell which overload was called.
	 */
	@Override
	public void removeAddresses() {
      try {
        Object[] args = new Object[0];
        MethodInvocation mthdInv = new MethodInvocation(MTHD_REMOVE_ADDRESSES, this, args);
        getInvocationHandler().invoke(mthdInv);
        // Read and discarded as in the other void operations.
        mthdInv.getReturnValue();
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
	 * One-argument overload, dispatched under MTHD_REMOVE_ADDRESSES_$_STRING with the type string
	 * as its only argument.
	 */
	@Override
	public void removeAddresses(String type) {
      try {
        Object[] args = new Object[1];
        args[0] = type;
        MethodInvocation mthdInv = new MethodInvocation(MTHD_REMOVE_ADDRESSES_$_STRING, this, args);
        getInvocationHandler().invoke(mthdInv);
        mthdInv.getReturnValue();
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
	 * Same Boolean path as addAddress: two String arguments in type-then-address order, a null
	 * check, then unboxing.
	 */
	@Override
	public boolean removeAddress(String type, String address) {
      try {
        Object[] args = new Object[2];
        args[0] = type;
        args[1] = address;
        MethodInvocation mthdInv = new MethodInvocation(MTHD_REMOVE_ADDRESS_$_STRING_STRING, this, args);
        getInvocationHandler().invoke(mthdInv);
        Object retObj = mthdInv.getReturnValue();
        // Without this check a null return would fail at the unboxing cast with
        // NullPointerException.
        assertReturnNotNull(MTHD_REMOVE_ADDRESS_$_STRING_STRING, retObj);
        return (Boolean) retObj;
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
	 * Each of the three removal variants uses its own descriptor, so a handler can tell removal by
	 * part, by content id and by content location apart, even though all three return a Boolean.
	 */
	@Override
	public boolean removeMessagePart(MessagePart part) {
	  try {
        Object[] args = new Object[1];
        args[0] = part;
        MethodInvocation mthdInv = new MethodInvocation(MTHD_REMOVE_MESSAGE_PART_$_MESSAGEPART, this, args);
        getInvocationHandler().invoke(mthdInv);
        Object retObj = mthdInv.getReturnValue();
        assertReturnNotNull(MTHD_REMOVE_MESSAGE_PART_$_MESSAGEPART, retObj);
        return (Boolean) retObj;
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
	 * Removal by content id; the id is forwarded as-is and the handler's Boolean must be non-null,
	 * as checked below.
	 */
	@Override
	public boolean removeMessagePartId(String contentId) {
      try {
        Object[] args = new Object[1];
        args[0] = contentId;
        MethodInvocation mthdInv = new MethodInvocation(MTHD_REMOVE_MESSAGE_PART_ID_$_STRING, this, args);
        getInvocationHandler().invoke(mthdInv);
        Object retObj = mthdInv.getReturnValue();
        assertReturnNotNull(MTHD_REMOVE_MESSAGE_PART_ID_$_STRING, retObj);
        return (Boolean) retObj;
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
	 * Removal by content location, following the same null-checked Boolean path as the other
	 * removals.
	 */
	@Override
	public boolean removeMessagePartLocation(String contentLocation) {
      try {
        Object[] args = new Object[1];
        args[0] = contentLocation;
        MethodInvocation mthdInv = new MethodInvocation(MTHD_REMOVE_MESSAGE_PART_LOCATION_$_STRING, this, args);
        getInvocationHandler().invoke(mthdInv);
        Object retObj = mthdInv.getReturnValue();
        assertReturnNotNull(MTHD_REMOVE_MESSAGE_PART_LOCATION_$_STRING, retObj);
        return (Boolean) retObj;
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
	 * Setter with one String argument and a null-return descriptor; no field here stores the
	 * address.
	 */
	@Override
	public void setAddress(String address) {
      try {
        Object[] args = new Object[1];
        args[0] = address;
        MethodInvocation mthdInv = new MethodInvocation(MTHD_SET_ADDRESS_$_STRING, this, args);
        getInvocationHandler().invoke(mthdInv);
        mthdInv.getReturnValue();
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
	 * headerField comes first and headerValue second, matching the order of the two String
	 * parameter types in MTHD_SET_HEADER_$_STRING_STRING.
	 */
	@Override
	public void setHeader(String headerField, String headerValue) {
      try {
        Object[] args = new Object[2];
        args[0] = headerField;
        args[1] = headerValue;
        MethodInvocation mthdInv = new MethodInvocation(MTHD_SET_HEADER_$_STRING_STRING, this, args);
        getInvocationHandler().invoke(mthdInv);
        mthdInv.getReturnValue();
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
	 * Setter stored nowhere locally; a later getStartContentId returns only what the handler
	 * decides.
	 */
	@Override
	public void setStartContentId(String contentId) {
      try {
        Object[] args = new Object[1];
        args[0] = contentId;
        MethodInvocation mthdInv = new MethodInvocation(MTHD_SET_START_CONTENT_ID_$_STRING, this, args);
        getInvocationHandler().invoke(mthdInv);
        mthdInv.getReturnValue();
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
	 * Same one-argument void path as setAddress, under MTHD_SET_SUBJECT_$_STRING.
	 */
	@Override
	public void setSubject(String subject) {
      try {
        Object[] args = new Object[1];
        args[0] = subject;
        MethodInvocation mthdInv = new MethodInvocation(MTHD_SET_SUBJECT_$_STRING, this, args);
        getInvocationHandler().invoke(mthdInv);
        mthdInv.getReturnValue();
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
     * The Class caches have no initializers, so they stay null until the first descriptor that
     * needs one fills it through loadClass, and later descriptors reuse the stored value.
     */
    static Class mockMultipartMessageClass;

    static Class stringClass;

    /**
     * Boolean wrapper class, used as the return class of the boolean operations because results
     * travel as objects.
     */
    static Class booleanClass;

    static Class messagePartClass;

    /**
     * Only the addMessagePart descriptor uses this cache, in its exception list.
     */
    static Class sizeExceededExceptionClass;

    /**
     * Array classes are loaded by JVM binary name, for example [Ljava.lang.String; for String[],
     * because Class.forName requires that form for arrays.
     */
    static Class stringArrayClass;

    static Class messagePartArrayClass;

    static Class dateClass;

	/**
	 * The MockMethod arguments are, in order: the declaring class, the constant's own name as a
	 * string, the parameter types, the declared exception types, the return class, and a trailing
	 * true. Static initializers run in textual order, so this first descriptor is the one that
	 * loads MockMultipartMessage into its cache, while String is listed twice and the second
	 * lookup hits the value just cached.
	 */
	public static final MockMethod MTHD_ADD_ADDRESS_$_STRING_STRING = new MockMethod(
		      MockMultipartMessage.mockMultipartMessageClass ==
		      null ?
		        (MockMultipartMessage.mockMultipartMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMultipartMessage")) :
		        MockMultipartMessage.mockMultipartMessageClass,
		      "MTHD_ADD_ADDRESS_$_STRING_STRING",
		      new Class[] {
		        stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
		        stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
		      },
		      new Class[0],
		      booleanClass == null ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass,
		      true);

	/**
	 * The return class is null for void operations, and this exception list is the only non-empty
	 * one among all the descriptors.
	 */
	public static final MockMethod MTHD_ADD_MESSAGE_PART_$_MESSAGEPART = new MockMethod(
		      MockMultipartMessage.mockMultipartMessageClass ==
		      null ?
		        (MockMultipartMessage.mockMultipartMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMultipartMessage")) :
		        MockMultipartMessage.mockMultipartMessageClass,
		      "MTHD_ADD_MESSAGE_PART_$_MESSAGEPART",
		      new Class[] {
		        messagePartClass == null ? (messagePartClass = loadClass("javax.wireless.messaging.MessagePart")) : messagePartClass,
		      },
		      new Class[] {
		        sizeExceededExceptionClass == null ? (sizeExceededExceptionClass = loadClass("javax.wireless.messaging.SizeExceededException")) : sizeExceededExceptionClass,
		      },
		      null,
		      true);
    /**
     * Zero-argument getter descriptor: empty parameter and exception arrays, with String as the
     * return class.
     */
    public static final MockMethod MTHD_GET_ADDRESS = new MockMethod(
      MockMultipartMessage.mockMultipartMessageClass ==
        null ?
          (MockMultipartMessage.mockMultipartMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMultipartMessage")) :
          MockMultipartMessage.mockMultipartMessageClass,
      "MTHD_GET_ADDRESS",
      new Class[0],
      new Class[0],
      stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
      true);
    /**
     * One String parameter, with the return class resolved from the binary name of String[].
     */
    public static final MockMethod MTHD_GET_ADDRESSES_$_STRING = new MockMethod(
        MockMultipartMessage.mockMultipartMessageClass ==
          null ?
            (MockMultipartMessage.mockMultipartMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMultipartMessage")) :
            MockMultipartMessage.mockMultipartMessageClass,
        "MTHD_GET_ADDRESSES_$_STRING",
        new Class[] {stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,  },
        new Class[0],
        stringArrayClass == null ? (stringArrayClass = loadClass("[Ljava.lang.String;")) : stringArrayClass,
        true);
    /**
     * One String parameter and a String return class, the same shape as the setter-like lookups
     * but for getHeader.
     */
    public static final MockMethod MTHD_GET_HEADER_$_STRING = new MockMethod(
        MockMultipartMessage.mockMultipartMessageClass ==
          null ?
            (MockMultipartMessage.mockMultipartMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMultipartMessage")) :
            MockMultipartMessage.mockMultipartMessageClass,
          "MTHD_GET_HEADER_$_STRING",
          new Class[] {stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,  },
          new Class[0],
          stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
          true);
    /**
     * The return class is MessagePart[], loaded through its binary array name.
     */
    public static final MockMethod MTHD_GET_MESSAGE_PARTS = new MockMethod(
        MockMultipartMessage.mockMultipartMessageClass ==
          null ?
            (MockMultipartMessage.mockMultipartMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMultipartMessage")) :
            MockMultipartMessage.mockMultipartMessageClass,
          "MTHD_GET_MESSAGE_PARTS",
          new Class[0],
          new Class[0],
          messagePartArrayClass == null ? (messagePartArrayClass = loadClass("[Ljavax.wireless.messaging.MessagePart;")) : messagePartArrayClass,
          true);
    /**
     * Looks up a single part by a String argument, so the return class is MessagePart rather than
     * the array.
     */
    public static final MockMethod MTHD_GET_MESSAGE_PART_$_STRING = new MockMethod(
        MockMultipartMessage.mockMultipartMessageClass ==
          null ?
            (MockMultipartMessage.mockMultipartMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMultipartMessage")) :
            MockMultipartMessage.mockMultipartMessageClass,
          "MTHD_GET_MESSAGE_PART_$_STRING",
          new Class[] {stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,  },
          new Class[0],
          messagePartClass == null ? (messagePartClass = loadClass("javax.wireless.messaging.MessagePart")) : messagePartClass,
          true);
    /**
     * Zero-argument descriptor with a String return class.
     */
    public static final MockMethod MTHD_GET_START_CONTENT_ID = new MockMethod(
        MockMultipartMessage.mockMultipartMessageClass ==
          null ?
            (MockMultipartMessage.mockMultipartMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMultipartMessage")) :
            MockMultipartMessage.mockMultipartMessageClass,
          "MTHD_GET_START_CONTENT_ID",
          new Class[0],
          new Class[0],
          stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
          true);
    /**
     * Zero-argument descriptor with a String return class, used by getSubject.
     */
    public static final MockMethod MTHD_GET_SUBJECT = new MockMethod(
        MockMultipartMessage.mockMultipartMessageClass ==
          null ?
            (MockMultipartMessage.mockMultipartMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMultipartMessage")) :
            MockMultipartMessage.mockMultipartMessageClass,
          "MTHD_GET_SUBJECT",
          new Class[0],
          new Class[0],
          stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
          true);
    /**
     * Zero-argument descriptor whose return class is java.util.Date.
     */
    public static final MockMethod MTHD_GET_TIMESTAMP = new MockMethod(
        MockMultipartMessage.mockMultipartMessageClass ==
          null ?
            (MockMultipartMessage.mockMultipartMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMultipartMessage")) :
            MockMultipartMessage.mockMultipartMessageClass,
          "MTHD_GET_TIMESTAMP",
          new Class[0],
          new Class[0],
          dateClass == null ? (dateClass = loadClass("java.util.Date")) : dateClass,
          true);
    /**
     * A void, argument-less operation: empty parameter and exception arrays and a null return
     * class.
     */
    public static final MockMethod MTHD_REMOVE_ADDRESSES = new MockMethod(
        MockMultipartMessage.mockMultipartMessageClass ==
          null ?
            (MockMultipartMessage.mockMultipartMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMultipartMessage")) :
            MockMultipartMessage.mockMultipartMessageClass,
          "MTHD_REMOVE_ADDRESSES",
          new Class[0],
          new Class[0],
          null,
          true);
    /**
     * Differs from MTHD_REMOVE_ADDRESSES only in its single String parameter and its name.
     */
    public static final MockMethod MTHD_REMOVE_ADDRESSES_$_STRING = new MockMethod(
        MockMultipartMessage.mockMultipartMessageClass ==
          null ?
            (MockMultipartMessage.mockMultipartMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMultipartMessage")) :
            MockMultipartMessage.mockMultipartMessageClass,
          "MTHD_REMOVE_ADDRESSES_$_STRING",
          new Class[] {stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,  },
          new Class[0],
          null,
          true);
    /**
     * Two String parameters and a Boolean return class, the same shape as
     * MTHD_ADD_ADDRESS_$_STRING_STRING.
     */
    public static final MockMethod MTHD_REMOVE_ADDRESS_$_STRING_STRING = new MockMethod(
        MockMultipartMessage.mockMultipartMessageClass ==
          null ?
            (MockMultipartMessage.mockMultipartMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMultipartMessage")) :
            MockMultipartMessage.mockMultipartMessageClass,
          "MTHD_REMOVE_ADDRESS_$_STRING_STRING",
          new Class[] {
            stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
            stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
          },
          new Class[0],
          booleanClass == null ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass,
          true);
    /**
     * Takes a MessagePart parameter, reusing the cache that the addMessagePart descriptor filled
     * earlier.
     */
    public static final MockMethod MTHD_REMOVE_MESSAGE_PART_$_MESSAGEPART = new MockMethod(
        MockMultipartMessage.mockMultipartMessageClass ==
          null ?
            (MockMultipartMessage.mockMultipartMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMultipartMessage")) :
            MockMultipartMessage.mockMultipartMessageClass,
          "MTHD_REMOVE_MESSAGE_PART_$_MESSAGEPART",
          new Class[] {
            messagePartClass == null ? (messagePartClass = loadClass("javax.wireless.messaging.MessagePart")) : messagePartClass,
          },
          new Class[0],
          booleanClass == null ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass,
          true);
    /**
     * The content-id removal descriptor, with one String parameter and a Boolean return class.
     */
    public static final MockMethod MTHD_REMOVE_MESSAGE_PART_ID_$_STRING = new MockMethod(
        MockMultipartMessage.mockMultipartMessageClass ==
          null ?
            (MockMultipartMessage.mockMultipartMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMultipartMessage")) :
            MockMultipartMessage.mockMultipartMessageClass,
          "MTHD_REMOVE_MESSAGE_PART_ID_$_STRING",
          new Class[] {stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,  },
          new Class[0],
          booleanClass == null ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass,
          true);
    /**
     * The content-location removal descriptor, with one String parameter and a Boolean return
     * class.
     */
    public static final MockMethod MTHD_REMOVE_MESSAGE_PART_LOCATION_$_STRING = new MockMethod(
        MockMultipartMessage.mockMultipartMessageClass ==
          null ?
            (MockMultipartMessage.mockMultipartMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMultipartMessage")) :
            MockMultipartMessage.mockMultipartMessageClass,
          "MTHD_REMOVE_MESSAGE_PART_LOCATION_$_STRING",
          new Class[] {stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,  },
          new Class[0],
          booleanClass == null ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass,
          true);
    /**
     * Every setter descriptor from here on declares a null return class, matching its void method.
     */
    public static final MockMethod MTHD_SET_ADDRESS_$_STRING = new MockMethod(
        MockMultipartMessage.mockMultipartMessageClass ==
          null ?
            (MockMultipartMessage.mockMultipartMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMultipartMessage")) :
            MockMultipartMessage.mockMultipartMessageClass,
          "MTHD_SET_ADDRESS_$_STRING",
          new Class[] {stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,  },
          new Class[0],
          null,
          true);
    /**
     * Two String parameters in header-name, header-value order.
     */
    public static final MockMethod MTHD_SET_HEADER_$_STRING_STRING = new MockMethod(
        MockMultipartMessage.mockMultipartMessageClass ==
          null ?
            (MockMultipartMessage.mockMultipartMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMultipartMessage")) :
            MockMultipartMessage.mockMultipartMessageClass,
          "MTHD_SET_HEADER_$_STRING_STRING",
          new Class[] {
            stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
            stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
          },
          new Class[0],
          null,
          true);
    /**
     * Setter descriptor with one String parameter and a null return class.
     */
    public static final MockMethod MTHD_SET_START_CONTENT_ID_$_STRING = new MockMethod(
        MockMultipartMessage.mockMultipartMessageClass ==
          null ?
            (MockMultipartMessage.mockMultipartMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMultipartMessage")) :
            MockMultipartMessage.mockMultipartMessageClass,
          "MTHD_SET_START_CONTENT_ID_$_STRING",
          new Class[] {stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,  },
          new Class[0],
          null,
          true);
    /**
     * The last descriptor, for setSubject, with the same one-String void shape as
     * MTHD_SET_ADDRESS_$_STRING.
     */
    public static final MockMethod MTHD_SET_SUBJECT_$_STRING = new MockMethod(
        MockMultipartMessage.mockMultipartMessageClass ==
          null ?
            (MockMultipartMessage.mockMultipartMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMultipartMessage")) :
            MockMultipartMessage.mockMultipartMessageClass,
          "MTHD_SET_SUBJECT_$_STRING",
          new Class[] {stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,  },
          new Class[0],
          null,
          true);

    /**
     * Sets no handler; any handler the interface methods use must then come through
     * setInvocationHandler or whatever AMockObject provides.
     */
    public MockMultipartMessage() {
		super();
    }

    /**
     * The handler is installed right after construction, before any interface method can be called
     * on this instance.
     */
    public MockMultipartMessage(IInvocationHandler handler) {
        super();
        setInvocationHandler(handler);
	}

	/**
	 * Wraps Class.forName so it can be used inside static field initializers, which may not throw
	 * checked exceptions; a missing class becomes NoClassDefFoundError, which aborts
	 * initialization of MockMultipartMessage.
	 */
	static Class loadClass(String className) {
	    try {
	      // The one-argument form uses the caller's class loader and initializes the class; for
	      // MockMultipartMessage itself, which is already being initialized by the same thread, it
	      // returns at once without waiting.
	      return Class.forName(className);
	    } catch (ClassNotFoundException e) {
	      // Only the message of the original exception is kept, not the exception itself as a
	      // cause.
	      throw new NoClassDefFoundError(e.getMessage());
	    }
	  }
}
