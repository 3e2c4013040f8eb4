/*
 * Runs one fixed, straight-line pass of bitwise logic over the words held in a CipherState. Each
 * step combines two words with AND, OR, XOR or AND-NOT, or flips one word with NOT, and stores the
 * result back into a word of the same object. CipherRound keeps only the reference to that state,
 * and transform is its single operation. Many words act first as inputs, then as scratch, then as
 * accumulators, so the order of the assignments decides what each word means at any point. Results
 * land in the words the circuit reads, so calling transform again feeds the updated words back in
 * rather than repeating the first result.
 */
package unnamed;

// Bitsliced boolean circuit that updates the shared state words in place.
final class CipherRound implements BlockTransform {
    /**
     * The state reference the circuit reads and writes. It is assigned only in the constructor, so
     * every call to transform works on the same CipherState object, and its changes are visible to
     * any other code holding that object. A null state makes transform throw NullPointerException
     * at its first step.
     */
    private CipherState state;

    /**
     * Stores the given object as it is, so the circuit mutates the caller's state directly.
     */
    private CipherRound(CipherState state) {
        this.state = state;
    }

    /**
     * Package-visible way in; it forwards the state to the private constructor, which is the only
     * place the field is set.
     */
    CipherRound(CipherState state, byte marker) {
        this(state);
    }

    // The byte arrays are not read; all work happens on the state words.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // These four steps build w05 as ((w00 & w01) ^ w02) | w03, with lanes cleared wherever w04
        // is set. For example, on the low four bits with w00 & w01 = 0011, w02 = 0101, w03 = 1000
        // and w04 = 0010, the steps give 0110, then 1110, then 1100.
        state.w05 = state.w00 & state.w01;
        state.w05 = state.w02 ^ state.w05;
        state.w05 = state.w05 | state.w03;
        state.w05 = state.w05 & ~state.w04;
        // w00 acts as a per-lane selector throughout this section. Where w00 is 0, "w00 & ~w07" is
        // 0, so the XOR on the next line passes w08 through unchanged. Where w00 is 1, the lane
        // becomes w08 XOR NOT w07.
        state.w06 = state.w00 & ~state.w07;
        state.w06 = state.w08 ^ state.w06;
        // w09 keeps its previous contents and has w06 folded in by XOR, and the new w09 is mixed
        // into w05 right away; reading w09 before this update would give a different w05.
        state.w09 = state.w06 ^ state.w09;
        state.w05 = state.w09 ^ state.w05;
        // The right-hand w10 is the value w10 held on entry. It is read once here, and then the
        // word is reused for the new value, so no earlier step may overwrite w10.
        state.w10 = state.w00 & ~state.w10;
        state.w10 = state.w11 ^ state.w10;
        // w12 is folded into w13 on the next line before it is overwritten with a fresh value;
        // moving that overwrite up would make w13 absorb the wrong word.
        state.w12 = state.w10 ^ state.w12;
        state.w13 = state.w12 ^ state.w13;
        // Same expression as the w06 step above, computed again because w06 no longer holds it
        // once the XOR with w08 has run.
        state.w12 = state.w00 & ~state.w07;
        state.w12 = state.w01 ^ state.w12;
        state.w14 = state.w12 ^ state.w14;
        state.w15 = state.w14 ^ state.w15;
        // w14 was already folded into w15 just above, so it can be reused. The pattern "compute a
        // temp, XOR it into an accumulator, then reuse the temp" repeats through the whole method.
        state.w14 = state.w00 & ~state.w08;
        state.w16 = state.w14 ^ state.w16;
        state.w17 = state.w16 ^ state.w17;
        // w02's entry value is consumed here. From now on w02 is a derived word: it is first
        // folded into w19, then narrowed by w03 and mixed with w30's entry value.
        state.w02 = state.w00 & state.w02;
        state.w02 = state.w18 ^ state.w02;
        state.w19 = state.w02 ^ state.w19;
        state.w02 = state.w03 & state.w02;
        state.w02 = state.w30 ^ state.w02;
        // XORing w00 into w20 flips w20 in every lane where w00 is 1, before the AND-NOT with w03
        // on the next line.
        state.w20 = state.w20 ^ state.w00;
        state.w20 = state.w03 & ~state.w20;
        state.w20 = state.w21 ^ state.w20;
        // OR with w04 forces a lane to 1 wherever w04 is set, so in those lanes the final w20
        // equals NOT w19.
        state.w20 = state.w04 | state.w20;
        state.w20 = state.w19 ^ state.w20;
        // These four steps chain XORs so that each word absorbs the one before it, and w25 ends as
        // the XOR of the entry values of w28, w22, w23, w24 and w25. For single-bit lanes 1, 0, 1,
        // 1, 0 in that order, the chain gives w22 = 1, w23 = 0, w24 = 1 and w25 = 1, the parity of
        // the five.
        state.w22 = state.w28 ^ state.w22;
        state.w23 = state.w22 ^ state.w23;
        state.w24 = state.w23 ^ state.w24;
        state.w25 = state.w24 ^ state.w25;
        // Once w25 is built, w22, w23 and w24 are no longer needed as inputs, so they are reused
        // as scratch built from w25, w26 and w27.
        state.w24 = state.w26 | state.w25;
        state.w23 = state.w27 | state.w24;
        state.w22 = state.w24 & ~state.w26;
        state.w24 = state.w24 & ~state.w27;
        state.w24 = state.w25 ^ state.w24;
        // w28's entry value was consumed at the start of the XOR chain, so overwriting it here
        // with w25 & w26 loses nothing still needed.
        state.w28 = state.w25 & state.w26;
        // This OR and the identical one a few steps below both get used: the first is turned into
        // w19 and folded into w29, the second becomes w22.
        state.w19 = state.w27 | state.w28;
        state.w19 = state.w22 ^ state.w19;
        state.w29 = state.w19 ^ state.w29;
        state.w22 = state.w27 | state.w28;
        state.w22 = state.w28 ^ state.w22;
        // Both this step and the w18 step below start from w28 with w27's lanes cleared. XORing
        // w28 back in then leaves w28 & w27 in w18, before the AND-NOT with w31.
        state.w21 = state.w28 & ~state.w27;
        state.w30 = state.w27 | state.w28;
        // w30's entry value was read into w02 near the top, so the word is free to take w31 & (w27
        // | w28).
        state.w30 = state.w31 & state.w30;
        state.w18 = state.w28 & ~state.w27;
        state.w18 = state.w28 ^ state.w18;
        state.w18 = state.w31 & ~state.w18;
        // w32 is still its entry value here. It is not written until the w102 | w16 step much
        // further down, so every read before then sees the caller's value.
        state.w28 = state.w32 & ~state.w25;
        state.w33 = state.w28 ^ state.w33;
        state.w33 = state.w34 | state.w33;
        // Two words with no common set bits XOR to their OR, so this step and the next leave w16 =
        // w28 | w35. For example, w28 = 0011 and w35 = 0110 give 0100, then 0111. The step after
        // that clears the lanes set in w34.
        state.w16 = state.w35 & ~state.w28;
        state.w16 = state.w28 ^ state.w16;
        state.w16 = state.w16 & ~state.w34;
        // w35 & ~w28 is computed twice in this stretch. The first copy feeds w33; the second stays
        // in w14 until it is XORed with w82 much later.
        state.w14 = state.w35 & ~state.w28;
        state.w14 = state.w25 ^ state.w14;
        state.w33 = state.w14 ^ state.w33;
        state.w14 = state.w35 & ~state.w28;
        // w12 is now w25 | w28, using the new w28. It feeds w01, w36 and w10 before being narrowed
        // by w35 and XORed with w28.
        state.w12 = state.w25 | state.w28;
        state.w01 = state.w12 & ~state.w34;
        state.w36 = state.w12 ^ state.w36;
        state.w10 = state.w12 ^ state.w35;
        state.w12 = state.w35 & state.w12;
        state.w12 = state.w28 ^ state.w12;
        state.w11 = state.w12 & ~state.w34;
        // w09 and w06 take new values here; their first-section values were already consumed into
        // w05.
        state.w09 = state.w35 & ~state.w25;
        state.w06 = state.w34 | state.w09;
        state.w06 = state.w10 ^ state.w06;
        // OR with w37 sets every lane where w37 is 1. Several places use w37's entry value this
        // way before w37 itself is updated further down.
        state.w06 = state.w37 | state.w06;
        // w10 is reused again, now as w25 ^ w26, and feeds w38, w39, w23 and w22 in the steps that
        // follow.
        state.w10 = state.w25 ^ state.w26;
        state.w38 = state.w10 & ~state.w27;
        state.w38 = state.w25 ^ state.w38;
        // w39 ends as w40 with lanes cleared wherever (w31 & ~w10) ^ w24 is 1. w40 is still its
        // entry value here.
        state.w39 = state.w31 & ~state.w10;
        state.w39 = state.w24 ^ state.w39;
        state.w39 = state.w40 & ~state.w39;
        state.w23 = state.w10 ^ state.w23;
        state.w23 = state.w31 & ~state.w23;
        state.w23 = state.w38 ^ state.w23;
        // w10 & ~w27 is computed again because the earlier copy in w38 was consumed into w23; this
        // time the XOR is with w26 instead of w25.
        state.w38 = state.w10 & ~state.w27;
        state.w38 = state.w26 ^ state.w38;
        state.w24 = state.w31 & ~state.w38;
        state.w24 = state.w25 ^ state.w24;
        state.w24 = state.w40 & state.w24;
        state.w24 = state.w29 ^ state.w24;
        // This step and the w24 step above both read the same w38, the w26-based value, so the w24
        // read must come first.
        state.w38 = state.w31 & ~state.w38;
        state.w38 = state.w22 ^ state.w38;
        state.w38 = state.w40 & ~state.w38;
        state.w22 = state.w31 & ~state.w10;
        state.w22 = state.w19 ^ state.w22;
        state.w22 = state.w40 & state.w22;
        state.w22 = state.w23 ^ state.w22;
        // These two steps split w22 by w34: w23 forces the lanes where w34 is 1 to 1, and w22
        // keeps only those lanes.
        state.w23 = state.w34 | state.w22;
        state.w22 = state.w22 & state.w34;
        state.w21 = state.w10 ^ state.w21;
        state.w18 = state.w21 ^ state.w18;
        state.w39 = state.w18 ^ state.w39;
        // w18's earlier value was folded into w39 just above, so the word is reused for w34 | w39.
        state.w18 = state.w34 | state.w39;
        state.w18 = state.w24 ^ state.w18;
        // w41 accumulates the derived value by XOR. The updated w41 is read at once into w18 and
        // again throughout the later w109-driven section.
        state.w41 = state.w18 ^ state.w41;
        // w42 is only read in this method, never assigned, so every use sees the entry value.
        state.w18 = state.w42 ^ state.w41;
        state.w39 = state.w34 & state.w39;
        state.w39 = state.w24 ^ state.w39;
        // w43 is updated by XOR and then acts as the selector for the next group, against w44,
        // w47, w48, w50 and w53.
        state.w43 = state.w39 ^ state.w43;
        // w44's entry value is read before it is replaced. The AND with w43 and the XOR with w45
        // give the value folded into w46, after which w44 and w45 are reused for w43 ^ w47 and w47
        // & w43.
        state.w44 = state.w43 & state.w44;
        state.w44 = state.w45 ^ state.w44;
        state.w46 = state.w44 ^ state.w46;
        state.w44 = state.w43 ^ state.w47;
        state.w45 = state.w47 & state.w43;
        state.w48 = state.w43 & ~state.w48;
        state.w48 = state.w49 ^ state.w48;
        state.w40 = state.w48 ^ state.w40;
        // w48 and w49 both get w47 & ~w43; w49's entry value was consumed by the XOR just above.
        // Likewise w45 and w50 both hold w47 & w43.
        state.w48 = state.w47 & ~state.w43;
        state.w49 = state.w47 & ~state.w43;
        state.w50 = state.w43 & ~state.w50;
        state.w50 = state.w51 ^ state.w50;
        state.w52 = state.w50 ^ state.w52;
        state.w50 = state.w47 & state.w43;
        // Lanes of w53's entry value where w43 is set are cleared, and then w51 and w32, both
        // still their entry values, are XORed in.
        state.w53 = state.w53 & ~state.w43;
        state.w53 = state.w51 ^ state.w53;
        state.w53 = state.w53 ^ state.w32;
        // w30 here holds the w31-masked OR from above. XORing w21 adds its w28 & ~w27 term, and
        // w38 and w23 then carry the result into w54.
        state.w30 = state.w21 ^ state.w30;
        state.w38 = state.w30 ^ state.w38;
        state.w23 = state.w38 ^ state.w23;
        // w54 is updated by XOR and then masks three parallel updates: w15 into w56, w13 into w57
        // and w17 into w59. Each one ANDs or AND-NOTs with w54 and then XORs another word.
        state.w54 = state.w23 ^ state.w54;
        state.w15 = state.w54 & state.w15;
        state.w15 = state.w55 ^ state.w15;
        state.w56 = state.w15 ^ state.w56;
        state.w13 = state.w54 & state.w13;
        state.w13 = state.w20 ^ state.w13;
        state.w57 = state.w13 ^ state.w57;
        // With AND-NOT, lanes where w54 is 0 become 0 here, so in those lanes w58 passes through
        // the XOR unchanged.
        state.w17 = state.w54 & ~state.w17;
        state.w17 = state.w58 ^ state.w17;
        state.w59 = state.w17 ^ state.w59;
        // Four words take the same value, w59 & w52. Each is later combined with a different word
        // (w17 with w99, w58 with w74, w13 with w14, w20 with w90), so each copy has its own use.
        state.w17 = state.w59 & state.w52;
        state.w58 = state.w59 & state.w52;
        state.w13 = state.w59 & state.w52;
        state.w20 = state.w59 & state.w52;
        // Lanes where w54 is 0 become 0, and lanes where it is 1 take NOT of w02's earlier value.
        // The XOR with w05 then gives w26 its update.
        state.w02 = state.w54 & ~state.w02;
        state.w02 = state.w05 ^ state.w02;
        // w26's entry value has been read many times above. Updating it here changes what every
        // later read of w26 sees, starting with the OR with w40 on the next line.
        state.w26 = state.w02 ^ state.w26;
        // w40 was already updated by XOR with w48, so this OR uses that updated value.
        state.w02 = state.w40 | state.w26;
        state.w22 = state.w38 ^ state.w22;
        // w60 becomes the selector for the large group that follows. Each step there ANDs or
        // AND-NOTs w60 with one word and XORs another, and many then mask the result with w65.
        state.w60 = state.w22 ^ state.w60;
        // w61 is read at its entry value before being replaced; w63, w70, w71, w73, w74 and w78
        // follow the same pattern in this group, each read once and then reused.
        state.w61 = state.w61 & state.w60;
        state.w61 = state.w62 ^ state.w61;
        state.w63 = state.w63 & state.w60;
        state.w63 = state.w64 ^ state.w63;
        // AND-NOT with w65 clears lanes where w65 is 1. The OR with w65 a few steps below does the
        // opposite and forces those lanes to 1.
        state.w63 = state.w63 & ~state.w65;
        state.w63 = state.w61 ^ state.w63;
        state.w61 = state.w60 & ~state.w66;
        state.w61 = state.w67 ^ state.w61;
        state.w61 = state.w61 | state.w65;
        state.w67 = state.w60 & ~state.w68;
        state.w67 = state.w69 ^ state.w67;
        state.w67 = state.w67 | state.w65;
        state.w70 = state.w60 & ~state.w70;
        state.w70 = state.w68 ^ state.w70;
        state.w70 = state.w65 & state.w70;
        state.w71 = state.w71 & state.w60;
        state.w71 = state.w72 ^ state.w71;
        // w62 still holds its entry value here, having only been read into w61. It is now replaced
        // by (w60 | w62) ^ w66, which is then merged into both w61 and w70.
        state.w62 = state.w60 | state.w62;
        state.w62 = state.w66 ^ state.w62;
        state.w61 = state.w62 ^ state.w61;
        state.w70 = state.w62 ^ state.w70;
        // XORing with w60 flips w73 in lanes where w60 is 1.
        state.w73 = state.w73 ^ state.w60;
        state.w67 = state.w73 ^ state.w67;
        state.w74 = state.w60 & state.w74;
        state.w74 = state.w64 ^ state.w74;
        state.w74 = state.w74 | state.w65;
        state.w74 = state.w71 ^ state.w74;
        // Lanes where w60 is 0 keep w69 and the rest become 0. This is the opposite selection to
        // the w60 & x steps around it.
        state.w71 = state.w69 & ~state.w60;
        state.w71 = state.w65 | state.w71;
        state.w64 = state.w60 & ~state.w64;
        state.w64 = state.w75 ^ state.w64;
        state.w71 = state.w64 ^ state.w71;
        state.w64 = state.w60 & ~state.w76;
        state.w64 = state.w77 ^ state.w64;
        state.w64 = state.w64 & ~state.w65;
        // w69 is still its entry value, because the steps above only read it. Flipped by w60, it
        // is folded into w64.
        state.w69 = state.w69 ^ state.w60;
        state.w64 = state.w69 ^ state.w64;
        state.w78 = state.w60 & ~state.w78;
        state.w78 = state.w79 ^ state.w78;
        state.w78 = state.w65 | state.w78;
        state.w80 = state.w60 & state.w80;
        state.w80 = state.w81 ^ state.w80;
        state.w78 = state.w80 ^ state.w78;
        // w35 & ~w25 goes into both w80 and w81. w81 is combined at once with w28 and w34, while
        // w80 waits until it is XORed with w82 much further down.
        state.w80 = state.w35 & ~state.w25;
        state.w81 = state.w35 & ~state.w25;
        state.w81 = state.w28 ^ state.w81;
        state.w81 = state.w81 & ~state.w34;
        // w79 = w32 | w25 feeds three copies of w35 & ~w79 (into w69, w77 and w28), and each copy
        // is continued differently.
        state.w79 = state.w32 | state.w25;
        state.w69 = state.w35 & ~state.w79;
        state.w77 = state.w35 & ~state.w79;
        state.w77 = state.w28 ^ state.w77;
        state.w28 = state.w35 & ~state.w79;
        state.w28 = state.w79 ^ state.w28;
        // The OR value of w79 has been consumed by the three AND-NOT steps, so the word is reused
        // for w32 & w25.
        state.w79 = state.w32 & state.w25;
        // w75's entry value was read only into w64 inside the w60 group, so it is replaced here by
        // w25 & ~w32.
        state.w75 = state.w25 & ~state.w32;
        state.w81 = state.w75 ^ state.w81;
        state.w81 = state.w37 | state.w81;
        state.w81 = state.w33 ^ state.w81;
        // As with w16 earlier, XORing with a disjoint value gives the OR, so w33 becomes w35 | w75
        // before the AND-NOT with w34.
        state.w33 = state.w35 & ~state.w75;
        state.w33 = state.w75 ^ state.w33;
        state.w33 = state.w34 & ~state.w33;
        state.w33 = state.w09 ^ state.w33;
        state.w33 = state.w37 | state.w33;
        // w75 is w25 without the lanes of w32, so this leaves exactly w25 & w32. For example, w25
        // = 1100 and w32 = 1010 give w75 = 0100 and w09 = 1000.
        state.w09 = state.w25 & ~state.w75;
        state.w73 = state.w34 | state.w09;
        state.w82 = state.w09 ^ state.w82;
        state.w06 = state.w82 ^ state.w06;
        // This step and the next leave w75 & ~w35 in w82.
        state.w82 = state.w35 & state.w75;
        state.w82 = state.w75 ^ state.w82;
        state.w62 = state.w82 & state.w34;
        state.w62 = state.w09 ^ state.w62;
        state.w62 = state.w37 | state.w62;
        state.w01 = state.w82 ^ state.w01;
        state.w01 = state.w37 | state.w01;
        state.w09 = state.w34 | state.w82;
        state.w09 = state.w12 ^ state.w09;
        state.w62 = state.w09 ^ state.w62;
        state.w73 = state.w82 ^ state.w73;
        state.w73 = state.w73 & ~state.w37;
        // w82 = w32 ^ w25 is held unchanged from here until the final step. It is used for w14 now
        // and later for w69, w80, w16 and w39.
        state.w82 = state.w32 ^ state.w25;
        state.w14 = state.w82 ^ state.w14;
        state.w14 = state.w14 & ~state.w34;
        state.w14 = state.w28 ^ state.w14;
        state.w73 = state.w14 ^ state.w73;
        // Lanes where w83 is 0 reduce to 0, so in those lanes w84's update comes from w62 alone.
        state.w73 = state.w83 & ~state.w73;
        state.w73 = state.w62 ^ state.w73;
        // w84 is updated by XOR. Together with w86, w00 and w54 it drives the next group.
        state.w84 = state.w73 ^ state.w84;
        // w73's value has just been folded into w84, so the word is reused at once.
        state.w73 = state.w00 & state.w84;
        state.w73 = state.w73 & ~state.w54;
        state.w73 = state.w85 | state.w73;
        // w62 becomes w86 ^ w84, combining the two selectors; its value from the w60 group was
        // consumed into w61 and w70 earlier.
        state.w62 = state.w86 ^ state.w84;
        state.w14 = state.w00 & state.w62;
        state.w28 = state.w62 ^ state.w00;
        state.w09 = state.w86 & ~state.w84;
        state.w12 = state.w00 & state.w09;
        state.w12 = state.w86 ^ state.w12;
        state.w66 = state.w12 | state.w54;
        state.w66 = state.w86 ^ state.w66;
        state.w66 = state.w85 | state.w66;
        // w12 and w68 both start from w00 & w09. w12 is XORed with w86; w68 is used to mask w54.
        state.w68 = state.w00 & state.w09;
        // w22 and w38 both start from w54 & ~w68, then diverge by XOR with w86 and with w62.
        state.w22 = state.w54 & ~state.w68;
        state.w22 = state.w86 ^ state.w22;
        state.w38 = state.w54 & ~state.w68;
        state.w38 = state.w62 ^ state.w38;
        state.w68 = state.w54 & state.w68;
        state.w68 = state.w00 ^ state.w68;
        state.w68 = state.w68 & ~state.w85;
        state.w68 = state.w38 ^ state.w68;
        state.w38 = state.w00 & ~state.w09;
        state.w38 = state.w84 ^ state.w38;
        // The disjoint-XOR pattern again gives w05 = w00 | w84, which is then masked by ~w54
        // twice, first into w15 and then into w05 itself.
        state.w05 = state.w00 & ~state.w84;
        state.w05 = state.w84 ^ state.w05;
        state.w15 = state.w05 & ~state.w54;
        state.w15 = state.w00 ^ state.w15;
        state.w15 = state.w85 | state.w15;
        state.w05 = state.w05 & ~state.w54;
        // w67 still holds its w60-group result. AND-NOT with w84 and XOR with w70 give the value
        // folded into w27.
        state.w67 = state.w84 & ~state.w67;
        state.w67 = state.w70 ^ state.w67;
        // w27's entry value was read throughout the top part as an input; this update changes it
        // for every later read, including the combinations with w57 computed just below.
        state.w27 = state.w67 ^ state.w27;
        // These steps form the two-input combinations of w57 and w27: w67 is XOR, w70 is AND, w55
        // and w23 are both w27 & ~w57, w30 is OR, and w21 and w51 are both w57 & ~w27. With w57 =
        // 1100 and w27 = 1010 they give 0110, 1000, 0010, 1110 and 0100.
        state.w67 = state.w57 ^ state.w27;
        state.w70 = state.w57 & state.w27;
        state.w55 = state.w27 & ~state.w70;
        state.w23 = state.w27 & ~state.w57;
        state.w30 = state.w57 | state.w27;
        state.w21 = state.w30 & ~state.w27;
        state.w51 = state.w57 & ~state.w27;
        // Lanes where w84 is 0 become 0. XORing w61 then gives the value folded into w91.
        state.w74 = state.w84 & ~state.w74;
        state.w74 = state.w61 ^ state.w74;
        // w91 is updated here and later serves as a mask for many terms in the w90 and w154
        // groups.
        state.w91 = state.w74 ^ state.w91;
        // w74 is reused to hold w84 & w86 & w00, built over two steps.
        state.w74 = state.w84 & state.w86;
        state.w74 = state.w00 & state.w74;
        state.w74 = state.w09 ^ state.w74;
        state.w74 = state.w54 & state.w74;
        state.w61 = state.w86 | state.w84;
        state.w39 = state.w00 & ~state.w61;
        state.w39 = state.w09 ^ state.w39;
        state.w39 = state.w39 & ~state.w54;
        // w61 now holds w86 | w84, so w09 becomes (w86 | w84) ^ w00.
        state.w09 = state.w61 ^ state.w00;
        state.w74 = state.w09 ^ state.w74;
        state.w66 = state.w74 ^ state.w66;
        state.w14 = state.w61 ^ state.w14;
        state.w14 = state.w14 | state.w54;
        state.w14 = state.w12 ^ state.w14;
        state.w63 = state.w84 & ~state.w63;
        state.w63 = state.w78 ^ state.w63;
        // w87 is updated and later serves as an OR or AND-NOT mask throughout the w133 group.
        state.w87 = state.w63 ^ state.w87;
        state.w63 = state.w00 & ~state.w84;
        state.w63 = state.w54 & ~state.w63;
        state.w78 = state.w00 & state.w84;
        state.w78 = state.w62 ^ state.w78;
        state.w78 = state.w78 | state.w54;
        state.w78 = state.w86 ^ state.w78;
        state.w78 = state.w78 & ~state.w85;
        state.w78 = state.w14 ^ state.w78;
        // Lanes where w65 is 0 become 0, so in those lanes w66 passes straight into the value
        // folded into w88.
        state.w78 = state.w65 & ~state.w78;
        state.w78 = state.w66 ^ state.w78;
        state.w88 = state.w78 ^ state.w88;
        state.w64 = state.w84 & ~state.w64;
        state.w64 = state.w71 ^ state.w64;
        state.w89 = state.w64 ^ state.w89;
        // w64 is reused as w84 & ~w86, so the next step, w84 & ~w64, equals w84 & w86.
        state.w64 = state.w84 & ~state.w86;
        state.w71 = state.w84 & ~state.w64;
        state.w71 = state.w54 & ~state.w71;
        state.w71 = state.w85 | state.w71;
        state.w71 = state.w22 ^ state.w71;
        state.w71 = state.w65 & ~state.w71;
        state.w05 = state.w64 ^ state.w05;
        state.w05 = state.w85 | state.w05;
        state.w05 = state.w39 ^ state.w05;
        state.w05 = state.w65 & state.w05;
        state.w05 = state.w68 ^ state.w05;
        // w90 is updated. With w52, w57, w59 and w91 it drives the next group.
        state.w90 = state.w05 ^ state.w90;
        state.w05 = state.w90 & state.w52;
        // w68 and w39 both start from w59 & w05, where w05 is now w90 & w52.
        state.w68 = state.w59 & state.w05;
        state.w68 = state.w90 ^ state.w68;
        state.w68 = state.w91 & ~state.w68;
        state.w39 = state.w59 & state.w05;
        state.w22 = state.w59 & ~state.w90;
        state.w22 = state.w52 ^ state.w22;
        state.w22 = state.w22 | state.w91;
        // Since w78 is w90 & w57, w66 becomes w57 & ~w90.
        state.w78 = state.w90 & state.w57;
        state.w66 = state.w57 & ~state.w78;
        // w20 still holds its copy of w59 & w52, which is combined here with w90.
        state.w20 = state.w90 ^ state.w20;
        state.w14 = state.w59 & ~state.w90;
        state.w62 = state.w90 & ~state.w57;
        state.w74 = state.w52 ^ state.w90;
        state.w09 = state.w59 & ~state.w74;
        state.w09 = state.w52 ^ state.w09;
        state.w09 = state.w91 & state.w09;
        state.w09 = state.w90 ^ state.w09;
        // w24, w29 and the earlier w09 all start from w59 & ~w74; likewise w10 and w19 both start
        // from w59 & w74.
        state.w24 = state.w59 & ~state.w74;
        state.w24 = state.w05 ^ state.w24;
        state.w24 = state.w24 & ~state.w91;
        state.w10 = state.w59 & state.w74;
        state.w19 = state.w59 & state.w74;
        state.w58 = state.w74 ^ state.w58;
        state.w58 = state.w58 & ~state.w91;
        state.w29 = state.w59 & ~state.w74;
        state.w92 = state.w90 & state.w89;
        // w93 first holds w52 | w90, is folded into w14, and is then replaced by w59 & ~w93 before
        // being merged into w58.
        state.w93 = state.w52 | state.w90;
        state.w14 = state.w93 ^ state.w14;
        state.w94 = state.w14 | state.w91;
        state.w94 = state.w19 ^ state.w94;
        state.w68 = state.w14 ^ state.w68;
        state.w93 = state.w59 & ~state.w93;
        state.w93 = state.w05 ^ state.w93;
        state.w58 = state.w93 ^ state.w58;
        state.w93 = state.w91 & state.w93;
        state.w05 = state.w57 & ~state.w90;
        state.w14 = state.w52 & ~state.w90;
        state.w10 = state.w14 ^ state.w10;
        state.w22 = state.w10 ^ state.w22;
        state.w10 = state.w14 | state.w91;
        state.w95 = state.w59 & ~state.w14;
        state.w13 = state.w14 ^ state.w13;
        state.w96 = state.w13 & ~state.w91;
        state.w96 = state.w20 ^ state.w96;
        state.w13 = state.w13 & ~state.w91;
        state.w13 = state.w52 ^ state.w13;
        state.w14 = state.w14 | state.w90;
        state.w97 = state.w59 & state.w14;
        state.w97 = state.w97 & ~state.w91;
        state.w29 = state.w14 ^ state.w29;
        state.w29 = state.w91 & state.w29;
        state.w29 = state.w19 ^ state.w29;
        state.w19 = state.w59 & state.w14;
        state.w19 = state.w14 ^ state.w19;
        state.w19 = state.w19 & ~state.w91;
        state.w19 = state.w20 ^ state.w19;
        // Since w20 here is w90 | w57, clearing w57 leaves w90 & ~w57 in w14.
        state.w20 = state.w90 | state.w57;
        state.w14 = state.w20 & ~state.w57;
        state.w98 = state.w89 | state.w14;
        state.w99 = state.w90 & ~state.w52;
        state.w39 = state.w99 ^ state.w39;
        state.w93 = state.w39 ^ state.w93;
        state.w39 = state.w39 & ~state.w91;
        state.w39 = state.w90 ^ state.w39;
        state.w95 = state.w99 ^ state.w95;
        state.w10 = state.w95 ^ state.w10;
        state.w95 = state.w59 & state.w99;
        state.w95 = state.w74 ^ state.w95;
        state.w97 = state.w95 ^ state.w97;
        state.w17 = state.w99 ^ state.w17;
        state.w95 = state.w17 & ~state.w91;
        state.w95 = state.w99 ^ state.w95;
        state.w17 = state.w17 & ~state.w91;
        state.w17 = state.w59 ^ state.w17;
        state.w99 = state.w90 ^ state.w57;
        // w64 still holds w84 & ~w86 from the w84 group, so w74 here is w00 & w84 & ~w86.
        state.w74 = state.w00 & state.w64;
        state.w63 = state.w74 ^ state.w63;
        state.w63 = state.w63 & ~state.w85;
        state.w74 = state.w54 & ~state.w64;
        state.w74 = state.w28 ^ state.w74;
        state.w63 = state.w74 ^ state.w63;
        state.w71 = state.w63 ^ state.w71;
        // w71 absorbs w35 by XOR. It is later used as a mask against w37 and w25 in the w25 group.
        state.w71 = state.w71 ^ state.w35;
        state.w64 = state.w00 & ~state.w64;
        state.w64 = state.w61 ^ state.w64;
        state.w61 = state.w54 & ~state.w64;
        state.w61 = state.w38 ^ state.w61;
        state.w15 = state.w61 ^ state.w15;
        state.w15 = state.w65 & ~state.w15;
        state.w64 = state.w54 & state.w64;
        state.w64 = state.w12 ^ state.w64;
        state.w73 = state.w64 ^ state.w73;
        state.w15 = state.w73 ^ state.w15;
        // w100 is updated. The value w57 & w100 is kept in both w15 and w73, and w21 is narrowed
        // by w100.
        state.w100 = state.w15 ^ state.w100;
        state.w15 = state.w57 & state.w100;
        state.w73 = state.w57 & state.w100;
        state.w21 = state.w100 & ~state.w21;
        // w69 here is w35 & ~w79 and w80 is w35 & ~w25; each absorbs w82 before being folded into
        // w11 and w16.
        state.w69 = state.w82 ^ state.w69;
        state.w11 = state.w69 ^ state.w11;
        state.w80 = state.w82 ^ state.w80;
        state.w16 = state.w80 ^ state.w16;
        state.w33 = state.w16 ^ state.w33;
        state.w16 = state.w35 & ~state.w82;
        state.w16 = state.w32 ^ state.w16;
        state.w16 = state.w16 & ~state.w37;
        state.w16 = state.w77 ^ state.w16;
        state.w16 = state.w83 & ~state.w16;
        state.w16 = state.w33 ^ state.w16;
        // w101 is updated. Together with w07, w102, w103 and w104 it drives the next group.
        state.w101 = state.w16 ^ state.w101;
        // This step and the next leave w101 & ~w07, because the OR's w07 bits are cleared again.
        // With w07 = 1100 and w101 = 1010, the OR is 1110 and the result is 0010.
        state.w16 = state.w07 | state.w101;
        state.w16 = state.w16 & ~state.w07;
        // w33, w77, w32 and w80 all take w102 | w16. This is the first write to w32, so later
        // reads no longer see its entry value.
        state.w33 = state.w102 | state.w16;
        state.w33 = state.w07 ^ state.w33;
        state.w77 = state.w102 | state.w16;
        state.w32 = state.w102 | state.w16;
        state.w80 = state.w102 | state.w16;
        state.w69 = state.w07 & ~state.w101;
        state.w69 = state.w69 & ~state.w102;
        state.w69 = state.w16 ^ state.w69;
        state.w69 = state.w103 & ~state.w69;
        // w16 is reused as w101 & w07, so w64 becomes w07 & ~w101.
        state.w16 = state.w101 & state.w07;
        state.w64 = state.w07 & ~state.w16;
        state.w12 = state.w102 | state.w64;
        state.w12 = state.w16 ^ state.w12;
        state.w16 = state.w101 & ~state.w07;
        state.w77 = state.w16 ^ state.w77;
        state.w77 = state.w103 & ~state.w77;
        state.w61 = state.w16 & ~state.w102;
        state.w61 = state.w103 & ~state.w61;
        state.w16 = state.w16 & ~state.w102;
        state.w16 = state.w64 ^ state.w16;
        state.w77 = state.w16 ^ state.w77;
        state.w61 = state.w16 ^ state.w61;
        state.w16 = state.w103 & state.w101;
        state.w64 = state.w101 ^ state.w07;
        state.w32 = state.w64 ^ state.w32;
        state.w16 = state.w32 ^ state.w16;
        state.w32 = state.w103 & state.w64;
        state.w32 = state.w33 ^ state.w32;
        // AND with w104 keeps only the lanes where w104 is 1.
        state.w32 = state.w32 & state.w104;
        state.w33 = state.w102 | state.w64;
        state.w33 = state.w101 ^ state.w33;
        state.w69 = state.w33 ^ state.w69;
        state.w32 = state.w69 ^ state.w32;
        // These two steps split w32 by w04, which is still its entry value: lanes where w04 is 1
        // go to w69 (inverted), and the rest stay in w32.
        state.w69 = state.w04 & ~state.w32;
        state.w32 = state.w32 & ~state.w04;
        state.w33 = state.w102 | state.w64;
        state.w33 = state.w07 ^ state.w33;
        state.w38 = state.w103 & ~state.w33;
        state.w38 = state.w80 ^ state.w38;
        state.w38 = state.w104 & state.w38;
        state.w38 = state.w77 ^ state.w38;
        state.w69 = state.w38 ^ state.w69;
        // w105 is updated and then gates eight pairs. Each pair ANDs or AND-NOTs w105 with one
        // word from the w90 group and XORs another.
        state.w105 = state.w69 ^ state.w105;
        state.w95 = state.w105 & state.w95;
        state.w95 = state.w39 ^ state.w95;
        state.w68 = state.w105 & state.w68;
        state.w68 = state.w10 ^ state.w68;
        state.w96 = state.w105 & ~state.w96;
        state.w96 = state.w19 ^ state.w96;
        state.w13 = state.w105 & ~state.w13;
        state.w13 = state.w97 ^ state.w13;
        state.w24 = state.w105 & ~state.w24;
        state.w24 = state.w58 ^ state.w24;
        state.w94 = state.w105 & state.w94;
        state.w94 = state.w29 ^ state.w94;
        state.w93 = state.w105 & ~state.w93;
        state.w93 = state.w22 ^ state.w93;
        state.w17 = state.w105 & state.w17;
        state.w17 = state.w09 ^ state.w17;
        // w32 here is the w04-cleared part from above; XORing w38 gives the value folded into
        // w106.
        state.w32 = state.w38 ^ state.w32;
        state.w106 = state.w32 ^ state.w106;
        state.w33 = state.w103 & ~state.w33;
        state.w33 = state.w07 ^ state.w33;
        state.w33 = state.w104 & ~state.w33;
        state.w33 = state.w16 ^ state.w33;
        state.w64 = state.w103 & state.w64;
        state.w64 = state.w12 ^ state.w64;
        state.w64 = state.w104 & state.w64;
        state.w64 = state.w61 ^ state.w64;
        // The same w04 split is applied to w64: lanes where w04 is 1 go into w61 (inverted), and
        // the rest stay in w64.
        state.w61 = state.w04 & ~state.w64;
        state.w61 = state.w33 ^ state.w61;
        // w107 is updated and then combined with w46 and w88 through the next stretch.
        state.w107 = state.w61 ^ state.w107;
        // By the disjoint-XOR pattern, w61 becomes w46 | w107. w12 and w16 both start from w107 &
        // w46, and w16 then becomes w46 & ~w107.
        state.w61 = state.w107 & ~state.w46;
        state.w61 = state.w46 ^ state.w61;
        state.w12 = state.w107 & state.w46;
        state.w16 = state.w107 & state.w46;
        state.w16 = state.w46 ^ state.w16;
        state.w32 = state.w16 & ~state.w88;
        state.w32 = state.w12 ^ state.w32;
        state.w16 = state.w16 & ~state.w88;
        state.w12 = state.w107 & ~state.w46;
        state.w64 = state.w64 & ~state.w04;
        state.w64 = state.w33 ^ state.w64;
        // w64 absorbs w83 and is then paired with w53 in the next group.
        state.w64 = state.w64 ^ state.w83;
        // Since w33 is w64 & ~w53, w38 becomes w64 | w53, the same value as w09. w22 and w29 both
        // take w87 | w09.
        state.w33 = state.w64 & ~state.w53;
        state.w38 = state.w33 | state.w53;
        state.w09 = state.w64 | state.w53;
        state.w22 = state.w87 | state.w09;
        state.w29 = state.w87 | state.w09;
        state.w58 = state.w64 ^ state.w53;
        state.w97 = state.w53 & state.w64;
        state.w19 = state.w53 & ~state.w64;
        state.w29 = state.w19 ^ state.w29;
        state.w10 = state.w53 & ~state.w19;
        // w79 still holds w32 & w25 from the entry values; combined with w35 & w82, it gives the
        // value folded into w108.
        state.w39 = state.w35 & state.w82;
        state.w39 = state.w79 ^ state.w39;
        state.w108 = state.w39 ^ state.w108;
        state.w108 = state.w108 & ~state.w37;
        state.w108 = state.w11 ^ state.w108;
        state.w108 = state.w83 & state.w108;
        state.w108 = state.w81 ^ state.w108;
        // w109 is updated and becomes the main selector of the following group, paired with w41,
        // w42, w102, w113, w115 and others.
        state.w109 = state.w108 ^ state.w109;
        state.w108 = state.w110 ^ state.w109;
        state.w81 = state.w102 | state.w109;
        state.w11 = state.w109 & ~state.w111;
        state.w11 = state.w112 ^ state.w11;
        state.w11 = state.w113 | state.w11;
        state.w39 = state.w114 & ~state.w109;
        state.w39 = state.w115 ^ state.w39;
        state.w39 = state.w113 | state.w39;
        // w116 is read at its entry value here before the word is reused.
        state.w116 = state.w109 & ~state.w116;
        state.w116 = state.w117 ^ state.w116;
        state.w11 = state.w116 ^ state.w11;
        state.w116 = state.w109 & state.w118;
        state.w116 = state.w119 ^ state.w116;
        state.w116 = state.w113 | state.w116;
        state.w116 = state.w108 ^ state.w116;
        state.w112 = state.w109 & ~state.w112;
        state.w112 = state.w111 ^ state.w112;
        state.w112 = state.w113 | state.w112;
        state.w111 = state.w109 & state.w114;
        state.w111 = state.w114 ^ state.w111;
        state.w108 = state.w111 & ~state.w113;
        state.w108 = state.w111 ^ state.w108;
        // OR with w47 forces the lanes where w47 is 1.
        state.w108 = state.w108 | state.w47;
        state.w111 = state.w109 & ~state.w42;
        state.w119 = state.w41 & state.w111;
        state.w117 = state.w111 ^ state.w41;
        state.w117 = state.w117 & state.w102;
        state.w117 = state.w117 & ~state.w115;
        state.w79 = state.w111 & state.w102;
        state.w120 = state.w109 & ~state.w120;
        state.w120 = state.w121 ^ state.w120;
        state.w122 = state.w120 ^ state.w122;
        state.w108 = state.w122 ^ state.w108;
        // w123 is updated and then combined with w46 and w107 to build the terms used by the w133
        // group.
        state.w123 = state.w108 ^ state.w123;
        state.w108 = state.w46 ^ state.w123;
        state.w122 = state.w108 ^ state.w107;
        state.w122 = state.w122 | state.w88;
        state.w120 = state.w107 & ~state.w108;
        state.w121 = state.w107 & ~state.w108;
        state.w121 = state.w108 ^ state.w121;
        state.w121 = state.w121 | state.w88;
        state.w69 = state.w123 & ~state.w46;
        state.w12 = state.w69 ^ state.w12;
        state.w12 = state.w88 & state.w12;
        state.w12 = state.w61 ^ state.w12;
        state.w77 = state.w123 & ~state.w69;
        state.w77 = state.w107 & ~state.w77;
        state.w77 = state.w69 ^ state.w77;
        state.w77 = state.w77 | state.w88;
        state.w80 = state.w107 & state.w69;
        state.w80 = state.w80 & ~state.w88;
        state.w63 = state.w69 & ~state.w88;
        state.w63 = state.w107 ^ state.w63;
        state.w74 = state.w69 ^ state.w107;
        state.w28 = state.w74 | state.w88;
        state.w28 = state.w61 ^ state.w28;
        state.w61 = state.w107 & ~state.w69;
        state.w61 = state.w108 ^ state.w61;
        state.w108 = state.w61 | state.w88;
        state.w61 = state.w61 ^ state.w88;
        // w124 becomes w46 & ~w123, mirroring the w123 & ~w46 term kept in w69.
        state.w124 = state.w46 & ~state.w123;
        state.w120 = state.w124 ^ state.w120;
        state.w16 = state.w120 ^ state.w16;
        state.w120 = state.w123 | state.w124;
        state.w125 = state.w107 & state.w120;
        state.w125 = state.w124 ^ state.w125;
        state.w126 = state.w88 & state.w120;
        state.w126 = state.w74 ^ state.w126;
        state.w74 = state.w107 & state.w120;
        state.w74 = state.w69 ^ state.w74;
        state.w74 = state.w74 ^ state.w88;
        state.w127 = state.w107 & state.w120;
        state.w127 = state.w123 ^ state.w127;
        state.w127 = state.w127 | state.w88;
        state.w124 = state.w107 & state.w124;
        state.w124 = state.w69 ^ state.w124;
        state.w127 = state.w124 ^ state.w127;
        state.w124 = state.w107 & state.w123;
        state.w77 = state.w124 ^ state.w77;
        state.w124 = state.w107 & state.w123;
        state.w69 = state.w46 & state.w123;
        state.w124 = state.w69 ^ state.w124;
        state.w121 = state.w124 ^ state.w121;
        state.w69 = state.w69 ^ state.w107;
        state.w108 = state.w69 ^ state.w108;
        state.w69 = state.w123 | state.w46;
        state.w69 = state.w107 & ~state.w69;
        state.w69 = state.w120 ^ state.w69;
        state.w69 = state.w69 & ~state.w88;
        state.w69 = state.w125 ^ state.w69;
        // w128 is read at its entry value and masked by ~w113; the result is merged much later
        // with w143.
        state.w128 = state.w109 & ~state.w128;
        state.w128 = state.w129 ^ state.w128;
        state.w128 = state.w128 & ~state.w113;
        state.w129 = state.w42 ^ state.w109;
        state.w79 = state.w129 ^ state.w79;
        state.w79 = state.w115 | state.w79;
        state.w125 = state.w41 & state.w109;
        state.w120 = state.w42 & state.w109;
        state.w125 = state.w120 ^ state.w125;
        state.w125 = state.w102 | state.w125;
        state.w124 = state.w41 & ~state.w120;
        state.w124 = state.w120 ^ state.w124;
        state.w124 = state.w124 & ~state.w115;
        state.w130 = state.w41 & ~state.w120;
        state.w130 = state.w111 ^ state.w130;
        state.w130 = state.w130 & ~state.w102;
        state.w131 = state.w41 & ~state.w120;
        state.w131 = state.w109 ^ state.w131;
        state.w130 = state.w131 ^ state.w130;
        state.w117 = state.w130 ^ state.w117;
        state.w117 = state.w103 | state.w117;
        state.w130 = state.w41 & state.w120;
        state.w130 = state.w111 ^ state.w130;
        state.w130 = state.w130 & ~state.w102;
        state.w131 = state.w109 & ~state.w120;
        state.w131 = state.w41 & ~state.w131;
        state.w132 = state.w41 & state.w120;
        state.w132 = state.w102 | state.w132;
        state.w132 = state.w129 ^ state.w132;
        state.w124 = state.w132 ^ state.w124;
        state.w117 = state.w124 ^ state.w117;
        // w133 is updated and then gates many pairs below. Each pair ANDs or AND-NOTs w133 with a
        // word from the w53, w64 or w107 groups and XORs another.
        state.w133 = state.w117 ^ state.w133;
        state.w38 = state.w133 & state.w38;
        state.w38 = state.w19 ^ state.w38;
        state.w38 = state.w87 | state.w38;
        state.w117 = state.w133 & ~state.w19;
        state.w117 = state.w19 ^ state.w117;
        state.w124 = state.w87 | state.w117;
        state.w132 = state.w133 & ~state.w19;
        state.w129 = state.w133 & state.w19;
        state.w129 = state.w53 ^ state.w129;
        state.w77 = state.w133 & state.w77;
        state.w77 = state.w108 ^ state.w77;
        state.w108 = state.w133 & state.w64;
        state.w108 = state.w58 ^ state.w108;
        state.w134 = state.w87 | state.w108;
        state.w135 = state.w87 | state.w108;
        state.w136 = state.w133 & state.w58;
        state.w22 = state.w136 ^ state.w22;
        state.w136 = state.w133 & state.w33;
        state.w137 = state.w133 & state.w64;
        state.w137 = state.w137 & ~state.w87;
        state.w137 = state.w129 ^ state.w137;
        state.w122 = state.w133 & ~state.w122;
        state.w122 = state.w63 ^ state.w122;
        state.w122 = state.w56 & state.w122;
        state.w33 = state.w33 ^ state.w133;
        state.w33 = state.w87 | state.w33;
        state.w33 = state.w117 ^ state.w33;
        state.w117 = state.w133 & state.w19;
        state.w117 = state.w19 ^ state.w117;
        state.w117 = state.w117 & ~state.w87;
        state.w63 = state.w87 & ~state.w133;
        state.w19 = state.w133 & state.w19;
        state.w19 = state.w64 ^ state.w19;
        state.w19 = state.w87 | state.w19;
        state.w129 = state.w133 & ~state.w64;
        state.w129 = state.w53 ^ state.w129;
        state.w138 = state.w129 & state.w87;
        state.w138 = state.w108 ^ state.w138;
        state.w135 = state.w129 ^ state.w135;
        state.w97 = state.w133 & state.w97;
        state.w97 = state.w09 ^ state.w97;
        state.w134 = state.w97 ^ state.w134;
        state.w97 = state.w133 & ~state.w53;
        state.w97 = state.w64 ^ state.w97;
        state.w19 = state.w97 ^ state.w19;
        state.w127 = state.w133 & ~state.w127;
        state.w127 = state.w69 ^ state.w127;
        state.w97 = state.w133 & ~state.w64;
        state.w97 = state.w09 ^ state.w97;
        state.w80 = state.w133 & ~state.w80;
        state.w80 = state.w61 ^ state.w80;
        state.w122 = state.w80 ^ state.w122;
        state.w118 = state.w122 ^ state.w118;
        state.w122 = state.w133 & ~state.w58;
        state.w122 = state.w10 ^ state.w122;
        state.w122 = state.w87 | state.w122;
        state.w122 = state.w97 ^ state.w122;
        state.w97 = state.w133 & state.w64;
        state.w97 = state.w64 ^ state.w97;
        state.w124 = state.w97 ^ state.w124;
        state.w74 = state.w74 | state.w133;
        state.w74 = state.w69 ^ state.w74;
        state.w121 = state.w133 & ~state.w121;
        state.w121 = state.w12 ^ state.w121;
        state.w121 = state.w121 & state.w56;
        state.w121 = state.w77 ^ state.w121;
        state.w85 = state.w121 ^ state.w85;
        state.w16 = state.w133 & state.w16;
        state.w16 = state.w32 ^ state.w16;
        state.w16 = state.w56 & ~state.w16;
        state.w16 = state.w127 ^ state.w16;
        // w139 is XORed in last, and the next step stores the complement.
        state.w16 = state.w16 ^ state.w139;
        // w127 holds the bitwise complement of the new w16; for example, low bits 1010 become
        // 0101, and every higher bit flips too. The same pattern stores ~w28 in w74, ~w04 in w13,
        // ~w17 in w24 and ~w146 in w95.
        state.w127 = ~state.w16;
        state.w28 = state.w133 & ~state.w28;
        state.w28 = state.w126 ^ state.w28;
        state.w28 = state.w56 & ~state.w28;
        state.w28 = state.w74 ^ state.w28;
        state.w28 = state.w28 ^ state.w102;
        state.w74 = ~state.w28;
        state.w58 = state.w58 ^ state.w133;
        state.w38 = state.w58 ^ state.w38;
        // w140 is read at its entry value, masked by w109 and XORed with w115.
        state.w140 = state.w109 & state.w140;
        state.w140 = state.w115 ^ state.w140;
        state.w112 = state.w140 ^ state.w112;
        state.w112 = state.w47 | state.w112;
        state.w140 = state.w41 & state.w109;
        state.w140 = state.w109 ^ state.w140;
        state.w140 = state.w140 & ~state.w102;
        state.w140 = state.w42 ^ state.w140;
        state.w140 = state.w115 | state.w140;
        state.w58 = state.w41 & ~state.w109;
        state.w58 = state.w58 & ~state.w102;
        state.w110 = state.w109 & ~state.w110;
        state.w110 = state.w141 ^ state.w110;
        state.w39 = state.w110 ^ state.w39;
        state.w112 = state.w39 ^ state.w112;
        // w37 is updated. Earlier reads used its entry value; from here it is paired with w71 and
        // w25.
        state.w37 = state.w112 ^ state.w37;
        // w112 and w39 both take w37 & ~w71, and each is then combined with a different word.
        state.w112 = state.w37 & ~state.w71;
        state.w39 = state.w37 & ~state.w71;
        state.w142 = state.w109 & ~state.w142;
        state.w142 = state.w114 ^ state.w142;
        state.w142 = state.w142 & ~state.w113;
        state.w143 = state.w109 & ~state.w143;
        state.w143 = state.w144 ^ state.w143;
        state.w128 = state.w143 ^ state.w128;
        state.w128 = state.w128 & ~state.w47;
        state.w128 = state.w11 ^ state.w128;
        // w145 is updated and gates four pairs, using w13, w17, w95 and w96.
        state.w145 = state.w128 ^ state.w145;
        state.w13 = state.w145 & ~state.w13;
        state.w13 = state.w93 ^ state.w13;
        // w04 is updated here. Every earlier read, including the splits of w32 and w64, saw the
        // entry value.
        state.w04 = state.w13 ^ state.w04;
        state.w13 = ~state.w04;
        state.w17 = state.w145 & state.w17;
        state.w17 = state.w24 ^ state.w17;
        state.w17 = state.w17 ^ state.w115;
        state.w24 = ~state.w17;
        state.w95 = state.w145 & ~state.w95;
        state.w95 = state.w94 ^ state.w95;
        state.w146 = state.w95 ^ state.w146;
        state.w95 = ~state.w146;
        state.w96 = state.w145 & state.w96;
        state.w96 = state.w68 ^ state.w96;
        // w86 is updated; its earlier reads in the w84 group all used the entry value.
        state.w86 = state.w96 ^ state.w86;
        // w109 ^ w41 is folded into w125, and then w96 is reused as w42 | w109.
        state.w96 = state.w109 ^ state.w41;
        state.w125 = state.w96 ^ state.w125;
        state.w96 = state.w42 | state.w109;
        state.w68 = state.w41 & ~state.w96;
        state.w68 = state.w120 ^ state.w68;
        state.w120 = state.w41 & state.w96;
        state.w120 = state.w96 ^ state.w120;
        state.w120 = state.w102 | state.w120;
        state.w120 = state.w68 ^ state.w120;
        state.w119 = state.w96 ^ state.w119;
        state.w119 = state.w119 & ~state.w115;
        state.w119 = state.w120 ^ state.w119;
        state.w120 = state.w41 & ~state.w96;
        state.w120 = state.w42 ^ state.w120;
        state.w120 = state.w120 & ~state.w102;
        state.w120 = state.w18 ^ state.w120;
        state.w79 = state.w120 ^ state.w79;
        state.w120 = state.w41 & ~state.w96;
        state.w120 = state.w111 ^ state.w120;
        state.w120 = state.w120 & state.w102;
        state.w120 = state.w42 ^ state.w120;
        state.w140 = state.w120 ^ state.w140;
        state.w140 = state.w140 | state.w103;
        state.w140 = state.w119 ^ state.w140;
        // w25 is updated by XOR. Earlier reads saw the value from the XOR chain at the top, and
        // from here the new w25 is paired with w40, w71, w37 and w26.
        state.w25 = state.w140 ^ state.w25;
        // w140 and w94 both start from w25 & ~w40, then diverge.
        state.w140 = state.w25 & ~state.w40;
        state.w119 = state.w25 & ~state.w71;
        state.w120 = state.w25 & ~state.w119;
        state.w120 = state.w37 & ~state.w120;
        state.w39 = state.w119 ^ state.w39;
        state.w111 = state.w119 ^ state.w37;
        state.w18 = state.w37 & state.w119;
        state.w68 = state.w37 & state.w119;
        state.w94 = state.w25 & ~state.w40;
        state.w94 = state.w26 ^ state.w94;
        state.w93 = state.w25 & ~state.w26;
        // w128 = w25 ^ w26 feeds four terms: w11 and w144 are both w40 | w128, and w143 and w114
        // are both w128 & ~w40.
        state.w128 = state.w25 ^ state.w26;
        state.w11 = state.w40 | state.w128;
        state.w143 = state.w128 & ~state.w40;
        state.w144 = state.w40 | state.w128;
        state.w114 = state.w128 & ~state.w40;
        state.w110 = state.w37 & state.w25;
        state.w126 = state.w37 & ~state.w25;
        state.w32 = state.w40 | state.w25;
        state.w32 = state.w128 ^ state.w32;
        state.w128 = state.w26 | state.w25;
        state.w121 = state.w40 | state.w128;
        state.w128 = state.w128 & ~state.w26;
        state.w77 = state.w40 | state.w128;
        state.w121 = state.w128 ^ state.w121;
        state.w128 = state.w37 & state.w25;
        state.w12 = state.w37 & ~state.w25;
        state.w69 = state.w71 | state.w25;
        state.w97 = state.w69 ^ state.w37;
        state.w10 = state.w37 & ~state.w69;
        state.w10 = state.w71 ^ state.w10;
        state.w80 = state.w37 & ~state.w69;
        state.w112 = state.w69 ^ state.w112;
        state.w112 = state.w64 & ~state.w112;
        state.w69 = state.w37 & ~state.w25;
        state.w69 = state.w119 ^ state.w69;
        // With w61 = w25 & w26, the next step leaves w09 = w26 & ~w25.
        state.w61 = state.w25 & state.w26;
        state.w09 = state.w26 & ~state.w61;
        state.w11 = state.w09 ^ state.w11;
        state.w114 = state.w09 ^ state.w114;
        state.w129 = state.w40 | state.w09;
        state.w129 = state.w09 ^ state.w129;
        state.w02 = state.w61 ^ state.w02;
        state.w61 = state.w71 & ~state.w25;
        state.w09 = state.w37 & ~state.w61;
        state.w120 = state.w61 ^ state.w120;
        state.w128 = state.w61 ^ state.w128;
        state.w68 = state.w61 ^ state.w68;
        state.w108 = state.w61 | state.w25;
        state.w18 = state.w108 ^ state.w18;
        state.w09 = state.w108 ^ state.w09;
        state.w09 = state.w64 & state.w09;
        state.w108 = state.w37 & ~state.w61;
        state.w108 = state.w61 ^ state.w108;
        state.w147 = state.w37 & state.w61;
        state.w147 = state.w119 ^ state.w147;
        state.w12 = state.w61 ^ state.w12;
        state.w148 = state.w61 ^ state.w37;
        state.w149 = state.w37 & state.w25;
        state.w149 = state.w71 ^ state.w149;
        // w150 = w71 ^ w25 feeds w151, w152 and w126 before it is reused as w26 & ~w25.
        state.w150 = state.w71 ^ state.w25;
        state.w151 = state.w37 & state.w150;
        state.w151 = state.w71 ^ state.w151;
        state.w152 = state.w150 ^ state.w37;
        state.w126 = state.w150 ^ state.w126;
        state.w150 = state.w26 & ~state.w25;
        state.w140 = state.w150 ^ state.w140;
        state.w153 = state.w25 ^ state.w40;
        // w96 is w42 | w109, so this leaves w42 & ~w109. w102's entry value has been read many
        // times above; from here the word is scratch.
        state.w96 = state.w96 & ~state.w109;
        state.w102 = state.w102 | state.w96;
        state.w102 = state.w131 ^ state.w102;
        state.w102 = state.w102 & ~state.w115;
        state.w131 = state.w41 & ~state.w109;
        state.w131 = state.w109 ^ state.w131;
        state.w130 = state.w131 ^ state.w130;
        state.w102 = state.w130 ^ state.w102;
        state.w102 = state.w102 & ~state.w103;
        state.w102 = state.w79 ^ state.w102;
        // w154 is updated and paired with w91: w102, w131, w156 and w157 all start as w91 & ~w154,
        // and w130 and w155 both take w154 | w91.
        state.w154 = state.w102 ^ state.w154;
        state.w102 = state.w91 & ~state.w154;
        state.w79 = state.w91 ^ state.w154;
        state.w130 = state.w154 | state.w91;
        state.w131 = state.w91 & ~state.w154;
        state.w155 = state.w154 | state.w91;
        state.w156 = state.w91 & ~state.w154;
        state.w157 = state.w91 & ~state.w154;
        // XORing w91 back in leaves w91 & w154, which is then masked by w123 and w88.
        state.w157 = state.w91 ^ state.w157;
        state.w157 = state.w157 & state.w123;
        state.w157 = state.w88 & ~state.w157;
        state.w158 = state.w109 & ~state.w158;
        state.w158 = state.w141 ^ state.w158;
        state.w142 = state.w158 ^ state.w142;
        state.w142 = state.w142 | state.w47;
        state.w142 = state.w116 ^ state.w142;
        // w31 is updated. Earlier reads saw its entry value; from here it is paired with w30, w51,
        // w57, w27, w100 and w106.
        state.w31 = state.w142 ^ state.w31;
        state.w142 = state.w30 & ~state.w31;
        state.w142 = state.w27 ^ state.w142;
        state.w142 = state.w100 | state.w142;
        state.w116 = state.w51 & ~state.w31;
        state.w116 = state.w51 ^ state.w116;
        state.w158 = state.w116 & ~state.w100;
        state.w93 = state.w93 & state.w31;
        state.w93 = state.w129 ^ state.w93;
        state.w93 = state.w27 & state.w93;
        state.w141 = state.w31 | state.w30;
        state.w141 = state.w57 ^ state.w141;
        state.w141 = state.w100 & ~state.w141;
        state.w143 = state.w31 & ~state.w143;
        state.w143 = state.w121 ^ state.w143;
        state.w121 = state.w23 & ~state.w31;
        state.w159 = state.w31 | state.w27;
        state.w159 = state.w27 ^ state.w159;
        state.w158 = state.w159 ^ state.w158;
        state.w15 = state.w159 ^ state.w15;
        state.w15 = state.w106 & ~state.w15;
        state.w15 = state.w158 ^ state.w15;
        state.w159 = state.w159 & ~state.w100;
        state.w158 = state.w31 | state.w57;
        state.w160 = state.w100 & ~state.w158;
        state.w160 = state.w23 ^ state.w160;
        state.w160 = state.w106 & state.w160;
        state.w161 = state.w100 & ~state.w158;
        state.w161 = state.w121 ^ state.w161;
        state.w160 = state.w161 ^ state.w160;
        state.w158 = state.w100 & ~state.w158;
        state.w158 = state.w27 ^ state.w158;
        state.w158 = state.w106 & ~state.w158;
        state.w55 = state.w31 | state.w55;
        state.w55 = state.w30 ^ state.w55;
        state.w21 = state.w55 ^ state.w21;
        state.w158 = state.w21 ^ state.w158;
        state.w21 = state.w67 ^ state.w31;
        state.w159 = state.w21 ^ state.w159;
        state.w11 = state.w11 & ~state.w31;
        state.w11 = state.w129 ^ state.w11;
        state.w11 = state.w27 & ~state.w11;
        state.w129 = state.w70 & ~state.w31;
        state.w129 = state.w51 ^ state.w129;
        state.w73 = state.w129 ^ state.w73;
        state.w73 = state.w106 & state.w73;
        state.w142 = state.w129 ^ state.w142;
        state.w70 = state.w70 & ~state.w31;
        state.w70 = state.w100 & ~state.w70;
        state.w70 = state.w21 ^ state.w70;
        state.w94 = state.w31 & state.w94;
        state.w94 = state.w153 ^ state.w94;
        state.w153 = state.w100 | state.w31;
        state.w73 = state.w153 ^ state.w73;
        state.w144 = state.w31 | state.w144;
        state.w144 = state.w150 ^ state.w144;
        state.w144 = state.w27 & state.w144;
        state.w144 = state.w94 ^ state.w144;
        state.w150 = state.w31 & state.w150;
        state.w150 = state.w77 ^ state.w150;
        state.w150 = state.w27 & ~state.w150;
        state.w150 = state.w143 ^ state.w150;
        state.w143 = state.w51 & ~state.w31;
        state.w143 = state.w67 ^ state.w143;
        state.w143 = state.w143 & ~state.w100;
        state.w143 = state.w116 ^ state.w143;
        state.w143 = state.w106 & ~state.w143;
        state.w140 = state.w31 & state.w140;
        state.w140 = state.w32 ^ state.w140;
        state.w11 = state.w140 ^ state.w11;
        state.w114 = state.w31 & ~state.w114;
        state.w114 = state.w02 ^ state.w114;
        state.w93 = state.w114 ^ state.w93;
        state.w114 = state.w30 & ~state.w31;
        state.w114 = state.w23 ^ state.w114;
        state.w114 = state.w114 & ~state.w100;
        state.w114 = state.w21 ^ state.w114;
        state.w143 = state.w114 ^ state.w143;
        state.w67 = state.w31 | state.w67;
        state.w67 = state.w30 ^ state.w67;
        state.w141 = state.w67 ^ state.w141;
        state.w141 = state.w106 & ~state.w141;
        state.w141 = state.w159 ^ state.w141;
        state.w159 = state.w57 & ~state.w31;
        state.w159 = state.w57 ^ state.w159;
        state.w159 = state.w159 & ~state.w100;
        state.w159 = state.w31 ^ state.w159;
        state.w159 = state.w106 & state.w159;
        state.w159 = state.w142 ^ state.w159;
        // w51 is narrowed by ~w31 and then by w100. The AND-NOT with w106 and the XOR with w70
        // then give its final value.
        state.w51 = state.w51 & ~state.w31;
        state.w51 = state.w51 & state.w100;
        state.w51 = state.w106 & ~state.w51;
        state.w51 = state.w70 ^ state.w51;
        // w70 is reused for w41 & w42 & ~w109, which feeds both w81 and w58.
        state.w70 = state.w42 & ~state.w109;
        state.w70 = state.w41 & state.w70;
        state.w81 = state.w70 ^ state.w81;
        state.w81 = state.w115 | state.w81;
        state.w81 = state.w96 ^ state.w81;
        state.w81 = state.w81 & ~state.w103;
        state.w58 = state.w70 ^ state.w58;
        state.w58 = state.w115 | state.w58;
        state.w58 = state.w125 ^ state.w58;
        state.w81 = state.w58 ^ state.w81;
        // w162 absorbs w81 by XOR.
        state.w162 = state.w81 ^ state.w162;
        // w82 has held w32 ^ w25 since it was set in the middle of the circuit. As the last step,
        // w35 & ~w82 is the value left in that word when transform returns.
        state.w82 = state.w35 & ~state.w82;
    }
}
