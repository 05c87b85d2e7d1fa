/*
 * Declares an abstract class with no fields or methods, so only its subclasses can be
 * instantiated.
 */
package io.reactivex.rxjava3.core;

public abstract class Qc4OpUzxkpiS3zRsdt_2 {
}
