/*
 * Builds fixed hyphenated string keys that all start with the shared prefix "dim-2-" and exposes
 * them as static fields of two nested holder classes. Each holder fills its fields in its own
 * static initializer the first time that holder is used. The initializer reads
 * Constants.basePrefix at that moment and appends a fixed suffix. ConstantsSetOne yields keys such
 * as "dim-2-3-1-1" and "dim-2-2-1-1", while ConstantsSetTwo yields keys such as "dim-2-1-1-1".
 * There are no methods: callers only read the fields, and nothing here reassigns them after
 * initialization.
 */
package com.igexin.push.constants;

public final class Constants {
    /**
     * Root of every key in both holders. Each holder's static block reads this field when that
     * holder is first initialized, so its keys reflect the value at that moment, and a later
     * change to this field leaves keys already built untouched. The field is package-private and
     * non-final, so code in this package can reassign it.
     */
    static String basePrefix = "dim-2-";

    /**
     * Holder for keys rooted at "dim-2-3-", plus three package-private keys rooted at "dim-2-2-".
     * Touching any of its fields runs the static block below once, after which all fields hold
     * their final strings.
     */
    public static final class ConstantsSetOne {
        /**
         * Public keys read from outside the package. Each name's numbers match the suffix appended
         * to basePrefix, so group3_10_1 holds "dim-2-3-10-1".
         */
        public static String group3_10_1;
        public static String group3_10_2;
        public static String group3_11_1;
        public static String group3_11_2;
        public static String group3_13_1;
        public static String group3_13_2;

        /**
         * Intermediate prefix "dim-2-2-", used only to build the three subGroup keys below. It
         * must be assigned before them in the static block.
         */
        static String subGroupPrefix;

        /**
         * Holds "dim-2-2-1-1", that is subGroupPrefix followed by "1-1". It is package-private,
         * unlike the public group keys.
         */
        static String subGroup1_1;

        /**
         * Holds "dim-2-2-2-1".
         */
        static String subGroup2_1;

        /**
         * Holds "dim-2-2-3-1".
         */
        static String subGroup3_1;
        /**
         * Public keys in the form "dim-2-3-N-M", where N is 1 to 11 or 13 and M is 1 or 2. For
         * example, group3_1_1 is basePrefix "dim-2-" plus "3-1-1".
         */
        public static String group3_1_1;
        public static String group3_1_2;
        public static String group3_2_1;
        public static String group3_2_2;
        public static String group3_3_1;
        public static String group3_3_2;
        public static String group3_4_1;
        public static String group3_4_2;
        public static String group3_5_1;
        public static String group3_5_2;
        public static String group3_6_1;
        public static String group3_6_2;
        public static String group3_7_1;
        public static String group3_7_2;
        public static String group3_8_1;
        public static String group3_8_2;
        public static String group3_9_1;
        public static String group3_9_2;

        static {
            // Statements run top to bottom. subGroupPrefix is assigned first because the next
            // three keys are appended to it; read earlier, it would still be null and the keys
            // would begin with "null".
            StringBuilder sb = new StringBuilder();
            sb.append(Constants.basePrefix);
            sb.append("2-");
            // Here basePrefix "dim-2-" plus "2-" gives "dim-2-2-".
            subGroupPrefix = sb.toString();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(subGroupPrefix);
            sb2.append("1-1");
            subGroup1_1 = sb2.toString();
            StringBuilder sb3 = new StringBuilder();
            sb3.append(subGroupPrefix);
            sb3.append("2-1");
            subGroup2_1 = sb3.toString();
            StringBuilder sb4 = new StringBuilder();
            sb4.append(subGroupPrefix);
            sb4.append("3-1");
            subGroup3_1 = sb4.toString();
            StringBuilder sb5 = new StringBuilder();
            // The group3 keys are built directly from basePrefix, not from subGroupPrefix, so they
            // begin with "dim-2-3-" rather than "dim-2-2-".
            sb5.append(Constants.basePrefix);
            sb5.append("3-1-1");
            group3_1_1 = sb5.toString();
            StringBuilder sb6 = new StringBuilder();
            sb6.append(Constants.basePrefix);
            sb6.append("3-1-2");
            group3_1_2 = sb6.toString();
            StringBuilder sb7 = new StringBuilder();
            sb7.append(Constants.basePrefix);
            sb7.append("3-2-1");
            group3_2_1 = sb7.toString();
            StringBuilder sb8 = new StringBuilder();
            sb8.append(Constants.basePrefix);
            sb8.append("3-2-2");
            group3_2_2 = sb8.toString();
            StringBuilder sb9 = new StringBuilder();
            sb9.append(Constants.basePrefix);
            sb9.append("3-3-1");
            group3_3_1 = sb9.toString();
            StringBuilder sb10 = new StringBuilder();
            sb10.append(Constants.basePrefix);
            sb10.append("3-3-2");
            group3_3_2 = sb10.toString();
            StringBuilder sb11 = new StringBuilder();
            sb11.append(Constants.basePrefix);
            sb11.append("3-4-1");
            group3_4_1 = sb11.toString();
            StringBuilder sb12 = new StringBuilder();
            sb12.append(Constants.basePrefix);
            sb12.append("3-4-2");
            group3_4_2 = sb12.toString();
            StringBuilder sb13 = new StringBuilder();
            sb13.append(Constants.basePrefix);
            sb13.append("3-5-1");
            group3_5_1 = sb13.toString();
            StringBuilder sb14 = new StringBuilder();
            sb14.append(Constants.basePrefix);
            sb14.append("3-5-2");
            group3_5_2 = sb14.toString();
            StringBuilder sb15 = new StringBuilder();
            sb15.append(Constants.basePrefix);
            sb15.append("3-6-1");
            group3_6_1 = sb15.toString();
            StringBuilder sb16 = new StringBuilder();
            sb16.append(Constants.basePrefix);
            sb16.append("3-6-2");
            group3_6_2 = sb16.toString();
            StringBuilder sb17 = new StringBuilder();
            sb17.append(Constants.basePrefix);
            sb17.append("3-7-1");
            group3_7_1 = sb17.toString();
            StringBuilder sb18 = new StringBuilder();
            sb18.append(Constants.basePrefix);
            sb18.append("3-7-2");
            group3_7_2 = sb18.toString();
            StringBuilder sb19 = new StringBuilder();
            sb19.append(Constants.basePrefix);
            sb19.append("3-8-1");
            group3_8_1 = sb19.toString();
            StringBuilder sb20 = new StringBuilder();
            sb20.append(Constants.basePrefix);
            sb20.append("3-8-2");
            group3_8_2 = sb20.toString();
            StringBuilder sb21 = new StringBuilder();
            sb21.append(Constants.basePrefix);
            sb21.append("3-9-1");
            group3_9_1 = sb21.toString();
            StringBuilder sb22 = new StringBuilder();
            sb22.append(Constants.basePrefix);
            sb22.append("3-9-2");
            group3_9_2 = sb22.toString();
            StringBuilder sb23 = new StringBuilder();
            sb23.append(Constants.basePrefix);
            sb23.append("3-10-1");
            // Two-digit segments are appended as text, so this key is "dim-2-3-10-1". Splitting on
            // "-" gives the segments dim, 2, 3, 10, 1.
            group3_10_1 = sb23.toString();
            StringBuilder sb24 = new StringBuilder();
            sb24.append(Constants.basePrefix);
            sb24.append("3-10-2");
            group3_10_2 = sb24.toString();
            StringBuilder sb25 = new StringBuilder();
            sb25.append(Constants.basePrefix);
            sb25.append("3-11-1");
            group3_11_1 = sb25.toString();
            StringBuilder sb26 = new StringBuilder();
            sb26.append(Constants.basePrefix);
            sb26.append("3-11-2");
            group3_11_2 = sb26.toString();
            StringBuilder sb27 = new StringBuilder();
            sb27.append(Constants.basePrefix);
            sb27.append("3-13-1");
            // Holds "dim-2-3-13-1". The highest middle segment in this holder is 13.
            group3_13_1 = sb27.toString();
            StringBuilder sb28 = new StringBuilder();
            sb28.append(Constants.basePrefix);
            sb28.append("3-13-2");
            group3_13_2 = sb28.toString();
        }
    }

    /**
     * Holder for keys rooted at "dim-2-1-". All of its fields are package-private, so only code in
     * com.igexin.push.constants can read them. Its static block runs once, when one of its fields
     * is first used.
     */
    public static final class ConstantsSetTwo {

        /**
         * Intermediate prefix "dim-2-1-". Every other field in this holder is built by appending a
         * suffix to it, so it is assigned first.
         */
        static String prefix;
        /**
         * Field names here follow the pattern groupN_1_M, but the stored value is prefix plus
         * "N-M". For example, group10_1_1 holds "dim-2-1-10-1"; the middle "1" in the name is the
         * "1-" already at the end of prefix.
         */
        static String group10_1_1;
        static String group11_1_1;
        static String group12_1_1;
        static String group13_1_1;
        static String group14_1_1;
        static String group15_1_1;
        static String group16_1_1;
        static String group16_1_2;
        static String group17_1_1;
        static String group17_1_2;
        static String group17_1_3;
        static String group17_1_4;
        static String group18_1_1;
        static String group18_1_2;
        static String group18_1_3;
        static String group18_1_4;
        static String group19_1_1;
        /**
         * group1_1_1 to group1_1_4 hold "dim-2-1-1-1" to "dim-2-1-1-4". The last name digit
         * becomes the last segment.
         */
        static String group1_1_1;
        static String group1_1_2;
        static String group1_1_3;
        static String group1_1_4;
        static String group20_1_1;
        static String group21_1_1;
        static String group21_1_2;
        static String group21_1_3;
        static String group21_1_4;

        static String group22_1_1;
        static String group2_1_1;
        static String group2_1_2;
        static String group2_1_3;
        static String group2_1_4;
        /**
         * Same simple name as ConstantsSetOne.group3_1_1 but a different value: this one is
         * "dim-2-1-3-1", the other is "dim-2-3-1-1". References must be qualified with the right
         * holder class.
         */
        static String group3_1_1;
        static String group4_1_1;
        static String group5_1_1;
        static String group6_1_1;
        static String group6_1_2;
        static String group6_1_3;
        static String group6_1_4;
        static String group7_1_1;
        static String group8_1_1;
        static String group9_1_1;

        static {
            // Same pattern as in ConstantsSetOne: prefix is built first from basePrefix, then each
            // key is prefix plus a literal suffix.
            StringBuilder sb = new StringBuilder();
            sb.append(Constants.basePrefix);
            sb.append("1-");
            // If any key below were built before this line, prefix would still be null and the key
            // would start with "null".
            prefix = sb.toString();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(prefix);
            sb2.append("1-1");
            // prefix "dim-2-1-" plus "1-1" gives "dim-2-1-1-1".
            group1_1_1 = sb2.toString();
            StringBuilder sb3 = new StringBuilder();
            sb3.append(prefix);
            sb3.append("1-2");
            group1_1_2 = sb3.toString();
            StringBuilder sb4 = new StringBuilder();
            sb4.append(prefix);
            sb4.append("1-3");
            group1_1_3 = sb4.toString();
            StringBuilder sb5 = new StringBuilder();
            sb5.append(prefix);
            sb5.append("1-4");
            group1_1_4 = sb5.toString();
            StringBuilder sb6 = new StringBuilder();
            sb6.append(prefix);
            sb6.append("2-1");
            // Group 2 mirrors group 1 with four keys, "dim-2-1-2-1" to "dim-2-1-2-4".
            group2_1_1 = sb6.toString();
            StringBuilder sb7 = new StringBuilder();
            sb7.append(prefix);
            sb7.append("2-2");
            group2_1_2 = sb7.toString();
            StringBuilder sb8 = new StringBuilder();
            sb8.append(prefix);
            sb8.append("2-3");
            group2_1_3 = sb8.toString();
            StringBuilder sb9 = new StringBuilder();
            sb9.append(prefix);
            sb9.append("2-4");
            group2_1_4 = sb9.toString();
            StringBuilder sb10 = new StringBuilder();
            sb10.append(prefix);
            sb10.append("3-1");
            group3_1_1 = sb10.toString();
            StringBuilder sb11 = new StringBuilder();
            sb11.append(prefix);
            sb11.append("4-1");
            group4_1_1 = sb11.toString();
            StringBuilder sb12 = new StringBuilder();
            sb12.append(prefix);
            sb12.append("5-1");
            group5_1_1 = sb12.toString();
            StringBuilder sb13 = new StringBuilder();
            sb13.append(prefix);
            sb13.append("6-1");
            // Groups 6, 16, 17, 18 and 21 have several keys with the last segment counting up.
            // Groups 3 to 5, 7 to 15, 19, 20 and 22 have a single key ending in "-1".
            group6_1_1 = sb13.toString();
            StringBuilder sb14 = new StringBuilder();
            sb14.append(prefix);
            sb14.append("6-2");
            group6_1_2 = sb14.toString();
            StringBuilder sb15 = new StringBuilder();
            sb15.append(prefix);
            sb15.append("6-3");
            group6_1_3 = sb15.toString();
            StringBuilder sb16 = new StringBuilder();
            sb16.append(prefix);
            sb16.append("6-4");
            group6_1_4 = sb16.toString();
            StringBuilder sb17 = new StringBuilder();
            sb17.append(prefix);
            sb17.append("7-1");
            group7_1_1 = sb17.toString();
            StringBuilder sb18 = new StringBuilder();
            sb18.append(prefix);
            sb18.append("8-1");
            group8_1_1 = sb18.toString();
            StringBuilder sb19 = new StringBuilder();
            sb19.append(prefix);
            sb19.append("9-1");
            group9_1_1 = sb19.toString();
            StringBuilder sb20 = new StringBuilder();
            sb20.append(prefix);
            sb20.append("10-1");
            // Holds "dim-2-1-10-1". The suffix "10-1" is appended as text, so the last two
            // segments are 10 and 1.
            group10_1_1 = sb20.toString();
            StringBuilder sb21 = new StringBuilder();
            sb21.append(prefix);
            sb21.append("11-1");
            group11_1_1 = sb21.toString();
            StringBuilder sb22 = new StringBuilder();
            sb22.append(prefix);
            sb22.append("12-1");
            group12_1_1 = sb22.toString();
            StringBuilder sb23 = new StringBuilder();
            sb23.append(prefix);
            sb23.append("13-1");
            group13_1_1 = sb23.toString();
            StringBuilder sb24 = new StringBuilder();
            sb24.append(prefix);
            sb24.append("14-1");
            group14_1_1 = sb24.toString();
            StringBuilder sb25 = new StringBuilder();
            sb25.append(prefix);
            sb25.append("15-1");
            group15_1_1 = sb25.toString();
            StringBuilder sb26 = new StringBuilder();
            sb26.append(prefix);
            sb26.append("16-1");
            group16_1_1 = sb26.toString();
            StringBuilder sb27 = new StringBuilder();
            sb27.append(prefix);
            sb27.append("16-2");
            group16_1_2 = sb27.toString();
            StringBuilder sb28 = new StringBuilder();
            sb28.append(prefix);
            sb28.append("17-1");
            group17_1_1 = sb28.toString();
            StringBuilder sb29 = new StringBuilder();
            sb29.append(prefix);
            sb29.append("17-2");
            group17_1_2 = sb29.toString();
            StringBuilder sb30 = new StringBuilder();
            sb30.append(prefix);
            sb30.append("17-3");
            group17_1_3 = sb30.toString();
            StringBuilder sb31 = new StringBuilder();
            sb31.append(prefix);
            sb31.append("17-4");
            group17_1_4 = sb31.toString();
            StringBuilder sb32 = new StringBuilder();
            sb32.append(prefix);
            sb32.append("18-1");
            group18_1_1 = sb32.toString();
            StringBuilder sb33 = new StringBuilder();
            sb33.append(prefix);
            sb33.append("18-2");
            group18_1_2 = sb33.toString();
            StringBuilder sb34 = new StringBuilder();
            sb34.append(prefix);
            sb34.append("18-3");
            group18_1_3 = sb34.toString();
            StringBuilder sb35 = new StringBuilder();
            sb35.append(prefix);
            sb35.append("18-4");
            group18_1_4 = sb35.toString();
            StringBuilder sb36 = new StringBuilder();
            sb36.append(prefix);
            sb36.append("19-1");
            group19_1_1 = sb36.toString();
            StringBuilder sb37 = new StringBuilder();
            sb37.append(prefix);
            sb37.append("20-1");
            group20_1_1 = sb37.toString();
            StringBuilder sb38 = new StringBuilder();
            sb38.append(prefix);
            sb38.append("21-1");
            group21_1_1 = sb38.toString();
            StringBuilder sb39 = new StringBuilder();
            sb39.append(prefix);
            sb39.append("21-2");
            group21_1_2 = sb39.toString();
            StringBuilder sb40 = new StringBuilder();
            sb40.append(prefix);
            sb40.append("21-3");
            group21_1_3 = sb40.toString();
            StringBuilder sb41 = new StringBuilder();
            sb41.append(prefix);
            sb41.append("21-4");
            // Holds "dim-2-1-21-4", the highest last segment used in this holder.
            group21_1_4 = sb41.toString();
            StringBuilder sb42 = new StringBuilder();
            sb42.append(prefix);
            sb42.append("22-1");
            // Holds "dim-2-1-22-1", the last key assigned. After this line every field of
            // ConstantsSetTwo is non-null.
            group22_1_1 = sb42.toString();
        }
    }
}
