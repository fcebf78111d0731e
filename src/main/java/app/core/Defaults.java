/*
 * Holds one shared integer constant whose value is zero.
 */
package app.core;

/**
 * 默认参数
 */

public class Defaults {

    public static final int DEFAULT = 0;
}
