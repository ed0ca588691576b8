/*
 * Declares an empty public class with no fields or methods.
 */
package com.bb.bullpenbot;

public class DataBindingInfo {
}
