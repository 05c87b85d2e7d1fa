/*
 * Declares a public interface with no methods, so any class can implement it without adding code.
 */
package io.reactivex.rxjava3.core;

public interface CIk80n3r4YHrsNzfkC9Y_2 {
}
