/*
 * Sorts the running system into one of four RomType codes. The checks run in a fixed order: a
 * legacy flag, a "Flyme" display id with a version token, then API level 23 or higher.
 * isSpecialRom is true exactly when getRomType would return something other than OTHER_ROM.
 * getProp reads a system property by running the getprop shell command.
 */
package com.app.baseproduct.utils;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 判断系统
 *
 */

public class RomUtils {

    /**
     * 判断系统类型
     *
     * @return 系统类型
     */
    public static int getRomType() {
        // Order matters: a matching Flyme build on API 23+ reports FLYME_ROM, not SDK_AT_LEAST_M.
        // Because isLegacyRom returns false, LEGACY_ROM is never returned.
        if (isLegacyRom()) {
            return RomType.LEGACY_ROM;
        } else if (isFlyme()) {
            return RomType.FLYME_ROM;
        } else if (isSdkAtLeastM()) {
            return RomType.SDK_AT_LEAST_M;
        } else {
            return RomType.OTHER_ROM;
        }
    }

    // 系统类型
    class RomType {
        public static final int LEGACY_ROM = 1;
        public static final int FLYME_ROM = 2;
        public static final int SDK_AT_LEAST_M = 3;
        public static final int OTHER_ROM = 4;
    }

    /**
     * 判断SDK版本是否大于等于6.0
     */
    private static boolean isSdkAtLeastM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 判断是否是Flyme系统
     * <p>
     * 判断显示id 例如:"Flyme 6.0 (20A)"
     */
    private static boolean isFlyme() {
        final String romName = "Flyme";
        final String displayId = Build.DISPLAY;
        if (!TextUtils.isEmpty(displayId) && displayId.contains(romName)) {
            // Splits the display id on spaces and tests each token on its own as a version number.
            final String[] split = displayId.split(" ");
            for (final String s : split) {
                // A token must start with 4 to 9 and a dot, then have one or more digit groups
                // each followed by a dot. "6.0.1" and "7.1.0A" match, but a bare "6.0" does not.
                if (s.matches("^[4-9]\\.(\\d+\\.)+\\S*")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否为特殊系统
     *
     * @return true表示是旧版ROM、Flyme系统或SDK版本大于等于6.0
     */
    public static boolean isSpecialRom() {
        return isLegacyRom() || isFlyme() || isSdkAtLeastM();
    }

    /**
     * 判断是否是旧版ROM（始终返回false）
     */
    private static boolean isLegacyRom() {
        return false;
    }

    /**
     * 获取系统属性
     */
    private static String getProp(String name) {
        String line = null;
        BufferedReader input = null;
        try {
            // Only the first line of the command's output is read. An IOException returns null,
            // and the finally block closes the reader if it was created.
            final Process p = Runtime.getRuntime().exec("getprop " + name);
            input = new BufferedReader(
                    new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (final IOException ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (final IOException ignored) {

                }
            }
        }
        return line;
    }
}
