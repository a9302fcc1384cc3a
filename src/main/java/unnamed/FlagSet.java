package unnamed;

/**
 * 一个包含单个 int 字段的类，我们可以在其中存储和修改标志位。
 */
public abstract class FlagSet {

    /**
     * 标志位
     */
    public int flags;

    /**
     * 设置标志位
     */
    public final void setFlags(int flags) {
        this.flags = flags;
    }

    /**
     * 判断是否同时包含给定的全部标志位
     *
     * @param flags 标志位
     * @return true 有，false 无
     */
    public final boolean hasFlags(int flags) {
        // Every bit in the argument must be set. An argument of 0 always returns true, and
        // 0x0000000C needs both bit 3 and bit 4.
        return (this.flags & flags) == flags;
    }

    /**
     * 增加标志位
     *
     * @param flags 标志位
     */
    public final void addFlags(int flags) {
        this.flags |= flags;
    }

    /**
     * 清除所有标记位
     */
    public void clearFlags() {
        this.flags = 0;
    }

    /**
     * 移除标志位
     *
     * @param flags 标志位
     */
    public final void removeFlags(int flags) {
        // For example, flags 0x7 with removeFlags(0x2) gives 0x5; bits not named in the argument
        // are left as they were.
        this.flags &= ~flags;
    }

    // 0x00000001 表示该标志是第1位, 0x00000004 表示该标志是第3位, 0x10000000 表示该标志是第29位, 0x80000000 表示该标志是第32位

    /**
     * 判断标志位是否包含 0x00000001
     *
     * @return true 有，false 无
     */
    public final boolean isBit1Set() {
        return hasFlags(0x00000001);
    }

    /**
     * 判断标志位是否包含 0x00000004
     *
     * @return true 有，false 无
     */
    public final boolean isBit3Set() {
        return hasFlags(0x00000004);
    }

    /**
     * 判断标志位是否包含 0x10000000
     *
     * @return true 有，false 无
     */
    public final boolean isBit29Set() {
        return hasFlags(0x10000000);
    }

    /**
     * 判断标志位是否包含 0x80000000
     *
     * @return true 有，false 无
     */
    public final boolean isHighBitSet() {
        // 0x80000000 is the int sign bit, so hasFlags still works even when flags is negative.
        return hasFlags(0x80000000);
    }

}
