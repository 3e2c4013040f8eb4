package unnamed;

/**
 * The one call the cipher rounds (BitsliceRound, BitsliceTransform, BlockTransform2, CipherRound)
 * implement. Nothing in the app calls it.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
