/*
 * Holds 79 public static int fields, each set exactly once in the static initializer to the hex
 * value written in its own name, so other code can read the number through a named field. The
 * fields are neither final nor constant expressions, so every read is a field access at run time,
 * none of them can serve as a switch case label, and any code may reassign one, changing what all
 * later readers see.
 */
package game.cointile.master;

/**
 * The class keeps no instance state, so creating an instance through the public constructor gives
 * nothing beyond what the static fields already offer.
 */
public final class R$id {
    /**
     * Declaration order mixes low and high values, for example 0x7F0A0138 here and then 0x7F0A041A
     * next, so code that needs these numbers in sorted order must sort them itself.
     */
    public static int id_7f0a0138;
    /**
     * This holds 0x7F0A041A, the largest value in the class.
     */
    public static int id_7f0a041a;
    public static int id_7f0a013a;
    public static int id_7f0a013b;
    public static int id_7f0a014d;
    public static int id_7f0a0154;
    public static int id_7f0a0155;
    public static int id_7f0a015a;
    public static int id_7f0a0160;
    public static int id_7f0a0161;
    public static int id_7f0a0198;
    public static int id_7f0a0199;
    public static int id_7f0a01a1;
    /**
     * This holds 0x7F0A000D, the smallest value in the class, although it sits in the middle of
     * the list.
     */
    public static int id_7f0a000d;
    public static int id_7f0a0333;
    public static int id_7f0a007a;
    public static int id_7f0a0335;
    public static int id_7f0a007b;
    public static int id_7f0a0336;
    public static int id_7f0a0090;
    public static int id_7f0a0338;
    public static int id_7f0a0091;
    public static int id_7f0a0340;
    public static int id_7f0a0092;
    public static int id_7f0a034a;
    public static int id_7f0a009c;
    public static int id_7f0a034b;
    public static int id_7f0a009f;
    public static int id_7f0a0354;
    public static int id_7f0a00aa;
    public static int id_7f0a0358;
    public static int id_7f0a00ae;
    public static int id_7f0a035e;
    public static int id_7f0a00c7;
    public static int id_7f0a0377;
    public static int id_7f0a00c8;
    public static int id_7f0a0383;
    public static int id_7f0a00cb;
    public static int id_7f0a0387;
    public static int id_7f0a00e8;
    public static int id_7f0a0399;
    public static int id_7f0a00fe;
    public static int id_7f0a039f;
    public static int id_7f0a00ff;
    public static int id_7f0a03a5;
    public static int id_7f0a0100;
    public static int id_7f0a03b4;
    public static int id_7f0a0104;
    public static int id_7f0a03b5;
    public static int id_7f0a0107;
    public static int id_7f0a03ba;
    public static int id_7f0a010a;
    public static int id_7f0a03cc;
    public static int id_7f0a010b;
    public static int id_7f0a03eb;
    public static int id_7f0a0115;
    public static int id_7f0a03ed;
    public static int id_7f0a011c;
    public static int id_7f0a03fe;
    public static int id_7f0a0127;
    public static int id_7f0a0413;
    public static int id_7f0a012a;
    public static int id_7f0a0414;
    public static int id_7f0a012d;
    public static int id_7f0a0415;
    /**
     * From here to the last field the names, and so the values, run in ascending order, from
     * 0x7F0A01FD up to 0x7F0A032E.
     */
    public static int id_7f0a01fd;
    public static int id_7f0a01ff;
    public static int id_7f0a0207;
    public static int id_7f0a0208;
    public static int id_7f0a022d;
    public static int id_7f0a0232;
    public static int id_7f0a0234;
    public static int id_7f0a0235;
    public static int id_7f0a0237;
    public static int id_7f0a02f3;
    public static int id_7f0a02f9;
    public static int id_7f0a02fc;
    public static int id_7f0a0324;
    public static int id_7f0a032e;

    static {
        // The block runs once, when the class is first initialized, and reading any of these
        // non-constant fields triggers that initialization, so readers never see the default 0.
        // The assignments mirror the declarations one for one, so a new field needs both a
        // declaration and an assignment line, or it stays 0.
        R$id.id_7f0a0138 = 0x7F0A0138;
        R$id.id_7f0a041a = 0x7F0A041A;
        R$id.id_7f0a013a = 0x7F0A013A;
        R$id.id_7f0a013b = 0x7F0A013B;
        R$id.id_7f0a014d = 0x7F0A014D;
        R$id.id_7f0a0154 = 0x7F0A0154;
        R$id.id_7f0a0155 = 0x7F0A0155;
        R$id.id_7f0a015a = 0x7F0A015A;
        R$id.id_7f0a0160 = 0x7F0A0160;
        R$id.id_7f0a0161 = 0x7F0A0161;
        R$id.id_7f0a0198 = 0x7F0A0198;
        R$id.id_7f0a0199 = 0x7F0A0199;
        R$id.id_7f0a01a1 = 0x7F0A01A1;
        R$id.id_7f0a000d = 0x7F0A000D;
        R$id.id_7f0a0333 = 0x7F0A0333;
        R$id.id_7f0a007a = 0x7F0A007A;
        R$id.id_7f0a0335 = 0x7F0A0335;
        R$id.id_7f0a007b = 0x7F0A007B;
        R$id.id_7f0a0336 = 0x7F0A0336;
        R$id.id_7f0a0090 = 0x7F0A0090;
        R$id.id_7f0a0338 = 0x7F0A0338;
        R$id.id_7f0a0091 = 0x7F0A0091;
        R$id.id_7f0a0340 = 0x7F0A0340;
        R$id.id_7f0a0092 = 0x7F0A0092;
        R$id.id_7f0a034a = 0x7F0A034A;
        R$id.id_7f0a009c = 0x7F0A009C;
        R$id.id_7f0a034b = 0x7F0A034B;
        R$id.id_7f0a009f = 0x7F0A009F;
        R$id.id_7f0a0354 = 0x7F0A0354;
        R$id.id_7f0a00aa = 0x7F0A00AA;
        R$id.id_7f0a0358 = 0x7F0A0358;
        R$id.id_7f0a00ae = 0x7F0A00AE;
        R$id.id_7f0a035e = 0x7F0A035E;
        R$id.id_7f0a00c7 = 0x7F0A00C7;
        R$id.id_7f0a0377 = 0x7F0A0377;
        R$id.id_7f0a00c8 = 0x7F0A00C8;
        R$id.id_7f0a0383 = 0x7F0A0383;
        R$id.id_7f0a00cb = 0x7F0A00CB;
        R$id.id_7f0a0387 = 0x7F0A0387;
        R$id.id_7f0a00e8 = 0x7F0A00E8;
        R$id.id_7f0a0399 = 0x7F0A0399;
        R$id.id_7f0a00fe = 0x7F0A00FE;
        R$id.id_7f0a039f = 0x7F0A039F;
        R$id.id_7f0a00ff = 0x7F0A00FF;
        R$id.id_7f0a03a5 = 0x7F0A03A5;
        R$id.id_7f0a0100 = 0x7F0A0100;
        R$id.id_7f0a03b4 = 0x7F0A03B4;
        R$id.id_7f0a0104 = 0x7F0A0104;
        R$id.id_7f0a03b5 = 0x7F0A03B5;
        R$id.id_7f0a0107 = 0x7F0A0107;
        R$id.id_7f0a03ba = 0x7F0A03BA;
        R$id.id_7f0a010a = 0x7F0A010A;
        R$id.id_7f0a03cc = 0x7F0A03CC;
        R$id.id_7f0a010b = 0x7F0A010B;
        R$id.id_7f0a03eb = 0x7F0A03EB;
        R$id.id_7f0a0115 = 0x7F0A0115;
        R$id.id_7f0a03ed = 0x7F0A03ED;
        R$id.id_7f0a011c = 0x7F0A011C;
        R$id.id_7f0a03fe = 0x7F0A03FE;
        R$id.id_7f0a0127 = 0x7F0A0127;
        R$id.id_7f0a0413 = 0x7F0A0413;
        R$id.id_7f0a012a = 0x7F0A012A;
        R$id.id_7f0a0414 = 0x7F0A0414;
        R$id.id_7f0a012d = 0x7F0A012D;
        R$id.id_7f0a0415 = 0x7F0A0415;
        R$id.id_7f0a01fd = 0x7F0A01FD;
        R$id.id_7f0a01ff = 0x7F0A01FF;
        R$id.id_7f0a0207 = 0x7F0A0207;
        R$id.id_7f0a0208 = 0x7F0A0208;
        R$id.id_7f0a022d = 0x7F0A022D;
        R$id.id_7f0a0232 = 0x7F0A0232;
        R$id.id_7f0a0234 = 0x7F0A0234;
        R$id.id_7f0a0235 = 0x7F0A0235;
        R$id.id_7f0a0237 = 0x7F0A0237;
        R$id.id_7f0a02f3 = 0x7F0A02F3;
        R$id.id_7f0a02f9 = 0x7F0A02F9;
        R$id.id_7f0a02fc = 0x7F0A02FC;
        R$id.id_7f0a0324 = 0x7F0A0324;
        R$id.id_7f0a032e = 0x7F0A032E;
    }

    /**
     * The constructor only calls Object's constructor and sets nothing.
     */
    public R$id() {
        super();
    }
}
