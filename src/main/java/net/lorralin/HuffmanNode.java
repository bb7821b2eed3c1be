/*
 * Node of a 256-way lookup tree. An internal node has 256 child slots and no value; a leaf has no
 * children and stores a value with a bit count from 1 to 8.
 */
package net.lorralin;

final class HuffmanNode {
    private final HuffmanNode[] children;
    private final int value;
    private final int bitCount;

    public HuffmanNode() {
        this.children = new HuffmanNode[256];
        this.value = 0;
        this.bitCount = 0;
    }

    public final HuffmanNode[] getChildren() {
        return this.children;
    }

    public final int getValue() {
        return this.value;
    }

    public final int getBitCount() {
        return this.bitCount;
    }

    public HuffmanNode(int value, int bits) {
        this.children = null;
        this.value = value;
        // Keeps the low three bits and maps 0 to 8. For example, 13 gives 5 and 16 gives 8.
        int remainder = bits & 7;
        if (remainder == 0) {
            remainder = 8;
        }

        this.bitCount = remainder;
    }
}
