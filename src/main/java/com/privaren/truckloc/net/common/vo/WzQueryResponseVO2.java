/*
 * A car's violations. `toString` gives a header with the count, and `CarViolationActivity` appends
 * each `Violation`'s `toString` below it.
 */
package com.privaren.truckloc.net.common.vo;

import java.util.List;

/**
 * A car's violations, as a violation query answered it.
 */
public class WzQueryResponseVO2 {

    private String carNo;
    private String queryTime;
    private List<Violation> violations;

    public List<Violation> getViolations() {
        return violations;
    }

    @Override
    public String toString() {
        // A null list counts as zero violations instead of failing.
        return "车牌: " + carNo + "\n查询时间: " + queryTime + "\n违章: " + (violations == null ? 0 : violations.size()) + " 条";
    }

    public static class Violation {
        private String time;
        private String address;
        private String reason;
        /**
         * `fine` is printed in yuan and `score` in points, both as whole numbers.
         */
        private int fine;
        private int score;

        @Override
        public String toString() {
            return time + " " + address + "\n" + reason + "  罚款 " + fine + " 元  扣 " + score + " 分";
        }
    }
}
