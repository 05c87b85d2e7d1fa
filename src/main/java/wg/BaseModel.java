/*
 * Declares an abstract base type with no fields or methods of its own.
 */
package wg;

public abstract class BaseModel {

}
