/*
 * Stands in for a javax.microedition.content.ContentHandler by sending every interface call to a
 * pluggable invocation handler instead of doing real work. Each interface method has a static
 * MockMethod descriptor that records its name, parameter types and return type. A call boxes its
 * arguments into an Object array, wraps them with the matching descriptor and this object in a
 * MethodInvocation, and passes that to getInvocationHandler().invoke. It then reads the
 * invocation's return value and casts or unboxes it to the interface's return type. Errors and
 * runtime exceptions raised along the way propagate unchanged, and any other Throwable is wrapped
 * in HammockException.
 */
package com.melretec.hammock.mocks.microedition.content;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.content.ActionNameMap;
import javax.microedition.content.ContentHandler;

/**
Mock object for class <code>javax.microedition.content.ContentHandler</code>
**/
public class MockContentHandler extends AMockObject implements ContentHandler {

  /**
   * Class objects cached lazily by the descriptor initializers below; they carry no initializer,
   * so they start as null and the first descriptor needing each one resolves it through
   * classForName.
   */
  static Class mockContentHandlerClass;
  /**
   * Serves both as the parameter type of int arguments and as the return type of int results,
   * because both travel through the invocation as Integer objects.
   */
  static Class integerClass;
  static Class stringClass;
  static Class actionNameMapClass;
  /**
   * Boolean stands in for the primitive boolean results of the three has-methods, which unbox it
   * at the end.
   */
  static Class booleanClass;

   /**
    * Static initializers run in textual order, so this first descriptor resolves
    * mockContentHandlerClass, integerClass and stringClass and later ones reuse the cached values
    * through the ternaries. The arguments are the owning class, the descriptor's name, the
    * parameter types (one Integer for the index), a second Class array left empty here, the return
    * type String, and the flag true.
    */
   public static final MockMethod MTHD_GET_ACTION_$_INT 
      = new MockMethod(mockContentHandlerClass == null ? (mockContentHandlerClass = classForName("com.melretec.hammock.mocks.microedition.content.MockContentHandler")) : mockContentHandlerClass, "MTHD_GET_ACTION_$_INT", new Class [] {integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass}, new Class [] {}, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, true);

   /**
    * Takes no parameters; the Integer return type matches the object that getActionCount later
    * unboxes to int.
    */
   public static final MockMethod MTHD_GET_ACTION_COUNT 
      = new MockMethod(mockContentHandlerClass == null ? (mockContentHandlerClass = classForName("com.melretec.hammock.mocks.microedition.content.MockContentHandler")) : mockContentHandlerClass, "MTHD_GET_ACTION_COUNT", new Class [] {}, new Class [] {}, integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass, true);

   /**
    * getActionNameMap has three overloads, so the name suffix and the parameter array tell them
    * apart; this one has no parameters.
    */
   public static final MockMethod MTHD_GET_ACTION_NAME_MAP 
      = new MockMethod(mockContentHandlerClass == null ? (mockContentHandlerClass = classForName("com.melretec.hammock.mocks.microedition.content.MockContentHandler")) : mockContentHandlerClass, "MTHD_GET_ACTION_NAME_MAP", new Class [] {}, new Class [] {}, actionNameMapClass == null ? (actionNameMapClass = classForName("javax.microedition.content.ActionNameMap")) : actionNameMapClass, true);

   /**
    * Overload taking an int index, recorded as a single Integer parameter.
    */
   public static final MockMethod MTHD_GET_ACTION_NAME_MAP_$_INT 
      = new MockMethod(mockContentHandlerClass == null ? (mockContentHandlerClass = classForName("com.melretec.hammock.mocks.microedition.content.MockContentHandler")) : mockContentHandlerClass, "MTHD_GET_ACTION_NAME_MAP_$_INT", new Class [] {integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass}, new Class [] {}, actionNameMapClass == null ? (actionNameMapClass = classForName("javax.microedition.content.ActionNameMap")) : actionNameMapClass, true);

   /**
    * Overload taking a String locale; a call such as getActionNameMap("en") is matched against
    * this descriptor with the single argument "en".
    */
   public static final MockMethod MTHD_GET_ACTION_NAME_MAP_$_STRING 
      = new MockMethod(mockContentHandlerClass == null ? (mockContentHandlerClass = classForName("com.melretec.hammock.mocks.microedition.content.MockContentHandler")) : mockContentHandlerClass, "MTHD_GET_ACTION_NAME_MAP_$_STRING", new Class [] {stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass}, new Class [] {}, actionNameMapClass == null ? (actionNameMapClass = classForName("javax.microedition.content.ActionNameMap")) : actionNameMapClass, true);

   /**
    * First use of actionNameMapClass is not needed here; the return is Integer because
    * getActionNameMapCount returns int.
    */
   public static final MockMethod MTHD_GET_ACTION_NAME_MAP_COUNT 
      = new MockMethod(mockContentHandlerClass == null ? (mockContentHandlerClass = classForName("com.melretec.hammock.mocks.microedition.content.MockContentHandler")) : mockContentHandlerClass, "MTHD_GET_ACTION_NAME_MAP_COUNT", new Class [] {}, new Class [] {}, integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass, true);

   public static final MockMethod MTHD_GET_APP_NAME 
      = new MockMethod(mockContentHandlerClass == null ? (mockContentHandlerClass = classForName("com.melretec.hammock.mocks.microedition.content.MockContentHandler")) : mockContentHandlerClass, "MTHD_GET_APP_NAME", new Class [] {}, new Class [] {}, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, true);

   public static final MockMethod MTHD_GET_AUTHORITY 
      = new MockMethod(mockContentHandlerClass == null ? (mockContentHandlerClass = classForName("com.melretec.hammock.mocks.microedition.content.MockContentHandler")) : mockContentHandlerClass, "MTHD_GET_AUTHORITY", new Class [] {}, new Class [] {}, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, true);

   public static final MockMethod MTHD_GET_ID 
      = new MockMethod(mockContentHandlerClass == null ? (mockContentHandlerClass = classForName("com.melretec.hammock.mocks.microedition.content.MockContentHandler")) : mockContentHandlerClass, "MTHD_GET_ID", new Class [] {}, new Class [] {}, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, true);

   public static final MockMethod MTHD_GET_SUFFIX_$_INT 
      = new MockMethod(mockContentHandlerClass == null ? (mockContentHandlerClass = classForName("com.melretec.hammock.mocks.microedition.content.MockContentHandler")) : mockContentHandlerClass, "MTHD_GET_SUFFIX_$_INT", new Class [] {integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass}, new Class [] {}, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, true);

   public static final MockMethod MTHD_GET_SUFFIX_COUNT 
      = new MockMethod(mockContentHandlerClass == null ? (mockContentHandlerClass = classForName("com.melretec.hammock.mocks.microedition.content.MockContentHandler")) : mockContentHandlerClass, "MTHD_GET_SUFFIX_COUNT", new Class [] {}, new Class [] {}, integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass, true);

   public static final MockMethod MTHD_GET_TYPE_$_INT 
      = new MockMethod(mockContentHandlerClass == null ? (mockContentHandlerClass = classForName("com.melretec.hammock.mocks.microedition.content.MockContentHandler")) : mockContentHandlerClass, "MTHD_GET_TYPE_$_INT", new Class [] {integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass}, new Class [] {}, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, true);

   public static final MockMethod MTHD_GET_TYPE_COUNT 
      = new MockMethod(mockContentHandlerClass == null ? (mockContentHandlerClass = classForName("com.melretec.hammock.mocks.microedition.content.MockContentHandler")) : mockContentHandlerClass, "MTHD_GET_TYPE_COUNT", new Class [] {}, new Class [] {}, integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass, true);

   public static final MockMethod MTHD_GET_VERSION 
      = new MockMethod(mockContentHandlerClass == null ? (mockContentHandlerClass = classForName("com.melretec.hammock.mocks.microedition.content.MockContentHandler")) : mockContentHandlerClass, "MTHD_GET_VERSION", new Class [] {}, new Class [] {}, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, true);

   /**
    * Boolean return type because hasAction returns a primitive boolean, which the mock rebuilds
    * from the Boolean it receives.
    */
   public static final MockMethod MTHD_HAS_ACTION_$_STRING 
      = new MockMethod(mockContentHandlerClass == null ? (mockContentHandlerClass = classForName("com.melretec.hammock.mocks.microedition.content.MockContentHandler")) : mockContentHandlerClass, "MTHD_HAS_ACTION_$_STRING", new Class [] {stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass}, new Class [] {}, booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass, true);

   public static final MockMethod MTHD_HAS_SUFFIX_$_STRING 
      = new MockMethod(mockContentHandlerClass == null ? (mockContentHandlerClass = classForName("com.melretec.hammock.mocks.microedition.content.MockContentHandler")) : mockContentHandlerClass, "MTHD_HAS_SUFFIX_$_STRING", new Class [] {stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass}, new Class [] {}, booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass, true);

   /**
    * Last descriptor; by this point every cached Class field has been resolved by an earlier
    * initializer.
    */
   public static final MockMethod MTHD_HAS_TYPE_$_STRING 
      = new MockMethod(mockContentHandlerClass == null ? (mockContentHandlerClass = classForName("com.melretec.hammock.mocks.microedition.content.MockContentHandler")) : mockContentHandlerClass, "MTHD_HAS_TYPE_$_STRING", new Class [] {stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass}, new Class [] {}, booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass, true);

   /**
    * Returns whatever String the handler places on the invocation; for example getAction(2) sends
    * one argument, Integer 2, under MTHD_GET_ACTION_$_INT.
    */
   public String getAction(int index) {
      MethodInvocation invocation;

      try {
         Object [] arguments = new Object[1];
         // The arguments array holds Objects, so the int is boxed. The handler and any recorded
         // expectation see an Integer equal to index.
         arguments[0] = new Integer(index);
         invocation = new MethodInvocation(MTHD_GET_ACTION_$_INT, this, arguments);
         // The handler decides the outcome: it may set a return value on the invocation or throw,
         // and either result reaches the caller below.
         getInvocationHandler().invoke(invocation);
         // A null return value passes through unchanged, while a non-String value fails here with
         // ClassCastException, which the catch block rethrows as-is.
         return (String) invocation.getReturnValue();
      } catch (Throwable th) {
         if (th instanceof Error) {
            throw (Error) th;
         } else if (th instanceof RuntimeException) {
            throw (RuntimeException) th;
         } else {
            // Since this method declares no checked exceptions, HammockException must be
            // unchecked; the original Throwable is passed to it.
            throw new HammockException(th);
         }
      }
   }

   /**
    * Unlike the String getters, this method must produce a primitive, so the Integer the handler
    * supplies is checked before it is unboxed.
    */
   public int getActionCount() {
      MethodInvocation invocation;
      Object returnValue;

      try {
         Object [] arguments = new Object[0];
         invocation = new MethodInvocation(MTHD_GET_ACTION_COUNT, this, arguments);
         getInvocationHandler().invoke(invocation);
         returnValue = invocation.getReturnValue();
         // Runs before intValue(), because unboxing a null return value would otherwise fail with
         // a bare NullPointerException.
         assertReturnNotNull(MTHD_GET_ACTION_COUNT, returnValue);
         // A handler supplying something other than an Integer fails here with ClassCastException,
         // rethrown unchanged by the catch block.
         return ((Integer) returnValue).intValue();
      } catch (Throwable th) {
         if (th instanceof Error) {
            throw (Error) th;
         } else if (th instanceof RuntimeException) {
            throw (RuntimeException) th;
         } else {
            throw new HammockException(th);
         }
      }
   }

   /**
    * Parameterless overload; the invocation carries an empty argument array.
    */
   public ActionNameMap getActionNameMap() {
      MethodInvocation invocation;

      try {
         Object [] arguments = new Object[0];
         invocation = new MethodInvocation(MTHD_GET_ACTION_NAME_MAP, this, arguments);
         getInvocationHandler().invoke(invocation);
         return (ActionNameMap) invocation.getReturnValue();
      } catch (Throwable th) {
         if (th instanceof Error) {
            throw (Error) th;
         } else if (th instanceof RuntimeException) {
            throw (RuntimeException) th;
         } else {
            throw new HammockException(th);
         }
      }
   }

   /**
    * Index overload; the int is boxed exactly as in getAction.
    */
   public ActionNameMap getActionNameMap(int index) {
      MethodInvocation invocation;

      try {
         Object [] arguments = new Object[1];
         arguments[0] = new Integer(index);
         invocation = new MethodInvocation(MTHD_GET_ACTION_NAME_MAP_$_INT, this, arguments);
         getInvocationHandler().invoke(invocation);
         return (ActionNameMap) invocation.getReturnValue();
      } catch (Throwable th) {
         if (th instanceof Error) {
            throw (Error) th;
         } else if (th instanceof RuntimeException) {
            throw (RuntimeException) th;
         } else {
            throw new HammockException(th);
         }
      }
   }

   /**
    * Locale overload; the String goes into the array as it is, so a null locale reaches the
    * handler as a null argument.
    */
   public ActionNameMap getActionNameMap(String locale) {
      MethodInvocation invocation;

      try {
         Object [] arguments = new Object[1];
         arguments[0] = locale;
         invocation = new MethodInvocation(MTHD_GET_ACTION_NAME_MAP_$_STRING, this, arguments);
         getInvocationHandler().invoke(invocation);
         return (ActionNameMap) invocation.getReturnValue();
      } catch (Throwable th) {
         if (th instanceof Error) {
            throw (Error) th;
         } else if (th instanceof RuntimeException) {
            throw (RuntimeException) th;
         } else {
            throw new HammockException(th);
         }
      }
   }

   /**
    * Same null check and unboxing as getActionCount, under this method's own descriptor.
    */
   public int getActionNameMapCount() {
      MethodInvocation invocation;
      Object returnValue;

      try {
         Object [] arguments = new Object[0];
         invocation = new MethodInvocation(MTHD_GET_ACTION_NAME_MAP_COUNT, this, arguments);
         getInvocationHandler().invoke(invocation);
         returnValue = invocation.getReturnValue();
         // The descriptor is passed so the check can name the method whose return value was
         // missing.
         assertReturnNotNull(MTHD_GET_ACTION_NAME_MAP_COUNT, returnValue);
         return ((Integer) returnValue).intValue();
      } catch (Throwable th) {
         if (th instanceof Error) {
            throw (Error) th;
         } else if (th instanceof RuntimeException) {
            throw (RuntimeException) th;
         } else {
            throw new HammockException(th);
         }
      }
   }

   /**
    * Plain String getter: empty arguments, handler result cast to String, null allowed.
    */
   public String getAppName() {
      MethodInvocation invocation;

      try {
         Object [] arguments = new Object[0];
         invocation = new MethodInvocation(MTHD_GET_APP_NAME, this, arguments);
         getInvocationHandler().invoke(invocation);
         return (String) invocation.getReturnValue();
      } catch (Throwable th) {
         if (th instanceof Error) {
            throw (Error) th;
         } else if (th instanceof RuntimeException) {
            throw (RuntimeException) th;
         } else {
            throw new HammockException(th);
         }
      }
   }

   /**
    * Same pattern as getAppName, under the MTHD_GET_AUTHORITY descriptor.
    */
   public String getAuthority() {
      MethodInvocation invocation;

      try {
         Object [] arguments = new Object[0];
         invocation = new MethodInvocation(MTHD_GET_AUTHORITY, this, arguments);
         getInvocationHandler().invoke(invocation);
         return (String) invocation.getReturnValue();
      } catch (Throwable th) {
         if (th instanceof Error) {
            throw (Error) th;
         } else if (th instanceof RuntimeException) {
            throw (RuntimeException) th;
         } else {
            throw new HammockException(th);
         }
      }
   }

   /**
    * Same pattern, under MTHD_GET_ID.
    */
   public String getID() {
      MethodInvocation invocation;

      try {
         Object [] arguments = new Object[0];
         invocation = new MethodInvocation(MTHD_GET_ID, this, arguments);
         getInvocationHandler().invoke(invocation);
         return (String) invocation.getReturnValue();
      } catch (Throwable th) {
         if (th instanceof Error) {
            throw (Error) th;
         } else if (th instanceof RuntimeException) {
            throw (RuntimeException) th;
         } else {
            throw new HammockException(th);
         }
      }
   }

   /**
    * Indexed suffix lookup; the index is neither range-checked nor altered before it reaches the
    * handler.
    */
   public String getSuffix(int index) {
      MethodInvocation invocation;

      try {
         Object [] arguments = new Object[1];
         // Boxed so the Object array can hold it; the handler sees an Integer equal to index.
         arguments[0] = new Integer(index);
         invocation = new MethodInvocation(MTHD_GET_SUFFIX_$_INT, this, arguments);
         getInvocationHandler().invoke(invocation);
         return (String) invocation.getReturnValue();
      } catch (Throwable th) {
         if (th instanceof Error) {
            throw (Error) th;
         } else if (th instanceof RuntimeException) {
            throw (RuntimeException) th;
         } else {
            throw new HammockException(th);
         }
      }
   }

   /**
    * Count getter with the same null check and Integer unboxing as the other counts.
    */
   public int getSuffixCount() {
      MethodInvocation invocation;
      Object returnValue;

      try {
         Object [] arguments = new Object[0];
         invocation = new MethodInvocation(MTHD_GET_SUFFIX_COUNT, this, arguments);
         getInvocationHandler().invoke(invocation);
         returnValue = invocation.getReturnValue();
         assertReturnNotNull(MTHD_GET_SUFFIX_COUNT, returnValue);
         return ((Integer) returnValue).intValue();
      } catch (Throwable th) {
         if (th instanceof Error) {
            throw (Error) th;
         } else if (th instanceof RuntimeException) {
            throw (RuntimeException) th;
         } else {
            throw new HammockException(th);
         }
      }
   }

   /**
    * Indexed type lookup, built like getSuffix but under MTHD_GET_TYPE_$_INT.
    */
   public String getType(int index) {
      MethodInvocation invocation;

      try {
         Object [] arguments = new Object[1];
         arguments[0] = new Integer(index);
         invocation = new MethodInvocation(MTHD_GET_TYPE_$_INT, this, arguments);
         getInvocationHandler().invoke(invocation);
         return (String) invocation.getReturnValue();
      } catch (Throwable th) {
         if (th instanceof Error) {
            throw (Error) th;
         } else if (th instanceof RuntimeException) {
            throw (RuntimeException) th;
         } else {
            throw new HammockException(th);
         }
      }
   }

   /**
    * Count of types, unboxed from the Integer the handler returns.
    */
   public int getTypeCount() {
      MethodInvocation invocation;
      Object returnValue;

      try {
         Object [] arguments = new Object[0];
         invocation = new MethodInvocation(MTHD_GET_TYPE_COUNT, this, arguments);
         getInvocationHandler().invoke(invocation);
         returnValue = invocation.getReturnValue();
         assertReturnNotNull(MTHD_GET_TYPE_COUNT, returnValue);
         return ((Integer) returnValue).intValue();
      } catch (Throwable th) {
         if (th instanceof Error) {
            throw (Error) th;
         } else if (th instanceof RuntimeException) {
            throw (RuntimeException) th;
         } else {
            throw new HammockException(th);
         }
      }
   }

   /**
    * Plain String getter under MTHD_GET_VERSION; null passes through.
    */
   public String getVersion() {
      MethodInvocation invocation;

      try {
         Object [] arguments = new Object[0];
         invocation = new MethodInvocation(MTHD_GET_VERSION, this, arguments);
         getInvocationHandler().invoke(invocation);
         return (String) invocation.getReturnValue();
      } catch (Throwable th) {
         if (th instanceof Error) {
            throw (Error) th;
         } else if (th instanceof RuntimeException) {
            throw (RuntimeException) th;
         } else {
            throw new HammockException(th);
         }
      }
   }

   /**
    * Queries pass the action String unchanged, including null, and must end with a non-null
    * Boolean from the handler.
    */
   public boolean hasAction(String action) {
      MethodInvocation invocation;
      Object returnValue;

      try {
         Object [] arguments = new Object[1];
         arguments[0] = action;
         invocation = new MethodInvocation(MTHD_HAS_ACTION_$_STRING, this, arguments);
         getInvocationHandler().invoke(invocation);
         returnValue = invocation.getReturnValue();
         // Checked before booleanValue(), since unboxing null would otherwise throw
         // NullPointerException.
         assertReturnNotNull(MTHD_HAS_ACTION_$_STRING, returnValue);
         // A non-Boolean return value fails here with ClassCastException, which propagates
         // unchanged.
         return ((Boolean) returnValue).booleanValue();
      } catch (Throwable th) {
         if (th instanceof Error) {
            throw (Error) th;
         } else if (th instanceof RuntimeException) {
            throw (RuntimeException) th;
         } else {
            throw new HammockException(th);
         }
      }
   }

   /**
    * Same flow as hasAction, keyed by the suffix descriptor.
    */
   public boolean hasSuffix(String suffix) {
      MethodInvocation invocation;
      Object returnValue;

      try {
         Object [] arguments = new Object[1];
         arguments[0] = suffix;
         invocation = new MethodInvocation(MTHD_HAS_SUFFIX_$_STRING, this, arguments);
         getInvocationHandler().invoke(invocation);
         returnValue = invocation.getReturnValue();
         assertReturnNotNull(MTHD_HAS_SUFFIX_$_STRING, returnValue);
         return ((Boolean) returnValue).booleanValue();
      } catch (Throwable th) {
         if (th instanceof Error) {
            throw (Error) th;
         } else if (th instanceof RuntimeException) {
            throw (RuntimeException) th;
         } else {
            throw new HammockException(th);
         }
      }
   }

   /**
    * Same flow as hasAction, keyed by the type descriptor.
    */
   public boolean hasType(String type) {
      MethodInvocation invocation;
      Object returnValue;

      try {
         Object [] arguments = new Object[1];
         arguments[0] = type;
         invocation = new MethodInvocation(MTHD_HAS_TYPE_$_STRING, this, arguments);
         getInvocationHandler().invoke(invocation);
         returnValue = invocation.getReturnValue();
         assertReturnNotNull(MTHD_HAS_TYPE_$_STRING, returnValue);
         return ((Boolean) returnValue).booleanValue();
      } catch (Throwable th) {
         if (th instanceof Error) {
            throw (Error) th;
         } else if (th instanceof RuntimeException) {
            throw (RuntimeException) th;
         } else {
            throw new HammockException(th);
         }
      }
   }

   /**
    * Sets no invocation handler here, so calls rely on whatever getInvocationHandler yields until
    * setInvocationHandler is called.
    */
   public MockContentHandler() {
      super();
   }

   /**
    * Convenience constructor: every call made on the new mock goes straight to the given handler.
    */
   public MockContentHandler(IInvocationHandler invocationHandler) {
      super();
      // Runs after super(), so the handler is in place before the object is returned to the
      // caller.
      setInvocationHandler(invocationHandler);
   }

   /**
    * Used only by the static descriptor initializers to resolve class names once per class load.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException cnfe) {
         // Static field initializers cannot throw checked exceptions, so the
         // ClassNotFoundException is turned into an unchecked NoClassDefFoundError carrying the
         // same message.
         throw new NoClassDefFoundError(cnfe.getMessage());
      }
   }

}
