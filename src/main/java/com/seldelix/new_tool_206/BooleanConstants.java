/*
 * Holds one shared flag, enabled, fixed to true as a boxed Boolean.
 */
package com.seldelix.new_tool_206;

public final class BooleanConstants {
    public static final Boolean enabled = true;
}
