/*
 * Empty final class whose only member is a no-argument constructor.
 */
package game.cointile.master;

public final class R$dimen {
    public R$dimen() {
        super();
    }
}
