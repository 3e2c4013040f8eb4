/*
 * Advances a shared state object through one long, fixed sequence of bitwise AND, OR, XOR and NOT
 * steps. The constructor binds a state instance, and transform then reads and rewrites that
 * instance's fields in place, using many of them as scratch space for a few steps before
 * overwriting them again. Every operation is bitwise, with no shifts or arithmetic, so bit i of
 * each result depends only on bit i of the fields it reads: bit lanes never mix and nothing can
 * overflow. Step order carries all the meaning, because a field's value is only valid between its
 * assignment and its next overwrite.
 */
package unnamed;

/**
 * Implements BlockTransform by wrapping one state object. The class is final and neither
 * constructor is public, so code outside the package cannot create instances directly.
 */
final class BlockTransform2 implements BlockTransform {
  /**
   * The state object whose fields transform reads and overwrites in place. Any other holder of the
   * same object sees every change, and a transform call is not undone if later code expects the
   * earlier field values.
   */
  private CipherState state;

  /**
   * Stores the given state as is, with no null check, so a null state only fails later when
   * transform first dereferences it.
   */
  private BlockTransform2(CipherState state) {
    this.state = state;
  }

  /**
   * Runs every step unconditionally and in a fixed order. There are no branches, loops or lookups,
   * so the work per call is constant and each call moves the state further along. Calling it twice
   * is not the same as calling it once. Within the body, a value read before a field's
   * reassignment and a value read after it are different quantities, so moving any line up or down
   * changes the result.
   */
  @Override
  public final void transform(byte[] input, byte[] output) {
    // The first three steps build a temporary in aF that is consumed only by the update of F just
    // below. aF is then reused at once for p OR F, so the F update must stay between them.
    this.state.aF ^= this.state.aD;
    // XOR with 0xFFFFFFFF flips every bit, because the literal is -1 and stays all ones when
    // widened. So a & (b ^ 0xFFFFFFFF) means a AND NOT b; for example, 0b1100 AND NOT 0b1010 gives
    // 0b0100.
    this.state.aF = this.state.ci & (this.state.aF ^ 0xFFFFFFFF);
    this.state.aF ^= this.state.bK;
    this.state.F ^= this.state.aF;
    this.state.aF = this.state.p | this.state.F;
    // bK and aD are overwritten from the new F and al. Their earlier values were already used for
    // aF above, so these two lines must stay after the F update.
    this.state.bK = this.state.al | this.state.F;
    this.state.aD = this.state.F & this.state.al;
    this.state.s = this.state.N & this.state.aD;
    this.state.bZ = this.state.al ^ this.state.F;
    this.state.bX = this.state.N & (this.state.bZ ^ 0xFFFFFFFF);
    this.state.bX ^= this.state.bK;
    // Together with the next line this gives W = bZ AND NOT N. With N = 0b1010 and bZ = 0b0110, N
    // & bZ is 0b0010, and XOR with bZ leaves 0b0100.
    this.state.W = this.state.N & this.state.bZ;
    this.state.W ^= this.state.bZ;
    // ce receives the same mask that bX held before bX was XORed with bK, since neither N nor bZ
    // changes in between.
    this.state.ce = this.state.N & (this.state.bZ ^ 0xFFFFFFFF);
    this.state.aR = this.state.bZ ^ this.state.N;
    this.state.ag = this.state.N & (this.state.F ^ 0xFFFFFFFF);
    // cw and the new bK both start from N AND F. cw then takes al OR F, held in bK, while bK takes
    // F AND al, held in aD, so each must read those temporaries before they are reassigned.
    this.state.cw = this.state.N & this.state.F;
    this.state.cw ^= this.state.bK;
    this.state.bK = this.state.N & this.state.F;
    this.state.bK ^= this.state.aD;
    this.state.aD = this.state.F & this.state.p;
    // cx becomes al AND NOT F, so cz = cx OR F works out to al OR F. With al = 0b1100 and F =
    // 0b1010, cx is 0b0100 and cz is 0b1110. bR absorbs that cz before cz is narrowed to N AND cz
    // and then XORed with bZ.
    this.state.cx = this.state.al & (this.state.F ^ 0xFFFFFFFF);
    this.state.cy = this.state.N & (this.state.cx ^ 0xFFFFFFFF);
    this.state.cz = this.state.cx | this.state.F;
    this.state.cA = this.state.N & this.state.cz;
    this.state.cA ^= this.state.cx;
    this.state.bR ^= this.state.cz;
    this.state.cz = this.state.N & this.state.cz;
    this.state.cz ^= this.state.bZ;
    // cx is replaced by N AND NOT its old value, after cy and cA have read al AND NOT F. The later
    // uses of cx (ORed with ad) see this new form.
    this.state.cx = this.state.N & (this.state.cx ^ 0xFFFFFFFF);
    // bZ's earlier value, al XOR F, has already fed bX, W, ce, aR and cz, so it can now be reused
    // for (N AND F) XOR al.
    this.state.bZ = this.state.N & this.state.F;
    this.state.bZ ^= this.state.al;
    this.state.cB = this.state.N & (this.state.F ^ 0xFFFFFFFF);
    // cC is F AND NOT al, so cD = F AND NOT cC reduces to F AND al. With F = 0b1100 and al =
    // 0b1010, cC is 0b0100 and cD is 0b1000. That value goes into both cy and aH before cD is
    // reused.
    this.state.cC = this.state.F & (this.state.al ^ 0xFFFFFFFF);
    this.state.cD = this.state.F & (this.state.cC ^ 0xFFFFFFFF);
    this.state.cy ^= this.state.cD;
    this.state.aH ^= this.state.cD;
    this.state.cD = this.state.N & (this.state.cC ^ 0xFFFFFFFF);
    this.state.cD ^= this.state.cC;
    this.state.cB ^= this.state.cC;
    this.state.cE = this.state.N & (this.state.cC ^ 0xFFFFFFFF);
    this.state.cE ^= this.state.F;
    this.state.cF = this.state.cC ^ this.state.N;
    // A separate chain begins here: bP absorbs y and then gates a value through bT, ak, O and co
    // that ends in bd and then L. L must be final before it is combined with h further down.
    this.state.bP ^= this.state.y;
    this.state.cG = this.state.bP & this.state.bT;
    this.state.cG ^= this.state.ak;
    this.state.cG = this.state.O & (this.state.cG ^ 0xFFFFFFFF);
    this.state.cG ^= this.state.co;
    this.state.bd ^= this.state.cG;
    this.state.L ^= this.state.bd;
    // bq takes the new bP, is masked by NOT O and NOT G, and picks up aZ (which has just absorbed
    // z), before being folded into aL. aL is then the gate for many later terms.
    this.state.bq ^= this.state.bP;
    this.state.bq = this.state.O & (this.state.bq ^ 0xFFFFFFFF);
    this.state.bq ^= this.state.az;
    this.state.bq &= (this.state.G ^ 0xFFFFFFFF);
    this.state.z ^= this.state.bP;
    this.state.aZ ^= this.state.z;
    this.state.bq ^= this.state.aZ;
    this.state.aL ^= this.state.bq;
    // a is masked by the current bz. bz is only updated much later, so this line and the later
    // uses of a (at and cn) see the pre-update bz.
    this.state.a &= (this.state.bz ^ 0xFFFFFFFF);
    this.state.cn ^= this.state.a;
    this.state.bf ^= this.state.cn;
    this.state.bf = this.state.ax & (this.state.bf ^ 0xFFFFFFFF);
    this.state.bf ^= this.state.q;
    // Q absorbs bf, and bf is immediately reused as bW XOR Q. The steps that follow gate aC, bL,
    // bV, n, bO, aA, B, cj, aa, aB, bg, ck, bM, av and d with this Q, so they must come after this
    // line and before Q changes again.
    this.state.Q ^= this.state.bf;
    this.state.bf = this.state.bW ^ this.state.Q;
    // Several of these steps read a field's old value and overwrite it in the same line, here aC
    // becomes Q AND NOT old aC. Each of these fields therefore holds a one-time value that the
    // later steps depend on.
    this.state.aC = this.state.Q & (this.state.aC ^ 0xFFFFFFFF);
    this.state.bL = this.state.Q & this.state.bL;
    this.state.bL ^= this.state.bV;
    this.state.bL = this.state.A & (this.state.bL ^ 0xFFFFFFFF);
    this.state.bV = this.state.Q & (this.state.I ^ 0xFFFFFFFF);
    this.state.bV ^= this.state.n;
    this.state.bV &= this.state.A;
    this.state.n = this.state.Q & this.state.Y;
    this.state.n ^= this.state.ah;
    this.state.bO = this.state.Q & this.state.bO;
    this.state.bO &= this.state.A;
    this.state.bO ^= this.state.aC;
    // ORing with bu forces those bits to 1 wherever bu is set. bu itself is updated only after
    // this block, so these masks use the earlier bu.
    this.state.bO |= this.state.bu;
    this.state.aA = this.state.Q & this.state.aA;
    this.state.aA = this.state.bI ^ this.state.aA;
    this.state.B = this.state.Q & this.state.B;
    this.state.B = this.state.A & (this.state.B ^ 0xFFFFFFFF);
    this.state.cj = this.state.Q & (this.state.cj ^ 0xFFFFFFFF);
    this.state.cj ^= this.state.bW;
    this.state.cj = this.state.A & (this.state.cj ^ 0xFFFFFFFF);
    this.state.cj ^= this.state.aA;
    this.state.cj |= this.state.bu;
    this.state.aa = this.state.Q & (this.state.aa ^ 0xFFFFFFFF);
    this.state.aa ^= this.state.bH;
    this.state.bL ^= this.state.aa;
    this.state.cj ^= this.state.bL;
    // h absorbs cj, and the next steps split the bits of h and L. cj is h AND NOT L, bH is h AND
    // L, and aA is L AND NOT h. aa is (L OR h) AND NOT L, which equals cj: with L = 0b1100 and h =
    // 0b1010, bL is 0b1110 and aa is 0b0010.
    this.state.h ^= this.state.cj;
    // aD still holds F AND p from near the top of the method. This line masks it with the new h,
    // and it is not touched again until much later.
    this.state.aD = this.state.h & (this.state.aD ^ 0xFFFFFFFF);
    this.state.cj = this.state.h & (this.state.L ^ 0xFFFFFFFF);
    this.state.bL = this.state.L | this.state.h;
    this.state.aa = this.state.bL & (this.state.L ^ 0xFFFFFFFF);
    this.state.bH = this.state.h & this.state.L;
    this.state.aA = this.state.L & (this.state.h ^ 0xFFFFFFFF);
    this.state.aB = this.state.Q & this.state.aB;
    this.state.aB = this.state.bc ^ this.state.aB;
    this.state.bV ^= this.state.aB;
    this.state.bV |= this.state.bu;
    this.state.bg = this.state.Q & (this.state.bg ^ 0xFFFFFFFF);
    this.state.bg ^= this.state.bm;
    this.state.bg &= this.state.A;
    this.state.bg ^= this.state.n;
    this.state.bV ^= this.state.bg;
    // V absorbs bV, and aH, holding the cD contribution from the top, is masked by NOT V. V then
    // gates several of the ad-based terms further down.
    this.state.V ^= this.state.bV;
    this.state.aH = this.state.V & (this.state.aH ^ 0xFFFFFFFF);
    this.state.ck = this.state.Q & this.state.ck;
    this.state.ck = this.state.J ^ this.state.ck;
    this.state.ck &= this.state.A;
    this.state.ck = this.state.bf ^ this.state.ck;
    this.state.bM = this.state.Q & (this.state.bM ^ 0xFFFFFFFF);
    this.state.bM = this.state.bo ^ this.state.bM;
    this.state.av = this.state.Q & (this.state.av ^ 0xFFFFFFFF);
    this.state.av = this.state.ar ^ this.state.av;
    this.state.av = this.state.A & (this.state.av ^ 0xFFFFFFFF);
    this.state.av = this.state.bM ^ this.state.av;
    this.state.av &= (this.state.bu ^ 0xFFFFFFFF);
    this.state.av = this.state.ck ^ this.state.av;
    // cf absorbs av, and av is reused at once as cf OR bE. The av chain below extends that value
    // and finally lands in o.
    this.state.cf ^= this.state.av;
    this.state.av = this.state.cf | this.state.bE;
    this.state.d &= (this.state.Q ^ 0xFFFFFFFF);
    this.state.d = this.state.bI ^ this.state.d;
    this.state.B ^= this.state.d;
    this.state.bO ^= this.state.B;
    this.state.v ^= this.state.bO;
    // t is masked by a, which is by now a AND NOT bz, so this line must stay after the masking of
    // a.
    this.state.t &= (this.state.a ^ 0xFFFFFFFF);
    this.state.t = this.state.bn & (this.state.t ^ 0xFFFFFFFF);
    this.state.t = this.state.bB ^ this.state.t;
    this.state.by ^= this.state.t;
    // M absorbs by. A long run of steps follows that combines M with ao, ac, ci, E, R, bC, ae, ay
    // and U. M is changed again only much later, so everything until then sees this value.
    this.state.M ^= this.state.by;
    // by and t split the same value on ac: t keeps its bits where ac is 0, and by is ORed with ac.
    // For example, with by = 0b0110 and ac = 0b0011, t is 0b0100 and by becomes 0b0111.
    this.state.by = this.state.M & (this.state.ao ^ 0xFFFFFFFF);
    this.state.by = this.state.R ^ this.state.by;
    this.state.t = this.state.by & (this.state.ac ^ 0xFFFFFFFF);
    this.state.by = this.state.ac | this.state.by;
    this.state.bB = this.state.cb ^ this.state.M;
    this.state.bO = this.state.bB & (this.state.ac ^ 0xFFFFFFFF);
    this.state.bh ^= this.state.bB;
    this.state.B = this.state.bv ^ this.state.M;
    this.state.B &= (this.state.ac ^ 0xFFFFFFFF);
    this.state.d = this.state.M & this.state.ci;
    this.state.d = this.state.R ^ this.state.d;
    // aK, bN, aM and af are each ORed with M and then XORed with another field. Each of these
    // lines reads the field's earlier value, so a second run of these steps would not give the
    // same result.
    this.state.aK |= this.state.M;
    this.state.aK = this.state.r ^ this.state.aK;
    this.state.bN |= this.state.M;
    this.state.bN = this.state.ba ^ this.state.bN;
    this.state.bN |= this.state.bC;
    this.state.ba = this.state.af ^ this.state.M;
    this.state.aW ^= this.state.ba;
    this.state.ba = this.state.M & (this.state.ci ^ 0xFFFFFFFF);
    this.state.ba = this.state.cb ^ this.state.ba;
    this.state.aM |= this.state.M;
    this.state.aM = this.state.aS ^ this.state.aM;
    // r is free to be reused here because its earlier value was consumed when it was XORed into
    // aK.
    this.state.r = this.state.aq | this.state.M;
    this.state.r |= this.state.bC;
    this.state.bI = this.state.M & this.state.R;
    this.state.ck = this.state.bI & (this.state.ac ^ 0xFFFFFFFF);
    // bM = (M AND E) XOR E, which equals E AND NOT M. With M = 0b1010 and E = 0b1100, M & E is
    // 0b1000 and the XOR gives 0b0100.
    this.state.bM = this.state.M & this.state.E;
    this.state.bM = this.state.E ^ this.state.bM;
    this.state.bO ^= this.state.bM;
    this.state.bM = this.state.M & (this.state.aN ^ 0xFFFFFFFF);
    this.state.bM = this.state.R ^ this.state.bM;
    this.state.t ^= this.state.bM;
    this.state.t |= this.state.ay;
    this.state.bQ = this.state.M & this.state.bQ;
    this.state.bQ = this.state.bw ^ this.state.bQ;
    this.state.bM = this.state.bD & (this.state.M ^ 0xFFFFFFFF);
    this.state.bM = this.state.aO ^ this.state.bM;
    this.state.bM &= (this.state.bC ^ 0xFFFFFFFF);
    this.state.bM = this.state.bj ^ this.state.bM;
    this.state.bM = this.state.ae & (this.state.bM ^ 0xFFFFFFFF);
    this.state.bM = this.state.aW ^ this.state.bM;
    this.state.bi ^= this.state.bM;
    this.state.bM = this.state.M & this.state.E;
    this.state.bM &= (this.state.ac ^ 0xFFFFFFFF);
    this.state.aW = this.state.M & (this.state.E ^ 0xFFFFFFFF);
    this.state.aW = this.state.R ^ this.state.aW;
    this.state.aW &= (this.state.ac ^ 0xFFFFFFFF);
    this.state.aW = this.state.ba ^ this.state.aW;
    this.state.aW &= (this.state.ay ^ 0xFFFFFFFF);
    this.state.aW = this.state.d ^ this.state.aW;
    // aW ends ORed with U, as do B and aN, while af is masked by NOT U. Those bits are forced to 1
    // or cleared before these values are combined below.
    this.state.aW |= this.state.U;
    // d takes on several short-lived meanings in this stretch: M AND bw for r, then bJ XOR (M AND
    // NOT ci) for ba and bM, and later it is read again in bv.
    this.state.d = this.state.M & this.state.bw;
    this.state.r = this.state.d ^ this.state.r;
    this.state.r &= this.state.ae;
    this.state.d = this.state.M & (this.state.ci ^ 0xFFFFFFFF);
    this.state.d = this.state.bJ ^ this.state.d;
    this.state.ba = this.state.ac | this.state.d;
    this.state.bM = this.state.d ^ this.state.bM;
    this.state.bU |= this.state.M;
    this.state.bU = this.state.aJ ^ this.state.bU;
    this.state.bU &= (this.state.bC ^ 0xFFFFFFFF);
    this.state.bU = this.state.aK ^ this.state.bU;
    this.state.aK = this.state.M & this.state.ci;
    this.state.aK = this.state.bJ ^ this.state.aK;
    this.state.B ^= this.state.aK;
    this.state.B |= this.state.ay;
    this.state.B ^= this.state.bO;
    this.state.B |= this.state.U;
    this.state.bO = this.state.M & this.state.cb;
    this.state.bO = this.state.bJ ^ this.state.bO;
    this.state.an = this.state.M & this.state.an;
    this.state.an = this.state.as ^ this.state.an;
    this.state.bN ^= this.state.an;
    this.state.an = this.state.M & (this.state.bJ ^ 0xFFFFFFFF);
    this.state.an = this.state.cb ^ this.state.an;
    this.state.bS ^= this.state.an;
    this.state.ck ^= this.state.an;
    this.state.ck &= (this.state.ay ^ 0xFFFFFFFF);
    this.state.af |= this.state.M;
    this.state.af = this.state.as ^ this.state.af;
    this.state.af |= this.state.bC;
    this.state.af = this.state.aM ^ this.state.af;
    this.state.af &= this.state.ae;
    this.state.af = this.state.bN ^ this.state.af;
    // Z absorbs the af chain, and af is reused straight away for (M AND E) XOR aN, which feeds
    // both aN and the next af chain.
    this.state.Z ^= this.state.af;
    this.state.af = this.state.M & this.state.E;
    this.state.af = this.state.aN ^ this.state.af;
    this.state.aN = this.state.ac & (this.state.af ^ 0xFFFFFFFF);
    this.state.aN = this.state.an ^ this.state.aN;
    this.state.aN &= (this.state.ay ^ 0xFFFFFFFF);
    this.state.aN = this.state.bM ^ this.state.aN;
    this.state.aN |= this.state.U;
    this.state.af = this.state.ac | this.state.af;
    this.state.af = this.state.bI ^ this.state.af;
    this.state.af |= this.state.ay;
    this.state.af = this.state.bS ^ this.state.af;
    this.state.af &= (this.state.U ^ 0xFFFFFFFF);
    this.state.bS = this.state.M & (this.state.ao ^ 0xFFFFFFFF);
    this.state.bS = this.state.ac | this.state.bS;
    this.state.bS = this.state.bO ^ this.state.bS;
    this.state.t ^= this.state.bS;
    this.state.aW ^= this.state.t;
    // j absorbs aW, and aW is reused as j XOR bE. bS and bI both become bE AND NOT j, while bM
    // becomes (bE AND j) XOR j, which is j AND NOT bE. With bE = 0b1100 and j = 0b1010, bS is
    // 0b0100 and bM is 0b0010.
    this.state.j ^= this.state.aW;
    this.state.aW = this.state.j ^ this.state.bE;
    this.state.t = this.state.aW & (this.state.al ^ 0xFFFFFFFF);
    this.state.bS = this.state.bE & (this.state.j ^ 0xFFFFFFFF);
    this.state.bO = this.state.bS & this.state.al;
    this.state.bI = this.state.bE & (this.state.j ^ 0xFFFFFFFF);
    this.state.bM = this.state.bE & this.state.j;
    this.state.bM ^= this.state.j;
    this.state.t ^= this.state.bM;
    this.state.t = this.state.aL & (this.state.t ^ 0xFFFFFFFF);
    this.state.bD = this.state.M & (this.state.bD ^ 0xFFFFFFFF);
    this.state.bD = this.state.bw ^ this.state.bD;
    this.state.bD |= this.state.bC;
    this.state.bD = this.state.bQ ^ this.state.bD;
    this.state.bD = this.state.ae & (this.state.bD ^ 0xFFFFFFFF);
    this.state.bD = this.state.bU ^ this.state.bD;
    // ad absorbs bD. The block down to the bu update gates values built from N, F and al at the
    // top with ad, V and aL, so those early temporaries must still hold their values when it runs.
    this.state.ad ^= this.state.bD;
    this.state.bK &= this.state.ad;
    this.state.bK = this.state.bX ^ this.state.bK;
    this.state.bK = this.state.V & (this.state.bK ^ 0xFFFFFFFF);
    this.state.cx = this.state.ad | this.state.cx;
    this.state.cx = this.state.bX ^ this.state.cx;
    this.state.aH ^= this.state.cx;
    this.state.ag &= (this.state.ad ^ 0xFFFFFFFF);
    this.state.ag = this.state.bR ^ this.state.ag;
    this.state.ag &= this.state.V;
    this.state.cx = this.state.cy & this.state.ad;
    this.state.cx = this.state.ce ^ this.state.cx;
    this.state.bK ^= this.state.cx;
    this.state.bK = this.state.aL & (this.state.bK ^ 0xFFFFFFFF);
    this.state.bK = this.state.aH ^ this.state.bK;
    // aI absorbs bK, and bK is reused for (ad AND bR) XOR al. aI later becomes the mask for the
    // y-based terms.
    this.state.aI ^= this.state.bK;
    this.state.bK = this.state.ad & this.state.bR;
    this.state.bK = this.state.al ^ this.state.bK;
    this.state.cF = this.state.ad & (this.state.cF ^ 0xFFFFFFFF);
    this.state.cF = this.state.i ^ this.state.cF;
    this.state.cF = this.state.V & (this.state.cF ^ 0xFFFFFFFF);
    this.state.cC &= this.state.ad;
    this.state.cC = this.state.cA ^ this.state.cC;
    this.state.cC = this.state.V & (this.state.cC ^ 0xFFFFFFFF);
    this.state.cC = this.state.bK ^ this.state.cC;
    this.state.bK = this.state.cB & this.state.ad;
    this.state.bK = this.state.cD ^ this.state.bK;
    this.state.bK &= this.state.V;
    this.state.cD = this.state.ad | this.state.al;
    this.state.cD = this.state.aR ^ this.state.cD;
    this.state.cA = this.state.ad & (this.state.aR ^ 0xFFFFFFFF);
    this.state.cA = this.state.bZ ^ this.state.cA;
    this.state.cA &= this.state.V;
    this.state.cA = this.state.cD ^ this.state.cA;
    this.state.cE &= (this.state.ad ^ 0xFFFFFFFF);
    this.state.cE = this.state.bR ^ this.state.cE;
    this.state.cy = this.state.ad & (this.state.cy ^ 0xFFFFFFFF);
    this.state.cy = this.state.al ^ this.state.cy;
    this.state.cF = this.state.cy ^ this.state.cF;
    this.state.cF = this.state.aL & (this.state.cF ^ 0xFFFFFFFF);
    this.state.cF = this.state.cA ^ this.state.cF;
    // cF absorbs ae's current value. From here cF is paired with w and later with o, so it must
    // not be changed after this point.
    this.state.cF ^= this.state.ae;
    this.state.cw = this.state.ad & (this.state.cw ^ 0xFFFFFFFF);
    this.state.cw = this.state.aR ^ this.state.cw;
    this.state.ag = this.state.cw ^ this.state.ag;
    this.state.s &= this.state.ad;
    this.state.s = this.state.W ^ this.state.s;
    this.state.bK = this.state.s ^ this.state.bK;
    this.state.bK = this.state.aL & (this.state.bK ^ 0xFFFFFFFF);
    this.state.bK = this.state.cC ^ this.state.bK;
    // k absorbs the final bK of this block, and bu absorbs cB. Earlier steps that ORed with or
    // masked by bu used the old bu, while the later ones (aw, bS, am, cs) use the new one.
    this.state.k ^= this.state.bK;
    this.state.cB &= this.state.ad;
    this.state.cB = this.state.cz ^ this.state.cB;
    this.state.cB = this.state.V & (this.state.cB ^ 0xFFFFFFFF);
    this.state.cB = this.state.cE ^ this.state.cB;
    this.state.cB &= this.state.aL;
    this.state.cB = this.state.ag ^ this.state.cB;
    this.state.bu ^= this.state.cB;
    this.state.aS = this.state.M & (this.state.aS ^ 0xFFFFFFFF);
    this.state.aS = this.state.aq ^ this.state.aS;
    this.state.aS &= (this.state.bC ^ 0xFFFFFFFF);
    this.state.aq = this.state.M & (this.state.E ^ 0xFFFFFFFF);
    this.state.aq = this.state.bJ ^ this.state.aq;
    this.state.aq &= this.state.ac;
    this.state.aq = this.state.bB ^ this.state.aq;
    this.state.bB = this.state.M & (this.state.ci ^ 0xFFFFFFFF);
    this.state.bB = this.state.bv ^ this.state.bB;
    this.state.ba = this.state.bB ^ this.state.ba;
    this.state.ck = this.state.ba ^ this.state.ck;
    this.state.af = this.state.ck ^ this.state.af;
    // bz absorbs af. The masking of a by NOT bz near the start used the earlier bz, and the
    // bn-gated terms further down use this new one.
    this.state.bz ^= this.state.af;
    this.state.bv = this.state.M & this.state.bv;
    this.state.bv = this.state.E ^ this.state.bv;
    this.state.bv = this.state.ac | this.state.bv;
    this.state.bv = this.state.d ^ this.state.bv;
    this.state.bv &= (this.state.ay ^ 0xFFFFFFFF);
    this.state.bv = this.state.aq ^ this.state.bv;
    this.state.aN = this.state.bv ^ this.state.aN;
    // br absorbs aN, and aN is reused as br OR H. bv is set to bY AND NOT br.
    this.state.br ^= this.state.aN;
    this.state.aN = this.state.br | this.state.H;
    this.state.bv = this.state.bY & (this.state.br ^ 0xFFFFFFFF);
    this.state.ao = this.state.M & (this.state.ao ^ 0xFFFFFFFF);
    this.state.ao = this.state.bx ^ this.state.ao;
    this.state.by = this.state.ao ^ this.state.by;
    this.state.by |= this.state.ay;
    this.state.by = this.state.bh ^ this.state.by;
    this.state.B = this.state.by ^ this.state.B;
    // aj absorbs B. The many values that follow are gated by aj against h, L, F, p, bH, aA and cj.
    // by, ao, W and cD each start as aj AND h before each is changed in its own way.
    this.state.aj ^= this.state.B;
    this.state.B = this.state.aj & (this.state.h ^ 0xFFFFFFFF);
    this.state.by = this.state.aj & this.state.h;
    this.state.by = this.state.L ^ this.state.by;
    this.state.bh = this.state.aj & this.state.bH;
    this.state.ao = this.state.aj & this.state.h;
    this.state.ao = this.state.bL ^ this.state.ao;
    this.state.bx = this.state.F & (this.state.aj ^ 0xFFFFFFFF);
    this.state.aq = this.state.aj & (this.state.p ^ 0xFFFFFFFF);
    this.state.d = this.state.aj & this.state.aA;
    this.state.d = this.state.bH ^ this.state.d;
    this.state.af = this.state.aj & (this.state.h ^ 0xFFFFFFFF);
    this.state.af = this.state.bH ^ this.state.af;
    this.state.ck = this.state.aj & (this.state.L ^ 0xFFFFFFFF);
    this.state.ck = this.state.bL ^ this.state.ck;
    this.state.ba = this.state.aa ^ this.state.aj;
    // bB is aj OR F, bJ = bB AND NOT F reduces to aj AND NOT F, cE is aj AND F, and cz = F AND NOT
    // cE is F AND NOT aj. With aj = 0b1100 and F = 0b1010, these are 0b1110, 0b0100, 0b1000 and
    // 0b0010.
    this.state.bB = this.state.aj | this.state.F;
    this.state.bJ = this.state.bB & (this.state.F ^ 0xFFFFFFFF);
    this.state.cB = this.state.p | this.state.bB;
    this.state.ag = this.state.bB & (this.state.p ^ 0xFFFFFFFF);
    this.state.cE = this.state.aj & this.state.F;
    this.state.cz = this.state.F & (this.state.cE ^ 0xFFFFFFFF);
    this.state.bK = this.state.cz & (this.state.p ^ 0xFFFFFFFF);
    this.state.cC = this.state.p | this.state.cz;
    this.state.s = this.state.bL ^ this.state.aj;
    this.state.W = this.state.aj & this.state.h;
    this.state.cw = this.state.aj ^ this.state.F;
    this.state.aR = this.state.aj & (this.state.bH ^ 0xFFFFFFFF);
    this.state.aR = this.state.h ^ this.state.aR;
    this.state.aa = this.state.aj & (this.state.aa ^ 0xFFFFFFFF);
    this.state.aa = this.state.L ^ this.state.aa;
    this.state.cA = this.state.aj & this.state.aA;
    this.state.cA = this.state.h ^ this.state.cA;
    this.state.cy = this.state.aj & (this.state.F ^ 0xFFFFFFFF);
    this.state.cy &= (this.state.p ^ 0xFFFFFFFF);
    this.state.bR = this.state.aj & this.state.cj;
    this.state.bR = this.state.bH ^ this.state.bR;
    this.state.cD = this.state.aj & this.state.h;
    this.state.cD = this.state.bH ^ this.state.cD;
    // bH still held h AND L until this point, and every read of that value (bh, d, af, aR, bR, cD)
    // happens above, so bH can now take (M AND NOT E) XOR bj.
    this.state.bH = this.state.M & (this.state.E ^ 0xFFFFFFFF);
    this.state.bH = this.state.bj ^ this.state.bH;
    this.state.aS = this.state.bH ^ this.state.aS;
    this.state.r ^= this.state.aS;
    // D absorbs r, and the following values are gated by NOT D, then by NOT ab, and finally by NOT
    // T. c, cd and e each absorb one of the resulting combinations.
    this.state.D ^= this.state.r;
    this.state.r = this.state.D & (this.state.h ^ 0xFFFFFFFF);
    this.state.r = this.state.by ^ this.state.r;
    this.state.cA &= (this.state.D ^ 0xFFFFFFFF);
    this.state.cA = this.state.s ^ this.state.cA;
    this.state.s = this.state.bh & (this.state.D ^ 0xFFFFFFFF);
    this.state.s = this.state.L ^ this.state.s;
    this.state.s &= (this.state.ab ^ 0xFFFFFFFF);
    this.state.bR &= (this.state.D ^ 0xFFFFFFFF);
    this.state.bR = this.state.W ^ this.state.bR;
    // bL still holds L OR h here, so ORing in D and XORing ao builds on that value and not on a
    // later one.
    this.state.bL |= this.state.D;
    this.state.bL = this.state.ao ^ this.state.bL;
    this.state.bL &= (this.state.ab ^ 0xFFFFFFFF);
    this.state.ao = this.state.cD & (this.state.D ^ 0xFFFFFFFF);
    this.state.ao = this.state.aA ^ this.state.ao;
    this.state.ao &= (this.state.ab ^ 0xFFFFFFFF);
    this.state.aA = this.state.cj & (this.state.D ^ 0xFFFFFFFF);
    this.state.aA = this.state.cD ^ this.state.aA;
    this.state.aA &= (this.state.ab ^ 0xFFFFFFFF);
    this.state.aA = this.state.bR ^ this.state.aA;
    this.state.aA = this.state.T & (this.state.aA ^ 0xFFFFFFFF);
    this.state.bR = this.state.D & (this.state.h ^ 0xFFFFFFFF);
    this.state.bR = this.state.cj ^ this.state.bR;
    this.state.cj = this.state.d & (this.state.D ^ 0xFFFFFFFF);
    this.state.cj = this.state.aa ^ this.state.cj;
    this.state.ao = this.state.cj ^ this.state.ao;
    this.state.ao = this.state.T & (this.state.ao ^ 0xFFFFFFFF);
    this.state.cj = this.state.v & (this.state.D ^ 0xFFFFFFFF);
    this.state.aa = this.state.D | this.state.ba;
    this.state.aa &= (this.state.ab ^ 0xFFFFFFFF);
    this.state.ck |= this.state.D;
    this.state.ck = this.state.af ^ this.state.ck;
    this.state.ck |= this.state.ab;
    this.state.ck = this.state.r ^ this.state.ck;
    this.state.aA ^= this.state.ck;
    this.state.c ^= this.state.aA;
    this.state.aA = this.state.D & this.state.B;
    this.state.aA &= (this.state.ab ^ 0xFFFFFFFF);
    this.state.aA = this.state.bR ^ this.state.aA;
    this.state.aA = this.state.T & (this.state.aA ^ 0xFFFFFFFF);
    this.state.bR = this.state.aR & (this.state.D ^ 0xFFFFFFFF);
    this.state.bR = this.state.by ^ this.state.bR;
    this.state.aa = this.state.bR ^ this.state.aa;
    this.state.ao = this.state.aa ^ this.state.ao;
    this.state.cd ^= this.state.ao;
    this.state.bh = this.state.D & (this.state.bh ^ 0xFFFFFFFF);
    this.state.bh = this.state.aR ^ this.state.bh;
    this.state.s = this.state.bh ^ this.state.s;
    this.state.ba = this.state.D & (this.state.ba ^ 0xFFFFFFFF);
    this.state.ba = this.state.by ^ this.state.ba;
    this.state.bL = this.state.ba ^ this.state.bL;
    this.state.bL = this.state.T & (this.state.bL ^ 0xFFFFFFFF);
    this.state.bL = this.state.s ^ this.state.bL;
    this.state.e ^= this.state.bL;
    this.state.B = this.state.D & this.state.B;
    this.state.B = this.state.d ^ this.state.B;
    this.state.B |= this.state.ab;
    this.state.B = this.state.cA ^ this.state.B;
    this.state.aA = this.state.B ^ this.state.aA;
    // w absorbs aA, and cF and w are then split bit by bit. With cF = 0b1100 and w = 0b1010, aA
    // and d are 0b1110, B is 0b0110, cA is 0b0100, bL is 0b0010, and s and ba are both 0b1000.
    this.state.w ^= this.state.aA;
    this.state.aA = this.state.cF | this.state.w;
    this.state.B = this.state.cF ^ this.state.w;
    this.state.cA = this.state.cF & (this.state.w ^ 0xFFFFFFFF);
    this.state.d = this.state.cA | this.state.w;
    this.state.bL = this.state.w & (this.state.cF ^ 0xFFFFFFFF);
    this.state.s = this.state.w & (this.state.bL ^ 0xFFFFFFFF);
    this.state.ba = this.state.w & this.state.cF;
    // at absorbs a, which holds a AND NOT bz from the start of the method. The result passes
    // through bk and aY into S, and S is then combined with bC and bs.
    this.state.at ^= this.state.a;
    this.state.bk ^= this.state.at;
    this.state.bk = this.state.bn & (this.state.bk ^ 0xFFFFFFFF);
    this.state.bk = this.state.aQ ^ this.state.bk;
    this.state.aY ^= this.state.bk;
    this.state.S ^= this.state.aY;
    // bk and aY both become S AND NOT bC AND NOT bs. bk is later XORed with bC XOR S, while aY is
    // XORed with aQ.
    this.state.aY = this.state.S & (this.state.bC ^ 0xFFFFFFFF);
    this.state.bk = this.state.aY & (this.state.bs ^ 0xFFFFFFFF);
    this.state.aY &= (this.state.bs ^ 0xFFFFFFFF);
    // at = (bs OR aQ) XOR aQ, which is bs AND NOT aQ. With bs = 0b0110 and aQ = 0b1100, the OR is
    // 0b1110 and the XOR leaves 0b0010.
    this.state.aQ = this.state.bC | this.state.S;
    this.state.at = this.state.bs | this.state.aQ;
    this.state.at = this.state.aQ ^ this.state.at;
    this.state.aE ^= this.state.at;
    // aE, aV, aX, au, aR and ch are each ORed with K, or masked by NOT K as at is, before K itself
    // is updated further down, so they all use the earlier K.
    this.state.aE |= this.state.K;
    this.state.at = this.state.aQ & (this.state.bC ^ 0xFFFFFFFF);
    this.state.at |= this.state.bs;
    this.state.aY = this.state.aQ ^ this.state.aY;
    this.state.aY = this.state.ae & (this.state.aY ^ 0xFFFFFFFF);
    this.state.aY ^= this.state.bC;
    this.state.cg ^= this.state.aY;
    this.state.cg |= this.state.be;
    // aY is reassigned to bC AND NOT S. Its earlier value has already reached aE, cg and aY's own
    // XOR with aQ, so those lines must stay above.
    this.state.aY = this.state.bC & (this.state.S ^ 0xFFFFFFFF);
    this.state.aV ^= this.state.aY;
    this.state.aV &= this.state.ae;
    this.state.aE ^= this.state.aV;
    this.state.aE &= (this.state.be ^ 0xFFFFFFFF);
    this.state.aV = this.state.aY & (this.state.bs ^ 0xFFFFFFFF);
    this.state.aV &= (this.state.ae ^ 0xFFFFFFFF);
    this.state.aV |= this.state.K;
    this.state.aY = this.state.aY & (this.state.bs ^ 0xFFFFFFFF);
    this.state.aY = this.state.aQ ^ this.state.aY;
    this.state.aX ^= this.state.aY;
    this.state.aX |= this.state.K;
    this.state.aY = this.state.S ^ this.state.bC;
    this.state.a = this.state.bs | this.state.aY;
    this.state.a = this.state.aQ ^ this.state.a;
    this.state.by = this.state.ae & (this.state.a ^ 0xFFFFFFFF);
    this.state.bk = this.state.aY ^ this.state.bk;
    this.state.bk |= this.state.ae;
    this.state.bh = this.state.S & this.state.bC;
    this.state.au ^= this.state.bh;
    this.state.au |= this.state.K;
    this.state.aR = this.state.bh & (this.state.bs ^ 0xFFFFFFFF);
    this.state.aR = this.state.aQ ^ this.state.aR;
    this.state.aR |= this.state.K;
    // ao = (bs OR bh) XOR bh, which reduces to bs AND NOT bh, the same pattern as at above.
    this.state.ao = this.state.bs | this.state.bh;
    this.state.ao = this.state.bh ^ this.state.ao;
    this.state.ch ^= this.state.ao;
    this.state.ch |= this.state.K;
    this.state.ao = this.state.bh & this.state.ae;
    this.state.aa = this.state.bs | this.state.bh;
    this.state.aa = this.state.aY ^ this.state.aa;
    this.state.ao = this.state.aa ^ this.state.ao;
    this.state.aV ^= this.state.ao;
    this.state.ao = this.state.bC & (this.state.bh ^ 0xFFFFFFFF);
    this.state.aa = this.state.bs | this.state.ao;
    this.state.aa = this.state.ae & (this.state.aa ^ 0xFFFFFFFF);
    this.state.bR = this.state.bs | this.state.ao;
    this.state.bR = this.state.aQ ^ this.state.bR;
    this.state.aa = this.state.bR ^ this.state.aa;
    this.state.aR = this.state.aa ^ this.state.aR;
    this.state.aR &= (this.state.be ^ 0xFFFFFFFF);
    this.state.at = this.state.ao ^ this.state.at;
    this.state.ca ^= this.state.at;
    this.state.au = this.state.ca ^ this.state.au;
    this.state.cg = this.state.au ^ this.state.cg;
    // x absorbs cg, and cg is reused for bJ XOR x. ca is then (cg AND p) XOR cg, which is cg AND
    // NOT p; for example, cg = 0b1100 and p = 0b1010 give 0b0100, which is then masked by NOT h.
    this.state.x ^= this.state.cg;
    this.state.cg = this.state.bJ ^ this.state.x;
    this.state.au = this.state.p | this.state.cg;
    this.state.ca = this.state.cg & this.state.p;
    this.state.ca = this.state.cg ^ this.state.ca;
    this.state.ca = this.state.h & (this.state.ca ^ 0xFFFFFFFF);
    this.state.cg = this.state.x & (this.state.cE ^ 0xFFFFFFFF);
    this.state.cg = this.state.bB ^ this.state.cg;
    this.state.aq = this.state.cg ^ this.state.aq;
    this.state.aq = this.state.h & (this.state.aq ^ 0xFFFFFFFF);
    this.state.ao = this.state.x & this.state.cw;
    this.state.ao = this.state.bB ^ this.state.ao;
    this.state.ao = this.state.p | this.state.ao;
    this.state.aa = this.state.x & (this.state.bB ^ 0xFFFFFFFF);
    this.state.aa = this.state.bx ^ this.state.aa;
    this.state.au = this.state.aa ^ this.state.au;
    this.state.au = this.state.h & (this.state.au ^ 0xFFFFFFFF);
    this.state.aa = this.state.x & this.state.aj;
    this.state.ao = this.state.aa ^ this.state.ao;
    this.state.au = this.state.ao ^ this.state.au;
    // au and aq are masked with N, and bK is taken as N AND NOT its value. All three stay as parts
    // that are later folded into G, Y and ac.
    this.state.au &= this.state.N;
    this.state.ao = this.state.x & (this.state.cE ^ 0xFFFFFFFF);
    this.state.ao = this.state.bx ^ this.state.ao;
    this.state.cy = this.state.ao ^ this.state.cy;
    this.state.aq = this.state.cy ^ this.state.aq;
    this.state.aq &= this.state.N;
    this.state.cy = this.state.x & this.state.aj;
    this.state.cy = this.state.F ^ this.state.cy;
    this.state.bK = this.state.cy ^ this.state.bK;
    this.state.bK &= this.state.h;
    this.state.cy = this.state.x & (this.state.bB ^ 0xFFFFFFFF);
    this.state.cy = this.state.bJ ^ this.state.cy;
    this.state.bK = this.state.cy ^ this.state.bK;
    this.state.bK = this.state.N & (this.state.bK ^ 0xFFFFFFFF);
    this.state.cw = this.state.x & (this.state.cw ^ 0xFFFFFFFF);
    this.state.cw = this.state.cE ^ this.state.cw;
    this.state.ag = this.state.cw ^ this.state.ag;
    this.state.cw = this.state.x & this.state.bB;
    this.state.cw = this.state.cz ^ this.state.cw;
    this.state.cC = this.state.cw ^ this.state.cC;
    this.state.cC &= this.state.h;
    // aF still holds p OR F from the top of the method. Here it takes cw, and aD (the h-masked F
    // AND p) takes aF. bK then absorbs aD and bs.
    this.state.aF = this.state.cw ^ this.state.aF;
    this.state.aD = this.state.aF ^ this.state.aD;
    this.state.bK ^= this.state.aD;
    this.state.bK ^= this.state.bs;
    // aD = (x AND aj) XOR aj, which is aj AND NOT x, before it is masked by p and NOT h. A few
    // lines later ag = (x AND NOT bB) XOR bB, which is x OR bB.
    this.state.aD = this.state.x & this.state.aj;
    this.state.aD = this.state.aj ^ this.state.aD;
    this.state.aD &= this.state.p;
    this.state.aD = this.state.h & (this.state.aD ^ 0xFFFFFFFF);
    this.state.aD = this.state.ag ^ this.state.aD;
    this.state.ag = this.state.x & (this.state.bB ^ 0xFFFFFFFF);
    this.state.ag = this.state.bB ^ this.state.ag;
    this.state.cB = this.state.ag ^ this.state.cB;
    this.state.cB &= this.state.h;
    this.state.cB = this.state.N & (this.state.cB ^ 0xFFFFFFFF);
    this.state.cB = this.state.aD ^ this.state.cB;
    // G absorbs cB. cB, aD and ag all become G AND NOT cd and are then changed in different ways.
    // bB = (cd OR G) XOR G is cd AND NOT G, and aF is cd OR G. With cd = 0b1100 and G = 0b1010:
    // 0b0010, 0b0100 and 0b1110.
    this.state.G ^= this.state.cB;
    this.state.cB = this.state.G & (this.state.cd ^ 0xFFFFFFFF);
    this.state.aD = this.state.G & (this.state.cd ^ 0xFFFFFFFF);
    this.state.ag = this.state.G & (this.state.cd ^ 0xFFFFFFFF);
    this.state.bB = this.state.cd | this.state.G;
    this.state.bB = this.state.G ^ this.state.bB;
    this.state.aF = this.state.cd | this.state.G;
    this.state.cw = this.state.x & (this.state.aj ^ 0xFFFFFFFF);
    this.state.cw = this.state.bJ ^ this.state.cw;
    this.state.bJ = this.state.cw ^ this.state.p;
    this.state.cC = this.state.bJ ^ this.state.cC;
    this.state.aq = this.state.cC ^ this.state.aq;
    // Y absorbs aq, and Y and e are split bit by bit. With Y = 0b1100 and e = 0b1010, aq and ao
    // are 0b1110, cC and cE are 0b1000, bJ is 0b0110, cz is 0b0010 and cy is 0b0100.
    this.state.Y ^= this.state.aq;
    this.state.aq = this.state.e | this.state.Y;
    this.state.cC = this.state.Y & this.state.e;
    this.state.bJ = this.state.Y ^ this.state.e;
    this.state.cz = this.state.e & (this.state.Y ^ 0xFFFFFFFF);
    this.state.cE = this.state.e & (this.state.cz ^ 0xFFFFFFFF);
    this.state.cy = this.state.Y & (this.state.e ^ 0xFFFFFFFF);
    this.state.ao = this.state.e | this.state.cy;
    this.state.cw = this.state.p | this.state.cw;
    this.state.cw = this.state.cg ^ this.state.cw;
    this.state.ca = this.state.cw ^ this.state.ca;
    this.state.au = this.state.ca ^ this.state.au;
    // ac absorbs au. Every earlier mask by NOT ac used the value ac had before this line.
    this.state.ac ^= this.state.au;
    this.state.at = this.state.ae | this.state.at;
    this.state.at = this.state.a ^ this.state.at;
    this.state.at &= (this.state.K ^ 0xFFFFFFFF);
    this.state.bh = this.state.ae | this.state.bh;
    this.state.ch = this.state.bh ^ this.state.ch;
    this.state.ch |= this.state.be;
    this.state.ch = this.state.aV ^ this.state.ch;
    // bn absorbs ch. The long block after it combines bn with bE, l, cf, P and bz. ch becomes bn
    // AND NOT bE, and aV becomes (ch AND NOT l) XOR bn.
    this.state.bn ^= this.state.ch;
    this.state.ch = this.state.bn & (this.state.bE ^ 0xFFFFFFFF);
    this.state.aV = this.state.ch & (this.state.l ^ 0xFFFFFFFF);
    this.state.aV = this.state.bn ^ this.state.aV;
    this.state.bh = this.state.cf | this.state.aV;
    this.state.bh = this.state.bn ^ this.state.bh;
    this.state.bh |= this.state.P;
    // ae and a both start as ch AND NOT cf. a picks up its aa term, and ae is rebuilt later from
    // cA.
    this.state.ae = this.state.ch & (this.state.cf ^ 0xFFFFFFFF);
    this.state.a = this.state.ch & (this.state.cf ^ 0xFFFFFFFF);
    // cc reads its own earlier value before being reset, and b is then reused as bz AND cc. The
    // old b was consumed only in the cc XOR on the line before.
    this.state.cc = this.state.bn & (this.state.cc ^ 0xFFFFFFFF);
    this.state.cc = this.state.b ^ this.state.cc;
    this.state.b = this.state.bz & this.state.cc;
    this.state.au = this.state.bn | this.state.ap;
    this.state.au &= (this.state.bz ^ 0xFFFFFFFF);
    this.state.au = this.state.cc ^ this.state.au;
    this.state.cc = this.state.bE & (this.state.bn ^ 0xFFFFFFFF);
    this.state.ca = this.state.cc & (this.state.l ^ 0xFFFFFFFF);
    this.state.cw = this.state.ca & (this.state.cf ^ 0xFFFFFFFF);
    this.state.ca = this.state.cf | this.state.ca;
    this.state.bA = this.state.bn | this.state.bA;
    this.state.bA = this.state.am ^ this.state.bA;
    this.state.b = this.state.bA ^ this.state.b;
    // bA is bE OR bn, so aQ = bA AND NOT bn equals bE AND NOT bn, the same as cc a few lines up.
    // aa, bR and r each start as bA AND NOT l.
    this.state.bA = this.state.bE | this.state.bn;
    this.state.cg = this.state.l | this.state.bA;
    this.state.bx = this.state.cf | this.state.bA;
    this.state.bx = this.state.bA ^ this.state.bx;
    this.state.aa = this.state.bA & (this.state.l ^ 0xFFFFFFFF);
    this.state.aa = this.state.bE ^ this.state.aa;
    this.state.a = this.state.aa ^ this.state.a;
    this.state.a |= this.state.P;
    this.state.aa = this.state.bA & (this.state.l ^ 0xFFFFFFFF);
    this.state.bR = this.state.bA & (this.state.l ^ 0xFFFFFFFF);
    this.state.aQ = this.state.bA & (this.state.bn ^ 0xFFFFFFFF);
    this.state.ck = this.state.l | this.state.aQ;
    this.state.ck = this.state.ch ^ this.state.ck;
    this.state.r = this.state.bA & (this.state.l ^ 0xFFFFFFFF);
    this.state.r = this.state.cf | this.state.r;
    this.state.cm = this.state.bn & this.state.cm;
    this.state.cm = this.state.bz & (this.state.cm ^ 0xFFFFFFFF);
    this.state.af = this.state.bE & this.state.bn;
    this.state.cD = this.state.af & (this.state.l ^ 0xFFFFFFFF);
    this.state.cD = this.state.bn ^ this.state.cD;
    this.state.W = this.state.cf | this.state.cD;
    this.state.cD &= this.state.cf;
    this.state.cD = this.state.bn ^ this.state.cD;
    this.state.cD |= this.state.P;
    this.state.aS = this.state.bn & (this.state.af ^ 0xFFFFFFFF);
    this.state.bH = this.state.l | this.state.aS;
    this.state.bH = this.state.bA ^ this.state.bH;
    this.state.ca = this.state.bH ^ this.state.ca;
    this.state.bh = this.state.ca ^ this.state.bh;
    this.state.bR = this.state.aS ^ this.state.bR;
    this.state.av ^= this.state.bR;
    this.state.av &= (this.state.P ^ 0xFFFFFFFF);
    this.state.av = this.state.bx ^ this.state.av;
    this.state.av = this.state.bi & (this.state.av ^ 0xFFFFFFFF);
    this.state.cw = this.state.af ^ this.state.cw;
    this.state.bx = this.state.af & (this.state.l ^ 0xFFFFFFFF);
    this.state.bx = this.state.cc ^ this.state.bx;
    this.state.cc = this.state.l | this.state.bn;
    this.state.cc = this.state.bA ^ this.state.cc;
    this.state.cc = this.state.cf & (this.state.cc ^ 0xFFFFFFFF);
    this.state.cc = this.state.bn ^ this.state.cc;
    this.state.cc &= (this.state.P ^ 0xFFFFFFFF);
    this.state.g &= (this.state.bn ^ 0xFFFFFFFF);
    this.state.aw = this.state.bn & this.state.aw;
    this.state.aw = this.state.aU ^ this.state.aw;
    this.state.aw = this.state.bz & this.state.aw;
    this.state.aw = this.state.cu ^ this.state.aw;
    this.state.aw = this.state.cf | this.state.aw;
    this.state.aw = this.state.b ^ this.state.aw;
    // Q absorbs aw. The Q-gated steps near the start used the earlier Q, while the steps from here
    // and the A-based group near the end use this new one.
    this.state.Q = this.state.aw ^ this.state.Q;
    this.state.aw = this.state.Q & (this.state.cE ^ 0xFFFFFFFF);
    this.state.aw = this.state.Y ^ this.state.aw;
    this.state.aw |= this.state.bu;
    this.state.b = this.state.Q & (this.state.cy ^ 0xFFFFFFFF);
    this.state.cu = this.state.bE ^ this.state.bn;
    this.state.aU = this.state.cu & (this.state.l ^ 0xFFFFFFFF);
    this.state.aU = this.state.af ^ this.state.aU;
    this.state.W = this.state.aU ^ this.state.W;
    this.state.cD = this.state.W ^ this.state.cD;
    this.state.cg = this.state.cu ^ this.state.cg;
    this.state.r = this.state.cg ^ this.state.r;
    this.state.a = this.state.r ^ this.state.a;
    this.state.av = this.state.a ^ this.state.av;
    // o absorbs av. av = (o AND cF) XOR cF is cF AND NOT o, and W = (o AND NOT cF) XOR cF is o OR
    // cF. With o = 0b1100 and cF = 0b1010, av is 0b0010 and W is 0b1110.
    this.state.o ^= this.state.av;
    this.state.av = this.state.o & this.state.cF;
    this.state.av = this.state.cF ^ this.state.av;
    this.state.a = this.state.aA ^ this.state.o;
    this.state.r = this.state.o & this.state.cF;
    this.state.r = this.state.w ^ this.state.r;
    this.state.cg = this.state.o & this.state.bL;
    this.state.W = this.state.o & (this.state.cF ^ 0xFFFFFFFF);
    this.state.W = this.state.cF ^ this.state.W;
    this.state.aU = this.state.o & this.state.w;
    this.state.aU = this.state.bL ^ this.state.aU;
    this.state.af = this.state.o & this.state.cA;
    this.state.af = this.state.d ^ this.state.af;
    this.state.d = this.state.o & this.state.d;
    this.state.d = this.state.ba ^ this.state.d;
    this.state.bA = this.state.o & (this.state.B ^ 0xFFFFFFFF);
    this.state.bA = this.state.bL ^ this.state.bA;
    this.state.bR = this.state.o & (this.state.cF ^ 0xFFFFFFFF);
    this.state.bR = this.state.w ^ this.state.bR;
    this.state.aS = this.state.o & (this.state.cF ^ 0xFFFFFFFF);
    this.state.aS = this.state.cA ^ this.state.aS;
    // ca = (o AND B) XOR B is B AND NOT o. cA is still cF AND NOT w until after ba reads it, and
    // only then is it reused for the cu chain.
    this.state.ca = this.state.o & this.state.B;
    this.state.ca = this.state.B ^ this.state.ca;
    this.state.bH = this.state.o & (this.state.aA ^ 0xFFFFFFFF);
    this.state.bH = this.state.ba ^ this.state.bH;
    this.state.ba = this.state.o & this.state.cF;
    this.state.ba = this.state.cA ^ this.state.ba;
    this.state.cA = this.state.cu & (this.state.l ^ 0xFFFFFFFF);
    this.state.cA = this.state.ch ^ this.state.cA;
    this.state.ae = this.state.cA ^ this.state.ae;
    this.state.ae &= (this.state.P ^ 0xFFFFFFFF);
    this.state.ae = this.state.bi & (this.state.ae ^ 0xFFFFFFFF);
    this.state.cA = this.state.cf | this.state.cu;
    this.state.cA = this.state.aV ^ this.state.cA;
    this.state.cA &= (this.state.P ^ 0xFFFFFFFF);
    this.state.cA = this.state.cw ^ this.state.cA;
    this.state.cA = this.state.bi & this.state.cA;
    this.state.cA = this.state.bh ^ this.state.cA;
    // bb absorbs the finished cA, and K absorbs ae a few lines later. Every earlier use of K as a
    // mask therefore saw the pre-update K.
    this.state.bb ^= this.state.cA;
    this.state.aa = this.state.cu ^ this.state.aa;
    this.state.aa = this.state.cf | this.state.aa;
    this.state.aa = this.state.ck ^ this.state.aa;
    this.state.cc = this.state.aa ^ this.state.cc;
    this.state.ae = this.state.cc ^ this.state.ae;
    this.state.K ^= this.state.ae;
    this.state.cq &= (this.state.bn ^ 0xFFFFFFFF);
    this.state.aP = this.state.bn & this.state.aP;
    this.state.aP = this.state.bz & this.state.aP;
    this.state.bp = this.state.bn & (this.state.bp ^ 0xFFFFFFFF);
    this.state.bp = this.state.cv ^ this.state.bp;
    this.state.bp = this.state.bz & this.state.bp;
    this.state.bp = this.state.g ^ this.state.bp;
    this.state.bp = this.state.cf | this.state.bp;
    this.state.cr = this.state.bn & this.state.cr;
    this.state.cr = this.state.aT ^ this.state.cr;
    this.state.cr = this.state.bz & this.state.cr;
    this.state.cr = this.state.cq ^ this.state.cr;
    this.state.cr = this.state.cf | this.state.cr;
    this.state.cr = this.state.au ^ this.state.cr;
    // M absorbs cr for the second time in this method. The M-based block above used the first
    // update, so the two M updates must stay in this order.
    this.state.M ^= this.state.cr;
    this.state.cr = this.state.cf | this.state.bn;
    this.state.cr = this.state.bx ^ this.state.cr;
    this.state.cr |= this.state.P;
    this.state.cs = this.state.bn & (this.state.cs ^ 0xFFFFFFFF);
    this.state.cs = this.state.ai ^ this.state.cs;
    this.state.ai = this.state.l | this.state.bn;
    this.state.ai = this.state.cf | this.state.ai;
    this.state.ai = this.state.aQ ^ this.state.ai;
    this.state.cr = this.state.ai ^ this.state.cr;
    this.state.cr = this.state.bi & (this.state.cr ^ 0xFFFFFFFF);
    this.state.cr = this.state.cD ^ this.state.cr;
    // ay absorbs cr, and ay, G and cd are combined. With ay = 0b1100 and G = 0b1010, ai is 0b0110,
    // cq is 0b0010, G AND NOT cq is 0b1000, cv is 0b0100, and ae starts at 0b1110 before it is
    // masked by NOT cd.
    this.state.ay ^= this.state.cr;
    // cr and cD are both cd OR G OR ay, and cr is then XORed with ay, which leaves those bits of
    // cd and G that are not in ay.
    this.state.cr = this.state.G | this.state.ay;
    this.state.cD = this.state.cd | this.state.cr;
    this.state.cr = this.state.cd | this.state.cr;
    this.state.cr = this.state.ay ^ this.state.cr;
    this.state.ai = this.state.ay ^ this.state.G;
    this.state.aQ = this.state.cd | this.state.ai;
    this.state.bx = this.state.ai & (this.state.cd ^ 0xFFFFFFFF);
    this.state.au = this.state.ai ^ this.state.cd;
    this.state.cq = this.state.G & (this.state.ay ^ 0xFFFFFFFF);
    this.state.aT = this.state.G & (this.state.cq ^ 0xFFFFFFFF);
    this.state.aT = this.state.cd | this.state.aT;
    this.state.aT = this.state.cq ^ this.state.aT;
    this.state.cB = this.state.cq ^ this.state.cB;
    this.state.bx = this.state.cq ^ this.state.bx;
    this.state.g = this.state.ay & this.state.G;
    this.state.g = this.state.g ^ this.state.cd;
    this.state.cv = this.state.ay & (this.state.G ^ 0xFFFFFFFF);
    this.state.ae = this.state.G | this.state.cv;
    this.state.aQ = this.state.ae ^ this.state.aQ;
    this.state.ae &= (this.state.cd ^ 0xFFFFFFFF);
    this.state.ae = this.state.ay ^ this.state.ae;
    this.state.cc = this.state.cd | this.state.cv;
    this.state.cc = this.state.ai ^ this.state.cc;
    this.state.ai = this.state.cv & (this.state.cd ^ 0xFFFFFFFF);
    this.state.ag = this.state.cv ^ this.state.ag;
    this.state.cp = this.state.bn & (this.state.cp ^ 0xFFFFFFFF);
    this.state.cp = this.state.bY ^ this.state.cp;
    this.state.cp = this.state.bz & (this.state.cp ^ 0xFFFFFFFF);
    this.state.cp = this.state.cs ^ this.state.cp;
    this.state.bp = this.state.cp ^ this.state.bp;
    // y absorbs bp. The steps that follow gate the G, cd and ay combinations with y and then with
    // NOT aI. bB here is still cd AND NOT G from the G update.
    this.state.y ^= this.state.bp;
    this.state.cr &= (this.state.y ^ 0xFFFFFFFF);
    this.state.cr = this.state.au ^ this.state.cr;
    this.state.bp = this.state.bB & this.state.y;
    this.state.bp = this.state.aF ^ this.state.bp;
    this.state.bp = this.state.aI & (this.state.bp ^ 0xFFFFFFFF);
    this.state.ae = this.state.y | this.state.ae;
    this.state.aD = this.state.y & (this.state.aD ^ 0xFFFFFFFF);
    this.state.aD = this.state.aQ ^ this.state.aD;
    this.state.bB = this.state.bB & this.state.y;
    this.state.bB = this.state.cD ^ this.state.bB;
    this.state.bp = this.state.bB ^ this.state.bp;
    this.state.bB = this.state.cq & (this.state.y ^ 0xFFFFFFFF);
    this.state.bB = this.state.cq ^ this.state.bB;
    this.state.bB = this.state.aI & (this.state.bB ^ 0xFFFFFFFF);
    this.state.bB = this.state.aD ^ this.state.bB;
    this.state.cc = this.state.y & (this.state.cc ^ 0xFFFFFFFF);
    this.state.cc = this.state.au ^ this.state.cc;
    this.state.aF = this.state.y & (this.state.aF ^ 0xFFFFFFFF);
    this.state.aF = this.state.bx ^ this.state.aF;
    this.state.aF = this.state.aI & (this.state.aF ^ 0xFFFFFFFF);
    this.state.aF = this.state.ae ^ this.state.aF;
    this.state.cq = this.state.y & (this.state.cq ^ 0xFFFFFFFF);
    this.state.cq = this.state.ay ^ this.state.cq;
    this.state.cq = this.state.aI & (this.state.cq ^ 0xFFFFFFFF);
    this.state.cq = this.state.cr ^ this.state.cq;
    this.state.aT = this.state.aT ^ this.state.y;
    this.state.cr = this.state.y & (this.state.g ^ 0xFFFFFFFF);
    this.state.cr = this.state.ay ^ this.state.cr;
    this.state.cr = this.state.cr & this.state.aI;
    this.state.cr = this.state.aT ^ this.state.cr;
    this.state.g = this.state.y | this.state.g;
    this.state.g = this.state.au ^ this.state.g;
    this.state.g = this.state.aI & (this.state.g ^ 0xFFFFFFFF);
    // au is overwritten with G OR y, and the cd XOR term it held has already gone into cr and cc.
    // cc and ai then become y AND NOT G for the O-based group below.
    this.state.au = this.state.G | this.state.y;
    this.state.ag = this.state.ag & this.state.y;
    this.state.ag = this.state.cB ^ this.state.ag;
    this.state.ag = this.state.aI & (this.state.ag ^ 0xFFFFFFFF);
    this.state.ag = this.state.cc ^ this.state.ag;
    this.state.cc = this.state.y & (this.state.G ^ 0xFFFFFFFF);
    this.state.ai = this.state.ai & this.state.y;
    this.state.ai = this.state.G ^ this.state.ai;
    this.state.g = this.state.ai ^ this.state.g;
    this.state.ai = this.state.y & (this.state.G ^ 0xFFFFFFFF);
    this.state.ct = this.state.bn & this.state.ct;
    this.state.ct = this.state.bG ^ this.state.ct;
    this.state.aP = this.state.ct ^ this.state.aP;
    this.state.aP &= (this.state.cf ^ 0xFFFFFFFF);
    this.state.am = this.state.bn & (this.state.am ^ 0xFFFFFFFF);
    this.state.am = this.state.cl ^ this.state.am;
    this.state.cm = this.state.am ^ this.state.cm;
    this.state.aP = this.state.cm ^ this.state.aP;
    this.state.aP = this.state.aP ^ this.state.S;
    // bs = S AND NOT bs reads the earlier bs, so the many masks by NOT bs above, and the XOR of bs
    // into bK, all used the pre-update value.
    this.state.bs = this.state.S & (this.state.bs ^ 0xFFFFFFFF);
    this.state.bs = this.state.aY ^ this.state.bs;
    this.state.bk = this.state.bs ^ this.state.bk;
    this.state.at = this.state.bk ^ this.state.at;
    this.state.aR = this.state.at ^ this.state.aR;
    // bl absorbs aR, and bl and j are combined with bE and al, then masked by aL and NOT bi. at is
    // taken as bl XOR j partway through.
    this.state.bl ^= this.state.aR;
    this.state.aR = this.state.j & (this.state.bl ^ 0xFFFFFFFF);
    this.state.at = this.state.bE & this.state.aR;
    this.state.bk = this.state.bl & this.state.j;
    this.state.aY = this.state.bE & this.state.bk;
    this.state.aY = this.state.aR ^ this.state.aY;
    this.state.aY |= this.state.al;
    this.state.aR = this.state.j | this.state.bl;
    this.state.aR = this.state.bE & (this.state.aR ^ 0xFFFFFFFF);
    this.state.aR = this.state.aR & this.state.al;
    this.state.aR = this.state.aW ^ this.state.aR;
    this.state.aW = this.state.bl & (this.state.j ^ 0xFFFFFFFF);
    this.state.S = this.state.bE & this.state.aW;
    this.state.S = this.state.aW ^ this.state.S;
    this.state.S &= this.state.al;
    this.state.at = this.state.aW ^ this.state.at;
    this.state.cm = this.state.al | this.state.at;
    this.state.at &= this.state.al;
    this.state.aW = this.state.j | this.state.aW;
    this.state.am = this.state.bE & this.state.aW;
    this.state.am = this.state.bk ^ this.state.am;
    this.state.at = this.state.am ^ this.state.at;
    this.state.aW = this.state.aW ^ this.state.bE;
    this.state.aW &= this.state.al;
    this.state.aW = this.state.bM ^ this.state.aW;
    this.state.aW = this.state.aL & (this.state.aW ^ 0xFFFFFFFF);
    this.state.bM = this.state.bl & (this.state.al ^ 0xFFFFFFFF);
    this.state.bM = this.state.bS ^ this.state.bM;
    this.state.bM = this.state.aL & (this.state.bM ^ 0xFFFFFFFF);
    this.state.bM = this.state.at ^ this.state.bM;
    this.state.bM &= (this.state.bi ^ 0xFFFFFFFF);
    this.state.at = this.state.bl ^ this.state.j;
    this.state.bO = this.state.at ^ this.state.bO;
    this.state.bO &= this.state.aL;
    this.state.bO = this.state.aR ^ this.state.bO;
    this.state.aR = this.state.bE & (this.state.at ^ 0xFFFFFFFF);
    this.state.aR = this.state.j ^ this.state.aR;
    this.state.bS = this.state.al | this.state.aR;
    this.state.aR = this.state.al | this.state.aR;
    this.state.am = this.state.bE & (this.state.at ^ 0xFFFFFFFF);
    this.state.am = this.state.bl ^ this.state.am;
    this.state.aR = this.state.am ^ this.state.aR;
    this.state.aR = this.state.aL & (this.state.aR ^ 0xFFFFFFFF);
    this.state.aR = this.state.cm ^ this.state.aR;
    this.state.aR &= (this.state.bi ^ 0xFFFFFFFF);
    this.state.cm = this.state.bE & (this.state.at ^ 0xFFFFFFFF);
    this.state.cm = this.state.al | this.state.cm;
    this.state.bk = this.state.bE & (this.state.bl ^ 0xFFFFFFFF);
    this.state.bk = this.state.at ^ this.state.bk;
    this.state.bk = this.state.bk ^ this.state.al;
    this.state.bI = this.state.bl ^ this.state.bI;
    this.state.aY = this.state.bI ^ this.state.aY;
    this.state.t = this.state.aY ^ this.state.t;
    this.state.aR = this.state.t ^ this.state.aR;
    // E absorbs aR, and r is masked by NOT E. r must already hold its cf OR term, so this mask
    // comes after.
    this.state.E ^= this.state.aR;
    this.state.r &= (this.state.E ^ 0xFFFFFFFF);
    this.state.aR = this.state.aL & this.state.bI;
    this.state.aR = this.state.bk ^ this.state.aR;
    this.state.bM = this.state.aR ^ this.state.bM;
    // O absorbs bM, and O, y and G are combined. t and aY both become O AND NOT y AND NOT G. ae =
    // y AND NOT O and bx = y AND NOT ae, which is y AND O; for example O = 0b1100 and y = 0b1010
    // give 0b0010 and 0b1000.
    this.state.O ^= this.state.bM;
    this.state.bM = this.state.O ^ this.state.y;
    this.state.aR = this.state.G | this.state.O;
    this.state.aR = this.state.bM ^ this.state.aR;
    this.state.bk = this.state.O & (this.state.y ^ 0xFFFFFFFF);
    this.state.t = this.state.bk & (this.state.G ^ 0xFFFFFFFF);
    this.state.aY = this.state.bk & (this.state.G ^ 0xFFFFFFFF);
    this.state.cl = this.state.y | this.state.bk;
    this.state.ct = this.state.cl & (this.state.G ^ 0xFFFFFFFF);
    this.state.bG = this.state.cl & (this.state.G ^ 0xFFFFFFFF);
    this.state.bG = this.state.y ^ this.state.bG;
    this.state.ai = this.state.bk ^ this.state.ai;
    this.state.cB = this.state.bk & (this.state.G ^ 0xFFFFFFFF);
    this.state.cB = this.state.y ^ this.state.cB;
    this.state.aT = this.state.O | this.state.y;
    this.state.au = this.state.aT ^ this.state.au;
    this.state.aT = this.state.O & (this.state.G ^ 0xFFFFFFFF);
    this.state.ae = this.state.y & (this.state.O ^ 0xFFFFFFFF);
    this.state.aY = this.state.ae ^ this.state.aY;
    this.state.bx = this.state.y & (this.state.ae ^ 0xFFFFFFFF);
    this.state.ct = this.state.bx ^ this.state.ct;
    this.state.aD = this.state.G | this.state.bx;
    this.state.aD = this.state.ae ^ this.state.aD;
    this.state.cD = this.state.ae & (this.state.G ^ 0xFFFFFFFF);
    this.state.cD = this.state.cl ^ this.state.cD;
    // aQ = (O AND NOT G) XOR O is O AND G. With O = 0b1100 and G = 0b1010, O AND NOT G is 0b0100,
    // and the XOR leaves 0b1000.
    this.state.cl = this.state.ae ^ this.state.G;
    this.state.aQ = this.state.O & (this.state.G ^ 0xFFFFFFFF);
    this.state.aQ = this.state.O ^ this.state.aQ;
    this.state.cp = this.state.O & this.state.y;
    this.state.cp &= (this.state.G ^ 0xFFFFFFFF);
    this.state.cp = this.state.bx ^ this.state.cp;
    this.state.bS = this.state.bI ^ this.state.bS;
    this.state.bS = this.state.aL & this.state.bS;
    this.state.cm = this.state.bI ^ this.state.cm;
    this.state.bS = this.state.cm ^ this.state.bS;
    this.state.bS |= this.state.bi;
    this.state.bS = this.state.bO ^ this.state.bS;
    // m absorbs bS, and bS is rebuilt from bE, bl and at before it reaches A.
    this.state.m ^= this.state.bS;
    this.state.bS = this.state.bE & this.state.bl;
    this.state.bS = this.state.at ^ this.state.bS;
    this.state.at = this.state.al & this.state.bS;
    this.state.at = this.state.bI ^ this.state.at;
    this.state.aW = this.state.at ^ this.state.aW;
    this.state.bS = this.state.al & (this.state.bS ^ 0xFFFFFFFF);
    this.state.bS = this.state.am ^ this.state.bS;
    this.state.bS = this.state.aL & this.state.bS;
    this.state.bS = this.state.S ^ this.state.bS;
    this.state.bS |= this.state.bi;
    this.state.bS = this.state.aW ^ this.state.bS;
    // A absorbs bS. The final group combines A with e, cy, bJ, cz and Y, gates it with the new Q,
    // and masks with the new bu. bS = (A AND e) XOR e is e AND NOT A; with A = 0b1010 and e =
    // 0b1100 it is 0b0100.
    this.state.A ^= this.state.bS;
    this.state.bS = this.state.A & this.state.e;
    this.state.bS = this.state.e ^ this.state.bS;
    this.state.bS = this.state.Q & (this.state.bS ^ 0xFFFFFFFF);
    this.state.aW = this.state.A & this.state.cy;
    this.state.aW = this.state.e ^ this.state.aW;
    this.state.S = this.state.Q & (this.state.aW ^ 0xFFFFFFFF);
    this.state.aW = this.state.Q & (this.state.aW ^ 0xFFFFFFFF);
    this.state.am = this.state.e ^ this.state.A;
    this.state.am = this.state.Q & (this.state.am ^ 0xFFFFFFFF);
    this.state.at = this.state.A & this.state.bJ;
    this.state.at = this.state.bJ ^ this.state.at;
    this.state.bI = this.state.Q & (this.state.A ^ 0xFFFFFFFF);
    this.state.bO = this.state.A & this.state.e;
    this.state.bO = this.state.cE ^ this.state.bO;
    this.state.bO = this.state.Q & (this.state.bO ^ 0xFFFFFFFF);
    this.state.cm = this.state.A & (this.state.cy ^ 0xFFFFFFFF);
    this.state.cm = this.state.cz ^ this.state.cm;
    this.state.bI = this.state.cm ^ this.state.bI;
    this.state.bS = this.state.cm ^ this.state.bS;
    this.state.bS &= (this.state.bu ^ 0xFFFFFFFF);
    this.state.cm = this.state.A & (this.state.e ^ 0xFFFFFFFF);
    this.state.cm = this.state.cz ^ this.state.cm;
    this.state.cm = this.state.Q & this.state.cm;
    this.state.bx = this.state.A & this.state.cz;
    this.state.bx = this.state.cz ^ this.state.bx;
    this.state.cs = this.state.A & (this.state.cz ^ 0xFFFFFFFF);
    this.state.cs = this.state.Y ^ this.state.cs;
    this.state.am = this.state.cs ^ this.state.am;
    this.state.am &= (this.state.bu ^ 0xFFFFFFFF);
    // aq reads its value e OR Y from the e and Y split, masks it by NOT A and NOT Q, then ORs it
    // with bu before adding bI.
    this.state.aq = this.state.A & (this.state.aq ^ 0xFFFFFFFF);
    this.state.aq &= (this.state.Q ^ 0xFFFFFFFF);
    this.state.aq = this.state.bu | this.state.aq;
    this.state.aq = this.state.bI ^ this.state.aq;
    this.state.bI = this.state.A & this.state.Y;
    this.state.bI = this.state.cE ^ this.state.bI;
    this.state.bI = this.state.Q & (this.state.bI ^ 0xFFFFFFFF);
    this.state.cs = this.state.A & this.state.e;
    this.state.cs = this.state.Q & (this.state.cs ^ 0xFFFFFFFF);
    this.state.cs = this.state.at ^ this.state.cs;
    this.state.cs &= (this.state.bu ^ 0xFFFFFFFF);
    this.state.cv = this.state.A & (this.state.cz ^ 0xFFFFFFFF);
    this.state.cv = this.state.e ^ this.state.cv;
    // b still holds Q AND NOT cy from just after the second Q update. It takes cv here, and aw
    // absorbs b as the last step, so aw holds the final combined value when the method returns.
    this.state.b = this.state.cv ^ this.state.b;
    this.state.aw = this.state.b ^ this.state.aw;
  }

  /**
   * The byte parameter is never read. It only adds a second signature, visible within the package,
   * that forwards the same state to the private constructor.
   */
  BlockTransform2(CipherState state, byte ignored) {
      this(state);
  }
}
