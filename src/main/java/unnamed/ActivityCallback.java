package unnamed;

/**
 * Type of ViewRevealAnimator.activityCallback, which MainActivity sets to itself. Nothing calls a
 * method on it, so it declares none.
 */
public interface ActivityCallback {
}
