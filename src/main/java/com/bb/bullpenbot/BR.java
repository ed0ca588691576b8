/*
 * Declares the one binding id constant, zero, named _all, which the mapper's id lookup resolves.
 */
package com.bb.bullpenbot;

public class BR {
  public static final int _all = 0;
}
