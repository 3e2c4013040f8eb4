package unnamed;

/**
 * Type of ViewRevealAnimator.revealListener, which MainActivity sets to itself. Nothing calls a
 * method on it, so it declares none.
 */
public interface ViewRevealListener {
}
