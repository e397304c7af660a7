/*
 * Declares an empty public class with no fields or methods.
 */
package com.elvelix.ximaiwu.ui;

public class TT {}
