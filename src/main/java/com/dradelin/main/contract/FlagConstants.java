/*
 * Shares four int flag constants through an interface; all four equal zero.
 */
package com.dradelin.main.contract;

public interface FlagConstants {

    int flagOne = 0;
    int flagTwo = 0;
    int flagThree = 0;
    int flagFour = 0;
}
