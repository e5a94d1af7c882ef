package com.qingniu.qnble.scanner;

/**
 * Stand-in for the scale SDK's scan settings (com.qingniu.qnble.scanner.ScanConfig): how long a
 * scan runs (0: until stopped) and whether a scale is reported again while it keeps advertising.
 */
public class ScanConfig {
    private final long scanOutTime;
    private final boolean allowDuplicates;

    private ScanConfig(Builder builder) {
        scanOutTime = builder.scanOutTime;
        allowDuplicates = builder.allowDuplicates;
    }

    public static Builder builder() {
        return new Builder();
    }

    public long getScanOutTime() {
        return scanOutTime;
    }

    public boolean isAllowDuplicates() {
        return allowDuplicates;
    }

    public static class Builder {
        private long scanOutTime;
        private boolean allowDuplicates;

        public Builder setScanOutTime(long scanOutTime) {
            this.scanOutTime = scanOutTime;
            return this;
        }

        public Builder setAllowDuplicates(boolean allowDuplicates) {
            this.allowDuplicates = allowDuplicates;
            return this;
        }

        public ScanConfig build() {
            return new ScanConfig(this);
        }
    }
}
