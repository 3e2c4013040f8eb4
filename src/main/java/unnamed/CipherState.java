/*
 * Plain holder of mutable int words, with no methods and no constructor of its own. Whatever one
 * round writes into an instance stays there for the next round given the same instance, so the
 * order in which rounds run over one instance decides the result.
 */
package unnamed;

/**
 * The int words the four cipher rounds (BitsliceRound, BitsliceTransform, BlockTransform2,
 * CipherRound) read and rewrite in place. Only the fields, one for each name the rounds use; all
 * start at 0.
 */
final class CipherState {
    /**
     * Each field is a 32-bit Java int, so sums and shifts on it wrap modulo 2^32 rather than fail.
     * Every new instance starts at 0, and no method resets a used instance to that state.
     */
    public int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA;
    public int aB, aC, aD, aE, aF, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW;
    public int aX, aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar;
    public int as, at, au, av, aw, ax, ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL;
    public int bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg;
    public int bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, c, cA;
    public int cB, cC, cD, cE, cF, cG, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cl, cm, cn, co;
    public int cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz, d, e, f, g, h, i, j, k, l, m, n, o, p;
    public int q, r, s, t, u, v, w, wA, wB, wC, wD, wE, wF, wG, wH, wI, wJ, wK, wL, wM, wN, wO, wP;
    public int wQ, wR, wS, wT, wU, wV, wX, wY, wZ, wa, wb, wc, wd, we, wf, wg, wi, wj, wk, wl, wm;
    /**
     * These are separate fields rather than an array, so each word must be read and written by its
     * own name and cannot be reached through an index.
     */
    public int wn, wo, wq, wr, ws, wu, wv, ww, wx, wy, wz, x, y, z, w00, w01, w02, w03, w04, w05;
    public int w06, w07, w08, w09, w10, w11, w12, w13, w14, w15, w16, w17, w18, w19, w20, w21, w22;
    public int w23, w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38, w39;
    public int w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w50, w51, w52, w53, w54, w55, w56;
    public int w57, w58, w59, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73;
    public int w74, w75, w76, w77, w78, w79, w80, w81, w82, w83, w84, w85, w86, w87, w88, w89, w90;
    public int w91, w92, w93, w94, w95, w96, w97, w98, w99, w100, w101, w102, w103, w104, w105;
    public int w106, w107, w108, w109, w110, w111, w112, w113, w114, w115, w116, w117, w118, w119;
    public int w120, w121, w122, w123, w124, w125, w126, w127, w128, w129, w130, w131, w132, w133;
    public int w134, w135, w136, w137, w138, w139, w140, w141, w142, w143, w144, w145, w146, w147;
    public int w148, w149, w150, w151, w152, w153, w154, w155, w156, w157, w158, w159, w160, w161;
    public int w162, waA, waB, waC, waD, waE, waF, waG, waH, waI, waJ, waK, waL, waM, waN, waO;
    public int waP, waQ, waR, waS, waT, waU, waV, waW, waX, waY, waZ, waa, wab, wac, wad, wae, wag;
    public int wah, wai, waj, wak, wal, wam, wan, wao, wap, waq, war, was, wat, wau, wav, waw, wax;
    public int way, waz, wbA, wbB, wbC, wbD, wbE, wbF, wbG, wbH, wbI, wbJ, wbK, wbL, wbM, wbN, wbO;
    public int wbP, wbQ, wbR, wbS, wbT, wbU, wbV, wbW, wbX, wbY, wbZ, wba, wbb, wbc, wbd, wbe, wbf;
    public int wbg, wbh, wbi, wbj, wbk, wbl, wbm, wbn, wbo, wbp, wbq, wbr, wbs, wbt, wbu, wbv, wbw;
    /**
     * The class is final and package-private, so only code in this package can create or touch an
     * instance, and none can subclass it to add state.
     */
    public int wbx, wby, wbz, wca, wcb, wcc, wcd, wce, wcf, wcg, wch, wci;
}
