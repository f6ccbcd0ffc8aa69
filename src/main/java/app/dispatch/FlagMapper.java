/*
 * Maps the stored code to a fixed int through toFlags; firstValue is stored but not read here.
 */
package app.dispatch;

public final class FlagMapper {
    public int code;
    public int firstValue;

    public FlagMapper(int firstValue, int code) {
        this.firstValue = firstValue;
        this.code = code;
    }

    /**
     * Unlisted codes give 0, e.g. code 29 gives 12, code 22 gives 1073741824 (1 << 30) and code 7
     * gives 0.
     */
    public int toFlags() {
        if (code != 2) {
            if (code != 5) {
                if (code != 29) {
                    if (code != 42) {
                        if (code != 22) {
                            if (code != 23) {
                                return 0;
                            }
                            return 15;
                        }
                        return 1073741824;
                    }
                    return 16;
                }
                return 12;
            }
            return 11;
        }
        return 10;
    }

    public FlagMapper() {}
}
