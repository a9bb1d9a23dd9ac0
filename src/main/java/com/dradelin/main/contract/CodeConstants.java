/*
 * Shares int constants through an interface: eight codes valued 1 to 8 and four modes valued 1 to
 * 4.
 */
package com.dradelin.main.contract;

public interface CodeConstants {

    int codeOne = 1;
    int codeTwo = 2;
    int codeThree = 3;
    int codeFour = 4;
    int codeFive = 5;
    int codeSix = 6;
    int codeSeven = 7;
    int codeEight = 8;

    int modeOne = 1;
    int modeTwo = 2;
    int modeThree = 3;
    int modeFour = 4;
}
