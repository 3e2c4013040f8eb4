/*
 * Runs one fixed round of a boolean network over the word-sized fields of a CipherState. Each call
 * of transform reads those fields, combines them with XOR, AND, OR and AND-NOT, and writes the
 * results back into the same object, so the shared state moves forward in place and nothing is
 * returned. Only bitwise operators are used, with no shifts or arithmetic, so each bit position of
 * the words is computed independently of every other position, and one pass works on all bit lanes
 * at once. The assignments form one long straight line, and their order must be kept: many fields
 * are first read as inputs and later reused as scratch.
 */
package unnamed;

/**
 * Final and package-private; instances come only from the two constructors below, and the only
 * behaviour is the transform override, which acts on the state passed in at construction.
 */
final class BitsliceRound implements BlockTransform {

    /**
     * The CipherState that every transform call reads and overwrites. It is assigned only in the
     * constructor and never reassigned here, so one round object always works on the same state.
     */
    private CipherState state;

    private BitsliceRound(CipherState state) {
        // Keeps the reference rather than a copy, so changes made by transform show up to every
        // other holder of the same CipherState. A null is not rejected here and would fail with a
        // NullPointerException at the first field access in transform.
        this.state = state;
    }

    // Accessor constructor; the marker argument is unused.
    BitsliceRound(CipherState state, byte marker) {
        // Delegates to the private constructor, so both ways of building a round leave the same
        // single field set.
        this(state);
    }

    // One bitsliced mixing round over the shared state words; the buffers are not read or written here.
    @Override
    public final void transform(byte[] inBuf, byte[] outBuf) {
        // All output goes back into state fields. Each statement sees the values written by the
        // statements above it, so moving a line changes which version of a field it reads.
        state.wce = state.wbq ^ state.wce;
        state.wce = state.wce ^ state.wz;
        state.wbS = state.wce ^ state.wbS;
        // wbr is rebuilt from the old wbU. This must run before wbU is overwritten two steps
        // below, or the new wbU would be mixed in instead.
        state.wbr = state.wz & state.wbr;
        state.wbr = state.wbU ^ state.wbr;
        state.wbU = state.wb ^ state.wad;
        state.wce = state.wbU ^ state.wN;
        state.wbq = state.wN | state.wbU;
        // The OR followed by an XOR with wbU equals wN & ~wbU. With wN = 1100 and wbU = 1010, the
        // OR gives 1110 and the XOR gives 0100, which are the bits set in wN but not in wbU.
        state.wbq = state.wbU ^ state.wbq;
        state.wav = state.wbq ^ state.wav;
        // wbq is rebuilt from the same OR because its previous value has just been folded into wav
        // and is not read again.
        state.wbq = state.wN | state.wbU;
        // x & ~y clears in x every bit that is set in y. Here any bit set in wal removes the
        // matching bit of the OR result; for example, 1110 & ~0011 gives 1100.
        state.wbq = state.wbq & ~state.wal;
        state.wbq = state.wbZ ^ state.wbq;
        state.wbP = state.wbq ^ state.wbP;
        state.wbq = state.wb & ~state.wN;
        state.wbq = state.wad ^ state.wbq;
        state.wbq = state.wal | state.wbq;
        state.wbq = state.wbI ^ state.wbq;
        state.wbq = state.wV | state.wbq;
        state.wbq = state.wav ^ state.wbq;
        // A new term is built in wav, starting from wb ^ wr and gated by wz and wal. It is later
        // XORed into waV and then into wA.
        state.wav = state.wb ^ state.wr;
        state.wav = state.wav & state.wz;
        state.wav = state.wbR ^ state.wav;
        state.wav = state.wal & ~state.wav;
        state.wav = state.wbr ^ state.wav;
        state.waV = state.wav ^ state.waV;
        // wA takes a computed value by XOR. Because XOR undoes itself, running this step twice in
        // one call would restore the old wA, so each accumulate of this form must run once.
        state.wA = state.waV ^ state.wA;
        // waV and wav are reused as scratch derived from the updated wA and wQ. Their earlier
        // contents were consumed just above.
        state.waV = state.wA & ~state.wQ;
        state.wav = state.wQ | state.wA;
        state.wbR = state.wad & state.wb;
        state.wbI = state.wbR & state.wal;
        state.wbI = state.wbL ^ state.wbI;
        state.wbI = state.wbI & ~state.wV;
        // wbF is XORed into was, then widened by an OR with wV. The copy of wbF made here is
        // replaced a few steps later, so only the folded value survives in was.
        state.wbF = state.wbR ^ state.wbF;
        state.was = state.wbF ^ state.was;
        state.was = state.wV | state.was;
        state.wbF = state.wbR & ~state.wN;
        state.wbF = state.wbU ^ state.wbF;
        state.wbF = state.wal | state.wbF;
        state.wbF = state.wce ^ state.wbF;
        state.waH = state.wbF ^ state.waH;
        state.waH = state.waH | state.wF;
        state.waH = state.wau ^ state.waH;
        // wag is updated from a term gated by wF. The two masks that follow, wQ & ~wag and wA &
        // ~wag, must read this new wag.
        state.wag = state.waH ^ state.wag;
        state.waH = state.wQ & ~state.wag;
        state.wau = state.wA & ~state.wag;
        state.wbF = state.wN | state.wbR;
        state.wbF = state.waN ^ state.wbF;
        // waN = (wbR & ~wN) ^ wbR equals wbR & wN, because (a & ~b) ^ a keeps only the bits of a
        // that b also has. With wbR = 1100 and wN = 1010 the result is 1000.
        state.waN = state.wbR & ~state.wN;
        state.waN = state.wbR ^ state.waN;
        state.wbU = state.waN & ~state.wal;
        state.wbU = state.waL ^ state.wbU;
        state.wbI = state.wbU ^ state.wbI;
        state.wbI = state.wbI | state.wF;
        state.wbI = state.wbq ^ state.wbI;
        // wai is updated here. The statements that follow build a family of products of wai with
        // wg, wM and wo; each reads the updated wai.
        state.wai = state.wbI ^ state.wai;
        state.wbI = state.wg & state.wai;
        state.wbq = state.wg & ~state.wai;
        state.wbq = state.wbq & state.wo;
        state.wbq = state.wai ^ state.wbq;
        state.wbh = state.wai ^ state.wbh;
        state.wbU = state.wai & ~state.wM;
        // waL and wbU get the same value here, wg & (wai & ~wM). wbU is then changed further while
        // waL keeps this value until it is folded with wE below, so the two copies cannot be
        // merged.
        state.waL = state.wg & state.wbU;
        state.wbU = state.wg & state.wbU;
        state.wbU = state.wai ^ state.wbU;
        state.wcf = state.wbU ^ state.wcf;
        state.wbU = state.wbU & ~state.wo;
        state.wbU = state.wai ^ state.wbU;
        state.wbL = state.wM & ~state.wai;
        state.wbZ = state.wg & state.wbL;
        state.wbZ = state.wbL ^ state.wbZ;
        state.wbZ = state.wbZ & ~state.wo;
        state.wbL = state.wg & state.wbL;
        state.wbL = state.wo & ~state.wbL;
        state.wbL = state.wbh ^ state.wbL;
        // wbh is reused from this point as wM | wai; its earlier value was last read by the mask
        // just above.
        state.wbh = state.wM | state.wai;
        state.wbc = state.wg & ~state.wbh;
        state.wbI = state.wbh ^ state.wbI;
        state.wbI = state.wo & ~state.wbI;
        // wbC first becomes (wM | wai) & ~wai, which is wM & ~wai. It is then gated by wg and
        // folded back with wbh.
        state.wbC = state.wbh & ~state.wai;
        state.wbC = state.wg & ~state.wbC;
        state.wbC = state.wbh ^ state.wbC;
        state.wbh = state.wM & state.wai;
        state.waT = state.wbh ^ state.wg;
        state.waT = state.wo | state.waT;
        // wbe holds wai & ~(wM & wai), which equals wai & ~wM; with wai = 1100 and wM = 1010 this
        // is 0100. It serves as a mask for the wg terms that follow.
        state.wbe = state.wai & ~state.wbh;
        state.wbg = state.wg & ~state.wbe;
        state.wao = state.wbg & state.wo;
        state.wbg = state.wo | state.wbg;
        state.wbg = state.wcd ^ state.wbg;
        state.wbe = state.wg & ~state.wbe;
        state.wbe = state.wbh ^ state.wbe;
        state.waT = state.wbe ^ state.waT;
        state.waO = state.wbh ^ state.waO;
        state.waO = state.wo & state.waO;
        state.waO = state.wcd ^ state.waO;
        // wcd changes role here and now holds wM ^ wai. Its old value has already been folded into
        // wbg and waO.
        state.wcd = state.wM ^ state.wai;
        state.wbG = state.wg & ~state.wcd;
        state.wbG = state.wbh ^ state.wbG;
        state.wbI = state.wbG ^ state.wbI;
        state.wcd = state.wcd ^ state.wg;
        state.wao = state.wcd ^ state.wao;
        state.wcb = state.waN ^ state.wcb;
        state.wcb = state.wV | state.wcb;
        state.wcb = state.wbf ^ state.wcb;
        state.wcb = state.wcb & ~state.wF;
        state.wcb = state.wbP ^ state.wcb;
        // wk is updated by XOR with a term built from waN, wV, wbf, wF and wbP.
        state.wk = state.wcb ^ state.wk;
        state.wbR = state.wad & ~state.wbR;
        state.wbR = state.wN | state.wbR;
        state.wbR = state.wbY ^ state.wbR;
        state.wbY = state.wal & ~state.wbR;
        state.wbY = state.wce ^ state.wbY;
        state.wam = state.wbY ^ state.wam;
        state.wbR = state.wbR & ~state.wal;
        state.wbR = state.wbF ^ state.wbR;
        state.was = state.wbR ^ state.was;
        state.was = state.was & ~state.wF;
        state.was = state.wam ^ state.was;
        // wi is updated. The products that follow read the new wi.
        state.wi = state.was ^ state.wi;
        // The next statements store the same two products more than once: was, wce and wbP get wi
        // & ~wG, while wam, wbY and wcb get wi & wG. Each copy is changed differently later, so a
        // copy can be dropped only after every later read of it has been traced.
        state.was = state.wi & ~state.wG;
        state.wam = state.wi & state.wG;
        state.wbR = state.wam & ~state.wy;
        state.wbF = state.wam & ~state.wy;
        state.wbY = state.wi & state.wG;
        state.wce = state.wi & ~state.wG;
        // (wi & ~wG) ^ wG equals wi | wG. With wi = 1100 and wG = 1010, wi & ~wG is 0100, and XOR
        // with 1010 gives 1110.
        state.wce = state.wG ^ state.wce;
        state.wcb = state.wi & state.wG;
        state.wbP = state.wi & ~state.wG;
        state.wbf = state.wj & ~state.wb;
        state.wbw = state.wbf ^ state.wbw;
        state.wbw = state.wbw & ~state.wal;
        state.wbw = state.wbr ^ state.wbw;
        state.wbV = state.wbw ^ state.wbV;
        // wE is updated. The block that follows forms the combinations of wa, wac and wE that
        // later terms mask with wak.
        state.wE = state.wbV ^ state.wE;
        state.waL = state.wE | state.waL;
        state.waL = state.wbq ^ state.waL;
        state.wbC = state.wE | state.wbC;
        state.wbC = state.wbe ^ state.wbC;
        state.wbZ = state.wE | state.wbZ;
        state.wbZ = state.waT ^ state.wbZ;
        state.wbN = state.wE ^ state.wbN;
        state.waT = state.wa | state.wE;
        state.wbe = state.waT & ~state.wE;
        state.wbq = state.wac & ~state.wbe;
        state.wbq = state.wa ^ state.wbq;
        // wac & ~(wa | wE) is stored in both wbV and wbw. wbV is then XORed with waT while wbw
        // waits to be folded with waD, so the two diverge right away.
        state.wbV = state.wac & ~state.waT;
        state.wbV = state.waT ^ state.wbV;
        state.wbw = state.wac & ~state.waT;
        state.wbr = state.wa & state.wE;
        state.waN = state.wac & state.wbr;
        state.waN = state.wa ^ state.waN;
        state.wcd = state.wac & state.wbr;
        state.wbG = state.wac & state.wbr;
        state.wbG = state.wE ^ state.wbG;
        state.waD = state.wa & ~state.wE;
        state.wbw = state.waD ^ state.wbw;
        state.wbp = state.wac & state.waD;
        state.waz = state.waD ^ state.wac;
        state.waJ = state.wac & state.waD;
        state.waJ = state.wE ^ state.waJ;
        state.waS = state.wac & state.waD;
        state.wch = state.wac & state.waD;
        state.wch = state.wbr ^ state.wch;
        // waD is overwritten in place with wac & waD only after its plain wa & ~wE value has been
        // read by wbw, wbp, waz, waJ, waS and wch.
        state.waD = state.wac & state.waD;
        state.wbh = state.wbh & ~state.wE;
        state.wbh = state.wbc ^ state.wbh;
        state.wbc = state.wac & state.wE;
        state.wbc = state.wbr ^ state.wbc;
        state.wci = state.wE & ~state.wa;
        state.wbp = state.wci ^ state.wbp;
        state.wci = state.wac & state.wci;
        state.wbI = state.wE | state.wbI;
        state.wbI = state.wbL ^ state.wbI;
        state.wbL = state.wac & state.wE;
        state.wbL = state.wa ^ state.wbL;
        state.wcf = state.wcf & ~state.wE;
        state.wcf = state.waO ^ state.wcf;
        state.wbg = state.wbg & ~state.wE;
        state.wbg = state.wao ^ state.wbg;
        // wao is rebuilt as wa ^ wE only after its old value has been folded into wbg on the line
        // above.
        state.wao = state.wa ^ state.wE;
        state.waO = state.wac & ~state.wao;
        state.wci = state.wao ^ state.wci;
        state.waS = state.wao ^ state.waS;
        state.wao = state.wac & ~state.wao;
        state.wao = state.wa ^ state.wao;
        state.wbU = state.wbU & ~state.wE;
        state.wbU = state.waF ^ state.wbU;
        state.wap = state.wbf ^ state.wap;
        state.wbs = state.wap ^ state.wbs;
        state.waR = state.wbs ^ state.waR;
        state.waR = state.wH & ~state.waR;
        state.waR = state.wn ^ state.waR;
        // wO is updated; wy & ~wO and wO | wy are each stored twice, in waR and wn and in wbs and
        // wap, and each copy later receives a different XOR.
        state.wO = state.waR ^ state.wO;
        state.waR = state.wy & ~state.wO;
        state.wn = state.wy & ~state.wO;
        state.wbs = state.wO | state.wy;
        state.wap = state.wO | state.wy;
        state.wbf = state.wr | state.wb;
        // (wr | wb) ^ wb equals wr & ~wb. With wr = 0110 and wb = 0011, the OR is 0111 and the
        // result is 0100.
        state.wbf = state.wb ^ state.wbf;
        state.wbf = state.wbf & state.wz;
        state.wbf = state.wca ^ state.wbf;
        state.waM = state.wbf ^ state.waM;
        state.waM = state.wH & ~state.waM;
        state.waM = state.wbS ^ state.waM;
        // wm is updated. Later terms gated by wm, such as the waS, waU and waW chains, read this
        // value.
        state.wm = state.waM ^ state.wm;
        // wba is masked with the current wc. That read must stay ahead of the point further down
        // where wc itself is updated.
        state.wba = state.wba & ~state.wc;
        state.wba = state.wbJ ^ state.wba;
        state.waC = state.wba ^ state.waC;
        state.waC = state.wae | state.waC;
        state.waC = state.wbu ^ state.waC;
        // wL is updated. The statements that follow pair wL with one partner word, then fold in a
        // second word. Each pair must read its partner before that partner is reused below.
        state.wL = state.waC ^ state.wL;
        state.waq = state.wL & state.waq;
        // This step reads ws before ws is overwritten with wL & wax two steps later, so the two
        // statements cannot be swapped.
        state.waq = state.ws ^ state.waq;
        state.waq = state.waq | state.waj;
        state.ws = state.wL & state.wax;
        state.ws = state.wan ^ state.ws;
        state.ws = state.wbA | state.ws;
        state.wbK = state.wL & state.wbK;
        state.wbK = state.waQ ^ state.wbK;
        state.waA = state.wL & ~state.waA;
        state.waA = state.wby ^ state.waA;
        state.waw = state.wL & state.waw;
        state.waw = state.way ^ state.waw;
        state.waw = state.waw | state.waj;
        state.way = state.wL & ~state.wbo;
        state.way = state.waB ^ state.way;
        state.ws = state.way ^ state.ws;
        // wax is recomputed from the same wL & wax already read for ws. wax still holds its old
        // input here, so both results match before wax is changed by the XOR that follows.
        state.wax = state.wL & state.wax;
        state.wax = state.wbO ^ state.wax;
        state.wax = state.wbA | state.wax;
        state.wbv = state.wL & state.wbv;
        state.wbv = state.wat ^ state.wbv;
        state.wbv = state.wbv & ~state.waj;
        state.waG = state.wL & ~state.waG;
        state.waG = state.war ^ state.waG;
        state.waq = state.waG ^ state.waq;
        // wq is updated. The next block builds products of wq, wG, wi and wy, gated by wa, for the
        // wak stage further down.
        state.wq = state.waq ^ state.wq;
        state.waq = state.wG & state.wq;
        state.wcb = state.waq ^ state.wcb;
        state.wcb = state.wy | state.wcb;
        state.waG = state.wG & ~state.waq;
        state.waG = state.wi & ~state.waG;
        state.waG = state.waq ^ state.waG;
        state.war = state.wi & state.waq;
        state.wat = state.wi & state.wq;
        state.wbO = state.wat & ~state.wy;
        state.wbO = state.wce ^ state.wbO;
        state.wat = state.wy | state.wat;
        state.way = state.wG & ~state.wq;
        state.way = state.way ^ state.wi;
        state.wbF = state.way ^ state.wbF;
        state.wbF = state.wbF & ~state.wa;
        state.waB = state.wq & ~state.wG;
        state.wby = state.wi & state.waB;
        state.wby = state.waq ^ state.wby;
        state.wby = state.wy | state.wby;
        state.wby = state.waG ^ state.wby;
        state.wbY = state.waB ^ state.wbY;
        state.waG = state.wbY & ~state.wy;
        state.waG = state.was ^ state.waG;
        state.waG = state.waG & ~state.wa;
        state.waG = state.wbO ^ state.waG;
        state.wbY = state.wy & ~state.wbY;
        state.wbY = state.was ^ state.wbY;
        state.wbY = state.wa | state.wbY;
        state.wbO = state.waB & ~state.wa;
        state.waB = state.waB | state.wy;
        state.waq = state.wq | state.wG;
        // waQ starts as (wq | wG) ^ wi, is folded into wcb, and is then replaced by (wq | wG) &
        // ~wG, which equals wq & ~wG; with wq = 1100 and wG = 1010 that is 0100.
        state.waQ = state.waq ^ state.wi;
        state.wcb = state.waQ ^ state.wcb;
        state.waQ = state.waq & ~state.wG;
        state.wbP = state.waQ ^ state.wbP;
        state.wan = state.wbP | state.wy;
        state.wan = state.wam ^ state.wan;
        state.wan = state.wan & ~state.wa;
        state.wbP = state.wbP | state.wy;
        state.wbP = state.way ^ state.wbP;
        state.wbY = state.wbP ^ state.wbY;
        state.wbP = state.wi & ~state.waq;
        state.wbP = state.waq ^ state.wbP;
        state.wbP = state.wy & ~state.wbP;
        state.wbP = state.wce ^ state.wbP;
        state.wbO = state.wbP ^ state.wbO;
        // wbP is reused as wq ^ wG. Its earlier value has just been folded into wbO.
        state.wbP = state.wq ^ state.wG;
        state.wce = state.wi & state.wbP;
        state.wce = state.waQ ^ state.wce;
        state.waB = state.wce ^ state.waB;
        state.waB = state.waB & ~state.wa;
        state.waB = state.wby ^ state.waB;
        state.wat = state.wbP ^ state.wat;
        state.wbF = state.wat ^ state.wbF;
        state.wbR = state.wbP ^ state.wbR;
        state.wbR = state.wa | state.wbR;
        state.wbR = state.wcb ^ state.wbR;
        state.war = state.wbP ^ state.war;
        state.war = state.wy & state.war;
        state.war = state.was ^ state.war;
        state.wan = state.war ^ state.wan;
        state.wbl = state.wL & state.wbl;
        state.wbl = state.wbB ^ state.wbl;
        state.wax = state.wbl ^ state.wax;
        state.wbo = state.wL & ~state.wbo;
        state.wbo = state.wbD ^ state.wbo;
        state.wbo = state.wbo | state.wbA;
        state.wbd = state.wL & ~state.wbd;
        state.wbd = state.wbk ^ state.wbd;
        state.wbd = state.wbd & ~state.waj;
        state.wbd = state.waA ^ state.wbd;
        // ww is updated. Four words are then corrected in turn from ww-masked terms: wD, wH, wZ
        // and wad.
        state.ww = state.wbd ^ state.ww;
        state.wbh = state.ww & ~state.wbh;
        state.wbh = state.wbg ^ state.wbh;
        state.wD = state.wbh ^ state.wD;
        state.waL = state.waL & state.ww;
        state.waL = state.wbU ^ state.waL;
        state.wH = state.waL ^ state.wH;
        state.wbC = state.ww & ~state.wbC;
        state.wbC = state.wbI ^ state.wbC;
        state.wZ = state.wbC ^ state.wZ;
        state.wcf = state.ww & ~state.wcf;
        state.wcf = state.wbZ ^ state.wcf;
        state.wad = state.wcf ^ state.wad;
        state.wbn = state.wL & ~state.wbn;
        state.wbn = state.wbM ^ state.wbn;
        state.wbo = state.wbn ^ state.wbo;
        state.wbn = state.wah & state.wbo;
        state.wbn = state.wax ^ state.wbn;
        // wak is updated. Most terms prepared since the wE block are now masked by wak or combined
        // with it, then gated by wM or wU.
        state.wak = state.wbn ^ state.wak;
        state.wbn = state.wch & ~state.wak;
        state.wbn = state.wao ^ state.wbn;
        state.wbn = state.wM & ~state.wbn;
        state.wao = state.wbq & ~state.wak;
        state.wao = state.wbG ^ state.wao;
        state.waT = state.waT & ~state.wak;
        state.waT = state.waN ^ state.waT;
        state.waT = state.wM & ~state.waT;
        state.waJ = state.waJ & ~state.wak;
        state.waJ = state.wbq ^ state.waJ;
        state.waN = state.wak & ~state.wbp;
        state.waN = state.wbr ^ state.waN;
        state.wbV = state.wbV & ~state.wak;
        state.wbV = state.wE ^ state.wbV;
        state.waT = state.wbV ^ state.waT;
        state.waT = state.wU | state.waT;
        state.wbV = state.wbq & ~state.wak;
        state.wbV = state.wch ^ state.wbV;
        state.wbV = state.wM & state.wbV;
        state.wbL = state.wak | state.wbL;
        state.wbL = state.waz ^ state.wbL;
        state.wbV = state.wbL ^ state.wbV;
        state.waT = state.wbV ^ state.waT;
        state.wl = state.waT ^ state.wl;
        state.wan = state.wan & ~state.wak;
        state.wan = state.wbY ^ state.wan;
        // wF is updated. The six words that follow hold every two-input combination of wF and wad
        // that is needed. Some are equal: waT and waz both equal wF & ~wad, and wbL and wbM both
        // equal wad & ~wF.
        state.wF = state.wan ^ state.wF;
        state.wan = state.wF | state.wad;
        // With wF = 1100 and wad = 1010: wan = 1110, waT = 0100, wbV = 1000, wbL = 0010, and wbG =
        // 0110.
        state.waT = state.wan & ~state.wad;
        state.wbV = state.wad & state.wF;
        state.wbL = state.wad & ~state.wbV;
        state.waz = state.wF & ~state.wad;
        state.wbG = state.wF ^ state.wad;
        state.wbM = state.wad & ~state.wF;
        state.waS = state.waS & ~state.wak;
        state.waS = state.wbe ^ state.waS;
        state.wbe = state.wak | state.wci;
        state.wbe = state.wbw ^ state.wbe;
        state.wbe = state.wM & ~state.wbe;
        state.wbe = state.waJ ^ state.wbe;
        state.waG = state.wak | state.waG;
        state.waG = state.wbF ^ state.waG;
        // XOR with wbA is the last step for waG in this round. wbA itself is rebuilt later, so
        // this reads the value wbA holds at this point.
        state.waG = state.waG ^ state.wbA;
        state.wbF = state.wak & ~state.wa;
        state.wbF = state.wch ^ state.wbF;
        state.wbF = state.wM & state.wbF;
        state.wbF = state.waN ^ state.wbF;
        state.wbF = state.wU | state.wbF;
        state.wbF = state.wbe ^ state.wbF;
        // wj is updated from the wbF chain, which combined wak-, wM- and wU-gated terms.
        state.wj = state.wbF ^ state.wj;
        state.wcd = state.wcd & ~state.wak;
        state.wcd = state.waD ^ state.wcd;
        state.wcd = state.wM & ~state.wcd;
        state.wcd = state.wao ^ state.wcd;
        state.wbc = state.wak | state.wbc;
        state.wbc = state.wbp ^ state.wbc;
        state.wbn = state.wbc ^ state.wbn;
        state.waB = state.wak & ~state.waB;
        state.waB = state.wbY ^ state.waB;
        state.wB = state.waB ^ state.wB;
        state.waB = state.wa & ~state.wak;
        state.waB = state.wbN ^ state.waB;
        state.waB = state.wM & ~state.waB;
        state.wbO = state.wbO & ~state.wak;
        state.wbO = state.wbR ^ state.wbO;
        // wP is updated. The products that follow store wH & wP four times (in wbO, wbR, wbY, wbp)
        // and wao once more; each copy is overwritten differently later.
        state.wP = state.wbO ^ state.wP;
        state.wbO = state.wH & state.wP;
        state.wbR = state.wH & state.wP;
        state.wbN = state.wH & ~state.wP;
        state.wbY = state.wH & state.wP;
        state.wbc = state.wH & ~state.wP;
        // (wH & ~wP) ^ wP equals wH | wP. This result is later masked with wd once wd has been
        // updated.
        state.wbc = state.wP ^ state.wbc;
        state.wbp = state.wH & state.wP;
        state.wao = state.wH & state.wP;
        state.wbq = state.wak | state.wbq;
        state.wbq = state.waO ^ state.wbq;
        state.waB = state.wbq ^ state.waB;
        state.waB = state.waB & ~state.wU;
        state.waB = state.wcd ^ state.waB;
        // waj is updated, and waB is reused at once as waj ^ wF.
        state.waj = state.waB ^ state.waj;
        state.waB = state.waj ^ state.wF;
        state.wbr = state.wak | state.wbr;
        state.wbr = state.wci ^ state.wbr;
        state.wbr = state.wM & ~state.wbr;
        state.wbr = state.waS ^ state.wbr;
        state.wbr = state.wU | state.wbr;
        state.wbr = state.wbn ^ state.wbr;
        state.wbr = state.wbr ^ state.wah;
        state.wbo = state.wbo | state.wah;
        state.wbo = state.wax ^ state.wbo;
        // waa is updated. The statements that follow combine waa with wC, wK and wS, gated by wg
        // and wai. They lead to the updates of wd, wf, wx and wr.
        state.waa = state.wbo ^ state.waa;
        state.wbo = state.wC | state.waa;
        state.wbo = state.wK & ~state.wbo;
        state.wbo = state.waa ^ state.wbo;
        state.wax = state.waa & ~state.wC;
        // wax was just set to waa & ~wC, so wbn = waa & ~wax equals waa & wC. With waa = 1100 and
        // wC = 1010 that is 1000.
        state.wbn = state.waa & ~state.wax;
        state.waS = state.wS | state.wbn;
        state.wci = state.wK & state.wax;
        state.wci = state.wax ^ state.wci;
        state.wbW = state.wax ^ state.wbW;
        state.wbW = state.wbW & ~state.wS;
        state.wbW = state.wbt ^ state.wbW;
        state.wbW = state.wg & state.wbW;
        state.wcd = state.wK & state.wax;
        state.wbz = state.wax ^ state.wbz;
        state.wbW = state.wbz ^ state.wbW;
        state.wbW = state.wbW & ~state.wai;
        state.wbz = state.wK & ~state.waa;
        state.waY = state.waa ^ state.waY;
        state.waY = state.waY & ~state.wS;
        state.waY = state.waa ^ state.waY;
        state.waY = state.wg & state.waY;
        state.waY = state.wbo ^ state.waY;
        state.waY = state.wai | state.waY;
        state.wbo = state.waa & ~state.wS;
        state.wbo = state.wci ^ state.wbo;
        state.wbo = state.wg & state.wbo;
        state.wbo = state.wbi ^ state.wbo;
        state.wbo = state.wai | state.wbo;
        // wbi is reused as wC & ~waa. Its old value was last read in the wbo chain just above.
        state.wbi = state.wC & ~state.waa;
        state.wbq = state.wK & ~state.wbi;
        state.wbq = state.waa ^ state.wbq;
        state.wbq = state.wS | state.wbq;
        state.wbq = state.wcd ^ state.wbq;
        state.wbq = state.wg & state.wbq;
        state.wcd = state.wK & ~state.wbi;
        state.wcd = state.wcd & ~state.wS;
        state.waO = state.wbi & ~state.wS;
        state.wbi = state.wK & state.wbi;
        state.wbi = state.wC ^ state.wbi;
        state.wbi = state.wbi & state.wS;
        state.wbi = state.wg & ~state.wbi;
        state.waD = state.wC & state.waa;
        state.wbF = state.wK & state.waD;
        state.wbF = state.waa ^ state.wbF;
        state.wbF = state.wbF & ~state.wS;
        state.wbF = state.wci ^ state.wbF;
        state.wbF = state.wg & ~state.wbF;
        state.waD = state.waD ^ state.wK;
        state.waD = state.waD & state.wS;
        state.waD = state.wbt ^ state.waD;
        state.waD = state.wg & state.waD;
        state.wbt = state.wC ^ state.waa;
        state.wci = state.wK & ~state.wbt;
        state.wci = state.wbn ^ state.wci;
        state.waS = state.wci ^ state.waS;
        state.waD = state.waS ^ state.waD;
        state.waS = state.wbt ^ state.wK;
        state.wci = state.waS ^ state.wS;
        state.wbi = state.wci ^ state.wbi;
        state.waY = state.wbi ^ state.waY;
        // wd is updated. It is read at once to mask wbc and to form wd & wH, before wf is
        // finished.
        state.wd = state.waY ^ state.wd;
        state.wbc = state.wbc & ~state.wd;
        state.waY = state.wd & state.wH;
        state.wbz = state.wbt ^ state.wbz;
        state.wcd = state.wbz ^ state.wcd;
        state.wbF = state.wcd ^ state.wbF;
        state.wbo = state.wbF ^ state.wbo;
        // wf is updated, then paired with wZ. wcd = (wf | wZ) & ~wZ equals wf & ~wZ, the same
        // value stored in wbz on the next step. wci = wZ & ~(wZ & wf) equals wZ & ~wf.
        state.wf = state.wbo ^ state.wf;
        state.wbo = state.wf ^ state.wZ;
        state.wbF = state.wf | state.wZ;
        state.wcd = state.wbF & ~state.wZ;
        state.wbz = state.wf & ~state.wZ;
        state.wbi = state.wZ & state.wf;
        state.wci = state.wZ & ~state.wbi;
        state.wbn = state.wK & state.wbt;
        state.wbn = state.wax ^ state.wbn;
        state.waO = state.wbn ^ state.waO;
        state.wbn = state.wg & state.waO;
        state.wbn = state.waO ^ state.wbn;
        state.wbn = state.wai | state.wbn;
        state.wbn = state.waD ^ state.wbn;
        // wx is updated, and waB is masked with the new wx at once.
        state.wx = state.wbn ^ state.wx;
        state.waB = state.waB & ~state.wx;
        state.wbn = state.wK & ~state.wbt;
        state.wbn = state.wbt ^ state.wbn;
        state.wbn = state.wS | state.wbn;
        state.wbn = state.waS ^ state.wbn;
        state.wbq = state.wbn ^ state.wbq;
        state.wbW = state.wbq ^ state.wbW;
        // wr is updated from the wbW chain. Earlier in this call, wr fed the wav and wbf terms
        // with its old value.
        state.wr = state.wbW ^ state.wr;
        state.wbx = state.wL & ~state.wbx;
        state.wbx = state.waE ^ state.wbx;
        state.wbv = state.wbx ^ state.wbv;
        // we is updated. The block that follows builds products of we with wA, wQ, wag and wm.
        // Several helper words, such as waX, wcc, waZ, wbE, waU and waW, are read with their old
        // values here before being overwritten.
        state.we = state.wbv ^ state.we;
        state.wbT = state.we | state.wbT;
        state.wbT = state.wbX ^ state.wbT;
        state.wbT = state.wm & ~state.wbT;
        // wbX = wA & we, and wbv = we & ~wbX equals we & ~wA. With we = 1100 and wA = 1010, wbX is
        // 1000 and wbv is 0100.
        state.wbX = state.wA & state.we;
        state.wbv = state.we & ~state.wbX;
        state.wbx = state.wQ | state.wbv;
        state.wbx = state.wbX ^ state.wbx;
        state.waE = state.wag | state.wbx;
        state.wbW = state.wag | state.wbv;
        state.wav = state.wbv ^ state.wav;
        state.wbv = state.wbv ^ state.wQ;
        state.wbq = state.wQ | state.wbX;
        state.wbq = state.we ^ state.wbq;
        state.waV = state.wbX ^ state.waV;
        state.waV = state.wag | state.waV;
        state.waV = state.wbq ^ state.waV;
        state.wbq = state.wQ | state.wbX;
        state.wbq = state.wbX ^ state.wbq;
        state.wbq = state.wag | state.wbq;
        state.wbn = state.wQ | state.wbX;
        state.waS = state.waX & state.we;
        state.waS = state.wcc ^ state.waS;
        state.waS = state.wm & ~state.waS;
        state.wbt = state.we & ~state.wQ;
        state.waD = state.wag | state.wbt;
        state.waD = state.wbv ^ state.waD;
        // waX is masked with ~we using its old value; it was already read unmasked in waS a few
        // steps above, so the order of these two uses must stay.
        state.waX = state.waX & ~state.we;
        state.waX = state.wbH ^ state.waX;
        state.wbT = state.waX ^ state.wbT;
        state.wcc = state.we | state.wcc;
        state.wcc = state.wbm ^ state.wcc;
        state.wbm = state.wA & ~state.we;
        state.waZ = state.we | state.waZ;
        state.waZ = state.wbQ ^ state.waZ;
        state.waS = state.waZ ^ state.waS;
        state.wbE = state.wbE & state.we;
        state.wbE = state.wbH ^ state.wbE;
        state.wbH = state.wA ^ state.we;
        state.wbn = state.wbH ^ state.wbn;
        state.wbn = state.wbn & ~state.wag;
        state.waZ = state.wbH & ~state.wQ;
        state.waX = state.wQ | state.wbH;
        state.waX = state.wbm ^ state.waX;
        state.wau = state.waX ^ state.wau;
        state.waX = state.wbH & ~state.wQ;
        state.waX = state.wA ^ state.waX;
        state.waU = state.waU & ~state.we;
        state.waU = state.wbQ ^ state.waU;
        state.waU = state.wm & state.waU;
        state.waU = state.wcc ^ state.waU;
        state.wcc = state.wag & ~state.waU;
        state.wcc = state.wbT ^ state.wcc;
        // wal is updated from the wcc chain. waU is then masked with ~wag and folded to update
        // wab.
        state.wal = state.wcc ^ state.wal;
        state.waU = state.waU & ~state.wag;
        state.waU = state.wbT ^ state.waU;
        state.wab = state.waU ^ state.wab;
        // waU, wbT and wcc all get wab | wD. XOR with wD then turns wcc into wab & ~wD; with wab =
        // 1100 and wD = 1010 that is 0100.
        state.waU = state.wab | state.wD;
        state.wbT = state.wab | state.wD;
        state.wcc = state.wab | state.wD;
        state.wcc = state.wD ^ state.wcc;
        state.wbQ = state.wD ^ state.wab;
        state.waW = state.waW & ~state.we;
        state.waW = state.wcg ^ state.waW;
        state.waW = state.wm & state.waW;
        state.waW = state.wbE ^ state.waW;
        state.wbE = state.wag | state.waW;
        state.wbE = state.waS ^ state.wbE;
        // wJ is updated. The next statements form the wJ and wd combinations: wbE = wd & ~wJ, wcg
        // = wd & wJ, wbv = wJ & ~wd, waN = wJ ^ wd, and wch = wJ | wd. The last is also masked out
        // of wl and ANDed into it.
        state.wJ = state.wbE ^ state.wJ;
        state.wbE = state.wd & ~state.wJ;
        state.wcg = state.wd & ~state.wbE;
        state.wbm = state.wJ & state.wd;
        state.wbv = state.wJ & ~state.wd;
        state.waO = state.wd | state.wbv;
        state.wax = state.wbv & state.wl;
        state.wbe = state.wbv & state.wl;
        state.waN = state.wJ ^ state.wd;
        state.wch = state.wJ | state.wd;
        state.waJ = state.wl & ~state.wch;
        state.wbw = state.wl & ~state.wch;
        state.wcf = state.wch & state.wl;
        state.waW = state.waW & state.wag;
        state.waW = state.waS ^ state.waW;
        // wX is updated from waW, gated by wag. waW is then reused as scratch for the we and wQ
        // terms that follow.
        state.wX = state.waW ^ state.wX;
        state.waW = state.we & ~state.wQ;
        state.waW = state.wbH ^ state.waW;
        state.wbq = state.waW ^ state.wbq;
        state.waW = state.we & ~state.wA;
        state.waS = state.waW & ~state.wQ;
        state.waS = state.wbX ^ state.waS;
        state.wbZ = state.waW & ~state.wQ;
        state.wbZ = state.waW ^ state.wbZ;
        state.wbn = state.wbZ ^ state.wbn;
        state.waW = state.waW & ~state.wQ;
        state.waW = state.wbH ^ state.waW;
        state.waE = state.waW ^ state.waE;
        state.waW = state.we & ~state.wQ;
        state.waW = state.wbX ^ state.waW;
        state.waW = state.waW & ~state.wag;
        // wbX changes role to we | wA. Its previous value, wA & we, was last read just above.
        state.wbX = state.we | state.wA;
        state.waW = state.wbX ^ state.waW;
        state.wbH = state.wbX & ~state.wQ;
        state.wbH = state.wbX ^ state.wbH;
        state.wbH = state.wag & state.wbH;
        state.wbH = state.wbt ^ state.wbH;
        state.wbt = state.wQ | state.wbX;
        state.wbt = state.wbX ^ state.wbt;
        state.wbZ = state.wag | state.wbt;
        state.wbZ = state.wbx ^ state.wbZ;
        state.wbW = state.wbt ^ state.wbW;
        state.wbx = state.wbt & state.wag;
        state.wbC = state.wbX & ~state.we;
        state.waH = state.wbC ^ state.waH;
        state.wbx = state.wbC ^ state.wbx;
        state.wbC = state.wag | state.wbC;
        state.wbC = state.wbt ^ state.wbC;
        state.waZ = state.wbX ^ state.waZ;
        state.waZ = state.wag | state.waZ;
        state.waZ = state.wav ^ state.waZ;
        state.waP = state.wL & ~state.waP;
        state.waP = state.waK ^ state.waP;
        state.waw = state.waP ^ state.waw;
        // wc is updated. The next block pairs wc with wO, wy, wk and wG; wbI, wbk, waK and wbl are
        // each rebuilt several times in sequence.
        state.wc = state.waw ^ state.wc;
        state.waw = state.wA & ~state.wc;
        state.waw = state.wc ^ state.waw;
        state.waP = state.wc & ~state.wO;
        state.waK = state.wc ^ state.wO;
        state.wav = state.wc & ~state.wy;
        state.wbX = state.wav & ~state.wO;
        state.wbs = state.wav ^ state.wbs;
        state.wbs = state.wG & ~state.wbs;
        state.wav = state.wc & ~state.wk;
        state.wbt = state.wO | state.wc;
        state.wbI = state.wy & state.wc;
        state.waL = state.wbI & ~state.wO;
        state.wbX = state.wbI ^ state.wbX;
        state.wbX = state.wG | state.wbX;
        state.wbt = state.wbI ^ state.wbt;
        state.wbt = state.wbt ^ state.wG;
        state.wbU = state.wc & ~state.wbI;
        state.wbh = state.wO | state.wbU;
        state.wbg = state.wbh & ~state.wG;
        state.wbh = state.wbh | state.wG;
        state.waP = state.wbU ^ state.waP;
        state.wbd = state.wbI & ~state.wG;
        state.waA = state.wc & ~state.wG;
        state.wbk = state.wy & ~state.wc;
        state.wbl = state.wbk & ~state.wO;
        state.wbB = state.wbk & ~state.wO;
        state.wbB = state.wc ^ state.wbB;
        state.wbB = state.wG & state.wbB;
        state.wbB = state.wbU ^ state.wbB;
        state.waR = state.wbk ^ state.waR;
        state.waR = state.waR & ~state.wG;
        state.wbk = state.wy | state.wc;
        state.wbl = state.wbk ^ state.wbl;
        state.waA = state.wbl ^ state.waA;
        state.wbl = state.wO | state.wbk;
        state.wbl = state.wbI ^ state.wbl;
        state.wbl = state.wbl | state.wG;
        state.wbl = state.wbk ^ state.wbl;
        state.wbk = state.wO | state.wbk;
        state.wbs = state.wbk ^ state.wbs;
        state.wbd = state.wbk ^ state.wbd;
        state.wbk = state.wbk | state.wG;
        state.wbI = state.wc & ~state.wO;
        state.war = state.wbI & ~state.wG;
        state.war = state.waK ^ state.war;
        // waK becomes wy ^ wc, and the following XORs fold it into wn, wap and waL. It is then
        // XORed with wO, giving wy ^ wc ^ wO, which goes into wbg.
        state.waK = state.wy ^ state.wc;
        state.was = state.wO | state.waK;
        state.was = state.was | state.wG;
        state.wbP = state.wO | state.waK;
        state.wbP = state.wc ^ state.wbP;
        state.was = state.wbP ^ state.was;
        state.wn = state.waK ^ state.wn;
        state.wbk = state.wn ^ state.wbk;
        state.wn = state.waK & ~state.wO;
        state.wn = state.wG & state.wn;
        state.wn = state.wbI ^ state.wn;
        state.wap = state.waK ^ state.wap;
        state.waR = state.wap ^ state.waR;
        state.waL = state.waK ^ state.waL;
        state.wbX = state.waL ^ state.wbX;
        state.waK = state.waK ^ state.wO;
        state.wbg = state.waK ^ state.wbg;
        // wbj is masked with the updated wL and then combined with the old wbA. wbA is rebuilt
        // right after, so this is where its value from before this round is last used.
        state.wbj = state.wbj & ~state.wL;
        state.wbj = state.wbD ^ state.wbj;
        state.wbA = state.wbj & ~state.wbA;
        state.wbA = state.wbK ^ state.wbA;
        state.wbK = state.wah & state.wbA;
        state.wbK = state.ws ^ state.wbK;
        // wI is updated. The products that follow combine wI with wA, wc and wk and are gated by
        // wY, waI and wbb.
        state.wI = state.wbK ^ state.wI;
        state.waZ = state.wI | state.waZ;
        state.waZ = state.waH ^ state.waZ;
        state.wbC = state.wbC & ~state.wI;
        state.wbC = state.wbx ^ state.wbC;
        state.wbC = state.wY & ~state.wbC;
        state.wbx = state.wA & state.wI;
        state.waH = state.wbx & ~state.wk;
        state.wbK = state.wI | state.wc;
        state.wbj = state.wbK | state.wk;
        state.wbD = state.wbK & ~state.wc;
        state.waK = state.wA & ~state.wbD;
        state.waL = state.wA & ~state.wbD;
        state.wbD = state.wA & ~state.wbD;
        state.wbD = state.wc ^ state.wbD;
        state.wbD = state.wbD & ~state.wk;
        state.wap = state.wA & ~state.wbK;
        state.wap = state.wk | state.wap;
        state.wbI = state.wc & state.wI;
        state.waL = state.wbI ^ state.waL;
        state.wbP = state.waL & ~state.wk;
        state.wcb = state.wc & ~state.wbI;
        state.wat = state.wA & state.wbI;
        state.wat = state.wbI ^ state.wat;
        state.wbj = state.wat ^ state.wbj;
        state.wbW = state.wbW & ~state.wI;
        state.wbW = state.waD ^ state.wbW;
        state.wbW = state.wY & ~state.wbW;
        state.wbW = state.waZ ^ state.wbW;
        // wV is updated from the wbW chain, and wbW is reused at once as wV & wan.
        state.wV = state.wbW ^ state.wV;
        state.wbW = state.wV & state.wan;
        state.waX = state.waX & ~state.wI;
        state.waX = state.wbH ^ state.waX;
        state.waX = state.wY & ~state.waX;
        state.wbH = state.wI & ~state.wc;
        state.waZ = state.wA & state.wbH;
        state.waZ = state.wbI ^ state.waZ;
        state.waH = state.waZ ^ state.waH;
        state.waH = state.waI & state.waH;
        state.waH = state.wbj ^ state.waH;
        state.waH = state.waH & ~state.wbb;
        state.waZ = state.waI & state.waZ;
        state.wbj = state.wA & state.wbH;
        state.wbj = state.wbK ^ state.wbj;
        state.wbj = state.wbj | state.wk;
        state.wbj = state.waw ^ state.wbj;
        state.wbj = state.waI & ~state.wbj;
        state.waS = state.wI | state.waS;
        state.waS = state.wbq ^ state.waS;
        state.waX = state.waS ^ state.waX;
        // wv is updated. waS and waX both become wD & ~(wf ^ wv). wbq = (wv & ~wf) ^ wf equals wv
        // | wf; with wv = 1100 and wf = 1010 that is 1110.
        state.wv = state.waX ^ state.wv;
        state.waX = state.wf ^ state.wv;
        state.waS = state.wD & ~state.waX;
        state.waX = state.wD & ~state.waX;
        state.wbq = state.wv & ~state.wf;
        state.wbq = state.wf ^ state.wbq;
        state.waw = state.wA & ~state.wI;
        state.waw = state.wbI ^ state.waw;
        state.wbP = state.waw ^ state.wbP;
        state.wbP = state.waI & ~state.wbP;
        state.waw = state.wA & ~state.wI;
        state.waw = state.wc ^ state.waw;
        state.waw = state.waw & ~state.wk;
        state.waw = state.waL ^ state.waw;
        state.waw = state.waI & state.waw;
        state.waL = state.wc & ~state.wI;
        state.wbI = state.wA & state.waL;
        state.wbI = state.wI ^ state.wbI;
        state.wbI = state.wbI | state.wk;
        state.wbK = state.waL ^ state.wA;
        state.waD = state.wk & state.wbK;
        state.waD = state.wbx ^ state.waD;
        state.waD = state.waI & state.waD;
        state.wbx = state.wbK & ~state.wk;
        state.wav = state.wbK ^ state.wav;
        state.waw = state.wav ^ state.waw;
        state.waw = state.waw & ~state.wbb;
        state.waL = state.wA & state.waL;
        state.wbI = state.waL ^ state.wbI;
        state.wbI = state.waI & state.wbI;
        // waL is reused as wI ^ wc. Its earlier value was last read in the wbI term just above.
        state.waL = state.wI ^ state.wc;
        state.wav = state.wA & ~state.waL;
        state.wav = state.wbH ^ state.wav;
        state.wav = state.wk & state.wav;
        state.wav = state.wat ^ state.wav;
        state.wav = state.waI & ~state.wav;
        state.wbx = state.waL ^ state.wbx;
        state.waD = state.wbx ^ state.waD;
        state.waD = state.waD | state.wbb;
        state.wbx = state.waL ^ state.wk;
        state.wbP = state.wbx ^ state.wbP;
        state.waw = state.wbP ^ state.waw;
        // wN is updated. The long block that follows pairs wN with wF, waj, wan, waT, wbL, waz and
        // wbM, gated by wV, wal and wx.
        state.wN = state.waw ^ state.wN;
        state.waw = state.wN | state.wF;
        state.waw = state.waw & ~state.wV;
        state.wbP = state.wF & ~state.wN;
        state.wbW = state.wbP ^ state.wbW;
        state.wbW = state.wal & ~state.wbW;
        state.wbP = state.wN | state.wF;
        state.wbP = state.wan ^ state.wbP;
        state.wbx = state.wbP & state.wV;
        state.wbP = state.wbP & state.wV;
        state.wat = state.wN | state.wF;
        state.wat = state.wbV ^ state.wat;
        state.wbH = state.wV & ~state.wat;
        state.wbG = state.wN | state.wbG;
        state.wbG = state.wF ^ state.wbG;
        // (waj & ~wN) ^ waj equals waj & wN. With waj = 1100 and wN = 1010 the result is 1000.
        state.wby = state.waj & ~state.wN;
        state.wby = state.waj ^ state.wby;
        state.wce = state.wby & ~state.wF;
        state.waQ = state.wby & ~state.wx;
        state.waq = state.wan & ~state.wN;
        state.waq = state.waT ^ state.waq;
        state.wbP = state.waq ^ state.wbP;
        state.wbP = state.wal & ~state.wbP;
        // (wN | waj) ^ waj equals wN & ~waj. It is then ANDed with wF and stored in both way and
        // waq.
        state.waq = state.wN | state.waj;
        state.waq = state.waj ^ state.waq;
        state.way = state.waq & state.wF;
        state.waq = state.waq & state.wF;
        state.wam = state.wN | state.wbL;
        state.waC = state.wV | state.wam;
        state.waC = state.wat ^ state.waC;
        state.wbW = state.waC ^ state.wbW;
        state.wbx = state.wam ^ state.wbx;
        state.wbx = state.wal & ~state.wbx;
        state.wbL = state.wN | state.wbL;
        state.wbL = state.wan ^ state.wbL;
        state.wbH = state.wbL ^ state.wbH;
        state.wam = state.wF & ~state.wN;
        state.wam = state.wbM ^ state.wam;
        state.wam = state.wam & ~state.wV;
        state.wam = state.wbL ^ state.wam;
        state.wam = state.wal & state.wam;
        state.waC = state.waz & ~state.wN;
        state.waC = state.wad ^ state.waC;
        state.waw = state.waC ^ state.waw;
        state.wbP = state.waw ^ state.wbP;
        state.waw = state.waz & ~state.wN;
        state.wat = state.wN | state.waj;
        state.wat = state.wF & ~state.wat;
        state.wat = state.wx | state.wat;
        state.wbu = state.wN | state.wan;
        state.wae = state.wN | state.waT;
        state.wae = state.wbV ^ state.wae;
        state.wae = state.wV & ~state.wae;
        state.wae = state.wbu ^ state.wae;
        state.wam = state.wae ^ state.wam;
        // wan ^ wN is formed only after wan's earlier value has been read by wbP, wbL and wbu
        // above.
        state.wan = state.wan ^ state.wN;
        state.wan = state.wan & state.wV;
        state.wae = state.wN | state.waT;
        state.wae = state.waT ^ state.wae;
        state.wan = state.wae ^ state.wan;
        state.wan = state.wal & state.wan;
        state.wbu = state.wae & ~state.wV;
        state.wbu = state.wbL ^ state.wbu;
        state.wbx = state.wbu ^ state.wbx;
        state.waz = state.waz & ~state.wN;
        state.waz = state.wbV ^ state.waz;
        state.wbV = state.wV & ~state.waz;
        state.wbV = state.wbG ^ state.wbV;
        state.wbG = state.wN | state.wad;
        state.wbG = state.wV & ~state.wbG;
        state.wbG = state.waC ^ state.wbG;
        state.wan = state.wbG ^ state.wan;
        state.wbG = state.wN | state.waj;
        state.waC = state.wV & ~state.wN;
        state.waC = state.waw ^ state.waC;
        state.waC = state.wal & ~state.waC;
        state.waC = state.wbV ^ state.waC;
        state.wbV = state.waj ^ state.wN;
        state.wce = state.wbV ^ state.wce;
        state.wce = state.wx | state.wce;
        state.waT = state.waT ^ state.wN;
        state.waT = state.waT & state.wV;
        state.waT = state.wae ^ state.waT;
        state.waT = state.wal & ~state.waT;
        state.waT = state.wbH ^ state.waT;
        state.wbH = state.wbM ^ state.wN;
        state.wbH = state.wV & ~state.wbH;
        state.wbH = state.waz ^ state.wbH;
        state.wbH = state.wal & state.wbH;
        state.wbM = state.wbM & ~state.wN;
        state.wbM = state.wF ^ state.wbM;
        state.wbM = state.wV & ~state.wbM;
        state.wbH = state.wbM ^ state.wbH;
        state.wbM = state.waj & ~state.wN;
        state.wbM = state.wF | state.wbM;
        state.wbM = state.wbV ^ state.wbM;
        state.wbM = state.wx | state.wbM;
        state.waK = state.waL ^ state.waK;
        state.wap = state.waK ^ state.wap;
        state.wbj = state.wap ^ state.wbj;
        state.wap = state.wk & state.waL;
        state.wap = state.wbK ^ state.wap;
        state.wbI = state.wap ^ state.wbI;
        state.waD = state.wbI ^ state.waD;
        // wR is updated. The terms that follow combine wR with wf, wZ, wbF, wbi, wbo and wcd,
        // gated by wbr, wJ and wB.
        state.wR = state.waD ^ state.wR;
        state.waD = state.wbF & ~state.wR;
        state.wbI = state.wbF & ~state.wR;
        state.wbI = state.wcd ^ state.wbI;
        state.wap = state.wbr & state.wbI;
        state.wbK = state.wbi & ~state.wR;
        state.wbK = state.wbr & state.wbK;
        state.waK = state.wbz & ~state.wR;
        state.waK = state.wci ^ state.waK;
        state.waK = state.wJ & ~state.waK;
        // waz = (wR | wf) ^ wZ is gated by wbr here. The plain wR | wf value is formed again later
        // for wbL.
        state.waz = state.wR | state.wf;
        state.waz = state.wZ ^ state.waz;
        state.waz = state.wbr & state.waz;
        state.wae = state.wf & ~state.wR;
        state.wae = state.wZ ^ state.wae;
        state.waw = state.wf & ~state.wR;
        state.waw = state.wbF ^ state.waw;
        state.waw = state.wbr & state.waw;
        state.wbu = state.wf & ~state.wR;
        state.wbu = state.wcd ^ state.wbu;
        state.waw = state.wbu ^ state.waw;
        state.waw = state.wJ & ~state.waw;
        state.wbu = state.wR | state.wbi;
        state.wbL = state.wbr & ~state.wbu;
        state.wba = state.wbz ^ state.wR;
        state.wbK = state.wba ^ state.wbK;
        state.wba = state.wbF & ~state.wR;
        state.wba = state.wf ^ state.wba;
        state.wba = state.wba | state.wbr;
        state.wba = state.wae ^ state.wba;
        state.wbJ = state.wbo ^ state.wR;
        state.wbJ = state.wbr & state.wbJ;
        state.wbJ = state.waD ^ state.wbJ;
        state.wbJ = state.wJ & ~state.wbJ;
        state.wbJ = state.wba ^ state.wbJ;
        state.wba = state.wR | state.wbo;
        state.wba = state.wbr & state.wba;
        state.wba = state.wbI ^ state.wba;
        state.waK = state.wba ^ state.waK;
        state.wba = state.wf & ~state.wR;
        state.wba = state.wbo ^ state.wba;
        state.wba = state.wbr & ~state.wba;
        state.wbz = state.wbz & ~state.wR;
        state.wbz = state.wbF ^ state.wbz;
        state.wbF = state.wR | state.wf;
        state.wbF = state.wbi ^ state.wbF;
        state.wbF = state.wbF | state.wbr;
        state.wbF = state.wbu ^ state.wbF;
        state.wbF = state.wJ & state.wbF;
        state.wbF = state.wbK ^ state.wbF;
        state.wbF = state.wB & ~state.wbF;
        state.wcd = state.wR | state.wcd;
        state.wcd = state.wbi ^ state.wcd;
        state.wap = state.wcd ^ state.wap;
        state.wcd = state.wci ^ state.wR;
        state.wbK = state.wbr & state.wcd;
        state.wbK = state.wae ^ state.wbK;
        state.wae = state.wcd ^ state.wbr;
        state.waw = state.wae ^ state.waw;
        state.wbF = state.waw ^ state.wbF;
        // XOR with waI is the last step for wbF; like waG, the result is left for later rounds
        // rather than read again in this call.
        state.wbF = state.wbF ^ state.waI;
        state.wcd = state.wbr & ~state.wcd;
        state.wcd = state.wbz ^ state.wcd;
        state.wcd = state.wJ & state.wcd;
        state.wcd = state.wci ^ state.wcd;
        state.wcd = state.wB & ~state.wcd;
        state.wci = state.wf & ~state.wR;
        state.wci = state.wf ^ state.wci;
        state.wba = state.wci ^ state.wba;
        state.wba = state.wJ & ~state.wba;
        state.wba = state.wap ^ state.wba;
        state.wcd = state.wba ^ state.wcd;
        // wU is updated from the wcd chain, which combined the wba, wap and wB terms.
        state.wU = state.wcd ^ state.wU;
        state.wcd = state.wR | state.wZ;
        state.wcd = state.wbi ^ state.wcd;
        state.waz = state.wcd ^ state.waz;
        state.waz = state.wJ & ~state.waz;
        state.waz = state.wbK ^ state.waz;
        state.waz = state.waz & state.wB;
        state.waz = state.wbJ ^ state.waz;
        // wg is updated from the waz chain. The old wg was read throughout the wai and waa blocks
        // earlier in this call.
        state.wg = state.waz ^ state.wg;
        state.waz = state.wR | state.wf;
        state.wbL = state.waz ^ state.wbL;
        state.wbo = state.wbo & ~state.wR;
        state.wbo = state.wJ & state.wbo;
        state.wbo = state.wbL ^ state.wbo;
        state.wbo = state.wB & state.wbo;
        state.wbo = state.waK ^ state.wbo;
        // wu is updated from the wbo chain, which combined wbL, wJ, wB and waK.
        state.wu = state.wbo ^ state.wu;
        state.waL = state.wA & state.waL;
        state.waL = state.wcb ^ state.waL;
        state.waZ = state.waL ^ state.waZ;
        state.waZ = state.wbb | state.waZ;
        state.waZ = state.wbj ^ state.waZ;
        // wT is updated, and the last four results are formed from it. wbj = (wab | wT | wD) ^ wD.
        // waL = (wab | wT) ^ wT, which equals wab & ~wT. wcb = wT & ~wab.
        state.wT = state.waZ ^ state.wT;
        state.waZ = state.wT | state.wD;
        state.wbj = state.wab | state.waZ;
        state.wbj = state.wD ^ state.wbj;
        // With wab = 1100 and wT = 1010, the OR gives 1110 and the XOR with wT leaves 0100, the
        // bits of wab not set in wT.
        state.waL = state.wab | state.wT;
        state.waL = state.wT ^ state.waL;
        state.wcb = state.wT & ~state.wab;
    }

}
