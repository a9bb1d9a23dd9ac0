/*
 * Callback interface that receives three int values in one call; their meaning is not defined
 * here.
 */
package com.dradelin.main.third;

public interface TripleIntCallback {
    void accept(int v1, int v2, int v3);
}
