package unnamed;

/**
 * Adapter type taken (and not kept) by ItemViewHolder, a grid-cell holder nothing creates. Empty
 * because no screen uses it as an adapter; it only lets ItemViewHolder compile.
 */
final class GifAdapterBase {
}
