/*
 * Declares an empty interface with no methods to implement.
 */
package com.core.managers;

public interface BaseManager { }
