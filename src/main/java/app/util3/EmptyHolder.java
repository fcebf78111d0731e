/*
 * Declares a public class with no fields, methods or explicit constructor.
 */
package app.util3;

public class EmptyHolder {
}
