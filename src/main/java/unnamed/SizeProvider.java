/*
 * Exposes a width and a height as integers, such as a screen's pixels.
 */
package unnamed;

interface SizeProvider {
    int getWidth();

    int getHeight();
}
