/*
 * Empty abstract class with no members, serving purely as a shared supertype.
 */
package ads.base;

abstract public class AdPolicyBase {

}
