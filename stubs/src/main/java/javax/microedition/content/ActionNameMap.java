package javax.microedition.content;

/**
 * Stand-in for the Content Handler API (JSR 211) ActionNameMap, which no registry serves: only a type here.
 */
public final class ActionNameMap {
}
