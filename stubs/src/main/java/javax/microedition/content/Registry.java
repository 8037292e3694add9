package javax.microedition.content;

/**
 * Stand-in for the Content Handler API (JSR 211) Registry, which no registry serves: only a type here.
 */
public class Registry {
}
